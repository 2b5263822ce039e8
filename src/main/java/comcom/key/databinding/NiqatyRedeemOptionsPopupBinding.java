/*
 * Binds the niqaty_redeem_options_popup resource to typed fields under a RelativeLayout root: a
 * labels container, a submit view, a RecyclerView of options, a text label and a close icon. The
 * inflate overloads build the tree and delegate to bind. bind finds the five children by id and
 * throws a NullPointerException naming the first one it cannot find. Every field of a returned
 * binding is non-null.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class NiqatyRedeemOptionsPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout labelsLL;

  /**
   * Typed as plain View, so any widget with this id is accepted, and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View niqatyDialog2SubmitBtn;

  @NonNull
  public final RecyclerView niqatyRedeemOptionsRV;

  @NonNull
  public final TextView niqatyRedeemTextTV;

  /**
   * Its id, niqatydialog2_closeIcon, differs from niqaty_dialog_2_closeIcon, so the two names are
   * not interchangeable when the layout changes.
   */
  @NonNull
  public final ImageView niqatydialog2CloseIcon;

  private NiqatyRedeemOptionsPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout labelsLL, @NonNull View niqatyDialog2SubmitBtn,
      @NonNull RecyclerView niqatyRedeemOptionsRV, @NonNull TextView niqatyRedeemTextTV,
      @NonNull ImageView niqatydialog2CloseIcon) {
    this.rootView = rootView;
    this.labelsLL = labelsLL;
    this.niqatyDialog2SubmitBtn = niqatyDialog2SubmitBtn;
    this.niqatyRedeemOptionsRV = niqatyRedeemOptionsRV;
    this.niqatyRedeemTextTV = niqatyRedeemTextTV;
    this.niqatydialog2CloseIcon = niqatydialog2CloseIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiqatyRedeemOptionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiqatyRedeemOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the check below adds it only when asked,
    // and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.niqaty_redeem_options_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiqatyRedeemOptionsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.labels_LL;
      LinearLayout labelsLL = ViewBindings.findChildViewById(rootView, id);
      if (labelsLL == null) {
        break missingId;
      }

      // This id is also used in the OTP popup, where it is bound as a TextView; each bind searches
      // only its own rootView, so the two do not clash.
      id = R.id.niqaty_dialog_2_submitBtn;
      View niqatyDialog2SubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog2SubmitBtn == null) {
        break missingId;
      }

      id = R.id.niqaty_redeem_optionsRV;
      // bind only finds the RecyclerView; nothing in this class sets its adapter, so the caller
      // must do that.
      RecyclerView niqatyRedeemOptionsRV = ViewBindings.findChildViewById(rootView, id);
      if (niqatyRedeemOptionsRV == null) {
        break missingId;
      }

      id = R.id.niqaty_redeem_text_TV;
      TextView niqatyRedeemTextTV = ViewBindings.findChildViewById(rootView, id);
      if (niqatyRedeemTextTV == null) {
        break missingId;
      }

      id = R.id.niqatydialog2_closeIcon;
      ImageView niqatydialog2CloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (niqatydialog2CloseIcon == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other type throws ClassCastException here.
      return new NiqatyRedeemOptionsPopupBinding((RelativeLayout) rootView, labelsLL,
          niqatyDialog2SubmitBtn, niqatyRedeemOptionsRV, niqatyRedeemTextTV, niqatydialog2CloseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if labels_LL exists but niqaty_dialog_2_submitBtn does not, the message ends with
    // the submit view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

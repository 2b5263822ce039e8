/*
 * Gives typed access to the dialog_special_car layout, a RelativeLayout root with a button, a text
 * view and an image view. It looks up the same three ids as DialogPopupStsBinding, but inflates a
 * different layout and has no title view. bind returns a binding only when all three are found,
 * otherwise it throws.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class DialogSpecialCarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView ivCross;

  private DialogSpecialCarBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull TextView detailText, @NonNull ImageView ivCross) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.detailText = detailText;
    this.ivCross = ivCross;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; attaching follows below, and a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_special_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialCarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first absent view, and its id is what the exception reports.
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // Needs every lookup to have succeeded and rootView to be a RelativeLayout, or the cast
      // throws.
      return new DialogSpecialCarBinding((RelativeLayout) rootView, closeBtn, detailText, ivCross);
    }
    // Turns the numeric id into a readable name ending in something like ":id/iv_cross".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

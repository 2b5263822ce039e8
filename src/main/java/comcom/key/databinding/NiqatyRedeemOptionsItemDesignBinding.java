/*
 * Binds the niqaty_redeem_options_item_design resource to typed fields under a RelativeLayout
 * root: a LinearLayout, amount and points labels, a CheckBox and an inner RelativeLayout. The
 * inflate overloads create the tree and hand it to bind. bind resolves each child by id in order
 * and throws a NullPointerException naming the first missing one. bind only finds the views and
 * sets no text or checked state.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class NiqatyRedeemOptionsItemDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout niqatyLL;

  @NonNull
  public final TextView niqatyRedeemAmountTV;

  /**
   * bind does not change the box's checked state, so it keeps whatever the layout declares until a
   * caller sets it.
   */
  @NonNull
  public final CheckBox niqatyRedeemCheckbox;

  @NonNull
  public final TextView niqatyRedeemPointsTV;

  /**
   * Found by id among the root's descendants, so it is a different view from the RelativeLayout
   * returned by getRoot().
   */
  @NonNull
  public final RelativeLayout niqatyredeemOptionRL;

  private NiqatyRedeemOptionsItemDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout niqatyLL, @NonNull TextView niqatyRedeemAmountTV,
      @NonNull CheckBox niqatyRedeemCheckbox, @NonNull TextView niqatyRedeemPointsTV,
      @NonNull RelativeLayout niqatyredeemOptionRL) {
    this.rootView = rootView;
    this.niqatyLL = niqatyLL;
    this.niqatyRedeemAmountTV = niqatyRedeemAmountTV;
    this.niqatyRedeemCheckbox = niqatyRedeemCheckbox;
    this.niqatyRedeemPointsTV = niqatyRedeemPointsTV;
    this.niqatyredeemOptionRL = niqatyredeemOptionRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiqatyRedeemOptionsItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiqatyRedeemOptionsItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout parameters for that container
    // without adding it, leaving the adding to whoever manages the parent.
    View root = inflater.inflate(R.layout.niqaty_redeem_options_item_design, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiqatyRedeemOptionsItemDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // The five lookups run in field order, so niqaty_LL is reported whenever it is missing,
      // whatever else is missing.
      id = R.id.niqaty_LL;
      LinearLayout niqatyLL = ViewBindings.findChildViewById(rootView, id);
      if (niqatyLL == null) {
        break missingId;
      }

      id = R.id.niqatyRedeem_Amount_TV;
      TextView niqatyRedeemAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (niqatyRedeemAmountTV == null) {
        break missingId;
      }

      id = R.id.niqatyRedeem_Checkbox;
      CheckBox niqatyRedeemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (niqatyRedeemCheckbox == null) {
        break missingId;
      }

      id = R.id.niqatyRedeem_Points_TV;
      TextView niqatyRedeemPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (niqatyRedeemPointsTV == null) {
        break missingId;
      }

      id = R.id.niqatyredeem_option_RL;
      RelativeLayout niqatyredeemOptionRL = ViewBindings.findChildViewById(rootView, id);
      if (niqatyredeemOptionRL == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException
      // rather than returning a binding.
      return new NiqatyRedeemOptionsItemDesignBinding((RelativeLayout) rootView, niqatyLL,
          niqatyRedeemAmountTV, niqatyRedeemCheckbox, niqatyRedeemPointsTV, niqatyredeemOptionRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the missing view's id, converted to its full resource name so the message shows the
    // id entry rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

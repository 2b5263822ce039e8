/*
 * Gives typed access to the item_loyalty layout: a LinearLayout root holding an ImageView and a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called directly on a view inflated elsewhere; it finds both children by id and then
 * builds the holder. If either child is missing, binding stops with a NullPointerException that
 * names the absent id.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ItemLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlItem;

  private ItemLoyaltyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root from the
    // parent's layout params without adding it. Attaching happens below instead, which means a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before its lookup, so a break leaves id pointing at the view that was
    // not found. If both children are absent, only iv_image is reported, because it is checked
    // first.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      return new ItemLoyaltyBinding((LinearLayout) rootView, ivImage, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // it only runs on this failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

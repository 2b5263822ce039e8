/*
 * Binds the bottomsheet_layout tree, rooted in a ConstraintLayout, to typed references for one
 * image, one LinearLayout and two text views. Either inflate overload produces the tree and calls
 * bind, which checks the four IDs in order. bind either throws a NullPointerException naming the
 * first missing ID or returns an instance whose fields are fixed.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class BottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRatePerDay;

  @NonNull
  public final LinearLayout rateperday;

  @NonNull
  public final TextView sar4days;

  @NonNull
  public final TextView txtrateperday;

  /**
   * Reached only from bind, after every argument has been found non-null, so the constructor adds
   * no checks.
   */
  private BottomsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRatePerDay, @NonNull LinearLayout rateperday,
      @NonNull TextView sar4days, @NonNull TextView txtrateperday) {
    this.rootView = rootView;
    this.imgRatePerDay = imgRatePerDay;
    this.rateperday = rateperday;
    this.sar4days = sar4days;
    this.txtrateperday = txtrateperday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that was missing.
      id = R.id.imgRatePerDay;
      ImageView imgRatePerDay = ViewBindings.findChildViewById(rootView, id);
      if (imgRatePerDay == null) {
        break missingId;
      }

      id = R.id.rateperday;
      LinearLayout rateperday = ViewBindings.findChildViewById(rootView, id);
      if (rateperday == null) {
        break missingId;
      }

      id = R.id.sar4days;
      TextView sar4days = ViewBindings.findChildViewById(rootView, id);
      if (sar4days == null) {
        break missingId;
      }

      id = R.id.txtrateperday;
      TextView txtrateperday = ViewBindings.findChildViewById(rootView, id);
      if (txtrateperday == null) {
        break missingId;
      }

      // The root is cast only after all four children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new BottomsheetLayoutBinding((ConstraintLayout) rootView, imgRatePerDay, rateperday,
          sar4days, txtrateperday);
    }
    // For instance, if imgRatePerDay and rateperday exist but sar4days does not, id is sar4days,
    // and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

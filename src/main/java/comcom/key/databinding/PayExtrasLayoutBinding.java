/*
 * Binds pay_extras_layout, exposing an image, a linear container, three text views and the
 * ConstraintLayout root itself under a second name. The inflate overloads handle inflation and
 * attachment. bind checks the five child ids in order, throws on the first absent one, and
 * otherwise fills the final fields.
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

public final class PayExtrasLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgvat;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Holds the same object as rootView, so it is never looked up and can never be the reported
   * missing id.
   */
  @NonNull
  public final ConstraintLayout payExtrasConstarints;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textsar;

  @NonNull
  public final TextView textsarextra;

  private PayExtrasLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgvat,
      @NonNull LinearLayout linearLayout11, @NonNull ConstraintLayout payExtrasConstarints,
      @NonNull TextView textView11, @NonNull TextView textsar, @NonNull TextView textsarextra) {
    this.rootView = rootView;
    this.imgvat = imgvat;
    this.linearLayout11 = linearLayout11;
    this.payExtrasConstarints = payExtrasConstarints;
    this.textView11 = textView11;
    this.textsar = textsar;
    this.textsarextra = textsarextra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayExtrasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayExtrasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout attributes get LayoutParams and the
    // root, not the parent, is returned.
    View root = inflater.inflate(R.layout.pay_extras_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayExtrasLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run imgvat, linearLayout11, textView11, textsar, textsarextra; if textsar and
      // imgvat are both absent, the exception names imgvat and textsar goes unchecked.
      id = R.id.imgvat;
      ImageView imgvat = ViewBindings.findChildViewById(rootView, id);
      if (imgvat == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so the root's own reference is taken by
      // casting. This throws ClassCastException before the remaining lookups if the root is not a
      // ConstraintLayout.
      ConstraintLayout payExtrasConstarints = (ConstraintLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textsar;
      TextView textsar = ViewBindings.findChildViewById(rootView, id);
      if (textsar == null) {
        break missingId;
      }

      id = R.id.textsarextra;
      TextView textsarextra = ViewBindings.findChildViewById(rootView, id);
      if (textsarextra == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as payExtrasConstarints.
      return new PayExtrasLayoutBinding((ConstraintLayout) rootView, imgvat, linearLayout11,
          payExtrasConstarints, textView11, textsar, textsarextra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_txt_extra layout: its RelativeLayout root, three required children and one
 * optional child. inflate creates the tree and calls bind. bind checks the required ids in order,
 * looks up the optional one without checking it, and builds the immutable binding through the
 * private constructor.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class CustomTxtExtraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View extraCharge;

  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final View extraPrice;

  /**
   * The only nullable field, because bind never rejects its lookup. Callers must null-check it
   * before use.
   */
  @Nullable
  public final RelativeLayout relative;

  private CustomTxtExtraBinding(@NonNull RelativeLayout rootView, @NonNull View extraCharge,
      @NonNull ImageView extraImage, @NonNull View extraPrice, @Nullable RelativeLayout relative) {
    this.rootView = rootView;
    this.extraCharge = extraCharge;
    this.extraImage = extraImage;
    this.extraPrice = extraPrice;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTxtExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTxtExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_txt_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTxtExtraBinding bind(@NonNull View rootView) {
    // id tracks only the required lookups. The optional relative lookup passes its id inline and
    // never changes id, so it can never be the one reported.
    int id;
    missingId: {
      id = R.id.extra_charge;
      View extraCharge = ViewBindings.findChildViewById(rootView, id);
      if (extraCharge == null) {
        break missingId;
      }

      id = R.id.extra_image;
      ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
      if (extraImage == null) {
        break missingId;
      }

      id = R.id.extra_price;
      View extraPrice = ViewBindings.findChildViewById(rootView, id);
      if (extraPrice == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, R.id.relative);

      return new CustomTxtExtraBinding((RelativeLayout) rootView, extraCharge, extraImage,
          extraPrice, relative);
    }
    // Reached only through a break, when one of extra_charge, extra_image or extra_price is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

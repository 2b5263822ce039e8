/*
 * Binds the layoutdata layout: a LinearLayout root with two TextViews, textViewExtraCharge and
 * textViewPrice. inflate creates the tree and passes it to bind. bind resolves both ids, extra
 * charge first, and returns a holder only when both are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class LayoutdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewExtraCharge;

  @NonNull
  public final TextView textViewPrice;

  private LayoutdataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewExtraCharge, @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.textViewExtraCharge = textViewExtraCharge;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. The explicit addView below does that when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layoutdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutdataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so the break leaves it on the failing view. If
    // textViewExtraCharge exists but textViewPrice does not, the message names textViewPrice. If
    // both are missing, only textViewExtraCharge is reported.
    missingId: {
      id = R.id.textViewExtraCharge;
      TextView textViewExtraCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtraCharge == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // The two TextViews are passed in the same order the constructor declares them. Swapping
      // them would still compile, because both have the same type.
      return new LayoutdataBinding((LinearLayout) rootView, textViewExtraCharge, textViewPrice);
    }
    // The numeric id is turned into its readable resource name only here, on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

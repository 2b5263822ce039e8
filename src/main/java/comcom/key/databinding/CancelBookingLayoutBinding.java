/*
 * Binds the cancel_booking_layout layout, exposing its ConstraintLayout root and seven child views
 * as typed, non-null fields. Both inflate overloads end in bind, which is also the entry point for
 * a view inflated elsewhere. bind looks the children up in a fixed order and constructs the
 * binding only when all seven are present, throwing otherwise, so a binding never carries a
 * missing view.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class CancelBookingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout idCancelSelect;

  @NonNull
  public final Spinner idReasonsSpinner;

  @NonNull
  public final LinearLayout llHintSpinner;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  private CancelBookingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTxt, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout idCancelSelect, @NonNull Spinner idReasonsSpinner,
      @NonNull LinearLayout llHintSpinner, @NonNull TextView textView14,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.closeIcon = closeIcon;
    this.idCancelSelect = idCancelSelect;
    this.idReasonsSpinner = idReasonsSpinner;
    this.llHintSpinner = llHintSpinner;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself, which bind
    // needs; the parent, when given, only provides layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.cancel_booking_layout, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelBookingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent: with both cancelTxt
      // and textView15 missing, the error names cancelTxt because the block exits on the first
      // null.
      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.id_cancel_select;
      RelativeLayout idCancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (idCancelSelect == null) {
        break missingId;
      }

      id = R.id.id_reasons_spinner;
      // If the view under id_reasons_spinner is not a Spinner, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      Spinner idReasonsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (idReasonsSpinner == null) {
        break missingId;
      }

      id = R.id.ll_hint_spinner;
      LinearLayout llHintSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llHintSpinner == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException even though every child was found.
      return new CancelBookingLayoutBinding((ConstraintLayout) rootView, cancelTxt, closeIcon,
          idCancelSelect, idReasonsSpinner, llHintSpinner, textView14, textView15);
    }
    // getResourceName turns the failed int ID back into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

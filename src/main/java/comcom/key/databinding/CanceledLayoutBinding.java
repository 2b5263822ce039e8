/*
 * Binds the canceled_layout layout, holding its ConstraintLayout root and five child views in
 * final, non-null fields for callers. A binding is produced only through bind, reached directly or
 * through inflate after the layout is created. bind resolves the five IDs in a fixed order and
 * constructs the object once all are found, so no field is ever null.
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

public final class CanceledLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout linearCancel;

  @NonNull
  public final TextView reservationCoded;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtDone;

  private CanceledLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout linearCancel, @NonNull TextView reservationCoded,
      @NonNull TextView textView14, @NonNull TextView txtDone) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.linearCancel = linearCancel;
    this.reservationCoded = reservationCoded;
    this.textView14 = textView14;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanceledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): there is no parent to take layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanceledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind needs; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.canceled_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanceledLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.close_icon;
      // Matching starts below rootView, so an ID on the root view itself is never found here, and
      // a rootView that is not a ViewGroup fails this first lookup.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.linearCancel;
      LinearLayout linearCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearCancel == null) {
        break missingId;
      }

      id = R.id.reservation_coded;
      TextView reservationCoded = ViewBindings.findChildViewById(rootView, id);
      if (reservationCoded == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the root is not a ConstraintLayout, after all
      // five lookups have succeeded.
      return new CanceledLayoutBinding((ConstraintLayout) rootView, closeIcon, linearCancel,
          reservationCoded, textView14, txtDone);
    }
    // For example, if close_icon and linearCancel resolve but reservation_coded does not, id holds
    // that ID and the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the booking_car layout so callers reach its eight child views through typed fields instead
 * of repeated ID lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds every required child, throws a NullPointerException naming the first absent ID, and
 * otherwise passes all of them to the private constructor. The root and the fields are fixed once
 * bind returns, so an instance stays tied to the single tree it was bound from.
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

public final class BookingCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imfLowHigh;

  @NonNull
  public final ImageView imgbackbookingIcon;

  @NonNull
  public final ImageView imgshuffle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView text1L;

  @NonNull
  public final TextView text2L;

  @NonNull
  public final TextView text3L;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling it; the constructor itself performs no checks.
   */
  private BookingCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imfLowHigh,
      @NonNull ImageView imgbackbookingIcon, @NonNull ImageView imgshuffle,
      @NonNull LinearLayout linearLayout3, @NonNull TextView text1L, @NonNull TextView text2L,
      @NonNull TextView text3L, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imfLowHigh = imfLowHigh;
    this.imgbackbookingIcon = imgbackbookingIcon;
    this.imgshuffle = imgshuffle;
    this.linearLayout3 = linearLayout3;
    this.text1L = text1L;
    this.text2L = text2L;
    this.text3L = text3L;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's XML layout parameters
   * are not resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static BookingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself and returns the layout root
    // rather than the parent. A given parent still shapes the root's layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.booking_car, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id holding the ID
    // that was not found. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.imfLowHigh;
      ImageView imfLowHigh = ViewBindings.findChildViewById(rootView, id);
      if (imfLowHigh == null) {
        break missingId;
      }

      id = R.id.imgbackbooking_icon;
      ImageView imgbackbookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgbackbookingIcon == null) {
        break missingId;
      }

      id = R.id.imgshuffle;
      ImageView imgshuffle = ViewBindings.findChildViewById(rootView, id);
      if (imgshuffle == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.text1L;
      TextView text1L = ViewBindings.findChildViewById(rootView, id);
      if (text1L == null) {
        break missingId;
      }

      id = R.id.text2L;
      TextView text2L = ViewBindings.findChildViewById(rootView, id);
      if (text2L == null) {
        break missingId;
      }

      id = R.id.text3L;
      TextView text3L = ViewBindings.findChildViewById(rootView, id);
      if (text3L == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after every child was found.
      return new BookingCarBinding((ConstraintLayout) rootView, imfLowHigh, imgbackbookingIcon,
          imgshuffle, linearLayout3, text1L, text2L, text3L, textView4);
    }
    // Reached only through a break. The numeric ID becomes its full resource name for the message,
    // so a missing text2L is reported by that entry name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_payment_success layout under a
 * ConstraintLayout root. A caller uses inflate to create the layout, or bind on an existing root.
 * bind checks each required ID in a fixed order and builds the holder only if all are present;
 * otherwise it throws a NullPointerException naming the first missing one. The fields are final,
 * so a holder never points at views from another root.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, but only as its last
   * step before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardData;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView myBookingTxt;

  @NonNull
  public final TextView text500SAR;

  @NonNull
  public final TextView textMJAT001897;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textbooking;

  @NonNull
  public final TextView textreceivedfor;

  @NonNull
  public final TextView txtPaymentSuccess;

  /**
   * Private, so every instance comes from bind, which has already checked each reference for null.
   */
  private ActivityPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardData, @NonNull TextView done, @NonNull ImageView imageView2,
      @NonNull ImageView imgBack, @NonNull TextView myBookingTxt, @NonNull TextView text500SAR,
      @NonNull TextView textMJAT001897, @NonNull TextView textView13, @NonNull TextView textbooking,
      @NonNull TextView textreceivedfor, @NonNull TextView txtPaymentSuccess) {
    this.rootView = rootView;
    this.cardData = cardData;
    this.done = done;
    this.imageView2 = imageView2;
    this.imgBack = imgBack;
    this.myBookingTxt = myBookingTxt;
    this.text500SAR = text500SAR;
    this.textMJAT001897 = textMJAT001897;
    this.textView13 = textView13;
    this.textbooking = textbooking;
    this.textreceivedfor = textreceivedfor;
    this.txtPaymentSuccess = txtPaymentSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attachment is done here, and only on request; a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the failing ID. Because
    // lookups run in the listed order, only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.card_data;
      CardView cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.myBookingTxt;
      TextView myBookingTxt = ViewBindings.findChildViewById(rootView, id);
      if (myBookingTxt == null) {
        break missingId;
      }

      id = R.id.text500SAR;
      TextView text500SAR = ViewBindings.findChildViewById(rootView, id);
      if (text500SAR == null) {
        break missingId;
      }

      id = R.id.textMJAT001897;
      // The resource name is used as it stands for the field name; the lookup and null check work
      // like the others.
      TextView textMJAT001897 = ViewBindings.findChildViewById(rootView, id);
      if (textMJAT001897 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textbooking;
      TextView textbooking = ViewBindings.findChildViewById(rootView, id);
      if (textbooking == null) {
        break missingId;
      }

      id = R.id.textreceivedfor;
      TextView textreceivedfor = ViewBindings.findChildViewById(rootView, id);
      if (textreceivedfor == null) {
        break missingId;
      }

      id = R.id.txtPaymentSuccess;
      TextView txtPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSuccess == null) {
        break missingId;
      }

      // The cast of the root comes after all the lookups, so missing IDs are reported before a
      // wrong root type would throw ClassCastException.
      return new ActivityPaymentSuccessBinding((ConstraintLayout) rootView, cardData, done,
          imageView2, imgBack, myBookingTxt, text500SAR, textMJAT001897, textView13, textbooking,
          textreceivedfor, txtPaymentSuccess);
    }
    // Converts the failing numeric ID to its package:type/entry name, e.g. one ending in id/done,
    // so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_searchcarthree layout, built either by
 * inflating that layout or by binding an existing view tree. Both inflate overloads delegate to
 * bind, which looks up each child id in a fixed order and passes the results to the private
 * constructor. Every field is required, so a returned instance has none null. The root must be a
 * ConstraintLayout. A missing view makes bind throw with that view's resource name.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivitySearchcarthreeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns this narrower type, so callers need no cast to
   * use it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat amount;

  @NonNull
  public final LinearLayoutCompat bookingIdContainer;

  @NonNull
  public final CardView cardData;

  /**
   * Held as AppCompatButton, so the view under this id in the layout must be of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final ImageView imageView2;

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

  private ActivitySearchcarthreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat amount, @NonNull LinearLayoutCompat bookingIdContainer,
      @NonNull CardView cardData, @NonNull AppCompatButton done, @NonNull ImageView imageView2,
      @NonNull TextView text500SAR, @NonNull TextView textMJAT001897, @NonNull TextView textView13,
      @NonNull TextView textbooking, @NonNull TextView textreceivedfor,
      @NonNull TextView txtPaymentSuccess) {
    this.rootView = rootView;
    this.amount = amount;
    this.bookingIdContainer = bookingIdContainer;
    this.cardData = cardData;
    this.done = done;
    this.imageView2 = imageView2;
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
  public static ActivitySearchcarthreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchcarthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false leaves attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_searchcarthree, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchcarthreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break carries the id of the first missing view. Example:
    // if amount is found but bookingIdContainer is not, id equals R.id.bookingIdContainer when the
    // block is left, and card_data and later ids are never searched.
    missingId: {
      id = R.id.amount;
      // The lookup's result type follows the variable it is assigned to, so a view of another
      // class under this id fails here with ClassCastException rather than yielding null.
      LinearLayoutCompat amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bookingIdContainer;
      LinearLayoutCompat bookingIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdContainer == null) {
        break missingId;
      }

      id = R.id.card_data;
      CardView cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.text500SAR;
      TextView text500SAR = ViewBindings.findChildViewById(rootView, id);
      if (text500SAR == null) {
        break missingId;
      }

      id = R.id.textMJAT001897;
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySearchcarthreeBinding((ConstraintLayout) rootView, amount,
          bookingIdContainer, cardData, done, imageView2, text500SAR, textMJAT001897, textView13,
          textbooking, textreceivedfor, txtPaymentSuccess);
    }
    // Turns the numeric id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its name, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

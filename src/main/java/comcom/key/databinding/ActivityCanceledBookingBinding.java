/*
 * Binds the activity_canceled_booking layout to typed fields for its twenty-four named children.
 * Either inflate overload builds the view tree and passes it to bind. bind resolves each child by
 * id in a fixed order and throws on the first one that is missing. Only when all are found does it
 * build the object through the private constructor. getRoot then returns the top ConstraintLayout
 * and the fields give direct access to the children.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityCanceledBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind rejects any null before
   * then, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView bookingTxtData;

  @NonNull
  public final ImageView carImgIcon;

  @NonNull
  public final TextView carNameBook;

  @NonNull
  public final CardView cardBooking;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ImageView linerHorizontally;

  @NonNull
  public final TextView myBookingTxt;

  @NonNull
  public final TextView or;

  @NonNull
  public final LinearLayout printLinear;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView totalPaymentsar;

  @NonNull
  public final LinearLayout txtCWChanges;

  @NonNull
  public final TextView txtExtendContract;

  @NonNull
  public final TextView txtExtras;

  @NonNull
  public final LinearLayout txtRedeemPoints;

  @NonNull
  public final LinearLayout txtReturnChanges;

  @NonNull
  public final TextView txtSmillar;

  @NonNull
  public final LinearLayout txtTotalPoints;

  @NonNull
  public final LinearLayout txtvatapplicable;

  /**
   * Private so that bind is the only way to create an instance. It simply stores its arguments in
   * the same order as the fields.
   */
  private ActivityCanceledBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingTxtData, @NonNull ImageView carImgIcon,
      @NonNull TextView carNameBook, @NonNull CardView cardBooking, @NonNull CardView cardView2,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull ImageView linerHorizontally,
      @NonNull TextView myBookingTxt, @NonNull TextView or, @NonNull LinearLayout printLinear,
      @NonNull TextView textView9, @NonNull TextView totalPaymentsar,
      @NonNull LinearLayout txtCWChanges, @NonNull TextView txtExtendContract,
      @NonNull TextView txtExtras, @NonNull LinearLayout txtRedeemPoints,
      @NonNull LinearLayout txtReturnChanges, @NonNull TextView txtSmillar,
      @NonNull LinearLayout txtTotalPoints, @NonNull LinearLayout txtvatapplicable) {
    this.rootView = rootView;
    this.bookingTxtData = bookingTxtData;
    this.carImgIcon = carImgIcon;
    this.carNameBook = carNameBook;
    this.cardBooking = cardBooking;
    this.cardView2 = cardView2;
    this.imgBack = imgBack;
    this.linearLayout10 = linearLayout10;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linerHorizontally = linerHorizontally;
    this.myBookingTxt = myBookingTxt;
    this.or = or;
    this.printLinear = printLinear;
    this.textView9 = textView9;
    this.totalPaymentsar = totalPaymentsar;
    this.txtCWChanges = txtCWChanges;
    this.txtExtendContract = txtExtendContract;
    this.txtExtras = txtExtras;
    this.txtRedeemPoints = txtRedeemPoints;
    this.txtReturnChanges = txtReturnChanges;
    this.txtSmillar = txtSmillar;
    this.txtTotalPoints = txtTotalPoints;
    this.txtvatapplicable = txtvatapplicable;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_* attributes are dropped and the view stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityCanceledBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanceledBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout's own root for bind. When
    // attaching is requested, it is done below with addView.
    View root = inflater.inflate(R.layout.activity_canceled_booking, parent, false);
    // Passing true with a null parent fails here, because the parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but the cast only happens at the return. A root of the
   * wrong type that still holds all twenty-four ids throws ClassCastException, while a missing id
   * is reported first.
   */
  @NonNull
  public static ActivityCanceledBookingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below, reporting its id.
    int id;
    // On a break, id names only the first view not found in the order below. The remaining lookups
    // are skipped, so several absent views show up one at a time.
    missingId: {
      id = R.id.bookingTxtData;
      // findChildViewById returns null instead of throwing. If the root is not a ViewGroup, this
      // first lookup already fails and the error names bookingTxtData.
      TextView bookingTxtData = ViewBindings.findChildViewById(rootView, id);
      if (bookingTxtData == null) {
        break missingId;
      }

      id = R.id.car_img_icon;
      ImageView carImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (carImgIcon == null) {
        break missingId;
      }

      id = R.id.car_name_book;
      TextView carNameBook = ViewBindings.findChildViewById(rootView, id);
      if (carNameBook == null) {
        break missingId;
      }

      id = R.id.card_booking;
      CardView cardBooking = ViewBindings.findChildViewById(rootView, id);
      if (cardBooking == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Lookups run in this listed order, so if both linearLayout10 and linearLayout7 are absent,
      // the error reports linearLayout10.
      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.liner_horizontally;
      ImageView linerHorizontally = ViewBindings.findChildViewById(rootView, id);
      if (linerHorizontally == null) {
        break missingId;
      }

      id = R.id.myBookingTxt;
      TextView myBookingTxt = ViewBindings.findChildViewById(rootView, id);
      if (myBookingTxt == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.printLinear;
      LinearLayout printLinear = ViewBindings.findChildViewById(rootView, id);
      if (printLinear == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.totalPaymentsar;
      TextView totalPaymentsar = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentsar == null) {
        break missingId;
      }

      id = R.id.txtCWChanges;
      LinearLayout txtCWChanges = ViewBindings.findChildViewById(rootView, id);
      if (txtCWChanges == null) {
        break missingId;
      }

      id = R.id.txtExtendContract;
      TextView txtExtendContract = ViewBindings.findChildViewById(rootView, id);
      if (txtExtendContract == null) {
        break missingId;
      }

      id = R.id.txtExtras;
      TextView txtExtras = ViewBindings.findChildViewById(rootView, id);
      if (txtExtras == null) {
        break missingId;
      }

      id = R.id.txtRedeemPoints;
      LinearLayout txtRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemPoints == null) {
        break missingId;
      }

      id = R.id.txtReturnChanges;
      LinearLayout txtReturnChanges = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnChanges == null) {
        break missingId;
      }

      id = R.id.txtSmillar;
      TextView txtSmillar = ViewBindings.findChildViewById(rootView, id);
      if (txtSmillar == null) {
        break missingId;
      }

      id = R.id.txtTotalPoints;
      LinearLayout txtTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPoints == null) {
        break missingId;
      }

      // This is the last check. Getting past it means every field argument below is non-null.
      id = R.id.txtvatapplicable;
      LinearLayout txtvatapplicable = ViewBindings.findChildViewById(rootView, id);
      if (txtvatapplicable == null) {
        break missingId;
      }

      // Reached only when no break happened. The root is passed as-is after the cast, with no
      // further lookup.
      return new ActivityCanceledBookingBinding((ConstraintLayout) rootView, bookingTxtData,
          carImgIcon, carNameBook, cardBooking, cardView2, imgBack, linearLayout10, linearLayout7,
          linearLayout8, linearLayout9, linerHorizontally, myBookingTxt, or, printLinear, textView9,
          totalPaymentsar, txtCWChanges, txtExtendContract, txtExtras, txtRedeemPoints,
          txtReturnChanges, txtSmillar, txtTotalPoints, txtvatapplicable);
    }
    // The numeric id is turned back into its resource name, so the message ends in the entry name,
    // such as id/txtvatapplicable, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked and raised at bind time, so a layout that lacks one of these ids
    // fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the views of the select_car_layout layout once and keeps them in public final fields,
 * so callers can reach each view without searching again. Both inflate overloads inflate the
 * layout and pass its root to bind. bind searches the root's descendants for 54 IDs in a fixed
 * order and assigns each result to a variable of the field's type. If every lookup succeeds, bind
 * hands the views to the private constructor. The first ID that is not found stops the search and
 * becomes the message of a NullPointerException. The root itself is never searched for; it is
 * stored twice, as rootView and as wholeBox.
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

/**
 * Instances can only be made through bind, called directly or through inflate, because the
 * constructor is private. An instance holds nothing but view references, and none of them changes
 * after construction.
 */
public final class SelectCarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * root is any other class fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, from a lookup in bind that succeeded, so no field is null
   * on a built instance. The field's Java type must match the view's class in the layout, because
   * bind assigns the found view without a type check; a mismatch throws ClassCastException inside
   * bind.
   */
  public final TextView age;

  public final LinearLayout availLinear;

  public final LinearLayout backgroindTotal;

  public final TextView bookNowd;

  public final ImageView carImgIcon;

  public final TextView carNameBook;

  public final TextView discountOffer;

  public final TextView doors;

  public final LinearLayout flow2;

  public final TextView flow2Price;

  public final TextView fromMonthLabel;

  public final TextView fromMonthValue;

  public final ImageView giftIcon;

  public final ImageView icDisability;

  public final LinearLayout linear12;

  public final LinearLayout linear3;

  public final LinearLayout linear6;

  public final LinearLayout linear9;

  public final LinearLayout linearBookNow;

  public final LinearLayout linearLayout7;

  public final LinearLayout linearLayout8;

  public final LinearLayout linearNewSubscription;

  public final LinearLayout linearSubscription;

  public final TextView manualAuto;

  public final TextView noOfBag;

  public final LinearLayout notAvailLinear;

  public final TextView notAvailText;

  public final TextView numberOfPassenger;

  public final TextView or;

  public final TextView paymentOff;

  public final TextView perDayPay;

  public final LinearLayout redeemOferLinear;

  public final TextView redemOffer;

  public final TextView textView9;

  /**
   * The textmonth, textpric and textpricwe groups each have four fields with the suffixes 12, 3, 6
   * and 9. They are declared and looked up in that string order, not in numeric order.
   */
  public final TextView textmonth12;

  public final TextView textmonth3;

  public final TextView textmonth6;

  public final TextView textmonth9;

  public final TextView textpric12;

  public final TextView textpric3;

  public final TextView textpric6;

  public final TextView textpric9;

  public final TextView textpricwe12;

  public final TextView textpricwe3;

  public final TextView textpricwe6;

  public final TextView textpricwe9;

  public final TextView toMonthValue;

  public final TextView toXMonthLabel;

  public final TextView totalPayment;

  public final TextView totalPaymentDays;

  public final TextView totalPaymentVat;

  public final TextView txtSmillar;

  public final TextView upgradeDiff;

  /**
   * This field is typed as plain View, so bind accepts any view class under this ID. Callers get
   * only the base View methods unless they cast.
   */
  public final View verticfalLine;

  /**
   * bind never looks this view up, because it is the root view itself. It is the same object as
   * rootView, so getRoot() and wholeBox return the same view.
   */
  public final ConstraintLayout wholeBox;

  /**
   * Only bind calls this, after all 54 lookups have succeeded. Most parameters share the type
   * TextView, so the argument order in bind must match this list exactly. Swapping two arguments
   * would still compile but would bind the wrong views.
   */
  private SelectCarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull LinearLayout availLinear, @NonNull LinearLayout backgroindTotal,
      @NonNull TextView bookNowd, @NonNull ImageView carImgIcon, @NonNull TextView carNameBook,
      @NonNull TextView discountOffer, @NonNull TextView doors, @NonNull LinearLayout flow2,
      @NonNull TextView flow2Price, @NonNull TextView fromMonthLabel,
      @NonNull TextView fromMonthValue, @NonNull ImageView giftIcon, @NonNull ImageView icDisability,
      @NonNull LinearLayout linear12, @NonNull LinearLayout linear3, @NonNull LinearLayout linear6,
      @NonNull LinearLayout linear9, @NonNull LinearLayout linearBookNow,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearNewSubscription, @NonNull LinearLayout linearSubscription,
      @NonNull TextView manualAuto, @NonNull TextView noOfBag,
      @NonNull LinearLayout notAvailLinear, @NonNull TextView notAvailText,
      @NonNull TextView numberOfPassenger, @NonNull TextView or, @NonNull TextView paymentOff,
      @NonNull TextView perDayPay, @NonNull LinearLayout redeemOferLinear,
      @NonNull TextView redemOffer, @NonNull TextView textView9, @NonNull TextView textmonth12,
      @NonNull TextView textmonth3, @NonNull TextView textmonth6, @NonNull TextView textmonth9,
      @NonNull TextView textpric12, @NonNull TextView textpric3, @NonNull TextView textpric6,
      @NonNull TextView textpric9, @NonNull TextView textpricwe12,
      @NonNull TextView textpricwe3, @NonNull TextView textpricwe6,
      @NonNull TextView textpricwe9, @NonNull TextView toMonthValue,
      @NonNull TextView toXMonthLabel, @NonNull TextView totalPayment,
      @NonNull TextView totalPaymentDays, @NonNull TextView totalPaymentVat,
      @NonNull TextView txtSmillar, @NonNull TextView upgradeDiff, @NonNull View verticfalLine,
      @NonNull ConstraintLayout wholeBox) {
    this.rootView = rootView;
    this.age = age;
    this.availLinear = availLinear;
    this.backgroindTotal = backgroindTotal;
    this.bookNowd = bookNowd;
    this.carImgIcon = carImgIcon;
    this.carNameBook = carNameBook;
    this.discountOffer = discountOffer;
    this.doors = doors;
    this.flow2 = flow2;
    this.flow2Price = flow2Price;
    this.fromMonthLabel = fromMonthLabel;
    this.fromMonthValue = fromMonthValue;
    this.giftIcon = giftIcon;
    this.icDisability = icDisability;
    this.linear12 = linear12;
    this.linear3 = linear3;
    this.linear6 = linear6;
    this.linear9 = linear9;
    this.linearBookNow = linearBookNow;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearNewSubscription = linearNewSubscription;
    this.linearSubscription = linearSubscription;
    this.manualAuto = manualAuto;
    this.noOfBag = noOfBag;
    this.notAvailLinear = notAvailLinear;
    this.notAvailText = notAvailText;
    this.numberOfPassenger = numberOfPassenger;
    this.or = or;
    this.paymentOff = paymentOff;
    this.perDayPay = perDayPay;
    this.redeemOferLinear = redeemOferLinear;
    this.redemOffer = redemOffer;
    this.textView9 = textView9;
    this.textmonth12 = textmonth12;
    this.textmonth3 = textmonth3;
    this.textmonth6 = textmonth6;
    this.textmonth9 = textmonth9;
    this.textpric12 = textpric12;
    this.textpric3 = textpric3;
    this.textpric6 = textpric6;
    this.textpric9 = textpric9;
    this.textpricwe12 = textpricwe12;
    this.textpricwe3 = textpricwe3;
    this.textpricwe6 = textpricwe6;
    this.textpricwe9 = textpricwe9;
    this.toMonthValue = toMonthValue;
    this.toXMonthLabel = toXMonthLabel;
    this.totalPayment = totalPayment;
    this.totalPaymentDays = totalPaymentDays;
    this.totalPaymentVat = totalPaymentVat;
    this.txtSmillar = txtSmillar;
    this.upgradeDiff = upgradeDiff;
    this.verticfalLine = verticfalLine;
    this.wholeBox = wholeBox;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and stays
   * unattached for the caller to place.
   */
  @NonNull
  public static SelectCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build LayoutParams for the root, even though
   * attaching is done separately. If attachToParent is true and parent is null, the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static SelectCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is, so inflate always returns the layout root
    // itself and never the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.select_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be the layout's ConstraintLayout root,
   * and every ID below must exist among its descendants.
   */
  @NonNull
  public static SelectCarLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the ID of the
    // view that was not found.
    int id;
    // This labeled block is used as a jump target. A successful pass returns from inside it, so
    // the code after the block runs only when a lookup has broken out.
    missingId: {
      id = R.id.age;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when the ID is absent.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      // The lookups stop at the first null, so the reported ID is the earliest missing one in this
      // order. For example, if both age and doors were absent, the exception would name age.
      if (age == null) {
        break missingId;
      }

      id = R.id.avail_linear;
      LinearLayout availLinear = ViewBindings.findChildViewById(rootView, id);
      if (availLinear == null) {
        break missingId;
      }

      id = R.id.backgroind_total;
      LinearLayout backgroindTotal = ViewBindings.findChildViewById(rootView, id);
      if (backgroindTotal == null) {
        break missingId;
      }

      id = R.id.book_nowd;
      TextView bookNowd = ViewBindings.findChildViewById(rootView, id);
      if (bookNowd == null) {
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

      id = R.id.discount_offer;
      TextView discountOffer = ViewBindings.findChildViewById(rootView, id);
      if (discountOffer == null) {
        break missingId;
      }

      id = R.id.doors;
      TextView doors = ViewBindings.findChildViewById(rootView, id);
      if (doors == null) {
        break missingId;
      }

      id = R.id.flow2;
      LinearLayout flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.flow_2_price;
      TextView flow2Price = ViewBindings.findChildViewById(rootView, id);
      if (flow2Price == null) {
        break missingId;
      }

      id = R.id.fromMonthLabel;
      TextView fromMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromMonthLabel == null) {
        break missingId;
      }

      id = R.id.fromMonthValue;
      TextView fromMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (fromMonthValue == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.ic_disability;
      ImageView icDisability = ViewBindings.findChildViewById(rootView, id);
      if (icDisability == null) {
        break missingId;
      }

      id = R.id.linear12;
      LinearLayout linear12 = ViewBindings.findChildViewById(rootView, id);
      if (linear12 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear6;
      LinearLayout linear6 = ViewBindings.findChildViewById(rootView, id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.linear9;
      LinearLayout linear9 = ViewBindings.findChildViewById(rootView, id);
      if (linear9 == null) {
        break missingId;
      }

      id = R.id.linearBookNow;
      LinearLayout linearBookNow = ViewBindings.findChildViewById(rootView, id);
      if (linearBookNow == null) {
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

      id = R.id.linearNewSubscription;
      LinearLayout linearNewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (linearNewSubscription == null) {
        break missingId;
      }

      id = R.id.linearSubscription;
      LinearLayout linearSubscription = ViewBindings.findChildViewById(rootView, id);
      if (linearSubscription == null) {
        break missingId;
      }

      id = R.id.manual_auto;
      TextView manualAuto = ViewBindings.findChildViewById(rootView, id);
      if (manualAuto == null) {
        break missingId;
      }

      id = R.id.no_of_bag;
      TextView noOfBag = ViewBindings.findChildViewById(rootView, id);
      if (noOfBag == null) {
        break missingId;
      }

      id = R.id.not_avail_linear;
      LinearLayout notAvailLinear = ViewBindings.findChildViewById(rootView, id);
      if (notAvailLinear == null) {
        break missingId;
      }

      id = R.id.not_avail_text;
      TextView notAvailText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailText == null) {
        break missingId;
      }

      id = R.id.number_of_passenger;
      TextView numberOfPassenger = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPassenger == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.payment_off;
      TextView paymentOff = ViewBindings.findChildViewById(rootView, id);
      if (paymentOff == null) {
        break missingId;
      }

      id = R.id.perDayPay;
      TextView perDayPay = ViewBindings.findChildViewById(rootView, id);
      if (perDayPay == null) {
        break missingId;
      }

      id = R.id.redeem_ofer_linear;
      LinearLayout redeemOferLinear = ViewBindings.findChildViewById(rootView, id);
      if (redeemOferLinear == null) {
        break missingId;
      }

      id = R.id.redem_offer;
      TextView redemOffer = ViewBindings.findChildViewById(rootView, id);
      if (redemOffer == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textmonth12;
      TextView textmonth12 = ViewBindings.findChildViewById(rootView, id);
      if (textmonth12 == null) {
        break missingId;
      }

      id = R.id.textmonth3;
      TextView textmonth3 = ViewBindings.findChildViewById(rootView, id);
      if (textmonth3 == null) {
        break missingId;
      }

      id = R.id.textmonth6;
      TextView textmonth6 = ViewBindings.findChildViewById(rootView, id);
      if (textmonth6 == null) {
        break missingId;
      }

      id = R.id.textmonth9;
      TextView textmonth9 = ViewBindings.findChildViewById(rootView, id);
      if (textmonth9 == null) {
        break missingId;
      }

      id = R.id.textpric12;
      TextView textpric12 = ViewBindings.findChildViewById(rootView, id);
      if (textpric12 == null) {
        break missingId;
      }

      id = R.id.textpric3;
      TextView textpric3 = ViewBindings.findChildViewById(rootView, id);
      if (textpric3 == null) {
        break missingId;
      }

      id = R.id.textpric6;
      TextView textpric6 = ViewBindings.findChildViewById(rootView, id);
      if (textpric6 == null) {
        break missingId;
      }

      id = R.id.textpric9;
      TextView textpric9 = ViewBindings.findChildViewById(rootView, id);
      if (textpric9 == null) {
        break missingId;
      }

      id = R.id.textpricwe12;
      TextView textpricwe12 = ViewBindings.findChildViewById(rootView, id);
      if (textpricwe12 == null) {
        break missingId;
      }

      id = R.id.textpricwe3;
      TextView textpricwe3 = ViewBindings.findChildViewById(rootView, id);
      if (textpricwe3 == null) {
        break missingId;
      }

      id = R.id.textpricwe6;
      TextView textpricwe6 = ViewBindings.findChildViewById(rootView, id);
      if (textpricwe6 == null) {
        break missingId;
      }

      id = R.id.textpricwe9;
      TextView textpricwe9 = ViewBindings.findChildViewById(rootView, id);
      if (textpricwe9 == null) {
        break missingId;
      }

      id = R.id.toMonthValue;
      TextView toMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (toMonthValue == null) {
        break missingId;
      }

      id = R.id.toXMonthLabel;
      TextView toXMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (toXMonthLabel == null) {
        break missingId;
      }

      id = R.id.total_payment;
      TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.total_payment_days;
      TextView totalPaymentDays = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentDays == null) {
        break missingId;
      }

      id = R.id.total_payment_vat;
      TextView totalPaymentVat = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentVat == null) {
        break missingId;
      }

      id = R.id.txtSmillar;
      TextView txtSmillar = ViewBindings.findChildViewById(rootView, id);
      if (txtSmillar == null) {
        break missingId;
      }

      id = R.id.upgradeDiff;
      TextView upgradeDiff = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDiff == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the next statement means all 54 views were found.
      id = R.id.verticfalLine;
      View verticfalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticfalLine == null) {
        break missingId;
      }

      // The root also serves as this field, so no lookup is made for it. The same cast is repeated
      // in the constructor call below.
      ConstraintLayout wholeBox = (ConstraintLayout) rootView;

      // The arguments follow the constructor's parameter list one to one.
      return new SelectCarLayoutBinding((ConstraintLayout) rootView, age, availLinear,
          backgroindTotal, bookNowd, carImgIcon, carNameBook, discountOffer, doors, flow2,
          flow2Price, fromMonthLabel, fromMonthValue, giftIcon, icDisability, linear12, linear3,
          linear6, linear9, linearBookNow, linearLayout7, linearLayout8, linearNewSubscription,
          linearSubscription, manualAuto, noOfBag, notAvailLinear, notAvailText, numberOfPassenger,
          or, paymentOff, perDayPay, redeemOferLinear, redemOffer, textView9, textmonth12,
          textmonth3, textmonth6, textmonth9, textpric12, textpric3, textpric6, textpric9,
          textpricwe12, textpricwe3, textpricwe6, textpricwe9, toMonthValue, toXMonthLabel,
          totalPayment, totalPaymentDays, totalPaymentVat, txtSmillar, upgradeDiff, verticfalLine,
          wholeBox);
    }
    // Turns the numeric ID back into its resource name for the message. When age is the missing
    // view, for example, the name ends in id/age.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding that has
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

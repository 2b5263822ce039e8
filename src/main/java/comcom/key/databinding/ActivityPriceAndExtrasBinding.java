/*
 * Binds the views of the activity_price_and_extras layout to typed, final fields so callers can
 * reach them without repeated lookups. Control flows one way: either inflate overload inflates the
 * layout and hands the root to bind, which looks up each named view under that root in a fixed
 * order and passes them to the private constructor. If any lookup fails, bind throws instead of
 * returning, so a binding only ever exists with every field non-null. The root must be a
 * FrameLayout, and extrasFrag is that same root object, not a separate child view.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.Utils.RiyalTextView;

import comcom.key.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and assigned once, so a binding never changes which views it points at. To
 * reach a view after a layout change, call bind or inflate again.
 */
public final class ActivityPriceAndExtrasBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same reference as extrasFrag, because bind casts the one root
   * view for both, so a change made through either field shows on both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ageExtras;

  @NonNull
  public final TextView branchNameDrop;

  @NonNull
  public final TextView branchNamePick;

  @NonNull
  public final ImageView carImgIcon;

  @NonNull
  public final TextView carNameBook;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView dropOffDateExtraz;

  @NonNull
  public final TextView dropOffTimeExtraz;

  /**
   * Not found by id like the other fields. bind fills it by casting the root view itself, so it
   * always equals rootView.
   */
  @NonNull
  public final FrameLayout extrasFrag;

  @NonNull
  public final TextView goPayment;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final ImageView imgbackbookingpriceIcon;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ImageView linerHorizontally;

  /**
   * Typed as CheckBox, so its checked state can be read directly from this field without another
   * lookup or cast.
   */
  @NonNull
  public final CheckBox monthlyCheckbox;

  @NonNull
  public final TextView monthlyDesc;

  @NonNull
  public final LinearLayout monthlyOptionContainer;

  @NonNull
  public final LinearLayout monthlyRentContainer;

  @NonNull
  public final TextView noOfBagsExtras;

  @NonNull
  public final TextView noOfDoorsExtras;

  @NonNull
  public final TextView or;

  @NonNull
  public final LinearLayout paymentLinear;

  @NonNull
  public final TextView pickUpDate;

  @NonNull
  public final TextView pickUpTimeExtraz;

  @NonNull
  public final ListView priceAndExRv;

  /**
   * Fields and constructor parameters follow name order, so priceMonth10, priceMonth11 and
   * priceMonth12 come before priceMonth2. All twelve are TextView, so passing them out of position
   * would compile and quietly swap the month labels.
   */
  @NonNull
  public final TextView priceMonth1;

  @NonNull
  public final TextView priceMonth10;

  @NonNull
  public final TextView priceMonth11;

  @NonNull
  public final TextView priceMonth12;

  @NonNull
  public final TextView priceMonth2;

  @NonNull
  public final TextView priceMonth3;

  @NonNull
  public final TextView priceMonth4;

  @NonNull
  public final TextView priceMonth5;

  @NonNull
  public final TextView priceMonth6;

  @NonNull
  public final TextView priceMonth7;

  @NonNull
  public final TextView priceMonth8;

  @NonNull
  public final TextView priceMonth9;

  @NonNull
  public final ImageView shareIconPriceExtras;

  @NonNull
  public final LinearLayout shareNewPriceExtrasLinear;

  @NonNull
  public final LinearLayout shareNewTxtPriceExtrasLinear;

  @NonNull
  public final TextView text1L;

  @NonNull
  public final TextView text2L;

  @NonNull
  public final TextView text3L;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView totalAmountCalculate;

  /**
   * The only field with the RiyalTextView type. bind's assignment to this type throws
   * ClassCastException if the view found under that id is of another class.
   */
  @NonNull
  public final RiyalTextView totalAmountCalculate1;

  @NonNull
  public final TextView totalMan;

  /**
   * A ConstraintLayout container, unlike the LinearLayout and FrameLayout containers elsewhere in
   * this binding.
   */
  @NonNull
  public final ConstraintLayout totalPaySar;

  @NonNull
  public final TextView transmissionExtras;

  @NonNull
  public final TextView txtSarDiscountPriceExtras;

  @NonNull
  public final TextView txtSmillar;

  @NonNull
  public final TextView txtSubscriptionPriceExtras;

  /**
   * Only bind calls this, after confirming every argument is non-null, so the constructor does no
   * checks of its own. Arguments are matched purely by position, and most are TextView, so the
   * parameter order here must match the argument order of the call in bind exactly.
   */
  private ActivityPriceAndExtrasBinding(@NonNull FrameLayout rootView, @NonNull TextView ageExtras,
      @NonNull TextView branchNameDrop, @NonNull TextView branchNamePick,
      @NonNull ImageView carImgIcon, @NonNull TextView carNameBook, @NonNull CardView cardView2,
      @NonNull TextView dropOffDateExtraz, @NonNull TextView dropOffTimeExtraz,
      @NonNull FrameLayout extrasFrag, @NonNull TextView goPayment, @NonNull TextView grandTotal,
      @NonNull ImageView imgbackbookingpriceIcon, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull ImageView linerHorizontally, @NonNull CheckBox monthlyCheckbox,
      @NonNull TextView monthlyDesc, @NonNull LinearLayout monthlyOptionContainer,
      @NonNull LinearLayout monthlyRentContainer, @NonNull TextView noOfBagsExtras,
      @NonNull TextView noOfDoorsExtras, @NonNull TextView or, @NonNull LinearLayout paymentLinear,
      @NonNull TextView pickUpDate, @NonNull TextView pickUpTimeExtraz,
      @NonNull ListView priceAndExRv, @NonNull TextView priceMonth1, @NonNull TextView priceMonth10,
      @NonNull TextView priceMonth11, @NonNull TextView priceMonth12,
      @NonNull TextView priceMonth2, @NonNull TextView priceMonth3, @NonNull TextView priceMonth4,
      @NonNull TextView priceMonth5, @NonNull TextView priceMonth6, @NonNull TextView priceMonth7,
      @NonNull TextView priceMonth8, @NonNull TextView priceMonth9,
      @NonNull ImageView shareIconPriceExtras,
      @NonNull LinearLayout shareNewPriceExtrasLinear,
      @NonNull LinearLayout shareNewTxtPriceExtrasLinear, @NonNull TextView text1L,
      @NonNull TextView text2L, @NonNull TextView text3L, @NonNull TextView textView10,
      @NonNull TextView textView4, @NonNull TextView textView9,
      @NonNull TextView totalAmountCalculate, @NonNull RiyalTextView totalAmountCalculate1,
      @NonNull TextView totalMan, @NonNull ConstraintLayout totalPaySar,
      @NonNull TextView transmissionExtras, @NonNull TextView txtSarDiscountPriceExtras,
      @NonNull TextView txtSmillar, @NonNull TextView txtSubscriptionPriceExtras) {
    // Plain field stores with no logic. Their order has no effect because no assignment reads
    // another field.
    this.rootView = rootView;
    this.ageExtras = ageExtras;
    this.branchNameDrop = branchNameDrop;
    this.branchNamePick = branchNamePick;
    this.carImgIcon = carImgIcon;
    this.carNameBook = carNameBook;
    this.cardView2 = cardView2;
    this.dropOffDateExtraz = dropOffDateExtraz;
    this.dropOffTimeExtraz = dropOffTimeExtraz;
    this.extrasFrag = extrasFrag;
    this.goPayment = goPayment;
    this.grandTotal = grandTotal;
    this.imgbackbookingpriceIcon = imgbackbookingpriceIcon;
    this.linearLayout10 = linearLayout10;
    this.linearLayout3 = linearLayout3;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linerHorizontally = linerHorizontally;
    this.monthlyCheckbox = monthlyCheckbox;
    this.monthlyDesc = monthlyDesc;
    this.monthlyOptionContainer = monthlyOptionContainer;
    this.monthlyRentContainer = monthlyRentContainer;
    this.noOfBagsExtras = noOfBagsExtras;
    this.noOfDoorsExtras = noOfDoorsExtras;
    this.or = or;
    this.paymentLinear = paymentLinear;
    this.pickUpDate = pickUpDate;
    this.pickUpTimeExtraz = pickUpTimeExtraz;
    this.priceAndExRv = priceAndExRv;
    this.priceMonth1 = priceMonth1;
    this.priceMonth10 = priceMonth10;
    this.priceMonth11 = priceMonth11;
    this.priceMonth12 = priceMonth12;
    this.priceMonth2 = priceMonth2;
    this.priceMonth3 = priceMonth3;
    this.priceMonth4 = priceMonth4;
    this.priceMonth5 = priceMonth5;
    this.priceMonth6 = priceMonth6;
    this.priceMonth7 = priceMonth7;
    this.priceMonth8 = priceMonth8;
    this.priceMonth9 = priceMonth9;
    this.shareIconPriceExtras = shareIconPriceExtras;
    this.shareNewPriceExtrasLinear = shareNewPriceExtrasLinear;
    this.shareNewTxtPriceExtrasLinear = shareNewTxtPriceExtrasLinear;
    this.text1L = text1L;
    this.text2L = text2L;
    this.text3L = text3L;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.totalAmountCalculate = totalAmountCalculate;
    this.totalAmountCalculate1 = totalAmountCalculate1;
    this.totalMan = totalMan;
    this.totalPaySar = totalPaySar;
    this.transmissionExtras = transmissionExtras;
    this.txtSarDiscountPriceExtras = txtSarDiscountPriceExtras;
    this.txtSmillar = txtSmillar;
    this.txtSubscriptionPriceExtras = txtSubscriptionPriceExtras;
  }

  /**
   * Satisfies ViewBinding. The returned FrameLayout is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root and does no lookup, so repeated calls are cheap and always give back
    // the same object.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * has nothing to build layout params from, so layout attributes on the root element of the XML
   * are not applied.
   */
  @NonNull
  public static ActivityPriceAndExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the check that adds the root to a
    // parent is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static ActivityPriceAndExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the parent is used only to build layout params
    // for the root. Attaching happens in the next step, which keeps root as the inflated layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_price_and_extras, parent, false);
    // The root is attached before binding, so a lookup failure in bind leaves the view already
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. Its lookups work on the inflated tree either
    // way.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout whose descendants include every id listed below,
   * each of the declared type. A view of the wrong type throws ClassCastException at its
   * assignment, and a missing one throws NullPointerException at the end of the method.
   */
  @NonNull
  public static ActivityPriceAndExtrasBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the failed id, and the
    // error message is built from it.
    int id;
    // A labeled block used as a single exit for failures: every break jumps past the return to the
    // throw below, while the success path returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so later ids are not checked.
      // Example: if age_extras is found but branchNameDrop is not, id equals R.id.branchNameDrop
      // when the break runs, and the message names that id.
      id = R.id.age_extras;
      // findChildViewById returns a generic type, so the declared type of the local variable
      // decides the cast. A null result means nothing under rootView carries this id.
      TextView ageExtras = ViewBindings.findChildViewById(rootView, id);
      if (ageExtras == null) {
        break missingId;
      }

      id = R.id.branchNameDrop;
      TextView branchNameDrop = ViewBindings.findChildViewById(rootView, id);
      if (branchNameDrop == null) {
        break missingId;
      }

      id = R.id.branchNamePick;
      TextView branchNamePick = ViewBindings.findChildViewById(rootView, id);
      if (branchNamePick == null) {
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

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.drop_off_DateExtraz;
      TextView dropOffDateExtraz = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDateExtraz == null) {
        break missingId;
      }

      id = R.id.drop_off_timeExtraz;
      TextView dropOffTimeExtraz = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeExtraz == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as this field, and rootView is
      // already non-null. The cast comes after the first eight lookups, so a non-FrameLayout root
      // with one of those ids missing fails with NullPointerException, not ClassCastException.
      FrameLayout extrasFrag = (FrameLayout) rootView;

      id = R.id.goPayment;
      TextView goPayment = ViewBindings.findChildViewById(rootView, id);
      if (goPayment == null) {
        break missingId;
      }

      id = R.id.grand_total;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.imgbackbookingprice_icon;
      ImageView imgbackbookingpriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgbackbookingpriceIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.monthly_checkbox;
      CheckBox monthlyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCheckbox == null) {
        break missingId;
      }

      id = R.id.monthly_desc;
      TextView monthlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDesc == null) {
        break missingId;
      }

      id = R.id.monthly_option_container;
      LinearLayout monthlyOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOptionContainer == null) {
        break missingId;
      }

      id = R.id.monthly_rent_container;
      LinearLayout monthlyRentContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRentContainer == null) {
        break missingId;
      }

      id = R.id.no_of_bags_extras;
      TextView noOfBagsExtras = ViewBindings.findChildViewById(rootView, id);
      if (noOfBagsExtras == null) {
        break missingId;
      }

      id = R.id.no_of_doors_extras;
      TextView noOfDoorsExtras = ViewBindings.findChildViewById(rootView, id);
      if (noOfDoorsExtras == null) {
        break missingId;
      }

      // The field and local are named or, matching the id, and are a TextView like the rest.
      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.paymentLinear;
      LinearLayout paymentLinear = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinear == null) {
        break missingId;
      }

      id = R.id.pick_up_date;
      TextView pickUpDate = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDate == null) {
        break missingId;
      }

      id = R.id.pick_up_timeExtraz;
      TextView pickUpTimeExtraz = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeExtraz == null) {
        break missingId;
      }

      id = R.id.priceAndEx_rv;
      ListView priceAndExRv = ViewBindings.findChildViewById(rootView, id);
      if (priceAndExRv == null) {
        break missingId;
      }

      // The month prices are looked up in name order: 1, 10, 11, 12, 2 and so on. If both
      // price_month_2 and price_month_10 are missing, the error names price_month_10 because it is
      // checked first.
      id = R.id.price_month_1;
      TextView priceMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth1 == null) {
        break missingId;
      }

      id = R.id.price_month_10;
      TextView priceMonth10 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth10 == null) {
        break missingId;
      }

      id = R.id.price_month_11;
      TextView priceMonth11 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth11 == null) {
        break missingId;
      }

      id = R.id.price_month_12;
      TextView priceMonth12 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth12 == null) {
        break missingId;
      }

      id = R.id.price_month_2;
      TextView priceMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth2 == null) {
        break missingId;
      }

      id = R.id.price_month_3;
      TextView priceMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth3 == null) {
        break missingId;
      }

      id = R.id.price_month_4;
      TextView priceMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth4 == null) {
        break missingId;
      }

      id = R.id.price_month_5;
      TextView priceMonth5 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth5 == null) {
        break missingId;
      }

      id = R.id.price_month_6;
      TextView priceMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth6 == null) {
        break missingId;
      }

      id = R.id.price_month_7;
      TextView priceMonth7 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth7 == null) {
        break missingId;
      }

      id = R.id.price_month_8;
      TextView priceMonth8 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth8 == null) {
        break missingId;
      }

      id = R.id.price_month_9;
      TextView priceMonth9 = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth9 == null) {
        break missingId;
      }

      // The share ids mix cases and underscores, so the field names derived from them differ in
      // shape from the ids. Search for the id as written here when tracing a field back to its
      // layout.
      id = R.id.shareIcon_priceExtras;
      ImageView shareIconPriceExtras = ViewBindings.findChildViewById(rootView, id);
      if (shareIconPriceExtras == null) {
        break missingId;
      }

      id = R.id.share_new_priceExtrasLinear;
      LinearLayout shareNewPriceExtrasLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareNewPriceExtrasLinear == null) {
        break missingId;
      }

      id = R.id.share_new_txt_priceExtras_Linear;
      LinearLayout shareNewTxtPriceExtrasLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareNewTxtPriceExtrasLinear == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.total_amount_calculate;
      TextView totalAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountCalculate == null) {
        break missingId;
      }

      // This assignment is where a view of the wrong class under total_amount_calculate1 would
      // surface as a ClassCastException, before any null check.
      id = R.id.total_amount_calculate1;
      RiyalTextView totalAmountCalculate1 = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountCalculate1 == null) {
        break missingId;
      }

      id = R.id.total_man;
      TextView totalMan = ViewBindings.findChildViewById(rootView, id);
      if (totalMan == null) {
        break missingId;
      }

      id = R.id.totalPaySar;
      ConstraintLayout totalPaySar = ViewBindings.findChildViewById(rootView, id);
      if (totalPaySar == null) {
        break missingId;
      }

      id = R.id.transmission_extras;
      TextView transmissionExtras = ViewBindings.findChildViewById(rootView, id);
      if (transmissionExtras == null) {
        break missingId;
      }

      id = R.id.txtSarDiscount_priceExtras;
      TextView txtSarDiscountPriceExtras = ViewBindings.findChildViewById(rootView, id);
      if (txtSarDiscountPriceExtras == null) {
        break missingId;
      }

      id = R.id.txtSmillar;
      TextView txtSmillar = ViewBindings.findChildViewById(rootView, id);
      if (txtSmillar == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required view was found, so the
      // constructor receives no nulls.
      id = R.id.txtSubscription_priceExtras;
      TextView txtSubscriptionPriceExtras = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPriceExtras == null) {
        break missingId;
      }

      // Builds the binding with arguments in the constructor's exact parameter order. The root is
      // cast again for rootView, which gives the same object already stored in extrasFrag.
      return new ActivityPriceAndExtrasBinding((FrameLayout) rootView, ageExtras, branchNameDrop,
          branchNamePick, carImgIcon, carNameBook, cardView2, dropOffDateExtraz, dropOffTimeExtraz,
          extrasFrag, goPayment, grandTotal, imgbackbookingpriceIcon, linearLayout10, linearLayout3,
          linearLayout7, linearLayout8, linearLayout9, linerHorizontally, monthlyCheckbox,
          monthlyDesc, monthlyOptionContainer, monthlyRentContainer, noOfBagsExtras, noOfDoorsExtras,
          or, paymentLinear, pickUpDate, pickUpTimeExtraz, priceAndExRv, priceMonth1, priceMonth10,
          priceMonth11, priceMonth12, priceMonth2, priceMonth3, priceMonth4, priceMonth5,
          priceMonth6, priceMonth7, priceMonth8, priceMonth9, shareIconPriceExtras,
          shareNewPriceExtrasLinear, shareNewTxtPriceExtrasLinear, text1L, text2L, text3L,
          textView10, textView4, textView9, totalAmountCalculate, totalAmountCalculate1, totalMan,
          totalPaySar, transmissionExtras, txtSarDiscountPriceExtras, txtSmillar,
          txtSubscriptionPriceExtras);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer id into its full resource name for the message, and it can itself throw
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so no caller ever receives a partly filled binding.
    // The message carries the resource name, for example ending in id/branchNameDrop when that
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

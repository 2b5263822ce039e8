/*
 * Gives typed access to the views inside the bookcars_custom layout. The inflate methods create
 * the layout and hand the new root to bind, or a caller can pass an already built root to bind
 * directly. bind resolves every child by resource id and requires 57 of them to be present. It
 * accepts null for six optional ones, then passes all of them to the private constructor. The
 * resulting object holds only final view references, fixed at bind time, and keeps no other state.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. getRoot returns the RelativeLayout the views were found under.
 */
public final class BookcarsCustomBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is set from the view passed to bind after a cast to RelativeLayout,
   * and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because bind refuses to build the object when the btnBookCar id cannot be found under
   * the root.
   */
  @NonNull
  public final RelativeLayout btnBookCar;

  @NonNull
  public final RelativeLayout btnBookNow;

  @NonNull
  public final ImageView car;

  /**
   * Typed only as View, so a caller must cast it to the widget class used in the layout before
   * making text or image calls on it.
   */
  @NonNull
  public final View carModel;

  @NonNull
  public final LinearLayout ll1Month;

  @NonNull
  public final LinearLayout ll3Month;

  @NonNull
  public final LinearLayout ll6Month;

  @NonNull
  public final LinearLayout ll9Month;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final LinearLayout llTopCustom;

  @NonNull
  public final Button redeemBt;

  /**
   * May be null, because bind looks up redeem_id without checking the result. Callers must test it
   * before use, unlike redeemBt above.
   */
  @Nullable
  public final RelativeLayout redeemId;

  /**
   * bind assigns this lookup to a ConstraintLayout variable, so a different widget class with this
   * id fails with a cast error there rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rl1Custom;

  @NonNull
  public final RelativeLayout rl2Custom;

  @NonNull
  public final RelativeLayout rl3Custom;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * Like most search* fields this is typed as View, so bind only enforces that the id exists,
   * whatever widget class carries it.
   */
  @NonNull
  public final View searchPerday;

  @NonNull
  public final View searchcarClass;

  @NonNull
  public final View searchcarDoor;

  @NonNull
  public final View searchcarFunction;

  @NonNull
  public final ImageView searchcarImage;

  @NonNull
  public final View searchcarLougage;

  @NonNull
  public final View searchcarMinagetxt;

  @NonNull
  public final View searchcarPercentDiscount;

  @NonNull
  public final View searchcarPercentDiscountOff;

  @NonNull
  public final View searchcarPerson;

  @NonNull
  public final View searchcarRateDay;

  @NonNull
  public final View searchcarRateDayUnit;

  @NonNull
  public final View searchcarRateDiscountAmmount;

  /**
   * Unlike the surrounding search* View fields this one is a RelativeLayout, so bind casts it and
   * the layout must keep that type.
   */
  @NonNull
  public final RelativeLayout searchcarRateDiscountRelativeLayout;

  @NonNull
  public final View searchcarWithDisunit;

  @NonNull
  public final View searchcarYear;

  @NonNull
  public final View searchtotalAmount;

  @NonNull
  public final View searchtotalCharges;

  @NonNull
  public final View searchtotalDay;

  @NonNull
  public final View searchtotalDayStatic;

  @NonNull
  public final ImageView specialCarIv;

  @NonNull
  public final RelativeLayout specialCarRl;

  @NonNull
  public final ImageView staticDoor;

  @NonNull
  public final ImageView staticGaer;

  @NonNull
  public final ImageView staticLigh;

  @NonNull
  public final ImageView staticLight;

  @NonNull
  public final ImageView staticLight1;

  @NonNull
  public final ImageView staticLight2;

  /**
   * Optional like redeemId. It is the only one of the four staticLight* images that bind lets be
   * null.
   */
  @Nullable
  public final ImageView staticLight3;

  @NonNull
  public final ImageView staticLougage;

  @NonNull
  public final ImageView staticMinage;

  @NonNull
  public final ImageView staticperson;

  /**
   * The four tv*PerMonth text views are the optional ones among the month views. The month labels
   * and *MonthPrice views around them are required.
   */
  @Nullable
  public final TextView tv12PerMonth;

  /**
   * Each of the 1, 3, 6 and 9 month groups pairs a required label with a required price view.
   */
  @NonNull
  public final TextView tv1Month;

  @NonNull
  public final TextView tv1MonthPrice;

  @NonNull
  public final TextView tv3Month;

  @NonNull
  public final TextView tv3MonthPrice;

  @Nullable
  public final TextView tv3PerMonth;

  @NonNull
  public final TextView tv6Month;

  @NonNull
  public final TextView tv6MonthPrice;

  @Nullable
  public final TextView tv6PerMonth;

  @NonNull
  public final TextView tv9Month;

  @NonNull
  public final TextView tv9MonthPrice;

  @Nullable
  public final TextView tv9PerMonth;

  /**
   * Field type is View, as for vatTxt and tvNotAvailable, so TextView methods need a cast by the
   * caller.
   */
  @NonNull
  public final View tvBookNow;

  @NonNull
  public final View tvNotAvailable;

  @NonNull
  public final View vatTxt;

  /**
   * Private so that only bind creates instances, after it has checked every non-null argument.
   * Nullable arguments arrive exactly as the lookups returned them.
   */
  private BookcarsCustomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnBookCar,
      @NonNull RelativeLayout btnBookNow, @NonNull ImageView car, @NonNull View carModel,
      @NonNull LinearLayout ll1Month, @NonNull LinearLayout ll3Month,
      @NonNull LinearLayout ll6Month, @NonNull LinearLayout ll9Month,
      @NonNull LinearLayout llSubscription, @NonNull LinearLayout llTopCustom,
      @NonNull Button redeemBt, @Nullable RelativeLayout redeemId,
      @NonNull ConstraintLayout rl1Custom, @NonNull RelativeLayout rl2Custom,
      @NonNull RelativeLayout rl3Custom, @NonNull RelativeLayout rlPrice,
      @NonNull View searchPerday, @NonNull View searchcarClass, @NonNull View searchcarDoor,
      @NonNull View searchcarFunction, @NonNull ImageView searchcarImage,
      @NonNull View searchcarLougage, @NonNull View searchcarMinagetxt,
      @NonNull View searchcarPercentDiscount, @NonNull View searchcarPercentDiscountOff,
      @NonNull View searchcarPerson, @NonNull View searchcarRateDay,
      @NonNull View searchcarRateDayUnit, @NonNull View searchcarRateDiscountAmmount,
      @NonNull RelativeLayout searchcarRateDiscountRelativeLayout,
      @NonNull View searchcarWithDisunit, @NonNull View searchcarYear,
      @NonNull View searchtotalAmount, @NonNull View searchtotalCharges,
      @NonNull View searchtotalDay, @NonNull View searchtotalDayStatic,
      @NonNull ImageView specialCarIv, @NonNull RelativeLayout specialCarRl,
      @NonNull ImageView staticDoor, @NonNull ImageView staticGaer, @NonNull ImageView staticLigh,
      @NonNull ImageView staticLight, @NonNull ImageView staticLight1,
      @NonNull ImageView staticLight2, @Nullable ImageView staticLight3,
      @NonNull ImageView staticLougage, @NonNull ImageView staticMinage,
      @NonNull ImageView staticperson, @Nullable TextView tv12PerMonth, @NonNull TextView tv1Month,
      @NonNull TextView tv1MonthPrice, @NonNull TextView tv3Month,
      @NonNull TextView tv3MonthPrice, @Nullable TextView tv3PerMonth, @NonNull TextView tv6Month,
      @NonNull TextView tv6MonthPrice, @Nullable TextView tv6PerMonth, @NonNull TextView tv9Month,
      @NonNull TextView tv9MonthPrice, @Nullable TextView tv9PerMonth, @NonNull View tvBookNow,
      @NonNull View tvNotAvailable, @NonNull View vatTxt) {
    // Plain field copies with no validation here. That is why every path to this constructor runs
    // through bind's checks first.
    this.rootView = rootView;
    this.btnBookCar = btnBookCar;
    this.btnBookNow = btnBookNow;
    this.car = car;
    this.carModel = carModel;
    this.ll1Month = ll1Month;
    this.ll3Month = ll3Month;
    this.ll6Month = ll6Month;
    this.ll9Month = ll9Month;
    this.llSubscription = llSubscription;
    this.llTopCustom = llTopCustom;
    this.redeemBt = redeemBt;
    // Stores null when the layout has no redeem_id view. The same holds for staticLight3 and the
    // tv*PerMonth fields below.
    this.redeemId = redeemId;
    this.rl1Custom = rl1Custom;
    this.rl2Custom = rl2Custom;
    this.rl3Custom = rl3Custom;
    this.rlPrice = rlPrice;
    this.searchPerday = searchPerday;
    this.searchcarClass = searchcarClass;
    this.searchcarDoor = searchcarDoor;
    this.searchcarFunction = searchcarFunction;
    this.searchcarImage = searchcarImage;
    this.searchcarLougage = searchcarLougage;
    this.searchcarMinagetxt = searchcarMinagetxt;
    this.searchcarPercentDiscount = searchcarPercentDiscount;
    this.searchcarPercentDiscountOff = searchcarPercentDiscountOff;
    this.searchcarPerson = searchcarPerson;
    this.searchcarRateDay = searchcarRateDay;
    this.searchcarRateDayUnit = searchcarRateDayUnit;
    this.searchcarRateDiscountAmmount = searchcarRateDiscountAmmount;
    this.searchcarRateDiscountRelativeLayout = searchcarRateDiscountRelativeLayout;
    this.searchcarWithDisunit = searchcarWithDisunit;
    this.searchcarYear = searchcarYear;
    this.searchtotalAmount = searchtotalAmount;
    this.searchtotalCharges = searchtotalCharges;
    this.searchtotalDay = searchtotalDay;
    this.searchtotalDayStatic = searchtotalDayStatic;
    this.specialCarIv = specialCarIv;
    this.specialCarRl = specialCarRl;
    this.staticDoor = staticDoor;
    this.staticGaer = staticGaer;
    this.staticLigh = staticLigh;
    this.staticLight = staticLight;
    this.staticLight1 = staticLight1;
    this.staticLight2 = staticLight2;
    this.staticLight3 = staticLight3;
    this.staticLougage = staticLougage;
    this.staticMinage = staticMinage;
    this.staticperson = staticperson;
    this.tv12PerMonth = tv12PerMonth;
    this.tv1Month = tv1Month;
    this.tv1MonthPrice = tv1MonthPrice;
    this.tv3Month = tv3Month;
    this.tv3MonthPrice = tv3MonthPrice;
    this.tv3PerMonth = tv3PerMonth;
    this.tv6Month = tv6Month;
    this.tv6MonthPrice = tv6MonthPrice;
    this.tv6PerMonth = tv6PerMonth;
    this.tv9Month = tv9Month;
    this.tv9MonthPrice = tv9MonthPrice;
    this.tv9PerMonth = tv9PerMonth;
    this.tvBookNow = tvBookNow;
    this.tvNotAvailable = tvNotAvailable;
    this.vatTxt = vatTxt;
  }

  /**
   * Satisfies ViewBinding. The return type is narrowed to RelativeLayout because bind only builds
   * the object around a RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view, such as one the caller will add to a container later.
   */
  @NonNull
  public static BookcarsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the layout is inflated without parent
    // LayoutParams and is not added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static BookcarsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the inflated layout
    // itself rather than the parent. When a parent is given, it only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.bookcars_custom, parent, false);
    // Example: inflate(inflater, list, true) inflates with list's LayoutParams, then
    // list.addView(root) appends it as the last child. bind still receives the inflated
    // RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw here, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the final cast needs a RelativeLayout root. The lookups search beneath
   * the root rather than matching the root itself.
   */
  @NonNull
  public static BookcarsCustomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block
    // and is reported by its resource name. Optional views are not checked.
    int id;
    // Labelled block used as a forward jump. Each failed check breaks out to the error code after
    // the block, and only a fully successful run reaches the return inside it.
    missingId: {
      // id is set before each required lookup, so after a break it still holds the id whose lookup
      // just returned null.
      id = R.id.btnBookCar;
      RelativeLayout btnBookCar = ViewBindings.findChildViewById(rootView, id);
      if (btnBookCar == null) {
        // Example: if the layout lacks btnBookCar, id equals R.id.btnBookCar here, no later lookup
        // runs, and the exception names that id.
        break missingId;
      }

      id = R.id.btnBookNow;
      RelativeLayout btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.car;
      ImageView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.car_model;
      View carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.ll1Month;
      LinearLayout ll1Month = ViewBindings.findChildViewById(rootView, id);
      if (ll1Month == null) {
        break missingId;
      }

      id = R.id.ll3Month;
      LinearLayout ll3Month = ViewBindings.findChildViewById(rootView, id);
      if (ll3Month == null) {
        break missingId;
      }

      id = R.id.ll6Month;
      LinearLayout ll6Month = ViewBindings.findChildViewById(rootView, id);
      if (ll6Month == null) {
        break missingId;
      }

      id = R.id.ll9Month;
      LinearLayout ll9Month = ViewBindings.findChildViewById(rootView, id);
      if (ll9Month == null) {
        break missingId;
      }

      id = R.id.llSubscription;
      LinearLayout llSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llSubscription == null) {
        break missingId;
      }

      id = R.id.llTopCustom;
      LinearLayout llTopCustom = ViewBindings.findChildViewById(rootView, id);
      if (llTopCustom == null) {
        break missingId;
      }

      // redeem_bt must be found and must be a Button, since the result is assigned to a Button
      // variable. Its neighbour redeem_id below is not checked.
      id = R.id.redeem_bt;
      Button redeemBt = ViewBindings.findChildViewById(rootView, id);
      if (redeemBt == null) {
        break missingId;
      }

      // Optional lookup with the id constant passed inline, which leaves id at R.id.redeem_bt. A
      // null result is kept and reaches the constructor as is.
      RelativeLayout redeemId = ViewBindings.findChildViewById(rootView, R.id.redeem_id);

      // rl1_custom goes into a ConstraintLayout variable, while rl2_custom and rl3_custom go into
      // RelativeLayouts. Changing those widget classes in the layout would make these assignments
      // fail with a cast error.
      id = R.id.rl1_custom;
      ConstraintLayout rl1Custom = ViewBindings.findChildViewById(rootView, id);
      if (rl1Custom == null) {
        break missingId;
      }

      id = R.id.rl2_custom;
      RelativeLayout rl2Custom = ViewBindings.findChildViewById(rootView, id);
      if (rl2Custom == null) {
        break missingId;
      }

      id = R.id.rl3_custom;
      RelativeLayout rl3Custom = ViewBindings.findChildViewById(rootView, id);
      if (rl3Custom == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      // Most search* lookups below keep their result as a plain View, so only presence is
      // enforced. The image and the discount RelativeLayout also fix a widget class.
      id = R.id.search_perday;
      View searchPerday = ViewBindings.findChildViewById(rootView, id);
      if (searchPerday == null) {
        break missingId;
      }

      id = R.id.searchcar_class;
      View searchcarClass = ViewBindings.findChildViewById(rootView, id);
      if (searchcarClass == null) {
        break missingId;
      }

      id = R.id.searchcar_door;
      View searchcarDoor = ViewBindings.findChildViewById(rootView, id);
      if (searchcarDoor == null) {
        break missingId;
      }

      id = R.id.searchcar_function;
      View searchcarFunction = ViewBindings.findChildViewById(rootView, id);
      if (searchcarFunction == null) {
        break missingId;
      }

      id = R.id.searchcar_image;
      ImageView searchcarImage = ViewBindings.findChildViewById(rootView, id);
      if (searchcarImage == null) {
        break missingId;
      }

      id = R.id.searchcar_lougage;
      View searchcarLougage = ViewBindings.findChildViewById(rootView, id);
      if (searchcarLougage == null) {
        break missingId;
      }

      id = R.id.searchcar_minagetxt;
      View searchcarMinagetxt = ViewBindings.findChildViewById(rootView, id);
      if (searchcarMinagetxt == null) {
        break missingId;
      }

      id = R.id.searchcar_percent_discount;
      View searchcarPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (searchcarPercentDiscount == null) {
        break missingId;
      }

      id = R.id.searchcar_percent_discount_off;
      View searchcarPercentDiscountOff = ViewBindings.findChildViewById(rootView, id);
      if (searchcarPercentDiscountOff == null) {
        break missingId;
      }

      id = R.id.searchcar_person;
      View searchcarPerson = ViewBindings.findChildViewById(rootView, id);
      if (searchcarPerson == null) {
        break missingId;
      }

      id = R.id.searchcar_rate_day;
      View searchcarRateDay = ViewBindings.findChildViewById(rootView, id);
      if (searchcarRateDay == null) {
        break missingId;
      }

      id = R.id.searchcar_rate_day_unit;
      View searchcarRateDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (searchcarRateDayUnit == null) {
        break missingId;
      }

      id = R.id.searchcar_rate_discount_ammount;
      View searchcarRateDiscountAmmount = ViewBindings.findChildViewById(rootView, id);
      if (searchcarRateDiscountAmmount == null) {
        break missingId;
      }

      id = R.id.searchcar_rate_discount_relativeLayout;
      RelativeLayout searchcarRateDiscountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchcarRateDiscountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.searchcar_with_disunit;
      View searchcarWithDisunit = ViewBindings.findChildViewById(rootView, id);
      if (searchcarWithDisunit == null) {
        break missingId;
      }

      id = R.id.searchcar_year;
      View searchcarYear = ViewBindings.findChildViewById(rootView, id);
      if (searchcarYear == null) {
        break missingId;
      }

      id = R.id.searchtotal_amount;
      View searchtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (searchtotalAmount == null) {
        break missingId;
      }

      id = R.id.searchtotal_charges;
      View searchtotalCharges = ViewBindings.findChildViewById(rootView, id);
      if (searchtotalCharges == null) {
        break missingId;
      }

      id = R.id.searchtotal_day;
      View searchtotalDay = ViewBindings.findChildViewById(rootView, id);
      if (searchtotalDay == null) {
        break missingId;
      }

      id = R.id.searchtotal_day_static;
      View searchtotalDayStatic = ViewBindings.findChildViewById(rootView, id);
      if (searchtotalDayStatic == null) {
        break missingId;
      }

      id = R.id.special_car_iv;
      ImageView specialCarIv = ViewBindings.findChildViewById(rootView, id);
      if (specialCarIv == null) {
        break missingId;
      }

      id = R.id.special_car_rl;
      RelativeLayout specialCarRl = ViewBindings.findChildViewById(rootView, id);
      if (specialCarRl == null) {
        break missingId;
      }

      id = R.id.static_door;
      ImageView staticDoor = ViewBindings.findChildViewById(rootView, id);
      if (staticDoor == null) {
        break missingId;
      }

      id = R.id.static_gaer;
      ImageView staticGaer = ViewBindings.findChildViewById(rootView, id);
      if (staticGaer == null) {
        break missingId;
      }

      id = R.id.static_ligh;
      ImageView staticLigh = ViewBindings.findChildViewById(rootView, id);
      if (staticLigh == null) {
        break missingId;
      }

      id = R.id.static_light;
      ImageView staticLight = ViewBindings.findChildViewById(rootView, id);
      if (staticLight == null) {
        break missingId;
      }

      id = R.id.static_light1;
      ImageView staticLight1 = ViewBindings.findChildViewById(rootView, id);
      if (staticLight1 == null) {
        break missingId;
      }

      id = R.id.static_light2;
      ImageView staticLight2 = ViewBindings.findChildViewById(rootView, id);
      if (staticLight2 == null) {
        break missingId;
      }

      // staticLight3 is optional, so a layout without it still binds and callers receive null for
      // it.
      ImageView staticLight3 = ViewBindings.findChildViewById(rootView, R.id.static_light3);

      id = R.id.static_lougage;
      ImageView staticLougage = ViewBindings.findChildViewById(rootView, id);
      if (staticLougage == null) {
        break missingId;
      }

      id = R.id.static_minage;
      ImageView staticMinage = ViewBindings.findChildViewById(rootView, id);
      if (staticMinage == null) {
        break missingId;
      }

      id = R.id.staticperson;
      ImageView staticperson = ViewBindings.findChildViewById(rootView, id);
      if (staticperson == null) {
        break missingId;
      }

      // tv12PerMonth, tv3PerMonth, tv6PerMonth and tv9PerMonth are each looked up this way,
      // unchecked, between the required label and price lookups.
      TextView tv12PerMonth = ViewBindings.findChildViewById(rootView, R.id.tv12PerMonth);

      id = R.id.tv1Month;
      TextView tv1Month = ViewBindings.findChildViewById(rootView, id);
      if (tv1Month == null) {
        break missingId;
      }

      id = R.id.tv1MonthPrice;
      TextView tv1MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv1MonthPrice == null) {
        break missingId;
      }

      id = R.id.tv3Month;
      TextView tv3Month = ViewBindings.findChildViewById(rootView, id);
      if (tv3Month == null) {
        break missingId;
      }

      id = R.id.tv3MonthPrice;
      TextView tv3MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv3MonthPrice == null) {
        break missingId;
      }

      TextView tv3PerMonth = ViewBindings.findChildViewById(rootView, R.id.tv3PerMonth);

      id = R.id.tv6Month;
      TextView tv6Month = ViewBindings.findChildViewById(rootView, id);
      if (tv6Month == null) {
        break missingId;
      }

      id = R.id.tv6MonthPrice;
      TextView tv6MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv6MonthPrice == null) {
        break missingId;
      }

      TextView tv6PerMonth = ViewBindings.findChildViewById(rootView, R.id.tv6PerMonth);

      id = R.id.tv9Month;
      TextView tv9Month = ViewBindings.findChildViewById(rootView, id);
      if (tv9Month == null) {
        break missingId;
      }

      id = R.id.tv9MonthPrice;
      TextView tv9MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv9MonthPrice == null) {
        break missingId;
      }

      TextView tv9PerMonth = ViewBindings.findChildViewById(rootView, R.id.tv9PerMonth);

      id = R.id.tvBookNow;
      View tvBookNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNow == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      View tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      // Last required check. Once it passes, every required local is non-null.
      id = R.id.vat_txt;
      View vatTxt = ViewBindings.findChildViewById(rootView, id);
      if (vatTxt == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of another class fails with
      // ClassCastException rather than the missing-view error. Arguments follow the constructor's
      // order exactly, including the nullable ones in their slots.
      return new BookcarsCustomBinding((RelativeLayout) rootView, btnBookCar, btnBookNow, car,
          carModel, ll1Month, ll3Month, ll6Month, ll9Month, llSubscription, llTopCustom, redeemBt,
          redeemId, rl1Custom, rl2Custom, rl3Custom, rlPrice, searchPerday, searchcarClass,
          searchcarDoor, searchcarFunction, searchcarImage, searchcarLougage, searchcarMinagetxt,
          searchcarPercentDiscount, searchcarPercentDiscountOff, searchcarPerson, searchcarRateDay,
          searchcarRateDayUnit, searchcarRateDiscountAmmount, searchcarRateDiscountRelativeLayout,
          searchcarWithDisunit, searchcarYear, searchtotalAmount, searchtotalCharges, searchtotalDay,
          searchtotalDayStatic, specialCarIv, specialCarRl, staticDoor, staticGaer, staticLigh,
          staticLight, staticLight1, staticLight2, staticLight3, staticLougage, staticMinage,
          staticperson, tv12PerMonth, tv1Month, tv1MonthPrice, tv3Month, tv3MonthPrice, tv3PerMonth,
          tv6Month, tv6MonthPrice, tv6PerMonth, tv9Month, tv9MonthPrice, tv9PerMonth, tvBookNow,
          tvNotAvailable, vatTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes binding fail when the object would be created, instead of later when a
    // field is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

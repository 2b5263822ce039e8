/*
 * Wraps the activity_searchcartwo layout's view tree in one object that holds typed references to
 * its views, so callers don't need repeated findViewById calls. Either inflate overload creates
 * the tree and hands its root to bind, which can also be called directly on a tree that is already
 * inflated. bind looks up each required id in a fixed order. At the first id it cannot find, it
 * stops and throws a NullPointerException that names it. static_light is the only lookup allowed
 * to come back null, and once built every reference is final and points into the single tree
 * returned by getRoot.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivitySearchcartwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts its argument to RelativeLayout as its
   * very first step, so a root of any other type fails with ClassCastException before a single id
   * is looked up.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind takes it from the cast root instead of from an id lookup, so
   * this field can never trigger the missing-id error.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView blinkRate;

  @NonNull
  public final ImageView carImage;

  /**
   * Typed as plain View, like several fields below. A caller must cast it to reach widget-specific
   * methods, because the lookup guarantees only that a view with this id exists.
   */
  @NonNull
  public final View carModel;

  @NonNull
  public final View carName;

  @NonNull
  public final View dynamicAddressdrop;

  @NonNull
  public final View dynamicAddresspick;

  @NonNull
  public final View dynamicTime;

  @NonNull
  public final View dynamicTimedrop;

  @NonNull
  public final ListView extraItemList;

  @NonNull
  public final View grandTotal;

  @NonNull
  public final RelativeLayout rlGotopayment;

  @NonNull
  public final View searchcarClass;

  @NonNull
  public final View searchcarDoor;

  @NonNull
  public final View searchcarFunction;

  @NonNull
  public final View searchcarLougage;

  @NonNull
  public final View searchcarMinagetxt;

  @NonNull
  public final View searchcarPerson;

  @NonNull
  public final View searchcarRateDay;

  @NonNull
  public final View searchcarRateDayStatic;

  @NonNull
  public final ImageView staticDoor;

  @NonNull
  public final View staticDrop;

  @NonNull
  public final ImageView staticGaer;

  /**
   * The only field that may be null. bind stores whatever the static_light lookup returns without
   * failing, so every use must check for null first.
   */
  @Nullable
  public final ImageView staticLight;

  @NonNull
  public final ImageView staticLougage;

  @NonNull
  public final ImageView staticMinage;

  @NonNull
  public final View staticPick;

  @NonNull
  public final View staticTotal;

  @NonNull
  public final ImageView staticperson;

  @NonNull
  public final View totaldaysStaticsearch2;

  @NonNull
  public final View totaldayspriceDynamicsearch2;

  @NonNull
  public final View tvSelect;

  /**
   * Private, so instances come only from bind, which has already resolved every required view. The
   * constructor just stores each reference unchanged.
   */
  private ActivitySearchcartwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView blinkRate,
      @NonNull ImageView carImage, @NonNull View carModel, @NonNull View carName,
      @NonNull View dynamicAddressdrop, @NonNull View dynamicAddresspick,
      @NonNull View dynamicTime, @NonNull View dynamicTimedrop, @NonNull ListView extraItemList,
      @NonNull View grandTotal, @NonNull RelativeLayout rlGotopayment,
      @NonNull View searchcarClass, @NonNull View searchcarDoor, @NonNull View searchcarFunction,
      @NonNull View searchcarLougage, @NonNull View searchcarMinagetxt,
      @NonNull View searchcarPerson, @NonNull View searchcarRateDay,
      @NonNull View searchcarRateDayStatic, @NonNull ImageView staticDoor, @NonNull View staticDrop,
      @NonNull ImageView staticGaer, @Nullable ImageView staticLight, @NonNull ImageView staticLougage,
      @NonNull ImageView staticMinage, @NonNull View staticPick, @NonNull View staticTotal,
      @NonNull ImageView staticperson, @NonNull View totaldaysStaticsearch2,
      @NonNull View totaldayspriceDynamicsearch2, @NonNull View tvSelect) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.blinkRate = blinkRate;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carName = carName;
    this.dynamicAddressdrop = dynamicAddressdrop;
    this.dynamicAddresspick = dynamicAddresspick;
    this.dynamicTime = dynamicTime;
    this.dynamicTimedrop = dynamicTimedrop;
    this.extraItemList = extraItemList;
    this.grandTotal = grandTotal;
    this.rlGotopayment = rlGotopayment;
    this.searchcarClass = searchcarClass;
    this.searchcarDoor = searchcarDoor;
    this.searchcarFunction = searchcarFunction;
    this.searchcarLougage = searchcarLougage;
    this.searchcarMinagetxt = searchcarMinagetxt;
    this.searchcarPerson = searchcarPerson;
    this.searchcarRateDay = searchcarRateDay;
    this.searchcarRateDayStatic = searchcarRateDayStatic;
    this.staticDoor = staticDoor;
    this.staticDrop = staticDrop;
    this.staticGaer = staticGaer;
    this.staticLight = staticLight;
    this.staticLougage = staticLougage;
    this.staticMinage = staticMinage;
    this.staticPick = staticPick;
    this.staticTotal = staticTotal;
    this.staticperson = staticperson;
    this.totaldaysStaticsearch2 = totaldaysStaticsearch2;
    this.totaldayspriceDynamicsearch2 = totaldayspriceDynamicsearch2;
    this.tvSelect = tvSelect;
  }

  /**
   * Overrides the ViewBinding method with the narrower RelativeLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root's own layout
   * parameters from the XML are not applied.
   */
  @NonNull
  public static ActivitySearchcartwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters for the inflated root. If attachToParent
   * is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivitySearchcartwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching. The inflater would otherwise return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_searchcartwo, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root, which is
    // what bind and getRoot rely on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView before constructing anything, so a binding is
   * either complete or not created at all. rootView must be the root of this layout: passing
   * another tree fails at the first id that tree lacks.
   */
  @NonNull
  public static ActivitySearchcartwoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each failed lookup breaks out while id still holds the id just searched, so
    // the code after the block can report exactly which view was missing. Reaching the return
    // inside the block means every required view was found.
    missingId: {
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // Each step records the id first and then searches for it. findChildViewById returns null
      // when no descendant has that id. A view of a different class under the id throws
      // ClassCastException at the assignment instead.
      id = R.id.blink_rate;
      ImageView blinkRate = ViewBindings.findChildViewById(rootView, id);
      if (blinkRate == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_model;
      View carModel = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order and stop at the first miss. If both car_model and
      // grand_total were absent, the error would name only car_model.
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_name;
      View carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.dynamic_addressdrop;
      View dynamicAddressdrop = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAddressdrop == null) {
        break missingId;
      }

      id = R.id.dynamic_addresspick;
      View dynamicAddresspick = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAddresspick == null) {
        break missingId;
      }

      id = R.id.dynamic_time;
      View dynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTime == null) {
        break missingId;
      }

      id = R.id.dynamic_timedrop;
      View dynamicTimedrop = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTimedrop == null) {
        break missingId;
      }

      // The only reference typed as ListView, so callers can use list methods such as setAdapter
      // without a cast.
      id = R.id.extra_item_list;
      ListView extraItemList = ViewBindings.findChildViewById(rootView, id);
      if (extraItemList == null) {
        break missingId;
      }

      id = R.id.grand_total;
      View grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.rl_gotopayment;
      // rl_gotopayment must be a RelativeLayout in the layout. A view of a different class here
      // fails with ClassCastException, not through the missing-id path.
      RelativeLayout rlGotopayment = ViewBindings.findChildViewById(rootView, id);
      if (rlGotopayment == null) {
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

      id = R.id.searchcar_rate_day_static;
      View searchcarRateDayStatic = ViewBindings.findChildViewById(rootView, id);
      if (searchcarRateDayStatic == null) {
        break missingId;
      }

      id = R.id.static_door;
      ImageView staticDoor = ViewBindings.findChildViewById(rootView, id);
      if (staticDoor == null) {
        break missingId;
      }

      id = R.id.static_drop;
      View staticDrop = ViewBindings.findChildViewById(rootView, id);
      if (staticDrop == null) {
        break missingId;
      }

      id = R.id.static_gaer;
      ImageView staticGaer = ViewBindings.findChildViewById(rootView, id);
      if (staticGaer == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout
      ImageView staticLight = ViewBindings.findChildViewById(rootView, R.id.static_light);

      // The static_light lookup above passes its id directly and leaves id holding static_gaer.
      // Assigning id here before the search keeps the error message correct, naming static_lougage
      // if that view is missing.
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

      id = R.id.static_pick;
      View staticPick = ViewBindings.findChildViewById(rootView, id);
      if (staticPick == null) {
        break missingId;
      }

      id = R.id.static_total;
      View staticTotal = ViewBindings.findChildViewById(rootView, id);
      if (staticTotal == null) {
        break missingId;
      }

      id = R.id.staticperson;
      ImageView staticperson = ViewBindings.findChildViewById(rootView, id);
      if (staticperson == null) {
        break missingId;
      }

      id = R.id.totaldays_staticsearch2;
      View totaldaysStaticsearch2 = ViewBindings.findChildViewById(rootView, id);
      if (totaldaysStaticsearch2 == null) {
        break missingId;
      }

      id = R.id.totaldaysprice_dynamicsearch2;
      View totaldayspriceDynamicsearch2 = ViewBindings.findChildViewById(rootView, id);
      if (totaldayspriceDynamicsearch2 == null) {
        break missingId;
      }

      id = R.id.tv_select;
      View tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as activityMain, and passes staticLight
      // possibly null. Many parameters share the type View, so the argument order must match the
      // constructor exactly: a swap would still compile but would bind the wrong views.
      return new ActivitySearchcartwoBinding((RelativeLayout) rootView, activityMain, blinkRate,
          carImage, carModel, carName, dynamicAddressdrop, dynamicAddresspick, dynamicTime,
          dynamicTimedrop, extraItemList, grandTotal, rlGotopayment, searchcarClass, searchcarDoor,
          searchcarFunction, searchcarLougage, searchcarMinagetxt, searchcarPerson,
          searchcarRateDay, searchcarRateDayStatic, staticDoor, staticDrop, staticGaer, staticLight,
          staticLougage, staticMinage, staticPick, staticTotal, staticperson, totaldaysStaticsearch2,
          totaldayspriceDynamicsearch2, tvSelect);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // resolved binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

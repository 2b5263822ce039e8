/*
 * Gives typed access to the child views of the custom_ac_bookings layout, which has a
 * RelativeLayout root. Callers either inflate the layout, which then calls bind, or call bind
 * directly on a tree they already have. bind looks up each of the 34 child ids under that root and
 * passes the results to the private constructor, which stores them in final fields. After
 * construction the object holds no mutable state, so its fields can be read in any order. A lookup
 * that finds nothing ends bind with an exception, so a binding object never exists with a missing
 * view.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.CustomFont.NativelyCustomTextView;

import comcom.key.R;

/**
 * Every child field is public and final and is set exactly once by the constructor. Fields typed
 * as plain View expose only View methods, so a caller that needs text or image operations on them
 * must cast.
 */
public final class CustomAcBookingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blinkRate;

  @NonNull
  public final ImageView cancelBt;

  @NonNull
  public final ImageView carImage;

  /**
   * The first of many fields declared only as View, so no check is made on their concrete widget
   * type.
   */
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
  public final View pickStatus;

  @NonNull
  public final ImageView printBt;

  /**
   * The lookup result is assigned to a LinearLayout variable in bind, so a view of another class
   * under print_layout fails there with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout printLayout;

  @NonNull
  public final View rateValue;

  @NonNull
  public final View resNumber;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlPrint;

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

  /**
   * The only field narrowed to NativelyCustomTextView, so the view at searchcar_rate_day must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final NativelyCustomTextView searchcarRateDay;

  @NonNull
  public final ImageView staticDoor;

  @NonNull
  public final View staticDrop;

  @NonNull
  public final ImageView staticGaer;

  @NonNull
  public final ImageView staticLight;

  @NonNull
  public final ImageView staticLougage;

  @NonNull
  public final ImageView staticMinage;

  @NonNull
  public final View staticPick;

  @NonNull
  public final View staticTotalammount;

  @NonNull
  public final View staticTotaldays;

  @NonNull
  public final ImageView staticperson;

  @NonNull
  public final View statictxtRes;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and match the
   * order bind passes them, so a view added to one list must be inserted at the same place in the
   * other. No null checks are made here because bind has already rejected every null.
   */
  private CustomAcBookingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blinkRate,
      @NonNull ImageView cancelBt, @NonNull ImageView carImage, @NonNull View carName,
      @NonNull View dynamicAddressdrop, @NonNull View dynamicAddresspick, @NonNull View dynamicTime,
      @NonNull View dynamicTimedrop, @NonNull View pickStatus, @NonNull ImageView printBt,
      @NonNull LinearLayout printLayout, @NonNull View rateValue, @NonNull View resNumber,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlColor,
      @NonNull RelativeLayout rlPrint, @NonNull View searchcarClass, @NonNull View searchcarDoor,
      @NonNull View searchcarFunction, @NonNull View searchcarLougage,
      @NonNull View searchcarMinagetxt, @NonNull View searchcarPerson,
      @NonNull NativelyCustomTextView searchcarRateDay, @NonNull ImageView staticDoor,
      @NonNull View staticDrop, @NonNull ImageView staticGaer, @NonNull ImageView staticLight,
      @NonNull ImageView staticLougage, @NonNull ImageView staticMinage, @NonNull View staticPick,
      @NonNull View staticTotalammount, @NonNull View staticTotaldays, @NonNull ImageView staticperson,
      @NonNull View statictxtRes) {
    this.rootView = rootView;
    this.blinkRate = blinkRate;
    this.cancelBt = cancelBt;
    this.carImage = carImage;
    this.carName = carName;
    this.dynamicAddressdrop = dynamicAddressdrop;
    this.dynamicAddresspick = dynamicAddresspick;
    this.dynamicTime = dynamicTime;
    this.dynamicTimedrop = dynamicTimedrop;
    this.pickStatus = pickStatus;
    this.printBt = printBt;
    this.printLayout = printLayout;
    this.rateValue = rateValue;
    this.resNumber = resNumber;
    this.rlCancel = rlCancel;
    this.rlColor = rlColor;
    this.rlPrint = rlPrint;
    this.searchcarClass = searchcarClass;
    this.searchcarDoor = searchcarDoor;
    this.searchcarFunction = searchcarFunction;
    this.searchcarLougage = searchcarLougage;
    this.searchcarMinagetxt = searchcarMinagetxt;
    this.searchcarPerson = searchcarPerson;
    this.searchcarRateDay = searchcarRateDay;
    this.staticDoor = staticDoor;
    this.staticDrop = staticDrop;
    this.staticGaer = staticGaer;
    this.staticLight = staticLight;
    this.staticLougage = staticLougage;
    this.staticMinage = staticMinage;
    this.staticPick = staticPick;
    this.staticTotalammount = staticTotalammount;
    this.staticTotaldays = staticTotaldays;
    this.staticperson = staticperson;
    this.statictxtRes = statictxtRes;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters are not resolved against any
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static CustomAcBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still handed to the inflater so that the root's layout parameters can be
   * generated for that container type, but attachment is done by hand afterwards.
   */
  @NonNull
  public static CustomAcBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind therefore receives the RelativeLayout it expects.
    View root = inflater.inflate(R.layout.custom_ac_bookings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids, not only one produced by inflate.
   */
  @NonNull
  public static CustomAcBookingsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves the labeled block and skips the return, landing on the exception code
    // below, so the constructor runs only when all 34 lookups have succeeded.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that
      // failed. For example, if blink_rate is found but cancel_bt is not, the break at cancel_bt
      // leaves id equal to R.id.cancel_bt, and that id is what gets reported.
      id = R.id.blink_rate;
      ImageView blinkRate = ViewBindings.findChildViewById(rootView, id);
      if (blinkRate == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      ImageView cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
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

      id = R.id.pick_status;
      View pickStatus = ViewBindings.findChildViewById(rootView, id);
      if (pickStatus == null) {
        break missingId;
      }

      id = R.id.print_bt;
      ImageView printBt = ViewBindings.findChildViewById(rootView, id);
      if (printBt == null) {
        break missingId;
      }

      id = R.id.print_layout;
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.rate_value;
      View rateValue = ViewBindings.findChildViewById(rootView, id);
      if (rateValue == null) {
        break missingId;
      }

      id = R.id.res_number;
      View resNumber = ViewBindings.findChildViewById(rootView, id);
      if (resNumber == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_print;
      RelativeLayout rlPrint = ViewBindings.findChildViewById(rootView, id);
      if (rlPrint == null) {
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
      // The generic lookup result is cast to the declared variable type at this assignment, which
      // is where a widget-type mismatch would surface.
      NativelyCustomTextView searchcarRateDay = ViewBindings.findChildViewById(rootView, id);
      if (searchcarRateDay == null) {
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

      id = R.id.static_light;
      ImageView staticLight = ViewBindings.findChildViewById(rootView, id);
      if (staticLight == null) {
        break missingId;
      }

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

      id = R.id.static_totalammount;
      View staticTotalammount = ViewBindings.findChildViewById(rootView, id);
      if (staticTotalammount == null) {
        break missingId;
      }

      id = R.id.static_totaldays;
      View staticTotaldays = ViewBindings.findChildViewById(rootView, id);
      if (staticTotaldays == null) {
        break missingId;
      }

      id = R.id.staticperson;
      ImageView staticperson = ViewBindings.findChildViewById(rootView, id);
      if (staticperson == null) {
        break missingId;
      }

      id = R.id.statictxt_res;
      View statictxtRes = ViewBindings.findChildViewById(rootView, id);
      if (statictxtRes == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a RelativeLayout. Otherwise a
      // ClassCastException is thrown here, after every child lookup has already passed.
      return new CustomAcBookingsBinding((RelativeLayout) rootView, blinkRate, cancelBt, carImage,
          carName, dynamicAddressdrop, dynamicAddresspick, dynamicTime, dynamicTimedrop, pickStatus,
          printBt, printLayout, rateValue, resNumber, rlCancel, rlColor, rlPrint, searchcarClass,
          searchcarDoor, searchcarFunction, searchcarLougage, searchcarMinagetxt, searchcarPerson,
          searchcarRateDay, staticDoor, staticDrop, staticGaer, staticLight, staticLougage,
          staticMinage, staticPick, staticTotalammount, staticTotaldays, staticperson,
          statictxtRes);
    }
    // Turns the numeric id into its full resource name, which contains the package, the type and
    // the entry, so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an unchecked exception. In the cancel_bt example the message would end with
    // id/cancel_bt, prefixed by the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

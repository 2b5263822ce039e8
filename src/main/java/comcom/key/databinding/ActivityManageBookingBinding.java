/*
 * Builds typed references to the views of the activity_manage_booking layout so callers can reach
 * each one without repeating id lookups. Either inflate overload inflates the layout and hands the
 * new root to bind; bind can also be called on a root that was inflated elsewhere. bind looks up
 * every required child id in a fixed order and stops at the first one it cannot find. If every
 * lookup succeeds it passes all the views to the private constructor; otherwise it throws with the
 * resource name of the missing id. The finished object only holds references and never changes
 * after construction.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.CustomFont.NativelyCustomTextView;

import comcom.key.R;

/**
 * Every field is final and the only constructor is private, so bind is the single way to get an
 * instance. An instance exists only when every view it refers to was found.
 */
public final class ActivityManageBookingBinding implements ViewBinding {
  /**
   * Set to the same object as activityManageBooking, because bind passes the cast root to both
   * constructor parameters. getRoot and that field therefore return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, so bind fails with a ClassCastException rather than the missing-view
   * error if the layout puts a different view class at this id.
   */
  @NonNull
  public final ImageView DynamicPaymentimage;

  /**
   * Declared only as View. Calls that belong to a subclass, such as setting text, need a cast to
   * whatever class the layout really inflates at this id.
   */
  @NonNull
  public final View DynamicPaymenttxt;

  @NonNull
  public final View DynamicTotalammount;

  /**
   * The root layout itself and not a child. bind casts the root to RelativeLayout instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout activityManageBooking;

  @NonNull
  public final ImageView addPaymentBt;

  @NonNull
  public final View adropoff;

  @NonNull
  public final View apickup;

  @NonNull
  public final ImageView blinkRate;

  @NonNull
  public final View by;

  @NonNull
  public final ImageView callBt;

  @NonNull
  public final ImageView cancelBt;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final View carName;

  @NonNull
  public final ImageView close;

  /**
   * Declared as RelativeLayout, so bind checks the class of the view found at color_rl as well as
   * its presence.
   */
  @NonNull
  public final RelativeLayout colorRl;

  @NonNull
  public final View dynamicAddressdrop;

  @NonNull
  public final View dynamicAddresspick;

  @NonNull
  public final View dynamicTime;

  @NonNull
  public final View dynamicTimedrop;

  @NonNull
  public final ImageView editBt;

  @NonNull
  public final ImageView manageImage;

  @NonNull
  public final ImageView printBt;

  /**
   * Declared as LinearLayout. A layout change that swaps this container for another ViewGroup
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout printLayout;

  /**
   * The only field of a library view class, NativelyCustomTextView. Its text-view calls are
   * available without a cast, but the layout must inflate exactly that class or a subclass at
   * rate_day.
   */
  @NonNull
  public final NativelyCustomTextView rateDay;

  @NonNull
  public final View regNumber;

  @NonNull
  public final View resNumber;

  /**
   * This field and the other rl fields are typed RelativeLayout, while their matching bt fields
   * are ImageView, so bind checks both classes separately.
   */
  @NonNull
  public final RelativeLayout rlAddPayment;

  @NonNull
  public final RelativeLayout rlCallbutton;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final RelativeLayout rlSharebutton;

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
  public final View select;

  @NonNull
  public final ImageView shareBt;

  @NonNull
  public final View staticBabyseats;

  @NonNull
  public final ImageView staticDoor;

  @NonNull
  public final View staticDrop;

  @NonNull
  public final View staticDropoff;

  @NonNull
  public final View staticExtra;

  @NonNull
  public final View staticExtraDetail;

  @NonNull
  public final View staticExtradriver;

  @NonNull
  public final ImageView staticGaer;

  @NonNull
  public final View staticGps;

  @NonNull
  public final ImageView staticLight;

  @NonNull
  public final View staticLoss;

  @NonNull
  public final ImageView staticLougage;

  @NonNull
  public final ImageView staticMinage;

  /**
   * Typed as TextView, so text can be set directly. The neighbouring static fields declared as
   * View need a cast for that.
   */
  @NonNull
  public final TextView staticParkingfee;

  @NonNull
  public final View staticPick;

  @NonNull
  public final View staticRedeem;

  /**
   * Also a TextView, unlike most static fields, so bind checks its class at static_taam.
   */
  @NonNull
  public final TextView staticTaam;

  @NonNull
  public final View staticVat;

  @NonNull
  public final ImageView staticperson;

  @NonNull
  public final View statictxtRegistration;

  @NonNull
  public final View statictxtRes;

  @NonNull
  public final View statusBooking;

  @NonNull
  public final View totalammount;

  /**
   * Does no null checks of its own and relies on bind having rejected every missing view first.
   * Many parameters share the type View, so swapping two of them here or in the call from bind
   * still compiles and silently wires a field to the wrong view.
   */
  private ActivityManageBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView DynamicPaymentimage, @NonNull View DynamicPaymenttxt,
      @NonNull View DynamicTotalammount, @NonNull RelativeLayout activityManageBooking,
      @NonNull ImageView addPaymentBt, @NonNull View adropoff, @NonNull View apickup,
      @NonNull ImageView blinkRate, @NonNull View by, @NonNull ImageView callBt,
      @NonNull ImageView cancelBt, @NonNull ImageView carImage, @NonNull View carName,
      @NonNull ImageView close, @NonNull RelativeLayout colorRl,
      @NonNull View dynamicAddressdrop, @NonNull View dynamicAddresspick,
      @NonNull View dynamicTime, @NonNull View dynamicTimedrop, @NonNull ImageView editBt,
      @NonNull ImageView manageImage, @NonNull ImageView printBt, @NonNull LinearLayout printLayout,
      @NonNull NativelyCustomTextView rateDay, @NonNull View regNumber, @NonNull View resNumber,
      @NonNull RelativeLayout rlAddPayment, @NonNull RelativeLayout rlCallbutton,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlPrint, @NonNull RelativeLayout rlSharebutton,
      @NonNull View searchcarClass, @NonNull View searchcarDoor,
      @NonNull View searchcarFunction, @NonNull View searchcarLougage,
      @NonNull View searchcarMinagetxt, @NonNull View searchcarPerson,
      @NonNull View searchcarRateDay, @NonNull View select, @NonNull ImageView shareBt,
      @NonNull View staticBabyseats, @NonNull ImageView staticDoor, @NonNull View staticDrop,
      @NonNull View staticDropoff, @NonNull View staticExtra, @NonNull View staticExtraDetail,
      @NonNull View staticExtradriver, @NonNull ImageView staticGaer, @NonNull View staticGps,
      @NonNull ImageView staticLight, @NonNull View staticLoss, @NonNull ImageView staticLougage,
      @NonNull ImageView staticMinage, @NonNull TextView staticParkingfee, @NonNull View staticPick,
      @NonNull View staticRedeem, @NonNull TextView staticTaam, @NonNull View staticVat,
      @NonNull ImageView staticperson, @NonNull View statictxtRegistration,
      @NonNull View statictxtRes, @NonNull View statusBooking, @NonNull View totalammount) {
    // Kept private and exposed through getRoot, which satisfies the ViewBinding interface.
    this.rootView = rootView;
    this.DynamicPaymentimage = DynamicPaymentimage;
    this.DynamicPaymenttxt = DynamicPaymenttxt;
    this.DynamicTotalammount = DynamicTotalammount;
    this.activityManageBooking = activityManageBooking;
    this.addPaymentBt = addPaymentBt;
    this.adropoff = adropoff;
    this.apickup = apickup;
    this.blinkRate = blinkRate;
    this.by = by;
    this.callBt = callBt;
    this.cancelBt = cancelBt;
    this.carImage = carImage;
    this.carName = carName;
    this.close = close;
    this.colorRl = colorRl;
    this.dynamicAddressdrop = dynamicAddressdrop;
    this.dynamicAddresspick = dynamicAddresspick;
    this.dynamicTime = dynamicTime;
    this.dynamicTimedrop = dynamicTimedrop;
    this.editBt = editBt;
    this.manageImage = manageImage;
    this.printBt = printBt;
    this.printLayout = printLayout;
    this.rateDay = rateDay;
    this.regNumber = regNumber;
    this.resNumber = resNumber;
    this.rlAddPayment = rlAddPayment;
    this.rlCallbutton = rlCallbutton;
    this.rlCancel = rlCancel;
    this.rlEdit = rlEdit;
    this.rlPrint = rlPrint;
    this.rlSharebutton = rlSharebutton;
    this.searchcarClass = searchcarClass;
    this.searchcarDoor = searchcarDoor;
    this.searchcarFunction = searchcarFunction;
    this.searchcarLougage = searchcarLougage;
    this.searchcarMinagetxt = searchcarMinagetxt;
    this.searchcarPerson = searchcarPerson;
    this.searchcarRateDay = searchcarRateDay;
    this.select = select;
    this.shareBt = shareBt;
    this.staticBabyseats = staticBabyseats;
    this.staticDoor = staticDoor;
    this.staticDrop = staticDrop;
    this.staticDropoff = staticDropoff;
    this.staticExtra = staticExtra;
    this.staticExtraDetail = staticExtraDetail;
    this.staticExtradriver = staticExtradriver;
    this.staticGaer = staticGaer;
    this.staticGps = staticGps;
    this.staticLight = staticLight;
    this.staticLoss = staticLoss;
    this.staticLougage = staticLougage;
    this.staticMinage = staticMinage;
    this.staticParkingfee = staticParkingfee;
    this.staticPick = staticPick;
    this.staticRedeem = staticRedeem;
    this.staticTaam = staticTaam;
    this.staticVat = staticVat;
    this.staticperson = staticperson;
    this.statictxtRegistration = statictxtRegistration;
    this.statictxtRes = statictxtRes;
    this.statusBooking = statusBooking;
    this.totalammount = totalammount;
  }

  /**
   * Returns the top RelativeLayout of the inflated hierarchy. This is the view to pass to
   * setContentView or to add to a container when the binding was made with attachToParent false.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout params declared on the root element are not
   * resolved against any container, so the returned root suits setContentView more than adding to
   * an arbitrary ViewGroup.
   */
  @NonNull
  public static ActivityManageBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is then added with
   * parent.addView. With a null parent that call throws a NullPointerException after the layout
   * has already been inflated.
   */
  @NonNull
  public static ActivityManageBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The LayoutInflater is always told not to attach. With attach set to true it would return the
    // parent rather than the inflated root, and bind needs the root. Passing parent still lets the
    // inflater create layout params that suit that parent type.
    View root = inflater.inflate(R.layout.activity_manage_booking, parent, false);
    // Attaching happens here, by hand and before bind runs. If bind then throws for a missing
    // view, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view failure from bind propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of activity_manage_booking or an equivalent layout. A
   * root of another class fails at the cast below with a ClassCastException, though only after the
   * first three lookups have succeeded. Lookups search below rootView by id, and a view of the
   * wrong class at an id fails with a ClassCastException at the assignment, not with the
   * missing-id message.
   */
  @NonNull
  public static ActivityManageBookingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block replaces a chain of nested ifs. Any break jumps straight to the lines after
    // the block, and id still holds the id that failed. Example: if Dynamic_paymentimage is found
    // but Dynamic_paymenttxt is not, id was set to R.id.Dynamic_paymenttxt just before the failing
    // lookup, so the exception names that id.
    missingId: {
      // id is assigned before each lookup, never after it. That way a break always leaves id
      // pointing at the lookup that just returned null.
      id = R.id.Dynamic_paymentimage;
      ImageView DynamicPaymentimage = ViewBindings.findChildViewById(rootView, id);
      if (DynamicPaymentimage == null) {
        break missingId;
      }

      id = R.id.Dynamic_paymenttxt;
      View DynamicPaymenttxt = ViewBindings.findChildViewById(rootView, id);
      if (DynamicPaymenttxt == null) {
        break missingId;
      }

      id = R.id.Dynamic_totalammount;
      View DynamicTotalammount = ViewBindings.findChildViewById(rootView, id);
      if (DynamicTotalammount == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is the view for this field, and the cast fails
      // if the root is not a RelativeLayout.
      RelativeLayout activityManageBooking = (RelativeLayout) rootView;

      id = R.id.addPayment_bt;
      ImageView addPaymentBt = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentBt == null) {
        break missingId;
      }

      id = R.id.adropoff;
      View adropoff = ViewBindings.findChildViewById(rootView, id);
      if (adropoff == null) {
        break missingId;
      }

      id = R.id.apickup;
      View apickup = ViewBindings.findChildViewById(rootView, id);
      if (apickup == null) {
        break missingId;
      }

      id = R.id.blink_rate;
      ImageView blinkRate = ViewBindings.findChildViewById(rootView, id);
      if (blinkRate == null) {
        break missingId;
      }

      id = R.id.by;
      View by = ViewBindings.findChildViewById(rootView, id);
      if (by == null) {
        break missingId;
      }

      id = R.id.call_bt;
      ImageView callBt = ViewBindings.findChildViewById(rootView, id);
      if (callBt == null) {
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.color_rl;
      // The lookup returns a RelativeLayout through the generic return type. A view of another
      // class at color_rl throws a ClassCastException here and does not reach the null check.
      RelativeLayout colorRl = ViewBindings.findChildViewById(rootView, id);
      if (colorRl == null) {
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

      id = R.id.edit_bt;
      ImageView editBt = ViewBindings.findChildViewById(rootView, id);
      if (editBt == null) {
        break missingId;
      }

      id = R.id.manage_image;
      ImageView manageImage = ViewBindings.findChildViewById(rootView, id);
      if (manageImage == null) {
        break missingId;
      }

      id = R.id.print_bt;
      ImageView printBt = ViewBindings.findChildViewById(rootView, id);
      if (printBt == null) {
        break missingId;
      }

      id = R.id.print_layout;
      // Same type rule as above. print_layout must be a LinearLayout or a subclass of it.
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.rate_day;
      // The found view must be NativelyCustomTextView or a subclass, or this assignment throws
      // before the null check.
      NativelyCustomTextView rateDay = ViewBindings.findChildViewById(rootView, id);
      if (rateDay == null) {
        break missingId;
      }

      id = R.id.reg_number;
      View regNumber = ViewBindings.findChildViewById(rootView, id);
      if (regNumber == null) {
        break missingId;
      }

      id = R.id.res_number;
      View resNumber = ViewBindings.findChildViewById(rootView, id);
      if (resNumber == null) {
        break missingId;
      }

      id = R.id.rlAddPayment;
      RelativeLayout rlAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPayment == null) {
        break missingId;
      }

      id = R.id.rl_callbutton;
      RelativeLayout rlCallbutton = ViewBindings.findChildViewById(rootView, id);
      if (rlCallbutton == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_print;
      RelativeLayout rlPrint = ViewBindings.findChildViewById(rootView, id);
      if (rlPrint == null) {
        break missingId;
      }

      id = R.id.rl_sharebutton;
      RelativeLayout rlSharebutton = ViewBindings.findChildViewById(rootView, id);
      if (rlSharebutton == null) {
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

      // A view that exists under a different id, or that sits in another hierarchy, still counts
      // as missing. Lookups are by id and only below rootView.
      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.static_babyseats;
      View staticBabyseats = ViewBindings.findChildViewById(rootView, id);
      if (staticBabyseats == null) {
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

      id = R.id.static_dropoff;
      View staticDropoff = ViewBindings.findChildViewById(rootView, id);
      if (staticDropoff == null) {
        break missingId;
      }

      id = R.id.static_extra;
      View staticExtra = ViewBindings.findChildViewById(rootView, id);
      if (staticExtra == null) {
        break missingId;
      }

      id = R.id.static_extra_detail;
      View staticExtraDetail = ViewBindings.findChildViewById(rootView, id);
      if (staticExtraDetail == null) {
        break missingId;
      }

      id = R.id.static_extradriver;
      View staticExtradriver = ViewBindings.findChildViewById(rootView, id);
      if (staticExtradriver == null) {
        break missingId;
      }

      id = R.id.static_gaer;
      ImageView staticGaer = ViewBindings.findChildViewById(rootView, id);
      if (staticGaer == null) {
        break missingId;
      }

      id = R.id.static_gps;
      View staticGps = ViewBindings.findChildViewById(rootView, id);
      if (staticGps == null) {
        break missingId;
      }

      id = R.id.static_light;
      ImageView staticLight = ViewBindings.findChildViewById(rootView, id);
      if (staticLight == null) {
        break missingId;
      }

      id = R.id.static_loss;
      View staticLoss = ViewBindings.findChildViewById(rootView, id);
      if (staticLoss == null) {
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

      id = R.id.static_parkingfee;
      TextView staticParkingfee = ViewBindings.findChildViewById(rootView, id);
      if (staticParkingfee == null) {
        break missingId;
      }

      id = R.id.static_pick;
      View staticPick = ViewBindings.findChildViewById(rootView, id);
      if (staticPick == null) {
        break missingId;
      }

      id = R.id.static_redeem;
      View staticRedeem = ViewBindings.findChildViewById(rootView, id);
      if (staticRedeem == null) {
        break missingId;
      }

      id = R.id.static_taam;
      TextView staticTaam = ViewBindings.findChildViewById(rootView, id);
      if (staticTaam == null) {
        break missingId;
      }

      id = R.id.static_vat;
      View staticVat = ViewBindings.findChildViewById(rootView, id);
      if (staticVat == null) {
        break missingId;
      }

      id = R.id.staticperson;
      ImageView staticperson = ViewBindings.findChildViewById(rootView, id);
      if (staticperson == null) {
        break missingId;
      }

      id = R.id.statictxt_registration;
      View statictxtRegistration = ViewBindings.findChildViewById(rootView, id);
      if (statictxtRegistration == null) {
        break missingId;
      }

      id = R.id.statictxt_res;
      View statictxtRes = ViewBindings.findChildViewById(rootView, id);
      if (statictxtRes == null) {
        break missingId;
      }

      id = R.id.status_booking;
      View statusBooking = ViewBindings.findChildViewById(rootView, id);
      if (statusBooking == null) {
        break missingId;
      }

      // This is the last required id. Adding a field means adding a lookup like these, a
      // constructor parameter, an assignment and an argument in the call below, kept in matching
      // order.
      id = R.id.totalammount;
      View totalammount = ViewBindings.findChildViewById(rootView, id);
      if (totalammount == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null,
      // matching the NonNull annotations on the fields. rootView is cast a second time here for
      // the private rootView field. The cast succeeds because the identical cast above already
      // did.
      return new ActivityManageBookingBinding((RelativeLayout) rootView, DynamicPaymentimage,
          DynamicPaymenttxt, DynamicTotalammount, activityManageBooking, addPaymentBt, adropoff,
          apickup, blinkRate, by, callBt, cancelBt, carImage, carName, close, colorRl,
          dynamicAddressdrop, dynamicAddresspick, dynamicTime, dynamicTimedrop, editBt, manageImage,
          printBt, printLayout, rateDay, regNumber, resNumber, rlAddPayment, rlCallbutton, rlCancel,
          rlEdit, rlPrint, rlSharebutton, searchcarClass, searchcarDoor, searchcarFunction,
          searchcarLougage, searchcarMinagetxt, searchcarPerson, searchcarRateDay, select, shareBt,
          staticBabyseats, staticDoor, staticDrop, staticDropoff, staticExtra, staticExtraDetail,
          staticExtradriver, staticGaer, staticGps, staticLight, staticLoss, staticLougage,
          staticMinage, staticParkingfee, staticPick, staticRedeem, staticTaam, staticVat,
          staticperson, statictxtRegistration, statictxtRes, statusBooking, totalammount);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable
    // package:type/entry name, so the message shows the layout id, for example the one for
    // print_bt, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partly filled binding, guarantees that callers
    // never see an instance with a missing view. The NullPointerException is raised inside bind
    // and is not caused by dereferencing null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

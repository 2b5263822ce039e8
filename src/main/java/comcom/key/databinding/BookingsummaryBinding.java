/*
 * Gives typed access to the bookingsummary layout, whose RelativeLayout root is exposed both by
 * getRoot and as activityMain. inflate builds the tree and defers to bind. bind looks up 38
 * required children in a fixed order, plus two optional ones, imageView and textView, which may be
 * left null. The first required ID that cannot be found stops the binding with a
 * NullPointerException carrying that ID's resource name. Otherwise every reference goes to the
 * private constructor and stays fixed for the life of the instance.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class BookingsummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root directly instead of searching for it by
   * ID, so it is never null once an instance exists.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView carImage;

  /**
   * Declared as plain View, so callers must cast before using widget-specific methods, and bind
   * accepts whatever widget class the layout puts under this ID.
   */
  @NonNull
  public final View carModel;

  @NonNull
  public final View carName;

  @NonNull
  public final RelativeLayout datacar;

  @NonNull
  public final View dynamicAddressdrop;

  @NonNull
  public final View dynamicAddresspick;

  @NonNull
  public final View dynamicTime;

  @NonNull
  public final View dynamicTimedrop;

  /**
   * May be null, because bind looks it up without a presence check; any code that uses it must
   * test for null first.
   */
  @Nullable
  public final ImageView imageView;

  @NonNull
  public final ImageView likestatic;

  @NonNull
  public final Button nothanksBook;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordconfirm;

  @NonNull
  public final Button registerable;

  @NonNull
  public final View reservationno;

  @NonNull
  public final View resrtxt;

  @NonNull
  public final RelativeLayout rlBook11;

  @NonNull
  public final RelativeLayout rlBook12;

  @NonNull
  public final RelativeLayout rlBook13;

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
  public final ImageView staticperson;

  @NonNull
  public final View statictxtPassword;

  @NonNull
  public final ImageView switchOffPass;

  @NonNull
  public final ImageView switchOnPass;

  /**
   * Like imageView, this is null when the inflated tree has no view with this ID, and its absence
   * raises no exception.
   */
  @Nullable
  public final TextView textView;

  @NonNull
  public final View totaldaysStaticsearch2;

  @NonNull
  public final View totaldayspriceDynamicsearch2;

  @NonNull
  public final View tvSelect;

  /**
   * Stores every reference exactly as bind found it and checks nothing itself, so the non-null
   * guarantees on the fields hold only because bind is the sole caller.
   */
  private BookingsummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView carImage, @NonNull View carModel,
      @NonNull View carName, @NonNull RelativeLayout datacar, @NonNull View dynamicAddressdrop,
      @NonNull View dynamicAddresspick, @NonNull View dynamicTime, @NonNull View dynamicTimedrop,
      @Nullable ImageView imageView, @NonNull ImageView likestatic, @NonNull Button nothanksBook,
      @NonNull EditText password, @NonNull EditText passwordconfirm, @NonNull Button registerable,
      @NonNull View reservationno, @NonNull View resrtxt, @NonNull RelativeLayout rlBook11,
      @NonNull RelativeLayout rlBook12, @NonNull RelativeLayout rlBook13,
      @NonNull View searchcarClass, @NonNull View searchcarDoor,
      @NonNull View searchcarFunction, @NonNull View searchcarLougage,
      @NonNull View searchcarMinagetxt, @NonNull View searchcarPerson,
      @NonNull ImageView staticDoor, @NonNull View staticDrop, @NonNull ImageView staticGaer,
      @NonNull ImageView staticLight, @NonNull ImageView staticLougage,
      @NonNull ImageView staticMinage, @NonNull View staticPick, @NonNull ImageView staticperson,
      @NonNull View statictxtPassword, @NonNull ImageView switchOffPass,
      @NonNull ImageView switchOnPass, @Nullable TextView textView,
      @NonNull View totaldaysStaticsearch2, @NonNull View totaldayspriceDynamicsearch2,
      @NonNull View tvSelect) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carName = carName;
    this.datacar = datacar;
    this.dynamicAddressdrop = dynamicAddressdrop;
    this.dynamicAddresspick = dynamicAddresspick;
    this.dynamicTime = dynamicTime;
    this.dynamicTimedrop = dynamicTimedrop;
    this.imageView = imageView;
    this.likestatic = likestatic;
    this.nothanksBook = nothanksBook;
    this.password = password;
    this.passwordconfirm = passwordconfirm;
    this.registerable = registerable;
    this.reservationno = reservationno;
    this.resrtxt = resrtxt;
    this.rlBook11 = rlBook11;
    this.rlBook12 = rlBook12;
    this.rlBook13 = rlBook13;
    this.searchcarClass = searchcarClass;
    this.searchcarDoor = searchcarDoor;
    this.searchcarFunction = searchcarFunction;
    this.searchcarLougage = searchcarLougage;
    this.searchcarMinagetxt = searchcarMinagetxt;
    this.searchcarPerson = searchcarPerson;
    this.staticDoor = staticDoor;
    this.staticDrop = staticDrop;
    this.staticGaer = staticGaer;
    this.staticLight = staticLight;
    this.staticLougage = staticLougage;
    this.staticMinage = staticMinage;
    this.staticPick = staticPick;
    this.staticperson = staticperson;
    this.statictxtPassword = statictxtPassword;
    this.switchOffPass = switchOffPass;
    this.switchOnPass = switchOnPass;
    this.textView = textView;
    this.totaldaysStaticsearch2 = totaldaysStaticsearch2;
    this.totaldayspriceDynamicsearch2 = totaldayspriceDynamicsearch2;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container-based layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static BookingsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root itself, which bind
    // needs for its casts; a given parent only shapes the root's layout parameters here.
    View root = inflater.inflate(R.layout.bookingsummary, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingsummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each required lookup, so after a break it names the ID that was
    // missing. The two optional lookups leave id untouched.
    missingId: {
      // Cast without a check, so a root that is not a RelativeLayout throws ClassCastException
      // before any child lookup runs.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_model;
      View carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_name;
      View carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.datacar;
      // The lookup's result type is inferred from this assignment, so a view with this ID that is
      // not a RelativeLayout fails with ClassCastException rather than with the missing-view
      // error.
      RelativeLayout datacar = ViewBindings.findChildViewById(rootView, id);
      if (datacar == null) {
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

      // Optional view: may be absent in some layout variants.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);

      // id still holds dynamic_timedrop from before the optional imageView lookup. It is replaced
      // here, so a miss from this point on reports likestatic and not a stale ID.
      id = R.id.likestatic;
      ImageView likestatic = ViewBindings.findChildViewById(rootView, id);
      if (likestatic == null) {
        break missingId;
      }

      id = R.id.nothanks_book;
      Button nothanksBook = ViewBindings.findChildViewById(rootView, id);
      if (nothanksBook == null) {
        break missingId;
      }

      // Both password fields are required EditText lookups, so a layout that renames or retypes
      // either one makes bind fail rather than leaving a field null.
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordconfirm;
      EditText passwordconfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordconfirm == null) {
        break missingId;
      }

      id = R.id.registerable;
      Button registerable = ViewBindings.findChildViewById(rootView, id);
      if (registerable == null) {
        break missingId;
      }

      id = R.id.reservationno;
      View reservationno = ViewBindings.findChildViewById(rootView, id);
      if (reservationno == null) {
        break missingId;
      }

      id = R.id.resrtxt;
      View resrtxt = ViewBindings.findChildViewById(rootView, id);
      if (resrtxt == null) {
        break missingId;
      }

      // The three rl_book containers are looked up separately, each by its own ID, and each must
      // be present.
      id = R.id.rl_book11;
      RelativeLayout rlBook11 = ViewBindings.findChildViewById(rootView, id);
      if (rlBook11 == null) {
        break missingId;
      }

      id = R.id.rl_book12;
      RelativeLayout rlBook12 = ViewBindings.findChildViewById(rootView, id);
      if (rlBook12 == null) {
        break missingId;
      }

      id = R.id.rl_book13;
      RelativeLayout rlBook13 = ViewBindings.findChildViewById(rootView, id);
      if (rlBook13 == null) {
        break missingId;
      }

      // This lookup and the other View-typed ones only test that some view carries the ID,
      // whatever its widget class.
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

      id = R.id.staticperson;
      ImageView staticperson = ViewBindings.findChildViewById(rootView, id);
      if (staticperson == null) {
        break missingId;
      }

      id = R.id.statictxt_password;
      View statictxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (statictxtPassword == null) {
        break missingId;
      }

      id = R.id.switch_off_pass;
      ImageView switchOffPass = ViewBindings.findChildViewById(rootView, id);
      if (switchOffPass == null) {
        break missingId;
      }

      id = R.id.switch_on_pass;
      ImageView switchOnPass = ViewBindings.findChildViewById(rootView, id);
      if (switchOnPass == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);

      // The optional textView lookup above did not touch id, so id is reassigned here before the
      // next required check, for the same reason as before likestatic.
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

      // Last required lookup; control reaches the constructor call only when this one also
      // succeeds.
      id = R.id.tv_select;
      View tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root for getRoot and once as activityMain, so both
      // fields point at the same RelativeLayout.
      return new BookingsummaryBinding((RelativeLayout) rootView, activityMain, carImage, carModel,
          carName, datacar, dynamicAddressdrop, dynamicAddresspick, dynamicTime, dynamicTimedrop,
          imageView, likestatic, nothanksBook, password, passwordconfirm, registerable,
          reservationno, resrtxt, rlBook11, rlBook12, rlBook13, searchcarClass, searchcarDoor,
          searchcarFunction, searchcarLougage, searchcarMinagetxt, searchcarPerson, staticDoor,
          staticDrop, staticGaer, staticLight, staticLougage, staticMinage, staticPick,
          staticperson, statictxtPassword, switchOffPass, switchOnPass, textView,
          totaldaysStaticsearch2, totaldayspriceDynamicsearch2, tvSelect);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so if car_image exists but car_model does not, the message ends with car_model's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

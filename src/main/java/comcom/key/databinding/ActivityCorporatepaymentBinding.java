/*
 * Holds typed references to the views of the activity_corporatepayment layout, so callers can
 * reach them without repeated findViewById calls. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up every required child by resource ID, gives up on the first
 * one that is absent, and otherwise passes all of them to the private constructor. The resulting
 * object never changes after construction: every field is final and set once, and the root
 * returned by getRoot is the same RelativeLayout stored as activityMain. Only sppinertxt may be
 * missing from the tree, so it is the one field that can be null.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.fenvatra.CustomFont.NativelyCustomTextView;

import comcom.key.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A caller that already holds an inflated tree of this layout can call bind on its root instead of
 * inflating a second copy.
 */
public final class ActivityCorporatepaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so a layout whose top element has
   * another type fails with ClassCastException and never produces a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through R.id.Email, with the capital letter kept as in the ID. The same holds for
   * Mobilenumber below.
   */
  @NonNull
  public final EditText Email;

  @NonNull
  public final EditText Mobilenumber;

  /**
   * Not a separate child: bind assigns it the root view itself. activityMain and getRoot() are
   * therefore one object, and changing its visibility or layout parameters affects the whole
   * screen.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView blinkRate;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carName;

  /**
   * cashHide, cashSelect, cashSelecttxt, cashUnselect and cashUnselecttxt form one named set. The
   * same set of select, unselect and hide views repeats for credit, creditMada, corporateCr and
   * point. This class only stores the references and never changes their visibility.
   */
  @NonNull
  public final RelativeLayout cashHide;

  @NonNull
  public final ImageView cashSelect;

  /**
   * Typed only as View, unlike its ImageView sibling cashSelect. Code that needs text or image
   * methods on it must cast, and a wrong cast fails at run time rather than at build time.
   */
  @NonNull
  public final View cashSelecttxt;

  @NonNull
  public final ImageView cashUnselect;

  @NonNull
  public final View cashUnselecttxt;

  /**
   * ccHide pairs with rlCredit and rlunselectCredit, and ccMadaHide pairs with rlMadaCredit and
   * rlunselectMadaCredit. Their names do not follow the credit prefix, so a search for "credit"
   * alone misses them.
   */
  @NonNull
  public final RelativeLayout ccHide;

  @NonNull
  public final RelativeLayout ccMadaHide;

  /**
   * CountryCodePicker from the hbb20 library. bind treats it like any other required view and
   * throws if R.id.ccp is absent.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CheckBox checkboxCondition;

  @NonNull
  public final RelativeLayout corporateCrHide;

  @NonNull
  public final ImageView corporateCrSelect;

  @NonNull
  public final View corporateCrSelecttxt;

  @NonNull
  public final ImageView corporateCrUnselect;

  @NonNull
  public final View corporateCrUnselecttxt;

  @NonNull
  public final ImageView creditMadaSelect;

  /**
   * Looked up through R.id.credit__mada_selecttxt, with a double underscore, so a search of the
   * layout for credit_mada_selecttxt finds nothing. Its partner creditMadaUnselecttxt uses
   * credit_mada__unselecttxt, with the double underscore in a different place. Unlike the other
   * select and unselect text views, both are typed as TextView.
   */
  @NonNull
  public final TextView creditMadaSelecttxt;

  @NonNull
  public final ImageView creditMadaUnselect;

  @NonNull
  public final TextView creditMadaUnselecttxt;

  @NonNull
  public final ImageView creditSelect;

  @NonNull
  public final View creditSelecttxt;

  @NonNull
  public final ImageView creditUnselect;

  @NonNull
  public final View creditUnselecttxt;

  @NonNull
  public final RelativeLayout datacar;

  /**
   * dynamicAddressdrop, dynamicAddresspick, dynamicTime and dynamicTimedrop are all declared as
   * plain View. The binding gives no compile-time guarantee of their concrete class, so any cast
   * made on them is checked only at run time.
   */
  @NonNull
  public final View dynamicAddressdrop;

  @NonNull
  public final View dynamicAddresspick;

  @NonNull
  public final View dynamicTime;

  @NonNull
  public final View dynamicTimedrop;

  /**
   * The only Button in the binding. Click handling is not wired here, so attaching a listener is
   * up to the code that holds the binding.
   */
  @NonNull
  public final Button findDriverBt;

  @NonNull
  public final EditText finddriverEdittxt;

  @NonNull
  public final EditText firstnam;

  /**
   * Declared as View like the static and searchcar fields. Setting text on it requires a cast to
   * the class the layout actually uses.
   */
  @NonNull
  public final View grandTotal;

  @NonNull
  public final EditText idnumber;

  @NonNull
  public final EditText licnum;

  @NonNull
  public final RelativeLayout pointHide;

  @NonNull
  public final ImageView pointSelect;

  @NonNull
  public final View pointSelecttxt;

  @NonNull
  public final ImageView pointUnselect;

  @NonNull
  public final View pointUnselecttxt;

  /**
   * rlApplied through rlunselectPoint are all RelativeLayout containers. Each of cash, credit,
   * madaCredit, corporateCr and point has one rl container and one rlunselect container here.
   */
  @NonNull
  public final RelativeLayout rlApplied;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlChargespopup;

  @NonNull
  public final RelativeLayout rlCorporateCr;

  @NonNull
  public final RelativeLayout rlCredit;

  @NonNull
  public final RelativeLayout rlHide6;

  @NonNull
  public final RelativeLayout rlHide7;

  @NonNull
  public final RelativeLayout rlMadaCredit;

  @NonNull
  public final RelativeLayout rlPaynow;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlunselectCash;

  @NonNull
  public final RelativeLayout rlunselectCorporateCr;

  @NonNull
  public final RelativeLayout rlunselectCredit;

  @NonNull
  public final RelativeLayout rlunselectMadaCredit;

  @NonNull
  public final RelativeLayout rlunselectPoint;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * The eight searchcar fields are all plain View, so none of them exposes TextView or ImageView
   * methods without a cast.
   */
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
  public final EditText second;

  /**
   * spinnerGender uses the MaterialSpinner library class, while spinnerId below is
   * android.widget.Spinner. The two are separate classes, so adapter and selection code written
   * for one cannot be applied to the other unchanged.
   */
  @NonNull
  public final MaterialSpinner spinnerGender;

  @NonNull
  public final Spinner spinnerId;

  @NonNull
  public final EditText sponserEt;

  @NonNull
  public final RelativeLayout sponserRl;

  @Nullable
  public final NativelyCustomTextView sppinertxt;

  /**
   * The static fields mix ImageView and plain View: staticDrop, staticPick and staticTotal are
   * View, the rest ImageView. Check the declared type before calling image methods on any of them.
   */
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
  public final View staticTotal;

  @NonNull
  public final ImageView staticlock;

  @NonNull
  public final ImageView staticperson;

  /**
   * Plain View, paired in the layout's IDs with the CheckBox checkboxCondition. Only the CheckBox
   * exposes a checked state without a cast.
   */
  @NonNull
  public final View termCondition;

  @NonNull
  public final View totaldaysStaticsearch2;

  @NonNull
  public final View totaldayspriceDynamicsearch2;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ImageView uparrow;

  /**
   * Takes one argument per field, in declaration order, and only copies references. It validates
   * nothing and relies on bind having rejected null for every parameter except sppinertxt. Many
   * parameters share a type (View, RelativeLayout, ImageView), so swapping two of them still
   * compiles; the call in bind must stay aligned with this list.
   */
  private ActivityCorporatepaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText Email, @NonNull EditText Mobilenumber,
      @NonNull RelativeLayout activityMain, @NonNull ImageView blinkRate,
      @NonNull ImageView carImage, @NonNull TextView carModel, @NonNull TextView carName,
      @NonNull RelativeLayout cashHide, @NonNull ImageView cashSelect, @NonNull View cashSelecttxt,
      @NonNull ImageView cashUnselect, @NonNull View cashUnselecttxt, @NonNull RelativeLayout ccHide,
      @NonNull RelativeLayout ccMadaHide, @NonNull CountryCodePicker ccp,
      @NonNull CheckBox checkboxCondition, @NonNull RelativeLayout corporateCrHide,
      @NonNull ImageView corporateCrSelect, @NonNull View corporateCrSelecttxt,
      @NonNull ImageView corporateCrUnselect, @NonNull View corporateCrUnselecttxt,
      @NonNull ImageView creditMadaSelect, @NonNull TextView creditMadaSelecttxt,
      @NonNull ImageView creditMadaUnselect, @NonNull TextView creditMadaUnselecttxt,
      @NonNull ImageView creditSelect, @NonNull View creditSelecttxt,
      @NonNull ImageView creditUnselect, @NonNull View creditUnselecttxt,
      @NonNull RelativeLayout datacar, @NonNull View dynamicAddressdrop,
      @NonNull View dynamicAddresspick, @NonNull View dynamicTime, @NonNull View dynamicTimedrop,
      @NonNull Button findDriverBt, @NonNull EditText finddriverEdittxt,
      @NonNull EditText firstnam, @NonNull View grandTotal, @NonNull EditText idnumber,
      @NonNull EditText licnum, @NonNull RelativeLayout pointHide, @NonNull ImageView pointSelect,
      @NonNull View pointSelecttxt, @NonNull ImageView pointUnselect, @NonNull View pointUnselecttxt,
      @NonNull RelativeLayout rlApplied, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlChargespopup, @NonNull RelativeLayout rlCorporateCr,
      @NonNull RelativeLayout rlCredit, @NonNull RelativeLayout rlHide6,
      @NonNull RelativeLayout rlHide7, @NonNull RelativeLayout rlMadaCredit,
      @NonNull RelativeLayout rlPaynow, @NonNull RelativeLayout rlPoint,
      @NonNull RelativeLayout rlunselectCash, @NonNull RelativeLayout rlunselectCorporateCr,
      @NonNull RelativeLayout rlunselectCredit, @NonNull RelativeLayout rlunselectMadaCredit,
      @NonNull RelativeLayout rlunselectPoint, @NonNull RelativeLayout searchRl,
      @NonNull View searchcarClass, @NonNull View searchcarDoor, @NonNull View searchcarFunction,
      @NonNull View searchcarLougage, @NonNull View searchcarMinagetxt,
      @NonNull View searchcarPerson, @NonNull View searchcarRateDay,
      @NonNull View searchcarRateDayStatic, @NonNull EditText second,
      @NonNull MaterialSpinner spinnerGender, @NonNull Spinner spinnerId,
      @NonNull EditText sponserEt, @NonNull RelativeLayout sponserRl,
      @Nullable NativelyCustomTextView sppinertxt, @NonNull ImageView staticDoor,
      @NonNull View staticDrop, @NonNull ImageView staticGaer, @NonNull ImageView staticLight,
      @NonNull ImageView staticLougage, @NonNull ImageView staticMinage, @NonNull View staticPick,
      @NonNull View staticTotal, @NonNull ImageView staticlock, @NonNull ImageView staticperson,
      @NonNull View termCondition, @NonNull View totaldaysStaticsearch2,
      @NonNull View totaldayspriceDynamicsearch2, @NonNull TextView tvSelect,
      @NonNull ImageView uparrow) {
    // rootView and activityMain, assigned next, receive the same object from bind.
    this.rootView = rootView;
    this.Email = Email;
    this.Mobilenumber = Mobilenumber;
    this.activityMain = activityMain;
    this.blinkRate = blinkRate;
    this.carImage = carImage;
    this.carModel = carModel;
    this.carName = carName;
    this.cashHide = cashHide;
    this.cashSelect = cashSelect;
    this.cashSelecttxt = cashSelecttxt;
    this.cashUnselect = cashUnselect;
    this.cashUnselecttxt = cashUnselecttxt;
    this.ccHide = ccHide;
    this.ccMadaHide = ccMadaHide;
    this.ccp = ccp;
    this.checkboxCondition = checkboxCondition;
    this.corporateCrHide = corporateCrHide;
    this.corporateCrSelect = corporateCrSelect;
    this.corporateCrSelecttxt = corporateCrSelecttxt;
    this.corporateCrUnselect = corporateCrUnselect;
    this.corporateCrUnselecttxt = corporateCrUnselecttxt;
    this.creditMadaSelect = creditMadaSelect;
    this.creditMadaSelecttxt = creditMadaSelecttxt;
    this.creditMadaUnselect = creditMadaUnselect;
    this.creditMadaUnselecttxt = creditMadaUnselecttxt;
    this.creditSelect = creditSelect;
    this.creditSelecttxt = creditSelecttxt;
    this.creditUnselect = creditUnselect;
    this.creditUnselecttxt = creditUnselecttxt;
    this.datacar = datacar;
    this.dynamicAddressdrop = dynamicAddressdrop;
    this.dynamicAddresspick = dynamicAddresspick;
    this.dynamicTime = dynamicTime;
    this.dynamicTimedrop = dynamicTimedrop;
    this.findDriverBt = findDriverBt;
    this.finddriverEdittxt = finddriverEdittxt;
    this.firstnam = firstnam;
    this.grandTotal = grandTotal;
    this.idnumber = idnumber;
    this.licnum = licnum;
    this.pointHide = pointHide;
    this.pointSelect = pointSelect;
    this.pointSelecttxt = pointSelecttxt;
    this.pointUnselect = pointUnselect;
    this.pointUnselecttxt = pointUnselecttxt;
    this.rlApplied = rlApplied;
    this.rlCash = rlCash;
    this.rlChargespopup = rlChargespopup;
    this.rlCorporateCr = rlCorporateCr;
    this.rlCredit = rlCredit;
    this.rlHide6 = rlHide6;
    this.rlHide7 = rlHide7;
    this.rlMadaCredit = rlMadaCredit;
    this.rlPaynow = rlPaynow;
    this.rlPoint = rlPoint;
    this.rlunselectCash = rlunselectCash;
    this.rlunselectCorporateCr = rlunselectCorporateCr;
    this.rlunselectCredit = rlunselectCredit;
    this.rlunselectMadaCredit = rlunselectMadaCredit;
    this.rlunselectPoint = rlunselectPoint;
    this.searchRl = searchRl;
    this.searchcarClass = searchcarClass;
    this.searchcarDoor = searchcarDoor;
    this.searchcarFunction = searchcarFunction;
    this.searchcarLougage = searchcarLougage;
    this.searchcarMinagetxt = searchcarMinagetxt;
    this.searchcarPerson = searchcarPerson;
    this.searchcarRateDay = searchcarRateDay;
    this.searchcarRateDayStatic = searchcarRateDayStatic;
    this.second = second;
    this.spinnerGender = spinnerGender;
    this.spinnerId = spinnerId;
    this.sponserEt = sponserEt;
    this.sponserRl = sponserRl;
    // Assigned as-is, so this field may hold null while every other field is set to a view.
    this.sppinertxt = sppinertxt;
    this.staticDoor = staticDoor;
    this.staticDrop = staticDrop;
    this.staticGaer = staticGaer;
    this.staticLight = staticLight;
    this.staticLougage = staticLougage;
    this.staticMinage = staticMinage;
    this.staticPick = staticPick;
    this.staticTotal = staticTotal;
    this.staticlock = staticlock;
    this.staticperson = staticperson;
    this.termCondition = termCondition;
    this.totaldaysStaticsearch2 = totaldaysStaticsearch2;
    this.totaldayspriceDynamicsearch2 = totaldayspriceDynamicsearch2;
    this.tvSelect = tvSelect;
    this.uparrow = uparrow;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. This is the view to hand to
   * setContentView, or to return from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * have no container to build LayoutParams from, so LayoutInflater does not apply them until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityCorporatepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent reaches parent.addView and throws
   * NullPointerException, so a parent is required whenever attachment is requested.
   */
  @NonNull
  public static ActivityCorporatepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent, which bind needs. A non-null parent still supplies LayoutParams for that
    // root. Attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_corporatepayment, parent, false);
    // addView runs before bind, so if a required view is missing, the partly built tree is already
    // attached to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree matches this layout. It checks each required ID
   * in a fixed order and stops at the first absent one; later IDs are never looked up. For
   * example, if Email and Mobilenumber exist but blink_rate does not, the exception names
   * R.id.blink_rate and car_image onward is skipped.
   */
  @NonNull
  public static ActivityCorporatepaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // The labeled block lets any failed null check jump past the constructor call to the error
    // path, with id still holding that lookup's ID. A successful pass leaves the block only
    // through the return statement.
    missingId: {
      id = R.id.Email;
      // findChildViewById searches beneath rootView. Its generic result is cast to the variable's
      // type at the assignment, so a view with the right ID but another class throws
      // ClassCastException here instead of giving null.
      EditText Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.Mobilenumber;
      EditText Mobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (Mobilenumber == null) {
        break missingId;
      }

      // No lookup is needed because activityMain is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and it runs after the Email and
      // Mobilenumber checks, so a missing one of those is reported first.
      RelativeLayout activityMain = (RelativeLayout) rootView;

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
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.cash_hide;
      RelativeLayout cashHide = ViewBindings.findChildViewById(rootView, id);
      if (cashHide == null) {
        break missingId;
      }

      id = R.id.cash_select;
      ImageView cashSelect = ViewBindings.findChildViewById(rootView, id);
      if (cashSelect == null) {
        break missingId;
      }

      id = R.id.cash_selecttxt;
      View cashSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (cashSelecttxt == null) {
        break missingId;
      }

      id = R.id.cash_unselect;
      ImageView cashUnselect = ViewBindings.findChildViewById(rootView, id);
      if (cashUnselect == null) {
        break missingId;
      }

      id = R.id.cash_unselecttxt;
      View cashUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (cashUnselecttxt == null) {
        break missingId;
      }

      id = R.id.cc_hide;
      RelativeLayout ccHide = ViewBindings.findChildViewById(rootView, id);
      if (ccHide == null) {
        break missingId;
      }

      id = R.id.cc_mada_hide;
      RelativeLayout ccMadaHide = ViewBindings.findChildViewById(rootView, id);
      if (ccMadaHide == null) {
        break missingId;
      }

      id = R.id.ccp;
      // The declared type is the library's CountryCodePicker class, so the layout must use that
      // class under R.id.ccp. A platform view with this ID would fail the cast at this assignment.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.checkbox_condition;
      CheckBox checkboxCondition = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCondition == null) {
        break missingId;
      }

      id = R.id.corporate_cr_hide;
      RelativeLayout corporateCrHide = ViewBindings.findChildViewById(rootView, id);
      if (corporateCrHide == null) {
        break missingId;
      }

      id = R.id.corporate_cr_select;
      ImageView corporateCrSelect = ViewBindings.findChildViewById(rootView, id);
      if (corporateCrSelect == null) {
        break missingId;
      }

      id = R.id.corporate_cr_selecttxt;
      View corporateCrSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (corporateCrSelecttxt == null) {
        break missingId;
      }

      id = R.id.corporate_cr_unselect;
      ImageView corporateCrUnselect = ViewBindings.findChildViewById(rootView, id);
      if (corporateCrUnselect == null) {
        break missingId;
      }

      id = R.id.corporate_cr_unselecttxt;
      View corporateCrUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (corporateCrUnselecttxt == null) {
        break missingId;
      }

      id = R.id.credit_mada_select;
      ImageView creditMadaSelect = ViewBindings.findChildViewById(rootView, id);
      if (creditMadaSelect == null) {
        break missingId;
      }

      // Note the double underscore in the ID; it must match the layout exactly for the lookup to
      // find the view.
      id = R.id.credit__mada_selecttxt;
      TextView creditMadaSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (creditMadaSelecttxt == null) {
        break missingId;
      }

      id = R.id.credit_mada_unselect;
      ImageView creditMadaUnselect = ViewBindings.findChildViewById(rootView, id);
      if (creditMadaUnselect == null) {
        break missingId;
      }

      id = R.id.credit_mada__unselecttxt;
      TextView creditMadaUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (creditMadaUnselecttxt == null) {
        break missingId;
      }

      id = R.id.credit_select;
      ImageView creditSelect = ViewBindings.findChildViewById(rootView, id);
      if (creditSelect == null) {
        break missingId;
      }

      id = R.id.credit_selecttxt;
      View creditSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (creditSelecttxt == null) {
        break missingId;
      }

      id = R.id.credit_unselect;
      ImageView creditUnselect = ViewBindings.findChildViewById(rootView, id);
      if (creditUnselect == null) {
        break missingId;
      }

      id = R.id.credit_unselecttxt;
      View creditUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (creditUnselecttxt == null) {
        break missingId;
      }

      id = R.id.datacar;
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

      id = R.id.find_driver_bt;
      Button findDriverBt = ViewBindings.findChildViewById(rootView, id);
      if (findDriverBt == null) {
        break missingId;
      }

      id = R.id.finddriver_edittxt;
      EditText finddriverEdittxt = ViewBindings.findChildViewById(rootView, id);
      if (finddriverEdittxt == null) {
        break missingId;
      }

      id = R.id.firstnam;
      EditText firstnam = ViewBindings.findChildViewById(rootView, id);
      if (firstnam == null) {
        break missingId;
      }

      id = R.id.grand_total;
      View grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.idnumber;
      EditText idnumber = ViewBindings.findChildViewById(rootView, id);
      if (idnumber == null) {
        break missingId;
      }

      id = R.id.licnum;
      EditText licnum = ViewBindings.findChildViewById(rootView, id);
      if (licnum == null) {
        break missingId;
      }

      id = R.id.point_hide;
      RelativeLayout pointHide = ViewBindings.findChildViewById(rootView, id);
      if (pointHide == null) {
        break missingId;
      }

      id = R.id.point_select;
      ImageView pointSelect = ViewBindings.findChildViewById(rootView, id);
      if (pointSelect == null) {
        break missingId;
      }

      id = R.id.point_selecttxt;
      View pointSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (pointSelecttxt == null) {
        break missingId;
      }

      id = R.id.point_unselect;
      ImageView pointUnselect = ViewBindings.findChildViewById(rootView, id);
      if (pointUnselect == null) {
        break missingId;
      }

      id = R.id.point_unselecttxt;
      View pointUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (pointUnselecttxt == null) {
        break missingId;
      }

      id = R.id.rl_applied;
      RelativeLayout rlApplied = ViewBindings.findChildViewById(rootView, id);
      if (rlApplied == null) {
        break missingId;
      }

      id = R.id.rl_cash;
      RelativeLayout rlCash = ViewBindings.findChildViewById(rootView, id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.rl_chargespopup;
      RelativeLayout rlChargespopup = ViewBindings.findChildViewById(rootView, id);
      if (rlChargespopup == null) {
        break missingId;
      }

      id = R.id.rl_corporate_cr;
      RelativeLayout rlCorporateCr = ViewBindings.findChildViewById(rootView, id);
      if (rlCorporateCr == null) {
        break missingId;
      }

      id = R.id.rl_credit;
      RelativeLayout rlCredit = ViewBindings.findChildViewById(rootView, id);
      if (rlCredit == null) {
        break missingId;
      }

      id = R.id.rl_hide6;
      RelativeLayout rlHide6 = ViewBindings.findChildViewById(rootView, id);
      if (rlHide6 == null) {
        break missingId;
      }

      id = R.id.rl_hide7;
      RelativeLayout rlHide7 = ViewBindings.findChildViewById(rootView, id);
      if (rlHide7 == null) {
        break missingId;
      }

      id = R.id.rl_mada_credit;
      RelativeLayout rlMadaCredit = ViewBindings.findChildViewById(rootView, id);
      if (rlMadaCredit == null) {
        break missingId;
      }

      id = R.id.rl_paynow;
      RelativeLayout rlPaynow = ViewBindings.findChildViewById(rootView, id);
      if (rlPaynow == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rlunselect_cash;
      RelativeLayout rlunselectCash = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectCash == null) {
        break missingId;
      }

      id = R.id.rlunselect_corporate_cr;
      RelativeLayout rlunselectCorporateCr = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectCorporateCr == null) {
        break missingId;
      }

      id = R.id.rlunselect_credit;
      RelativeLayout rlunselectCredit = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectCredit == null) {
        break missingId;
      }

      id = R.id.rlunselect_mada_credit;
      RelativeLayout rlunselectMadaCredit = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectMadaCredit == null) {
        break missingId;
      }

      id = R.id.rlunselect_point;
      RelativeLayout rlunselectPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectPoint == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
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

      id = R.id.second;
      EditText second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      // As with every lookup, the element under R.id.spinner_gender must be a MaterialSpinner for
      // this assignment's cast to succeed.
      MaterialSpinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_id;
      Spinner spinnerId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerId == null) {
        break missingId;
      }

      id = R.id.sponser_et;
      EditText sponserEt = ViewBindings.findChildViewById(rootView, id);
      if (sponserEt == null) {
        break missingId;
      }

      id = R.id.sponser_rl;
      RelativeLayout sponserRl = ViewBindings.findChildViewById(rootView, id);
      if (sponserRl == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      id = R.id.sppinertxt;
      // No null check follows, so an absent view passes into the constructor as null instead of
      // ending the block. The id assigned above is simply overwritten by the next lookup.
      NativelyCustomTextView sppinertxt = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.static_total;
      View staticTotal = ViewBindings.findChildViewById(rootView, id);
      if (staticTotal == null) {
        break missingId;
      }

      id = R.id.staticlock;
      ImageView staticlock = ViewBindings.findChildViewById(rootView, id);
      if (staticlock == null) {
        break missingId;
      }

      id = R.id.staticperson;
      ImageView staticperson = ViewBindings.findChildViewById(rootView, id);
      if (staticperson == null) {
        break missingId;
      }

      id = R.id.term_condition;
      View termCondition = ViewBindings.findChildViewById(rootView, id);
      if (termCondition == null) {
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
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.uparrow;
      ImageView uparrow = ViewBindings.findChildViewById(rootView, id);
      if (uparrow == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is passed twice, once as
      // rootView and once as activityMain, and sppinertxt is the only argument that may be null.
      return new ActivityCorporatepaymentBinding((RelativeLayout) rootView, Email, Mobilenumber,
          activityMain, blinkRate, carImage, carModel, carName, cashHide, cashSelect,
          cashSelecttxt, cashUnselect, cashUnselecttxt, ccHide, ccMadaHide, ccp,
          checkboxCondition, corporateCrHide, corporateCrSelect, corporateCrSelecttxt,
          corporateCrUnselect, corporateCrUnselecttxt, creditMadaSelect, creditMadaSelecttxt,
          creditMadaUnselect, creditMadaUnselecttxt, creditSelect, creditSelecttxt, creditUnselect,
          creditUnselecttxt, datacar, dynamicAddressdrop, dynamicAddresspick, dynamicTime,
          dynamicTimedrop, findDriverBt, finddriverEdittxt, firstnam, grandTotal, idnumber, licnum,
          pointHide, pointSelect, pointSelecttxt, pointUnselect, pointUnselecttxt, rlApplied,
          rlCash, rlChargespopup, rlCorporateCr, rlCredit, rlHide6, rlHide7, rlMadaCredit,
          rlPaynow, rlPoint, rlunselectCash, rlunselectCorporateCr, rlunselectCredit,
          rlunselectMadaCredit, rlunselectPoint, searchRl, searchcarClass, searchcarDoor,
          searchcarFunction, searchcarLougage, searchcarMinagetxt, searchcarPerson,
          searchcarRateDay, searchcarRateDayStatic, second, spinnerGender, spinnerId, sponserEt,
          sponserRl, sppinertxt, staticDoor, staticDrop, staticGaer, staticLight, staticLougage,
          staticMinage, staticPick, staticTotal, staticlock, staticperson, termCondition,
          totaldaysStaticsearch2, totaldayspriceDynamicsearch2, tvSelect, uparrow);
    }
    // Runs only after a break, when id holds the ID assigned just before the failed null check.
    // getResourceName turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // binding with a required field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

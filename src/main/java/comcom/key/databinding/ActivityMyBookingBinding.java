/*
 * Wraps the views of the R.layout.activity_my_booking layout in one object, with a public final
 * field for each looked-up view, so callers use typed references instead of repeated id searches.
 * A caller either inflates the layout through one of the two inflate methods, both of which end in
 * bind, or passes an already inflated root straight to bind. bind looks up every required id in a
 * fixed sequence below the root. At the first id it cannot find, it throws a NullPointerException
 * naming that id. Only when every lookup succeeds does it call the private constructor, which
 * stores each view exactly once, so getRoot and every field keep returning the same instances for
 * the object's whole life.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityMyBookingBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view, the same object bind received, cast to ConstraintLayout. It
   * is private and reached only through getRoot, so the ViewBinding contract is the one public way
   * to get the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the lookup of R.id.adropoff. Like every public field below, it is assigned once in
   * the constructor and never reassigned. Because bind constructs the object only after every
   * lookup returned a view, none of these fields can be null.
   */
  @NonNull
  public final TextView adropoff;

  @NonNull
  public final RelativeLayout amexHide;

  @NonNull
  public final ImageView amexSelect;

  @NonNull
  public final TextView amexSelecttxt;

  @NonNull
  public final ImageView amexUnselect;

  @NonNull
  public final TextView amexUnselecttxt;

  @NonNull
  public final TextView apickup;

  /**
   * Typed as ConstraintLayout, not Button, because that is the class bind asks for under
   * R.id.btnCurrentBalance. Callers that treat it as a button must use View-level methods such as
   * setOnClickListener.
   */
  @NonNull
  public final ConstraintLayout btnCurrentBalance;

  /**
   * Also a ConstraintLayout, matching the type requested for R.id.btnNumberOfDays in bind. A
   * different view class under that id would fail with a ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout btnNumberOfDays;

  /**
   * A Button found under R.id.btnPay. It is distinct from paymentBtn and btnPayByDays, which are
   * bound to their own ids.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnPayByDays;

  @NonNull
  public final ImageView callBt;

  @NonNull
  public final RelativeLayout cashHide;

  @NonNull
  public final ImageView cashSelect;

  @NonNull
  public final TextView cashSelecttxt;

  @NonNull
  public final ImageView cashUnselect;

  @NonNull
  public final TextView cashUnselecttxt;

  @NonNull
  public final RelativeLayout ccHide;

  @NonNull
  public final RelativeLayout ccMadaHide;

  @NonNull
  public final ConstraintLayout clCurrentBalanceLayout;

  @NonNull
  public final ConstraintLayout clNoOFDaysLayout;

  /**
   * The id and the field name are both close, so no underscore conversion applies here.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout colorRl;

  @NonNull
  public final ImageView creditMadaSelect;

  /**
   * Bound to R.id.credit__mada_selecttxt. The doubled underscore in the id disappears in the field
   * name, so renaming the id to a single underscore would keep this field name unchanged.
   */
  @NonNull
  public final TextView creditMadaSelecttxt;

  @NonNull
  public final ImageView creditMadaUnselect;

  /**
   * Bound to R.id.credit_mada__unselecttxt. The doubled underscore sits in a different place than
   * in the select text id above, so the two ids are not symmetric even though the field names are.
   */
  @NonNull
  public final TextView creditMadaUnselecttxt;

  @NonNull
  public final ImageView creditSelect;

  @NonNull
  public final TextView creditSelecttxt;

  @NonNull
  public final ImageView creditUnselect;

  @NonNull
  public final TextView creditUnselecttxt;

  @NonNull
  public final TextView dayAndAmount;

  /**
   * The only EditText in this binding. Text the user types is read from it directly, since this
   * class keeps no copy of any view's content.
   */
  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowDownCounter;

  @NonNull
  public final ImageView imgArrowDownDays;

  @NonNull
  public final ImageView imgArrowUp;

  @NonNull
  public final ImageView imgArrowUpCounter;

  @NonNull
  public final ImageView imgArrowUpDays;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llPay;

  /**
   * Held as a ConstraintLayout, the class requested for R.id.llPaymentOptions in bind, whatever
   * the ll prefix of its name suggests.
   */
  @NonNull
  public final ConstraintLayout llPaymentOptions;

  @NonNull
  public final ImageView manageImage;

  @NonNull
  public final Button paymentBtn;

  @NonNull
  public final RelativeLayout pointHide;

  @NonNull
  public final ImageView pointSelect;

  @NonNull
  public final TextView pointSelecttxt;

  @NonNull
  public final ImageView pointUnselect;

  @NonNull
  public final TextView pointUnselecttxt;

  @NonNull
  public final LinearLayout printLayout;

  @NonNull
  public final TextView resNumber;

  @NonNull
  public final RelativeLayout rlAmexSelect;

  @NonNull
  public final RelativeLayout rlCallbutton;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlCredit;

  /**
   * From R.id.rl_hide7. The trailing digit carries over unchanged into the field name.
   */
  @NonNull
  public final RelativeLayout rlHide7;

  @NonNull
  public final RelativeLayout rlMadaCredit;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlSadad;

  @NonNull
  public final RelativeLayout rlSharebutton;

  /**
   * From R.id.rl_stc_Pay. Each underscore-separated part after the first is capitalized and
   * joined, so rl + Stc + Pay gives rlStcPay.
   */
  @NonNull
  public final RelativeLayout rlStcPay;

  @NonNull
  public final RelativeLayout rlSts;

  @NonNull
  public final RelativeLayout rlUnselectAmex;

  @NonNull
  public final RelativeLayout rlunselectCash;

  @NonNull
  public final RelativeLayout rlunselectCredit;

  @NonNull
  public final RelativeLayout rlunselectMadaCredit;

  @NonNull
  public final RelativeLayout rlunselectPoint;

  @NonNull
  public final RelativeLayout rlunselectPointSts;

  @NonNull
  public final RelativeLayout rlunselectSadad;

  /**
   * From R.id.rlunselect_StcPay. Its first part, rlunselect, stays lowercase, which is why this
   * field starts rlunselect while rlUnselectAmex, from rl_unselect_amex, has a capital U.
   */
  @NonNull
  public final RelativeLayout rlunselectStcPay;

  @NonNull
  public final RelativeLayout sadadHide;

  @NonNull
  public final ImageView sadadSelect;

  @NonNull
  public final TextView sadadSelecttxt;

  @NonNull
  public final ImageView sadadUnselect;

  @NonNull
  public final TextView sadadUnselecttxt;

  /**
   * A TextView bound to R.id.select. The name alone does not tie it to any of the selected-option
   * views.
   */
  @NonNull
  public final TextView select;

  @NonNull
  public final ImageView shareBt;

  @NonNull
  public final TextView statictxtRes;

  @NonNull
  public final TextView statusBooking;

  @NonNull
  public final RelativeLayout stcPayHide;

  @NonNull
  public final ImageView stcPaySelect;

  @NonNull
  public final TextView stcPaySelecttxt;

  @NonNull
  public final ImageView stcPayUnselect;

  @NonNull
  public final TextView stcPayUnselecttxt;

  @NonNull
  public final RelativeLayout stsHide;

  @NonNull
  public final ImageView stsSelect;

  @NonNull
  public final TextView stsSelecttxt;

  @NonNull
  public final ImageView stsUnselect;

  @NonNull
  public final TextView stsUnselecttxt;

  @NonNull
  public final TextView textView2;

  /**
   * From R.id.tv_AmountPerDay. The parts tv and AmountPerDay join with AmountPerDay's existing
   * capitals kept.
   */
  @NonNull
  public final TextView tvAmountPerDay;

  @NonNull
  public final TextView tvByNoOfDays;

  @NonNull
  public final TextView tvCounterText;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentBookingId;

  @NonNull
  public final TextView tvSelectNoOfDays;

  @NonNull
  public final TextView tvSelectOneOfTheOptions;

  /**
   * Private, and in this class called only from bind, which passes views it has already checked
   * for null. Many parameters share a type (TextView, ImageView, RelativeLayout), so swapping two
   * same-typed arguments here or at the call in bind would still compile but would wire a field to
   * the wrong view. The argument order must match the call in bind.
   */
  private ActivityMyBookingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adropoff,
      @NonNull RelativeLayout amexHide, @NonNull ImageView amexSelect,
      @NonNull TextView amexSelecttxt, @NonNull ImageView amexUnselect,
      @NonNull TextView amexUnselecttxt, @NonNull TextView apickup,
      @NonNull ConstraintLayout btnCurrentBalance, @NonNull ConstraintLayout btnNumberOfDays,
      @NonNull Button btnPay, @NonNull Button btnPayByDays, @NonNull ImageView callBt,
      @NonNull RelativeLayout cashHide, @NonNull ImageView cashSelect,
      @NonNull TextView cashSelecttxt, @NonNull ImageView cashUnselect,
      @NonNull TextView cashUnselecttxt, @NonNull RelativeLayout ccHide,
      @NonNull RelativeLayout ccMadaHide, @NonNull ConstraintLayout clCurrentBalanceLayout,
      @NonNull ConstraintLayout clNoOFDaysLayout, @NonNull ImageView close,
      @NonNull RelativeLayout colorRl, @NonNull ImageView creditMadaSelect,
      @NonNull TextView creditMadaSelecttxt, @NonNull ImageView creditMadaUnselect,
      @NonNull TextView creditMadaUnselecttxt, @NonNull ImageView creditSelect,
      @NonNull TextView creditSelecttxt, @NonNull ImageView creditUnselect,
      @NonNull TextView creditUnselecttxt, @NonNull TextView dayAndAmount,
      @NonNull EditText edtAmount, @NonNull ImageView imgArrowDown,
      @NonNull ImageView imgArrowDownCounter, @NonNull ImageView imgArrowDownDays,
      @NonNull ImageView imgArrowUp, @NonNull ImageView imgArrowUpCounter,
      @NonNull ImageView imgArrowUpDays, @NonNull ImageView imgBackArrow,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llPay, @NonNull ConstraintLayout llPaymentOptions,
      @NonNull ImageView manageImage, @NonNull Button paymentBtn,
      @NonNull RelativeLayout pointHide, @NonNull ImageView pointSelect,
      @NonNull TextView pointSelecttxt, @NonNull ImageView pointUnselect,
      @NonNull TextView pointUnselecttxt, @NonNull LinearLayout printLayout,
      @NonNull TextView resNumber, @NonNull RelativeLayout rlAmexSelect,
      @NonNull RelativeLayout rlCallbutton, @NonNull RelativeLayout rlCash,
      @NonNull RelativeLayout rlCredit, @NonNull RelativeLayout rlHide7,
      @NonNull RelativeLayout rlMadaCredit, @NonNull RelativeLayout rlPoint,
      @NonNull RelativeLayout rlSadad, @NonNull RelativeLayout rlSharebutton,
      @NonNull RelativeLayout rlStcPay, @NonNull RelativeLayout rlSts,
      @NonNull RelativeLayout rlUnselectAmex, @NonNull RelativeLayout rlunselectCash,
      @NonNull RelativeLayout rlunselectCredit, @NonNull RelativeLayout rlunselectMadaCredit,
      @NonNull RelativeLayout rlunselectPoint, @NonNull RelativeLayout rlunselectPointSts,
      @NonNull RelativeLayout rlunselectSadad, @NonNull RelativeLayout rlunselectStcPay,
      @NonNull RelativeLayout sadadHide, @NonNull ImageView sadadSelect,
      @NonNull TextView sadadSelecttxt, @NonNull ImageView sadadUnselect,
      @NonNull TextView sadadUnselecttxt, @NonNull TextView select, @NonNull ImageView shareBt,
      @NonNull TextView statictxtRes, @NonNull TextView statusBooking,
      @NonNull RelativeLayout stcPayHide, @NonNull ImageView stcPaySelect,
      @NonNull TextView stcPaySelecttxt, @NonNull ImageView stcPayUnselect,
      @NonNull TextView stcPayUnselecttxt, @NonNull RelativeLayout stsHide,
      @NonNull ImageView stsSelect, @NonNull TextView stsSelecttxt, @NonNull ImageView stsUnselect,
      @NonNull TextView stsUnselecttxt, @NonNull TextView textView2,
      @NonNull TextView tvAmountPerDay, @NonNull TextView tvByNoOfDays,
      @NonNull TextView tvCounterText, @NonNull TextView tvCurrent,
      @NonNull TextView tvCurrentBalance, @NonNull TextView tvCurrentBookingId,
      @NonNull TextView tvSelectNoOfDays, @NonNull TextView tvSelectOneOfTheOptions) {
    // The assignments do no checking of their own. The non-null guarantee on every field comes
    // entirely from the lookups in bind that run before this constructor.
    this.rootView = rootView;
    this.adropoff = adropoff;
    this.amexHide = amexHide;
    this.amexSelect = amexSelect;
    this.amexSelecttxt = amexSelecttxt;
    this.amexUnselect = amexUnselect;
    this.amexUnselecttxt = amexUnselecttxt;
    this.apickup = apickup;
    this.btnCurrentBalance = btnCurrentBalance;
    this.btnNumberOfDays = btnNumberOfDays;
    this.btnPay = btnPay;
    this.btnPayByDays = btnPayByDays;
    this.callBt = callBt;
    this.cashHide = cashHide;
    this.cashSelect = cashSelect;
    this.cashSelecttxt = cashSelecttxt;
    this.cashUnselect = cashUnselect;
    this.cashUnselecttxt = cashUnselecttxt;
    this.ccHide = ccHide;
    this.ccMadaHide = ccMadaHide;
    this.clCurrentBalanceLayout = clCurrentBalanceLayout;
    this.clNoOFDaysLayout = clNoOFDaysLayout;
    this.close = close;
    this.colorRl = colorRl;
    this.creditMadaSelect = creditMadaSelect;
    this.creditMadaSelecttxt = creditMadaSelecttxt;
    this.creditMadaUnselect = creditMadaUnselect;
    this.creditMadaUnselecttxt = creditMadaUnselecttxt;
    this.creditSelect = creditSelect;
    this.creditSelecttxt = creditSelecttxt;
    this.creditUnselect = creditUnselect;
    this.creditUnselecttxt = creditUnselecttxt;
    this.dayAndAmount = dayAndAmount;
    this.edtAmount = edtAmount;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowDownCounter = imgArrowDownCounter;
    this.imgArrowDownDays = imgArrowDownDays;
    this.imgArrowUp = imgArrowUp;
    this.imgArrowUpCounter = imgArrowUpCounter;
    this.imgArrowUpDays = imgArrowUpDays;
    this.imgBackArrow = imgBackArrow;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.llPay = llPay;
    this.llPaymentOptions = llPaymentOptions;
    this.manageImage = manageImage;
    this.paymentBtn = paymentBtn;
    this.pointHide = pointHide;
    this.pointSelect = pointSelect;
    this.pointSelecttxt = pointSelecttxt;
    this.pointUnselect = pointUnselect;
    this.pointUnselecttxt = pointUnselecttxt;
    this.printLayout = printLayout;
    this.resNumber = resNumber;
    this.rlAmexSelect = rlAmexSelect;
    this.rlCallbutton = rlCallbutton;
    this.rlCash = rlCash;
    this.rlCredit = rlCredit;
    this.rlHide7 = rlHide7;
    this.rlMadaCredit = rlMadaCredit;
    this.rlPoint = rlPoint;
    this.rlSadad = rlSadad;
    this.rlSharebutton = rlSharebutton;
    this.rlStcPay = rlStcPay;
    this.rlSts = rlSts;
    this.rlUnselectAmex = rlUnselectAmex;
    this.rlunselectCash = rlunselectCash;
    this.rlunselectCredit = rlunselectCredit;
    this.rlunselectMadaCredit = rlunselectMadaCredit;
    this.rlunselectPoint = rlunselectPoint;
    this.rlunselectPointSts = rlunselectPointSts;
    this.rlunselectSadad = rlunselectSadad;
    this.rlunselectStcPay = rlunselectStcPay;
    this.sadadHide = sadadHide;
    this.sadadSelect = sadadSelect;
    this.sadadSelecttxt = sadadSelecttxt;
    this.sadadUnselect = sadadUnselect;
    this.sadadUnselecttxt = sadadUnselecttxt;
    this.select = select;
    this.shareBt = shareBt;
    this.statictxtRes = statictxtRes;
    this.statusBooking = statusBooking;
    this.stcPayHide = stcPayHide;
    this.stcPaySelect = stcPaySelect;
    this.stcPaySelecttxt = stcPaySelecttxt;
    this.stcPayUnselect = stcPayUnselect;
    this.stcPayUnselecttxt = stcPayUnselecttxt;
    this.stsHide = stsHide;
    this.stsSelect = stsSelect;
    this.stsSelecttxt = stsSelecttxt;
    this.stsUnselect = stsUnselect;
    this.stsUnselecttxt = stsUnselecttxt;
    this.textView2 = textView2;
    this.tvAmountPerDay = tvAmountPerDay;
    this.tvByNoOfDays = tvByNoOfDays;
    this.tvCounterText = tvCounterText;
    this.tvCurrent = tvCurrent;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBookingId = tvCurrentBookingId;
    this.tvSelectNoOfDays = tvSelectNoOfDays;
    this.tvSelectOneOfTheOptions = tvSelectOneOfTheOptions;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than ViewBinding's plain
   * View, which a covariant override allows. Repeated calls return the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and attachToParent false. The inflater then has
   * no parent to build layout params from, so the root's layout_ attributes are not turned into
   * LayoutParams until some container adds it.
   */
  @NonNull
  public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must not be null: the
   * addView call below has no null check and would throw a NullPointerException. Any failure from
   * bind propagates only after the root has already been added to parent, if attaching was
   * requested.
   */
  @NonNull
  public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. With true, inflate would
    // return parent instead of the layout's root, and bind would then search under the wrong view.
    // Supplying parent still lets the inflater create LayoutParams of parent's type for the root.
    View root = inflater.inflate(R.layout.activity_my_booking, parent, false);
    // Attaching happens here by hand so that root stays the value passed on to bind. For example,
    // with a non-null parent and true, root becomes parent's last child and the binding still
    // wraps root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw. In that case no binding is returned, even though the
    // layout was inflated and possibly attached.
    return bind(root);
  }

  /**
   * Builds a binding for an already inflated view tree. rootView must contain every id looked up
   * below and must itself be a ConstraintLayout. The cast at the end runs only after all lookups
   * succeed, so a tree with every id present but a different root class fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityMyBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block exists so that any failed lookup can leave with break. Skipping the return
    // makes control fall through to the error code after the block, where id still holds the id of
    // the lookup that failed.
    missingId: {
      id = R.id.adropoff;
      // findChildViewById is generic in its return type, so each assignment's declared type is the
      // class expected. If the view under an id is some other class, the cast fails with a
      // ClassCastException on that line instead of taking the missing-id path.
      TextView adropoff = ViewBindings.findChildViewById(rootView, id);
      if (adropoff == null) {
        break missingId;
      }

      id = R.id.amex_hide;
      RelativeLayout amexHide = ViewBindings.findChildViewById(rootView, id);
      if (amexHide == null) {
        break missingId;
      }

      id = R.id.amex_select;
      ImageView amexSelect = ViewBindings.findChildViewById(rootView, id);
      if (amexSelect == null) {
        break missingId;
      }

      id = R.id.amex_selecttxt;
      TextView amexSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (amexSelecttxt == null) {
        break missingId;
      }

      id = R.id.amex_unselect;
      ImageView amexUnselect = ViewBindings.findChildViewById(rootView, id);
      if (amexUnselect == null) {
        break missingId;
      }

      id = R.id.amex_unselecttxt;
      TextView amexUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (amexUnselecttxt == null) {
        break missingId;
      }

      id = R.id.apickup;
      TextView apickup = ViewBindings.findChildViewById(rootView, id);
      if (apickup == null) {
        break missingId;
      }

      id = R.id.btnCurrentBalance;
      // Requested as a ConstraintLayout, so the view under R.id.btnCurrentBalance in the layout
      // has to be a ConstraintLayout or a subclass of it.
      ConstraintLayout btnCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentBalance == null) {
        break missingId;
      }

      id = R.id.btnNumberOfDays;
      ConstraintLayout btnNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberOfDays == null) {
        break missingId;
      }

      id = R.id.btnPay;
      // Lookups run in the same order as the fields, and the first null ends the search. If both
      // btnPay and paymentBtn were absent, only btnPay's id would appear in the exception message.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPayByDays;
      Button btnPayByDays = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByDays == null) {
        break missingId;
      }

      id = R.id.call_bt;
      ImageView callBt = ViewBindings.findChildViewById(rootView, id);
      if (callBt == null) {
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
      TextView cashSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (cashSelecttxt == null) {
        break missingId;
      }

      id = R.id.cash_unselect;
      ImageView cashUnselect = ViewBindings.findChildViewById(rootView, id);
      if (cashUnselect == null) {
        break missingId;
      }

      id = R.id.cash_unselecttxt;
      TextView cashUnselecttxt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.clCurrentBalanceLayout;
      ConstraintLayout clCurrentBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentBalanceLayout == null) {
        break missingId;
      }

      id = R.id.clNoOFDaysLayout;
      ConstraintLayout clNoOFDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoOFDaysLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.color_rl;
      RelativeLayout colorRl = ViewBindings.findChildViewById(rootView, id);
      if (colorRl == null) {
        break missingId;
      }

      id = R.id.credit_mada_select;
      ImageView creditMadaSelect = ViewBindings.findChildViewById(rootView, id);
      if (creditMadaSelect == null) {
        break missingId;
      }

      // The R.id constant keeps the doubled underscore from the layout id, while the local
      // variable and field use the collapsed creditMadaSelecttxt.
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

      // As with the select text above, the id's doubled underscore is in its own place
      // (mada__unselecttxt). A typo in either constant would fail the build, not this lookup.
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
      TextView creditSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (creditSelecttxt == null) {
        break missingId;
      }

      id = R.id.credit_unselect;
      ImageView creditUnselect = ViewBindings.findChildViewById(rootView, id);
      if (creditUnselect == null) {
        break missingId;
      }

      id = R.id.credit_unselecttxt;
      TextView creditUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (creditUnselecttxt == null) {
        break missingId;
      }

      id = R.id.dayAndAmount;
      TextView dayAndAmount = ViewBindings.findChildViewById(rootView, id);
      if (dayAndAmount == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      // The type requested here must match the EditText class of edtAmount. Declaring a TextView
      // in the layout under this id would make this assignment throw a ClassCastException.
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.imgArrowDown;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.imgArrowDownCounter;
      ImageView imgArrowDownCounter = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDownCounter == null) {
        break missingId;
      }

      id = R.id.imgArrowDownDays;
      ImageView imgArrowDownDays = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDownDays == null) {
        break missingId;
      }

      id = R.id.imgArrowUp;
      ImageView imgArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUp == null) {
        break missingId;
      }

      id = R.id.imgArrowUpCounter;
      ImageView imgArrowUpCounter = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUpCounter == null) {
        break missingId;
      }

      id = R.id.imgArrowUpDays;
      ImageView imgArrowUpDays = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUpDays == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPaymentOptions;
      // Held in a local of type ConstraintLayout. That type is what the view with id
      // llPaymentOptions must be for the cast on assignment to succeed.
      ConstraintLayout llPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentOptions == null) {
        break missingId;
      }

      id = R.id.manage_image;
      ImageView manageImage = ViewBindings.findChildViewById(rootView, id);
      if (manageImage == null) {
        break missingId;
      }

      id = R.id.paymentBtn;
      Button paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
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
      TextView pointSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (pointSelecttxt == null) {
        break missingId;
      }

      id = R.id.point_unselect;
      ImageView pointUnselect = ViewBindings.findChildViewById(rootView, id);
      if (pointUnselect == null) {
        break missingId;
      }

      id = R.id.point_unselecttxt;
      TextView pointUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (pointUnselecttxt == null) {
        break missingId;
      }

      id = R.id.print_layout;
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.res_number;
      TextView resNumber = ViewBindings.findChildViewById(rootView, id);
      if (resNumber == null) {
        break missingId;
      }

      id = R.id.rl_amex_select;
      RelativeLayout rlAmexSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlAmexSelect == null) {
        break missingId;
      }

      id = R.id.rl_callbutton;
      RelativeLayout rlCallbutton = ViewBindings.findChildViewById(rootView, id);
      if (rlCallbutton == null) {
        break missingId;
      }

      id = R.id.rl_cash;
      RelativeLayout rlCash = ViewBindings.findChildViewById(rootView, id);
      if (rlCash == null) {
        break missingId;
      }

      id = R.id.rl_credit;
      RelativeLayout rlCredit = ViewBindings.findChildViewById(rootView, id);
      if (rlCredit == null) {
        break missingId;
      }

      // Absence of rl_hide7 exits here. All lookups after it are skipped, so views that do exist
      // later in the sequence are never searched for.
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

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_sadad;
      RelativeLayout rlSadad = ViewBindings.findChildViewById(rootView, id);
      if (rlSadad == null) {
        break missingId;
      }

      id = R.id.rl_sharebutton;
      RelativeLayout rlSharebutton = ViewBindings.findChildViewById(rootView, id);
      if (rlSharebutton == null) {
        break missingId;
      }

      // The id constant keeps the mixed case of rl_stc_Pay exactly. Resource ids are
      // case-sensitive, so a layout id spelled rl_stc_pay would not match and this lookup would
      // return null.
      id = R.id.rl_stc_Pay;
      RelativeLayout rlStcPay = ViewBindings.findChildViewById(rootView, id);
      if (rlStcPay == null) {
        break missingId;
      }

      id = R.id.rl_sts;
      RelativeLayout rlSts = ViewBindings.findChildViewById(rootView, id);
      if (rlSts == null) {
        break missingId;
      }

      id = R.id.rl_unselect_amex;
      RelativeLayout rlUnselectAmex = ViewBindings.findChildViewById(rootView, id);
      if (rlUnselectAmex == null) {
        break missingId;
      }

      id = R.id.rlunselect_cash;
      RelativeLayout rlunselectCash = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectCash == null) {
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

      id = R.id.rlunselect_point_sts;
      RelativeLayout rlunselectPointSts = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectPointSts == null) {
        break missingId;
      }

      id = R.id.rlunselect_sadad;
      RelativeLayout rlunselectSadad = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectSadad == null) {
        break missingId;
      }

      // Another mixed-case id, rlunselect_StcPay. Its spelling must match the layout exactly for
      // the lookup to find the view.
      id = R.id.rlunselect_StcPay;
      RelativeLayout rlunselectStcPay = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectStcPay == null) {
        break missingId;
      }

      id = R.id.sadad_hide;
      RelativeLayout sadadHide = ViewBindings.findChildViewById(rootView, id);
      if (sadadHide == null) {
        break missingId;
      }

      id = R.id.sadad_select;
      ImageView sadadSelect = ViewBindings.findChildViewById(rootView, id);
      if (sadadSelect == null) {
        break missingId;
      }

      id = R.id.sadad_selecttxt;
      TextView sadadSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (sadadSelecttxt == null) {
        break missingId;
      }

      id = R.id.sadad_unselect;
      ImageView sadadUnselect = ViewBindings.findChildViewById(rootView, id);
      if (sadadUnselect == null) {
        break missingId;
      }

      id = R.id.sadad_unselecttxt;
      TextView sadadUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (sadadUnselecttxt == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.statictxt_res;
      TextView statictxtRes = ViewBindings.findChildViewById(rootView, id);
      if (statictxtRes == null) {
        break missingId;
      }

      id = R.id.status_booking;
      TextView statusBooking = ViewBindings.findChildViewById(rootView, id);
      if (statusBooking == null) {
        break missingId;
      }

      id = R.id.stcPay_hide;
      RelativeLayout stcPayHide = ViewBindings.findChildViewById(rootView, id);
      if (stcPayHide == null) {
        break missingId;
      }

      id = R.id.stcPay_select;
      ImageView stcPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (stcPaySelect == null) {
        break missingId;
      }

      id = R.id.stcPay_selecttxt;
      TextView stcPaySelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (stcPaySelecttxt == null) {
        break missingId;
      }

      id = R.id.stcPay_unselect;
      ImageView stcPayUnselect = ViewBindings.findChildViewById(rootView, id);
      if (stcPayUnselect == null) {
        break missingId;
      }

      id = R.id.stcPay_unselecttxt;
      TextView stcPayUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (stcPayUnselecttxt == null) {
        break missingId;
      }

      id = R.id.sts_hide;
      RelativeLayout stsHide = ViewBindings.findChildViewById(rootView, id);
      if (stsHide == null) {
        break missingId;
      }

      id = R.id.sts_select;
      ImageView stsSelect = ViewBindings.findChildViewById(rootView, id);
      if (stsSelect == null) {
        break missingId;
      }

      id = R.id.sts_selecttxt;
      TextView stsSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (stsSelecttxt == null) {
        break missingId;
      }

      id = R.id.sts_unselect;
      ImageView stsUnselect = ViewBindings.findChildViewById(rootView, id);
      if (stsUnselect == null) {
        break missingId;
      }

      id = R.id.sts_unselecttxt;
      TextView stsUnselecttxt = ViewBindings.findChildViewById(rootView, id);
      if (stsUnselecttxt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Worked example of the message path: if tv_AmountPerDay were missing, id would hold
      // R.id.tv_AmountPerDay when the break fires. The error text would then end with that entry's
      // resource name.
      id = R.id.tv_AmountPerDay;
      TextView tvAmountPerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPerDay == null) {
        break missingId;
      }

      id = R.id.tvByNoOfDays;
      TextView tvByNoOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvByNoOfDays == null) {
        break missingId;
      }

      id = R.id.tvCounterText;
      TextView tvCounterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterText == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrentBookingId;
      TextView tvCurrentBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBookingId == null) {
        break missingId;
      }

      id = R.id.tvSelectNoOfDays;
      TextView tvSelectNoOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNoOfDays == null) {
        break missingId;
      }

      // The last lookup in the sequence. Getting past its null check means every required view was
      // found, so the only remaining ways to fail are the root cast and the constructor call.
      id = R.id.tvSelectOneOfTheOptions;
      TextView tvSelectOneOfTheOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOneOfTheOptions == null) {
        break missingId;
      }

      // Casts rootView here rather than at the top, so a root of the wrong class is detected only
      // after all lookups pass. Arguments are listed in the constructor's parameter order, which
      // must be kept in step with the field order.
      return new ActivityMyBookingBinding((ConstraintLayout) rootView, adropoff, amexHide,
          amexSelect, amexSelecttxt, amexUnselect, amexUnselecttxt, apickup, btnCurrentBalance,
          btnNumberOfDays, btnPay, btnPayByDays, callBt, cashHide, cashSelect, cashSelecttxt,
          cashUnselect, cashUnselecttxt, ccHide, ccMadaHide, clCurrentBalanceLayout,
          clNoOFDaysLayout, close, colorRl, creditMadaSelect, creditMadaSelecttxt, creditMadaUnselect,
          creditMadaUnselecttxt, creditSelect, creditSelecttxt, creditUnselect, creditUnselecttxt,
          dayAndAmount, edtAmount, imgArrowDown, imgArrowDownCounter, imgArrowDownDays, imgArrowUp,
          imgArrowUpCounter, imgArrowUpDays, imgBackArrow, linearLayout2, linearLayout4, llPay,
          llPaymentOptions, manageImage, paymentBtn, pointHide, pointSelect, pointSelecttxt,
          pointUnselect, pointUnselecttxt, printLayout, resNumber, rlAmexSelect, rlCallbutton,
          rlCash, rlCredit, rlHide7, rlMadaCredit, rlPoint, rlSadad, rlSharebutton, rlStcPay, rlSts,
          rlUnselectAmex, rlunselectCash, rlunselectCredit, rlunselectMadaCredit, rlunselectPoint,
          rlunselectPointSts, rlunselectSadad, rlunselectStcPay, sadadHide, sadadSelect,
          sadadSelecttxt, sadadUnselect, sadadUnselecttxt, select, shareBt, statictxtRes,
          statusBooking, stcPayHide, stcPaySelect, stcPaySelecttxt, stcPayUnselect, stcPayUnselecttxt,
          stsHide, stsSelect, stsSelecttxt, stsUnselect, stsUnselecttxt, textView2, tvAmountPerDay,
          tvByNoOfDays, tvCounterText, tvCurrent, tvCurrentBalance, tvCurrentBookingId,
          tvSelectNoOfDays, tvSelectOneOfTheOptions);
    }
    // Reached only by a break from inside the block. getResourceName returns the full
    // package:type/entry form, for example a name ending in :id/edtAmount, which is more readable
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields. This keeps
    // the @NonNull promise on every field: a caller either gets a complete binding or an exception
    // naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

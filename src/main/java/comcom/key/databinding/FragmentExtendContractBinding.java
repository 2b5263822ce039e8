/*
 * Binds the fragment_extend_contract layout to twenty typed child views, one of them a
 * SingleTicker, held under a ConstraintLayout root. inflate creates the tree and may attach it to
 * a parent. bind then resolves the twenty children in the order written, stops at the first one
 * not found, and hands the rest with the root to the private constructor. Callers therefore get
 * either a binding where every field holds a view or a NullPointerException naming the absent ID;
 * no partly bound object is returned.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.SingleTicker;

import comcom.key.R;

public final class FragmentExtendContractBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot; no public field exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentBalance;

  /**
   * Typed as AppCompatEditText, so the layout element with this ID must be that class or a
   * subclass; a plain EditText would fail the cast in bind.
   */
  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final LinearLayout linearsar;

  @NonNull
  public final LinearLayout llPayByNumberOfDays;

  @NonNull
  public final LinearLayout llPayByNumberOfDaysExpanded;

  @NonNull
  public final LinearLayout llPayByNumberOfDaysTop;

  @NonNull
  public final LinearLayout llPayCurrentBalance;

  @NonNull
  public final LinearLayout llPayCurrentBalanceExpanded;

  @NonNull
  public final LinearLayout llPayCurrentBalanceTop;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final LinearLayout payNowLinear;

  @NonNull
  public final AppCompatTextView perDayPrice;

  @NonNull
  public final AppCompatTextView pleaseSelect;

  /**
   * Unlike the LinearLayout fields, this container is typed as RelativeLayout, so changing its tag
   * in the layout also needs the field type changed.
   */
  @NonNull
  public final RelativeLayout rlPayCurrentBalance;

  /**
   * The ticker is a custom com.fenvatra.SingleTicker, so the layout must declare that exact class under
   * R.id.ticker.
   */
  @NonNull
  public final SingleTicker ticker;

  @NonNull
  public final LinearLayout totalBgLinear;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final AppCompatTextView txtExtract;

  @NonNull
  public final AppCompatTextView txtPayNow;

  @NonNull
  public final AppCompatTextView txtPayNowDays;

  /**
   * Takes the root plus all twenty children in declaration order. bind passes them by position, so
   * adding a view means changing the field, the parameter and the call together.
   */
  private FragmentExtendContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentBalance, @NonNull AppCompatEditText etAmount,
      @NonNull LinearLayout linearsar, @NonNull LinearLayout llPayByNumberOfDays,
      @NonNull LinearLayout llPayByNumberOfDaysExpanded,
      @NonNull LinearLayout llPayByNumberOfDaysTop, @NonNull LinearLayout llPayCurrentBalance,
      @NonNull LinearLayout llPayCurrentBalanceExpanded,
      @NonNull LinearLayout llPayCurrentBalanceTop, @NonNull CardView mainCard,
      @NonNull LinearLayout payNowLinear, @NonNull AppCompatTextView perDayPrice,
      @NonNull AppCompatTextView pleaseSelect, @NonNull RelativeLayout rlPayCurrentBalance,
      @NonNull SingleTicker ticker, @NonNull LinearLayout totalBgLinear,
      @NonNull AppCompatTextView totalPrice, @NonNull AppCompatTextView txtExtract,
      @NonNull AppCompatTextView txtPayNow, @NonNull AppCompatTextView txtPayNowDays) {
    this.rootView = rootView;
    this.currentBalance = currentBalance;
    this.etAmount = etAmount;
    this.linearsar = linearsar;
    this.llPayByNumberOfDays = llPayByNumberOfDays;
    this.llPayByNumberOfDaysExpanded = llPayByNumberOfDaysExpanded;
    this.llPayByNumberOfDaysTop = llPayByNumberOfDaysTop;
    this.llPayCurrentBalance = llPayCurrentBalance;
    this.llPayCurrentBalanceExpanded = llPayCurrentBalanceExpanded;
    this.llPayCurrentBalanceTop = llPayCurrentBalanceTop;
    this.mainCard = mainCard;
    this.payNowLinear = payNowLinear;
    this.perDayPrice = perDayPrice;
    this.pleaseSelect = pleaseSelect;
    this.rlPayCurrentBalance = rlPayCurrentBalance;
    this.ticker = ticker;
    this.totalBgLinear = totalBgLinear;
    this.totalPrice = totalPrice;
    this.txtExtract = txtExtract;
    this.txtPayNow = txtPayNow;
    this.txtPayNowDays = txtPayNowDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root then carries no layout params based on a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned View is always the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_extend_contract, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The root is added before bind
      // runs, so a binding failure still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendContractBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Each step stores the ID first and then searches. On a null result the break carries that ID
    // to the error code after the block, so with several views absent only the earliest in this
    // sequence is named.
    missingId: {
      id = R.id.current_balance;
      // findChildViewById searches under rootView for the ID and returns null when nothing
      // matches; that is the only case treated as missing.
      AppCompatTextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.linearsar;
      LinearLayout linearsar = ViewBindings.findChildViewById(rootView, id);
      if (linearsar == null) {
        break missingId;
      }

      id = R.id.ll_pay_by_number_of_days;
      LinearLayout llPayByNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (llPayByNumberOfDays == null) {
        break missingId;
      }

      id = R.id.ll_pay_by_number_of_days_expanded;
      LinearLayout llPayByNumberOfDaysExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llPayByNumberOfDaysExpanded == null) {
        break missingId;
      }

      id = R.id.ll_pay_by_number_of_days_top;
      LinearLayout llPayByNumberOfDaysTop = ViewBindings.findChildViewById(rootView, id);
      if (llPayByNumberOfDaysTop == null) {
        break missingId;
      }

      id = R.id.ll_pay_current_balance;
      LinearLayout llPayCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (llPayCurrentBalance == null) {
        break missingId;
      }

      id = R.id.ll_pay_current_balance_expanded;
      LinearLayout llPayCurrentBalanceExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llPayCurrentBalanceExpanded == null) {
        break missingId;
      }

      id = R.id.ll_pay_current_balance_top;
      LinearLayout llPayCurrentBalanceTop = ViewBindings.findChildViewById(rootView, id);
      if (llPayCurrentBalanceTop == null) {
        break missingId;
      }

      id = R.id.main_card;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.payNowLinear;
      LinearLayout payNowLinear = ViewBindings.findChildViewById(rootView, id);
      if (payNowLinear == null) {
        break missingId;
      }

      id = R.id.per_day_price;
      AppCompatTextView perDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (perDayPrice == null) {
        break missingId;
      }

      id = R.id.pleaseSelect;
      AppCompatTextView pleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelect == null) {
        break missingId;
      }

      id = R.id.rl_pay_current_balance;
      RelativeLayout rlPayCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlPayCurrentBalance == null) {
        break missingId;
      }

      // Only a null result counts as missing. A view of the wrong class under this ID throws
      // ClassCastException at the assignment instead of reaching the missing-ID message.
      id = R.id.ticker;
      SingleTicker ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = R.id.total_bg_linear;
      LinearLayout totalBgLinear = ViewBindings.findChildViewById(rootView, id);
      if (totalBgLinear == null) {
        break missingId;
      }

      id = R.id.total_price;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.txtExtract;
      AppCompatTextView txtExtract = ViewBindings.findChildViewById(rootView, id);
      if (txtExtract == null) {
        break missingId;
      }

      id = R.id.txt_pay_now;
      AppCompatTextView txtPayNow = ViewBindings.findChildViewById(rootView, id);
      if (txtPayNow == null) {
        break missingId;
      }

      id = R.id.txt_pay_now_days;
      AppCompatTextView txtPayNowDays = ViewBindings.findChildViewById(rootView, id);
      if (txtPayNowDays == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The root cast here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentExtendContractBinding((ConstraintLayout) rootView, currentBalance,
          etAmount, linearsar, llPayByNumberOfDays, llPayByNumberOfDaysExpanded,
          llPayByNumberOfDaysTop, llPayCurrentBalance, llPayCurrentBalanceExpanded,
          llPayCurrentBalanceTop, mainCard, payNowLinear, perDayPrice, pleaseSelect,
          rlPayCurrentBalance, ticker, totalBgLinear, totalPrice, txtExtract, txtPayNow,
          txtPayNowDays);
    }
    // For example, a layout without txt_pay_now_days yields a message ending in that entry's full
    // resource name, after all nineteen earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

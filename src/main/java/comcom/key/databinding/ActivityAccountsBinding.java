/*
 * Gives typed, null-checked access to the views of the accounts layout: two text fields, several
 * buttons and images, and plain View handles where no widget type is fixed. Both inflate overloads
 * funnel into bind, which looks up each required child by id in a fixed order and throws on the
 * first one missing. textAccount is the only view allowed to be absent; it is looked up without
 * touching id and may stay null. The root view is stored twice, as the private root and as
 * activityAccounts.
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

public final class ActivityAccountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button Logincreate;

  @NonNull
  public final Button Registration;

  @NonNull
  public final ImageView accountAccount;

  @NonNull
  public final ImageView accountBook;

  @NonNull
  public final ImageView accountManage;

  @NonNull
  public final ImageView accountOther;

  @NonNull
  public final RelativeLayout activityAccounts;

  /**
   * Typed as plain View, so callers can set listeners or visibility but must cast before using any
   * widget-specific method.
   */
  @NonNull
  public final View forgotClick;

  @NonNull
  public final EditText idPass;

  @NonNull
  public final EditText idUser;

  @NonNull
  public final ImageView loghelp;

  @NonNull
  public final Button loginAccount;

  @NonNull
  public final View managetxt;

  @NonNull
  public final ImageView reghelp;

  @NonNull
  public final ImageView staticUser;

  @NonNull
  public final ImageView statickey;

  @NonNull
  public final View statictxt;

  /**
   * Null when the inflated layout has no R.id.textAccount child, so callers must null-check it
   * before use.
   */
  @Nullable
  public final TextView textAccount;

  @NonNull
  public final TextView userDataUsage;

  /**
   * Private; bind is the only caller and passes views it has already checked, with textAccount
   * possibly null.
   */
  private ActivityAccountsBinding(@NonNull RelativeLayout rootView, @NonNull Button Logincreate,
      @NonNull Button Registration, @NonNull ImageView accountAccount,
      @NonNull ImageView accountBook, @NonNull ImageView accountManage,
      @NonNull ImageView accountOther, @NonNull RelativeLayout activityAccounts,
      @NonNull View forgotClick, @NonNull EditText idPass, @NonNull EditText idUser,
      @NonNull ImageView loghelp, @NonNull Button loginAccount, @NonNull View managetxt,
      @NonNull ImageView reghelp, @NonNull ImageView staticUser, @NonNull ImageView statickey,
      @NonNull View statictxt, @Nullable TextView textAccount, @NonNull TextView userDataUsage) {
    this.rootView = rootView;
    this.Logincreate = Logincreate;
    this.Registration = Registration;
    this.accountAccount = accountAccount;
    this.accountBook = accountBook;
    this.accountManage = accountManage;
    this.accountOther = accountOther;
    this.activityAccounts = activityAccounts;
    this.forgotClick = forgotClick;
    this.idPass = idPass;
    this.idUser = idUser;
    this.loghelp = loghelp;
    this.loginAccount = loginAccount;
    this.managetxt = managetxt;
    this.reghelp = reghelp;
    this.staticUser = staticUser;
    this.statickey = statickey;
    this.statictxt = statictxt;
    this.textAccount = textAccount;
    this.userDataUsage = userDataUsage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so the result is the layout root itself, with attaching done afterwards by hand;
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Required views are checked in field order, so with both Logincreate and id_pass missing, the
    // exception names Logincreate because it is checked first.
    missingId: {
      id = R.id.Logincreate;
      Button Logincreate = ViewBindings.findChildViewById(rootView, id);
      if (Logincreate == null) {
        break missingId;
      }

      id = R.id.Registration;
      Button Registration = ViewBindings.findChildViewById(rootView, id);
      if (Registration == null) {
        break missingId;
      }

      id = R.id.account_account;
      ImageView accountAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountAccount == null) {
        break missingId;
      }

      id = R.id.account_book;
      ImageView accountBook = ViewBindings.findChildViewById(rootView, id);
      if (accountBook == null) {
        break missingId;
      }

      id = R.id.account_manage;
      ImageView accountManage = ViewBindings.findChildViewById(rootView, id);
      if (accountManage == null) {
        break missingId;
      }

      id = R.id.account_other;
      ImageView accountOther = ViewBindings.findChildViewById(rootView, id);
      if (accountOther == null) {
        break missingId;
      }

      // The root is this field; if the layout root is not a RelativeLayout, this cast throws
      // ClassCastException and no later lookup runs.
      RelativeLayout activityAccounts = (RelativeLayout) rootView;

      id = R.id.forgot_click;
      View forgotClick = ViewBindings.findChildViewById(rootView, id);
      if (forgotClick == null) {
        break missingId;
      }

      id = R.id.id_pass;
      EditText idPass = ViewBindings.findChildViewById(rootView, id);
      if (idPass == null) {
        break missingId;
      }

      id = R.id.id_user;
      EditText idUser = ViewBindings.findChildViewById(rootView, id);
      if (idUser == null) {
        break missingId;
      }

      id = R.id.loghelp;
      ImageView loghelp = ViewBindings.findChildViewById(rootView, id);
      if (loghelp == null) {
        break missingId;
      }

      id = R.id.login_account;
      Button loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.managetxt;
      View managetxt = ViewBindings.findChildViewById(rootView, id);
      if (managetxt == null) {
        break missingId;
      }

      id = R.id.reghelp;
      ImageView reghelp = ViewBindings.findChildViewById(rootView, id);
      if (reghelp == null) {
        break missingId;
      }

      id = R.id.static_user;
      ImageView staticUser = ViewBindings.findChildViewById(rootView, id);
      if (staticUser == null) {
        break missingId;
      }

      id = R.id.statickey;
      ImageView statickey = ViewBindings.findChildViewById(rootView, id);
      if (statickey == null) {
        break missingId;
      }

      id = R.id.statictxt;
      View statictxt = ViewBindings.findChildViewById(rootView, id);
      if (statictxt == null) {
        break missingId;
      }

      // Optional view, absent in some layout variants.
      TextView textAccount = ViewBindings.findChildViewById(rootView, R.id.textAccount);

      // The textAccount lookup never wrote to id, so id still held statictxt's id until this
      // assignment; only required lookups move id forward.
      id = R.id.user_data_usage;
      TextView userDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (userDataUsage == null) {
        break missingId;
      }

      // The second (RelativeLayout) rootView fills activityAccounts, so it and getRoot() return
      // the same object.
      return new ActivityAccountsBinding((RelativeLayout) rootView, Logincreate, Registration,
          accountAccount, accountBook, accountManage, accountOther, (RelativeLayout) rootView,
          forgotClick, idPass, idUser, loghelp, loginAccount, managetxt, reghelp, staticUser,
          statickey, statictxt, textAccount, userDataUsage);
    }
    // For a missing user_data_usage this yields a message ending in comcom.key:id/user_data_usage;
    // the NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_account, whose root is a FrameLayout, to sixteen typed fields. These
 * cover two EditTexts, two AppCompatButtons, five TextViews, four LinearLayouts, an ImageView and
 * a nested ConstraintLayout. inflate produces the view tree, and bind resolves fifteen child ids
 * one after another, filling the remaining field from the root itself. The binding is built only
 * after every lookup succeeds, so a layout missing any of these ids makes bind throw instead of
 * returning a partly filled object.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns both from the one root view, so this field
   * is a typed alias rather than a separate child.
   */
  @NonNull
  public final FrameLayout accountFragment;

  @NonNull
  public final ConstraintLayout constraints;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout forgetpasswordTxtLinear;

  @NonNull
  public final LinearLayout idPNEtxt;

  @NonNull
  public final ImageView keyIcons;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView txtBooking;

  /**
   * This is a LinearLayout container, not a TextView. bind looks it up with that type, so a layout
   * where this id is a different widget fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout txtBookingNumber;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtIDPE;

  @NonNull
  public final AppCompatButton txtLogin;

  @NonNull
  public final TextView txtManageBooking;

  @NonNull
  public final AppCompatButton txtSignup;

  @NonNull
  public final TextView txtmanage;

  private FragmentAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountFragment, @NonNull ConstraintLayout constraints,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull LinearLayout forgetpasswordTxtLinear, @NonNull LinearLayout idPNEtxt,
      @NonNull ImageView keyIcons, @NonNull LinearLayout linearLayout5,
      @NonNull TextView txtBooking, @NonNull LinearLayout txtBookingNumber,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtIDPE,
      @NonNull AppCompatButton txtLogin, @NonNull TextView txtManageBooking,
      @NonNull AppCompatButton txtSignup, @NonNull TextView txtmanage) {
    this.rootView = rootView;
    this.accountFragment = accountFragment;
    this.constraints = constraints;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.forgetpasswordTxtLinear = forgetpasswordTxtLinear;
    this.idPNEtxt = idPNEtxt;
    this.keyIcons = keyIcons;
    this.linearLayout5 = linearLayout5;
    this.txtBooking = txtBooking;
    this.txtBookingNumber = txtBookingNumber;
    this.txtForgotPassword = txtForgotPassword;
    this.txtIDPE = txtIDPE;
    this.txtLogin = txtLogin;
    this.txtManageBooking = txtManageBooking;
    this.txtSignup = txtSignup;
    this.txtmanage = txtmanage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from.
    // The view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule applies as elsewhere: parent must be non-null when attachToParent is
    // true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for this field because the root itself is cast. If bind is given a
      // view that is not a FrameLayout, it fails with ClassCastException rather than the
      // missing-id exception.
      FrameLayout accountFragment = (FrameLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. Only one missing id is
      // reported per call, even when several are absent.
      id = R.id.constraints;
      ConstraintLayout constraints = ViewBindings.findChildViewById(rootView, id);
      if (constraints == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.forgetpasswordTxtLinear;
      LinearLayout forgetpasswordTxtLinear = ViewBindings.findChildViewById(rootView, id);
      if (forgetpasswordTxtLinear == null) {
        break missingId;
      }

      id = R.id.idPNEtxt;
      LinearLayout idPNEtxt = ViewBindings.findChildViewById(rootView, id);
      if (idPNEtxt == null) {
        break missingId;
      }

      id = R.id.key_icons;
      ImageView keyIcons = ViewBindings.findChildViewById(rootView, id);
      if (keyIcons == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.txtBooking;
      TextView txtBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtBooking == null) {
        break missingId;
      }

      id = R.id.txtBookingNumber;
      LinearLayout txtBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingNumber == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtIDPE;
      TextView txtIDPE = ViewBindings.findChildViewById(rootView, id);
      if (txtIDPE == null) {
        break missingId;
      }

      id = R.id.txt_login;
      // The declared type decides the cast. If txt_login exists but is not an AppCompatButton,
      // this line throws ClassCastException instead of taking the missing-id branch.
      AppCompatButton txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtManageBooking;
      TextView txtManageBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtManageBooking == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      AppCompatButton txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.txtmanage;
      TextView txtmanage = ViewBindings.findChildViewById(rootView, id);
      if (txtmanage == null) {
        break missingId;
      }

      // rootView is cast again here even though accountFragment already holds it, so both fields
      // end up pointing at the same FrameLayout.
      return new FragmentAccountBinding((FrameLayout) rootView, accountFragment, constraints,
          etPassword, etUsername, forgetpasswordTxtLinear, idPNEtxt, keyIcons, linearLayout5,
          txtBooking, txtBookingNumber, txtForgotPassword, txtIDPE, txtLogin, txtManageBooking,
          txtSignup, txtmanage);
    }
    // Reached only through a break, with id equal to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

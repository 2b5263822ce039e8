/*
 * Gives typed access to the views of R.layout.forgotpassword_popup: an EditText, a Button and a
 * View, all under a RelativeLayout root. Both inflate paths end in bind, which resolves each id in
 * a fixed order and stores the results in final fields set once by the private constructor. The
 * constructor is only reached after every lookup returned non-null, so a binding always holds
 * references to all three views.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ForgotpasswordPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailForgot;

  @NonNull
  public final Button resetBt;

  @NonNull
  public final View staticTxt;

  private ForgotpasswordPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText emailForgot, @NonNull Button resetBt, @NonNull View staticTxt) {
    this.rootView = rootView;
    this.emailForgot = emailForgot;
    this.resetBt = resetBt;
    this.staticTxt = staticTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotpasswordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotpasswordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgotpassword_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotpasswordPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it identifies the absent view. For
    // example, a layout lacking both email_forgot and reset_bt reports only email_forgot.
    missingId: {
      id = R.id.email_forgot;
      EditText emailForgot = ViewBindings.findChildViewById(rootView, id);
      if (emailForgot == null) {
        break missingId;
      }

      id = R.id.reset_bt;
      Button resetBt = ViewBindings.findChildViewById(rootView, id);
      if (resetBt == null) {
        break missingId;
      }

      id = R.id.static_txt;
      View staticTxt = ViewBindings.findChildViewById(rootView, id);
      if (staticTxt == null) {
        break missingId;
      }

      return new ForgotpasswordPopupBinding((RelativeLayout) rootView, emailForgot, resetBt,
          staticTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

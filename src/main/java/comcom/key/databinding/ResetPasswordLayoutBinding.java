/*
 * Binds the reset_password_layout layout to a ConstraintLayout root and seven required children: a
 * close image, an email row, an email input and four text labels. inflate builds the tree and
 * passes its root to bind. bind checks each id in a fixed order and returns a binding that never
 * changes only when all seven are found; otherwise it throws, naming the first one missing. Some
 * field names differ in form from their layout ids: closeIcon comes from close_icon and
 * etResetEmail from et_reset_email.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ResetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout emailLinear;

  @NonNull
  public final EditText etResetEmail;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtReset;

  private ResetPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout emailLinear,
      @NonNull EditText etResetEmail, @NonNull TextView textView14, @NonNull TextView textView16,
      @NonNull TextView txtEmail, @NonNull TextView txtReset) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.emailLinear = emailLinear;
    this.etResetEmail = etResetEmail;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.txtEmail = txtEmail;
    this.txtReset = txtReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // inflate still returns this layout's root, not the parent. The manual addView then attaches
    // it, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.reset_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these checks decides which id an error reports. Reordering them changes only
      // the message, not which view trees bind successfully.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.emailLinear;
      LinearLayout emailLinear = ViewBindings.findChildViewById(rootView, id);
      if (emailLinear == null) {
        break missingId;
      }

      id = R.id.et_reset_email;
      EditText etResetEmail = ViewBindings.findChildViewById(rootView, id);
      if (etResetEmail == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      // The cast needs the top view to be a ConstraintLayout. Otherwise it throws
      // ClassCastException even though all seven children were found.
      return new ResetPasswordLayoutBinding((ConstraintLayout) rootView, closeIcon, emailLinear,
          etResetEmail, textView14, textView16, txtEmail, txtReset);
    }
    // For example, if only txtReset is absent, the six earlier lookups pass, id ends as
    // R.id.txtReset, and the message ends with that id's name in package:id/txtReset form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

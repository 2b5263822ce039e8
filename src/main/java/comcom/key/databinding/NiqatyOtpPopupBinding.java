/*
 * Binds the niqaty_otp_popup resource to typed fields under a RelativeLayout root: a close icon,
 * an OTP text field, a text label, a submit TextView and an optional token label. inflate builds
 * the tree and calls bind. bind requires the first four views and throws a NullPointerException
 * naming the first one missing, but takes the token label as null when it is absent. Callers can
 * rely on every field except tvAnbValidToken being non-null.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class NiqatyOtpPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView niqatyDialog2CloseIcon;

  @NonNull
  public final EditText niqatyDialog2OtpNumber;

  @NonNull
  public final TextView niqatyDialog2StaticTxt2;

  /**
   * The submit control is typed TextView, not Button, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView niqatyDialog2SubmitBtn;

  /**
   * Unlike the other fields, this one may be null, so callers must check it before use.
   */
  @Nullable
  public final TextView tvAnbValidToken;

  private NiqatyOtpPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView niqatyDialog2CloseIcon, @NonNull EditText niqatyDialog2OtpNumber,
      @NonNull TextView niqatyDialog2StaticTxt2, @NonNull TextView niqatyDialog2SubmitBtn,
      @Nullable TextView tvAnbValidToken) {
    this.rootView = rootView;
    this.niqatyDialog2CloseIcon = niqatyDialog2CloseIcon;
    this.niqatyDialog2OtpNumber = niqatyDialog2OtpNumber;
    this.niqatyDialog2StaticTxt2 = niqatyDialog2StaticTxt2;
    this.niqatyDialog2SubmitBtn = niqatyDialog2SubmitBtn;
    this.tvAnbValidToken = tvAnbValidToken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiqatyOtpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiqatyOtpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.niqaty_otp_popup, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiqatyOtpPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // Required views are checked in field order, so the earliest missing one is the one reported
      // even if several are missing.
      id = R.id.niqaty_dialog_2_closeIcon;
      ImageView niqatyDialog2CloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog2CloseIcon == null) {
        break missingId;
      }

      id = R.id.niqaty_dialog_2_otpNumber;
      EditText niqatyDialog2OtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog2OtpNumber == null) {
        break missingId;
      }

      id = R.id.niqaty_dialog_2_static_txt2;
      TextView niqatyDialog2StaticTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog2StaticTxt2 == null) {
        break missingId;
      }

      id = R.id.niqaty_dialog_2_submitBtn;
      TextView niqatyDialog2SubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog2SubmitBtn == null) {
        break missingId;
      }

      // Optional: not present in every variant of the layout.
      TextView tvAnbValidToken = ViewBindings.findChildViewById(rootView, R.id.tvAnbValidToken);

      // The token label is passed through as found; because id is not updated for it, its absence
      // never reaches the throw below, and the cast still expects a RelativeLayout root.
      return new NiqatyOtpPopupBinding((RelativeLayout) rootView, niqatyDialog2CloseIcon,
          niqatyDialog2OtpNumber, niqatyDialog2StaticTxt2, niqatyDialog2SubmitBtn,
          tvAnbValidToken);
    }
    // id names the first required view that is missing, converted to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

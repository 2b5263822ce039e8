/*
 * Binds check_mail_sms_layout, exposing the ConstraintLayout root, a LinearLayout and two
 * TextViews as non-null fields. Callers reach bind either directly with an existing view or
 * through inflate. bind looks the three IDs up one by one and builds the binding only when every
 * lookup succeeds.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class CheckMailSmsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout smsMailTxt;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtDone;

  private CheckMailSmsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout smsMailTxt, @NonNull TextView tvMessage, @NonNull TextView txtDone) {
    this.rootView = rootView;
    this.smsMailTxt = smsMailTxt;
    this.tvMessage = tvMessage;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMailSmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without container layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMailSmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so this returns the
    // inflated root, and attaching is left to addView.
    View root = inflater.inflate(R.layout.check_mail_sms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMailSmsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.sms_mail_txt;
      // smsMailTxt is found as a LinearLayout; a view with this ID of another type makes the
      // assignment throw ClassCastException.
      LinearLayout smsMailTxt = ViewBindings.findChildViewById(rootView, id);
      if (smsMailTxt == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      return new CheckMailSmsLayoutBinding((ConstraintLayout) rootView, smsMailTxt, tvMessage,
          txtDone);
    }
    // id is the ID of the first failed lookup, for example tv_message when sms_mail_txt exists but
    // tv_message does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

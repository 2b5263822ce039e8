/*
 * Wraps the popup layout R.layout.forgot_sucess_popup in a holder of typed references to its
 * button, a plain View and an ImageView. inflate builds the tree and delegates to bind. bind
 * resolves the three child ids in order and either returns a new binding or throws, naming the
 * first absent id. The root must be a RelativeLayout, because bind casts it before calling the
 * constructor.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ForgotSucessPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button forgotOkBtn;

  @NonNull
  public final View forgotResponceTxt;

  @NonNull
  public final ImageView staticTxt;

  private ForgotSucessPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button forgotOkBtn,
      @NonNull View forgotResponceTxt, @NonNull ImageView staticTxt) {
    this.rootView = rootView;
    this.forgotOkBtn = forgotOkBtn;
    this.forgotResponceTxt = forgotResponceTxt;
    this.staticTxt = staticTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotSucessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotSucessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the popup's own root. addView then attaches that root only when asked.
    View root = inflater.inflate(R.layout.forgot_sucess_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotSucessPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.forgot_okBtn;
      Button forgotOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotOkBtn == null) {
        break missingId;
      }

      id = R.id.forgot_responce_txt;
      // Held as a plain View, so bind only needs some view with this id, and the field offers no
      // widget-specific methods.
      View forgotResponceTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgotResponceTxt == null) {
        break missingId;
      }

      id = R.id.static_txt;
      ImageView staticTxt = ViewBindings.findChildViewById(rootView, id);
      if (staticTxt == null) {
        break missingId;
      }

      return new ForgotSucessPopupBinding((RelativeLayout) rootView, forgotOkBtn,
          forgotResponceTxt, staticTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

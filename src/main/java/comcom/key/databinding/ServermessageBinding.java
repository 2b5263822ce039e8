/*
 * Binds the servermessage layout: a RelativeLayout root with error_msg, id_deilaog_ok and
 * static_txt among its descendants. inflate hands the inflated root to bind, which looks up the
 * three IDs in that order. It stops at the first one that is missing and throws
 * NullPointerException with that view's resource name; otherwise it passes all three views to the
 * private constructor.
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

public final class ServermessageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class under error_msg is accepted. Callers must cast to
   * reach methods specific to that class.
   */
  public final View errorMsg;

  public final Button idDeilaogOk;

  public final ImageView staticTxt;

  private ServermessageBinding(@NonNull RelativeLayout rootView, @NonNull View errorMsg,
      @NonNull Button idDeilaogOk, @NonNull ImageView staticTxt) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.idDeilaogOk = idDeilaogOk;
    this.staticTxt = staticTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServermessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServermessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.servermessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServermessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_msg;
      View errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.id_deilaog_ok;
      // The view under this ID must be a Button in the layout; any other class fails with
      // ClassCastException on this assignment.
      Button idDeilaogOk = ViewBindings.findChildViewById(rootView, id);
      if (idDeilaogOk == null) {
        break missingId;
      }

      id = R.id.static_txt;
      ImageView staticTxt = ViewBindings.findChildViewById(rootView, id);
      if (staticTxt == null) {
        break missingId;
      }

      return new ServermessageBinding((RelativeLayout) rootView, errorMsg, idDeilaogOk, staticTxt);
    }
    // Reached only after a break, when id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

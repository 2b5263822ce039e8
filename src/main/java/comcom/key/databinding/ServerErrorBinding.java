/*
 * Holds the two child views of the server_error layout, a TextView and an ImageView, under a
 * RelativeLayout root. inflate passes the inflated root to bind. bind finds error and then
 * static_txt among the root's descendants and builds the binding, or throws NullPointerException
 * naming the first ID it could not find.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ServerErrorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView error;

  public final ImageView staticTxt;

  private ServerErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView error,
      @NonNull ImageView staticTxt) {
    this.rootView = rootView;
    this.error = error;
    this.staticTxt = staticTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so the return value is the
    // layout root. parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.static_txt;
      ImageView staticTxt = ViewBindings.findChildViewById(rootView, id);
      if (staticTxt == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this line fails with ClassCastException, even though
      // both lookups succeeded.
      return new ServerErrorBinding((RelativeLayout) rootView, error, staticTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

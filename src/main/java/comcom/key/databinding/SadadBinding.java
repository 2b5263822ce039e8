/*
 * Binds the sadad layout to a RelativeLayout root holding one required WebView, exposed as
 * webSadad. inflate builds the tree and passes its root to bind. bind returns a binding that never
 * changes, or throws, naming web_sadad, when that child is absent.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class SadadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webSadad;

  private SadadBinding(@NonNull RelativeLayout rootView, @NonNull WebView webSadad) {
    this.rootView = rootView;
    this.webSadad = webSadad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SadadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SadadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. The manual addView
    // attaches it afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.sadad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SadadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.web_sadad;
      WebView webSadad = ViewBindings.findChildViewById(rootView, id);
      if (webSadad == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new SadadBinding((RelativeLayout) rootView, webSadad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

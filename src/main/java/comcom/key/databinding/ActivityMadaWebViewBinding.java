/*
 * Binds the activity_mada_web_view layout, a RelativeLayout root holding one required WebView, to
 * an object exposing that WebView as webSadad. The inflate overloads build the tree and pass its
 * root to bind. bind looks the WebView up by ID and throws a NullPointerException naming that ID
 * when it is absent.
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

public final class ActivityMadaWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webSadad;

  private ActivityMadaWebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webSadad) {
    this.rootView = rootView;
    this.webSadad = webSadad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMadaWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMadaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the layout's own root even when
    // attaching, which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_mada_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMadaWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_sadad;
      WebView webSadad = ViewBindings.findChildViewById(rootView, id);
      if (webSadad == null) {
        break missingId;
      }

      return new ActivityMadaWebViewBinding((RelativeLayout) rootView, webSadad);
    }
    // Reached only after the break, when id still holds web_sadad, the only ID that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

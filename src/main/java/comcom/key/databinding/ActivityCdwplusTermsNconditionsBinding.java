/*
 * Binds the activity_cdwplus_terms_nconditions layout, whose one exposed child is a WebView.
 * inflate builds the view tree and bind checks for that child before wrapping it together with the
 * ConstraintLayout root.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityCdwplusTermsNconditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView termNConditionsWebView;

  private ActivityCdwplusTermsNconditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView termNConditionsWebView) {
    this.rootView = rootView;
    this.termNConditionsWebView = termNConditionsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdwplusTermsNconditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdwplusTermsNconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the layout's own root; when attaching is requested,
    // addView does it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cdwplus_terms_nconditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdwplusTermsNconditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below, reporting its id.
    int id;
    // The error below is thrown only when the WebView id is absent. A root that is not a
    // ConstraintLayout fails with ClassCastException at the return instead.
    missingId: {
      id = R.id.termNConditions_webView;
      WebView termNConditionsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termNConditionsWebView == null) {
        break missingId;
      }

      return new ActivityCdwplusTermsNconditionsBinding((ConstraintLayout) rootView,
          termNConditionsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

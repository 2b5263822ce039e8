/*
 * Binds the activity_web_view layout's root ConstraintLayout and its three required children, an
 * ImageView, a TextView and a WebView, to fields. inflate delegates to bind, which finds the
 * children by id in that order. If one is missing, bind fails with a NullPointerException naming
 * the first missing one.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView loyaltyRewardsTxt;

  /**
   * Found by id only; the binding does no WebView setup, so settings and page loading are left to
   * the caller.
   */
  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView loyaltyRewardsTxt, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.loyaltyRewardsTxt = loyaltyRewardsTxt;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching separately keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits to the error below.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loyalty_rewardsTxt;
      TextView loyaltyRewardsTxt = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardsTxt == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, imgBack, loyaltyRewardsTxt,
          webview);
    }
    // id still names the lookup that failed, e.g. R.id.webview if only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

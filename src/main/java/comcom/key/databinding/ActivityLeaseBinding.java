/*
 * Wraps the activity_lease layout: a ConstraintLayout root holding an ImageView, a TextView and a
 * WebView. Both inflate overloads pass the tree to bind, which finds the three children in a fixed
 * order. bind then builds the instance or throws a NullPointerException that names the first
 * absent id.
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

public final class ActivityLeaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView loyaltyRewardsTxtLeaser;

  /**
   * Only located by bind; nothing here configures the WebView or loads content into it.
   */
  @NonNull
  public final WebView webview;

  private ActivityLeaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView loyaltyRewardsTxtLeaser, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.loyaltyRewardsTxtLeaser = loyaltyRewardsTxtLeaser;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens afterwards via addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is imgBack, loyalty_rewardsTxt_leaser, webview; with all three absent, the
      // message names imgBack.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loyalty_rewardsTxt_leaser;
      TextView loyaltyRewardsTxtLeaser = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardsTxtLeaser == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of another class clears
      // every lookup and then fails here with ClassCastException.
      return new ActivityLeaseBinding((ConstraintLayout) rootView, imgBack, loyaltyRewardsTxtLeaser,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

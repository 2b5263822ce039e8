/*
 * Binds a screen with a back image, a text label and a WebView under a ConstraintLayout root.
 * inflate builds the tree from R.layout.activity_tabby_web_view, and bind finds the three children
 * in order, failing on the first missing id. Callers reach the WebView through the webview field,
 * which is non-null once bind returns.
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

public final class ActivityTabbyWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView loyaltyRewardsTxt;

    /**
     * Found by the same generic lookup as the other views; the binding applies no settings or URL,
     * so callers must configure it.
     */
    @NonNull
    public final WebView webview;

    /**
     * Only called from bind after all three lookups succeeded.
     */
    private ActivityTabbyWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBack, @NonNull TextView loyaltyRewardsTxt,
            @NonNull WebView webview) {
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
    public static ActivityTabbyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabbyWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_tabby_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTabbyWebViewBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // The order is imgBack, loyalty_rewardsTxt, then webview; if both later views are absent,
        // the message names loyalty_rewardsTxt.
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

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityTabbyWebViewBinding((ConstraintLayout) rootView, imgBack,
                    loyaltyRewardsTxt, webview);
        }
        // getResourceName turns the stored id into its package:id/name form for the message, e.g.
        // ending in id/webview when only the WebView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

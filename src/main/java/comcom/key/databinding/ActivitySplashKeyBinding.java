/*
 * Binds the splash layout, whose root RelativeLayout is also its only named view. Because no child
 * lookup is needed, bind cannot fail on a missing id, only on a null or wrongly typed root.
 * inflate builds the tree from R.layout.activity_splash__key and bind wraps its root.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import comcom.key.R;

public final class ActivitySplashKeyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activitySplashKey;

    private ActivitySplashKeyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySplashKey) {
        this.rootView = rootView;
        this.activitySplashKey = activitySplashKey;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; attach it yourself or use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_splash__key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashKeyBinding bind(@NonNull View rootView) {
        // With no child lookup to fail, this check is the only guard, and it reports the parameter
        // name as its message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root to be a RelativeLayout, otherwise ClassCastException.
        RelativeLayout activitySplashKey = (RelativeLayout) rootView;

        return new ActivitySplashKeyBinding((RelativeLayout) rootView, activitySplashKey);
    }
}

/*
 * Binds the iconoverly indicator layout: a linear-layout root that holds one tab-icon image view.
 * The inflate overloads produce the root and hand it to bind, which either returns a binding with
 * the icon set or throws naming the absent id.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class IconoverlyIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewTabIcon;

    private IconoverlyIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewTabIcon) {
        this.rootView = rootView;
        this.imageViewTabIcon = imageViewTabIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconoverlyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconoverlyIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The returned root is always the layout's own view, because attaching is left to addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.iconoverly_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconoverlyIndicatorBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // The labeled block is used even for a single lookup, so an absent image_view_tab_icon
        // breaks out to the throw with id already set.
        missingId: {
            id = R.id.image_view_tab_icon;
            ImageView imageViewTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTabIcon == null) {
                break missingId;
            }

            // Requires the bound root to be a LinearLayout.
            return new IconoverlyIndicatorBinding((LinearLayout) rootView, imageViewTabIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

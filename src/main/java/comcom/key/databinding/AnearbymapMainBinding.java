/*
 * Wraps the anearbymap_main resource, whose root is a RelativeLayout, and exposes a
 * FragmentContainerView with the map ID. Unlike a required-view binding, bind never fails on a
 * missing child. If the map view is absent, the field is simply null, so callers must check it
 * before use.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

@SuppressWarnings("unused")
public final class AnearbymapMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This may be null: bind stores whatever the lookup returns without checking it.
     */
    @Nullable
    public final FragmentContainerView map;

    private AnearbymapMainBinding(@NonNull RelativeLayout rootView,
            @Nullable FragmentContainerView map) {
        this.rootView = rootView;
        this.map = map;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnearbymapMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnearbymapMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. It is attached below on request, and a null
        // parent with attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.anearbymap_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnearbymapMainBinding bind(@NonNull View rootView) {
        // No null check follows, so a layout without the map ID still binds. A root that is not a
        // RelativeLayout throws ClassCastException on the next line.
        FragmentContainerView map = ViewBindings.findChildViewById(rootView, R.id.map);
        return new AnearbymapMainBinding((RelativeLayout) rootView, map);
    }
}

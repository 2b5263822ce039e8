/*
 * Binds the view-pager page layout, whose only bound child is the txtNumber text view under a
 * constraint-layout root. Inflation goes through inflate and ends in bind, which either returns a
 * complete binding or throws.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentViewPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtNumber;

    private FragmentViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtNumber) {
        this.rootView = rootView;
        this.txtNumber = txtNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout's root rather than parent; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewPagerBinding bind(@NonNull View rootView) {
        // With a single child there is no id to track, so the message for an absent view is built
        // directly from R.id.txtNumber.
        TextView txtNumber = ViewBindings.findChildViewById(rootView, R.id.txtNumber);
        if (txtNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.txtNumber)));
        }

        // rootView must be a ConstraintLayout or this cast throws.
        return new FragmentViewPagerBinding((ConstraintLayout) rootView, txtNumber);
    }
}

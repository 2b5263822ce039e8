/*
 * Binds the share layout to one image view and two text views under a constraint-layout root. The
 * inflate overloads produce the root view and pass it to bind. bind finds each child by id and
 * throws naming the first one it cannot find, so a built binding always has all three fields set.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentShareNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconsShare;

    @NonNull
    public final TextView shareDescription;

    @NonNull
    public final TextView textShare;

    private FragmentShareNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconsShare,
            @NonNull TextView shareDescription, @NonNull TextView textShare) {
        this.rootView = rootView;
        this.iconsShare = iconsShare;
        this.shareDescription = shareDescription;
        this.textShare = textShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. The root is added with addView after
     * inflation rather than by the inflater, so inflate always returns the layout's own root.
     */
    @NonNull
    public static FragmentShareNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_share_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareNewBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // id is updated before every search, so a break from this block leaves the absent view's
        // id for the message below; lookups run iconsShare, then shareDescription, then textShare.
        missingId: {
            id = R.id.iconsShare;
            ImageView iconsShare = ViewBindings.findChildViewById(rootView, id);
            if (iconsShare == null) {
                break missingId;
            }

            id = R.id.shareDescription;
            TextView shareDescription = ViewBindings.findChildViewById(rootView, id);
            if (shareDescription == null) {
                break missingId;
            }

            id = R.id.textShare;
            TextView textShare = ViewBindings.findChildViewById(rootView, id);
            if (textShare == null) {
                break missingId;
            }

            // Fails with ClassCastException if the given root is not a ConstraintLayout.
            return new FragmentShareNewBinding((ConstraintLayout) rootView, iconsShare, shareDescription, textShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

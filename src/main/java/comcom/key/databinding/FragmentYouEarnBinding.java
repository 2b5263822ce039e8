/*
 * Binds the you-earn layout to an image view and two text views under a constraint-layout root.
 * Both inflate overloads end in bind. The one-argument form inflates with no parent, so the root
 * carries no container layout params until the caller attaches it. bind looks up the children in
 * order and throws on the first absent one, so every field of a returned binding is non-null.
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

public final class FragmentYouEarnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconsShare;

    @NonNull
    public final TextView textSecYouEarn;

    @NonNull
    public final TextView textYouEarn;

    private FragmentYouEarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconsShare,
            @NonNull TextView textSecYouEarn, @NonNull TextView textYouEarn) {
        this.rootView = rootView;
        this.iconsShare = iconsShare;
        this.textSecYouEarn = textSecYouEarn;
        this.textYouEarn = textYouEarn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYouEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach set to false returns the layout's own root; attaching
     * afterwards with addView requires a non-null parent.
     */
    @NonNull
    public static FragmentYouEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_you_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYouEarnBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // A null lookup breaks to the throw after this block while id still names that view;
        // iconsShare is checked first, then textSecYouEarn, then textYouEarn.
        missingId: {
            id = R.id.iconsShare;
            ImageView iconsShare = ViewBindings.findChildViewById(rootView, id);
            if (iconsShare == null) {
                break missingId;
            }

            id = R.id.textSecYouEarn;
            TextView textSecYouEarn = ViewBindings.findChildViewById(rootView, id);
            if (textSecYouEarn == null) {
                break missingId;
            }

            id = R.id.textYouEarn;
            TextView textYouEarn = ViewBindings.findChildViewById(rootView, id);
            if (textYouEarn == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout.
            return new FragmentYouEarnBinding((ConstraintLayout) rootView, iconsShare, textSecYouEarn, textYouEarn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the your-friend-earn layout to an image view and two text views under a constraint-layout
 * root. Callers inflate through either overload or pass an existing view to bind. The final fields
 * are set only after bind has found every child, so they are never null on a returned instance.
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

public final class FragmentYourFriendEarnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconsShare;

    @NonNull
    public final TextView textShare;

    @NonNull
    public final TextView textYourEarnTxt;

    private FragmentYourFriendEarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconsShare,
            @NonNull TextView textShare, @NonNull TextView textYourEarnTxt) {
        this.rootView = rootView;
        this.iconsShare = iconsShare;
        this.textShare = textShare;
        this.textYourEarnTxt = textYourEarnTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYourFriendEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYourFriendEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is given only so the inflater can build matching layout params. Attach stays
        // false here and is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_your_friend_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYourFriendEarnBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // Lookups run iconsShare, then textShare, then textYourEarnTxt; the first null breaks out
        // with id still set to that view's id.
        missingId: {
            id = R.id.iconsShare;
            ImageView iconsShare = ViewBindings.findChildViewById(rootView, id);
            if (iconsShare == null) {
                break missingId;
            }

            id = R.id.textShare;
            TextView textShare = ViewBindings.findChildViewById(rootView, id);
            if (textShare == null) {
                break missingId;
            }

            id = R.id.textYourEarnTxt;
            TextView textYourEarnTxt = ViewBindings.findChildViewById(rootView, id);
            if (textYourEarnTxt == null) {
                break missingId;
            }

            return new FragmentYourFriendEarnBinding((ConstraintLayout) rootView, iconsShare, textShare,
                    textYourEarnTxt);
        }
        // getResourceName turns the failing id into its resource name, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the image pop-up layout to two buttons, an image view and a promo text view under a
 * constraint-layout root. Both inflate overloads end in bind. bind resolves the four children in a
 * fixed order and throws on the first absent one, so every public field of a returned binding is
 * set. The root is kept private and reached through getRoot.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ImagePopUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView tvPromo;

    private ImagePopUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose, @NonNull Button btnCopy,
            @NonNull ImageView photo, @NonNull TextView tvPromo) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCopy = btnCopy;
        this.photo = photo;
        this.tvPromo = tvPromo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because the root is added afterwards with
        // addView; passing parent to the inflater only supplies layout params.
        View root = inflater.inflate(R.layout.image_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePopUpBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // Lookups run btnClose, then btnCopy, then photo, then tvPromo; a null result breaks out
        // with id naming that view.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnCopy;
            Button btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.tvPromo;
            TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
            if (tvPromo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
            return new ImagePopUpBinding((ConstraintLayout) rootView, btnClose, btnCopy, photo, tvPromo);
        }
        // Reached only through a break, so id is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

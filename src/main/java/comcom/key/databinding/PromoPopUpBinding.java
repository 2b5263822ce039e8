/*
 * Binds the promo_pop_up layout, a ConstraintLayout root with two Buttons and four TextViews, to
 * final fields. Callers either use an inflate overload or pass an existing view to bind. Every
 * path ends in bind, which resolves all six children before the private constructor runs, so a
 * returned object never has a null field.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class PromoPopUpBinding implements ViewBinding {
    /**
     * Exposed through getRoot, typed as ConstraintLayout so callers need no cast for
     * constraint-specific calls.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final TextView tvGetTheCodeEnjoy;

    @NonNull
    public final TextView tvOfferName;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPromo;

    private PromoPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
            @NonNull Button btnCopy, @NonNull TextView tvGetTheCodeEnjoy, @NonNull TextView tvOfferName,
            @NonNull TextView tvPercent, @NonNull TextView tvPromo) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCopy = btnCopy;
        this.tvGetTheCodeEnjoy = tvGetTheCodeEnjoy;
        this.tvOfferName = tvOfferName;
        this.tvPercent = tvPercent;
        this.tvPromo = tvPromo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is created detached and without layout params derived from
     * a parent.
     */
    @NonNull
    public static PromoPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromoPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here. Attaching happens in the next step, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.promo_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run btnClose, btnCopy, tvGetTheCodeEnjoy, tvOfferName, tvPercent, then tvPromo. Only
     * the first absent ID in that order is reported.
     */
    @NonNull
    public static PromoPopUpBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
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

            id = R.id.tvGetTheCodeEnjoy;
            TextView tvGetTheCodeEnjoy = ViewBindings.findChildViewById(rootView, id);
            if (tvGetTheCodeEnjoy == null) {
                break missingId;
            }

            id = R.id.tvOfferName;
            TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferName == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tvPromo;
            TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
            if (tvPromo == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root view is not a ConstraintLayout, even
            // though all six children were found.
            return new PromoPopUpBinding((ConstraintLayout) rootView, btnClose, btnCopy, tvGetTheCodeEnjoy,
                    tvOfferName, tvPercent, tvPromo);
        }
        // If only tvPercent is missing, the first four lookups succeed and id is left at
        // R.id.tvPercent. getResourceName turns it into a package:id/tvPercent name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

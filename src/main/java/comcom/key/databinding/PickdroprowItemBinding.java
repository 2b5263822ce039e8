/*
 * Wraps one inflated pickdroprow_item layout: a RelativeLayout root plus eleven children kept in
 * final public fields, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind. bind fetches every child by ID in a fixed order, then either builds the object through
 * the private constructor or throws before any instance exists. The object only holds references;
 * the views stay in the inflated hierarchy.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class PickdroprowItemBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, whose return type is RelativeLayout rather
     * than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Six fields are typed only as View: this one, dsit, telepho, tvName, tvPlace and tvtime. Any
     * widget-specific call on them needs a cast by the caller.
     */
    @NonNull
    public final View altertelepho;

    @NonNull
    public final ImageView distance;

    @NonNull
    public final View dsit;

    @NonNull
    public final RelativeLayout extradriverRl;

    @NonNull
    public final RelativeLayout firstRl;

    @NonNull
    public final RelativeLayout secondRl;

    @NonNull
    public final View telepho;

    @NonNull
    public final ImageView tell;

    @NonNull
    public final View tvName;

    @NonNull
    public final View tvPlace;

    @NonNull
    public final View tvtime;

    /**
     * Private, so instances come only from bind, which passes each argument only after its lookup
     * returned non-null.
     */
    private PickdroprowItemBinding(@NonNull RelativeLayout rootView, @NonNull View altertelepho,
            @NonNull ImageView distance, @NonNull View dsit, @NonNull RelativeLayout extradriverRl,
            @NonNull RelativeLayout firstRl, @NonNull RelativeLayout secondRl, @NonNull View telepho,
            @NonNull ImageView tell, @NonNull View tvName, @NonNull View tvPlace, @NonNull View tvtime) {
        this.rootView = rootView;
        this.altertelepho = altertelepho;
        this.distance = distance;
        this.dsit = dsit;
        this.extradriverRl = extradriverRl;
        this.firstRl = firstRl;
        this.secondRl = secondRl;
        this.telepho = telepho;
        this.tell = tell;
        this.tvName = tvName;
        this.tvPlace = tvPlace;
        this.tvtime = tvtime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is returned detached and the inflater has no parent from
     * which to generate its layout params.
     */
    @NonNull
    public static PickdroprowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickdroprowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with false even when attaching is requested, so a non-null parent can still
        // supply layout params while the returned view is the inflated root itself. Attaching is
        // done by hand below. If attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.pickdroprow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere, but every one of the eleven IDs must be found under
     * it and the root must be a RelativeLayout.
     */
    @NonNull
    public static PickdroprowItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.altertelepho;
            View altertelepho = ViewBindings.findChildViewById(rootView, id);
            if (altertelepho == null) {
                break missingId;
            }

            id = R.id.distance;
            ImageView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.dsit;
            View dsit = ViewBindings.findChildViewById(rootView, id);
            if (dsit == null) {
                break missingId;
            }

            id = R.id.extradriver_rl;
            RelativeLayout extradriverRl = ViewBindings.findChildViewById(rootView, id);
            if (extradriverRl == null) {
                break missingId;
            }

            id = R.id.first_rl;
            RelativeLayout firstRl = ViewBindings.findChildViewById(rootView, id);
            if (firstRl == null) {
                break missingId;
            }

            id = R.id.second_rl;
            RelativeLayout secondRl = ViewBindings.findChildViewById(rootView, id);
            if (secondRl == null) {
                break missingId;
            }

            id = R.id.telepho;
            View telepho = ViewBindings.findChildViewById(rootView, id);
            if (telepho == null) {
                break missingId;
            }

            id = R.id.tell;
            ImageView tell = ViewBindings.findChildViewById(rootView, id);
            if (tell == null) {
                break missingId;
            }

            id = R.id.tvName;
            View tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPlace;
            View tvPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tvtime;
            View tvtime = ViewBindings.findChildViewById(rootView, id);
            if (tvtime == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast still throws
            // ClassCastException if the root is not a RelativeLayout.
            return new PickdroprowItemBinding((RelativeLayout) rootView, altertelepho, distance, dsit,
                    extradriverRl, firstRl, secondRl, telepho, tell, tvName, tvPlace, tvtime);
        }
        // id still holds the last ID assigned, which is the one whose lookup failed. For example,
        // if both dsit and tell are absent, the break happens at dsit, the third check. The
        // message then ends in id/dsit, and tell is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

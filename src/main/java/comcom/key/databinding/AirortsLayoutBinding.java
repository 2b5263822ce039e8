/*
 * Wraps the views of the airorts_layout resource in final, typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * by ID and builds the holder only if every one is found. Otherwise it throws, naming the first ID
 * it could not find. The root view is also stored as ContrainstsItems, so those two fields always
 * hold the same object.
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

@SuppressWarnings("unused")
public final class AirortsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ContrainstsItems;

    @NonNull
    public final TextView airportsBranchename;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final TextView numBranchesInBranch;

    @NonNull
    public final ImageView phonecallIcon;

    private AirortsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ContrainstsItems,
            @NonNull TextView airportsBranchename, @NonNull ImageView locationIcon,
            @NonNull TextView numBranchesInBranch, @NonNull ImageView phonecallIcon) {
        this.rootView = rootView;
        this.ContrainstsItems = ContrainstsItems;
        this.airportsBranchename = airportsBranchename;
        this.locationIcon = locationIcon;
        this.numBranchesInBranch = numBranchesInBranch;
        this.phonecallIcon = phonecallIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AirortsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AirortsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching the view. Attaching happens below, and only on request. If attachToParent is
        // true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.airorts_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AirortsLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // The lookups run in a fixed order. The first null breaks out of this block and skips the
        // return, so the error names only the first missing view, even when several are absent.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child lookup.
            ConstraintLayout ContrainstsItems = (ConstraintLayout) rootView;

            id = R.id.airports_branchename;
            TextView airportsBranchename = ViewBindings.findChildViewById(rootView, id);
            if (airportsBranchename == null) {
                break missingId;
            }

            id = R.id.location_icon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.numBranchesIn_branch;
            TextView numBranchesInBranch = ViewBindings.findChildViewById(rootView, id);
            if (numBranchesInBranch == null) {
                break missingId;
            }

            id = R.id.phonecall_icon;
            ImageView phonecallIcon = ViewBindings.findChildViewById(rootView, id);
            if (phonecallIcon == null) {
                break missingId;
            }

            return new AirortsLayoutBinding((ConstraintLayout) rootView, ContrainstsItems,
                    airportsBranchename, locationIcon, numBranchesInBranch, phonecallIcon);
        }
        // getResourceName turns the numeric id left from the failed lookup into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the airports_layout resource's three text views to final fields, after checking that each
 * one exists under the root. inflate builds the view tree and hands it to bind. bind checks the
 * IDs in order and either returns a complete holder or throws, naming the first ID that is absent.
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

@SuppressWarnings("unused")
public final class AirportsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView branchesIn;

    @NonNull
    public final TextView cityName;

    @NonNull
    public final TextView numBranchesIn;

    private AirportsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView branchesIn, @NonNull TextView cityName,
            @NonNull TextView numBranchesIn) {
        this.rootView = rootView;
        this.branchesIn = branchesIn;
        this.cityName = cityName;
        this.numBranchesIn = numBranchesIn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AirportsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AirportsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. It is attached below when attachToParent is
        // true, and a null parent at that point throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.airports_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AirportsLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // Checks run in the order branchesIn, city_name, numBranchesIn. If city_name and
        // numBranchesIn are both missing, the loop stops at city_name and only that name is
        // reported.
        missingId: {
            id = R.id.branchesIn;
            TextView branchesIn = ViewBindings.findChildViewById(rootView, id);
            if (branchesIn == null) {
                break missingId;
            }

            id = R.id.city_name;
            TextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName == null) {
                break missingId;
            }

            id = R.id.numBranchesIn;
            TextView numBranchesIn = ViewBindings.findChildViewById(rootView, id);
            if (numBranchesIn == null) {
                break missingId;
            }

            // The cast happens only after all three children are found, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view error.
            return new AirportsLayoutBinding((ConstraintLayout) rootView, branchesIn, cityName,
                    numBranchesIn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

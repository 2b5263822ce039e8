/*
 * Binds the hours-list dialog layout to a hint container, a proceed button and a spinner, all
 * under a relative-layout root. Callers reach bind either through the inflate overloads or by
 * passing an existing view. bind checks the three children in order and throws naming the first
 * absent one, so a returned binding never has a null field.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class HoursListDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout idSelectHoursHintSpinner;

    @NonNull
    public final Button idSelectHoursProceedBtn;

    @NonNull
    public final Spinner idSelectHoursSpinner;

    private HoursListDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idSelectHoursHintSpinner,
            @NonNull Button idSelectHoursProceedBtn, @NonNull Spinner idSelectHoursSpinner) {
        this.rootView = rootView;
        this.idSelectHoursHintSpinner = idSelectHoursHintSpinner;
        this.idSelectHoursProceedBtn = idSelectHoursProceedBtn;
        this.idSelectHoursSpinner = idSelectHoursSpinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HoursListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HoursListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false always yields the layout's root, which is the view
        // bind needs. A true attachToParent then adds it with addView and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.hours_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HoursListDialogBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // id is assigned before each search, so a break leaves it on the absent view; the order is
        // id_select_hours_hint_spinner, then id_select_hours_proceedBtn, then
        // id_select_hours_spinner.
        missingId: {
            id = R.id.id_select_hours_hint_spinner;
            LinearLayout idSelectHoursHintSpinner = ViewBindings.findChildViewById(rootView, id);
            if (idSelectHoursHintSpinner == null) {
                break missingId;
            }

            id = R.id.id_select_hours_proceedBtn;
            Button idSelectHoursProceedBtn = ViewBindings.findChildViewById(rootView, id);
            if (idSelectHoursProceedBtn == null) {
                break missingId;
            }

            id = R.id.id_select_hours_spinner;
            Spinner idSelectHoursSpinner = ViewBindings.findChildViewById(rootView, id);
            if (idSelectHoursSpinner == null) {
                break missingId;
            }

            // The root passed to bind must be a RelativeLayout or this cast throws
            // ClassCastException.
            return new HoursListDialogBinding((RelativeLayout) rootView, idSelectHoursHintSpinner,
                    idSelectHoursProceedBtn, idSelectHoursSpinner);
        }
        // Runs only after a break and turns the last id tried into a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

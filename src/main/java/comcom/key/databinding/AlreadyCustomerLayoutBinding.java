/*
 * Gives typed access to the nine required views of already_customer_layout: an ID-number field, an
 * ID-type card with its list, an email row, a close icon and several text views. Callers use
 * inflate, which builds the view tree and passes it to bind, or call bind directly on an existing
 * root. bind looks up each child under the root in a fixed order and builds the holder only when
 * all nine are present. If any is absent, bind throws a NullPointerException that names the first
 * missing ID.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

@SuppressWarnings("unused")
public final class AlreadyCustomerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout emailLinear;

    @NonNull
    public final EditText etIdNumber;

    @NonNull
    public final CardView idLinearType;

    @NonNull
    public final TextView idType;

    @NonNull
    public final RecyclerView rvIdType;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtNext;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * succeeded. That is what lets each field be marked NonNull.
     */
    private AlreadyCustomerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIcon, @NonNull LinearLayout emailLinear,
            @NonNull EditText etIdNumber, @NonNull CardView idLinearType, @NonNull TextView idType,
            @NonNull RecyclerView rvIdType, @NonNull TextView textView14,
            @NonNull TextView txtEmail, @NonNull TextView txtNext) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.emailLinear = emailLinear;
        this.etIdNumber = etIdNumber;
        this.idLinearType = idLinearType;
        this.idType = idType;
        this.rvIdType = rvIdType;
        this.textView14 = textView14;
        this.txtEmail = txtEmail;
        this.txtNext = txtNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlreadyCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlreadyCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this point. Attaching is done separately
        // below. With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.already_customer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlreadyCustomerLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // The order of the checks decides which name is reported. For example, if both id_type and
        // txtEmail are missing, the lookup stops at id_type, and the message names only id_type.
        missingId: {
            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.emailLinear;
            LinearLayout emailLinear = ViewBindings.findChildViewById(rootView, id);
            if (emailLinear == null) {
                break missingId;
            }

            id = R.id.et_id_number;
            EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIdNumber == null) {
                break missingId;
            }

            id = R.id.id_linear_type;
            CardView idLinearType = ViewBindings.findChildViewById(rootView, id);
            if (idLinearType == null) {
                break missingId;
            }

            id = R.id.id_type;
            TextView idType = ViewBindings.findChildViewById(rootView, id);
            if (idType == null) {
                break missingId;
            }

            id = R.id.rv_id_type;
            // The RecyclerView is only located here. No adapter or layout manager is set, so
            // whoever uses this holder must configure it.
            RecyclerView rvIdType = ViewBindings.findChildViewById(rootView, id);
            if (rvIdType == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtNext;
            TextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            // rootView is cast only after every child is found. A root of another type therefore
            // throws ClassCastException instead of the missing-view error.
            return new AlreadyCustomerLayoutBinding((ConstraintLayout) rootView, closeIcon,
                    emailLinear, etIdNumber, idLinearType, idType, rvIdType, textView14, txtEmail,
                    txtNext);
        }
        // id still holds the value from the lookup that failed, because each id is assigned just
        // before its own check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

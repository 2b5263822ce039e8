/*
 * Wraps the inflated sign-up layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload turns R.layout.activity_sign_up into a view tree
 * and hands its root to bind. bind finds nine child views by id, checks each for null and passes
 * them with the root to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere, as long as its top element is a ConstraintLayout. Every field is final and
 * set once, so a binding always points at the tree it was built from.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivitySignUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraints;

    @NonNull
    public final ImageView keyIcons;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout llManage;

    @NonNull
    public final AppCompatButton txtAlreadyaCustomer;

    @NonNull
    public final TextView txtManageBooking;

    @NonNull
    public final AppCompatButton txtNewAccount;

    @NonNull
    public final LinearLayout txtRental;

    @NonNull
    public final TextView txtmanage;

    /**
     * Only reached from bind after every lookup returned a view, which is what lets every public
     * field carry NonNull.
     */
    private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraints, @NonNull ImageView keyIcons,
            @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llManage,
            @NonNull AppCompatButton txtAlreadyaCustomer, @NonNull TextView txtManageBooking,
            @NonNull AppCompatButton txtNewAccount, @NonNull LinearLayout txtRental,
            @NonNull TextView txtmanage) {
        this.rootView = rootView;
        this.constraints = constraints;
        this.keyIcons = keyIcons;
        this.linearLayout5 = linearLayout5;
        this.llManage = llManage;
        this.txtAlreadyaCustomer = txtAlreadyaCustomer;
        this.txtManageBooking = txtManageBooking;
        this.txtNewAccount = txtNewAccount;
        this.txtRental = txtRental;
        this.txtmanage = txtmanage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no layout params from a
        // parent and stays detached; the caller must attach it, for example through
        // setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens only through addView
        // below; attachToParent true therefore needs a non-null parent, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // Each step stores its id in the shared local before the lookup, so on a break id names
        // exactly the first absent view and later ids are never checked. findChildViewById infers
        // its return type from the variable, so a view whose id matches but whose class differs
        // throws ClassCastException at the assignment instead of reaching the error below.
        missingId: {
            id = R.id.constraints;
            ConstraintLayout constraints = ViewBindings.findChildViewById(rootView, id);
            if (constraints == null) {
                break missingId;
            }

            id = R.id.key_icons;
            ImageView keyIcons = ViewBindings.findChildViewById(rootView, id);
            if (keyIcons == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.ll_manage;
            LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
            if (llManage == null) {
                break missingId;
            }

            id = R.id.txtAlreadyaCustomer;
            AppCompatButton txtAlreadyaCustomer = ViewBindings.findChildViewById(rootView, id);
            if (txtAlreadyaCustomer == null) {
                break missingId;
            }

            id = R.id.txtManageBooking;
            TextView txtManageBooking = ViewBindings.findChildViewById(rootView, id);
            if (txtManageBooking == null) {
                break missingId;
            }

            id = R.id.txtNewAccount;
            AppCompatButton txtNewAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAccount == null) {
                break missingId;
            }

            id = R.id.txtRental;
            LinearLayout txtRental = ViewBindings.findChildViewById(rootView, id);
            if (txtRental == null) {
                break missingId;
            }

            id = R.id.txtmanage;
            TextView txtmanage = ViewBindings.findChildViewById(rootView, id);
            if (txtmanage == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivitySignUpBinding((ConstraintLayout) rootView, constraints, keyIcons,
                    linearLayout5, llManage, txtAlreadyaCustomer, txtManageBooking, txtNewAccount,
                    txtRental, txtmanage);
        }
        // getResourceName turns the numeric id into its package:type/name form, so if only
        // txtmanage is absent the message ends in id/txtmanage rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * A view binding class for the 'login_payment_popup.xml' layout.
 * This class provides direct references to views within the layout.
 */
public final class LoginPaymentPopupBinding implements ViewBinding {
    // The root view of the layout that this binding represents.
    @NonNull
    private final RelativeLayout rootView;

    // View references used in the layout.
    @NonNull
    public final EditText idUser;
    @NonNull
    public final EditText passPopup;
    @NonNull
    public final Button paymentLoginBt;
    @NonNull
    public final View staticTxt;
    @NonNull
    public final View staticTxtright;

    /**
     * Private constructor to enforce inflation from a View.
     *
     * @param rootView       The root view of the layout.
     * @param idUser         EditText for the user ID.
     * @param passPopup      EditText for the password.
     * @param paymentLoginBt Button for payment login.
     * @param staticTxt      View for static text.
     * @param staticTxtright View for static text on the right.
     */
    private LoginPaymentPopupBinding(@NonNull RelativeLayout rootView,
                                     @NonNull EditText idUser,
                                     @NonNull EditText passPopup,
                                     @NonNull Button paymentLoginBt,
                                     @NonNull View staticTxt,
                                     @NonNull View staticTxtright) {
        this.rootView = rootView;
        this.idUser = idUser;
        this.passPopup = passPopup;
        this.paymentLoginBt = paymentLoginBt;
        this.staticTxt = staticTxt;
        this.staticTxtright = staticTxtright;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of `LoginPaymentPopupBinding` associated with a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of `LoginPaymentPopupBinding`.
     */
    @NonNull
    public static LoginPaymentPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of `LoginPaymentPopupBinding` associated with a ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of `LoginPaymentPopupBinding`.
     */
    @NonNull
    public static LoginPaymentPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent supplies layout params only. The view is attached separately, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.login_payment_popup, parent, false);
        // A null parent combined with attachToParent true fails at addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to this `LoginPaymentPopupBinding` object.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of `LoginPaymentPopupBinding`.
     */
    @NonNull
    public static LoginPaymentPopupBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies the missing view.
        int id;
        // Every break from this block leads to the throw. Reaching the end of the block returns a
        // complete binding.
        missingId:
        {
            // Retrieve the required views from the rootView.
            id = R.id.id_user;
            EditText idUser = ViewBindings.findChildViewById(rootView, id);
            if (idUser == null) {
                break missingId;
            }

            id = R.id.pass_popup;
            EditText passPopup = ViewBindings.findChildViewById(rootView, id);
            if (passPopup == null) {
                break missingId;
            }

            id = R.id.payment_login_bt;
            // Because of its declared type, the view with this id must be a Button or a subclass.
            // Otherwise the generic assignment fails with ClassCastException.
            Button paymentLoginBt = ViewBindings.findChildViewById(rootView, id);
            if (paymentLoginBt == null) {
                break missingId;
            }

            id = R.id.static_txt;
            // staticTxt and staticTxtright are typed as View, so these checks only confirm that
            // the ids exist, not what kind of widget they are.
            View staticTxt = ViewBindings.findChildViewById(rootView, id);
            if (staticTxt == null) {
                break missingId;
            }

            id = R.id.static_txtright;
            View staticTxtright = ViewBindings.findChildViewById(rootView, id);
            if (staticTxtright == null) {
                break missingId;
            }

            // Return a new instance of LoginPaymentPopupBinding with the found views.
            return new LoginPaymentPopupBinding((RelativeLayout) rootView, idUser, passPopup,
                                                paymentLoginBt, staticTxt, staticTxtright);
        }

        // If a required view is missing, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id, in lookup order, appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * A view binding class for the 'login_dialogue_layout.xml' layout.
 * This class provides direct references to views within the layout.
 */
public final class LoginDialogueLayoutBinding implements ViewBinding {
    // The root view of the layout that this binding represents.
    @NonNull
    private final ConstraintLayout rootView;

    // View references used in the layout.
    @NonNull
    public final EditText editTextpassword;
    @NonNull
    public final EditText editTextusername;
    @NonNull
    public final ImageView imgCloseIconLogin;
    @NonNull
    public final TextView textLogin;
    @NonNull
    public final TextView textUserName;
    @NonNull
    public final TextView textloginText;
    @NonNull
    public final TextView textpassword;
    @NonNull
    public final TextView txtForgetPassword;
    @NonNull
    public final View viewLinea;

    /**
     * Private constructor to enforce inflation from a View.
     *
     * @param rootView           The root view of the layout.
     * @param editTextpassword   EditText for password input.
     * @param editTextusername   EditText for username input.
     * @param imgCloseIconLogin  ImageView for closing the login dialog.
     * @param textLogin          TextView for login button.
     * @param textUserName       TextView for the username label.
     * @param textloginText      TextView for login text.
     * @param textpassword       TextView for the password label.
     * @param txtForgetPassword   TextView for the forget password text.
     * @param viewLinea          View representing a line.
     */
    private LoginDialogueLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull EditText editTextpassword,
                                       @NonNull EditText editTextusername,
                                       @NonNull ImageView imgCloseIconLogin,
                                       @NonNull TextView textLogin,
                                       @NonNull TextView textUserName,
                                       @NonNull TextView textloginText,
                                       @NonNull TextView textpassword,
                                       @NonNull TextView txtForgetPassword,
                                       @NonNull View viewLinea) {
        this.rootView = rootView;
        this.editTextpassword = editTextpassword;
        this.editTextusername = editTextusername;
        this.imgCloseIconLogin = imgCloseIconLogin;
        this.textLogin = textLogin;
        this.textUserName = textUserName;
        this.textloginText = textloginText;
        this.textpassword = textpassword;
        this.txtForgetPassword = txtForgetPassword;
        this.viewLinea = viewLinea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of `LoginDialogueLayoutBinding` associated with a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of `LoginDialogueLayoutBinding`.
     */
    @NonNull
    public static LoginDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of `LoginDialogueLayoutBinding` associated with a ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of `LoginDialogueLayoutBinding`.
     */
    @NonNull
    public static LoginDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater gets the parent for layout params only. Attachment is decided by
        // attachToParent just below.
        View root = inflater.inflate(R.layout.login_dialogue_layout, parent, false);
        // parent must be non-null whenever attachToParent is true. The single-argument overload
        // never sets it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to this `LoginDialogueLayoutBinding` object.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of `LoginDialogueLayoutBinding`.
     */
    @NonNull
    public static LoginDialogueLayoutBinding bind(@NonNull View rootView) {
        // Records the id currently being looked up, so the failure message names exactly the view
        // that was absent.
        int id;
        // Any break leaves this block and falls through to the throw. The only normal exit is the
        // return at its end.
        missingId:
        {
            // Retrieve the required views from the rootView.
            id = R.id.editTextpassword;
            // Nine views are required, and lookup stops at the first absent one. Reordering these
            // steps changes which id is reported when several are missing.
            EditText editTextpassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextpassword == null) {
                break missingId;
            }

            id = R.id.editTextusername;
            EditText editTextusername = ViewBindings.findChildViewById(rootView, id);
            if (editTextusername == null) {
                break missingId;
            }

            id = R.id.imgCloseIconLogin;
            ImageView imgCloseIconLogin = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseIconLogin == null) {
                break missingId;
            }

            id = R.id.textLogin;
            TextView textLogin = ViewBindings.findChildViewById(rootView, id);
            if (textLogin == null) {
                break missingId;
            }

            id = R.id.textUserName;
            TextView textUserName = ViewBindings.findChildViewById(rootView, id);
            if (textUserName == null) {
                break missingId;
            }

            id = R.id.textloginText;
            TextView textloginText = ViewBindings.findChildViewById(rootView, id);
            if (textloginText == null) {
                break missingId;
            }

            id = R.id.textpassword;
            TextView textpassword = ViewBindings.findChildViewById(rootView, id);
            if (textpassword == null) {
                break missingId;
            }

            id = R.id.txtForgetPassword;
            TextView txtForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtForgetPassword == null) {
                break missingId;
            }

            id = R.id.viewLinea;
            // viewLinea is typed as plain View, so any widget with this id satisfies it, whatever
            // its class.
            View viewLinea = ViewBindings.findChildViewById(rootView, id);
            if (viewLinea == null) {
                break missingId;
            }

            // Return a new instance of LoginDialogueLayoutBinding with the found views.
            return new LoginDialogueLayoutBinding((ConstraintLayout) rootView, editTextpassword,
                                                  editTextusername, imgCloseIconLogin, textLogin,
                                                  textUserName, textloginText, textpassword,
                                                  txtForgetPassword, viewLinea);
        }

        // If a required view is missing, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

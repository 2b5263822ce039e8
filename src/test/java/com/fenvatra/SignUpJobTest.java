/*
 * Exercises the two sign-up paths from the Account tab. A new user's form is checked against the
 * backend store and then by logging in with the new account. An existing customer's ID number
 * starts an OTP, and the code from the last message sent is typed into the six digit fields. Each
 * step clicks a view, idles, and takes the activity that click started.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvatra.Activities.CreateAccountActivity;
import com.fenvatra.Activities.MainActivity;
import com.fenvatra.Activities.SignUpActivity;
import com.fenvatra.Activities.VerificationActivity;
import com.fenvatra.Activities.VerifiedActivity;
import com.fenvatra.fragments.AccountFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import comcom.key.R;

/** Create an account, with OTP verification for a customer who already has an ID with us. */
public class SignUpJobTest extends AccountSteps {

    /** From the Account tab: Sign up, and the SignUpActivity it opens. */
    private SignUpActivity openSignUp() {
        MainActivity main = startApp();
        AccountFragment account = (AccountFragment) openAccountTab(main);
        account.requireView().findViewById(R.id.txtSignup).performClick();
        // Both openAccountTab and openNextStarted come from the inherited steps; the cast requires
        // the Sign up tap to start SignUpActivity.
        return (SignUpActivity) openNextStarted();
    }

    private CreateAccountActivity openNewAccountForm() {
        SignUpActivity signUp = openSignUp();
        signUp.findViewById(R.id.txtNewAccount).performClick();
        return (CreateAccountActivity) openNextStarted();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills the form for a Saudi ID holder; the licence number follows the ID number. */
    private static void fill(CreateAccountActivity form, String firstName) {
        // The Saudi ID choice is tapped before the fields are filled.
        form.findViewById(R.id.saudi_id).performClick();
        type(form, R.id.firstname, firstName);
        type(form, R.id.secondname, "Alqahtani");
        type(form, R.id.mobile_number_edi, "598765432");
        type(form, R.id.Email_edit, "nora@example.com");
        type(form, R.id.id_number2, "1098765432");
        type(form, R.id.firstpassword, "Nora2025");
        // Both password fields get the same value.
        type(form, R.id.secondpassword, "Nora2025");
        ((CheckBox) form.findViewById(R.id.checkboxPayment)).setChecked(true);
    }

    @Test
    public void newUserRegistersAndCanLogIn() {
        CreateAccountActivity form = openNewAccountForm();
        fill(form, "Nora");
        form.findViewById(R.id.txtSignup).performClick();
        // Idling lets the registration request finish before the store is queried.
        idle();

        JSONObject stored = Backend.store().accountByEmail("nora@example.com");
        assertNotNull("the backend holds the new account", stored);
        assertEquals("1098765432", stored.optString("id_no"));
        // The mobile number is stored as typed, in mobile_no.number.
        assertEquals("598765432", stored.optJSONObject("mobile_no").optString("number"));

        Dialog thanks = latestDialog();
        assertTrue(thanks.isShowing());
        thanks.findViewById(R.id.reg_thanku_bt).performClick();
        // The thank-you button starts MainActivity, which is then opened on the Account tab for
        // the login.
        MainActivity main = (MainActivity) openNextStarted();

        // registration leads to the Account tab; the new user logs in there
        AccountFragment account = (AccountFragment) openAccountTab(main);
        submitLogin(account, "nora@example.com", "Nora2025");
        idle();
        // A successful login starts a new MainActivity. Its profile name joins the first and
        // second names, "Nora" and "Alqahtani".
        MainActivity loggedIn = (MainActivity) openNextStarted();
        TextView name = myAccount(loggedIn).requireView().findViewById(R.id.profileName);
        assertEquals("Nora Alqahtani", name.getText().toString());
    }

    @Test
    public void emptyFirstNameStopsRegistration() {
        CreateAccountActivity form = openNewAccountForm();
        fill(form, "");
        form.findViewById(R.id.txtSignup).performClick();
        idle();
        // Validation stops the form before any request, so no account with this email may exist
        // afterwards.
        assertEquals(form.getString(R.string.firstname), ((EditText) form.findViewById(R.id.firstname)).getError().toString());
        assertNull(Backend.store().accountByEmail("nora@example.com"));
    }

    /** Already a customer: Sign up, ID type and number, and the VerificationActivity the code is sent to. */
    private VerificationActivity askForCode(String idNo) {
        SignUpActivity signUp = openSignUp();
        signUp.findViewById(R.id.txtAlreadyaCustomer).performClick();
        idle();
        Dialog idDialog = latestDialog();
        ((EditText) idDialog.findViewById(R.id.et_id_number)).setText(idNo);
        // Next sends the code for this ID and starts the verification screen.
        idDialog.findViewById(R.id.txtNext).performClick();
        idle();
        return (VerificationActivity) openNextStarted();
    }

    private static void enterCode(VerificationActivity screen, String code) {
        int[] digits = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6};
        // The code needs at least six characters; character i goes into digit field i + 1, so
        // "123456" puts 1 in digit1 and 6 in digit6.
        for (int i = 0; i < 6; i++) type(screen, digits[i], code.substring(i, i + 1));
        screen.findViewById(R.id.txtVerify).performClick();
    }

    @Test
    public void existingCustomerWithRightCodeReachesTheForm() {
        VerificationActivity screen = askForCode(CUSTOMER_ID);
        // The code typed is the one taken from the last message sent, so the right-code path does
        // not depend on a fixed value.
        enterCode(screen, codeInLastMessage());
        idle();
        VerifiedActivity verified = (VerifiedActivity) openNextStarted();
        verified.findViewById(R.id.imgBack).performClick();
        // The back tap's start is read from the application's record, and it must name
        // CreateAccountActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateAccountActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsAppMessage() {
        VerificationActivity screen = askForCode(CUSTOMER_ID);
        String code = codeInLastMessage();
        // Typing 111111 when the real code is 000000, and 000000 otherwise, guarantees a wrong
        // code.
        enterCode(screen, code.equals("000000") ? "111111" : "000000");
        idle();
        TextView message = latestDialog().findViewById(R.id.error_msg);
        assertEquals("Verification code you entered is not valid", message.getText().toString());
        // A wrong code must start no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A customer of the backend (rentals at a branch) who has no online login yet. */
    private static final String CUSTOMER_ID = "1055555555";
}

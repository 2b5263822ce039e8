/*
 * Exercises the profile screen reached from My Account, and account deletion, with Robolectric
 * against Backend's in-process store. Each test logs in through the AccountSteps helpers with
 * EMAIL and PASSWORD, acts on the screens, and runs pending work with idle(). It then checks both
 * the stored account, looked up by id number or e-mail, and the dialogs, errors and fields the
 * screens show.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenvatra.Activities.MainActivity;
import com.fenvatra.Activities.MyAccountProfileActivity;
import com.fenvatra.fragments.AccountFragment;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

import backend.Backend;
import comcom.key.R;

/** Edit the profile, delete the account. */
public class ProfileJobTest extends AccountSteps {

    /** From My Account: the profile screen, with the stored profile loaded. */
    private MyAccountProfileActivity openProfile(MainActivity main) {
        // Tapping the profile row in the My Account fragment starts the profile activity, which
        // openNextStarted opens.
        myAccount(main).requireView().findViewById(R.id.editLineaProfileLinear).performClick();
        MyAccountProfileActivity profile = (MyAccountProfileActivity) openNextStarted();
        // idle() lets the stored profile load into the fields before a test reads or changes them.
        idle();
        return profile;
    }

    private static EditText field(MyAccountProfileActivity profile, int id) {
        return profile.findViewById(id);
    }

    @Test
    public void changedPhoneAndEmailAreStoredAndShownAgain() {
        MainActivity main = logIn(EMAIL, PASSWORD);
        MyAccountProfileActivity profile = openProfile(main);
        // The loaded number shows that the fields hold the stored account.
        assertEquals("501234567", field(profile, R.id.mobileNum).getText().toString());
        field(profile, R.id.mobileNum).setText("509998877");
        field(profile, R.id.emailEdit).setText("sara.new@example.com");
        field(profile, R.id.editPassword).setText("NewSecret9");
        // The URLs are taken before Save. The assertion below requires them to be non-empty and to
        // contain no copy of the new password.
        List<String> urls = queuedUrls();
        profile.findViewById(R.id.txtSave).performClick();
        idle();

        JSONObject stored = Backend.store().accountByIdNo("1012345678");
        assertEquals("sara.new@example.com", stored.optString("email"));
        // the new password reaches the server in the request body, in no URL that servers and proxies log
        assertEquals("NewSecret9", stored.optString("password"));
        assertFalse(urls.isEmpty() || urls.toString().contains("NewSecret9"));
        assertEquals("509998877", stored.optJSONObject("mobile_no").optString("number"));
        // Only the local number was typed, yet the stored mobile number carries country code 966.
        assertEquals("966", stored.optJSONObject("mobile_no").optString("country_code"));
        // A dialog is showing after a successful save.
        assertTrue(latestDialog().isShowing());

        // Reopening reloads from the store, so the new values must survive beyond the screen that
        // typed them.
        MyAccountProfileActivity reopened = openProfile(main);
        assertEquals("509998877", field(reopened, R.id.mobileNum).getText().toString());
        assertEquals("sara.new@example.com", field(reopened, R.id.emailEdit).getText().toString());
    }

    @Test
    public void emailOfAnotherAccountShowsTheRefusal() {
        MainActivity main = logIn(EMAIL, PASSWORD);
        MyAccountProfileActivity profile = openProfile(main);
        field(profile, R.id.emailEdit).setText("john@example.com");
        profile.findViewById(R.id.txtSave).performClick();
        idle();

        // The refused change must leave the stored e-mail as it was.
        assertEquals(EMAIL, Backend.store().accountByIdNo("1012345678").optString("email"));
        TextView message = latestDialog().findViewById(R.id.error_msg);
        assertEquals("This e-mail is already used by another account", message.getText().toString());
    }

    @Test
    public void emptyFirstNameStopsSaving() {
        MainActivity main = logIn(EMAIL, PASSWORD);
        MyAccountProfileActivity profile = openProfile(main);
        field(profile, R.id.firstName).setText("");
        profile.findViewById(R.id.txtSave).performClick();
        idle();
        // The empty field carries the first-name string resource as its error, and nothing is
        // saved.
        assertEquals(profile.getString(R.string.firstname), field(profile, R.id.firstName).getError().toString());
        assertEquals("Sara", Backend.store().accountByIdNo("1012345678").optString("first_name"));
    }

    @Test
    public void deletedAccountReturnsToAccountFragmentAndCannotLogIn() {
        MainActivity main = logIn(EMAIL, PASSWORD);
        myAccount(main).requireView().findViewById(R.id.deleteAccount).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After deletion the container must hold AccountFragment, and the account must be gone
        // from the store.
        Fragment now = main.getSupportFragmentManager().findFragmentById(R.id.container_myFragment);
        assertTrue("after delete: " + now, now instanceof AccountFragment);
        assertNull(Backend.store().accountByEmail(EMAIL));

        // Logging in again with the deleted credentials must be refused with the invalid-login
        // message.
        submitLogin((AccountFragment) now, EMAIL, PASSWORD);
        idle();
        TextView message = latestDialog().findViewById(R.id.error_msg);
        assertEquals("Invalid e-mail/ID number or password", message.getText().toString());
    }
}

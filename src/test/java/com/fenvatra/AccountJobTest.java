/*
 * Robolectric tests of the Account tab's login, logout and password-reset flows. Each test starts
 * the app or logs in through inherited helpers and presses the real views. It then idles until the
 * backend in this JVM has answered. Last, it checks what the screen, the shared preferences or the
 * backend's stored records now hold.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenvatra.Activities.MainActivity;
import com.fenvatra.Utils.Constants;
import com.fenvatra.fragments.AccountFragment;
import com.fenvatra.fragments.MyAccountFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import comcom.key.R;

/** Log in, reset a password, log out (Account tab). */
public class AccountJobTest extends AccountSteps {

    @Test
    public void logInWithStoredAccountShowsMyAccount() {
        // The listener is registered before logging in, so the login request's URL is recorded;
        // the list keeps growing until the test ends.
        List<String> urls = queuedUrls();
        MainActivity main = logIn(EMAIL, PASSWORD);
        // the password reaches the server in the request body, in no URL that servers and proxies log
        assertTrue(urls.stream().anyMatch(url -> url.contains("username=")));
        // The whole URL list is searched at once, so no queued request of any kind may carry the
        // password.
        assertFalse(urls.toString().contains(PASSWORD));
        MyAccountFragment account = myAccount(main);
        assertEquals("Sara Alharbi", ((TextView) account.requireView().findViewById(R.id.profileName)).getText().toString());
        // the splash starts the app in Arabic: the Silver tier shows its Arabic name
        assertEquals("الفضية", ((TextView) account.requireView().findViewById(R.id.textCardName)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        MainActivity main = startApp();
        AccountFragment account = (AccountFragment) openAccountTab(main);
        // The backend rejects this password, and the popup must show the server's own error text.
        submitLogin(account, EMAIL, "wrong-password");
        idle();
        Dialog popup = latestDialog();
        TextView message = popup.findViewById(R.id.error_msg);
        assertTrue(popup.isShowing());
        assertEquals("Invalid e-mail/ID number or password", message.getText().toString());
        // No activity is started and the login fragment is still on screen, so a failed login
        // leaves the user where they were.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(shown(main) instanceof AccountFragment);
    }

    @Test
    public void emptyPasswordShowsAppMessage() {
        MainActivity main = startApp();
        AccountFragment account = (AccountFragment) openAccountTab(main);
        // A password of spaces only counts as empty, and the app answers with its own toast in the
        // app's current language.
        submitLogin(account, EMAIL, "  ");
        idle();
        assertEquals("الرجاء تعبئة اسم المستخدم وكلمة المرور", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logOutReturnsToAccountFragment() {
        MainActivity main = logIn(EMAIL, PASSWORD);
        // Logout goes through a confirmation AlertDialog, and the test presses that dialog's
        // positive button.
        myAccount(main).requireView().findViewById(R.id.LogOutAccount).performClick();
        AlertDialog confirm = (AlertDialog) latestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Fragment now = main.getSupportFragmentManager().findFragmentById(R.id.container_myFragment);
        assertTrue("after logout: " + now, now instanceof AccountFragment);
        // The default here is null, so this passes only if logout wrote "0" under the user id key,
        // not if it removed the key.
        assertEquals("0", main.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .getString(Constants.LOGIN_USERID, null));
        // Reopening the tab also lands on the login fragment, so the logged-out state outlasts the
        // screen it happened on.
        assertTrue(openAccountTab(main) instanceof AccountFragment);
    }

    @Test
    public void resetRequestReachesBackend() {
        MainActivity main = startApp();
        AccountFragment account = (AccountFragment) openAccountTab(main);
        // The forgot-password link opens a reset dialog; its send button posts the e-mail, and
        // after idling a second dialog confirms.
        account.requireView().findViewById(R.id.forgetpasswordTxtLinear).performClick();
        Dialog reset = latestDialog();
        ((EditText) reset.findViewById(R.id.et_reset_email)).setText(EMAIL);
        reset.findViewById(R.id.txtReset).performClick();
        idle();
        Dialog sent = latestDialog();
        assertEquals("We have sent a link to reset your password to s***@example.com.",
                ((TextView) sent.findViewById(R.id.tv_message)).getText().toString());
        // The backend records each reset request; the destination must be the full address typed,
        // while the confirmation showed it masked.
        assertEquals(EMAIL, Backend.store().records("password_resets").get(0).optString("destination"));
    }
}

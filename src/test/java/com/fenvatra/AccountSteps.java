/*
 * Builds the account tests' steps on AppTest's startApp and idle. logIn starts the app, opens the
 * Account tab, submits the form and opens the new MainActivity that a successful login starts.
 * shown and myAccount read the tab container, and latestDialog reads the last dialog Robolectric
 * saw.
 */
package com.fenvatra;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenvatra.Activities.MainActivity;
import com.fenvatra.fragments.AccountFragment;
import com.fenvatra.fragments.MyAccountFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowDialog;

import comcom.key.R;

/** Steps the account tests share: the Account tab, logging in through it, the dialogs the screens show. */
abstract class AccountSteps extends AppTest {
    static final String EMAIL = "sara@example.com";
    static final String PASSWORD = "Secret123";

    /** Taps the Account tab of the bottom bar and returns the fragment it shows. */
    Fragment openAccountTab(MainActivity main) {
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        // Selecting the item runs the bar's listener as a tap would, and idle lets the fragment
        // transaction finish.
        bar.setSelectedItemId(R.id.navigation_account);
        idle();
        // Null if the transaction has not yet put a fragment in the container.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Types the user name and password into the Account tab's form and taps Log in. */
    static void submitLogin(AccountFragment account, String user, String password) {
        View view = account.requireView();
        ((EditText) view.findViewById(R.id.et_username)).setText(user);
        ((EditText) view.findViewById(R.id.et_password)).setText(password);
        // The click runs the fragment's own validation and request, and the caller must idle
        // before checking the result.
        view.findViewById(R.id.txt_login).performClick();
    }

    /** Starts the app, logs in on the Account tab and returns the MainActivity that login opens (My Account). */
    MainActivity logIn(String user, String password) {
        MainActivity main = startApp();
        Fragment tab = openAccountTab(main);
        // Fails early if a session left from another step already shows My Account.
        assertTrue("a guest sees AccountFragment", tab instanceof AccountFragment);
        submitLogin((AccountFragment) tab, user, password);
        idle();
        // A successful login starts a new MainActivity instead of changing the tab, so that
        // started activity is the one returned.
        MainActivity account = (MainActivity) openNextStarted();
        idle();
        return account;
    }

    /** The fragment a MainActivity shows in its tab container. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static MyAccountFragment myAccount(MainActivity main) {
        Fragment f = shown(main);
        // The assertion message names the fragment actually shown, which makes a failed login easy
        // to spot.
        assertTrue("the Account tab shows MyAccountFragment, not " + f, f instanceof MyAccountFragment);
        return (MyAccountFragment) f;
    }

    /** The dialog shown last (error popups, confirmations, ...). */
    static Dialog latestDialog() {
        // Robolectric's record of the last dialog shown; it can be a dialog that has since been
        // dismissed.
        return ShadowDialog.getLatestDialog();
    }
}

/*
 * Robolectric tests of the app's start through SplashKey. The first test takes the normal path
 * through AppTest's startApp and then switches through every bottom tab. The other two tests build
 * SplashKey themselves, once with the backend unreachable and once with no active network. The
 * splash's work ends asynchronously, so these tests poll with idle and sleep for up to 15 seconds.
 * select and current are the helpers that switch a tab and read the fragment it put in
 * fragment_container.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvatra.Activities.MainActivity;
import com.fenvatra.Activity.SplashKey;
import com.fenvatra.DataUtil.UserInfoNewReg;
import com.fenvatra.Utils.Constants;
import com.fenvatra.fragments.AccountFragment;
import com.fenvatra.fragments.HomeFragment;
import com.fenvatra.fragments.ManageFragment;
import com.fenvatra.fragments.MenuFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import comcom.key.R;

/** The start: SplashKey loads the app config from the backend and opens MainActivity, whose tabs open. */
public class StartJobTest extends AppTest {
    @Test
    public void splashAppliesTheServedConfigAndEveryTabOpens() throws Exception {
        // startApp returns only after MainActivity is open, so the config checks below read state
        // that the splash had already written.
        MainActivity main = startApp();

        Application app = RuntimeEnvironment.getApplication();
        // the config the backend served (stubs/backend/data/config.json) is applied
        assertEquals("sts", app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .getString(Constants.INSTANCE.getCREDIT_TYPE(), null));
        // delivery_mode is a static field, so it still holds what the config load set after the
        // splash is gone.
        assertEquals("1", UserInfoNewReg.delivery_mode);

        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        // Home is the tab shown at start, and the last step back to home checks that switching
        // works in both directions.
        assertTrue(current(main) instanceof HomeFragment);
        select(bar, R.id.navigation_menu);
        assertTrue(current(main) instanceof MenuFragment);
        select(bar, R.id.navigation_manage);
        assertTrue(current(main) instanceof ManageFragment);
        select(bar, R.id.navigation_account);
        assertTrue(current(main) instanceof AccountFragment);
        select(bar, R.id.navigation_home);
        assertTrue(current(main) instanceof HomeFragment);
    }

    @Test
    public void withTheBackendUnreachableTheSplashClosesWithoutOpeningTheApp() {
        // The flag is set before SplashKey is built so that its very first config request already
        // fails.
        Backend.setReachable(false);
        Application app = RuntimeEnvironment.getApplication();
        // This test builds SplashKey directly rather than through startApp, so it grants the
        // permissions and gives the package a signature itself.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature(new byte[]{0x30, 0x01})};
        ActivityController<SplashKey> splash = Robolectric.buildActivity(SplashKey.class).setup();
        long end = System.currentTimeMillis() + 15000;
        // Each pass runs the queued main-looper work and then waits 50 ms for background work,
        // stopping as soon as the splash is finishing.
        while (!splash.get().isFinishing() && System.currentTimeMillis() < end) {
            idle();
            sleep(50);
        }
        assertTrue("the splash stays open", splash.get().isFinishing());
        // Robolectric records started activities, so null here means the splash closed without
        // starting anything, MainActivity included.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withNoNetworkTheSplashSaysSoAndOpensTheAppOnceOnline() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later, and setting it to null
        // makes the app see no network.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature(new byte[]{0x30, 0x01})};
        Robolectric.buildActivity(SplashKey.class).setup();
        long end = System.currentTimeMillis() + 15000;
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            idle();
            sleep(50);
        }
        android.app.Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue("the splash says nothing offline", offline != null && offline.isShowing());
        // The dialog's text sits in the android.R.id.message view, and it must equal the app's
        // err_no_internet string.
        assertEquals(app.getString(R.string.err_no_internet),
                ((TextView) offline.findViewById(android.R.id.message)).getText().toString());

        // The network is restored before the positive button is clicked, so the retry that the
        // button starts finds a connection.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        ((androidx.appcompat.app.AlertDialog) offline).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        end = System.currentTimeMillis() + 15000;
        android.content.Intent next = null;
        // getNextStartedActivity removes the intent it returns, so the loop keeps the first one it
        // gets, and unlike the loops above it does not sleep.
        while (next == null && System.currentTimeMillis() < end) {
            idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("the app did not open once online", next != null
                && MainActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    private void select(BottomNavigationView bar, int item) {
        bar.setSelectedItemId(item);
        // idle runs the work posted by the tab selection so that the fragment transaction is
        // committed.
        idle();
    }

    private static Fragment current(MainActivity main) {
        // Pending transactions are run first, because a commit still waiting in the queue would
        // leave the previous tab's fragment in the container.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}

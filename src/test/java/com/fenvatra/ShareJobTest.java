/*
 * Opens Share & Earn from My Account as a logged-in user. It checks the referral code, the
 * WhatsApp share intent and the three-page how-it-works sheet, including after the activity is
 * recreated. ShareActivity loads its data over its own request queues, so the steps poll with
 * waitFor instead of relying on idle alone.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenvatra.Activities.MainActivity;
import com.fenvatra.Activity.ShareActivity;
import com.fenvatra.fragments.ShareNewFragment;
import com.fenvatra.fragments.YouEarnFragment;
import com.fenvatra.fragments.YourFriendEarnFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import comcom.key.R;

/** Share and earn. */
public class ShareJobTest extends AccountSteps {
    /**
     * The referral code expected for the logged-in account.
     */
    private static final String CODE = "SARA1001";

    /** From My Account: "Share & Earn", and the ShareActivity it opens once its referral data has arrived. */
    private ShareActivity openShare() {
        MainActivity main = logIn(EMAIL, PASSWORD);
        myAccount(main).requireView().findViewById(R.id.share_new_AccountLinear).performClick();
        ShareActivity share = (ShareActivity) openNextStarted();
        TextView code = share.findViewById(R.id.textCopy);
        // openShare returns only once the code is shown, so every test starts with the referral
        // data loaded.
        waitFor(() -> CODE.equals(code.getText().toString()));
        return share;
    }

    /** ShareActivity and its pages use their own Volley queues: idles until the condition holds (or 20 s). */
    private void waitFor(java.util.function.BooleanSupplier condition) {
        // The deadline uses wall-clock time, not looper time, because the other queues answer on
        // their own threads and real time must pass.
        long end = System.currentTimeMillis() + 20000;
        // On timeout the loop simply ends, and the caller's next assert then fails with the actual
        // text.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            // The 50 ms pause gives those queues time to answer before the next check.
            sleep(50);
        }
    }

    @Test
    public void shareScreenShowsStoredReferralCode() {
        ShareActivity share = openShare();
        assertEquals(CODE, ((TextView) share.findViewById(R.id.textCopy)).getText().toString());
        assertEquals("Share & earn", ((TextView) share.findViewById(R.id.TxtReferAndEarn)).getText().toString());
    }

    @Test
    public void whatsAppShareCarriesTheCode() {
        ShareActivity share = openShare();
        share.findViewById(R.id.whatsapp_icon).performClick();
        // The share intent is only recorded and never run, so nothing outside the app is opened.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The full shared text is the assert message, so it is shown when the code is missing.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains(CODE));
    }

    @Test
    public void howItWorksPagesThroughThreePages() {
        ShareActivity share = openShare();
        share.findViewById(R.id.how_work_txt).performClick();
        idle();
        Fragment sheet = null;
        for (Fragment f : share.getSupportFragmentManager().getFragments()) {
            // If several sheets are present, the last one in the fragment list is kept.
            if (f instanceof BottomSheetNewFragment) sheet = f;
        }
        assertTrue("the bottom sheet is shown", sheet != null && sheet.isVisible());
        ViewPager pager = sheet.requireView().findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        Class<?>[] pages = {ShareNewFragment.class, YouEarnFragment.class, YourFriendEarnFragment.class};
        String[] titles = {"Share your code", "You earn", "Your friend earns"};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            idle();
            // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
            // pages, so each page can be found after paging to it.
            Fragment page = sheet.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
            assertTrue("page " + i + ": " + page, pages[i].isInstance(page));
            // The title's layout id is taken from TITLE_IDS by page index.
            TextView title = page.requireView().findViewById(TITLE_IDS[i]);
            String expected = titles[i];
            // expected and title are effectively final locals, so the polling lambda can capture
            // them.
            waitFor(() -> expected.equals(title.getText().toString()));
            assertEquals(expected, title.getText().toString());
        }
    }

    @Test
    public void howItWorksSheetSurvivesRecreation() {
        MainActivity main = logIn(EMAIL, PASSWORD);
        myAccount(main).requireView().findViewById(R.id.share_new_AccountLinear).performClick();
        // The start is taken from the application's record and built with buildActivity, which
        // keeps the controller at hand for recreate.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, next).setup();
        idle();
        controller.get().findViewById(R.id.how_work_txt).performClick();
        idle();
        // recreate destroys the activity and builds a new instance from saved state. The sheet
        // must therefore be found in the fragment manager of controller.get(), the new instance.
        controller.recreate();
        idle();
        Fragment sheet = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetNewFragment) sheet = f;
        }
        assertTrue("the bottom sheet is shown again", sheet != null && sheet.isVisible());
        ViewPager pager = sheet.requireView().findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
    }

    /**
     * One layout id per page, indexed like the pages and titles arrays in
     * howItWorksPagesThroughThreePages.
     */
    private static final int[] TITLE_IDS = {R.id.textShare, R.id.textYouEarn, R.id.textShare};
}

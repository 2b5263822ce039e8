/*
 * Robolectric tests that open the older account, booking-management, settings, contact,
 * registration and branch-location screens directly by intent. They fill in fields, press buttons
 * and idle until the in-JVM backend has answered. They then check dialogs, started intents, shared
 * preferences or the backend's stored records. Helpers log in on Accounts, walk ManageActivity
 * through finding a booking to its cancel-reason dialog, enter a verification code, and fill the
 * contact form. Several tests read activities' static lists, such as LocationActivity.branchList,
 * after the screen that filled them.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activity.Accounts;
import com.fenvatra.Activity.Bookingprofile;
import com.fenvatra.Activity.BranchSavedActivity;
import com.fenvatra.Activity.BranchesMapActivity;
import com.fenvatra.Activity.ContactUsActivity;
import com.fenvatra.Activity.LocationActivity;
import com.fenvatra.Activity.ManageActivity;
import com.fenvatra.Activity.ManageBooking;
import com.fenvatra.Activity.NearbyMapActivity;
import com.fenvatra.Activity.OtherActivity;
import com.fenvatra.Activity.ParentProfileActivity;
import com.fenvatra.Activity.RegistrationActivity;
import com.fenvatra.Activity.Settings;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

import com.facebook.internal.FacebookInitProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import backend.Backend;
import comcom.key.R;

/** The legacy account, manage and info screens, each started as Android starts it. */
public class LegacyAccountJobTest extends AppTest {
    /**
     * Credentials of an account the backend holds; logIn with these succeeds and a different
     * password fails.
     */
    static final String EMAIL = "sara@example.com";
    static final String PASSWORD = "Secret123";

    /**
     * The Robolectric application, used to build intents, read preferences and inspect started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The Facebook SDK's init provider, which Android runs at process start (the spinner adapters read the SDK's context). */
    @Before
    public void startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider.class, app.getPackageName() + ".FacebookInitProvider");
    }

    /**
     * The same preferences file the app writes login state into, read here to check the stored
     * user id and loyalty card.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Fails with a readable message when no dialog is up, instead of a NullPointerException in the
     * caller's findViewById.
     */
    private static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog is showing", d != null && d.isShowing());
        return d;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Opens Accounts directly, types the credentials, presses login and idles so the reply is
     * handled. A profile the app starts stays queued for openNextStarted.
     */
    private Accounts logIn(String user, String password) {
        Accounts accounts = (Accounts) open(new Intent(app, Accounts.class));
        ((EditText) accounts.findViewById(R.id.id_user)).setText(user);
        ((EditText) accounts.findViewById(R.id.id_pass)).setText(password);
        accounts.findViewById(R.id.login_account).performClick();
        idle();
        return accounts;
    }

    @Test
    public void logInOnAccountsOpensTheProfile() {
        // Recording starts before logIn, so the login request itself is captured.
        List<String> urls = queuedUrls();
        logIn(EMAIL, PASSWORD);
        // the password reaches the server in the request body, in no URL that servers and proxies log
        assertTrue(urls.stream().anyMatch(url -> url.contains("username=")));
        assertFalse(urls.toString().contains(PASSWORD));
        // The app stores a token under LOGIN_USERID, and the backend maps that token back to the
        // account, uid 1001.
        JSONObject account = Backend.store().accountByToken(prefs().getString(Constants.LOGIN_USERID, null));
        assertEquals("1001", account.optString("uid"));
        // On a successful login the loyalty tier from the reply is saved in preferences.
        assertEquals("Silver", prefs().getString(Constants.LOAYALTY_CARD, null));
        // Takes the intent that the login queued and starts it, which must be the parent profile.
        Activity profile = openNextStarted();
        assertTrue(profile instanceof ParentProfileActivity);
        assertEquals("REG1001", text(profile.getWindow().getDecorView(), R.id.reg_no_data));
    }

    @Test
    public void profileBookingsTabListsTheCurrentBookingAndOpensIt() {
        logIn(EMAIL, PASSWORD);
        assertTrue(openNextStarted() instanceof ParentProfileActivity);
        // Bookingprofile is opened on its own; open idles, so its bookings request has already
        // been answered when the list is read.
        Bookingprofile bookings = (Bookingprofile) open(new Intent(app, Bookingprofile.class));
        ListView list = bookings.findViewById(R.id.bookeditemlst);
        assertEquals(1, list.getAdapter().getCount());
        // An item click needs a view, so one is built from the adapter's first row; the booking it
        // opens gets the reference as an intent extra.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("RES100001", shadowOf(app).getNextStartedActivity().getStringExtra("Reference_value"));
    }

    @Test
    public void settingsStoresTheLanguageTapped() {
        Settings settings = (Settings) open(new Intent(app, Settings.class));
        View english = settings.findViewById(R.id.English_unselect);
        assertEquals(View.VISIBLE, english.getVisibility()); // no language stored yet: the Arabic pair shows selected
        english.performClick();
        idle();
        // Tapping the English option stores "en" as the app language.
        assertEquals("en", LanguageHelper.getLanguageStatus(app));
    }

    @Test
    public void wrongPasswordOnAccountsShowsTheServerMessage() {
        logIn(EMAIL, "wrong-password");
        assertEquals("Invalid e-mail/ID number or password", text(latestDialog().getWindow().getDecorView(), R.id.error_msg));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The default is "0", so this passes whether the key is absent or holds "0": a failed
        // login leaves no logged-in id.
        assertEquals("0", prefs().getString(Constants.LOGIN_USERID, "0"));
    }

    /** ManageActivity: the reference and the ID number; then the booking it opens, Cancel and the reason. */
    private ManageBooking askToCancel(String reference, String idNumber) {
        // ManageActivity finds a booking by its reference, then asks for the ID number in a verify
        // dialog before opening it.
        ManageActivity manage = (ManageActivity) open(new Intent(app, ManageActivity.class));
        ((EditText) manage.findViewById(R.id.bookref)).setText(reference);
        manage.findViewById(R.id.find_booking).performClick();
        Dialog verify = latestDialog();
        ((EditText) verify.findViewById(R.id.idnumber)).setText(idNumber);
        verify.findViewById(R.id.manage_verify_bt).performClick();
        idle();
        // Verification starts ManageBooking, which must show the reference asked for.
        ManageBooking booking = (ManageBooking) openNextStarted();
        assertEquals(reference, text(booking.getWindow().getDecorView(), R.id.res_number));
        // Cancel opens the reasons dialog; proceeding from it leaves a code dialog showing, which
        // enterCode fills.
        booking.findViewById(R.id.rl_cancel).performClick();
        idle();
        Dialog reasons = latestDialog();
        reasons.findViewById(R.id.ll_hint_spinner).performClick(); // picks the first reason
        idle();
        reasons.findViewById(R.id.id_reasons_proceedBtn).performClick();
        idle();
        return booking;
    }

    /**
     * Only types and presses; the caller idles so the backend's reply is handled.
     */
    private static void enterCode(String code) {
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.verify_token)).setText(code);
        dialog.findViewById(R.id.verify_bt).performClick();
    }

    @Test
    public void findAndCancelABookingInManageBooking() {
        askToCancel("RES100001", "1012345678");
        // The backend keeps the code it sent for the cancellation under this key, so the test can
        // enter the right one.
        enterCode(Backend.store().code("cancel:1"));
        idle();
        assertEquals("Your booking has been cancelled", text(latestDialog().getWindow().getDecorView(), R.id.forgot_responce_txt));
        JSONObject stored = Backend.store().bookingByCode("RES100001");
        assertEquals("Cancelled", stored.optString("booking_status"));
        // The chosen reason is stored with the booking; the first reason in the list has id "1".
        assertEquals("1", stored.optJSONObject("cancellation_reason").optString("id"));
    }

    @Test
    public void wrongCancelCodeKeepsTheBooking() {
        askToCancel("RES100001", "1012345678");
        String code = Backend.store().code("cancel:1");
        // This always sends a six-digit code that differs from the issued one. For example, if the
        // issued code is "000000" it sends "111111"; otherwise it sends "000000".
        enterCode("000000".equals(code) ? "111111" : "000000");
        idle();
        assertEquals(app.getString(R.string.msg_notmatchedcode), text(latestDialog().getWindow().getDecorView(), R.id.error_msg));
        // After a wrong code the booking keeps its earlier status.
        assertEquals("Not Picked", Backend.store().bookingByCode("RES100001").optString("booking_status"));
    }

    /**
     * The name, mobile number and enquiry type are fixed, and only the e-mail and message vary per
     * test. Submitting idles so any reply dialog is already up when it returns.
     */
    private ContactUsActivity fillContactForm(String email, String message) {
        ContactUsActivity contact = (ContactUsActivity) open(new Intent(app, ContactUsActivity.class));
        ((EditText) contact.findViewById(R.id.firstnam)).setText("Sara");
        ((EditText) contact.findViewById(R.id.Mobilenumber)).setText("501234567");
        ((EditText) contact.findViewById(R.id.Email)).setText(email);
        ((EditText) contact.findViewById(R.id.message)).setText(message);
        ((Spinner) contact.findViewById(R.id.spinner_enq)).setSelection(1); // "Booking"
        // Lets the main looper run whatever the selection and the filled fields queued before the
        // submit click reads them.
        idle();
        contact.findViewById(R.id.submitable).performClick();
        idle();
        return contact;
    }

    @Test
    public void registerOnRegistrationActivityCreatesTheAccount() {
        RegistrationActivity form = (RegistrationActivity) open(new Intent(app, RegistrationActivity.class));
        View root = form.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.firstnam)).setText("Omar");
        ((EditText) root.findViewById(R.id.second)).setText("Saleh");
        ((EditText) root.findViewById(R.id.Email)).setText("omar@example.com");
        ((EditText) root.findViewById(R.id.idnumber)).setText("1098765432");
        ((EditText) root.findViewById(R.id.Mobilenumber)).setText("501112233");
        ((EditText) root.findViewById(R.id.licnum)).setText("L-5566");
        ((EditText) root.findViewById(R.id.password)).setText("Omar2030pw");
        ((EditText) root.findViewById(R.id.passwordconfirm)).setText("Omar2030pw");
        ((CheckBox) root.findViewById(R.id.checkbox_condition)).setChecked(true);
        // Recording starts after the fields are filled and before the click, so the register
        // request is what gets captured.
        List<String> urls = queuedUrls();
        root.findViewById(R.id.registerable).performClick();
        idle();
        // The backend stored the account with the password exactly as typed.
        assertEquals("Omar2030pw", Backend.store().accountByEmail("omar@example.com").optString("password"));
        // the passwords reach the server in the request body, in no URL that servers and proxies log
        assertFalse(urls.isEmpty() || urls.toString().contains("Omar2030pw"));
    }

    @Test
    public void sendTheLegacyContactForm() {
        fillContactForm(EMAIL, "Please call me about my booking");
        assertTrue(text(latestDialog().getWindow().getDecorView(), R.id.forgot_responce_txt).startsWith("Thank you Sara"));
        List<JSONObject> forms = Backend.store().records("contact_forms");
        assertEquals(1, forms.size());
        assertEquals(EMAIL, forms.get(0).optString("email"));
        // The spinner's position 1 goes to the server as inquiry type "2".
        assertEquals("2", forms.get(0).optString("inquiry_type"));
        assertEquals("Please call me about my booking", forms.get(0).optString("message"));
    }

    @Test
    public void contactFormWithoutMessageIsNotSent() {
        ContactUsActivity contact = fillContactForm(EMAIL, "");
        // An empty message sets an error on the message field.
        assertNotNull(((EditText) contact.findViewById(R.id.message)).getError());
        Dialog last = ShadowDialog.getLatestDialog();
        // Either no dialog appeared or the latest one has no server error message, so no server
        // reply came back for this form.
        assertTrue("the server was asked", last == null || last.findViewById(R.id.error_msg) == null);
        // The backend recorded no contact form.
        assertTrue(Backend.store().records("contact_forms").isEmpty());
    }

    @Test
    public void saveABranchAndSeeItInBranchSavedActivity() throws Exception {
        // Other → Locations; Robolectric's TabHost keeps each tab's intent without starting it: start them from it
        open(new Intent(app, OtherActivity.class)).findViewById(R.id.location_button).performClick();
        TabHost tabs = openNextStarted().findViewById(android.R.id.tabhost);
        LocationActivity list = (LocationActivity) open(shadowOf(shadowOf(tabs).getSpecByTag("tab1")).getContentAsIntent());
        // the map tab beside the list marks the list's branches, the first one as its place
        Activity places = open(shadowOf(shadowOf(tabs).getSpecByTag("tab2")).getContentAsIntent());
        // placeName is private, so reflection reads the place the map tab chose.
        Field place = NearbyMapActivity.class.getDeclaredField("placeName");
        place.setAccessible(true);
        assertEquals(LocationActivity.branchList.get(0).eng_branch_name, place.get(places));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // A RecyclerView creates no rows until it is measured and laid out, so getChildAt(0) needs
        // these two calls first.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).performClick(); // the first branch, on the map
        BranchesMapActivity map = (BranchesMapActivity) openNextStarted();
        String branchId = LocationActivity.branchList.get(0).branch_id;
        String name = LocationActivity.branchList.get(0).eng_branch_name;
        // The sheet is shown by calling showBranchSheet with the first branch's id, name and
        // address, as a marker tap would.
        map.showBranchSheet(branchId, name, LocationActivity.branchList.get(0).eng_address); // its marker tapped
        latestDialog().findViewById(R.id.save_lc).performClick();
        // Saving from the sheet shows the saved-successfully toast.
        assertEquals(app.getString(R.string.savedsuccessfully), ShadowToast.getTextOfLatestToast());

        // A fresh BranchSavedActivity lists exactly the one branch just saved, with the same id
        // and name.
        BranchSavedActivity saved = (BranchSavedActivity) open(new Intent(app, BranchSavedActivity.class));
        RecyclerView savedRows = saved.findViewById(R.id.recycler_view);
        assertEquals(1, savedRows.getAdapter().getItemCount());
        assertEquals(branchId, BranchSavedActivity.branches.get(0).branch_id);
        assertEquals(name, BranchSavedActivity.branches.get(0).eng_branch_name);
    }

    @Test
    public void offlineTheLocationsShowTheLastSearchOnce() {
        LocationActivity list = (LocationActivity) open(new Intent(app, LocationActivity.class));
        ((EditText) list.findViewById(R.id.search_editcar)).setText("Jeddah");
        list.findViewById(R.id.pickup_serch).performClick();
        idle();
        // The Jeddah search filled the static branch list with two branches.
        assertEquals(2, LocationActivity.branchList.size());
        // With no active network, reopening the screen cannot search, so what it shows comes from
        // what the last search left.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open(new Intent(app, LocationActivity.class));
        // The reopened screen's filtered list holds the two branches of the last search, the first
        // named "Jeddah - Tahlia".
        assertEquals(2, LocationActivity.filteredBranchList.size());
        assertEquals("Jeddah - Tahlia", LocationActivity.filteredBranchList.get(0).eng_branch_name);
    }
}

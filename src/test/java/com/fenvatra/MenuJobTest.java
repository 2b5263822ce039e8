/*
 * Robolectric tests for the Menu tab. Each test starts the app, switches the bottom bar to Menu,
 * taps one row and drives the screen that row opens. Most checks compare what the screen shows or
 * sends with the Backend store's seeded data, such as pages, countries, notifications and
 * branches, or with the records the store gains. The helpers share the main looper: every tap is
 * followed by idle(). waitFor polls for screens whose data arrives off the main looper, and
 * firstRow forces a layout pass so that list rows exist before they are read or tapped. The
 * language tests record each MainActivity created, because switching language recreates the
 * screen.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activities.AboutUsActivity;
import com.fenvatra.Activities.ContactUsActivity;
import com.fenvatra.Activities.LeaseActivity;
import com.fenvatra.Activities.LocationMenuActivity;
import com.fenvatra.Activities.MainActivity;
import com.fenvatra.Activities.NotificationActivity;
import com.fenvatra.Activities.WebViewActivity;
import com.fenvatra.Utils.Urls;
import com.fenvatra.bottomsheets.BranchesBottomSheet;
import com.fenvatra.fragmentnew.AirPortsFragment;
import com.fenvatra.fragments.MenuFragment;
import com.fenvatra.models.Airportsmodel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import comcom.key.R;

/** The Menu tab and the screens its rows open. The app starts in Arabic (the splash sets it). */
public class MenuJobTest extends AppTest {

    /** Starts the app and taps the Menu tab of the bottom bar. */
    private MenuFragment openMenu() {
        return openMenu(startApp());
    }

    private MenuFragment openMenu(MainActivity main) {
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        bar.setSelectedItemId(R.id.navigation_menu);
        idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The test fails with the fragment actually shown if the Menu tab is wired to something
        // else.
        assertTrue("the Menu tab shows MenuFragment, not " + shown, shown instanceof MenuFragment);
        return (MenuFragment) shown;
    }

    /** Taps a row of the Menu tab and opens the screen it starts. */
    private Activity tapRow(MenuFragment menu, int row) {
        menu.requireView().findViewById(row).performClick();
        // The row's tap is expected to start an activity, which openNextStarted then brings up.
        return openNextStarted();
    }

    /** Idles until the condition holds (screens with their own Volley queue), or 20 s. */
    private void waitFor(BooleanSupplier condition) {
        // The deadline is 20 seconds of wall-clock time. Running out does not fail here; the
        // caller's next assertion reports the failure.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            sleep(50);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String html(String html) {
        // Legacy HTML mode strips the markup the backend stores, and trimming drops the
        // surrounding whitespace, because the screens are compared as trimmed plain text.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    @Test
    public void aboutUsShowsThePageTheBackendServes() throws Exception {
        AboutUsActivity about = (AboutUsActivity) tapRow(openMenu(), R.id.aboutus_linear);
        JSONObject page = Backend.store().object("pages").getJSONObject("about_us");
        // The page's Arabic description is the one shown because the app starts in Arabic.
        assertEquals(html(page.getString("arb_desc")), text(about, R.id.Aboutus_data).trim());
        assertEquals("معلومات عنا", text(about, R.id.About_UsTxt));
    }

    @Test
    public void contactUsShowsAddressesListsAndCallLinks() throws Exception {
        ContactUsActivity contact = (ContactUsActivity) tapRow(openMenu(), R.id.contactus_linear);
        JSONObject content = Backend.store().object("pages").getJSONObject("contact_us");
        assertEquals(html(content.getString("arb_address_1")), text(contact, R.id.hd_txt).trim());
        assertEquals(content.getString("toll_free_no"), text(contact, R.id.contact_numeer));

        Spinner country = contact.findViewById(R.id.spinner_country);
        // The country spinner holds one entry per country in the store, and the default selection
        // must be the entry whose code is "SA".
        assertEquals(Backend.store().array("countries").length(), country.getAdapter().getCount());
        assertEquals("SA", ContactUsActivity.Companion.getCountry_list().get(country.getSelectedItemPosition()).country_code);
        Spinner inquiry = contact.findViewById(R.id.spinner_enq);
        assertEquals(Backend.store().array("inquiry_types").length(), inquiry.getAdapter().getCount());

        // Tapping the toll-free number opens the dialer with a tel: URI of the number.
        contact.findViewById(R.id.contact_numeer).performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:920000000", call.getDataString());
        // Tapping the chat number starts an ACTION_VIEW intent whose URI carries the number with
        // the country prefix.
        contact.findViewById(R.id.wa_contact_numeer).performClick();
        Intent chat = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/966920000000", chat.getDataString());
    }

    /**
     * The form is filled directly and submitted with one idle, so any validation or sending must
     * finish within that pass.
     */
    private void fillContactForm(ContactUsActivity contact, String name, String mobile, String email, String message) {
        ((EditText) contact.findViewById(R.id.firstnam)).setText(name);
        ((EditText) contact.findViewById(R.id.Mobilenumber)).setText(mobile);
        ((EditText) contact.findViewById(R.id.Email)).setText(email);
        ((EditText) contact.findViewById(R.id.messaged)).setText(message);
        contact.findViewById(R.id.Submit).performClick();
        idle();
    }

    @Test
    public void contactFormWithAnEmptyFieldIsNotSent() {
        ContactUsActivity contact = (ContactUsActivity) tapRow(openMenu(), R.id.contactus_linear);
        // The e-mail is left empty, so the form must fail validation.
        fillContactForm(contact, "Sara Ali", "512345678", "", "Do you deliver to Jeddah airport?");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The failure shows up in two places, a dialog and the e-mail field's own error, and
        // nothing reaches the store.
        assertEquals(contact.getString(R.string.check_input), ((TextView) dialog.findViewById(R.id.error)).getText().toString());
        assertEquals(contact.getString(R.string.enter_email_address),
                String.valueOf(((EditText) contact.findViewById(R.id.Email)).getError()));
        assertTrue(Backend.store().records("contact_forms").isEmpty());
    }

    @Test
    public void contactFormIsStoredByTheBackend() throws Exception {
        ContactUsActivity contact = (ContactUsActivity) tapRow(openMenu(), R.id.contactus_linear);
        ((Spinner) contact.findViewById(R.id.spinner_enq)).setSelection(2);
        idle();
        fillContactForm(contact, "Sara Ali", "512345678", "sara@example.com", "Do you deliver to Jeddah airport?");
        List<JSONObject> forms = Backend.store().records("contact_forms");
        assertEquals(1, forms.size());
        JSONObject form = forms.get(0);
        assertEquals("Sara Ali", form.getString("name"));
        assertEquals("sara@example.com", form.getString("email"));
        // The mobile number is stored with the "966" prefix: "512345678" becomes "966512345678".
        assertEquals("966512345678", form.getString("mobile"));
        assertEquals("Do you deliver to Jeddah airport?", form.getString("message"));
        assertEquals("3", form.getString("inquiry_type"));
        // After a successful send the form is cleared, shown here by the empty name field.
        assertEquals("", ((EditText) contact.findViewById(R.id.firstnam)).getText().toString());
    }

    @Test
    public void notificationsListTheBackendsNotifications() throws Exception {
        NotificationActivity screen = (NotificationActivity) tapRow(openMenu(), R.id.notification_linear);
        RecyclerView list = screen.findViewById(R.id.notification_rv);
        int sent = Backend.store().array("notifications").length();
        // The list is filled once the adapter count reaches the number of stored notifications.
        waitFor(() -> list.getAdapter().getItemCount() == sent);
        assertEquals(sent, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so this pass is
        // needed before getChildAt(0) returns a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        JSONObject first = Backend.store().array("notifications").getJSONObject(0);
        View row = list.getChildAt(0);
        assertEquals(first.getString("text"), ((TextView) row.findViewById(R.id.notificationTxt)).getText().toString());
        assertEquals(first.getString("created_at"), ((TextView) row.findViewById(R.id.textid)).getText().toString());
    }

    @Test
    public void loyaltyAndLeaseRowsOpenTheirPages() {
        MenuFragment menu = openMenu();
        WebViewActivity loyalty = (WebViewActivity) tapRow(menu, R.id.keyloality_linear);
        // Each row opens a web view on a path under Urls.BaseUrl; the lease page adds a query
        // marking access from the app.
        assertEquals(Urls.BaseUrl + "loyalty", shadowOf((WebView) loyalty.findViewById(R.id.webview)).getLastLoadedUrl());
        LeaseActivity lease = (LeaseActivity) tapRow(menu, R.id.leaseInquary_linear);
        assertEquals(Urls.BaseUrl + "lease?accessed_from_mobile=yes",
                shadowOf((WebView) lease.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Lays a list out (as a frame would) and returns its first row. */
    private static View firstRow(RecyclerView list) {
        // The fixed 1080 by 2000 size stands in for a screen; without it the list has no children
        // and the caller gets null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(0);
    }

    private Fragment page(FragmentActivity activity, TabLayout tabs, int position) {
        // Selecting the tab and idling lets the pager create the page before it is looked up.
        tabs.getTabAt(position).select();
        idle();
        // Pages are found by the tag "f" followed by their position. If the pager tags its pages
        // differently, the assertion fails.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull("page " + position + " is shown", page);
        return page;
    }

    @Test
    public void locationsShowAirportsBranchesByCityAndTheMap() throws Exception {
        LocationMenuActivity locations = (LocationMenuActivity) tapRow(openMenu(), R.id.locations_linear);
        TabLayout tabs = locations.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Airports", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Branches", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("Maps", String.valueOf(tabs.getTabAt(2).getText()));

        // The expected count of airports is the number of stored branches whose is_airport is "1".
        int airports = 0;
        for (int i = 0; i < Backend.store().array("branches").length(); i++) {
            if ("1".equals(Backend.store().array("branches").getJSONObject(i).optString("is_airport"))) airports++;
        }
        RecyclerView airportList = page(locations, tabs, 0).requireView().findViewById(R.id.recyclerAirPorts);
        assertEquals(airports, airportList.getAdapter().getItemCount());

        // The Branches tab reuses the recyclerAirPorts id, but this list holds one row per city.
        RecyclerView cityList = page(locations, tabs, 1).requireView().findViewById(R.id.recyclerAirPorts);
        assertEquals(Backend.store().array("cities").length(), cityList.getAdapter().getItemCount());
        String cityId = Backend.store().array("cities").getJSONObject(0).getString("id");
        // The expected count for the first city is the number of branches whose city_id matches
        // that city's id.
        int inCity = 0;
        for (int i = 0; i < Backend.store().array("branches").length(); i++) {
            if (cityId.equals(Backend.store().array("branches").getJSONObject(i).optString("city_id"))) inCity++;
        }
        firstRow(cityList).performClick();
        idle();
        BranchesBottomSheet sheet = null;
        // The sheet is found by scanning the activity's fragments; if more than one matches, the
        // last one wins.
        for (Fragment f : locations.getSupportFragmentManager().getFragments()) {
            if (f instanceof BranchesBottomSheet) sheet = (BranchesBottomSheet) f;
        }
        assertNotNull("tapping a city opens its branches", sheet);
        RecyclerView branches = sheet.requireView().findViewById(R.id.recyclerbranches);
        assertEquals(inCity, branches.getAdapter().getItemCount());
        // The sheet is dismissed first so that selecting the Maps tab is not covered by it.
        sheet.dismiss();
        idle();

        assertTrue(page(locations, tabs, 2).isAdded());
        locations.findViewById(R.id.imageBackBottomSheet).performClick();
        assertTrue(locations.isFinishing());
    }

    @Test
    public void searchingAirportsListsOnlyAirportsAndTheOneTappedIsPassedOn() {
        LocationMenuActivity locations = (LocationMenuActivity) tapRow(openMenu(), R.id.locations_linear);
        AirPortsFragment page = (AirPortsFragment) page(locations, locations.findViewById(R.id.tabLayout), 0);
        List<Airportsmodel> chosen = new ArrayList<>();
        // Every airport passed on by the page is collected here, so the test can see which one was
        // handed over.
        page.setOnInitListener(chosen::add);
        ((EditText) page.requireView().findViewById(R.id.editSearch)).setText("Jeddah");
        RecyclerView airportList = page.requireView().findViewById(R.id.recyclerAirPorts);
        assertEquals(1, airportList.getAdapter().getItemCount());
        firstRow(airportList).performClick();
        page.requireView().findViewById(R.id.textNext).performClick();
        // Tapping the row only selects it; the airport is passed on after Next is tapped.
        assertEquals("Jeddah - King Abdulaziz Airport", chosen.get(0).getEngBranchName());
    }

    @Test
    public void shareAppSendsAShareIntent() {
        MenuFragment menu = openMenu();
        menu.requireView().findViewById(R.id.shareapp).performClick();
        // Sharing starts a chooser that wraps the plain-text ACTION_SEND intent.
        Intent chooser = shadowOf(menu.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Check out this amazing app!", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void languageToggleSwitchesBetweenEnglishAndArabic() {
        List<MainActivity> created = new ArrayList<>();
        // The callbacks record every MainActivity as it is created, so the newest entry is always
        // the screen currently in use after a language switch.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityCreated(created));
        MenuFragment menu = openMenu();
        menu.requireView().findViewById(R.id.eng_lng).performClick();
        idle();
        // Switching to English recreates the screen. The new instance must show English titles and
        // a left-to-right layout.
        MainActivity english = created.get(created.size() - 1);
        assertEquals("Menu", navTitle(english));
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());

        openMenu(english).requireView().findViewById(R.id.arb_lng).performClick();
        idle();
        MainActivity arabic = created.get(created.size() - 1);
        // Switching back must create yet another instance, laid out right to left.
        assertTrue(arabic != english);
        assertEquals("القائمة", navTitle(arabic));
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        // The about row's first child is its label, read from the Menu tab of the Arabic screen.
        TextView aboutRow = (TextView) ((android.view.ViewGroup) openMenu(arabic).requireView()
                .findViewById(R.id.aboutus_linear)).getChildAt(0);
        assertEquals("من نحن", aboutRow.getText().toString());
    }

    @Test
    public void tappingTheLanguageShownKeepsIt() {
        List<MainActivity> created = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityCreated(created));
        MenuFragment menu = openMenu();
        // The app already starts in Arabic, so tapping Arabic must leave the stored language as
        // "ar" and the titles in Arabic.
        menu.requireView().findViewById(R.id.arb_lng).performClick();
        idle();
        assertEquals("ar", LanguageHelper.getLanguageStatus(RuntimeEnvironment.getApplication()));
        assertEquals("القائمة", navTitle(created.get(created.size() - 1)));
    }

    private static String navTitle(MainActivity main) {
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        return String.valueOf(bar.getMenu().findItem(R.id.navigation_menu).getTitle());
    }

    /** Keeps every MainActivity created (the language toggle recreates the screen). */
    private static final class ActivityCreated implements Application.ActivityLifecycleCallbacks {
        private final List<MainActivity> created;

        ActivityCreated(List<MainActivity> created) {
            this.created = created;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            // Only MainActivity instances are recorded, in creation order; all other lifecycle
            // events are ignored.
            if (activity instanceof MainActivity) created.add((MainActivity) activity);
        }

        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}

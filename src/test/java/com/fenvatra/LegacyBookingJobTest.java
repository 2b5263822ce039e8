/*
 * Drives the legacy booking screens under Robolectric against the in-process Backend store, from
 * the search form through branch and date choice, the car list, the extras screen and the
 * corporate payment screen to the booking summary. Tests set up what the screens read through the
 * "myPrefs" preferences file and static fields such as UserProfileRes.id_no, DeliveryModeData and
 * VatRes.vat_mode, and clear those statics afterwards. Each step starts the next screen by intent,
 * and openNext takes it off the application's queue of started activities, so screens must be
 * opened in the order the app starts them. Work that runs in the background is pumped with idle()
 * and short sleeps until a condition holds or 20 seconds pass, and assertions compare the screens
 * with Backend's stored cars and bookings.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activity.ActivitySearchCar;
import com.fenvatra.Activity.BookcarActivity;
import com.fenvatra.Activity.NearbysearchActivity;
import com.fenvatra.Activity.TopTabNearby;
import com.fenvatra.DataUtil.DeliveryModeData;
import com.fenvatra.ResponceDataUtil.UserProfileRes;
import com.fenvatra.ResponceDataUtil.VatRes;
import com.fenvatra.Activity.Booksummary;
import com.fenvatra.Activity.CorporatePaymentActivity;
import com.fenvatra.Activity.ExtraPriceActivity;
import com.fenvatra.ResponceDataUtil.CarsRes;
import com.fenvatra.Utils.Constants;
import com.fenvatra.WebView.PaymentCardView;
import com.cooltechworks.creditcarddesign.CardEditActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.Backend;
import o4.PaymentGateway;
import comcom.key.R;

/** The legacy booking screens, from the search form to the booking summary. */
public class LegacyBookingJobTest extends AppTest {

    /**
     * The Robolectric application: it supplies the preferences, the queue of started activities
     * read through its shadow, and the string resources the assertions compare against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The screens read their settings from this private file, so tests write it with commit(),
     * which stores the values before the next screen's onCreate reads them.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    /** Picks a date in the date dialog the view opens, as the user does. */
    private void pickDate(Activity screen, int viewId, Calendar day) {
        screen.findViewById(viewId).performClick();
        // Assumes the click opened a date dialog, and that it is the newest one; any other dialog
        // makes this cast throw ClassCastException.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // updateDate only moves the picker, and the positive button's listener is what writes the
        // date into the form.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the next activity the app started of this class (earlier screens may have started others). */
    private Activity openNext(Class<? extends Activity> cls) {
        // Each getNextStartedActivity call removes one intent from the queue, so up to ten intents
        // of other classes are skipped and dropped for later calls. A null intent means the queue
        // is empty and fails at once. Implicit intents have a null component and are also skipped.
        for (int i = 0; i < 10; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull(cls.getSimpleName() + " was not started", next);
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) return open(next);
        }
        // Ten intents were read and none named the class.
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** Opens the place tabs the form started, searches their branch list when a keyword is given, and taps the branch. */
    private void chooseBranch(String keyword, String branch) {
        TopTabNearby places = (TopTabNearby) openNext(TopTabNearby.class);
        // Robolectric's TabHost keeps a tab's intent without starting it (and a child's finish() does not reach its
        // group here): start the tab's screen from that intent and see it close, which closes the group on a device
        Intent tab = shadowOf(shadowOf((TabHost) places.findViewById(android.R.id.tabhost)).getSpecByTag("tab1"))
                .getContentAsIntent();
        // The first tab must be the nearby branch list, or the steps below would act on the wrong
        // screen.
        assertEquals(NearbysearchActivity.class.getName(), tab.getComponent().getClassName());
        // setup() runs create, start and resume, so the list is built and its first load is
        // requested.
        Activity list = Robolectric.buildActivity(NearbysearchActivity.class, tab).setup().get();
        idle();
        // With no keyword the list is used unfiltered; with one, the search button filters it
        // first.
        if (keyword != null) {
            ((EditText) list.findViewById(R.id.search_editcar)).setText(keyword);
            list.findViewById(R.id.pickup_serch).performClick();
            idle();
        }
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // A RecyclerView creates no child rows until it is measured and laid out. A fixed 1080 by
        // 2000 pixel size makes the rows exist as views, but only rows that fit in that height, so
        // the branch must be among the first rows shown.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Every row whose name matches is clicked, so a duplicated name is clicked more than
            // once.
            if (branch.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) row.performClick();
        }
        idle();
        // Choosing a branch finishes the list screen, so isFinishing is the proof that the click
        // was handled.
        assertTrue(branch + " was not chosen", list.isFinishing());
    }

    @Test
    public void searchFormListsTheBackendsCars() throws Exception {
        BookcarActivity form = openSearchForm();
        // each place field opens the place tabs; the first tab's list chooses the branch
        form.findViewById(R.id.pickup_rl_search).performClick();
        // The pickup list is used unfiltered, and the drop-off list below is filtered by the
        // keyword first.
        chooseBranch(null, "Riyadh - Olaya");
        form.findViewById(R.id.dropoff_rl_search).performClick();
        chooseBranch("Tahlia", "Jeddah - Tahlia");
        // The form shows the branch name followed by its city, so "Riyadh - Olaya" appears as
        // "Riyadh - Olaya Riyadh".
        assertEquals("Riyadh - Olaya Riyadh", ((TextView) form.findViewById(R.id.editpickup)).getText().toString());
        assertEquals("Jeddah - Tahlia Jeddah", ((TextView) form.findViewById(R.id.editdropup)).getText().toString());
        Calendar pickup = Calendar.getInstance();
        pickup.add(Calendar.DAY_OF_MONTH, 2);
        // The drop-off is a clone moved three days past the pickup, so the search covers a
        // three-day rental starting two days from today.
        Calendar dropoff = (Calendar) pickup.clone();
        dropoff.add(Calendar.DAY_OF_MONTH, 3);
        pickDate(form, R.id.pickdate, pickup);
        pickDate(form, R.id.dropdate, dropoff);
        // The search button starts ActivitySearchCar, which openNext finds below.
        form.findViewById(R.id.rl_Searhcar).performClick();
        idle();

        ActivitySearchCar list = (ActivitySearchCar) openNext(ActivitySearchCar.class);
        ListView cars = list.findViewById(R.id.search_car_booking);
        assertNotNull("the car list has no adapter", cars.getAdapter());
        Set<String> shown = new HashSet<>();
        // Only the car ids are collected into a set, so the comparison ignores order and repeated
        // rows.
        for (int i = 0; i < cars.getAdapter().getCount(); i++) shown.add(((CarsRes) cars.getAdapter().getItem(i)).car_id);
        Set<String> atBranch = new HashSet<>();
        // Expected cars are those whose fleet object has a positive count under key "1". optInt
        // gives 0 for a missing key, so a car with no entry there is excluded.
        for (int i = 0; i < Backend.store().array("cars").length(); i++) {
            JSONObject car = Backend.store().array("cars").getJSONObject(i);
            if (car.getJSONObject("fleet").optInt("1") > 0) atBranch.add(car.getString("car_id"));
        }
        // The list must show exactly the expected cars: none missing and none extra.
        assertEquals(atBranch, shown);
    }

    /** The legacy search form, with the renting modes the splash keeps from the app config, in English. */
    private BookcarActivity openSearchForm() throws Exception {
        JSONObject config = Backend.store().object("config");
        // Copies the four renting modes from the stored config into preferences, as the splash
        // would, and fixes the language to English.
        prefs().edit().putString(Constants.DELIVERY_MODE, config.getString("delivery_mode"))
                .putString(Constants.RENT_MODE, config.getString("hourly_renting_mode"))
                .putString(Constants.MONTHLY_RENT_MODE, config.getString("monthly_renting_mode"))
                .putString(Constants.SUBSCRIPTION_RENTING_MODE, config.getString("subscription_renting_mode"))
                .putString("language", "en").commit();
        return (BookcarActivity) open(new Intent(app, BookcarActivity.class));
    }

    @Test
    public void monthlyTabDropsOffInJanuaryAfterADecemberPickup() throws Exception {
        BookcarActivity form = openSearchForm();
        // Switches the form to its monthly tab before the places are chosen.
        form.findViewById(R.id.select_monthly).performClick();
        form.findViewById(R.id.pickup_rl_search).performClick();
        chooseBranch(null, "Riyadh - Olaya");
        form.findViewById(R.id.dropoff_rl_search).performClick();
        chooseBranch(null, "Riyadh - Olaya");
        Calendar pickup = Calendar.getInstance();
        // December 10 of next year keeps the date ahead of today. A month's rental from it ends in
        // January of the year after, so the drop-off month label must roll over the year boundary.
        pickup.set(pickup.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 10);
        pickDate(form, R.id.pickdate, pickup);
        assertEquals("Jan", ((TextView) form.findViewById(R.id.dmonth)).getText().toString());
    }

    @Test
    public void carListWithADefaultIdNumberClosesEveryLoadingDialog() {
        // SEARCH_MODE "0" is the mode the car list reads on create.
        prefs().edit().putString(Constants.SEARCH_MODE, "0").putString("language", "en").commit();
        UserProfileRes.id_no = "1012345678"; // onCreate then fetches the cars twice
        // The finally block clears the static id number even when opening fails, so later tests do
        // not inherit it.
        try {
            open(carListIntent());
        } finally {
            UserProfileRes.id_no = null;
        }
        // Every dialog shown during the test is checked, and any ProgressDialog still showing
        // fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a loading dialog stays open", dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    @Test
    public void deliveryCarListOfASignedInUserWithoutADefaultIdListsTheCars() {
        // no default id number and signed in: only searchCars fetches the list, with the delivery branch
        prefs().edit().putString(Constants.SEARCH_MODE, "1").putString(Constants.LOGIN_USERID, "901")
                .putString("language", "en").commit();
        // The chained assignments set both fields of each pair to "1".
        DeliveryModeData.delivery_regionid = DeliveryModeData.delivery_cityid = "1";
        DeliveryModeData.delivery_branchid = DeliveryModeData.return_branchid = "1";
        try {
            ListView cars = open(carListIntent()).findViewById(R.id.search_car_booking);
            // Both conditions are needed: the list has an adapter, and that adapter holds at least
            // one car.
            assertTrue("no car is listed", cars.getAdapter() != null && cars.getAdapter().getCount() > 0);
        } finally {
            // Clears the static branch and region ids so other tests start without a delivery
            // selection.
            DeliveryModeData.delivery_regionid = DeliveryModeData.delivery_cityid = null;
            DeliveryModeData.delivery_branchid = DeliveryModeData.return_branchid = null;
        }
    }

    /** The car list's intent as the search form sends it: branch 1 both ways, in two days for three. */
    private Intent carListIntent() {
        // Pickup is two days ahead and drop-off five, so the rental is three days, with no extra
        // hours ("00").
        return new Intent(app, ActivitySearchCar.class)
                .putExtra("pick_date", dayFromNow(2)).putExtra("pick_time", "09:00AM")
                .putExtra("drop_date", dayFromNow(5)).putExtra("drop_time", "09:00AM")
                .putExtra("pick_branch_from", "1").putExtra("drop_branch_to", "1").putExtra("regin_from", "1")
                .putExtra("city_id_from", "1").putExtra("selected_hours", "00");
    }

    /** The day so many days from now, in the form the legacy screens pass dates ("dd-MM-yyyy"). */
    private static String dayFromNow(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Locale.US keeps the digits ASCII whatever the default locale is, giving two-digit day
        // and month, then a four-digit year.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(day.getTime());
    }

    /** Opens the extras screen for car 1 at branch 1, as the car list opens it, logged in as the corporate account. */
    private ExtraPriceActivity openExtras() {
        // Grants the phone-state permission so that a permission check on it during the extras
        // screen passes under Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // what logging in as the corporate account (uid 901) keeps
        prefs().edit().putString(Constants.LOGIN_USERID, "901").putString(Constants.LOGIN_USER_TYPE, "Corporate")
                .putString(Constants.LOGIN_USER_TYPE_FLAG, "1").putString(Constants.CORPORATECREDIT, "1")
                .putString(Constants.CORPORATE_CREDITCARD, "1")
                .putString(Constants.SEARCH_MODE, "0").putString("language", "en").commit();
        // The price extras agree with each other: a per-day rate of 180 over "days" 3 gives the
        // total_amount of 540.00.
        Intent intent = new Intent(app, ExtraPriceActivity.class)
                .putExtra("car_id", "1").putExtra("car_name", "Standard Toyota Camry").putExtra("car_name_ar", "قياسي تويوتا كامري")
                .putExtra("car_year", "2024").putExtra("days", "3").putExtra("total_amount", "540.00")
                .putExtra("car_class", "Sedan").putExtra("car_class_ar", "سيدان").putExtra("per_dayrate", "180")
                .putExtra("car_image", "").putExtra("no_door", "4").putExtra("no_person", "5").putExtra("function", "Automatic")
                .putExtra("bags", "3").putExtra("minage", "21").putExtra("pick_date", dayFromNow(2))
                .putExtra("pick_time", "09:00AM").putExtra("drop_date", dayFromNow(5)).putExtra("drop_time", "09:00AM")
                .putExtra("hours", "0").putExtra("promotion_offer_id", "0").putExtra("pick_address", "Riyadh - Olaya")
                .putExtra("drop_address", "Riyadh - Olaya").putExtra("from_region", "1").putExtra("from_branch", "1")
                .putExtra("from_city", "1").putExtra("to_branch", "1").putExtra("to_city", "1").putExtra("selected_hours", "00")
                .putExtra("discount", "10").putExtra("actual_price", "200").putExtra("actual_loyalty_discount_percentage", "0");
        ExtraPriceActivity extras = (ExtraPriceActivity) open(intent);
        ListView list = extras.findViewById(R.id.extra_item_list);
        // The extras list gets its adapter only after the quote request completes. idle() runs
        // main-looper work and the sleep lets background threads progress, for at most 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            idle();
            sleep(50);
        }
        assertNotNull("the extras of the quote are not listed", list.getAdapter());
        return extras;
    }

    private CorporatePaymentActivity openCorporatePayment() {
        ExtraPriceActivity extras = openExtras();
        // The go-to-payment button starts CorporatePaymentActivity, which openNext then opens.
        extras.findViewById(R.id.rl_gotopayment).performClick();
        return (CorporatePaymentActivity) openNext(CorporatePaymentActivity.class);
    }

    @Test
    public void paymentScreenShowsTheBookingTheExtrasScreenSaved() {
        // the extras screen wrote CAR_NAME and PICK_DATE, the payment screen read CAR_NAME_EN and PICKUP_DATE:
        // they are one key each now
        CorporatePaymentActivity pay = openCorporatePayment();
        // The car name comes from the preferences the extras screen saved, not from the intent.
        assertEquals("Standard Toyota Camry", ((TextView) pay.findViewById(R.id.car_name)).getText().toString());
        // Only the time suffix is checked, because the date part moves with today's date.
        assertTrue(((TextView) pay.findViewById(R.id.dynamic_time)).getText().toString().endsWith("| 09:00AM"));
        assertEquals("Riyadh - Olaya", ((TextView) pay.findViewById(R.id.dynamic_addresspick)).getText().toString());
        // the charges sheet shows the rent of the booking's days (the splash would have read the VAT mode)
        VatRes.vat_mode = "0";
        // Opens the charges sheet, whose rent line is read from the latest dialog.
        pay.findViewById(R.id.rl_chargespopup).performClick();
        TextView rent = ShadowDialog.getLatestDialog().findViewById(R.id.rentperday);
        // The rent line multiplies the daily rate by the booking's three days, so it must contain
        // " * 3 ".
        assertTrue(rent.getText().toString().contains(" * 3 "));
        VatRes.vat_mode = null;
    }

    @Test
    public void extrasScreenSavesANumericTotalForThePayment() {
        openCorporatePayment();
        String total = prefs().getString(Constants.TOTAL_PRICE_CHECKOUT, "");
        // A total of "540.00" or "540" passes. "540,00", a value with a currency prefix, or the
        // empty default fails, because the pattern needs at least one digit and allows only a dot
        // as separator.
        assertTrue("the saved total is not a number: " + total, total.matches("[0-9]+(\\.[0-9]+)?"));
    }

    @Test
    public void extrasScreenPricesADeliveredPickupWithoutAVatModeAsOneAtTheBranch() {
        // no VAT mode read (VatRes.vat_mode null) counts as VAT off, for a pickup delivered to the customer too
        String atBranch = ((TextView) openExtras().findViewById(R.id.grand_total)).getText().toString();
        // openExtras rewrites its own preference keys but not PICKUP_MODE, so this "1" is still
        // set when the screen opens the second time.
        prefs().edit().putString(Constants.PICKUP_MODE, "1").commit();
        // The delivered pickup must show the same grand total as the pickup at the branch.
        assertEquals(atBranch, ((TextView) openExtras().findViewById(R.id.grand_total)).getText().toString());
    }

    /** The payment screen with the driver's details filled in and the terms accepted. */
    private CorporatePaymentActivity openFilledCorporatePayment() {
        CorporatePaymentActivity pay = openCorporatePayment();
        ((EditText) pay.findViewById(R.id.firstnam)).setText("Omar");
        ((EditText) pay.findViewById(R.id.second)).setText("Saleh");
        ((EditText) pay.findViewById(R.id.Mobilenumber)).setText("551234567");
        ((EditText) pay.findViewById(R.id.Email)).setText("omar@acme-trading.example");
        ((EditText) pay.findViewById(R.id.idnumber)).setText("1098765432");
        ((EditText) pay.findViewById(R.id.licnum)).setText("1098765432");
        ((MaterialSpinner) pay.findViewById(R.id.spinner_gender)).setSelectedIndex(1);
        ((CheckBox) pay.findViewById(R.id.checkbox_condition)).setChecked(true);
        return pay;
    }

    @Test
    public void corporateBookingIsStoredAndTheSummaryShowsItsReference() {
        CorporatePaymentActivity pay = openFilledCorporatePayment();
        // Selects corporate credit as the payment method before paying.
        pay.findViewById(R.id.rlunselect_corporate_cr).performClick();
        // Counts the stored bookings before paying, so that exactly one new booking can be
        // checked.
        int before = Backend.store().bookings().size();
        pay.findViewById(R.id.rl_paynow).performClick();
        idle();

        List<JSONObject> bookings = Backend.store().bookings();
        assertEquals(before + 1, bookings.size());
        // Takes the last booking as the new one, which relies on the store listing bookings in the
        // order they were added.
        JSONObject booking = bookings.get(bookings.size() - 1);
        // The customer uid is the LOGIN_USERID that openExtras saved.
        assertEquals("901", booking.optString("customer_uid"));
        assertEquals("corporate_credit", booking.optString("payment_method"));
        assertEquals("1", booking.optString("car_id"));
        assertEquals("Omar", booking.optJSONObject("driver").optString("first_name"));

        // The summary must show the reservation code that the backend gave the stored booking.
        Booksummary summary = (Booksummary) openNext(Booksummary.class);
        assertEquals(booking.optString("reservation_code"),
                ((TextView) summary.findViewById(R.id.reservationno)).getText().toString());
    }

    /** Fills in the card form the card screen opened and hands it back, as tapping Done does. */
    private void enterCard(PaymentCardView card) {
        // The card screen started the card form for a result, and the shadow returns that recorded
        // intent.
        ShadowActivity.IntentForResult started = shadowOf(card).getNextStartedActivityForResult();
        Activity form = Robolectric.buildActivity(CardEditActivity.class, started.intent).setup().get();
        List<EditText> fields = new ArrayList<>();
        // Collects the form's text fields in view-tree order.
        editTexts(form.getWindow().getDecorView(), fields);
        String[] card4 = {"Omar Saleh", "4111111111111111", "12/30", "123"}; // holder, number, expiry, CVV
        // The first four fields in that order receive holder, number, expiry and CVV, so the form
        // must lay them out in that order.
        for (int i = 0; i < card4.length; i++) fields.get(i).setText(card4[i]);
        SearchSteps.viewWithText(form.getWindow().getDecorView(), "Done").performClick();
        // Robolectric does not route a result between separately built activities, so the form's
        // result code and intent are handed to the card screen by hand.
        shadowOf(card).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private static void editTexts(View view, List<EditText> out) {
        // Walks depth-first, adding each text field before searching its children, so the list
        // follows the layout order.
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) editTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Lets the card screen's background payment and its requests run until done holds. */
    private void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        // Checks the condition, then runs the main looper and sleeps 50 ms between checks, for at
        // most 20 seconds. The last assertTrue re-checks once more, so a condition that holds at
        // the deadline still passes.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            sleep(50);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void cardBookingIsPaidOnlyWhenTheGatewayApproves() {
        CorporatePaymentActivity pay = openFilledCorporatePayment();
        // Selects card payment. The booking is stored with method "card" before any card is
        // entered.
        pay.findViewById(R.id.rlunselect_credit).performClick();
        pay.findViewById(R.id.rl_paynow).performClick();
        idle();
        List<JSONObject> bookings = Backend.store().bookings();
        JSONObject booking = bookings.get(bookings.size() - 1);
        assertEquals("card", booking.optString("payment_method"));

        // the booking goes on to the card screen (the card company the backend names is STS); its gateway declines
        PaymentCardView card = (PaymentCardView) openNext(PaymentCardView.class);
        enterCard(card);
        // Waits for a dialog that has the detail text view, which is the payment result message.
        waitFor("no failure message", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.detail_text) != null);
        Dialog failure = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.payment_failed),
                ((TextView) failure.findViewById(R.id.detail_text)).getText().toString());
        // The declined payment leaves the booking pending with nothing paid.
        assertEquals("Pending Payment", booking.optString("booking_status"));
        assertEquals("0", booking.optString("paid_amount"));

        // the test approves the next payment: the card entered again pays the booking
        PaymentGateway.setApprovedForTest(true);
        // Closing the failure dialog must make the card screen start the card form again, because
        // enterCard reads the next activity started for a result.
        failure.findViewById(R.id.close_btn).performClick();
        enterCard(card);
        waitFor("the card screen did not close", card::isFinishing);
        // The approved payment pays the full total and moves the booking to "Not Picked".
        assertEquals(booking.optString("total_sum"), booking.optString("paid_amount"));
        assertEquals("Not Picked", booking.optString("booking_status"));
        Booksummary summary = (Booksummary) openNext(Booksummary.class);
        assertEquals(booking.optString("reservation_code"),
                ((TextView) summary.findViewById(R.id.reservationno)).getText().toString());
    }
}

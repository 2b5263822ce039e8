/*
 * Covers the booking flow from a chosen car to a confirmed booking against the backend's data.
 * Tests either search through the Home tab (chooseFirstCar) or open the price screen directly with
 * the shared preferences and intent extras the car list would send (openPrice, openPayment).
 * Expected prices are worked out from the backend's cars and class extras with 15% VAT and rounded
 * to cents. Booking results are checked both on screen and in the backend's stored bookings.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activities.BookingCarActivity;
import com.fenvatra.Activities.MainActivity;

import com.fenvatra.Activities.ConformationActivity;
import com.fenvatra.Activities.PaymentAndSummaryActivity;
import com.fenvatra.Activities.PriceAndExtrasActivity;
import com.zentero.mobile.connect.checkout.CheckoutActivity;

import comcom.key.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import backend.Store;

/** Choosing the extras of a car and seeing the price; paying and confirming the booking. */
public class BookingJobTest extends SearchSteps {

    /** A car chosen in BookingCarActivity opens with the backend's extras; an extra switched on adds to total and VAT. */
    @Test
    public void extrasOfTheCarChangeTotalAndVat() throws Exception {
        PriceAndExtrasActivity price = chooseFirstCar();
        // The car is looked up by the id the list passed, so expected prices come from the
        // backend's data and not from the screen.
        JSONObject car = PriceApiCar(price.getIntent().getStringExtra("car_id"));
        // Three days, from the search of 10 to 13 January.
        int days = 3;

        ListView list = price.findViewById(R.id.priceAndEx_rv);
        JSONArray offered = classExtras(car);
        // Every extra in the car's class, or the default class, must have a visible row.
        for (int i = 0; i < offered.length(); i++) {
            String element = offered.getJSONObject(i).optString("charge_element");
            assertNotNull(element + " is offered", row(list, element));
        }
        double rent = car.optDouble("discounted_price");
        double vatPercent = 15;
        // With nothing selected the total is rent × days plus VAT. For example, a rent of 100
        // gives 300 × 1.15 = 345.00.
        assertEquals(money(rent * days * (1 + vatPercent / 100)), amount(price.findViewById(R.id.grand_total)), 0.01);

        double gps = classPrice(car, "GPS");
        // Tapping the row's layout switches GPS on.
        row(list, "GPS").findViewById(R.id.relative).performClick();
        idle();

        // GPS is charged per day like the rent. With rent 100 and GPS 10, the subtotal is 300 + 30
        // = 330.
        double subtotal = rent * days + gps * days;
        assertEquals(money(subtotal * (1 + vatPercent / 100)), amount(price.findViewById(R.id.grand_total)), 0.01);
        // The VAT row shows only the tax. With a subtotal of 330 it is 49.50, and the grand total
        // is 379.50.
        assertEquals(money(subtotal * vatPercent / 100), amount(row(list, "vat").findViewById(R.id.extra_price)), 0.01);

        price.findViewById(R.id.goPayment).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentAndSummaryActivity.class.getName(), next.getComponent().getClassName());
        // The chosen car's id is carried on to the payment screen.
        assertEquals(car.optString("car_id"), next.getStringExtra("car_id"));
    }

    /** A booking paid by card through the checkout ends on the confirmation of the booking the backend stored. */
    @Test
    public void bookAndPayByCard() throws Exception {
        PriceAndExtrasActivity price = chooseFirstCar();
        price.findViewById(R.id.goPayment).performClick();
        PaymentAndSummaryActivity pay = (PaymentAndSummaryActivity) openNextStarted();
        // Fills a valid ten-digit ID so that validation passes.
        fillDriver(pay, "1098765432");
        ((RadioButton) pay.findViewById(R.id.visa_button)).performClick();
        pay.findViewById(R.id.txtBookNow).performClick();
        // Idles until the create-booking request has been answered and the backend has stored the
        // booking.
        idle();

        List<JSONObject> bookings = Backend.store().bookings();
        JSONObject booking = bookings.get(bookings.size() - 1);
        // A card booking is stored unpaid until the checkout result comes back.
        assertEquals("Pending Payment", booking.optString("booking_status"));
        assertEquals("1098765432", booking.optJSONObject("driver").optString("id_no"));

        // the checkout stand-in answers unpaid unless the test itself marks the checkout paid
        Intent checkoutIntent = shadowOf(pay).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkoutIntent.getComponent().getClassName());
        String checkoutId = checkoutIntent.getStringExtra(CheckoutActivity.EXTRA_CHECKOUT_ID);
        // Returns true only if the backend knows this checkout id.
        assertTrue(Backend.store().markCheckoutPaid(checkoutId));
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, checkoutIntent).setup().get();
        // Taps the control labelled "Pay" in the checkout's own views, which sets its result.
        viewWithText(checkout.getWindow().getDecorView(), "Pay").performClick();
        // Hands the checkout's result back to the payment screen as Android would when the
        // checkout finishes.
        shadowOf(pay).receiveResult(checkoutIntent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        idle();

        ConformationActivity done = (ConformationActivity) openNextStarted();
        // The confirmation shows the reservation code that the backend gave this booking.
        assertEquals(booking.optString("reservation_code"), ((TextView) done.findViewById(R.id.bookingNo)).getText().toString());
        // Read from the record fetched before the checkout.
        assertEquals("Not Picked", booking.optString("booking_status"));
    }

    /** An empty or short ID number stops the booking with the app's message. */
    @Test
    public void idNumberIsRequired() throws Exception {
        startApp();
        PaymentAndSummaryActivity pay = openPayment(car(), 3);
        // Counted first, so the test can show that neither rejected attempt stored a booking.
        int before = Backend.store().bookings().size();

        fillDriver(pay, "");
        pay.findViewById(R.id.txtBookNow).performClick();
        idle();
        assertEquals(pay.getString(R.string.enteryourid), dialogMessage());

        // Five digits counts as too short, which gives a different message from an empty ID.
        fillDriver(pay, "12345");
        pay.findViewById(R.id.txtBookNow).performClick();
        idle();
        assertEquals(pay.getString(R.string.invalidid), dialogMessage());
        assertEquals(before, Backend.store().bookings().size());
    }

    /** The server's status "0" (the car was taken for these dates meanwhile) shows its message. */
    @Test
    public void serverRefusalIsShown() throws Exception {
        startApp();
        JSONObject car = car();
        PaymentAndSummaryActivity pay = openPayment(car, 3);
        // The number of cars of this model held by branch 1, the branch that openPrice saved.
        int fleet = car.optJSONObject("fleet").optInt("1");
        for (int i = 0; i < fleet; i++) {
            // These bookings run from 9 to 12 January and overlap the booked 10 to 13 January, so
            // every car in the branch is taken.
            Backend.store().addBooking(Store.obj("car_id", car.optString("car_id"), "branch_from_id", "1",
                    "from_date", "2030-01-09 10:00:00", "to_date", "2030-01-12 10:00:00", "booking_status", "Not Picked"));
        }
        // Counted after the blocking bookings, so any new booking would show up as a difference.
        int before = Backend.store().bookings().size();

        fillDriver(pay, "1098765432");
        ((RadioButton) pay.findViewById(R.id.cash_button)).performClick();
        pay.findViewById(R.id.txtBookNow).performClick();
        idle();
        assertEquals("This car is no longer available for these dates, please choose another one", dialogMessage());
        // The refused booking is not stored.
        assertEquals(before, Backend.store().bookings().size());
    }

    /** A cash booking's confirmation shows the booked total over its days. */
    @Test
    public void cashBookingConfirmsItsTotalForItsDays() throws Exception {
        startApp();
        PaymentAndSummaryActivity pay = openPayment(car(), 3);
        fillDriver(pay, "1098765432");
        ((RadioButton) pay.findViewById(R.id.cash_button)).performClick();
        pay.findViewById(R.id.txtBookNow).performClick();
        idle();

        List<JSONObject> bookings = Backend.store().bookings();
        // The stored booking's total is the amount the confirmation must show.
        String total = bookings.get(bookings.size() - 1).optString("total_sum");
        ConformationActivity done = (ConformationActivity) openNextStarted();
        // The expected text wraps the stored total and the three days in the app's Arabic wording.
        assertEquals("المجموع " + total + "/3 يوم ", ((TextView) done.findViewById(R.id.textTotalAmount)).getText().toString());
    }

    // ---------------------------------------------------------------------------------------------------------

    /** The first car of the list the search finds: Home tab, a branch, 10 to 13 January 2030, search, tap the car. */
    private PriceAndExtrasActivity chooseFirstCar() {
        MainActivity main = startApp();
        // The extra idle lets the Home tab's startup requests finish before a branch is chosen.
        idle();
        // The pick-up and drop-off days are the 10th and the 13th of January 2030.
        chooseOlayaAndDates(main, Calendar.JANUARY, "10", "13");

        click(main.findViewById(R.id.search_cars));
        BookingCarActivity list = (BookingCarActivity) openNextStarted();
        RecyclerView cars = list.findViewById(R.id.select_car_rv);
        // Taps the first row of the results list.
        click(cars.getChildAt(0));
        return (PriceAndExtrasActivity) openNextStarted();
    }

    private static JSONObject PriceApiCar(String carId) {
        JSONArray cars = Backend.store().array("cars");
        for (int i = 0; i < cars.length(); i++) {
            // A linear scan by car_id; an unknown id fails the test.
            if (cars.optJSONObject(i).optString("car_id").equals(carId)) return cars.optJSONObject(i);
        }
        throw new AssertionError("no car " + carId);
    }

    /** The first car the backend rents. */
    private static JSONObject car() {
        JSONArray cars = Backend.store().array("cars");
        assertTrue("the backend has cars", cars.length() > 0);
        // The first car in the backend's list, the one the direct-open tests use.
        return cars.optJSONObject(0);
    }

    /** The extras data/extras.json gives the car's class. */
    private static JSONArray classExtras(JSONObject car) {
        JSONObject classes = Backend.store().object("extras").optJSONObject("classes");
        JSONArray extras = classes.optJSONArray(car.optString("eng_car_category"));
        // A category without its own list of extras falls back to the "default" list.
        return extras != null ? extras : classes.optJSONArray("default");
    }

    private static double classPrice(JSONObject car, String element) {
        JSONArray extras = classExtras(car);
        for (int i = 0; i < extras.length(); i++) {
            // Returns the per-day price of the first extra with this charge element.
            if (extras.optJSONObject(i).optString("charge_element").equals(element)) return extras.optJSONObject(i).optDouble("price");
        }
        throw new AssertionError(element + " not offered");
    }

    /** What the search saved, then the car screen's tap on the car (as BookingCarActivity's list sends it). */
    private PriceAndExtrasActivity openPrice(JSONObject car, int days) {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor prefs = app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit();
        // Writes the keys the price and payment screens read: Arabic language, branch 1 in both
        // directions, and a single-car list. The drop-off day is 10 + days with two digits, so 3
        // days gives "13 Jan 30".
        prefs.putString("lang", "ar").putString("isDeliveryMode", "0").putInt("is_sub_value", 0)
                .putString("regionId", "1").putString("cityId", "1").putString("toCityId", "1")
                .putString("branchIdFrom", "1").putString("branchIdTo", "1")
                .putString("pickAddress", "Riyadh - Olaya").putString("dropAddress", "Riyadh - Olaya")
                .putString("pickupDate", "10 Jan 30").putString("pickupTime", "10:00")
                .putString("dropoffDate", String.format(Locale.US, "%02d Jan 30", 10 + days)).putString("dropoffTime", "10:00")
                .putString("customer_id", "0")
                .putString("carList", new JSONArray().put(car).toString()).putString("classData", "[]").apply();
        Intent i = new Intent(app, PriceAndExtrasActivity.class);
        i.putExtra("image_path", car.optString("image_path"));
        i.putExtra("car_id", car.optString("car_id"));
        i.putExtra("no_of_days", String.valueOf(days));
        i.putExtra("actual_price", car.optString("actual_price"));
        i.putExtra("discountedPrice", car.optString("discounted_price"));
        // The one-day price and discountedPrice both carry the discounted rent, the same value the
        // list sends.
        i.putExtra("pricetotaloneDay", car.optString("discounted_price"));
        i.putExtra("category", car.optString("eng_car_category"));
        i.putExtra("category_ar", car.optString("arb_car_category"));
        i.putExtra("car_name", car.optString("eng_car_type") + " " + car.optString("eng_car_model") + " " + car.optString("model_year"));
        i.putExtra("car_name_arb", car.optString("arb_car_type") + " " + car.optString("arb_car_model") + " " + car.optString("model_year"));
        i.putExtra("no_bags", car.optString("no_of_bags"));
        i.putExtra("age", car.optString("min_age"));
        i.putExtra("no_door", car.optString("no_of_doors"));
        i.putExtra("transmission", car.optString("transmission_type"));
        i.putExtra("no_man", car.optString("no_of_passengers"));
        // Stored as a double, so the screen must read it as a double extra.
        i.putExtra("total_payment", car.optDouble("discounted_price") * days);
        i.putExtra("car_details", car.toString());
        // Opened directly, with no search and no list screen; the tests that use this call
        // startApp first.
        return (PriceAndExtrasActivity) open(i);
    }

    private PaymentAndSummaryActivity openPayment(JSONObject car, int days) {
        PriceAndExtrasActivity price = openPrice(car, days);
        price.findViewById(R.id.goPayment).performClick();
        return (PaymentAndSummaryActivity) openNextStarted();
    }

    private static void fillDriver(PaymentAndSummaryActivity pay, String idNo) {
        ((EditText) pay.findViewById(R.id.first_name)).setText("Omar");
        ((EditText) pay.findViewById(R.id.last_name)).setText("Saleh");
        ((EditText) pay.findViewById(R.id.email_address)).setText("omar@example.com");
        ((EditText) pay.findViewById(R.id.mobile_number)).setText("966555123456");
        ((EditText) pay.findViewById(R.id.id_number)).setText(idNo);
        ((EditText) pay.findViewById(R.id.lic_number)).setText("1098765432");
    }

    /** The row of the extras list that shows this charge. */
    private static View row(ListView list, String element) {
        Context c = list.getContext();
        String title;
        // Maps the backend's charge element to the localized title that the row shows; an unknown
        // element fails the test.
        switch (element) {
            case "CDW": title = c.getString(R.string.lost_damage); break;
            case "CDW Plus": title = c.getString(R.string.lost_damage_plus); break;
            case "GPS": title = c.getString(R.string.gps); break;
            case "Extra Driver": title = c.getString(R.string.extra_driver); break;
            case "Baby Seat": title = c.getString(R.string.baby_protection); break;
            case "vat": title = c.getString(R.string.vat_extra); break;
            default: throw new AssertionError(element);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Uses startsWith because the row text can continue past the title.
            if (((TextView) row.findViewById(R.id.extra_charge)).getText().toString().startsWith(title)) return row;
        }
        // Null if the row is not among the ListView's current children, which are only the rows
        // laid out on screen.
        return null;
    }

    private static double amount(TextView view) {
        // Drops everything except digits and dots, so "379.50 SAR" parses as 379.5. A value with
        // two dots fails to parse.
        return Double.parseDouble(view.getText().toString().replaceAll("[^0-9.]", ""));
    }

    private static double money(double v) {
        // Rounds to cents the same way on both sides of a comparison, so 344.9999 becomes 345.0.
        return Math.round(v * 100) / 100.0;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a message is shown", dialog);
        // Only error popups that have an error_msg view can be read this way.
        return ((TextView) dialog.findViewById(R.id.error_msg)).getText().toString();
    }
}

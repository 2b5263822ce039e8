/*
 * Robolectric tests for extending a found booking by a number of days and paying for them through
 * the card checkout. payForTwoMoreDays brings each test to the point where the app has started
 * CheckoutActivity for a result. finishCheckout then runs that checkout for real, taps one of its
 * buttons and hands the result back to PayNowActivity. Whether the booking changes depends on
 * whether the store marked the checkout as paid first. Both outcomes are checked on the stored
 * RES100004 values and on whether the result screen opened.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activities.FindMyBookingActivity;
import com.fenvatra.Activities.PayNowActivity;
import com.fenvatra.Activity.CarPaymentActivity;
import com.zentero.mobile.connect.checkout.CheckoutActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;
import comcom.key.R;

/** Extend a found booking by a number of days and pay for them through the card checkout. */
public class PaymentJobTest extends ManageSteps {

    @Test
    public void paidExtensionStoresNewDropOffAndShowsAmount() {
        PayNowActivity pay = payForTwoMoreDays();
        ShadowActivity.IntentForResult checkout = shadowOf(pay).getNextStartedActivityForResult();
        // The checkout must be marked paid in the store, using the id the app put into the
        // checkout intent, before the checkout is finished; the next test shows that an unmarked
        // checkout counts as not paid.
        assertTrue(Backend.store().markCheckoutPaid(checkout.intent.getStringExtra(CheckoutActivity.EXTRA_CHECKOUT_ID)));
        finishCheckout(pay, checkout, "Pay");

        CarPaymentActivity result = (CarPaymentActivity) openNextStarted();
        // Two days cost 391.0, the amount the result screen shows.
        assertEquals("391.0 " + result.getString(R.string.unit),
                ((TextView) result.findViewById(R.id.text500SAR)).getText().toString());
        JSONObject booking = Backend.store().bookingByCode("RES100004");
        // Both totals grow by the amount paid: total_sum goes from 1368.50 to 1759.50 and
        // paid_amount from 500.00 to 891.00, each 391.00 more. The drop-off moves two days later.
        assertEquals("2030-07-10 08:30:00", booking.optString("to_date"));
        assertEquals("9", booking.optString("no_of_days"));
        assertEquals("1759.50", booking.optString("total_sum"));
        assertEquals("891.00", booking.optString("paid_amount"));
    }

    @Test
    public void unpaidOrCancelledCheckoutChangesNothing() {
        PayNowActivity pay = payForTwoMoreDays();
        // The checkout is never marked paid here, so pressing Pay must still end in the
        // not-completed dialog.
        finishCheckout(pay, shadowOf(pay).getNextStartedActivityForResult(), "Pay");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("The payment was not completed, please try again",
                ((TextView) popup.findViewById(R.id.error_msg)).getText().toString());
        assertNoResultScreen();

        // Go to payment is tapped again to retry; that attempt is left with Cancel.
        pay.findViewById(R.id.txtGoPayment).performClick();
        idle();
        finishCheckout(pay, shadowOf(pay).getNextStartedActivityForResult(), "Cancel");
        assertNoResultScreen();
        // After both failures the payment screen stays open for another try.
        assertFalse(pay.isFinishing());

        JSONObject booking = Backend.store().bookingByCode("RES100004");
        assertEquals("2030-07-08 08:30:00", booking.optString("to_date"));
        assertEquals("1368.50", booking.optString("total_sum"));
        assertEquals("500.00", booking.optString("paid_amount"));
    }

    @Test
    public void daysChosenWhenTheBalanceCouldNotBeLoadedCostNothing() throws Exception {
        FindMyBookingActivity found = findBooking("RES100004", "john@example.com");
        // The rental is closed at the counter in the meantime, so the balance request answers status 0.
        Backend.store().bookingByCode("RES100004").put("booking_status", "Completed");
        found.findViewById(R.id.txtExtendContractd).performClick();
        idle();
        // The dialog raised by the failed balance request is dismissed so that the next tap
        // reaches the screen.
        ShadowDialog.getLatestDialog().dismiss();
        found.findViewById(R.id.ll_pay_by_number_of_days).performClick();
        settle();
        assertTrue(((TextView) found.findViewById(R.id.total_price)).getText().toString().contains("0.00"));
    }

    /**
     * Finds John's booking from the Manage tab, taps Add payment, opens "pay by number of days", turns the ticker to
     * 2 days, taps Pay now, chooses Visa/Master and taps Go to payment: the card checkout opens.
     */
    private PayNowActivity payForTwoMoreDays() {
        FindMyBookingActivity found = findBooking("RES100004", "john@example.com");
        found.findViewById(R.id.txtExtendContractd).performClick();
        idle();
        found.findViewById(R.id.ll_pay_by_number_of_days).performClick();
        settle();
        RecyclerView days = found.findViewById(R.id.rv_minuts);
        // Scrolling by exactly one row's height moves the ticker one step, and settle lets it snap
        // into place.
        days.smoothScrollBy(0, days.getChildAt(0).getHeight());
        settle();
        assertEquals(found.getString(R.string.total_for_num_day_s_num_sar, "2", "391.00"),
                ((TextView) found.findViewById(R.id.total_price)).getText().toString());
        found.findViewById(R.id.txt_pay_now_days).performClick();
        PayNowActivity pay = (PayNowActivity) openNextStarted();
        pay.findViewById(R.id.visa_button).performClick();
        pay.findViewById(R.id.txtGoPayment).performClick();
        idle();
        return pay;
    }

    /** The app started no result screen (the checkout it opens again may be among what it started). */
    private void assertNoResultScreen() {
        // Every intent the application started is drained, and the loop ends when the queue
        // returns null. Reopened checkouts may appear, but none may be the result screen.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(CarPaymentActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** Opens the checkout the app started, taps its button, and hands its result back to the app. */
    private void finishCheckout(PayNowActivity pay, ShadowActivity.IntentForResult started, String button) {
        // setup() runs the checkout through its create, start and resume steps, so its buttons
        // exist before they are searched.
        Activity checkout = Robolectric.buildActivity(CheckoutActivity.class, started.intent).setup().get();
        // The button is matched by its exact text; if none is found, button returns null and the
        // click throws.
        button(checkout.getWindow().getDecorView(), button).performClick();
        // The checkout's result code and data are passed to the payment screen as the answer to
        // the request it started.
        shadowOf(pay).receiveResult(started.intent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        idle();
    }

    private static View button(View view, String text) {
        // The search is depth-first and returns the first Button whose text matches.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets delayed posts, scrolling and the ticker's snapping run to the end. */
    private void settle() {
        // Ten rounds of 300 ms advance the main looper 3 seconds of simulated time, and idle then
        // runs anything left due.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        idle();
    }
}

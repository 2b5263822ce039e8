/*
 * Robolectric tests for the booking-management screens, run against the in-process Backend store.
 * Each test looks up a booking through the shared ManageSteps search. It then reads the details
 * screen or goes through edit or cancel, and both of those are gated by the six-digit code dialog.
 * Most tests check the store's copy of RES100001 and not only the screen, so a change that updates
 * the view but not the backend still fails. The pickDay and chooseFirstReason helpers keep the
 * calendar taps and the reason-dialog taps in one place.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvatra.Activities.EditMyBookingActivity;
import com.fenvatra.Activities.FindMyBookingActivity;
import com.galnobex.calendardaterangepicker.customviews.DateRangeCalendarView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.Backend;
import comcom.key.R;

/** Find a booking from the Manage tab, change its dates or cancel it after a code. */
public class ManageJobTest extends ManageSteps {

    @Test
    public void storedBookingIsFoundAndShown() {
        FindMyBookingActivity found = findBooking("RES100001", "sara@example.com");
        // the app is in Arabic after the splash
        assertEquals("RES100001", text(found, R.id.reservation_number));
        assertEquals("قياسي تويوتا كامري 2024", text(found, R.id.car_name));
        assertEquals("سيدان", text(found, R.id.car_class));
        assertEquals("الرياض - العليا", text(found, R.id.dynamic_addresspick));
        // Pickup and drop-off are shown month first, then day, then year, in the locale's digits,
        // followed by the time.
        assertEquals("٠٦-١٠-٢٠٣٠ | ١٠:٠٠", text(found, R.id.dynamic_time));
        assertEquals("٠٦-١٣-٢٠٣٠ | ١٠:٠٠", text(found, R.id.dynamic_timedrop));
        // 3 days with GPS: its price a day
        assertEquals("15.00 " + found.getString(R.string.unit) + " / " + found.getString(R.string.day),
                text(found, R.id.gps_value));
    }

    @Test
    public void wrongReferenceShowsServerMessage() {
        // The test calls search and not findBooking because no details screen should open here;
        // the failure arrives as a dialog instead.
        search("RES999999", "sara@example.com");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("No booking matches this booking number and ID number, e-mail or mobile number",
                ((TextView) popup.findViewById(R.id.error_msg)).getText().toString());
        // The application's queue of started activities must be empty, so an unmatched reference
        // never opens the details screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void editWithRightCodeMovesTheDropOff() throws ParseException {
        FindMyBookingActivity found = findBooking("RES100001", "sara@example.com");
        // Tapping edit does not open the editor directly; the editor starts only after a code is
        // entered.
        found.findViewById(R.id.editLinear).performClick();
        idle();
        enterCode(codeInLastMessage());
        EditMyBookingActivity edit = (EditMyBookingActivity) openNextStarted();

        // The new pickup is 20 days from today. It may lie in a different month than the calendar
        // first shows, and pickDay moves the calendar in either direction to reach it.
        Calendar pickup = Calendar.getInstance();
        pickup.add(Calendar.DATE, 20);
        pickDay(edit.findViewById(R.id.calendar), pickup);
        edit.findViewById(R.id.DoneCallendar).performClick();
        idle();

        JSONObject booking = Backend.store().bookingByCode("RES100001");
        // The booking keeps its three-day length, so a pickup on day D must give a drop-off on day
        // D + 3. For example, a pickup on the 20th moves the drop-off to the 23rd.
        Calendar dropOff = (Calendar) pickup.clone();
        dropOff.add(Calendar.DATE, 3);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Only the first ten characters, the yyyy-MM-dd part, are compared, so the stored time of
        // day is not checked here.
        assertEquals(day.format(pickup.getTime()), booking.optString("from_date").substring(0, 10));
        assertEquals(day.format(dropOff.getTime()), booking.optString("to_date").substring(0, 10));
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void editKeepingTheBookedDayIsAccepted() {
        FindMyBookingActivity found = findBooking("RES100001", "sara@example.com");
        found.findViewById(R.id.editLinear).performClick();
        idle();
        enterCode(codeInLastMessage());
        EditMyBookingActivity edit = (EditMyBookingActivity) openNextStarted();
        // Done is tapped without touching the calendar, so the booking's own range is resubmitted
        // and must still be accepted.
        edit.findViewById(R.id.DoneCallendar).performClick();
        idle();

        assertTrue(edit.isFinishing());
        assertEquals("2030-06-10", Backend.store().bookingByCode("RES100001").optString("from_date").substring(0, 10));
    }

    @Test
    public void cancelWithReasonAndRightCodeCancels() {
        FindMyBookingActivity found = findBooking("RES100001", "sara@example.com");
        // The code dialog is expected to be the latest dialog once Cancel booking has been tapped
        // in the reasons dialog.
        chooseFirstReason(found);
        enterCode(codeInLastMessage());
        idle();

        JSONObject booking = Backend.store().bookingByCode("RES100001");
        assertEquals("Cancelled", booking.optString("booking_status"));
        // The first reason in the list is stored with the id "1".
        assertEquals("1", booking.optJSONObject("cancellation_reason").optString("id"));
        assertEquals("RES100001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.reservation_coded))
                .getText().toString());
    }

    @Test
    public void wrongCodeChangesNothing() {
        FindMyBookingActivity found = findBooking("RES100001", "sara@example.com");
        chooseFirstReason(found);
        // otherThan guarantees a wrong code whatever the backend sent.
        enterCode(otherThan(codeInLastMessage()));
        idle();
        assertEquals(found.getString(R.string.msg_notmatchedcode),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_msg)).getText().toString());

        // The same details screen is reused for a second attempt through edit; the wrong code is
        // derived again from the newest message.
        found.findViewById(R.id.editLinear).performClick();
        idle();
        enterCode(otherThan(codeInLastMessage()));
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        JSONObject booking = Backend.store().bookingByCode("RES100001");
        // Neither failed attempt may touch the store: the status and the drop-off stay exactly as
        // seeded.
        assertEquals("Not Picked", booking.optString("booking_status"));
        assertEquals("2030-06-13 10:00:00", booking.optString("to_date"));
    }

    /** Taps Cancel on the details screen, opens the reasons list, keeps its first reason and taps Cancel booking. */
    private void chooseFirstReason(FindMyBookingActivity found) {
        found.findViewById(R.id.cancelLinear).performClick();
        idle();
        // All three taps go to the dialog object captured here, so it must still be the reasons
        // dialog while the list is opened and Cancel booking is tapped.
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.ll_hint_spinner).performClick();
        idle();
        reasons.findViewById(R.id.cancelTxt).performClick();
        idle();
    }

    /** Moves the calendar to the day's month with its arrows and taps the day twice (a one-day range). */
    private void pickDay(DateRangeCalendarView calendar, Calendar date) throws ParseException {
        // Child 0 of the calendar is its header: its children 0 and 2 are clicked as the previous
        // and next arrows, and child 1 holds the month title.
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        // The title is parsed with the default locale's full month name, so parsing fails unless
        // the calendar prints its title in that same locale.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        Calendar shown = Calendar.getInstance();
        shown.setTime(monthFormat.parse(((TextView) header.getChildAt(1)).getText().toString()));
        // The month difference includes years. If the calendar shows November and the target is
        // February of the next year, this gives 1 * 12 + 1 - 10 = 3 clicks on the next arrow; a
        // negative result clicks the previous arrow instead.
        int months = (date.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12 + date.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(months); i++) header.getChildAt(months < 0 ? 0 : 2).performClick();
        assertEquals(monthFormat.format(date.getTime()), ((TextView) header.getChildAt(1)).getText().toString());
        String dayOfMonth = String.valueOf(date.get(Calendar.DAY_OF_MONTH));
        // Day cells are searched row by row from child 2 onward. Only enabled cells count, so a
        // disabled cell showing the same number is passed over.
        for (int row = 2; row < calendar.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(row);
            for (int col = 0; col < week.getChildCount(); col++) {
                View cell = week.getChildAt(col);
                if (cell.isEnabled() && dayOfMonth.equals(((TextView) cell).getText().toString())) {
                    cell.performClick();
                    cell.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no day " + dayOfMonth + " to tap");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

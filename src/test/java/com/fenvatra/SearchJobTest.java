/*
 * Drives the Home tab's search the way a user does: a branch with dates or a subscription length,
 * then BookingCarActivity's car list, its class filter, and the chosen car's price screen. The
 * calendar and the months screen are started by MainActivity for a result. Each is built by hand
 * with Robolectric from the recorded intent, and its result is handed back through receiveResult
 * before searching. Row texts are read by scrolling every RecyclerView position into view.
 * Expected texts are compared exactly as the app renders them, Arabic labels included.
 */
package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activities.BookingCarActivity;
import com.fenvatra.Activities.MainActivity;
import com.fenvatra.Activities.PriceAndExtrasActivity;
import com.fenvatra.Activities.SubscriptionActivity;
import com.fenvatra.VerticalDatePicker;
import com.fenvatra.fragmentnew.MaplocationFragment;
import com.fenvatra.fragmentnew.TimeTicker;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import comcom.key.R;

/**
 * Job 2, the search: Home tab → pick-up place and dates → the car list of BookingCarActivity, and its filter; a
 * subscription's months and month prices.
 */
public class SearchJobTest extends SearchSteps {

    @Test
    public void aBranchAndDatesListTheCarsFreeThereWithTheirPricesAndTheFilterNarrowsThem() {
        MainActivity main = startApp();
        idle();

        // Olaya, and 11 to 13 June 2030 at 10:00 both ways: a Camry is booked at this branch then.
        chooseOlayaAndDates(main, Calendar.JUNE, "11", "13");
        // The drop-off place is never chosen here, so it must follow the pick-up branch.
        assertEquals("الرياض - العليا", text(main, R.id.pick_up_location));
        assertEquals("الرياض - العليا", text(main, R.id.drop_off_location));
        // The shown date joins the calendar's day with the time picked on the ticker, separated by
        // two spaces.
        assertEquals("11 Jun 2030  10:00", text(main, R.id.pick_up_date));

        click(main.findViewById(R.id.search_cars));
        BookingCarActivity list = (BookingCarActivity) openNextStarted();
        RecyclerView cars = list.findViewById(R.id.select_car_rv);
        // Olaya's cars but the booked Camry, cheapest first, at their price a day for the 2 days.
        assertEquals(List.of("صغيرة كيا بيجاس 2024", "صغيرة نيسان صني 2023", "عائلية هيونداي توسان 2023",
                "تنفيذية مرسيدس بنز الفئة E 2024"), rowTexts(cars, R.id.car_name_book));
        // Each row shows its price for a day; the order checks that the list is sorted cheapest
        // first.
        assertEquals(List.of("99 ريال/يوم", "120 ريال/يوم", "240 ريال/يوم", "600 ريال/يوم"),
                rowTexts(cars, R.id.discount_offer));
        // The first row's total is its day price times the rental length: 99 × 2 days = 198.
        // DecimalFormat("#.##") is used so the expected text matches the app's formatting of that
        // number.
        assertEquals("المجموع " + new DecimalFormat("#.##").format(198f) + " ريال", rowTexts(cars, R.id.total_payment).get(0));

        // The filter: only the economy class.
        click(list.findViewById(R.id.imgshuffle));
        Dialog filter = ShadowDialog.getLatestDialog();
        // row waits for the filter list to be filled and laid out, so the tap lands on the class
        // row once it exists.
        click(row(filter.findViewById(R.id.filter_rv), "اقتصادية"));
        // Applying the filter narrows the same RecyclerView in place, so the cars reference taken
        // earlier is simply read again.
        click(filter.findViewById(R.id.filterTxt));
        assertEquals(List.of("صغيرة كيا بيجاس 2024", "صغيرة نيسان صني 2023"), rowTexts(cars, R.id.car_name_book));
    }

    @Test
    public void aSubscriptionListsTheCarsWithTheirMonthPricesAndTheCarChosenOpensAtItsMonthPrice() {
        MainActivity main = startApp();
        idle();
        // 3 months, from a day after today (the list of days is scrolled to it) at 10:00
        ShadowActivity.IntentForResult forResult = openSubscriptionAtOlaya(main);
        SubscriptionActivity months = threeMonths(forResult.intent);
        VerticalDatePicker days = months.findViewById(R.id.verticallDatePickker);
        // Up to 20 scrolls of 40 pixels move the day list until the shown pick-up date is the
        // third entry of the picker's list or later. The loop stops as soon as that holds, and the
        // assert after it fails if 20 scrolls were not enough.
        for (int i = 0; i < 20 && days.getDateList().indexOf(text(months, R.id.pick_upDate)) < 2; i++) {
            ((RecyclerView) days.findViewById(R.id.recyclerView)).scrollBy(0, 40);
            idle();
        }
        assertTrue(days.getDateList().indexOf(text(months, R.id.pick_upDate)) >= 2);
        ((TimeTicker) months.findViewById(R.id.pick_upTimeSubs)).updateCurrentlySelectedValues("10:00");
        // Done sets the months screen's result; receiveResult delivers it to MainActivity as
        // though the screen had finished, and the idle lets the Home tab show it.
        click(months.findViewById(R.id.DoneCallendar));
        shadowOf(main).receiveResult(forResult.intent, shadowOf(months).getResultCode(), shadowOf(months).getResultIntent());
        idle();

        click(main.findViewById(R.id.search_cars));
        BookingCarActivity list = (BookingCarActivity) openNextStarted();
        RecyclerView cars = list.findViewById(R.id.select_car_rv);
        // The Kia Pegas first: 2300 SAR a month for a month, 4% less a month for 3 months, 20% less for 12.
        assertEquals("صغيرة كيا بيجاس 2024", rowTexts(cars, R.id.car_name_book).get(0));
        // fromMonthValue shows the one-month price and toMonthValue the twelve-month price: 2300
        // less 20% is 1840.
        assertEquals("2300 SAR", rowTexts(cars, R.id.fromMonthValue).get(0));
        assertEquals("1840 SAR", rowTexts(cars, R.id.toMonthValue).get(0));
        // The total is the three-month price a month: 2300 × 0.96 = 2208.
        assertEquals("المجموع " + new DecimalFormat("#.##").format(2208f) + " ريال", rowTexts(cars, R.id.total_payment).get(0));

        // rowTexts left the list scrolled to its last row, so it is scrolled back before taking
        // position 0's view holder, which could otherwise be absent.
        cars.scrollToPosition(0);
        idle();
        click(cars.findViewHolderForAdapterPosition(0).itemView);
        PriceAndExtrasActivity price = (PriceAndExtrasActivity) openNextStarted();
        // The price screen must open at the same month price, 2208, labelled per month.
        assertEquals("2208 ريال للشهر ", text(price, R.id.total_amount_calculate));
    }

    @Test
    public void aSubscriptionOfThreeMonthsEndsThreeMonthsAfterThePickUp() {
        MainActivity main = startApp();
        idle();
        SubscriptionActivity months = threeMonths(openSubscriptionAtOlaya(main).intent);
        ((RecyclerView) months.findViewById(R.id.recyclerView)).scrollBy(0, 40);
        // A 40-pixel scroll of the day list, then idling, lets the screen settle on a pick-up date
        // before it is read.
        idle();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        LocalDate pickUp = LocalDate.parse(text(months, R.id.pick_upDate), format);
        // plusMonths keeps the day of the month unless the target month is shorter, in which case
        // it takes that month's last day. For example, a pick-up on the 31st whose third month
        // after has 30 days ends on the 30th.
        assertEquals(pickUp.plusMonths(3).format(format), text(months, R.id.Drop_offDate));
    }

    @Test
    public void aNewPickUpBranchIsAlsoTheReturnPlaceWhileNoOtherIsChosen() {
        MainActivity main = startApp();
        idle();
        // Olaya is chosen first so a branch is already set; choosing a second one must replace
        // both the pick-up and the drop-off place.
        chooseOlaya(main);
        chooseBranch(main, "جدة", "جدة - التحلية");
        assertEquals("جدة - التحلية", text(main, R.id.pick_up_location));
        assertEquals("جدة - التحلية", text(main, R.id.drop_off_location));
    }

    @Test
    public void searchingWithoutAPlaceShowsTheAppsMessage() {
        MainActivity main = startApp();
        idle();
        // With no place chosen, the search button must show an error dialog instead of opening the
        // car list.
        click(main.findViewById(R.id.search_cars));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.error_msg);
        // The expected text comes from the app's own string resource, so the check does not depend
        // on the exact wording.
        assertEquals(main.getString(R.string.message_locationnotselect), message.getText().toString());
    }

    @Test
    public void theMapPickersOpen() {
        MainActivity main = startApp();
        idle();
        click(main.findViewById(R.id.pick_up_location));
        settle();
        // Tab 2 of the location sheet is the map picker, while chooseBranch uses tab 1 for
        // branches.
        Dialog sheet = home(main).getLocationSheet();
        ((TabLayout) sheet.findViewById(R.id.tabLayout)).getTabAt(2).view.performClick();
        settle();
        Fragment home = home(main);
        MaplocationFragment map = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // The last MaplocationFragment among the Home tab's child fragments is the one kept.
            if (f instanceof MaplocationFragment) map = (MaplocationFragment) f;
        }
        assertNotNull("the map picker opened", map);
        // isShown also needs every ancestor to be visible, so the map must really be on screen and
        // not merely inflated.
        assertTrue(map.getView().findViewById(R.id.map_google).isShown());
        // Dismissing the sheet clears the screen for the delivery mode's own picker.
        sheet.dismiss();

        // Delivery: its address is chosen on the delivery map.
        TabLayout modes = main.findViewById(R.id.rent_mode_tabs);
        // The last rent-mode tab is taken as the delivery mode.
        modes.getTabAt(modes.getTabCount() - 1).view.performClick();
        idle();
        click(main.findViewById(R.id.pick_up_location));
        settle();
        boolean deliveryMap = false;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // A delivery sheet only counts once its view exists, so a fragment that was added but
            // never created its view does not pass.
            deliveryMap |= f instanceof MapBottomSheetDelivery && f.getView() != null;
        }
        assertTrue("the delivery map opened", deliveryMap);
    }

    // ---------------------------------------------------------------------------------------------

    private static String text(Activity activity, int id) {
        // The view is cast without a check, so the id must belong to a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text each row shows, scrolling to each row in turn (the list shows only some rows at once). */
    private List<String> rowTexts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // The loop is bounded by the adapter's item count, not by the rows on screen, so every car
        // is read.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            // Scrolling and idling first makes the holder for position i exist;
            // findViewHolderForAdapterPosition gives null for rows that are not laid out.
            TextView t = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            out.add(t.getText().toString());
        }
        return out;
    }

    /** Chooses the subscription tab and Olaya, then taps the date field; returns the months screen's request. */
    private ShadowActivity.IntentForResult openSubscriptionAtOlaya(MainActivity main) {
        TabLayout modes = main.findViewById(R.id.rent_mode_tabs);
        for (int i = 0; i < modes.getTabCount(); i++) {
            // Tabs are matched by their label, so the click does not depend on the tab order.
            if ("اشتراك".equals(String.valueOf(modes.getTabAt(i).getText()))) click(modes.getTabAt(i).view);
        }
        chooseOlaya(main);
        click(main.findViewById(R.id.pick_up_date));
        // The date field starts the months screen for a result; Robolectric only records that
        // start, and the caller builds the screen from it.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    /** Opens the months screen for that request and chooses 3 months. */
    private SubscriptionActivity threeMonths(Intent request) {
        SubscriptionActivity months = Robolectric.buildActivity(SubscriptionActivity.class, request).setup().get();
        // Two taps on the right button must bring the shown count to 3, which the assert checks
        // before the screen is used.
        click(months.findViewById(R.id.btnRight));
        click(months.findViewById(R.id.btnRight));
        assertEquals("3", text(months, R.id.textcenter));
        return months;
    }
}

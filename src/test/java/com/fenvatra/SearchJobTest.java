package com.fenvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activities.BookingCarActivity;
import com.fenvatra.Activities.CallendarPickDrop;
import com.fenvatra.Activities.MainActivity;
import com.fenvatra.bottomsheets.BranchesLocationBottomSheet;
import com.fenvatra.fragments.HomeFragment;
import com.fenvatra.fragmentnew.MaplocationFragment;
import com.fenvatra.fragmentnew.TimeTicker;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import comcom.key.R;

/** Job 2, the search: Home tab → pick-up place and dates → the car list of BookingCarActivity, and its filter. */
public class SearchJobTest extends AppTest {

    @Test
    public void aBranchAndDatesListTheCarsFreeThereWithTheirPricesAndTheFilterNarrowsThem() {
        MainActivity main = startApp();
        idle();

        // Pick-up: the Branches tab of the place picker, the city, then the branch and Next.
        click(main.findViewById(R.id.pick_up_location));
        Dialog sheet = home(main).getLocationSheet();
        TabLayout tabs = sheet.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        idle();
        click(row(sheet.findViewById(R.id.viewPager), "الرياض"));
        Dialog branches = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BranchesLocationBottomSheet) branches = ((BranchesLocationBottomSheet) f).getDialog();
        }
        assertNotNull("the branches of the city are shown", branches);
        click(row(branches.findViewById(R.id.recyclerbranches), "الرياض - العليا"));
        click(branches.findViewById(R.id.textNextBranches));
        assertEquals("الرياض - العليا", text(main, R.id.pick_up_location));
        assertEquals("الرياض - العليا", text(main, R.id.drop_off_location));

        // Dates: 11 to 13 June 2030 in the calendar, 10:00 both ways. A Camry is booked at this branch then.
        click(main.findViewById(R.id.pick_up_date));
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        Activity calendar = Robolectric.buildActivity(CallendarPickDrop.class, forResult.intent).setup().get();
        View picker = calendar.findViewById(R.id.calendar_view);
        Calendar now = Calendar.getInstance();
        for (int m = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH); m < 2030 * 12 + Calendar.JUNE; m++) {
            click(viewWithText(picker, ">"));
        }
        click(viewWithText(picker, "11"));
        click(viewWithText(picker, "13"));
        ((TimeTicker) calendar.findViewById(R.id.pick_up_time_ticker)).updateCurrentlySelectedValues("10:00");
        ((TimeTicker) calendar.findViewById(R.id.drop_off_time_ticker)).updateCurrentlySelectedValues("10:00");
        click(calendar.findViewById(R.id.DoneCallendar));
        assertEquals(1122, shadowOf(calendar).getResultCode());
        shadowOf(main).receiveResult(forResult.intent, 1122, shadowOf(calendar).getResultIntent());
        idle();
        assertEquals("11 Jun 2030  10:00", text(main, R.id.pick_up_date));

        click(main.findViewById(R.id.search_cars));
        BookingCarActivity list = (BookingCarActivity) openNextStarted();
        RecyclerView cars = list.findViewById(R.id.select_car_rv);
        // Olaya's cars but the booked Camry, cheapest first, at their price a day for the 2 days.
        assertEquals(List.of("صغيرة كيا بيجاس 2024", "صغيرة نيسان صني 2023", "عائلية هيونداي توسان 2023",
                "تنفيذية مرسيدس بنز الفئة E 2024"), rowTexts(cars, R.id.car_name_book));
        assertEquals(List.of("99 ريال/يوم", "120 ريال/يوم", "240 ريال/يوم", "600 ريال/يوم"),
                rowTexts(cars, R.id.discount_offer));
        assertEquals("المجموع " + new DecimalFormat("#.##").format(198f) + " ريال", rowTexts(cars, R.id.total_payment).get(0));

        // The filter: only the economy class.
        click(list.findViewById(R.id.imgshuffle));
        Dialog filter = ShadowDialog.getLatestDialog();
        click(row(filter.findViewById(R.id.filter_rv), "اقتصادية"));
        click(filter.findViewById(R.id.filterTxt));
        assertEquals(List.of("صغيرة كيا بيجاس 2024", "صغيرة نيسان صني 2023"), rowTexts(cars, R.id.car_name_book));
    }

    @Test
    public void searchingWithoutAPlaceShowsTheAppsMessage() {
        MainActivity main = startApp();
        idle();
        click(main.findViewById(R.id.search_cars));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.error_msg);
        assertEquals(main.getString(R.string.message_locationnotselect), message.getText().toString());
    }

    @Test
    public void theMapPickersOpen() {
        MainActivity main = startApp();
        idle();
        click(main.findViewById(R.id.pick_up_location));
        Dialog sheet = home(main).getLocationSheet();
        ((TabLayout) sheet.findViewById(R.id.tabLayout)).getTabAt(2).view.performClick();
        idle();
        Fragment home = home(main);
        MaplocationFragment map = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof MaplocationFragment) map = (MaplocationFragment) f;
        }
        assertNotNull("the map picker opened", map);
        assertTrue(map.getView().findViewById(R.id.map_google).isShown());
        sheet.dismiss();

        // Delivery: its address is chosen on the delivery map.
        TabLayout modes = main.findViewById(R.id.rent_mode_tabs);
        modes.getTabAt(modes.getTabCount() - 1).view.performClick();
        idle();
        click(main.findViewById(R.id.pick_up_location));
        boolean deliveryMap = false;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            deliveryMap |= f instanceof MapBottomSheetDelivery && f.getView() != null;
        }
        assertTrue("the delivery map opened", deliveryMap);
    }

    // ---------------------------------------------------------------------------------------------

    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void click(View view) {
        assertNotNull(view);
        assertTrue(view.performClick());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row (a direct child of the innermost RecyclerView under root) that shows the text. */
    private static View row(View root, String text) {
        List<View> views = all(root);
        java.util.Collections.reverse(views);
        for (View v : views) {
            if (v instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) v;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (textsUnder(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text + " in " + textsUnder(root));
    }

    private static View viewWithText(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** The text each row shows, scrolling to each row in turn (a car's row is taller than the list). */
    private List<String> rowTexts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            TextView t = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            out.add(t.getText().toString());
        }
        return out;
    }

    private static List<String> textsUnder(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(all(g.getChildAt(i)));
        }
        return out;
    }
}

/*
 * Reusable steps that fill the Home tab's search form through the real views. They open the place
 * picker sheet, choose a city and branch, and choose dates in a calendar activity built by hand
 * from the intent MainActivity started for a result. View lookups walk the whole view tree. List
 * rows are polled in 100 ms steps because the sheets fill from backend answers and animate their
 * pager. Every click asserts that the view exists and handled the click, then idles the main
 * looper.
 */
package com.fenvatra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activities.CallendarPickDrop;
import com.fenvatra.Activities.MainActivity;
import com.fenvatra.bottomsheets.BranchesLocationBottomSheet;
import com.fenvatra.fragments.HomeFragment;
import com.fenvatra.fragmentnew.TimeTicker;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import comcom.key.R;

/** The Home tab's search form as a user fills it in, for the search and booking tests. */
abstract class SearchSteps extends AppTest {

    /**
     * Pick-up: Olaya (see chooseOlaya). Dates: the days fromDay to toDay of the month in 2030 in the calendar, 10:00
     * both ways, the calendar's result handed back to the Home tab.
     */
    protected void chooseOlayaAndDates(MainActivity main, int month, String fromDay, String toDay) {
        chooseOlaya(main);
        click(main.findViewById(R.id.pick_up_date));
        // Robolectric only records the calendar's start, so the recorded intent is taken here and
        // used to build the calendar.
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        Activity calendar = Robolectric.buildActivity(CallendarPickDrop.class, forResult.intent).setup().get();
        View picker = calendar.findViewById(R.id.calendar_view);
        Calendar now = Calendar.getInstance();
        // Months are counted as year × 12 + zero-based month, with one ">" tap per month from now
        // up to the target. A target three months ahead gives three taps; if now is at or past the
        // target, there are none.
        for (int m = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH); m < 2030 * 12 + month; m++) {
            click(viewWithText(picker, ">"));
        }
        // The first tap picks the pick-up day and the second the drop-off day; viewWithText takes
        // the first text view in tree order that shows that day number.
        click(viewWithText(picker, fromDay));
        click(viewWithText(picker, toDay));
        ((TimeTicker) calendar.findViewById(R.id.pick_up_time_ticker)).updateCurrentlySelectedValues("10:00");
        ((TimeTicker) calendar.findViewById(R.id.drop_off_time_ticker)).updateCurrentlySelectedValues("10:00");
        // Done sets the calendar's result, which receiveResult then hands to MainActivity as
        // though the calendar had finished.
        click(calendar.findViewById(R.id.DoneCallendar));
        shadowOf(main).receiveResult(forResult.intent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        idle();
    }

    /** Pick-up on the Home tab: the Branches tab of the place picker, Riyadh, the Olaya branch and Next. */
    protected void chooseOlaya(MainActivity main) {
        chooseBranch(main, "الرياض", "الرياض - العليا");
    }

    /** Pick-up on the Home tab: the Branches tab of the place picker, the city, the branch and Next. */
    protected void chooseBranch(MainActivity main, String city, String branch) {
        click(main.findViewById(R.id.pick_up_location));
        settle();
        // settle runs first so the sheet exists, its pager is laid out, and the tab switch can
        // animate.
        Dialog sheet = home(main).getLocationSheet();
        ((TabLayout) sheet.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        // Tab 1 is the Branches tab.
        settle();
        click(row(sheet.findViewById(R.id.viewPager), city));
        Dialog branches = null;
        // The branch list is its own bottom sheet in the activity's fragment manager, not a page
        // of the place sheet; the last one found is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BranchesLocationBottomSheet) branches = ((BranchesLocationBottomSheet) f).getDialog();
        }
        assertNotNull("the branches of the city are shown", branches);
        click(row(branches.findViewById(R.id.recyclerbranches), branch));
        // Next confirms the chosen branch as the pick-up place.
        click(branches.findViewById(R.id.textNextBranches));
    }

    /** Lets the next second's frames run: the sheet lays out its pager, and a page change is animated. */
    protected void settle() {
        // idleFor moves the main looper's clock on by a second and runs what falls due; the idle
        // after it runs anything those tasks queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
    }

    protected static HomeFragment home(MainActivity main) {
        // The fragment is cast without a check, so the Home tab must be the fragment in
        // fragment_container.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected void click(View view) {
        assertNotNull(view);
        // performClick returns false when no click listener is set, so tapping a view that reacts
        // to nothing fails the test right here.
        assertTrue(view.performClick());
        idle();
    }

    /**
     * The row (a direct child of the innermost RecyclerView under root) that shows the text, once the list has been
     * laid out with what the backend answered (frames are let run for up to five seconds).
     */
    protected View row(View root, String text) {
        for (int frame = 0; frame < 50; frame++) {
            List<View> views = all(root);
            // Reversing the pre-order list puts children before their parents, so an inner
            // RecyclerView is searched before the one that holds it.
            Collections.reverse(views);
            for (View v : views) {
                if (v instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) v;
                    if (rv.getChildCount() == 0 && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                        // filled but not laid out yet (a page of the sheet's pager): lay it out as a screen would
                        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                        // The fixed 1080 × 2000 size only gives the list room to create its rows.
                        rv.layout(0, 0, 1080, 2000);
                    }
                    for (int i = 0; i < rv.getChildCount(); i++) {
                        // Only direct children are returned, so the tap goes to the whole row and
                        // not to one of its texts.
                        if (textsUnder(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
                    }
                }
            }
            // Each failed pass moves the looper on by 100 ms, so 50 passes wait at most 5 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            idle();
        }
        // The failure lists every shown text under root, so the message reveals what the list held
        // instead.
        throw new AssertionError("no row shows " + text + " in " + textsUnder(root));
    }

    protected static View viewWithText(View root, String text) {
        for (View v : all(root)) {
            // Hidden text views match here too, unlike in textsUnder, and the first match in tree
            // order wins.
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static List<String> textsUnder(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            // isShown drops the texts of hidden views and of views under hidden parents.
            if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /**
     * The list is in pre-order: root first, and each view before its descendants.
     */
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

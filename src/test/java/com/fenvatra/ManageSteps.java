/*
 * Steps shared by the tests that go through the Manage tab. search fills and submits the lookup
 * form, and findBooking adds opening the details screen that the search starts. enterCode answers
 * the code dialog raised by the edit, cancel and payment actions. Each step idles the main looper
 * after a tap so that the next step sees its result.
 */
package com.fenvatra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fenvatra.Activities.FindMyBookingActivity;
import com.fenvatra.Activities.MainActivity;
import com.fenvatra.fragments.ManageFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowDialog;

import comcom.key.R;

/** Steps the manage and payment tests share: the Manage tab's search, the booking it opens, the code dialog. */
abstract class ManageSteps extends AppTest {

    /** Starts the app, taps the Manage tab, types the booking number and ID/e-mail and taps Find. */
    ManageFragment search(String reference, String idOrEmail) {
        MainActivity main = startApp();
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView);
        bar.setSelectedItemId(R.id.navigation_manage);
        idle();
        // The fragment is read from the container after idle, so it is the one the tab switch has
        // just committed.
        ManageFragment manage = (ManageFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull(manage);
        View view = manage.requireView();
        ((EditText) view.findViewById(R.id.et_booking_number)).setText(reference);
        ((EditText) view.findViewById(R.id.et_id_number_or_email)).setText(idOrEmail);
        view.findViewById(R.id.btnFindMyBooking).performClick();
        idle();
        return manage;
    }

    /** Finds the booking from the Manage tab and returns the details screen it opens. */
    FindMyBookingActivity findBooking(String reference, String idOrEmail) {
        search(reference, idOrEmail);
        return (FindMyBookingActivity) openNextStarted();
    }

    /** Types the code into the six boxes of the code dialog shown last and taps Verify. */
    static void enterCode(String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting that the latest dialog is showing keeps the digits from being typed into a
        // dialog that was already dismissed.
        assertTrue(dialog.isShowing());
        int[] boxes = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6};
        // The code needs at least six characters; one character goes into each box, in order.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        dialog.findViewById(R.id.txtVerify).performClick();
    }

    /** A six-digit code that is not {@code code}. */
    static String otherThan(String code) {
        // "000000" gives "111111", and any other code gives "000000", so the result always differs
        // from the code passed in.
        return "000000".equals(code) ? "111111" : "000000";
    }
}

/*
 * Keeps the activity it was created with and does its work only when refresh is called, reading
 * the count from myPrefs each time.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.fenvatra.Utils.Constants;

import comcom.key.R;

/**
 * Brings the profile header in step after a profile tab has stored fresh values: the hosting
 * profile screen (the tab's parent) shows the bookings count again from the stored value.
 */
public class ProfileNavigator {
    private final Activity activity;

    public ProfileNavigator(Activity activity) {
        this.activity = activity;
    }

    public void refresh() {
        // getParent is non-null only for an activity embedded in another, such as one hosted in an
        // ActivityGroup; otherwise the activity's own views are searched.
        Activity host = activity.getParent() != null ? activity.getParent() : activity;
        TextView bookingCount = host.findViewById(R.id.booking_count);
        // A host whose layout has no booking_count view is left untouched; a missing stored count
        // shows as empty text.
        if (bookingCount != null) {
            bookingCount.setText(host.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                    .getString(Constants.LOGIN_USER_BOOKING_COUNT, ""));
        }
    }
}

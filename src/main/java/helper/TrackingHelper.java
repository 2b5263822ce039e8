/*
 * One instance per process wraps the shared preferences named by Constants.PREFS_NAME;
 * setSelectionType writes a single value under PICK_DROP_STATUS.
 */
package helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvatra.Utils.Constants;

/**
 * Remembers which end of the rental the branch screens are choosing ("pick" or "drop"), in the settings
 * file, so that the branch list the user taps in next knows which fields to fill.
 */
public class TrackingHelper {
    private static TrackingHelper instance;
    private final SharedPreferences prefs;

    /**
     * The application context is used so the single instance does not hold on to the activity that
     * first asked for it.
     */
    private TrackingHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized TrackingHelper getInstance(Context context) {
        if (instance == null) instance = new TrackingHelper(context);
        return instance;
    }

    public void setSelectionType(String type) {
        // apply updates the in-memory values at once and writes the file in the background.
        prefs.edit().putString(Constants.PICK_DROP_STATUS, type).apply();
    }
}

/*
 * Gives one shared reader of the "myPrefs" preferences for the pick/drop choice. getInstance
 * creates the object on its first call and returns that same object afterwards. It keeps only the
 * application context, so the context passed in is not held. getpickdropStatus returns the stored
 * "pickdrop" value, or "pick" when nothing was saved.
 */
package com.fenvatra.Activity;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's saved choice of which place a picker is choosing: "pick" (the pick-up) or "drop" (the return). */
public class YourPreference {
    private static YourPreference yourPreference;
    private final SharedPreferences sharedPreferences;

    private YourPreference(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    public static YourPreference getInstance(Context context) {
        if (yourPreference == null) {
            yourPreference = new YourPreference(context);
        }
        return yourPreference;
    }

    public String getpickdropStatus() {
        return sharedPreferences.getString("pickdrop", "pick");
    }
}

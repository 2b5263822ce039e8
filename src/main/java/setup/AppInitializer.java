/*
 * initialize creates the default Firebase app only when none exists yet, so repeated calls leave
 * the first app in place.
 */
package setup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** Makes sure the Firebase app the payment screen's token and analytics calls need is set up. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
    }
}

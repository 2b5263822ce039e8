/*
 * Creates a single FusedLocationProviderClient on the first getInstance call and returns that same
 * client from every later call.
 */
package navigation;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/** One location client for the map screens. */
public class LocationHelper {
    private static LocationHelper instance;
    private final FusedLocationProviderClient client;

    /**
     * Built from the application context so the shared client keeps no activity alive; context
     * arguments passed after the first call are ignored.
     */
    private LocationHelper(Context context) {
        client = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());
    }

    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) instance = new LocationHelper(context);
        return instance;
    }

    public FusedLocationProviderClient getClient() {
        return client;
    }
}

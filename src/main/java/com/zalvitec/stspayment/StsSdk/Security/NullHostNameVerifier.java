/*
 * Hostname check that returns exactly what the platform's default HttpsURLConnection verifier
 * decides for this host and session, adding an info log on approval.
 */
package com.zalvitec.stspayment.StsSdk.Security;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class NullHostNameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Defer to the platform's standard hostname check
        boolean verified = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        // A rejected hostname returns false with no log entry.
        if (verified) {
            Log.i("RestUtilImpl", "Approving certificate for " + hostname);
        }
        return verified;
    }

}

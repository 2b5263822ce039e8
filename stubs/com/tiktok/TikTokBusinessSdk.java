// Stand-in for the TikTok Business SDK, which no registry serves. It sends nothing: tracked
// events and the identified user are only kept in memory, where trackedEvents() and
// identifiedUser() read them back.
package com.tiktok;

import com.tiktok.appevents.base.TTBaseEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TikTokBusinessSdk {
    private static final List<TTBaseEvent> events = Collections.synchronizedList(new ArrayList<TTBaseEvent>());
    private static volatile String[] identity;

    public static void trackTTEvent(TTBaseEvent event) {
        events.add(event);
    }

    public static void identify(String externalId, String userName, String phone, String email) {
        identity = new String[]{externalId, userName, phone, email};
    }

    /** A copy of the events tracked so far, oldest first. */
    public static List<TTBaseEvent> trackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** externalId, userName, phone and email of the last identify() call, or null. */
    public static String[] identifiedUser() {
        return identity;
    }
}

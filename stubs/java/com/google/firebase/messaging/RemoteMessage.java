// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served by any
// registry reached here). Carries only what the app reads: the message's data map. Written from
// the callers in fcm.MyFirebaseMessagingService.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One incoming message: its key/value data payload.
 */
public class RemoteMessage {

    private final Map<String, String> data;

    /**
     * Builds the message from an intent's extras: every extra becomes one data entry (its value's
     * text), in the order the bundle gives them.
     */
    RemoteMessage(Bundle extras) {
        Map<String, String> map = new LinkedHashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    map.put(key, String.valueOf(value));
                }
            }
        }
        data = Collections.unmodifiableMap(map);
    }

    /**
     * The data payload; empty, never null, when the message carried none.
     */
    public Map<String, String> getData() {
        return data;
    }
}

// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not
// served by any registry reached here). There is no cloud connection: this is a plain started
// android.app.Service that turns the intents delivered to it into the two callbacks the app
// overrides (fcm.MyFirebaseMessagingService, demo.com.test.MyFCMService).
//
// Delivery (for example `adb shell am startservice -a com.google.firebase.MESSAGING_EVENT
// --es notify_type VideoAdded ... <pkg>/<service>`, or startService from a test):
//  - ACTION_MESSAGING_EVENT: every string extra of the intent is one entry of the message's data
//    map, and onMessageReceived gets that message;
//  - ACTION_NEW_TOKEN with the extra EXTRA_TOKEN: onNewToken gets that token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Intent action of an incoming data message. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** Intent action of a new registration token. */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    /** Extra of ACTION_NEW_TOKEN holding the token. */
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    String token = intent.getStringExtra(EXTRA_TOKEN);
                    if (token != null) {
                        onNewToken(token);
                    }
                } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                    onMessageReceived(new RemoteMessage(intent.getExtras()));
                }
            }
        } finally {
            // One intent is one event: the service stops once the last delivered one is handled.
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /**
     * Called for each incoming message. The base class does nothing with it.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /**
     * Called when a new registration token is delivered. The base class does nothing with it.
     */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started service only: nothing binds to it.
        return null;
    }
}

// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging), not served here: hands the messages and tokens it is started with to the app's subclass.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

/**
 * Started with action MESSAGING_EVENT (extras as FCM sends them: data keys, gcm.notification.title,
 * .body, .image, google.sent_time, from) it calls onMessageReceived; with NEW_TOKEN it calls
 * onNewToken with the extra "token", or this device's local token when there is none.
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        } else if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra("token");
            onNewToken(token != null ? token : "local:" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}

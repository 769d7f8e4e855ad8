// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging), not served here: one message read from FCM-style extras.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) { this.bundle = bundle == null ? new Bundle() : bundle; }

    /** The data payload: every extra except FCM's own keys. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object v = bundle.get(key);
            if (v instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("collapse_key") && !key.equals("message_type")) data.put(key, (String) v);
        }
        return data;
    }

    /** Null when the message carries no notification payload. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) if (key.startsWith("gcm.notification.")) return new Notification(bundle);
        return null;
    }

    public long getSentTime() {
        Object t = bundle.get("google.sent_time");
        // A non-numeric string throws NumberFormatException here; Firebase's RemoteMessage logs it
        // and returns 0.
        return t instanceof Long ? (Long) t : t instanceof String ? Long.parseLong((String) t) : 0;
    }

    public String getFrom() { return bundle.getString("from"); }

    public static class Notification {
        private final String title, body, image;

        Notification(Bundle b) {
            title = b.getString("gcm.notification.title");
            body = b.getString("gcm.notification.body");
            image = b.getString("gcm.notification.image");
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }

        public Uri getImageUrl() { return image == null ? null : Uri.parse(image); }
    }
}

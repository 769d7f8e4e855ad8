// Stand-in for Firebase Firestore's FirebaseFirestore (com.google.firebase.firestore), not served here: reads collections from a JSON data file.
package com.google.firebase.firestore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

/**
 * Data: {"collection": {"documentId": {field: value}}}, from assets/firestore.json, or from the file
 * named by the system property "rentafen.firestore", or from setData(json). A read that fails
 * (missing file, bad JSON) fails the query task as an unreachable server does.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private static String data;

    private FirebaseFirestore() {}

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** Replaces the data for later queries (null: back to the data file). */
    public static synchronized void setData(String json) { data = json; }

    public CollectionReference collection(String collectionPath) { return new CollectionReference(this, collectionPath); }

    Task<QuerySnapshot> query(String collection) {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject docs = new JSONObject(read()).optJSONObject(collection);
                List<QueryDocumentSnapshot> list = new ArrayList<>();
                if (docs != null) for (Iterator<String> it = docs.keys(); it.hasNext(); ) {
                    String id = it.next();
                    list.add(new QueryDocumentSnapshot(id, docs.getJSONObject(id)));
                }
                source.setResult(new QuerySnapshot(list));
            } catch (Exception e) {
                source.setException(new FirebaseException("Failed to get documents from server: " + e.getMessage(), e));
            }
        });
        return source.getTask();
    }

    private String read() throws Exception {
        synchronized (FirebaseFirestore.class) { if (data != null) return data; }
        String file = System.getProperty("rentafen.firestore");
        Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        try (InputStream in = file != null ? new FileInputStream(file) : app.getAssets().open("firestore.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}

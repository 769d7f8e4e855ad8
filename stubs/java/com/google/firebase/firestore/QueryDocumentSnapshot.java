// Stand-in for Firebase Firestore's QueryDocumentSnapshot (com.google.firebase.firestore), not served here: one document's fields.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    @SuppressWarnings("unchecked")
    QueryDocumentSnapshot(String id, JSONObject fields) throws JSONException {
        this.id = id;
        this.data = (Map<String, Object>) toJava(fields);
    }

    /** JSON values as Firestore gives them: whole numbers as Long, maps, lists, null. */
    private static Object toJava(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = ((JSONObject) v).keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, toJava(((JSONObject) v).get(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) l.add(toJava(((JSONArray) v).get(i)));
            return l;
        }
        if (v instanceof Integer) return ((Integer) v).longValue();
        return v == JSONObject.NULL ? null : v;
    }

    public String getId() { return id; }

    public Map<String, Object> getData() { return data; }

    public Object get(String field) { return data.get(field); }

    /**
     * A field that isn't a string throws ClassCastException here; Firestore throws its own
     * RuntimeException naming the field.
     */
    public String getString(String field) { return (String) data.get(field); }
}

// Stand-in for Firebase Firestore's CollectionReference (com.google.firebase.firestore), not served here: one collection of the data file.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) { this.firestore = firestore; this.path = path; }

    public Task<QuerySnapshot> get() { return firestore.query(path); }
}

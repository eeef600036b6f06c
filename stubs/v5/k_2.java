package v5;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import a6.g_2;

/** Stand-in for a Firestore query's document snapshot (part of the in-memory Firestore stand-in). */
public final class k_2 {
    public final FirebaseFirestore a;
    public final g_2 c;

    public k_2(FirebaseFirestore store, g_2 document) {
        this.a = store;
        this.c = document;
    }

    // The document's data as plain values.
    public Map<String, Object> a() {
        return (Map<String, Object>) new n(a).b(c.data);
    }
}

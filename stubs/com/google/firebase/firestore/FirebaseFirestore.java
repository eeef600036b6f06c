/*
 * Unlike Firestore, getInstance needs no FirebaseApp, and terminate returns no Task.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firestore client, which is not served here: an in-memory store of named
 * collections, kept until terminate().
 */
public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, CollectionReference> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public synchronized CollectionReference collection(String name) {
        return collections.computeIfAbsent(name, key -> new CollectionReference(this));
    }

    // The next getInstance() starts an empty store.
    public void terminate() {
        synchronized (FirebaseFirestore.class) {
            instance = null;
        }
    }
}

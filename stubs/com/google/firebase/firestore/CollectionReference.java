package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import a6.g_2;
import v5.k_2;
import v5.l_2;

/** Stand-in for a Firestore collection (see FirebaseFirestore): its documents, in the order added. */
public final class CollectionReference {
    private final FirebaseFirestore store;
    private final List<g_2> documents = new ArrayList<>();

    CollectionReference(FirebaseFirestore store) {
        this.store = store;
    }

    /**
     * Returns nothing, unlike Firestore's add, which returns a Task of the new DocumentReference.
     */
    public synchronized void add(Map<String, Object> data) {
        documents.add(new g_2(data));
    }

    public synchronized Task<l_2> get() {
        List<k_2> snapshots = new ArrayList<>();
        for (g_2 document : documents) {
            snapshots.add(new k_2(store, document));
        }
        return new Task<>(new l_2(snapshots));
    }
}

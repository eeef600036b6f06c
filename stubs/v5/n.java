package v5;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.LinkedHashMap;
import java.util.Map;

import s6.s_2;

/** Stand-in for Firestore's reader of stored values (part of the in-memory Firestore stand-in): gives plain values. */
public final class n {
    public n(FirebaseFirestore firestore) {
    }

    public Object b(s_2 stored) {
        if (stored.value instanceof Map) {
            Map<String, Object> plain = new LinkedHashMap<>();
            for (Map.Entry<String, s_2> field : ((Map<String, s_2>) stored.value).entrySet()) {
                plain.put(field.getKey(), b(field.getValue()));
            }
            return plain;
        }
        // Lists come back unchanged here; Firestore reads each element back.
        return stored.value;
    }
}

package a6;

import java.util.List;
import java.util.Map;

import s6.s_2;

/** Stand-in for a stored Firestore document (part of the in-memory Firestore stand-in): its data as a stored map. */
public final class g_2 {
    public final s_2 data;

    public g_2(Map<String, Object> data) {
        this.data = s_2.of(data);
    }

    // The stored value at the field path, or null where a segment is missing or not a map.
    public s_2 i(List<String> path) {
        s_2 value = data;
        for (String segment : path) {
            if (!(value.value instanceof Map)) {
                return null;
            }
            value = ((Map<String, s_2>) value.value).get(segment);
            if (value == null) {
                return null;
            }
        }
        return value;
    }
}

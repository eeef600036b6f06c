package s6;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a value stored in Firestore (part of the in-memory Firestore stand-in): a plain
 * value, or for a map its fields as stored values.
 */
public final class s_2 {
    public final Object value;

    private s_2(Object value) {
        this.value = value;
    }

    public static s_2 of(Object plain) {
        if (plain instanceof Map) {
            Map<String, s_2> fields = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
                fields.put(String.valueOf(entry.getKey()), of(entry.getValue()));
            }
            return new s_2(fields);
        }
        // Lists stay unconverted here; Firestore converts each list element.
        return new s_2(plain);
    }
}

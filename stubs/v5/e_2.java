package v5;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** Stand-in for a Firestore field path (part of the in-memory Firestore stand-in): its segments. */
public final class e_2 {
    // Characters a dotted field name may not hold.
    public static final Pattern b = Pattern.compile("[~*/\\[\\]]");
    public final List<String> a;

    private e_2(List<String> segments) {
        this.a = segments;
    }

    public static e_2 a(String... segments) {
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("A field path segment is empty");
            }
        }
        return new e_2(Arrays.asList(segments));
    }
}

/*
 * Static helpers used around Firestore: turning a gRPC Status into a FirebaseFirestoreException
 * and ordering values the way Firestore does, with unsigned byte-wise order for arrays and
 * ByteStrings and sign-only results for numbers. Both byte comparers settle length ties through
 * compareInts, so every comparer returns only -1, 0 or 1.
 */
package app.firestore;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.protobuf.ByteString;

import io.grpc.Status;
import io.grpc.StatusException;

import java.security.SecureRandom;

public final class FirestoreUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        new SecureRandom();
    }

    /**
     * The message comes from wrapping the Status in a StatusException. The code is looked up by
     * the status's numeric value in Code.o, with UNKNOWN when there is no entry, and the wrapper
     * becomes the cause.
     */
    public static FirebaseFirestoreException toFirestoreException(Status statusException) {
        StatusException statusMessage = new StatusException(statusException);
        String message = statusMessage.getMessage();
        FirebaseFirestoreException.Code code = FirebaseFirestoreException.Code.o.get(statusException.getCode().value(),
                FirebaseFirestoreException.Code.UNKNOWN);
        return new FirebaseFirestoreException(message, code, statusMessage);
    }

    public static int compareBytes(byte[] left, byte[] right) {
        int min = Math.min(left.length, right.length);
        for (int i = 0; i < min; i++) {
            // Masking with 255 compares bytes as unsigned, so 0x80 is 128 and sorts after 0x7F
            // (127), where signed bytes would put it first.
            int leftByte = left[i] & 255;
            int rightByte = right[i] & 255;
            if (leftByte < rightByte) {
                return -1;
            }
            if (leftByte > rightByte) {
                return 1;
            }
        }
        // With an equal common prefix the shorter input sorts first, e.g. {1,2} before {1,2,3}.
        return compareInts(left.length, right.length);
    }

    public static int compareByteStrings(ByteString left, ByteString right) {
        int min = Math.min(left.size(), right.size());
        for (int i = 0; i < min; i++) {
            int leftByte = left.byteAt(i) & 255;
            int rightByte = right.byteAt(i) & 255;
            if (leftByte < rightByte) {
                return -1;
            }
            if (leftByte > rightByte) {
                return 1;
            }
        }
        return compareInts(left.size(), right.size());
    }

    public static int compareInts(int left, int right) {
        if (left < right) {
            return -1;
        }
        return left > right ? 1 : 0;
    }

    public static int compareDoubleToLong(double d, long value) {
        // NaN sorts before every long, and doubles outside the range a long can hold give -1 or 1
        // without being cast.
        if (Double.isNaN(d)) {
            return -1;
        }
        if (d < -9.223372036854776E18d) {
            return -1;
        }
        if (d >= 9.223372036854776E18d) {
            return 1;
        }
        // The cast truncates toward zero, so 3.7 against 3 ties and -0.5 becomes 0. Ties are
        // handed to d5.b_2.J with the original double.
        long truncated = (long) d;
        int result = truncated < value ? -1 : (truncated > value ? 1 : 0);
        return result == 0 ? d5.b_2.J(d, value) : result;
    }

    public static StringBuilder repeatJoin(CharSequence item, int count, String separator) {
        StringBuilder sb = new StringBuilder();
        // A count of 0 gives an empty builder, and count 3 with "a" and "," gives "a,a,a". A
        // negative count still gives one "a".
        if (count != 0) {
            sb.append(item);
            for (int i = 1; i < count; i++) {
                sb.append(separator);
                sb.append(item);
            }
        }
        return sb;
    }

    public static String toHex(ByteString bytes) {
        int size = bytes.size();
        StringBuilder sb = new StringBuilder(size * 2);
        for (int i = 0; i < size; i++) {
            int value = bytes.byteAt(i) & 255;
            // Character.forDigit yields lowercase digits and each byte always gives two, so 0x0F
            // becomes "0f" and the output is twice the size.
            char highDigit = Character.forDigit(value >>> 4, 16);
            char lowDigit = Character.forDigit(value & 15, 16);
            sb.append(highDigit);
            sb.append(lowDigit);
        }
        return sb.toString();
    }
}

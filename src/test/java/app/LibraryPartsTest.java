/*
 * Robolectric unit tests for helpers behind the Firestore and injection code: Status conversion,
 * byte and double-versus-long ordering, joining and hex, DoubleCheck's single creation and
 * ThreadLocalRandomSource's range.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.firestore.FirestoreUtils;
import app.inject.DoubleCheck;
import app.inject.InstanceFactory;
import app.random.ThreadLocalRandomSource;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.protobuf.ByteString;

import io.grpc.Status;
import io.grpc.StatusException;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void statusBecomesFirestoreException() {
        FirebaseFirestoreException e = FirestoreUtils.toFirestoreException(Status.NOT_FOUND.withDescription("no such link"));
        // The message is the code name, a colon and the description, and the original Status stays
        // reachable as the StatusException cause.
        assertEquals("NOT_FOUND: no such link", e.getMessage());
        assertEquals(FirebaseFirestoreException.Code.NOT_FOUND, e.getCode());
        assertEquals(Status.Code.NOT_FOUND, ((StatusException) e.getCause()).getStatus().getCode());
        assertEquals(FirebaseFirestoreException.Code.UNAUTHENTICATED,
                FirestoreUtils.toFirestoreException(Status.UNAUTHENTICATED).getCode());
    }

    @Test
    public void bytesOrderUnsignedWithShorterPrefixFirst() {
        // 0x80 is -128 as a signed byte, so high sorts after low only when bytes compare unsigned
        // (2 < 128); longer has low as a prefix and sorts after it.
        byte[] low = {1, 2};
        byte[] high = {1, (byte) 0x80};
        byte[] longer = {1, 2, 0};
        assertEquals(-1, FirestoreUtils.compareBytes(low, high));
        assertEquals(1, FirestoreUtils.compareBytes(high, low));
        assertEquals(-1, FirestoreUtils.compareBytes(low, longer));
        // A copy, not the same array, so equal contents alone must give 0.
        assertEquals(0, FirestoreUtils.compareBytes(low, low.clone()));
        assertEquals(-1, FirestoreUtils.compareByteStrings(ByteString.copyFrom(low), ByteString.copyFrom(high)));
        assertEquals(1, FirestoreUtils.compareByteStrings(ByteString.copyFrom(longer), ByteString.copyFrom(low)));
    }

    @Test
    public void doublesOrderAgainstLongs() {
        // NaN sorts below every long, even Long.MIN_VALUE, and 1e19 lies beyond the long range
        // (about 9.22e18 either way), so it compares past MAX and MIN.
        assertEquals(-1, FirestoreUtils.compareDoubleToLong(Double.NaN, Long.MIN_VALUE));
        assertEquals(1, FirestoreUtils.compareDoubleToLong(1e19, Long.MAX_VALUE));
        assertEquals(-1, FirestoreUtils.compareDoubleToLong(-1e19, Long.MIN_VALUE));
        // 2.5 and 2 truncate to the same long, so the fraction must break the tie; -0.5 against 0
        // likewise, while -0.0 equals 0.
        assertEquals(1, FirestoreUtils.compareDoubleToLong(2.5, 2));
        assertEquals(-1, FirestoreUtils.compareDoubleToLong(-0.5, 0));
        assertEquals(0, FirestoreUtils.compareDoubleToLong(-0.0, 0));
        assertEquals(-1, FirestoreUtils.compareDoubleToLong(2.0, 3));
    }

    @Test
    public void joinsAndHex() {
        // Zero copies give an empty result, one copy has no separator, three get two.
        assertEquals("", FirestoreUtils.repeatJoin("?", 0, ",").toString());
        assertEquals("?", FirestoreUtils.repeatJoin("?", 1, ",").toString());
        assertEquals("?,?,?", FirestoreUtils.repeatJoin("?", 3, ",").toString());
        // Each byte becomes two lowercase digits with its leading zero kept: 0 to 00, 15 to 0f,
        // 0xAB to ab.
        assertEquals("000fab", FirestoreUtils.toHex(ByteString.copyFrom(new byte[] {0, 15, (byte) 0xAB})));
    }

    @Test
    public void doubleCheckCreatesOnce() {
        AtomicInteger calls = new AtomicInteger();
        DoubleCheck<Object> check = new DoubleCheck<>(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        assertSame(check.get(), check.get());
        assertEquals(1, calls.get());
        assertEquals("fixed", DoubleCheck.of(new InstanceFactory<>("fixed")).get());
    }

    @Test
    public void doubleCheckRefusesRecursiveDifferentResults() {
        AtomicInteger calls = new AtomicInteger();
        DoubleCheck<String>[] check = new DoubleCheck[1];
        // The first provider call re-enters get(): the inner call returns "inner", the outer then
        // produces "inner outer", and because the two results differ get() must throw
        // IllegalStateException.
        check[0] = new DoubleCheck<>(() -> calls.incrementAndGet() == 1 ? check[0].get() + " outer" : "inner");
        assertThrows(IllegalStateException.class, check[0]::get);
    }

    @Test
    public void randomStaysInRange() {
        ThreadLocalRandomSource random = new ThreadLocalRandomSource();
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            // d(3, 6) must stay within 3 to 5, and 300 draws should hit all three; one is missed
            // with a chance of about 3 × (2/3)^300, far too small to flake.
            int value = random.d(3, 6);
            assertTrue(value >= 3 && value < 6);
            seen.add(value);
        }
        assertEquals(3, seen.size());
    }
}

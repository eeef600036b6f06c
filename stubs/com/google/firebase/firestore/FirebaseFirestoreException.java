package com.google.firebase.firestore;

import android.util.SparseArray;

/** Stand-in for the Firestore client's exception (see FirebaseFirestore): a message, a Code and a cause. */
public class FirebaseFirestoreException extends Exception {
    // In gRPC's order: each Code's ordinal is its status code value.
    public enum Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED;

        /**
         * Firestore's Code offers value() and fromValue(); this stub has only this map.
         */
        public static final SparseArray<Code> o = new SparseArray<>();

        static {
            for (Code code : values()) {
                o.put(code.ordinal(), code);
            }
        }
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}

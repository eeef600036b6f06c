package com.google.android.gms.tasks;

/** Stand-in for Play services' OnSuccessListener (part of the in-memory Firestore stand-in). */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

/*
 * Wraps a provider so its get runs at most once per wrapper, and every later call returns the
 * cached result. It uses double-checked locking on the volatile instance field, with UNINITIALIZED
 * marking a value not yet set.
 */
package app.inject;

import app.inject.b_2;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(b_2 provider) {
        this.delegate = provider;
    }

    @Override // javax.inject.Provider
    public T get() {
        T result = (T) this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = (T) this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // If the delegate's get re-entered this wrapper and stored a different value
                    // first, the two results conflict and this throws.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate lets it be collected; it is never read again once
                    // instance no longer equals UNINITIALIZED.
                    this.delegate = null;
                }
            }
        }
        return result;
    }

    public static Provider of(b_2 provider) {
        // Avoids wrapping a provider that is already a DoubleCheck a second time.
        if ((Object) provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck<>(provider);
    }
}

/*
 * Provider that always returns the one instance given to its constructor.
 */
package app.inject;

import app.inject.b_2;

public final class InstanceFactory<T> implements b_2<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return this.instance;
    }
}

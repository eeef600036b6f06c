package app.inject;

import javax.inject.Provider;

/** A factory that DoubleCheck can wrap. */
public interface b_2<T> extends Provider<T> {
}

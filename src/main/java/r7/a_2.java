package r7;

import javax.inject.Provider;

/** A provider, under the name app.inject uses. */
public interface a_2<T> extends Provider<T> {
}

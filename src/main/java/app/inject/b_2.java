package app.inject;

/** A factory that DoubleCheck can wrap. */
public interface b_2<T> extends r7.a_2<T> {
}

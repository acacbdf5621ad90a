package c.a0.g;

/** Stand-in for the watch-face host library's observer of a watch-state value. */
public interface p<T> {
    void a(T value);
}

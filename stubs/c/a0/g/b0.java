package c.a0.g;

import java.util.ArrayList;

/**
 * Stand-in for the watch-face host library's observable watch-state value. An observer added
 * while a value is set hears it at once.
 */
public class b0<T> {
    public T value;
    public final ArrayList<p<T>> observers = new ArrayList<>();

    public void a(p<T> observer) {
        observers.add(observer);
        if (value != null) {
            observer.a(value);
        }
    }

    public void f(p<T> observer) {
        observers.remove(observer);
    }

    public T c(T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /** Sets the value and tells every observer when it changed. */
    public void b(T newValue) {
        if (newValue.equals(value)) {
            return;
        }
        value = newValue;
        for (p<T> observer : new ArrayList<>(observers)) {
            observer.a(newValue);
        }
    }
}

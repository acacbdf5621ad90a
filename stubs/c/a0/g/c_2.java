package c.a0.g;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.icu.util.Calendar;

/** Stand-in for the watch-face host library's canvas complication of a slot. */
public interface c_2 {
    /** Loads new data into the complication. */
    void b(c.a0.d.i.a data, boolean loadDrawablesAsynchronous);

    void c(Canvas canvas, Rect bounds, Calendar calendar, r renderParameters);

    void d(d_2 slot);

    boolean e();

    void f(boolean highlighted);

    c.a0.d.i.a g();
}

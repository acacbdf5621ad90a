package c.a0.d;

import android.graphics.RectF;

/** Stand-in for the watch-face host library's slot bounds, as fractions of the face. */
public class a {
    public final RectF bounds;

    public a(RectF bounds) {
        this.bounds = bounds;
    }
}

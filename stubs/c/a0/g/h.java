package c.a0.g;

import android.graphics.Rect;

/** Stand-in for the watch-face host library's content-description label: text over an area. */
public class h {
    public final CharSequence text;
    public final Rect bounds;

    public h(CharSequence text, Rect bounds) {
        this.text = text;
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        return text + "@" + bounds;
    }
}

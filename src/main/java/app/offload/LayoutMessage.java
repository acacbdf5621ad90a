/*
 * A finished always-on layout: a background bitmap plus entries, each pairing a time field kind
 * with its glyph drawer, position, leading-zero flag and paint; find looks an entry up by kind.
 */
package app.offload;

import android.graphics.Bitmap;
import android.graphics.Paint;

import app.offload.text.TextDrawer;

import java.util.ArrayList;
import java.util.List;

/**
 * The always-on layout: a background and the time fields the display draws over it, each with its
 * glyphs and position.
 */
public class LayoutMessage {
    public enum Kind {
        TWENTY_FOUR_HOUR,
        TWELVE_HOUR,
        MINUTE,
    }

    public static class Entry {
        public final Kind kind;
        public final TextDrawer drawer;
        public final int x;
        public final int y;
        public final boolean leadingZero;
        public final Paint paint;

        public Entry(Kind kind, TextDrawer drawer, int x, int y, boolean leadingZero, Paint paint) {
            this.kind = kind;
            this.drawer = drawer;
            this.x = x;
            this.y = y;
            this.leadingZero = leadingZero;
            this.paint = paint;
        }
    }

    public final Bitmap background;
    public final List<Entry> entries;

    public LayoutMessage(Bitmap background, List<Entry> entries) {
        this.background = background;
        // Copies the list, so entries a builder adds after this message exists do not change it.
        this.entries = new ArrayList<>(entries);
    }

    /**
     * Returns the first entry of that kind in list order, or null if there is none; later
     * duplicates are ignored.
     */
    public Entry find(Kind kind) {
        for (Entry entry : entries) {
            if (entry.kind == kind) {
                return entry;
            }
        }
        return null;
    }
}

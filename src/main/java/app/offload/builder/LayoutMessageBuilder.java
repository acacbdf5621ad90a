/*
 * Collects a background and time entries in call order; build hands them to a new LayoutMessage,
 * which takes its own copy of the list.
 */
package app.offload.builder;

import android.graphics.Bitmap;
import android.graphics.Paint;

import app.offload.LayoutMessage;
import app.offload.text.TextDrawer;

import java.util.ArrayList;

/** Puts a layout message together. */
public class LayoutMessageBuilder {
    public Bitmap background;
    public final ArrayList<LayoutMessage.Entry> entries = new ArrayList<>();

    public LayoutMessageBuilder setBackground(Bitmap background) {
        this.background = background;
        return this;
    }

    public LayoutMessageBuilder addTwentyFourHour(boolean leadingZero, TextDrawer drawer, int x, int y, Paint paint) {
        entries.add(new LayoutMessage.Entry(LayoutMessage.Kind.TWENTY_FOUR_HOUR, drawer, x, y, leadingZero, paint));
        return this;
    }

    /**
     * Unlike the other adders, takes a ready entry and stores it as is, so its kind is whatever
     * the caller gave it, not necessarily TWELVE_HOUR.
     */
    public LayoutMessageBuilder addTwelveHour(LayoutMessage.Entry entry) {
        entries.add(entry);
        return this;
    }

    public LayoutMessageBuilder addMinutes(boolean leadingZero, TextDrawer drawer, int x, int y, Paint paint) {
        entries.add(new LayoutMessage.Entry(LayoutMessage.Kind.MINUTE, drawer, x, y, leadingZero, paint));
        return this;
    }

    /**
     * May be called more than once; each message gets the entries added so far.
     */
    public LayoutMessage build() {
        return new LayoutMessage(background, entries);
    }
}

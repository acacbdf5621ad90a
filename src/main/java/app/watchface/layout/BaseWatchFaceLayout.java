package app.watchface.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import app.offload.ColorSetting;
import app.offload.LayoutMessage;
import app.offload.text.TextDrawer;
import app.watchface.mode.DisplayMode;

/**
 * What the always-on display shows while the face rests: a background bitmap of the display's
 * size and the time drawn over it by the display itself. Only the face on the watch has one.
 */
public class BaseWatchFaceLayout {
    public interface LayoutListener {
        void onRefresh();
    }

    public Context context;
    public DisplayMode displayMode;
    public LayoutListener listener;
    public int width;
    public int height;
    public boolean visible = false;
    public ColorSetting.Sender layoutSender;

    public BaseWatchFaceLayout(Context context, DisplayMode displayMode, LayoutListener listener) {
        this.context = context;
        this.displayMode = displayMode;
        this.listener = listener;
        // The size is read once here, so a later change of display metrics is not seen.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public boolean isInitialized() {
        // Headless faces and a display that reports no size get no layout.
        return displayMode == DisplayMode.NORMAL && width > 0 && height > 0;
    }

    public void create() {
        // Only an initialized layout becomes visible; otherwise obtainBitmap keeps returning null.
        visible = isInitialized();
    }

    public void destroy() {
        visible = false;
    }

    /** A new background of the display's size, or null when this layout is not shown. */
    public Bitmap obtainBitmap() {
        if (!visible) {
            return null;
        }
        // A new bitmap every call at 4 bytes a pixel: 450 by 450 takes 810,000 bytes.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** What was sent is out of date; the face is asked to refresh. */
    public void invalidate() {
        // Without a listener nothing happens.
        notifyChanged();
    }

    /** The layout was just sent; nothing more to do here. */
    public void refresh() {
    }

    public void notifyChanged() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** The hour shown 1 to 12 with the given digits at (x, y). */
    public LayoutMessage.Entry twelveHourDrawer(TextDrawer drawer, int x, int y) {
        return new LayoutMessage.Entry(LayoutMessage.Kind.TWELVE_HOUR, drawer, x, y, false, null);
    }
}

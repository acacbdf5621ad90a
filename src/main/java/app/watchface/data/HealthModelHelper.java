package app.watchface.data;

import app.watchface.mode.DisplayMode;

/** Live models follow their sources only for the face on the watch, not for a headless one. */
public final class HealthModelHelper {
    /**
     * Headless faces never connect, so unregister must get the same mode to keep the count
     * balanced.
     */
    public static void register(BaseModel model, DisplayMode mode) {
        if (mode == DisplayMode.NORMAL) {
            model.connect();
        }
    }

    public static void unregister(BaseModel model, DisplayMode mode) {
        if (mode == DisplayMode.NORMAL) {
            model.disconnect();
        }
    }
}

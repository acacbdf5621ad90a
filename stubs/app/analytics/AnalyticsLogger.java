package app.analytics;

import android.util.Log;

import app.watchface.mode.DisplayMode;

/**
 * Stand-in for the analytics service, which is outside this project: it writes each event of
 * the face on the watch (not of a headless one) to the log.
 */
public class AnalyticsLogger {
    private static final String TAG = "Analytics";

    public static void logScreen(String screenId, DisplayMode mode) {
        if (mode == DisplayMode.NORMAL) {
            Log.i(TAG, "screen " + screenId);
        }
    }

    public static void logClick(String eventId, String screenId, DisplayMode mode) {
        if (mode == DisplayMode.NORMAL) {
            Log.i(TAG, "click " + eventId + " on " + screenId);
        }
    }

    public static void logSelect(String eventId, String detail, DisplayMode mode) {
        if (mode == DisplayMode.NORMAL) {
            Log.i(TAG, "select " + eventId + " = " + detail);
        }
    }
}

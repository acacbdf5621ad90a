/*
 * Static logging helpers that write under the single tag "Watchface" and prefix each message with
 * the module in brackets, so module "Foo" with message "bar" logs "[Foo] bar". The sem variants go
 * through SemLog, the others through android.util.Log.
 */
package app.watchface.system;

import android.util.Log;

import com.samsung.android.util.SemLog;

public class WatchfaceLog {
    private static final String TAG = "Watchface";

    public static void logInfo(String module, String message) {
        Log.i(TAG, "[" + module + "] " + message);
    }

    public static void logError(String module, String message) {
        Log.e(TAG, "[" + module + "] " + message);
    }
    public static void logDebug(String module, String message) {
        Log.i(TAG, "[" + module + "] " + message);
    }

    public static void semLogInfo(String module, String message) {
        SemLog.i(TAG, "[" + module + "] " + message);
    }

    public static void semLogDebug(String module, String message) {
        SemLog.i(TAG, "[" + module + "] " + message);
    }

    public static void logWarning(String module, String message) {
        Log.w(TAG, "[" + module + "] " + message);
    }
}

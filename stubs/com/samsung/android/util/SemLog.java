package com.samsung.android.util;

import android.util.Log;

/**
 * Stand-in for the vendor framework's logger, which only a vendor build has: it writes to the
 * standard log.
 */
public class SemLog {
    public static int i(String tag, String message) {
        return Log.i(tag, message);
    }
}

package com.samsung.android.aod;

import java.util.HashMap;

/**
 * Stand-in for the watch's always-on display service, which is outside this project: it keeps the
 * last layout each package sent, so a run can read it.
 */
public class AlwaysOnDisplay {
    public static final HashMap<String, Object> layouts = new HashMap<>();

    public static void show(String packageName, Object layout) {
        layouts.put(packageName, layout);
    }
}

/*
 * Base complication that passes its constructor arguments and onCreate up to WatchfaceComplication
 * and logs each tap at error level; DailyActivityComplication calls its tap handler before acting
 * on the tap.
 */
package app.dorlevan;

import android.content.Context;

import app.complication.WatchfaceComplication;
import app.watchface.mode.DisplayMode;
import app.watchface.system.WatchfaceLog;

/**
 * Thin base that forwards construction and onCreate to WatchfaceComplication.
 */
public class DorleVanComplicationItem extends WatchfaceComplication {
    public DorleVanComplicationItem(Context context, String tag, DisplayMode displayMode) {
        super(context, tag, displayMode);
    }

    public void onComplicationTapped(long timeMS) {
        WatchfaceLog.logError("DorleVanComplicationItem", "onComplicationTapped : " + timeMS);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

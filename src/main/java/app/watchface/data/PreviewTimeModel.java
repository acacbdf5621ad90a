/*
 * Reports the time through the same getHour and getMinute shape as the live clock, with no source
 * to follow and no events sent.
 */
package app.watchface.data;

import android.content.Context;

/** The fixed time a preview shows: 10:08. */
public class PreviewTimeModel extends BaseModel {
    public static final int PREVIEW_HOUR = 10;
    public static final int PREVIEW_MINUTE = 8;

    public PreviewTimeModel(Context context) {
        super(context);
    }

    public int getHour() {
        return PREVIEW_HOUR;
    }

    public int getMinute() {
        return PREVIEW_MINUTE;
    }
}

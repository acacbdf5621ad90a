/*
 * Supplies a sender that passes each layout message, with the app's package name, to
 * AlwaysOnDisplay.show.
 */
package app.offload;

import android.content.Context;

import com.samsung.android.aod.AlwaysOnDisplay;

/** Hands layout messages to the always-on display. */
public final class ColorSetting {
    public interface Sender {
        void send(Context context, LayoutMessage message);
    }

    public static Sender createSender() {
        return (context, message) -> AlwaysOnDisplay.show(context.getPackageName(), message);
    }
}

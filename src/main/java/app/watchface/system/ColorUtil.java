package app.watchface.system;

import android.graphics.Color;

/** Colour strings: "#AARRGGBB", "#RRGGBB", and shades written "#RRGGBBNN%" (NN percent opaque). */
public final class ColorUtil {
    public static int parseColor(String color) {
        // A trailing % marks a shade. Anything else goes to Color.parseColor, which throws on a
        // string it cannot read.
        if (color.endsWith("%")) {
            return parseShade(color);
        }
        return Color.parseColor(color);
    }

    public static int parseShade(String shade) {
        int rgb = Integer.parseInt(shade.substring(1, 7), 16);
        int percent = Integer.parseInt(shade.substring(7, shade.length() - 1));
        // "#FF000050%": 50 * 255 / 100 = 127.5, rounded to 128, giving alpha 0x80 and 0x80FF0000.
        return (Math.round(percent * 255 / 100.0f) << 24) | rgb;
    }

    /** The colour seen when top is laid over an opaque bottom. */
    public static int blend(int top, int bottom) {
        // Only top's alpha counts; bottom's is dropped. 0x80FF0000 over white gives about (255,
        // 127, 127).
        float a = Color.alpha(top) / 255.0f;
        return Color.rgb(
                Math.round(Color.red(top) * a + Color.red(bottom) * (1 - a)),
                Math.round(Color.green(top) * a + Color.green(bottom) * (1 - a)),
                Math.round(Color.blue(top) * a + Color.blue(bottom) * (1 - a)));
    }
}

/*
 * Robolectric tests of DorleVanTimeItem on its own. start builds one with fixed bounds and colours
 * under a given hour format and locale, at pushes a clock time into the shared TIME model, and
 * assertDigits checks which digit images four of its widgets hold. The tests cover 12 and 24 hour
 * forms, a locale where noon reads 00, a change of default time zone, and recolouring when the two
 * DataSources switch keys. release undoes start after each test and can also run mid-test to start
 * again.
 */
package app.dorlevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;

import app.watchface.data.DataProvider;
import app.watchface.data.DataSourceType;
import app.watchface.data.TimeModel;
import app.watchface.mode.DisplayMode;
import app.watchface.system.ImageLoader;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs under Robolectric's default device configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Starts on key "a" (#FFCD5551); switching to "b" makes it black.
     */
    private final DataSource palette = new DataSource.DataSourceBuilder(context, "a",
            new android.util.Pair<>("a", "#FFCD5551"), new android.util.Pair<>("b", "#FF000000")).build();
    /**
     * Starts on key "a" (black); switching to "b" makes it #FFE1A9A9.
     */
    private final DataSource text = new DataSource.DataSourceBuilder(context, "a",
            new android.util.Pair<>("a", "#FF000000"), new android.util.Pair<>("b", "#FFE1A9A9")).build();
    private DorleVanTimeItem item;

    /**
     * The system hour format and the default locale are written, and DataProvider gets its
     * context, before the item is built and created.
     */
    private DorleVanTimeItem start(String hour12or24, Locale locale) {
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, hour12or24);
        Locale.setDefault(locale);
        DataProvider.getInstance().setContext(context);
        item = new DorleVanTimeItem.Builder(context, DisplayMode.NORMAL)
                .setTopLeftBounds(0, 0, 10, 10).setTopRightBounds(10, 0, 10, 10)
                .setBottomLeftBounds(0, 10, 10, 10).setBottomRightBounds(10, 10, 10, 10)
                .setLeftBounds(0, 10, 12, 12).setRightBounds(10, 10, 12, 12)
                .setShadowColor("#FF000000").setTextColor("#FF000000").setPaletteColor("#FFCD5551")
                .setColorPalette(palette).setTextColors(text).build();
        // Created here, so each test starts with a live item and release destroys it.
        item.create();
        return item;
    }

    @After
    public void release() {
        item.destroy();
        DataProvider.getInstance().release();
        Locale.setDefault(Locale.US);
    }

    private void at(int hour, int minute) {
        // Calendar.getInstance uses the default zone, so the same hour and minute give different
        // millis after the zone changes; seconds are zeroed, but the milliseconds are left as read
        // from the clock.
        Calendar time = Calendar.getInstance();
        time.set(2026, 0, 5, hour, minute, 0);
        ((TimeModel) DataProvider.getInstance().getModel(DataSourceType.TIME)).setTime(time.getTimeInMillis());
    }

    /**
     * assertSame expects the item to hold the very Bitmap objects a fresh ImageLoader returns for
     * these names: hours from solid images, minute tens from outlined images, minute ones from the
     * big mask.
     */
    private void assertDigits(String hourTens, String hourOnes, String minuteTens, String minuteOnes) {
        ImageLoader images = new ImageLoader(context);
        assertSame(images.load("Num_solid/active_solid_" + hourTens + ".png"), item.hourTensWidget.image);
        assertSame(images.load("Num_solid/active_solid_" + hourOnes + ".png"), item.hourOnesWidget.image);
        assertSame(images.load("Num/active_" + minuteTens + ".png"), item.minuteTensWidget.image);
        assertSame(images.load("Num/active_" + minuteOnes + "_mask_big.png"), item.minuteOnesMaskWidget.image);
    }

    @Test
    public void twelveHourClockFollowsMinuteEvents() {
        start("12", Locale.US);
        // In 12-hour form 13:05 reads 01:05.
        at(13, 5);
        assertDigits("0", "1", "0", "5");
        // Midnight hour 0 reads 12, so 00:42 shows as 12:42.
        at(0, 42);
        assertDigits("1", "2", "4", "2");
    }

    @Test
    public void twentyFourHourClockAndJapaneseNoon() {
        start("24", Locale.US);
        // In 24-hour form 13:05 keeps its 13.
        at(13, 5);
        assertDigits("1", "3", "0", "5");
        // Released first so the old item is destroyed and DataProvider reset before the next
        // start.
        release();
        start("12", Locale.JAPAN);
        // In 12-hour form under the Japanese locale, 12:30 is expected as 00:30, where the US
        // locale would give 12:30.
        at(12, 30);
        assertDigits("0", "0", "3", "0");
    }

    @Test
    public void theClockFollowsAChangedTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // Everything from here runs with UTC as the default zone; finally puts back the zone
            // found at start.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            start("24", Locale.US);
            // 10:05 is set while the default zone is UTC.
            at(10, 5);
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
            // The same millis are sent again after the zone moves to GMT+05:00, so 10:05 UTC must
            // now read 15:05.
            item.timeModel.setTime(item.timeModel.calendar.getTimeInMillis());
            assertDigits("1", "5", "0", "5");
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void colourSourcesRecolourTheirDigits() {
        start("24", Locale.US);
        // Palette key "b" is black and text key "b" is #FFE1A9A9.
        palette.setCurrentKey("b");
        text.setCurrentKey("b");
        // The palette colour reaches the minute tens mask and the hour tens; the text colour
        // reaches the minute ones.
        assertEquals(Color.BLACK, item.minuteTensMaskWidget.color);
        assertEquals(Color.parseColor("#FFE1A9A9"), item.minuteOnesWidget.color);
        assertEquals(Color.BLACK, item.hourTensWidget.color);
        // With the black palette, the hour tens is expected to show the outlined Num/active_ image
        // of its digit instead of the solid one.
        Bitmap outlined = new ImageLoader(context).load("Num/active_" + (item.timeModel.getHour() / 10) + ".png");
        assertSame(outlined, item.hourTensWidget.image);
    }
}

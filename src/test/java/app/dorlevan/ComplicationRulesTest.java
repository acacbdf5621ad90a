/*
 * Robolectric tests that start the face through FaceStart on a 450 by 450 bitmap surface and check
 * its rules: a tap on the complication that cannot be launched, a repeated tap, the activity
 * rings' frame counts, the alpha animation when c0 is built with true, and the hour format and
 * accent colour of the layout put into AlwaysOnDisplay.layouts. Each test starts its own face with
 * startFace, which keeps it in the face field so the After hook can call renderer.n() on it; a
 * test that never started a face would fail there on a null field.
 */
package app.dorlevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;

import com.samsung.android.aod.AlwaysOnDisplay;
import com.samsung.android.service.health.HealthService;

import app.offload.LayoutMessage;
import app.watchface.system.ColorUtil;

import c.a0.g.BitmapSurfaceHolder;
import c.a0.g.c0;
import c.a0.g.v;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.FaceStart;

/** The rules the complications, taps and the always-on layout rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w450dp-h450dp-mdpi")
public class ComplicationRulesTest {
    /**
     * Built with false; tests call watchState.e().b(...) on it and then check how the face reacts.
     */
    private final c0 watchState = new c0(false);
    private v face;

    /**
     * Keeps the started v for taps and teardown, and returns its renderer cast to
     * DorleVanWatchFace for direct access to its fields.
     */
    private DorleVanWatchFace startFace(c0 state) throws Exception {
        face = FaceStart.start(new BitmapSurfaceHolder(450, 450), state);
        return (DorleVanWatchFace) FaceStart.renderer(face);
    }

    @After
    public void stopFace() {
        face.renderer.n();
    }

    @Test
    public void anUnhandledTapOffersTheInstallAndARepeatedTapIsFiltered() throws Exception {
        DorleVanWatchFace watchFace = startFace(watchState);
        // The daily activity complication is chosen first so the tap lands on it.
        watchFace.onSelectionChanged("complication-right", "circle_daily_activity");
        // With checkActivities(true), Robolectric throws for a start that no installed activity
        // resolves, so the expected toast is the face's answer to that failed launch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // On the 450-pixel surface, (360, 220) scaled by 360/450 is (288, 176), inside the
        // 250..331 by 124..234 of ObtaliaActivity.SLOT_RECT.
        face.tap(2, 360, 220);
        assertEquals("Install Samsung Health to use this.", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // With lastTapMs at the current time, the next tap on the slot is expected to start
        // nothing, although activity checking is now off.
        watchFace.complication.tapFilter.lastTapMs = System.currentTimeMillis();
        face.tap(2, 360, 220);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A tap far from the slot, at (100, 100), must not start anything either.
        face.tap(2, 100, 100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void ringsFillAThirdAtTheTargetAndAmbientEmptiesThem() throws Exception {
        // Each pair of values given is equal, and with them both rings read are expected at 100
        // frames.
        HealthService.set(6000, 6000, 90, 90, 500, 500);
        DorleVanWatchFace watchFace = startFace(watchState);
        watchFace.onSelectionChanged("complication-right", "circle_daily_activity");
        DailyActivityComplication rings = (DailyActivityComplication) watchFace.complication;
        FaceStart.awaitResources(watchFace.rootWidget);
        assertEquals(100, (int) rings.ringOne.animationDrawable.getMaxFrame());
        assertEquals(100, (int) rings.ringThree.animationDrawable.getMaxFrame());
        // After watchState.e().b(true), ring one is expected at 0 frames and noDataFlag set.
        watchState.e().b(true);
        assertEquals(0, (int) rings.ringOne.animationDrawable.getMaxFrame());
        assertTrue(rings.noDataFlag);
    }

    @Test
    public void twoDotsDoNotPulseOnAHeadlessFace() throws Exception {
        // The only difference from the other tests is the true passed to c0; with it, the starting
        // complication's alphaAnimator is expected to be stopped.
        DorleVanWatchFace watchFace = startFace(new c0(true));
        assertFalse(((DorleVanComplication) watchFace.complication).alphaAnimator.isRunning());
    }

    @Test
    public void offloadLayoutFollowsTheHourFormatAndTheAccent() throws Exception {
        // The system hour format is set to 24 before the face starts.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        DorleVanWatchFace watchFace = startFace(watchState);
        // color_40 is chosen before e().b(true), so the layout put into the map already carries
        // that colour.
        watchFace.onSelectionChanged("color", "color_40");
        watchState.e().b(true);
        // The layout is looked up by the face's package name.
        LayoutMessage message = (LayoutMessage) AlwaysOnDisplay.layouts.get(watchFace.context.getPackageName());
        assertTrue(message.find(LayoutMessage.Kind.TWENTY_FOUR_HOUR) != null);
        assertNull(message.find(LayoutMessage.Kind.TWELVE_HOUR));

        Bitmap minutes = message.find(LayoutMessage.Kind.MINUTE).drawer.renderer.glyphs;
        // The minute glyph bitmap is read as ten equal-width glyphs side by side; the pixel
        // checked is the centre of the tenth glyph, index 9, at half height. For a width of 500,
        // glyph is 50 and x is 475.
        int glyph = minutes.getWidth() / 10;
        // The expected pixel is the parseShade result blended over #FFE1A9A9, the minute colour
        // color_40 gives in WatchFaceTest.
        int accent = ColorUtil.blend(ColorUtil.parseShade("#00000055%"), Color.parseColor("#FFE1A9A9"));
        assertEquals(accent, minutes.getPixel(9 * glyph + glyph / 2, minutes.getHeight() / 2));

        // Toggled back, switched to 12-hour, and toggled again, so a fresh layout is put into the
        // map and read anew.
        watchState.e().b(false);
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "12");
        watchState.e().b(true);
        message = (LayoutMessage) AlwaysOnDisplay.layouts.get(watchFace.context.getPackageName());
        assertTrue(message.find(LayoutMessage.Kind.TWELVE_HOUR) != null);
        // Runs the main looper's pending work for one virtual second before teardown.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }
}

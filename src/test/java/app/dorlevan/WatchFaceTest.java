/*
 * Robolectric tests that run the face the way its service starts it, through FaceStart on a 450 by
 * 450 bitmap surface. They check rendered pixels after setting a time, colour and complication
 * selection, the layer order after a complication swap, the deep link a slot tap starts, the
 * health rings, animations while watchState is toggled, the layout put into
 * AlwaysOnDisplay.layouts, saved settings across a restart, and the slot's configuration extras.
 * frame renders one picture and reads back a pixel, and each test's face is kept in a field so the
 * After hook can call renderer.n() on it.
 */
package app.dorlevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;

import com.samsung.android.aod.AlwaysOnDisplay;
import com.samsung.android.service.health.HealthService;

import app.offload.LayoutMessage;
import app.provider.ComplicationIntent;
import app.watchface.data.DataProvider;
import app.watchface.data.DataSourceType;
import app.watchface.data.TimeModel;
import app.watchface.system.ImageLoader;

import c.a0.g.BitmapSurfaceHolder;
import c.a0.g.c0;
import c.a0.g.v;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.FaceStart;

/** What the face does, each through the face as the service starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w450dp-h450dp-mdpi")
public class WatchFaceTest {
    /**
     * The surface the face draws into; frame reads its bitmap back.
     */
    private final BitmapSurfaceHolder holder = new BitmapSurfaceHolder(450, 450);
    /**
     * Built with false; tests call its e().b(...) and h().b(...) and check how the face reacts.
     */
    private final c0 watchState = new c0(false);

    /**
     * Stores the started v in face for frame, taps and teardown, and returns its renderer cast to
     * DorleVanWatchFace.
     */
    private DorleVanWatchFace startFace() throws Exception {
        face = FaceStart.start(holder, watchState);
        return (DorleVanWatchFace) FaceStart.renderer(face);
    }

    @After
    public void stopFace() {
        // Needs face set by startFace; a test that never started one would throw here.
        face.renderer.n();
    }

    private v face;

    /**
     * Calls face.renderer.m(), runs the main looper's pending work for one virtual second, then
     * returns the colour at (x, y) of the holder's bitmap.
     */
    private int frame(int x, int y) {
        face.renderer.m();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return holder.bitmap.getPixel(x, y);
    }

    @Test
    public void startRendersTheFaceInThePaletteColour() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        // The face must report ready before any time is set.
        assertTrue(watchFace.isReady());
        Calendar time = Calendar.getInstance();
        time.set(2026, 0, 5, 10, 8, 0);
        watchFace.updateCurrentTime(time.getTimeInMillis());
        // With the starting colour, a pixel near the top right corner is expected white and one at
        // the left edge, halfway down, black.
        assertEquals(Color.WHITE, frame(440, 10));
        assertEquals(Color.BLACK, frame(20, 220));
    }

    @Test
    public void timeShowsTheClockDigits() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        Calendar time = Calendar.getInstance();
        // 13:47 is expected as hour ones 1 (01 in 12-hour form), minute tens 4 and the big mask of
        // minute ones 7.
        time.set(2026, 0, 5, 13, 47, 0);
        ((TimeModel) DataProvider.getInstance().getModel(DataSourceType.TIME)).setTime(time.getTimeInMillis());
        ImageLoader images = new ImageLoader(watchFace.context);
        assertSame(images.load("Num_solid/active_solid_1.png"), watchFace.timeView.hourOnesWidget.image);
        assertSame(images.load("Num/active_4.png"), watchFace.timeView.minuteTensWidget.image);
        assertSame(images.load("Num/active_7_mask_big.png"), watchFace.timeView.minuteOnesMaskWidget.image);
    }

    @Test
    public void colourSelectionRecoloursBackgroundAndDigits() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        watchFace.onSelectionChanged("color", "color_12");
        // color_12 turns both the background pixel and the minute ones mask #FFCD5551.
        assertEquals(Color.parseColor("#FFCD5551"), frame(440, 10));
        assertEquals(Color.parseColor("#FFCD5551"), watchFace.timeView.minuteOnesMaskWidget.color);
        // color_40 makes the background black, the hour tens white and the minute tens #FFE1A9A9,
        // and the setting keeps the value.
        watchFace.onSelectionChanged("color", "color_40");
        assertEquals(Color.BLACK, frame(440, 10));
        assertEquals(Color.WHITE, watchFace.timeView.hourTensWidget.color);
        assertEquals(Color.parseColor("#FFE1A9A9"), watchFace.timeView.minuteTensWidget.color);
        assertEquals("color_40", watchFace.settings.getValue("color"));
        // After the time view is destroyed and created again, a new colour must still reach it.
        watchFace.timeView.destroy();
        watchFace.timeView.create();
        watchFace.onSelectionChanged("color", "color_12");
        assertEquals(Color.parseColor("#FFCD5551"), watchFace.timeView.minuteOnesMaskWidget.color);
    }

    @Test
    public void complicationSelectionSwapsTheComplicationAboveTheTime() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        // Kept from before the swap to check that it is torn down.
        DorleVanComplication twoDots = (DorleVanComplication) watchFace.complication;
        watchFace.onSelectionChanged("complication-right", "circle_daily_activity");
        assertTrue(watchFace.complication instanceof DailyActivityComplication);
        // The replaced complication is no longer created and its layer has left the widget list.
        assertFalse(twoDots.created);
        ArrayList<?> layers = watchFace.getWidgets();
        assertFalse(layers.contains(twoDots.getLayer()));
        // The new complication's layer sits directly above the time view's layer.
        assertEquals(layers.indexOf(watchFace.timeView.getLayer()) + 1, layers.indexOf(watchFace.complication.getLayer()));
        watchFace.onSelectionChanged("complication-right", "circle_hiking");
        assertTrue(watchFace.complication instanceof DorleVanComplicationShortcut);
        // Slot 0's canvasComplication, cast to ComplicationDataHolder, is expected to carry the
        // text Hiking.
        ComplicationDataHolder slot = (ComplicationDataHolder) watchFace.complicationSlotsManager.slots.get(0).canvasComplication;
        assertEquals("Hiking", slot.g().text);
    }

    @Test
    public void tapOnTheSlotLaunchesTheDeepLink() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        watchFace.onSelectionChanged("complication-right", "circle_exercise_running");
        // The same slot point as in ComplicationRulesTest, this time with a complication that has
        // a deep link.
        face.tap(2, 360, 220);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("exercise.type=running"));
        // The mask only requires NEW_TASK among the flags; Android needs it to start an activity
        // from a context that is not an Activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void dailyActivityRingsFollowTheHealthValues() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        // Values are set before the complication is chosen and raised after, with the looper run
        // each time so the rings can follow.
        HealthService.set(5000, 6000, 30, 90, 100, 500);
        watchFace.onSelectionChanged("complication-right", "circle_daily_activity");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        HealthService.set(6000, 6000, 30, 90, 100, 500);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        DailyActivityComplication rings = (DailyActivityComplication) watchFace.complication;
        assertEquals(100, (int) rings.ringOne.animationDrawable.getMaxFrame());
        // Ring one reaches 100 with 6000 of 6000; ring two's 33 matches 30 of 90 as a whole
        // percentage, 30 × 100 / 90 rounded down.
        assertEquals(33, (int) rings.ringTwo.animationDrawable.getMaxFrame());
    }

    @Test
    public void twoDotsPulseWhileVisible() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        // Passing through circle_hiking makes circle_2dots a real change of selection.
        watchFace.onSelectionChanged("complication-right", "circle_hiking");
        watchFace.onSelectionChanged("complication-right", "circle_2dots");
        DorleVanComplication twoDots = (DorleVanComplication) watchFace.complication;
        assertTrue(twoDots.alphaAnimator.isRunning());
        // The pulse must stop after e().b(true), run again after e().b(false), and stop after
        // h().b(false).
        watchState.e().b(true);
        assertFalse(twoDots.alphaAnimator.isRunning());
        watchState.e().b(false);
        assertTrue(twoDots.alphaAnimator.isRunning());
        watchState.h().b(false);
        assertFalse(twoDots.alphaAnimator.isRunning());
    }

    @Test
    public void shortcutPlaysItsAnimationWhileVisible() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        watchFace.onSelectionChanged("complication-right", "circle_walking");
        DorleVanComplicationShortcut shortcut = (DorleVanComplicationShortcut) watchFace.complication;
        // Resources are awaited before toggling, so the widget's animation has something to play.
        FaceStart.awaitResources(watchFace.rootWidget);
        // The shortcut's animation is expected stopped after e().b(true) and running again after
        // e().b(false).
        watchState.e().b(true);
        assertFalse(shortcut.animatedWidget.isRunning());
        watchState.e().b(false);
        assertTrue(shortcut.animatedWidget.isRunning());
    }

    @Test
    public void ambientBlacksTheBackgroundAndSendsTheOffloadLayout() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        // After e().b(true) the background pixel turns black and a LayoutMessage with a MINUTE
        // part appears under the package name.
        watchState.e().b(true);
        assertEquals(Color.BLACK, frame(440, 10));
        Object sent = AlwaysOnDisplay.layouts.get(watchFace.context.getPackageName());
        assertTrue(sent instanceof LayoutMessage);
        assertNotNull(((LayoutMessage) sent).find(LayoutMessage.Kind.MINUTE));
        // After e().b(false) the background pixel is white again.
        watchState.e().b(false);
        assertEquals(Color.WHITE, frame(440, 10));
    }

    @Test
    public void settingsAreSavedOnStopAndReadOnTheNextStart() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        watchFace.onSelectionChanged("color", "color_27");
        // The first face is stopped before the second one starts. The second start is not stored
        // in face, so the After hook calls n() on the first face again.
        face.renderer.n();
        DorleVanWatchFace next = (DorleVanWatchFace) FaceStart.renderer(FaceStart.start(new BitmapSurfaceHolder(450, 450), new c0(false)));
        // The new face must come up with color_27 and its palette value #FF00997C read back from
        // what the first one saved.
        assertEquals("color_27", next.colorKey);
        assertEquals("#FF00997C", next.colorPalette.getValue(next.colorPalette.getCurrentKey()));
    }

    @Test
    public void theSlotCarriesTheComplicationEntries() throws Exception {
        DorleVanWatchFace watchFace = startFace();
        Bundle extras = watchFace.complicationSlotsManager.slots.get(0).configExtras;
        ArrayList<Bundle> entries = extras.getParcelableArrayList(ComplicationIntent.EXTRA_COMPLICATIONS);
        // The first slot's configuration extras list 16 complication entries, circle_breathe
        // first, and the slot's id is expected to be 104.
        assertEquals(16, entries.size());
        assertEquals("circle_breathe", entries.get(0).getString("id"));
        assertEquals(104, watchFace.complicationSlotsManager.slots.get(0).id);
    }
}

/*
 * Starts the face service under Robolectric and returns the running face, for EditorTest as well
 * as for startFace. start writes the setup flag and boot property first, asks the service for the
 * face through a future, and pumps the main looper until the future completes. renderer unwraps
 * the canvas renderer. awaitResources walks the widget tree depth first. startFace runs start,
 * optional health values, the two selections, the resource wait, an optional tap and the ambient
 * setting in that order, then draws a frame into the holder's bitmap and saves it.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;

import com.samsung.android.service.health.HealthService;
import com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService;
import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.resources3.CanvasWatchFaceRenderer;
import app.resources3.WatchFaceRenderer;

import com.google.common.util.concurrent.ListenableFuture;

import c.a0.g.BitmapSurfaceHolder;
import c.a0.g.c0;
import c.a0.g.v;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Starts the face the way the watch does and writes the frame it draws to target/face.png.
 * Properties: face.color (color_1..color_64), face.complication (a complication-right key),
 * face.ambient (true/false), face.tap (true: tap the right complication), face.health (steps, step
 * target, active minutes, their target, calories, their target, comma-separated).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w450dp-h450dp-mdpi")
public class FaceStart {
    /** The watch's part: a finished setup, a surface, a visible face. */
    public static v start(BitmapSurfaceHolder holder, c0 watchState) throws Exception {
        // A throwaway service instance only supplies a content resolver, so the setup flag is
        // written before the service used below is created.
        Settings.System.putInt(Robolectric.setupService(DorleVanWatchFaceService.class).getContentResolver(),
                "setup_wizard_has_run", 1);
        ShadowSystemProperties.override("sys.boot_completed", "1");
        DorleVanWatchFaceService service = Robolectric.setupService(DorleVanWatchFaceService.class);
        ListenableFuture<v> future = service.m(holder, watchState);
        // At most 100 rounds of 10 ms real sleep plus 100 ms of looper time, about 1 s real and 10
        // s of looper clock; a future still pending then makes get block with no timeout.
        for (int i = 0; i < 100 && !future.isDone(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        v face = future.get();
        watchState.e().b(false);
        watchState.h().b(true);
        // A second of looper time lets work posted by the state changes above run before the face
        // is handed back.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return face;
    }

    public static WatchFaceRenderer renderer(v face) {
        // A face whose renderer is not a CanvasWatchFaceRenderer makes this cast throw
        // ClassCastException.
        return ((CanvasWatchFaceRenderer) face.renderer).renderer;
    }

    /** Waits (up to ten seconds a widget) for widgets that load in the background, such as Lottie. */
    public static void awaitResources(FaceWidget widget) throws InterruptedException {
        // After 500 rounds it gives up without an error, so a widget that never loads is drawn as
        // it is; each round drains the main looper, where load results may be posted.
        for (int i = 0; i < 500 && !widget.isResourceReady(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Children are copied first because draining the looper can change the list while it is
        // being walked.
        for (FaceWidget child : new ArrayList<>(widget.children)) {
            awaitResources(child);
        }
    }

    @Test
    public void startFace() throws Exception {
        BitmapSurfaceHolder holder = new BitmapSurfaceHolder(450, 450);
        c0 watchState = new c0(false);
        v face = start(holder, watchState);
        WatchFaceRenderer renderer = renderer(face);
        String health = System.getProperty("face.health");
        if (health != null) {
            // For example "1000, 8000, 20, 60, 300, 500" gives six ints in that order; fewer than
            // six values throws ArrayIndexOutOfBoundsException, and a value that is not a number
            // throws NumberFormatException.
            int[] values = Arrays.stream(health.split(",")).mapToInt(value -> Integer.parseInt(value.trim())).toArray();
            HealthService.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        }
        // Both selections are always applied, falling back to color_1 and circle_2dots when a
        // property is unset.
        renderer.onSelectionChanged("color", System.getProperty("face.color", "color_1"));
        renderer.onSelectionChanged("complication-right", System.getProperty("face.complication", "circle_2dots"));
        awaitResources(renderer.rootWidget);
        // Boolean.getBoolean is true only when the property is "true", in any case; (360, 224)
        // lies right of the centre of the 450x450 face, near its middle height.
        if (Boolean.getBoolean("face.tap")) {
            face.tap(2, 360, 224);
        }
        // Ambient is set after the tap, so the tap is handled with the face still in its normal
        // mode.
        watchState.e().b(Boolean.getBoolean("face.ambient"));
        face.renderer.m();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        File png = new File("target/face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The frame is already in holder.bitmap, since each canvas the holder hands out draws
            // straight into it.
            holder.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Face written to " + png.getAbsolutePath());
    }
}

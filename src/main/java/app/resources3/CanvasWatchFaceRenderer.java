/*
 * Connects a `WatchFaceRenderer` to the canvas drawing base `s.b_2`. Surface size, visibility,
 * ambient and display-on changes are passed to the renderer, and drawing in `v` is delegated to
 * `renderer.draw`. `TickHandler` updates the renderer's time on interval boundaries while ticking
 * is allowed. In `NORMAL` display mode, preview mode is switched off 500 ms after both the first
 * visibility and the first resource readiness have arrived. In other modes, preview mode is set on
 * at construction and no switch-off message is sent from these paths. Listeners are registered in
 * the constructor and removed again in `n()`.
 */
package app.resources3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.icu.util.Calendar;
import android.os.Handler;
import android.os.Message;
import android.util.Size;
import android.view.Display;
import android.view.SurfaceHolder;

import app.watchface.mode.DisplayMode;
import app.watchface.system.ReadyListener;
import app.watchface.system.WatchfaceLog;

import c.a0.g.c0;
import c.a0.g.h;
import c.a0.g.p;
import c.a0.g.s;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CanvasWatchFaceRenderer extends s.b_2 implements RenderingEngine {

    public static class TickHandler extends Handler {
        /**
         * Weak reference, so queued messages do not keep the engine reachable; messages for a
         * collected engine are silently dropped.
         */
        public final WeakReference<CanvasWatchFaceRenderer> engineRef;

        private static final int MSG_UPDATE_TIME = 0;
        private static final int MSG_PREVIEW_MODE_OFF = 1;

        public TickHandler(CanvasWatchFaceRenderer engine) {
            engineRef = new WeakReference<>(engine);
        }

        @Override
        public void handleMessage(Message msg) {
            CanvasWatchFaceRenderer engine = engineRef.get();
            if (engine != null) {
                switch (msg.what) {
                    case MSG_UPDATE_TIME:
                        engine.updateTime();
                        break;

                    case MSG_PREVIEW_MODE_OFF:
                        // Delivered 500 ms after `sendPreviewModeOff` found both first-visible and
                        // first-ready flags set.
                        engine.renderer.setPreviewMode(false);
                        break;
                }
            }
        }
    }

    public DisplayManager displayManager;
    public c0 engineState;
    public long intervalMs = 0;
    public SurfaceHolder surfaceHolder;
    public boolean updateRequested = false;

    public boolean hasRendered = false;
    public WatchFaceRenderer renderer;

    /**
     * Both flags must be true before preview mode is turned off; they may become true in either
     * order.
     */
    public boolean firstVisibleReceived = false;
    public boolean firstResourceReadyReceived = false;

    /**
     * Set by visibility, ambient and display events so the next render logs its begin and end;
     * `v()` clears it after one frame.
     */
    public boolean verbose = false;

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {}
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {}

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (renderer != null) {
                renderer.setSurfaceSize(new Size(width, height));
            }
        }
    };

    public ReadyListener readyCallback = new ReadyListener() {
        @Override
        public void onReady() {
            // Acts only once: after the first ready signal it unregisters itself and tries the
            // preview-off step.
            if (!firstResourceReadyReceived) {
                firstResourceReadyReceived = true;
                renderer.removeReadyListener(this);
                sendPreviewModeOff();
            }
        }
    };

    /**
     * Pushes the current time into the renderer and, while `shouldTick()` holds, schedules itself
     * for the next interval boundary.
     */
    public final void updateTime() {
        long currentDateTimeMillis = System.currentTimeMillis();
        renderer.updateCurrentTime(currentDateTimeMillis);

        if (shouldTick()) {
            // wait until the next full interval
            long delayMs = intervalMs - (currentDateTimeMillis % intervalMs);
            // Example: intervalMs 1000 at time 12345 gives delay 1000 - 345 = 655, so the next
            // tick lands on 13000.
            handler.sendEmptyMessageDelayed(TickHandler.MSG_UPDATE_TIME, delayMs);
        }
    }

    public final boolean isPreviewMode() {
        return engineState.g();
    }

    public final boolean isAmbientState() {
        return engineState.e().c(Boolean.FALSE);
    }

    public final boolean isVisibleState() {
        return engineState.h().c(Boolean.FALSE);
    }

    /**
     * On becoming visible, it refreshes the time with `forceUpdateTime` and calls `m()`. The first
     * visibility also tries the preview-off step. `scheduleTick` runs in both directions, so
     * hiding cancels the pending tick chain.
     */
    public p<Boolean> visibilityListener = new p<Boolean>() {
        @Override
        public void a(Boolean isVisible) {
            WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "BEGIN onVisibilityChanged [" + isVisible + "]");
            if (isVisible) {
                verbose = true;
                renderer.forceUpdateTime(System.currentTimeMillis(), true);
                m();
                if (!firstVisibleReceived) {
                    firstVisibleReceived = true;
                    sendPreviewModeOff();
                }
            }
            scheduleTick();
            renderer.onVisibilityChanged(isVisible);
            WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "END onVisibilityChanged");
        }
    };

    public p<Boolean> ambientListener = new p<Boolean>() {
        @Override
        public void a(Boolean isAmbient) {
            WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "BEGIN onAmbientModeChanged [" + isAmbient + "]");
            // Only leaving ambient turns on verbose logging; the time is refreshed and ticks are
            // rescheduled either way.
            if (!isAmbient) {
                verbose = true;
            }

            renderer.updateCurrentTime(System.currentTimeMillis());
            scheduleTick();
            renderer.onAmbientModeChanged(isAmbient);
            WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "END onAmbientModeChanged");
        }
    };

    /**
     * Created during field initialization, before the constructor body runs.
     */
    public final Handler handler = new TickHandler(this);

    public CanvasWatchFaceRenderer(WatchFaceRenderer renderer, Context context, SurfaceHolder holder, c0 engState, long intervalMs) {

        super(holder, renderer.getUserStyleRepository(), engState, 1, 60000L);

        this.surfaceHolder = holder;
        this.engineState = engState;
        this.intervalMs = intervalMs;
        this.renderer = renderer;
        renderer.setRenderingEngine(this);

        // Content-description labels are forwarded to `q`; any exception there is printed and
        // swallowed.
        renderer.setContentDescriptionListener(new WatchFaceRenderer.ContentDescriptionListener() {
            @Override
            public void onContentDescriptionUpdated(ArrayList<Pairs.Pair<Integer, h>> labels) {
                WatchfaceLog.logInfo("CanvasWatchFaceRenderer", "onContentDescriptionUpdated: labels = [" + labels.toString() + "]");
                try {
                    q(labels);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // follow surface size changes (see surfaceChanged in surfaceCallback)
        surfaceHolder.addCallback(surfaceCallback);
        // Seeds the renderer with the current frame size; the callback only covers later changes.
        Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
        this.renderer.setSurfaceSize(new Size(surfaceFrame.width(), surfaceFrame.height()));

        firstVisibleReceived = true;

        // Only `NORMAL` mode waits for first visibility and readiness and watches display state.
        // If the renderer is already ready, only visibility is still awaited.
        if (this.renderer.getDisplayMode() == DisplayMode.NORMAL) {
            firstVisibleReceived = false;
            firstResourceReadyReceived = this.renderer.isReady();

            if (!firstResourceReadyReceived) {
                this.renderer.addReadyListener(readyCallback);
            }

            displayManager = context.getSystemService(DisplayManager.class);
            displayManager.registerDisplayListener(displayListener, null);
        } else {
            // Both flags start true, so neither the visibility listener nor any ready listener
            // ever sends the preview-off message here.
            firstVisibleReceived = true;
            firstResourceReadyReceived = true;
            renderer.setPreviewMode(true);
        }

        this.engineState.h().a(visibilityListener);
        this.engineState.e().a(ambientListener);
    }

    public DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // Refreshes the time when the display turns on while the face is ambient or not
            // visible, states in which `shouldTick()` keeps the tick chain stopped.
            int state = displayManager.getDisplay(displayId).getState();

            if ((state == Display.STATE_ON) &&
                    (isAmbientState() || !isVisibleState())) {
                WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "update current time!! display state:" + state);
                verbose = true;
                renderer.updateCurrentTime(System.currentTimeMillis());
            }
        }
    };

    public final void sendPreviewModeOff() {
        WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "firstVisibleReceived:"+firstVisibleReceived +" firstResourceReadyReceived:"+firstResourceReadyReceived);
        if (firstVisibleReceived && firstResourceReadyReceived) {
            WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "send MSG_PREVIEW_MODE_OFF");
            // The off message goes out 500 ms later rather than at once.
            handler.sendEmptyMessageDelayed(TickHandler.MSG_PREVIEW_MODE_OFF, 500);
        }
    }

    /**
     * Ticks run only while visible, not ambient and not in preview.
     */
    public final boolean shouldTick() {
        return isVisibleState() && !isAmbientState() && !isPreviewMode();
    }

    public final void scheduleTick () {
        // Clears any pending tick first so repeated calls never start a second self-rescheduling
        // chain; the immediate tick then reschedules itself.
        handler.removeMessages(TickHandler.MSG_UPDATE_TIME);
        if (shouldTick()) {
            handler.sendEmptyMessage(TickHandler.MSG_UPDATE_TIME);
        }
    }

    @Override
    public void n() {
        WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "onDestroy");
        handler.removeMessages(TickHandler.MSG_UPDATE_TIME);
        handler.removeMessages(TickHandler.MSG_PREVIEW_MODE_OFF);
        engineState.h().f(visibilityListener);
        engineState.e().f(ambientListener);

        renderer.destroy();

        surfaceHolder.removeCallback(surfaceCallback);

        if(displayManager != null) {
            displayManager.unregisterDisplayListener(displayListener);
        }

        super.n();
    }

    @Override
    public void v(Canvas canvas, Rect bounds, Calendar calendar) {
        if (verbose) WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "BEGIN render");

        // In ambient, the renderer's time is taken from the frame's calendar, since no tick chain
        // updates it in that state.
        if (isAmbientState()) {
            WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "render in ambient mode!!");
            updateRequested = true;
            renderer.updateCurrentTime(calendar.getTimeInMillis());
        }

        // Clearing the flag each frame lets `onNeedToUpdate` request the next frame.
        updateRequested = false;

        hasRendered = true;
        renderer.draw(canvas);
        if (verbose) {
            verbose = false;
            WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "END render");
        }
    }

    @Override
    public void x(Canvas canvas, Rect rect, Calendar calendar) {

    }

    @Override
    public void onNeedToUpdate() {
        if (hasRendered && !updateRequested) {
            if (verbose)  WatchfaceLog.logDebug("CanvasWatchFaceRenderer", "onNeedToUpdate!!");
            updateRequested = true;
            m();
        }
    }

}

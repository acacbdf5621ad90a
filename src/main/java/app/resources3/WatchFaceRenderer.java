/*
 * Owns the face's root widget and items and keeps the watch state (visible, ambient, preview,
 * playing) in step across them. addItem pushes the current state into a new item; visibility and
 * ambient changes update every item, then playbackChanged tells items when the face starts or
 * stops playing. Every frame request, including invalidating the root widget, goes through
 * onNeedToUpdate to the rendering engine. refreshEntries feeds slot data and rebuilds the spoken
 * labels, and a lifted tap is mapped to a slot from surface-relative coordinates. In NORMAL mode a
 * SystemReadyMonitor decides readiness and onStateChanged tells the ready listeners.
 */
package app.resources3;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Size;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.complication.WatchfaceComplication;
import app.settings.SettingsManager;
import app.watchface.data.DataProvider;
import app.watchface.data.DataSourceType;
import app.watchface.data.TimeModel;
import app.watchface.item.BaseWatchFaceItem;
import app.watchface.mode.DisplayMode;
import app.watchface.system.ReadyListener;
import app.watchface.system.SystemReadyMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * The face: its widgets and items drawn in layer order on a face of a fixed size, scaled to the
 * canvas. It keeps the watch's state (visible, ambient, preview) and hands it to the items, and it
 * is ready once the system is (setup done and boot completed); a headless face is ready at once.
 */
public abstract class WatchFaceRenderer implements RenderingEngine, c.a0.g.v.a_2, SystemReadyMonitor.StateListener {
    public interface ContentDescriptionListener {
        void onContentDescriptionUpdated(ArrayList<Pairs.Pair<Integer, c.a0.g.h>> labels);
    }

    /**
     * In a(), only this tap type reaches a slot; every other type is dropped.
     */
    public static final int TAP_UP = 2;

    public Context context;
    public Size faceSize;
    public Size surfaceSize;
    public DisplayMode displayMode;
    public RenderingEngine renderingEngine;
    /**
     * Invalidating the root widget becomes a frame request through onNeedToUpdate, so the widget
     * needs no link to the engine.
     */
    public final FaceWidget rootWidget = new FaceWidget() {
        @Override
        public void invalidate() {
            onNeedToUpdate();
        }
    };
    /**
     * Items in add order; their layers go into the root widget in the same order.
     */
    public final ArrayList<BaseWatchFaceItem> items = new ArrayList<>();
    public boolean visible = false;
    public boolean ambient = false;
    public boolean preview = false;
    public boolean lowBit = false;
    /**
     * True only while visible and not ambient; only playbackChanged changes it, and it compares
     * against this value so the items hear each change once.
     */
    public boolean playing = false;
    public String resultXml = null;
    public c.a0.g.f_2 complicationSlotsManager;
    public ContentDescriptionListener contentDescriptionListener;
    public SystemReadyMonitor readyMonitor;
    public final ArrayList<ReadyListener> readyListeners = new ArrayList<>();

    public WatchFaceRenderer(Context context, Size faceSize, DisplayMode displayMode, RenderingEngine engine) {
        this.context = context;
        this.faceSize = faceSize;
        // The surface starts at the face size until setSurfaceSize reports the real one; tap
        // coordinates are divided by it.
        this.surfaceSize = faceSize;
        this.displayMode = displayMode;
        this.renderingEngine = engine;
        // Gives the shared DataProvider the context that updateCurrentTime later reads its time
        // model through.
        DataProvider.getInstance().setContext(context);
    }

    public void initialize() {
        // The subclass builds its items first; only then does a NORMAL face start watching system
        // readiness.
        setupWatchface();
        // Other modes leave readyMonitor null, which isReady treats as ready.
        if (displayMode == DisplayMode.NORMAL) {
            readyMonitor = new SystemReadyMonitor(context, this);
            readyMonitor.start();
        }
    }

    public abstract void setupWatchface();

    public abstract SettingsManager getSettings();

    public abstract int getSettingIndex(int destId);

    public abstract String getSettingValue(String key);

    public abstract void onSelectionChanged(String key, String value);

    public abstract void refreshSelections(List<String> keys);

    public void onStop() {
    }

    public void onRefresh() {
    }

    public void onDestroy() {
        // Iterates over a copy, so an item that removes itself while being destroyed does not
        // break the loop.
        for (BaseWatchFaceItem item : new ArrayList<>(items)) {
            item.destroy();
        }
        // Null unless initialize ran in NORMAL mode.
        if (readyMonitor != null) {
            readyMonitor.stop();
        }
    }

    /** The face stops: it stores what it must keep, then lets go of everything. */
    public void destroy() {
        // Order matters: onDestroy destroys the items, so anything onStop needs from them must
        // happen before it.
        onStop();
        onDestroy();
    }

    public Object getUserStyleRepository() {
        return getSettings();
    }

    public c.a0.g.f_2 getComplicationsManager() {
        return complicationSlotsManager;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public DisplayMode getDisplayType() {
        return displayMode;
    }

    public ArrayList<FaceWidget> getWidgets() {
        // Returns the root widget's own child list, not a copy, so adding to it changes the widget
        // tree.
        return rootWidget.children;
    }

    public void addItem(BaseWatchFaceItem item) {
        items.add(item);
        rootWidget.add(item.getLayer());
        // A new item gets the face's current preview, ambient and visible state in that order, so
        // it matches the items added earlier.
        item.setPreview(preview);
        item.setAmbient(ambient);
        item.setVisible(visible);
        // If the face is already playing, the item is told directly, because playbackChanged only
        // acts on a change and would never reach it.
        if (playing) {
            item.onAnimationStateChanged(false, true, new ArrayList<>());
        }
    }

    /**
     * Takes the complication and its layer off the face, then asks for a frame; the item itself is
     * not destroyed here.
     */
    public void removeComplication(WatchfaceComplication complication) {
        items.remove(complication);
        rootWidget.children.remove(complication.getLayer());
        onNeedToUpdate();
    }

    public boolean isAmbient() {
        return ambient;
    }

    public boolean isLowBit() {
        return lowBit;
    }

    public boolean isReady() {
        // Ready when there is no monitor (a mode other than NORMAL, or before initialize) or when
        // the monitor reports the system ready.
        return readyMonitor == null || readyMonitor.isSystemReady();
    }

    public void addReadyListener(ReadyListener listener) {
        readyListeners.add(listener);
    }

    public void removeReadyListener(ReadyListener listener) {
        readyListeners.remove(listener);
    }

    @Override
    public void onStateChanged() {
        // Changes that leave the system not ready are ignored; a listener may hear onReady more
        // than once if further changes arrive while ready, and a copy lets listeners remove
        // themselves.
        if (isReady()) {
            for (ReadyListener listener : new ArrayList<>(readyListeners)) {
                listener.onReady();
            }
        }
    }

    public void setRenderingEngine(RenderingEngine engine) {
        renderingEngine = engine;
    }

    @Override
    public void onNeedToUpdate() {
        // Frame requests are dropped while no engine is set.
        if (renderingEngine != null) {
            renderingEngine.onNeedToUpdate();
        }
    }

    public void updateView() {
        onNeedToUpdate();
    }

    public void setSurfaceSize(Size size) {
        surfaceSize = size;
    }

    public void setContentDescriptionListener(ContentDescriptionListener listener) {
        contentDescriptionListener = listener;
    }

    /**
     * Only writes the time into the shared TIME model and asks for no frame; forceUpdateTime adds
     * the frame request when told to.
     */
    public void updateCurrentTime(long timeMillis) {
        ((TimeModel) DataProvider.getInstance().getModel(DataSourceType.TIME)).setTime(timeMillis);
    }

    public void forceUpdateTime(long timeMillis, boolean redraw) {
        updateCurrentTime(timeMillis);
        if (redraw) {
            onNeedToUpdate();
        }
    }

    /**
     * Items added later get this value from addItem.
     */
    public void setPreviewMode(boolean preview) {
        this.preview = preview;
        for (BaseWatchFaceItem item : new ArrayList<>(items)) {
            item.setPreview(preview);
        }
        onNeedToUpdate();
    }

    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        for (BaseWatchFaceItem item : new ArrayList<>(items)) {
            item.setVisible(visible);
        }
        // Visibility alone can start or stop playback; for example, becoming visible while not
        // ambient turns playing on.
        playbackChanged();
    }

    public void onAmbientModeChanged(boolean ambient) {
        this.ambient = ambient;
        for (BaseWatchFaceItem item : new ArrayList<>(items)) {
            item.setAmbient(ambient);
        }
        playbackChanged();
        // Ambient changes also call renderPreview, which here only requests a frame and which a
        // subclass may override.
        renderPreview();
    }

    /** The face plays while visible and not ambient; items take the resting look when it stops. */
    public final void playbackChanged() {
        // Example: visible true and ambient false gives true; turning ambient on then gives false,
        // so each item gets onAnimationStateChanged(true, false, list) and
        // onPlaybackChanged(true).
        boolean nowPlaying = visible && !ambient;
        // With no change nothing is called, so items never hear the same start or stop twice.
        if (nowPlaying == playing) {
            return;
        }
        playing = nowPlaying;
        // Every item is handed the same list instance.
        ArrayList<Animator> animators = new ArrayList<>();
        for (BaseWatchFaceItem item : new ArrayList<>(items)) {
            item.onAnimationStateChanged(!playing, playing, animators);
            item.onPlaybackChanged(ambient);
        }
        onNeedToUpdate();
    }

    /** Asks for a frame; a face may also prepare what the system shows while it rests. */
    public void renderPreview() {
        onNeedToUpdate();
    }

    /** Pushes the slots' new data in; an entry's id is the slot's index. */
    public void refreshEntries(List<e.g_2> entries) {
        for (e.g_2 entry : entries) {
            // Each entry's data goes to the slot found under its id.
            complicationSlotsManager.slots.get(entry.id).canvasComplication.b(entry.data, false);
        }
        // Labels are rebuilt from scratch: every complication with a non-null value, in item
        // order, numbered by its position among the labelled ones; for example items A (null), B
        // ("5") and C ("7") give (0, B) and (1, C).
        ArrayList<Pairs.Pair<Integer, c.a0.g.h>> labels = new ArrayList<>();
        for (BaseWatchFaceItem item : items) {
            if (item instanceof WatchfaceComplication && ((WatchfaceComplication) item).getValue() != null) {
                WatchfaceComplication complication = (WatchfaceComplication) item;
                // Pairs the text with the complication's touchRect, which is in the system's
                // 360-pixel space.
                labels.add(new Pairs.Pair<>(labels.size(), new c.a0.g.h(complication.getValue(), complication.touchRect)));
            }
        }
        if (contentDescriptionListener != null) {
            contentDescriptionListener.onContentDescriptionUpdated(labels);
        }
    }

    public void draw(Canvas canvas) {
        drawOnCanvas(canvas);
    }

    /** Draws the whole face, scaled from the face size to the canvas. */
    public void drawOnCanvas(Canvas canvas) {
        // Clears to black first, so any area no widget covers stays black.
        canvas.drawColor(Color.BLACK);
        canvas.save();
        // Scales face coordinates to the canvas on each axis, for example 1.25 for a 360-wide face
        // on a 450-wide canvas; when the aspect ratios differ, the face is stretched.
        canvas.scale(canvas.getWidth() / (float) faceSize.getWidth(), canvas.getHeight() / (float) faceSize.getHeight());
        rootWidget.draw(canvas);
        // Restores the unscaled matrix so later drawing on the same canvas is not scaled.
        canvas.restore();
    }

    /** A tap lifted over a complication slot goes to that slot. */
    @Override
    public void a(int tapType, int x, int y) {
        // Ignores every type but TAP_UP, and any tap that comes before a slots manager is set.
        if (tapType != TAP_UP || complicationSlotsManager == null) {
            return;
        }
        // Coordinates become fractions of the surface, for example x = 225 on a 450-wide surface
        // gives 0.5, so the lookup does not depend on pixel size.
        int slotId = complicationSlotsManager.slotAt(x / (float) surfaceSize.getWidth(), y / (float) surfaceSize.getHeight());
        // A negative id means no slot lies under the tap.
        if (slotId >= 0) {
            complicationSlotsManager.onSlotTapped(slotId);
        }
    }
}

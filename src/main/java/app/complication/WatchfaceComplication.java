package app.complication;

import android.content.Context;
import android.graphics.Rect;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.resources3.tap.TapFilter;
import app.watchface.item.BaseWatchFaceItem;
import app.watchface.mode.DisplayMode;

import java.util.HashMap;

/**
 * A complication: an item drawn in its root widget, with a tap area, a kind, and a text the system
 * can read out. The face hears when its content changes.
 */
public class WatchfaceComplication extends BaseWatchFaceItem {
    public enum ComplicationType {
        NONE,
        BREATHE,
        DAILY_ACTIVITY,
        EXERCISE_BIKE,
        EXERCISE_CIRCUIT_TRAINING,
        EXERCISE_CYCLING,
        EXERCISE_ELLIPTICAL,
        EXERCISE_HIKING,
        EXERCISE_RUNNING,
        EXERCISE_RUNNING_COACH,
        EXERCISE_SWIMMING,
        EXERCISE_SWIMMING_OUTDOOR,
        EXERCISE_TREADMILL,
        EXERCISE_WALKING,
        OTHER_WORKOUT,
        WEIGHT_MACHINES,
    }

    public interface ContentUpdateListener {
        void onContentUpdated();
    }

    /**
     * One listener per display mode, shared by every complication of that mode; registering again
     * for a mode replaces the earlier listener.
     */
    public static final HashMap<DisplayMode, ContentUpdateListener> contentListeners = new HashMap<>();

    public static void registerContentListener(Context context, ContentUpdateListener listener, DisplayMode mode) {
        contentListeners.put(mode, listener);
    }

    public static void unregisterContentListener(DisplayMode mode) {
        contentListeners.remove(mode);
    }

    public FaceWidget rootWidget;
    public Rect touchRect = new Rect();
    public ComplicationType complicationType = ComplicationType.NONE;
    public String description;
    public boolean dataAvailable = true;
    public boolean setupDone = false;
    public TapFilter tapFilter = new TapFilter();

    public WatchfaceComplication(Context context, String tag, DisplayMode displayMode) {
        super(context, tag, displayMode);
    }

    /**
     * Created on first use and added to the widgets once; onDetach clears it, so the next attach
     * builds a new one.
     */
    public FaceWidget getRootWidget() {
        if (rootWidget == null) {
            rootWidget = new FaceWidget();
            getWidgets().add(rootWidget);
        }
        return rootWidget;
    }

    /**
     * Fields are set directly rather than through the setters, so no activeChanged runs before
     * create.
     */
    public void createWithMode(DisplayMode displayType, boolean ambient, boolean lowBit) {
        this.displayMode = displayType;
        this.ambient = ambient;
        create();
    }

    @Override
    public void onAttach() {
        onCreate();
    }

    /**
     * Subclass teardown runs first, while the item is still attached; rootWidget is cleared last
     * so a later attach creates a fresh one.
     */
    @Override
    public void onDetach() {
        onDestroy();
        super.onDetach();
        rootWidget = null;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    /** The tap area in the system's 360-pixel coordinates. */
    public void setTouchRect(Rect rect, boolean notify) {
        // The rect is kept, not copied, so a caller changing it afterwards moves the tap area.
        touchRect = rect;
        if (notify) {
            updateComplication();
        }
    }

    public void setComplicationType(ComplicationType type) {
        complicationType = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDataAvailable(boolean available) {
        dataAvailable = available;
    }

    public boolean isDataUnavailable() {
        return !dataAvailable;
    }

    /** The text this complication shows the system, or null. */
    public String getValue() {
        return description;
    }

    /**
     * A null value gives a c.a0.d.i.f_2 instead of SHORT_TEXT data.
     */
    public c.a0.d.i.a getData() {
        if (getValue() == null) {
            return new c.a0.d.i.f_2();
        }
        return new c.a0.d.i.a(c.a0.d.i.c_2.SHORT_TEXT, getValue());
    }

    /** Tells the face that this complication's content changed. */
    public void updateComplication() {
        // Only the listener of this item's display mode is told; with none registered the change
        // is dropped.
        ContentUpdateListener listener = contentListeners.get(displayMode);
        if (listener != null) {
            listener.onContentUpdated();
        }
    }

    /**
     * The flag is set before notifying, so a listener that asks setupComplete already sees true.
     */
    public void onCreateComplete() {
        setupDone = true;
        updateComplication();
    }

    public boolean setupComplete() {
        return setupDone;
    }

    /** The plain image is used on the resting (ambient) face. */
    public boolean useNormalImage() {
        return isAmbient();
    }

    /**
     * Every visibility set recomputes the active state, whether or not it changed.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        activeChanged();
    }

    /**
     * Every ambient set recomputes the active state, whether or not it changed.
     */
    @Override
    public void setAmbient(boolean ambient) {
        super.setAmbient(ambient);
        activeChanged();
    }

    /** A complication is active, and has the focus, while the face shows it and does not rest. */
    public final void activeChanged() {
        // Both hooks always get the same value and may hear it repeated, so they must tolerate
        // calls with no change.
        onActiveChanged(visible && !ambient);
        onFocusChanged(visible && !ambient);
    }

    @Override
    public void setPreview(boolean preview) {
        // A preview switch counts as a mode change, so subclasses reload with modeChanged true.
        super.setPreview(preview);
        onDataChanged(true);
    }

    /** The data behind the complication changed, or how it is read (preview or live). */
    public void onDataChanged(boolean modeChanged) {
    }

    public void onActiveChanged(boolean active) {
    }

    public void onFocusChanged(boolean focused) {
    }
}

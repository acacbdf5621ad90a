/*
 * Maps the default display's power state to ON, REDUCED or OFF and tells one listener when the
 * mapped state changes. start must run first: it fetches the DisplayManager, reads the initial
 * state and registers for display changes. stop unregisters. Displays being added or removed are
 * ignored.
 */
package app.watchface.system;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/** Follows the default display's state and tells its listener when it changes. */
public class DisplayStateController implements DisplayManager.DisplayListener {
    public interface DisplayStateListener {
        void onDisplayStateChanged();
    }

    public enum DisplayState {
        ON,
        REDUCED,
        OFF,
    }

    public Context context;
    public DisplayStateListener listener;
    public DisplayManager displayManager;
    /**
     * Stays ON until start reads the real state.
     */
    public DisplayState state = DisplayState.ON;

    public DisplayStateController(Context context, DisplayStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        displayManager = context.getSystemService(DisplayManager.class);
        state = readState();
        displayManager.registerDisplayListener(this, null);
    }

    public void stop() {
        displayManager.unregisterDisplayListener(this);
    }

    public DisplayState getDisplayState() {
        return state;
    }

    /** A dozing (dimmed) display is REDUCED. */
    public final DisplayState readState() {
        // Every other display state, such as STATE_ON or STATE_UNKNOWN, maps to ON.
        switch (displayManager.getDisplay(Display.DEFAULT_DISPLAY).getState()) {
            case Display.STATE_OFF:
                return DisplayState.OFF;
            case Display.STATE_DOZE:
            case Display.STATE_DOZE_SUSPEND:
                return DisplayState.REDUCED;
            default:
                return DisplayState.ON;
        }
    }

    @Override
    public void onDisplayChanged(int displayId) {
        DisplayState newState = readState();
        // Only the default display counts, and only a change of the mapped state notifies. A move
        // between STATE_DOZE and STATE_DOZE_SUSPEND, which both map to REDUCED, stays silent.
        if (displayId == Display.DEFAULT_DISPLAY && newState != state) {
            state = newState;
            listener.onDisplayStateChanged();
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}

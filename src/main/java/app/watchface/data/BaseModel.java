/*
 * Holds one listener list per event type and a connection count shared by every model subclass.
 * Subclasses push changes through notifyListeners. Connect and disconnect bracket the work of
 * following a source: the first connect runs onStart, and the disconnect that brings the count
 * back to zero runs onStop. Calls are meant to be paired, and a disconnect at zero is ignored.
 */
package app.watchface.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * A model with listeners per event type. It follows its source only while connected; connects are
 * counted, so it stops when the last user disconnects.
 */
public abstract class BaseModel {
    public Context context;
    /**
     * Counts outstanding connect calls. Only the step from 0 to 1 starts the model, and only the
     * step from 1 to 0 stops it.
     */
    public int connections = 0;
    public final EnumMap<HealthEventType, ArrayList<ComplicationListener>> listeners =
            new EnumMap<>(HealthEventType.class);

    public BaseModel(Context context) {
        this.context = context;
    }

    public void addListener(HealthEventType type, ComplicationListener listener) {
        ArrayList<ComplicationListener> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        // Adding the same listener twice for one type is ignored, so it is told once per type.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeListener(HealthEventType type, ComplicationListener listener) {
        ArrayList<ComplicationListener> list = listeners.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Tells each listener of any of the event's types, once. */
    public void notifyListeners(Event event, EventData data) {
        ArrayList<ComplicationListener> told = new ArrayList<>();
        for (HealthEventType type : event.types) {
            ArrayList<ComplicationListener> list = listeners.get(type);
            if (list == null) {
                continue;
            }
            // Iterates over a copy, so a listener may add or remove listeners while it is being
            // notified without breaking the loop.
            for (ComplicationListener listener : new ArrayList<>(list)) {
                if (!told.contains(listener)) {
                    told.add(listener);
                    listener.onModelChanged(event, data);
                }
            }
        }
    }

    public void connect() {
        if (connections++ == 0) {
            onStart();
        }
    }

    public void disconnect() {
        // The guard keeps the count from going below zero, so an unmatched disconnect does nothing
        // and onStop does not run again.
        if (connections > 0 && --connections == 0) {
            onStop();
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }
}

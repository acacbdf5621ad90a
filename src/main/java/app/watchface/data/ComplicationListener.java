package app.watchface.data;

/** Told when a model it listens to changes. */
public interface ComplicationListener {
    /**
     * Called synchronously from notifyListeners; the new value is read from the model.
     */
    void onModelChanged(Event event, EventData eventData);
}

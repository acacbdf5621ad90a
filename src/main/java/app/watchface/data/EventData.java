package app.watchface.data;

/** The new value that came with an event. */
public class EventData {
    public final Object value;

    public EventData(Object value) {
        this.value = value;
    }
}

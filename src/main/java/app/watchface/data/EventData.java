package app.watchface.data;

/** What came with an event; the listeners read the new value from the model. */
public class EventData {
}

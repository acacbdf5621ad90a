package app.watchface.data;

import java.util.Arrays;
import java.util.List;

/** The kinds of change one model update carries; the first is its type. */
public class Event {
    public final List<HealthEventType> types;

    /**
     * An event with no types reaches no listener, and getType on it throws.
     */
    public Event(HealthEventType... types) {
        this.types = Arrays.asList(types);
    }

    public HealthEventType getType() {
        return types.get(0);
    }

    public boolean contains(HealthEventType type) {
        return types.contains(type);
    }
}

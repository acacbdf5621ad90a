package c.a0.g;

import java.util.List;

/**
 * Stand-in for the watch-face host library's complication slots manager: it holds the slots and
 * tells its tap callback which slot was tapped.
 */
public class f_2 {
    public interface c_2 {
        void a(int slotId);
    }

    public final List<d_2> slots;
    public final Object userStyleRepository;
    public c_2 tapCallback;

    public f_2(List<d_2> slots, Object userStyleRepository) {
        this.slots = slots;
        this.userStyleRepository = userStyleRepository;
    }

    public void b(c_2 callback) {
        tapCallback = callback;
    }

    /** The id of the slot whose bounds hold the point (fractions of the face), or -1. */
    public int slotAt(float x, float y) {
        for (d_2 slot : slots) {
            if (slot.bounds.bounds.contains(x, y)) {
                return slot.id;
            }
        }
        return -1;
    }

    public void onSlotTapped(int slotId) {
        if (tapCallback != null) {
            tapCallback.a(slotId);
        }
    }
}

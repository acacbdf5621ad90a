package c.a0.g;

/**
 * Stand-in for the watch-face host library's watch face: the pieces the service hands to the
 * system, and the tap listener the system calls.
 */
public class v {
    public interface a_2 {
        /** A tap of the given type (0 down, 1 cancel, 2 up) at surface pixels. */
        void a(int tapType, int x, int y);
    }

    public final int watchFaceType;
    public final Object userStyleRepository;
    public final s renderer;
    public final f_2 complicationSlotsManager;
    public a_2 tapListener;

    public v(int watchFaceType, Object userStyleRepository, s renderer, f_2 complicationSlotsManager) {
        this.watchFaceType = watchFaceType;
        this.userStyleRepository = userStyleRepository;
        this.renderer = renderer;
        this.complicationSlotsManager = complicationSlotsManager;
    }

    public void n(a_2 listener) {
        tapListener = listener;
    }

    /** The system's side: delivers a tap to the face's listener, if it has one. */
    public void tap(int tapType, int x, int y) {
        if (tapListener != null) {
            tapListener.a(tapType, x, y);
        }
    }
}

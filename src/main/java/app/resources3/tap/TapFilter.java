package app.resources3.tap;

/** Drops a tap that comes too soon after the last one that went through (a double tap). */
public class TapFilter {
    public static final long MIN_INTERVAL_MS = 500;
    /**
     * One interval back, so a first tap at time 0 passes.
     */
    public long lastTapMs = -MIN_INTERVAL_MS;

    public boolean isFiltered(int tapType, int x, int y, long timeMs) {
        // Dropped taps do not move lastTapMs; taps every 300 ms pass every other one.
        if (timeMs - lastTapMs < MIN_INTERVAL_MS) {
            return true;
        }
        lastTapMs = timeMs;
        return false;
    }
}

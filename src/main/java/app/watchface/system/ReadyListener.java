package app.watchface.system;

/** Told once when the face has what it needs to draw. */
public interface ReadyListener {
    /**
     * Takes no arguments; the listener reads what it needs itself.
     */
    void onReady();
}

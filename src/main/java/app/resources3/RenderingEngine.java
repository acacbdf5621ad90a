package app.resources3;

/** Draws the face; asked for a new frame whenever something on the face changed. */
public interface RenderingEngine {
    /**
     * Called on every change the face sees, including invalidation of its root widget.
     */
    void onNeedToUpdate();
}

package app.watchface.mode;

/**
 * Where the face is drawn: on the watch (NORMAL) or headless, for a preview image the system asks
 * for (ANDROIDX_HEADLESS).
 */
public enum DisplayMode {
    /**
     * Only NORMAL connects live models and gets an always-on layout.
     */
    NORMAL,
    ANDROIDX_HEADLESS,
}

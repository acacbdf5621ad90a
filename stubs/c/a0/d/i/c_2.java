package c.a0.d.i;

/** Stand-in for the watch-face host library's complication types. */
public enum c_2 {
    EMPTY,
    NO_DATA,
    SHORT_TEXT,
}

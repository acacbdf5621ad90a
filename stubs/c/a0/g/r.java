package c.a0.g;

/** Stand-in for the watch-face host library's render parameters (passed, never read here). */
public class r {
}

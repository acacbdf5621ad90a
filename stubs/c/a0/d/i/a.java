package c.a0.d.i;

/**
 * Stand-in for the watch-face host library's complication data: the type of the data and the
 * text it carries.
 */
public class a {
    public final c_2 type;
    public final CharSequence text;

    public a(c_2 type, CharSequence text) {
        this.type = type;
        this.text = text;
    }
}

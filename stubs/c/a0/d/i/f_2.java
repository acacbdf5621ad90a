package c.a0.d.i;

/** Stand-in for the watch-face host library's "no data" complication data. */
public class f_2 extends a {
    public f_2() {
        super(c_2.NO_DATA, null);
    }
}

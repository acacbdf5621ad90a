package e;

/** Stand-in for the watch-face host library's pair of slot index and complication data. */
public class g_2 {
    public final int id;
    public final c.a0.d.i.a data;

    public g_2(int id, c.a0.d.i.a data) {
        this.id = id;
        this.data = data;
    }
}

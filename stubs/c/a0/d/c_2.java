package c.a0.d;

/** Stand-in for the watch-face host library's default data-source policy of a slot. */
public class c_2 {
    public final int systemDataSource;

    public c_2(int systemDataSource) {
        this.systemDataSource = systemDataSource;
    }
}

package c.a0.g;

/** Stand-in for the watch-face host library's watch state: headless flag, ambient, visible. */
public class c0 {
    public final boolean headless;
    public final b0<Boolean> ambient = new b0<>();
    public final b0<Boolean> visible = new b0<>();

    public c0(boolean headless) {
        this.headless = headless;
    }

    public boolean g() {
        return headless;
    }

    public b0<Boolean> e() {
        return ambient;
    }

    public b0<Boolean> h() {
        return visible;
    }
}

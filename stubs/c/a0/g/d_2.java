/*
 * Builds complication slots: b makes a builder, c and b set default type and config extras, and a
 * builds a slot that keeps only id, complication, bounds and extras, dropping the supported types,
 * default policy and default type.
 */
package c.a0.g;

import android.os.Bundle;

import java.util.List;

/** Stand-in for the watch-face host library's complication slot and its builder. */
public class d_2 {
    public final int id;
    public final c_2 canvasComplication;
    public final c.a0.d.a bounds;
    public final Bundle configExtras;

    public d_2(a builder) {
        id = builder.id;
        canvasComplication = builder.canvasComplication;
        bounds = builder.bounds;
        configExtras = builder.configExtras;
    }

    public static a b(int id, c_2 canvasComplication, List<c.a0.d.i.c_2> supportedTypes,
                      c.a0.d.c_2 defaultPolicy, c.a0.d.a bounds) {
        return new a(id, canvasComplication, supportedTypes, defaultPolicy, bounds);
    }

    public static class a {
        public final int id;
        public final c_2 canvasComplication;
        public final List<c.a0.d.i.c_2> supportedTypes;
        public final c.a0.d.c_2 defaultPolicy;
        public final c.a0.d.a bounds;
        public c.a0.d.i.c_2 defaultType;
        public Bundle configExtras = new Bundle();

        public a(int id, c_2 canvasComplication, List<c.a0.d.i.c_2> supportedTypes,
                 c.a0.d.c_2 defaultPolicy, c.a0.d.a bounds) {
            this.id = id;
            this.canvasComplication = canvasComplication;
            this.supportedTypes = supportedTypes;
            this.defaultPolicy = defaultPolicy;
            this.bounds = bounds;
        }

        public a c(c.a0.d.i.c_2 type) {
            defaultType = type;
            return this;
        }

        public a b(Bundle extras) {
            configExtras = extras;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}

package app.offload;

import android.graphics.Bitmap;

/** A strip of equally wide glyphs in one bitmap. */
public class TextRenderer {
    public final Bitmap glyphs;
    public final int count;

    /**
     * count is how many glyphs the strip holds.
     */
    public TextRenderer(Bitmap glyphs, int count, boolean fixedWidth) {
        this.glyphs = glyphs;
        this.count = count;
    }
}

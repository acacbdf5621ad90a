package app.offload;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** A strip of equally wide glyphs in one bitmap; draws glyph i where it is asked to. */
public class TextRenderer {
    public final Bitmap glyphs;
    public final int count;
    public final boolean fixedWidth;

    public TextRenderer(Bitmap glyphs, int count, boolean fixedWidth) {
        this.glyphs = glyphs;
        this.count = count;
        this.fixedWidth = fixedWidth;
    }

    public int getGlyphWidth() {
        return glyphs.getWidth() / count;
    }

    public void drawGlyph(Canvas canvas, int index, int x, int y, Paint paint) {
        int width = getGlyphWidth();
        Rect source = new Rect(index * width, 0, (index + 1) * width, glyphs.getHeight());
        canvas.drawBitmap(glyphs, source, new Rect(x, y, x + width, y + glyphs.getHeight()), paint);
    }
}

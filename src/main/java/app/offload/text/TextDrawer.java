package app.offload.text;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.offload.TextRenderer;

/** Draws text whose characters are glyphs of a renderer, in the order the characters give. */
public class TextDrawer {
    public final TextRenderer renderer;
    public final char[] characters;
    public final Paint paint;

    public TextDrawer(TextRenderer renderer, char[] characters, Paint paint) {
        this.renderer = renderer;
        this.characters = characters;
        this.paint = paint;
    }

    /** Draws each known character side by side from (x, y); an unknown one leaves its gap. */
    public void draw(Canvas canvas, String text, int x, int y) {
        for (char c : text.toCharArray()) {
            int index = new String(characters).indexOf(c);
            if (index >= 0) {
                renderer.drawGlyph(canvas, index, x, y, paint);
            }
            x += renderer.getGlyphWidth();
        }
    }
}

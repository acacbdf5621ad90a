package app.offload.text;

import android.graphics.Paint;

import app.offload.TextRenderer;

/** Text whose characters are glyphs of a renderer, in the order the characters give. */
public class TextDrawer {
    public final TextRenderer renderer;
    public final char[] characters;
    public final Paint paint;

    /**
     * The array and paint are kept as given, not copied; changing them later changes the text.
     */
    public TextDrawer(TextRenderer renderer, char[] characters, Paint paint) {
        this.renderer = renderer;
        this.characters = characters;
        this.paint = paint;
    }
}

/*
 * Tests widget drawing into a 100x100 ARGB bitmap through a root widget whose invalidate is
 * overridden to count redraw requests. One test checks that a child's geometry is offset by its
 * parent's and that a tint recolors the image. The other checks that hiding an item's layer asks
 * the root for a frame and removes its pixels.
 */
package com.samsung.android.watch.watchface.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import app.watchface.item.BaseWatchFaceItem;
import app.watchface.mode.DisplayMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetDrawTest {
    private int redraws = 0;
    /**
     * redraws rises each time a change in the tree reaches the root's invalidate.
     */
    private final FaceWidget root = new FaceWidget() {
        @Override
        public void invalidate() {
            redraws++;
        }
    };

    private Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void tintedImageInAMovedParentLandsAtItsPlace() {
        Bitmap white = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        FaceWidget parent = new FaceWidget();
        // Geometry reads as x, y, width, height, with a child placed relative to its parent.
        parent.setGeometry(30, 40, 50, 50);
        ImageWidget image = new ImageWidget();
        image.setGeometry(10, 5, 20, 10);
        image.setImage(white);
        image.setColor("#FFFF0000");
        parent.add(image);
        root.add(parent);

        // The image lands at 30+10=40, 40+5=45 and spans 20x10, so it covers x 40..59 and y
        // 45..54; the asserts probe both corners and the first pixel past each edge.
        Bitmap frame = draw();
        assertEquals(Color.RED, frame.getPixel(40, 45));
        assertEquals(Color.RED, frame.getPixel(59, 54));
        // 0 is fully transparent: nothing was drawn there, since the bitmap starts cleared.
        assertEquals(0, frame.getPixel(60, 45));
        assertEquals(0, frame.getPixel(39, 45));
        assertEquals(0, frame.getPixel(40, 55));
    }

    @Test
    public void hiddenLayerIsNotDrawnAndChangesAskForAFrame() {
        BaseWatchFaceItem item = new BaseWatchFaceItem(RuntimeEnvironment.getApplication(), "item", DisplayMode.NORMAL);
        FillColorWidget fill = new FillColorWidget();
        fill.setGeometry(0, 0, 100, 100);
        fill.setColor(Color.BLUE);
        item.getWidgets().add(fill);
        // Only the item's layer joins the tree; the fill reaches it through the item's widget
        // list.
        root.add(item.getLayer());
        assertEquals(Color.BLUE, draw().getPixel(50, 50));

        int before = redraws;
        item.getLayer().setVisible(false);
        // Hiding the layer must reach the root's invalidate, otherwise a face would keep showing
        // the stale frame.
        assertTrue(redraws > before);
        assertEquals(0, draw().getPixel(50, 50));
    }
}

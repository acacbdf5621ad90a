/*
 * Draws its bitmap stretched into its geometry at its position on the face, tinted when a colour
 * has been set. A null bitmap draws nothing.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

/** A bitmap scaled into the widget's geometry; once a colour is set, the shape takes it. */
public class ImageWidget extends FaceWidget {
    public Bitmap image;

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (image == null) {
            return;
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (colorSet) {
            // SRC_IN keeps the bitmap's alpha and replaces its colours with the set colour, so
            // each opaque pixel takes that colour, scaled by the colour's own alpha.
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        // Overall opacity comes from the world alpha alone. For example, 0.5 gives 128.
        paint.setAlpha(Math.round(255 * getWorldAlpha()));
        canvas.save();
        canvas.concat(getWorldMatrix());
        // A null source rectangle takes the whole bitmap, scaled into a rectangle at the local
        // origin that the concatenated matrix moves into place.
        canvas.drawBitmap(image, null, new Rect(0, 0, geometry.width(), geometry.height()), paint);
        canvas.restore();
    }
}

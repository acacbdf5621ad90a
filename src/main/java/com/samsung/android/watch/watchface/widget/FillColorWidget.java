/*
 * Paints a solid rectangle the size of its geometry at its position on the face. The colour's own
 * alpha is scaled by the world alpha.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Fills the widget's geometry with its colour. */
public class FillColorWidget extends FaceWidget {
    @Override
    public void drawContent(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        // For example, a colour alpha of 128 under a world alpha of 0.5 paints at 64.
        paint.setAlpha(Math.round(Color.alpha(color) * getWorldAlpha()));
        canvas.save();
        canvas.concat(getWorldMatrix());
        canvas.drawRect(0, 0, geometry.width(), geometry.height(), paint);
        canvas.restore();
    }
}

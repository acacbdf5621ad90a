package androidx.indicator.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the vendor's page indicator widget, which no registry serves: a row of dots, one
 * per page, the selected one white.
 */
public class SeslwIndicator extends View {
    public enum c_2 {
        LINEAR,
        CIRCULAR,
    }

    public c_2 type = c_2.LINEAR;
    public int count = 0;
    public int selected = 0;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeslwIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(c_2 type) {
        this.type = type;
    }

    /** Adds a dot. */
    public void v() {
        count++;
    }

    /** Shows the dots as they are now. */
    public void y() {
        invalidate();
    }

    /** Selects the dot of this page. */
    public void w(int index) {
        selected = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}

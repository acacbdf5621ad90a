package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

import app.watchface.system.ColorUtil;

import java.util.ArrayList;

/**
 * A rectangle of the face, placed in its parent's coordinates, with children drawn over it. A
 * change asks the top of the tree to redraw.
 */
public class FaceWidget {
    public interface ResourceReadyListener {
        void onResourceReady(FaceWidget widget);
    }

    public static int nextId = 0;

    /**
     * Ids come from a static counter, so each widget made in the process gets the next number.
     */
    public final int id = nextId++;
    public final Rect geometry = new Rect();
    public FaceWidget parent;
    public final ArrayList<FaceWidget> children = new ArrayList<FaceWidget>() {
        @Override
        public boolean add(FaceWidget child) {
            // Adding sets the child's parent, so the child's changes reach this widget's
            // invalidate. A second add puts the child in the list twice.
            child.parent = FaceWidget.this;
            super.add(child);
            invalidate();
            return true;
        }
    };
    public final ArrayList<ResourceReadyListener> resourceReadyListeners = new ArrayList<>();
    public int color = Color.WHITE;
    public boolean colorSet = false;
    public float alpha = 1.0f;
    public boolean visible = true;
    public boolean resourceReady = true;

    public int getId() {
        return id;
    }

    public void setGeometry(int x, int y, int width, int height) {
        // Takes width and height, not right and bottom: (10, 20, 30, 40) gives Rect(10, 20, 40,
        // 60).
        geometry.set(x, y, x + width, y + height);
        invalidate();
    }

    public Rect getGeometry() {
        return geometry;
    }

    /** Moves from this widget's coordinates to the face's. */
    public Matrix getWorldMatrix() {
        Matrix matrix = new Matrix();
        for (FaceWidget widget = this; widget != null; widget = widget.parent) {
            // Offsets add up along the chain: a child at (10, 20) in a parent at (100, 50) lands
            // at (110, 70).
            matrix.postTranslate(widget.geometry.left, widget.geometry.top);
        }
        return matrix;
    }

    /** Own alpha times every parent's. */
    public float getWorldAlpha() {
        // A child at 0.5 under a parent at 0.5 draws at 0.25.
        return parent == null ? alpha : alpha * parent.getWorldAlpha();
    }

    public void add(FaceWidget child) {
        children.add(child);
    }

    public void setColor(String color) {
        // Accepts the shade form too, through ColorUtil.parseColor.
        setColor(ColorUtil.parseColor(color));
    }

    public void setColor(int color) {
        this.color = color;
        // Marks the colour as chosen; ImageWidget tints only after this.
        colorSet = true;
        invalidate();
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        invalidate();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        invalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public void invalidate() {
        // Climbs to the root; a widget with no parent asks nothing.
        if (parent != null) {
            parent.invalidate();
        }
    }

    public void addResourceReadyListener(ResourceReadyListener listener) {
        resourceReadyListeners.add(listener);
    }

    public boolean isResourceReady() {
        return resourceReady;
    }

    /** Sets whether this widget's resource is ready; becoming ready tells the listeners. */
    public void setResourceReady(boolean ready) {
        resourceReady = ready;
        if (ready) {
            // A copy, so a listener may add listeners while being told.
            for (ResourceReadyListener listener : new ArrayList<>(resourceReadyListeners)) {
                listener.onResourceReady(this);
            }
            invalidate();
        }
    }

    /** Draws this widget, then its children over it, unless it is hidden. */
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        drawContent(canvas);
        // A copy, so drawing a child may change the list without breaking this loop.
        for (FaceWidget child : new ArrayList<>(children)) {
            child.draw(canvas);
        }
    }

    /** Draws this widget's own content; a plain widget has none. */
    public void drawContent(Canvas canvas) {
    }
}

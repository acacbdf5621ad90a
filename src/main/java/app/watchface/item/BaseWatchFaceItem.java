package app.watchface.item;

import android.animation.Animator;
import android.content.Context;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.watchface.mode.DisplayMode;

import java.util.ArrayList;

/**
 * A part of the face with its own layer of widgets. The renderer stacks the layers in the order
 * the items were added and passes on the face's state (visible, ambient, preview).
 */
public class BaseWatchFaceItem {
    /** The item's widgets; a hidden layer is not drawn. */
    public static class Layer extends FaceWidget {
        /** Puts this layer right above the other one in their parent's drawing order. */
        public void moveAbove(Layer other) {
            parent.children.remove(this);
            // If other is not in the same parent, indexOf gives -1 and this goes to index 0, the
            // bottom.
            parent.children.add(parent.children.indexOf(other) + 1, this);
            // Inserting by index skips the children list's add override, so the redraw is asked
            // for here.
            invalidate();
        }
    }

    public Context context;
    public DisplayMode displayMode;
    public final Layer layer = new Layer();
    public boolean created = false;
    public boolean visible = false;
    public boolean ambient = false;
    public boolean preview = false;

    public BaseWatchFaceItem(Context context, String tag, DisplayMode displayMode) {
        this.context = context;
        this.displayMode = displayMode;
    }

    public Layer getLayer() {
        return layer;
    }

    public ArrayList<FaceWidget> getWidgets() {
        // The live list; changes to it change the layer.
        return layer.children;
    }

    public void create() {
        created = true;
        onAttach();
    }

    public void destroy() {
        // onDetach runs once per create; destroy without create does nothing.
        if (created) {
            created = false;
            onDetach();
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAmbient() {
        return ambient;
    }

    public boolean isPreview() {
        return preview;
    }

    /** Animations play only on a visible face that is not in ambient mode. */
    public boolean isAnimationEnabled() {
        return visible && !ambient;
    }

    public void setVisible(boolean visible) {
        // Hooks run only on a real change, so repeating the current state calls nothing.
        if (this.visible != visible) {
            this.visible = visible;
            onVisibilityChanged(visible);
        }
    }

    public void setAmbient(boolean ambient) {
        if (this.ambient != ambient) {
            this.ambient = ambient;
            onAmbientModeChanged(ambient);
        }
    }

    public void setPreview(boolean preview) {
        if (this.preview != preview) {
            this.preview = preview;
            onPlaybackChanged(ambient);
        }
    }

    public void onAttach() {
    }

    public void onDetach() {
        // Drops every widget of the layer; an override that skips this keeps them.
        layer.children.clear();
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onAmbientModeChanged(boolean ambient) {
    }

    /** The face started (true) or stopped playing: animations may run again, or not. */
    public void onPlaybackChanged(boolean ambient) {
    }

    /** The face's look changes: true when it takes the resting (ambient) look, false when it leaves it. */
    public void onAnimationStateChanged(boolean started, boolean forward, ArrayList<Animator> animators) {
    }
}

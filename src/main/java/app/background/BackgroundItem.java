/*
 * Adds one fill widget covering width by height in the given colour when the item is attached, and
 * ties the layer's visibility to the ambient state: set from isAmbient() on attach, then from each
 * ambient change.
 */
package app.background;

import android.content.Context;

import com.samsung.android.watch.watchface.widget.FillColorWidget;

import app.watchface.item.BaseWatchFaceItem;
import app.watchface.mode.DisplayMode;

/** A shade over the whole face, shown only while the face rests in ambient mode. */
public class BackgroundItem extends BaseWatchFaceItem {
    public int width;
    public int height;
    public int color;

    public BackgroundItem(Context context, DisplayMode displayMode, int width, int height, int color) {
        super(context, "BackgroundItem", displayMode);
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override
    public void onAttach() {
        FillColorWidget shade = new FillColorWidget();
        shade.setGeometry(0, 0, width, height);
        shade.setColor(color);
        getWidgets().add(shade);
        // Visibility is set here as well as in onAmbientModeChanged, so a face attached while
        // already ambient shows the shade at once.
        getLayer().setVisible(isAmbient());
    }

    @Override
    public void onAmbientModeChanged(boolean ambient) {
        getLayer().setVisible(ambient);
    }
}

/*
 * Exposes the generated dimension resource ids for the watch face view's width and height as
 * constants under the editor's package.
 */
package obtalia;

import com.samsung.android.watch.watchface.digitalfont.R;

/** The editor's dimensions. */
public final class Dimens {
    public static final int watchfaceView_width = R.dimen.watchfaceView_width;
    public static final int watchfaceView_height = R.dimen.watchfaceView_height;
}

/*
 * Exposes the generated id of the editor fragment's layout as a constant.
 */
package obtalia;

import com.samsung.android.watch.watchface.digitalfont.R;

/** The editor's layouts. */
public final class Layouts {
    public static final int obtalia_fragment = R.layout.obtalia_fragment;
}

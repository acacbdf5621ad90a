/*
 * Exposes the generated animation resource ids as constants under the editor's package.
 */
package obtalia;

import com.samsung.android.watch.watchface.digitalfont.R;

/** The editor's animations. */
public final class Anims {
    public static final int translate_up = R.anim.translate_up;
    public static final int translate_down = R.anim.translate_down;
}

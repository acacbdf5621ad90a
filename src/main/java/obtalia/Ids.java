/*
 * Copies generated view and tag resource ids into constants of the same names, so code in the
 * editor's package reads them as Ids fields rather than through R.id. A renamed or removed
 * resource stops this class from compiling, which points at every use at once.
 */
package obtalia;

import com.samsung.android.watch.watchface.digitalfont.R;

/** The editor's view and tag ids. */
public final class Ids {
    public static final int dimBgView = R.id.dimBgView;
    public static final int dimItemView = R.id.dimItemView;
    public static final int layoutHIndicator = R.id.layoutHIndicator;
    public static final int viewPager2 = R.id.viewPager2;
    public static final int candidate_detail_frame = R.id.candidate_detail_frame;
    public static final int guidetext = R.id.guidetext;
    public static final int vItemView = R.id.vItemView;
    public static final int saveButton = R.id.saveButton;
    public static final int tutorialView = R.id.tutorialView;
    public static final int groupSelection = R.id.groupSelection;
    public static final int selection = R.id.selection;
    public static final int candidate = R.id.candidate;
}

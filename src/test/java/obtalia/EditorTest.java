/*
 * Drives the style editor activity under Robolectric on a 450x450 mdpi screen. It covers page
 * switching, scrolling the candidate list, saving to a running face, the detail image and its
 * announcement, tap-versus-swipe touch handling, effect alpha, the one-time tutorial and candidate
 * text lookup. open builds, starts and resumes the activity and drains the main looper. settle
 * advances the looper clock three seconds so smooth scrolls and page animations end before the
 * next assert.
 */
package obtalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.common.collect.Iterables;

import com.samsung.watchface.stylizer.stylize.EffectItem;

import app.dorlevan.DorleVanWatchFace;
import app.settings.SettingsManager;

import c.a0.g.BitmapSurfaceHolder;
import c.a0.g.c0;
import c.a0.g.v;

import java.util.concurrent.TimeUnit;

import obtalia.fragment.ObtaliaMainFragment;
import obtalia.model.CandidateGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import start.FaceStart;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w450dp-h450dp-mdpi")
public class EditorTest {
    private ObtaliaActivity open() {
        ObtaliaActivity activity = Robolectric.buildActivity(ObtaliaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
    }

    @Test
    public void aCandidateChosenOnTheSecondPageReachesTheFaceOnSave() throws Exception {
        // The face runs in the same process, drawing into a 450x450 bitmap, so the save below can
        // be seen in its renderer.
        v face = FaceStart.start(new BitmapSurfaceHolder(450, 450), new c0(false));
        DorleVanWatchFace watchFace = (DorleVanWatchFace) FaceStart.renderer(face);
        ObtaliaActivity activity = open();
        ObtaliaMainFragment editor = activity.fragment;

        editor.viewPager.setCurrentItem(1, true);
        settle();
        // Page 1 is the complication-right setting, and its key is shown as the guide text.
        assertEquals(1, editor.currentPage);
        assertEquals("complication-right", editor.guideText.getText().toString());

        editor.vItemView.smoothScrollToPosition(7);
        settle();
        // The chosen id is read from the model at the list's current index, so the test does not
        // hardcode what position 7 holds.
        String chosen = editor.selections.get(1).getCurrentGroup().getCandidates().get(editor.currentItemIndex).getId();
        assertFalse("circle_2dots".equals(chosen));
        // Scrolling already writes the selection to the editor's settings, but the face keeps its
        // default circle_2dots until the save.
        assertEquals(chosen, activity.settings.getValue("complication-right"));
        assertEquals("circle_2dots", watchFace.complicationRightKey);

        // The stylize button saves, finishes the activity and posts the OK close response.
        editor.stylizeButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(chosen, watchFace.complicationRightKey);
        assertEquals("Response:Obtalia:CloseFragment:OkButton", editor.viewModel.response.getValue());
        face.renderer.n();
    }

    private ObtaliaMainFragment chooseOnTheComplicationPage(ObtaliaActivity activity, int index) {
        ObtaliaMainFragment editor = activity.fragment;
        editor.viewPager.setCurrentItem(1, true);
        settle();
        editor.vItemView.smoothScrollToPosition(index);
        settle();
        return editor;
    }

    @Test
    public void theDetailImageShowsTheChosenCandidate() {
        ObtaliaMainFragment editor = chooseOnTheComplicationPage(open(), 7);
        String chosen = editor.selections.get(1).getCurrentGroup().getCandidates().get(editor.currentItemIndex).getId();
        // With the shipped candidate list, position 7 on the complication page is circle_hiking.
        assertEquals("circle_hiking", chosen);
        assertEquals(1, editor.candidateDetailFrame.getChildCount());
        // The frame holds exactly one image, tagged under Ids.candidate with the chosen id, so a
        // stale image left from an earlier choice would fail this test.
        assertEquals(chosen, editor.candidateDetailFrame.getChildAt(0).getTag(Ids.candidate));
    }

    @Test
    public void aClickedDetailImageIsReadOut() {
        AccessibilityManager accessibility = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class);
        // Events are only recorded while accessibility is on, so the announcement check needs
        // this.
        shadowOf(accessibility).setEnabled(true);
        View image = chooseOnTheComplicationPage(open(), 7).candidateDetailFrame.getChildAt(0);
        // The description is the setting key and the candidate id joined by one space.
        assertEquals("complication-right circle_hiking", image.getContentDescription());
        image.performClick();
        // Iterables.find throws NoSuchElementException when no announcement was sent, which fails
        // the test.
        AccessibilityEvent said = Iterables.find(shadowOf(accessibility).getSentAccessibilityEvents(),
                event -> event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT);
        assertEquals("complication-right circle_hiking", said.getText().get(0).toString());
    }

    @Test
    public void aDeviceVariantGivesTheEditorTheFacesDefaults() {
        ShadowSystemProperties.override(SettingsManager.MODEL_PROPERTY, "SM-R870");
        ShadowSystemProperties.override(SettingsManager.COLOR_PROPERTY, "ZK");
        ObtaliaActivity activity = open();
        CandidateGroup colors = activity.fragment.selections.get(0).getCurrentGroup();
        // Model SM-R870 with color ZK selects the editor's color_36, the same default the face
        // takes for that variant.
        assertEquals("color_36", colors.getCandidates().get(colors.getSelectedCandidate()).getId());
    }

    private void touch(ObtaliaMainFragment editor, int downY, int upY) {
        View pages = editor.viewPager.getChildAt(0);
        // x 225 is the middle of the 450-pixel-wide screen; only y changes between a tap and a
        // swipe.
        pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 225, downY, 0));
        // The release counts as quick however slow the machine is.
        editor.downTime = Long.MAX_VALUE;
        pages.dispatchTouchEvent(MotionEvent.obtain(0, 10000, MotionEvent.ACTION_UP, 225, upY, 0));
        settle();
    }

    @Test
    public void aQuickTapAdvancesTheListButAQuickSwipeUpDoesNot() {
        ObtaliaMainFragment editor = open().fragment;
        int index = editor.currentItemIndex;
        // Releasing 20 pixels above the press counts as a swipe up, so the index stays.
        touch(editor, 240, 220);
        assertEquals(index, editor.currentItemIndex);
        // Releasing where it was pressed is a tap and moves the index on by one.
        touch(editor, 240, 240);
        assertEquals(index + 1, editor.currentItemIndex);
    }

    @Test
    public void darkerEffectFadesWithTheFlick() {
        ObtaliaMainFragment editor = open().fragment;
        EffectItem darker = new EffectItem("effect/dim_bg.png", Color.BLACK, EffectItem.EffectType.EFFECT_GETTING_DARKER);
        EffectItem brighter = new EffectItem("effect/dim_bg.png", Color.BLACK, EffectItem.EffectType.EFFECT_GETTING_BRIGHTER);
        // The values fit 255 × 0.25 = 63.75 for the darker effect flicked right, and 255 × 0.75 =
        // 191.25 flicked left, with the fraction dropped; the brighter effect and a stopped scroll
        // give 0.
        assertEquals(63, editor.computeAlpha(darker, 0.25f, ObtaliaMainFragment.ScrollDirection.SCROLL_RIGHT, true));
        assertEquals(191, editor.computeAlpha(darker, 0.25f, ObtaliaMainFragment.ScrollDirection.SCROLL_LEFT, false));
        assertEquals(0, editor.computeAlpha(brighter, 0.25f, ObtaliaMainFragment.ScrollDirection.SCROLL_RIGHT, true));
        assertEquals(0, editor.computeAlpha(darker, 0f, ObtaliaMainFragment.ScrollDirection.SCROLL_STOP, true));
    }

    @Test
    public void tutorialShowsOnceAndARotaryTurnFinishesIt() {
        ObtaliaMainFragment first = open().fragment;
        assertEquals(View.VISIBLE, first.tutorialView.getVisibility());
        assertEquals(View.GONE, first.stylizeButton.getVisibility());
        // Finishing the tutorial is what reveals the stylize button.
        first.tutorialView.changeViStage();
        assertEquals(View.VISIBLE, first.stylizeButton.getVisibility());
        // A second open in the same test has no tutorial view, so having seen it once is
        // remembered across activities.
        assertNull(open().fragment.tutorialView);
    }

    @Test
    public void candidateTextIsFoundByItsIds() {
        ObtaliaMainFragment editor = open().fragment;
        // Found text is the group and the candidate id joined by a space; an unknown candidate or
        // an unknown setting gives null.
        assertEquals("color color_12", editor.findCandidateText("color", "color", "color_12"));
        assertNull(editor.findCandidateText("color", "color", "color_99"));
        assertNull(editor.findCandidateText("size", "size", "big"));
    }
}

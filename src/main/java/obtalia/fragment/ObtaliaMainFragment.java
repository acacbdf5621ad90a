/*
 * Builds a watch screen for choosing candidates. A horizontal ViewPager2 holds one page per
 * Selection, and a vertical RecyclerView lists the current page's candidates. Two dim overlay
 * images are tinted by computeAlpha as the pager scrolls. Touches on the pager's inner
 * RecyclerView are copied to the vertical list, where they can advance one item on a quick tap or
 * dismiss the screen on a swipe from the left edge. Rotary input steps the list one item at a
 * time. Whenever the list settles on a new index, commitSelection stores it on the group, redraws
 * the detail images and notifies the listener. A small handler-driven state machine hides the save
 * button while the pager is dragged and shows it again later.
 */
package obtalia.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.InputDevice;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.indicator.widget.SeslwIndicator;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.watchface.system.WatchfaceLog;


import com.samsung.watchface.stylizer.stylize.EffectItem;
import com.samsung.watchface.stylizer.tutorial.TutorialView;

import obtalia.Anims;
import obtalia.Dimens;
import obtalia.Ids;
import obtalia.Layouts;
import obtalia.ObtaliaHost;
import obtalia.ObtaliaListener;
import obtalia.ObtaliaView;
import obtalia.ObtaliaViewModel;
import obtalia.cache.BitmapCache;
import obtalia.model.Candidate;
import obtalia.model.CandidateGroup;
import obtalia.model.Selection;
import obtalia.prefs.TutorialPrefs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment for the obtalia screen. A horizontal ViewPager2 holds one page per Selection, and a
 * vertical RecyclerView (vItemView) lists the candidates of the current page. The pager, the item
 * list, the dim overlays and the detail images are all kept in step through currentPage and
 * currentItemIndex.
 */
public class ObtaliaMainFragment extends Fragment implements ObtaliaView {
    /**
     * No argument bundle is attached; the selections arrive later through loadSelection.
     */
    public static ObtaliaMainFragment newInstance() {
        return new ObtaliaMainFragment();
    }
    /**
     * candidate 설명 screen reader를 위한 map (key : candidateId)
     */
    public final Map<String, String> candidateDescriptions = new HashMap();
    /**
     * key : candidateId
     */
    public final Map<String, ImageView> candidateImages = new HashMap();
    public Activity activity;
    public Context context;
    public View rootView;
    /**
     * The same list instance is handed to the pager adapter, so a pager position, currentPage and
     * an index into this list all refer to the same Selection.
     */
    public ArrayList<Selection> selections;
    /**
     * These overlays are tinted with MULTIPLY color filters. Only the alpha of each filter changes
     * during paging; the red, green and blue parts come from the page's effect color.
     */
    public ImageView dimBgView, dimItemView;
    public FrameLayout candidateDetailFrame;
    public ViewPager2 viewPager;
    public SeslwIndicator indicator;
    public ObtaliaListener listener;
    /**
     * currentPage changes only when the pager goes idle on a different page. currentItemIndex is
     * the index of a candidate inside the current page's group: scroll callbacks set it, and a
     * page change restores it from the group's saved choice.
     */
    public int currentPage, currentItemIndex;
    public SelectionPagerAdapter selectionAdapter;
    public ObtaliaViewModel viewModel;
    /**
     * The two Translate listeners set this as animations start and end. It is read when a pager
     * drag begins, to decide whether to schedule a show or a hide.
     */
    public ButtonState buttonState;
    public ButtonAnimator buttonAnimator;
    public Button stylizeButton;
    public TextView guideText;
    public TutorialPrefs tutorialPrefs;
    public RecyclerView vItemView;
    /**
     * Filled in onAttach from the display metrics, in pixels. The edge-swipe thresholds in the
     * pager touch listener are fractions of screenWidth.
     */
    public int screenWidth = 0, screenHeight = 0;
    /**
     * Holds position + positionOffset from the last onPageScrolled call. Its integer part is taken
     * as the target page when the scroll state changes. The next onPageScrolled compares against
     * it to tell scroll direction.
     */
    public float scrollPosition;
    public TutorialView tutorialView = null;
    /**
     * Replaced in onCreateView by the system's scaled vertical scroll factor, which rotary events are
     * multiplied by.
     */
    public float scrollFactor = Float.MIN_VALUE;
    /**
     * edgeSwipeStartEvent is a copy of an ACTION_DOWN that landed in the left 15% of the screen;
     * it is cleared on the following ACTION_UP. lastTouchEvent is a copy of the most recent
     * ACTION_DOWN and is cleared on ACTION_UP.
     */
    public MotionEvent edgeSwipeStartEvent, lastTouchEvent;
    /**
     * Wall-clock milliseconds at the last ACTION_DOWN. The up handler subtracts it to tell a quick
     * tap from a longer press.
     */
    public long downTime;
    /**
     * The rotary handler sets this to true and commitSelection clears it. While it is true,
     * performVibration skips its non-immediate tick.
     */
    public boolean userScrolling = false;
    /**
     * The last state reported by vItemView's scroll listener. onScrolled commits a new index only
     * while this is SETTLING.
     */
    public int scrollState = 0;

    public ObtaliaMainFragment() {
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the detail images of the current page from scratch. For each group whose selected
     * candidate has a detail image, the group rect is mapped from a 360-unit space into a 270-unit
     * area offset by 45 units, then converted to pixels. The scaled bitmap sits at that spot and
     * carries ids for click handling.
     */
    public final void refreshCandidateViews() {
        //다시 그리기
        ArrayList<CandidateGroup> candidateGroups = this.selections.get(this.currentPage).getCandidateGroups();
        this.candidateDetailFrame.removeAllViews();

        for (int id = 0; id < candidateGroups.size(); ++id) {
            CandidateGroup group = candidateGroups.get(id);
            // Throws if the group's selected index is outside its candidate list.
            Candidate candidate = group.getCandidates().get(group.getSelectedCandidate());
            if (candidate.hasDetailImage()) {
                int width = (int) getResources().getDimension(Dimens.watchfaceView_width);
                int height = (int) getResources().getDimension(Dimens.watchfaceView_height);
                // Pixels per unit of the 270-unit layout. For example, a watchfaceView width of
                // 405 px gives 1.5.
                float ratioWidth = (float) width / 270.0F;
                float ratioHeight = (float) width / 270.0F;
                Rect r = group.getRect();
                Rect newRect;
                float l;
                float t;
                float ww;
                float hh;
                // A fixed-size group keeps the pixel size of its own rect and only has its origin
                // moved. Otherwise all four edges are mapped. With ratio 1.5, r = (0,0,360,360)
                // maps each edge to 45 or 315 units, giving (67,67,472,472) px.
                if (group.isFixedSize()) {
                    l = 45.0F + (float) r.left / 360.0F * 270.0F;
                    t = 45.0F + (float) r.top / 360.0F * 270.0F;
                    newRect = new Rect(r);
                    newRect.offsetTo((int) (l * ratioWidth), (int) (t * ratioHeight));
                } else {
                    l = 45.0F + (float) r.left / 360.0F * 270.0F;
                    t = 45.0F + (float) r.top / 360.0F * 270.0F;
                    ww = 45.0F + (float) r.right / 360.0F * 270.0F;
                    hh = 45.0F + (float) r.bottom / 360.0F * 270.0F;
                    newRect = new Rect((int) (l * ratioWidth), (int) (t * ratioHeight), (int) (ww * ratioWidth), (int) (hh * ratioHeight));
                }

                // Setting both the minimum and maximum size to the rect pins the view to the
                // bitmap size it will receive below.
                ImageView imageView = new ImageView(this.context);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(lp);
                imageView.setX(newRect.left);
                imageView.setY(newRect.top);
                imageView.setMinimumWidth(newRect.width());
                imageView.setMinimumHeight(newRect.height());
                imageView.setMaxWidth(newRect.width());
                imageView.setMaxHeight(newRect.height());
                // Scaled without filtering to exactly the rect size. A rect with zero width or
                // height makes createScaledBitmap throw.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(candidate.getBitmap(this.context), newRect.width(), newRect.height(), false);
                imageView.setImageBitmap(scaledBitmap);
                // The ids ride on the view as tags, so the shared click handler reads them from
                // whichever image was tapped.
                imageView.setTag(Ids.groupSelection, this.selections.get(this.currentPage).getId());
                imageView.setTag(Ids.selection, group.getId());
                imageView.setTag(Ids.candidate, candidate.getId());
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        String groupSelection = (String) view.getTag(Ids.groupSelection);
                        String selection = (String) view.getTag(Ids.selection);
                        String candidate = (String) view.getTag(Ids.candidate);
                        ObtaliaMainFragment.this.listener.onCandidateClicked(groupSelection, selection, candidate);
                    }
                });
                // Each touch is handed to the pager, so a swipe that starts on an image still
                // pages. Returning false leaves the click listener free to fire as well.
                imageView.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        ObtaliaMainFragment.this.viewPager.dispatchTouchEvent(event);
                        return false;
                    }
                });
                //스크린 리더
                imageView.setContentDescription(candidateDescriptions.get(candidate.getId()));
                imageView.setScreenReaderFocusable(true);
                // A later build for the same candidate id replaces the earlier image in the map.
                candidateImages.put(candidate.getId(), imageView);
                candidateDetailFrame.addView(imageView);
            }
        }
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * An immediate request plays a heavy click. Any other request plays a tick, but only while
     * userScrolling is false. For example, a commit caused by the rotary encoder arrives with
     * userScrolling still true and is logged as "skip". Nothing happens if there is no vibrator
     * service.
     */
    public final void performVibration(boolean isImmediate, int watchfaceViewFeedbackIndex) {
        Vibrator vibe = (Vibrator) this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibe != null) {
            if (isImmediate || !this.userScrolling) {
                WatchfaceLog.logInfo("ObtaliaMainFragment", "vibrated");
                VibrationEffect vibe_effect = VibrationEffect.createPredefined(
                        isImmediate ? VibrationEffect.EFFECT_HEAVY_CLICK : VibrationEffect.EFFECT_TICK);
                vibe.vibrate(vibe_effect);
            } else {
                WatchfaceLog.logInfo("ObtaliaMainFragment", "skip");
            }
        }
    }

    /**
     * Returns a 0–255 alpha for an overlay tint. In both directional branches the result depends
     * only on isFlickRight and the effect type. A darker effect gives 255*(1-offset) when not
     * flicking right and 255*offset when flicking right. A brighter effect gives 0, and any other
     * type gives 255. For example, a right flick at offset 0.25 on a darker effect gives
     * (int)63.75 = 63.
     */
    public final int computeAlpha(EffectItem effectItem, float positionOffset,
                             ObtaliaMainFragment.ScrollDirection scrollDir, Boolean isFlickRight) {
        int resultAlpha = 0;
        ObtaliaMainFragment.ScrollDirection scroll_right = ObtaliaMainFragment.ScrollDirection.SCROLL_RIGHT;
        if (scrollDir == scroll_right) {
            if (!isFlickRight) {
                if (effectItem.getEffectType() == EffectItem.EffectType.EFFECT_GETTING_DARKER) {
                    resultAlpha = (int) (255.0F * (1.0F - positionOffset));

                } else if (effectItem.getEffectType() == EffectItem.EffectType.EFFECT_GETTING_BRIGHTER) {

                } else {
                    resultAlpha = 255;
                }
            } else {
                if (effectItem.getEffectType() == EffectItem.EffectType.EFFECT_GETTING_DARKER) {
                    resultAlpha = (int) (255.0F * positionOffset);

                } else if (effectItem.getEffectType() == EffectItem.EffectType.EFFECT_GETTING_BRIGHTER) {

                } else {
                    resultAlpha = 255;
                }
            }
        } else if (scrollDir == ScrollDirection.SCROLL_LEFT) {
            if (!isFlickRight) {
                if (effectItem.getEffectType() == EffectItem.EffectType.EFFECT_GETTING_DARKER) {
                    resultAlpha = (int) (255.0F * (1.0F - positionOffset));

                } else if (effectItem.getEffectType() == EffectItem.EffectType.EFFECT_GETTING_BRIGHTER) {

                } else {
                    resultAlpha = 255;
                }
            } else {
                if (effectItem.getEffectType() == EffectItem.EffectType.EFFECT_GETTING_DARKER) {
                    resultAlpha = (int) (255.0F * positionOffset);

                } else if (effectItem.getEffectType() == EffectItem.EffectType.EFFECT_GETTING_BRIGHTER) {

                } else {
                    resultAlpha = 255;
                }
            }

        } else {
            if (effectItem.getEffectType() == EffectItem.EffectType.EFFECT_GETTING_DARKER) {
                resultAlpha = 0;

            } else {
                resultAlpha = 255;
            }
        }

        WatchfaceLog.logInfo("ObtaliaMainFragment", "# resultAlpha : " + resultAlpha);
        return resultAlpha;
    }

    /**
     * Returns the description of the candidate found by the three ids, or null. Selections with a
     * null id are skipped. If a selection id matches but has no matching group, the search moves
     * on to later selections. The first matching group ends the search, even when it has no such
     * candidate.
     */
    public String findCandidateText(String groupSel, String selView, String candidateItem) {
        Candidate c = null;
        Iterator<Selection> iterator = this.selections.iterator();

        search:
        while (true) {
            Selection s;
            do {
                if (!iterator.hasNext()) {
                    break search;
                }

                s = iterator.next();
            } while (s.getId() == null);

            if (s.getId().equals(groupSel)) {
                CandidateGroup g = s.findCandidateGroup(selView);
                if (g != null) {
                    c = g.findCandidate(candidateItem);
                    break;
                }
            }
        }

        return c != null ? c.getDescription() : null;
    }

    /**
     * The description is always stored. If the image has not been built yet, refreshCandidateViews
     * applies the stored text when it creates the image.
     */
    public void setCandidateDescription(String candidateId, String description) {
        WatchfaceLog.logInfo("ObtaliaMainFragment", "setCandidateScreenReader: candidateId = [" + candidateId + "], description = [" + description + "]");
        this.candidateDescriptions.put(candidateId, description);
        ImageView image = this.candidateImages.get(candidateId);
        if (image == null) {
            WatchfaceLog.logWarning("ObtaliaMainFragment", "setCandidateScreenReader: image = null");
        } else {
            image.setContentDescription(description);
            image.setScreenReaderFocusable(true);
        }

    }

    /**
     * Called once with 0 at creation and again each time the pager settles on a new page.
     */
    public final void setIndicatorPage(int index) {
        this.indicator.w(index);
    }

    /**
     * Used by commitSelection, so after a commit the description holds only the candidate's
     * display name and no title.
     */
    public final void setSelectionScreenReader(ImageView imageView, Selection groupSelection) {
        this.setScrollableSelectionScreenReader(imageView, groupSelection, false);
    }

    /**
     * Selections that are not scroll-driven are removed from accessibility entirely. For
     * scroll-driven ones, the content description is the selected candidate's display name,
     * optionally prefixed by the title. For example, title "Color" and name "Blue" give "Color.
     * Blue".
     */
    public final void setScrollableSelectionScreenReader(ImageView imageView, Selection groupSelection, boolean isTitleRequired) {
        if (imageView == null) {
            WatchfaceLog.logError("ObtaliaMainFragment", "setScrollableSelectionScreenReader: imageView is null!");
        } else if (groupSelection == null) {
            WatchfaceLog.logError("ObtaliaMainFragment", "setScrollableSelectionScreenReader: groupSelection is null!");
        } else {
            if (groupSelection.getActionType() != Selection.ActionType.CHANGE_CANDIDATE_BY_SCROLL) {
                WatchfaceLog.logInfo("ObtaliaMainFragment", "setScrollableSelectionScreenReader: selection action type = [" + groupSelection.getActionType() + "]");
                imageView.setScreenReaderFocusable(false);
                imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else {
                CandidateGroup selection = groupSelection.getCurrentGroup();
                if (selection == null) {
                    WatchfaceLog.logError("ObtaliaMainFragment", "setScrollableSelectionScreenReader: selection is null!");
                } else {
                    try {
                        // Only the upper bound is checked here. A negative index makes get throw,
                        // and the catch below logs it.
                        if (selection.getSelectedCandidate() < selection.getCandidates().size()) {
                            String displayName = selection.getCandidates().get(selection.getSelectedCandidate()).getDisplayName();
                            WatchfaceLog.logInfo("ObtaliaMainFragment", "setScrollableSelectionScreenReader: displayName = [" + displayName + "], isTitleRequired = [" + isTitleRequired + "], title = [" + groupSelection.getTitle() + "]");
                            imageView.setScreenReaderFocusable(true);
                            imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            // Changes to the selection are announced immediately.
                            imageView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);
                            imageView.setContentDescription(isTitleRequired ? groupSelection.getTitle() + ". " + displayName : displayName);
                        } else {
                            WatchfaceLog.logError("ObtaliaMainFragment", "setScrollableSelectionScreenReader: getSelectedCandidate = [" + selection.getSelectedCandidate() + "], getCandidates size = [" + selection.getCandidates().size() + "]");
                        }
                    } catch (Exception e) {
                        WatchfaceLog.logError("ObtaliaMainFragment", "setScrollableSelectionScreenReader: e.getMessage = [" + e.getMessage() + "]");
                    }

                }
            }
        }
    }

    /**
     * The loop count comes from selectionAdapter, so this must run after the adapter has been
     * created.
     */
    public final void setupIndicator() {
        this.indicator.setType(SeslwIndicator.c_2.LINEAR);

        for (int i = 0; i < this.selectionAdapter.getItemCount(); ++i) {
            this.indicator.v();
        }

        this.indicator.y();
    }

    /**
     * activity is only set when the attached context is an Activity.
     */
    @Override
    public void close() {
        this.activity.finish();
    }

    /**
     * Hides the save button and takes the main views out of screen-reader focus while the tutorial
     * plays. Either the finish callback or a touch after the tutorial reaches its done state
     * restores them. Only the touch path hides the tutorial view itself.
     */
    public void showTutorialView() {
        WatchfaceLog.logInfo("ObtaliaMainFragment", "showTutorialView started");
        this.updateScreenReaderFocusable(false);
        this.stylizeButton.setVisibility(View.GONE);
        this.tutorialView = rootView.findViewById(Ids.tutorialView);
        this.tutorialView.start();
        this.tutorialView.setVisibility(View.VISIBLE);

        // The focus request puts rotary input back on the candidate list, whose generic-motion
        // listener drives scrolling.
        this.tutorialView.setOnTutorialFinished(() -> {
            this.vItemView.requestFocus();
            this.updateScreenReaderFocusable(true);
            this.stylizeButton.setVisibility(View.VISIBLE);
        });

        this.tutorialView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent motionEvent) {
                WatchfaceLog.logInfo("ObtaliaMainFragment", "tutorial view touched");
                // Touches before the done state are only logged. The listener returns false, so
                // the touch is not consumed.
                if (ObtaliaMainFragment.this.tutorialView.getViState() == TutorialView.ViState.TUTORIAL_VI_DONE) {
                    WatchfaceLog.logInfo("ObtaliaMainFragment", "tutorial view need to be removed");
                    ObtaliaMainFragment.this.tutorialView.setVisibility(View.GONE);
                    ObtaliaMainFragment.this.updateScreenReaderFocusable(true);
                    ObtaliaMainFragment.this.stylizeButton.setVisibility(View.VISIBLE);
                }

                return false;
            }
        });
    }

    /**
     * Toggles screen-reader focus and accessibility importance together for the guide text, the
     * save button and every detail image in candidateImages. The dim background is toggled only
     * for scroll-driven selections, matching setScrollableSelectionScreenReader. Missing views are
     * logged instead of throwing, but selections.get(currentPage) itself is not guarded.
     */
    public final void updateScreenReaderFocusable(boolean isFocusable) {
        WatchfaceLog.logInfo("ObtaliaMainFragment", "updateScreenReaderFocusable: isFocusable = [" + isFocusable + "]");
        if (this.guideText != null) {
            this.guideText.setScreenReaderFocusable(isFocusable);
            this.guideText.setImportantForAccessibility(isFocusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            WatchfaceLog.logError("ObtaliaMainFragment", "updateScreenReaderFocusable: guideText is null!");
        }

        Selection currentSelection = this.selections.get(this.currentPage);
        if (currentSelection != null && currentSelection.getActionType() == Selection.ActionType.CHANGE_CANDIDATE_BY_SCROLL) {
            if (this.dimBgView != null) {
                this.dimBgView.setScreenReaderFocusable(isFocusable);
                this.dimBgView.setImportantForAccessibility(isFocusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else {
                WatchfaceLog.logError("ObtaliaMainFragment", "updateScreenReaderFocusable: dimBg is null!");
            }
        }

        if (this.stylizeButton != null) {
            this.stylizeButton.setScreenReaderFocusable(isFocusable);
            this.stylizeButton.setImportantForAccessibility(isFocusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            WatchfaceLog.logError("ObtaliaMainFragment", "updateScreenReaderFocusable: stylizeButton is null!");
        }

        if (this.candidateImages != null) {
            this.candidateImages.forEach((id, imageView) -> {
                if (imageView != null) {
                    imageView.setScreenReaderFocusable(isFocusable);
                    imageView.setImportantForAccessibility(isFocusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                } else {
                    WatchfaceLog.logError("ObtaliaMainFragment", "updateScreenReaderFocusable: candidateImageMap value is null! key = [" + id + "]");
                }

            });
        } else {
            WatchfaceLog.logError("ObtaliaMainFragment", "updateScreenReaderFocusable: candidateImageMap is null!");
        }

    }

    /**
     * Called from vItemView's scroll listener whenever the first visible position differs from
     * currentItemIndex. It updates the title, saves the choice, redraws the detail images,
     * notifies the listener, refreshes the accessibility text and plays feedback.
     */
    public final void commitSelection() {
        Selection currentSelection = this.selections.get(this.currentPage);
        Selection selection = this.selections.get(this.currentPage);
        CandidateGroup currentGroup = selection.getCurrentGroup();
        Candidate currentCandidate = currentGroup.getCandidates().get(this.currentItemIndex);
        this.guideText.setText(selection.getTitle());
        // Must run before refreshCandidateViews, which draws each group's selected candidate.
        currentGroup.setSelectedCandidate(this.currentItemIndex);
        this.refreshCandidateViews();
        this.listener.onCandidateSelected(this.selections.get(this.currentPage).getId(), currentGroup.getId(), currentCandidate.getId());
        this.setSelectionScreenReader(this.dimBgView, currentSelection);
        // Runs before userScrolling is cleared. A change driven by the rotary encoder therefore
        // plays no tick, while one driven by touch does.
        this.performVibration(false, 32);

        if (this.userScrolling) {
            this.userScrolling = false;
        }
    }

    @Override
    public void setListener(ObtaliaListener listener) {
        this.listener = listener;
    }

    /**
     * The looked-up description goes to the view model as the response. If no candidate matches,
     * null is sent.
     */
    @Override
    public void sendCandidateText(String selGroup, String selId, String candidateId) {
        String candidateOfString = this.findCandidateText(selGroup, selId, candidateId);
        ObtaliaViewModel model = this.viewModel;
        model.sendResponse(candidateOfString);
    }

    @Override
    public void loadSelection(ArrayList<Selection> selListForActivated) {
        WatchfaceLog.logInfo("ObtaliaMainFragment", "loadSelection");
        // The list is kept by reference and must be set before onCreateView runs, because it reads the first
        // entry right away.
        this.selections = selListForActivated;
    }

    /**
     * The host's prepare and initialize run before the activity reference is kept. The screen size
     * is read here in pixels for the edge-swipe thresholds used later in the touch listener.
     */
    public void onAttach(Context context) {
        WatchfaceLog.logInfo("ObtaliaMainFragment", "onAttach");
        super.onAttach(context);
        this.context = context;
        // The host context must implement ObtaliaHost. Any other context makes this cast throw.
        ObtaliaHost host = (ObtaliaHost) context;
        host.prepare();
        host.initialize();
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }

        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        WatchfaceLog.logError("ObtaliaMainFragment", "####### w h :" + this.screenWidth + " / " + this.screenHeight);
    }

    /**
     * The view model is scoped to the activity, so any component using the same provider on that
     * activity gets the same instance.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = (new ViewModelProvider(this.requireActivity())).get(ObtaliaViewModel.class);
    }

    /**
     * Wires every view and listener. The pager starts on page 0 with the first selection's
     * overlays, title and candidate list. Pager touches are copied to the vertical list, and pager
     * scrolling drives the overlay tint and page switches. List scrolling commits choices, and
     * rotary events step the list. The tutorial is shown on first use.
     */
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WatchfaceLog.logInfo("ObtaliaMainFragment", "onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = inflater.inflate(Layouts.obtalia_fragment, container, false);
        // An empty selections list makes this throw.
        Selection selection = this.selections.get(0);
        CandidateGroup currentGroup = selection.getCurrentGroup();
        this.currentPage = 0;
        // Each requireNonNull throws if the inflated layout lacks that view.
        View view = this.rootView.findViewById(Ids.dimBgView);
        Objects.requireNonNull(view);
        this.dimBgView = (ImageView) view;
        view = this.rootView.findViewById(Ids.dimItemView);
        Objects.requireNonNull(view);
        this.dimItemView = (ImageView) view;
        view = this.rootView.findViewById(Ids.layoutHIndicator);
        Objects.requireNonNull(view);
        this.indicator = (SeslwIndicator) view;
        view = this.rootView.findViewById(Ids.viewPager2);
        Objects.requireNonNull(view);
        this.viewPager = (ViewPager2) view;
        view = this.rootView.findViewById(Ids.candidate_detail_frame);
        Objects.requireNonNull(view);
        this.candidateDetailFrame = (FrameLayout) view;
        //최초 값
        this.dimBgView.setImageBitmap(BitmapCache.getInstance().getBitmap(this.context, selection.getBackgroundEffect().getImageName()));
        // The initial tint uses SCROLL_STOP. A darker effect therefore starts at alpha 0 and any
        // other type at 255, and the Boolean.TRUE argument is not read.
        this.dimBgView.setColorFilter(Color.argb(this.computeAlpha(selection.getBackgroundEffect(), 0.0F, ObtaliaMainFragment.ScrollDirection.SCROLL_STOP, Boolean.TRUE), Color.red(selection.getBackgroundEffect().getColor()), Color.green(selection.getBackgroundEffect().getColor()), Color.blue(selection.getBackgroundEffect().getColor())), PorterDuff.Mode.MULTIPLY);
        this.setScrollableSelectionScreenReader(this.dimBgView, selection, true);
        this.dimItemView.setImageBitmap(BitmapCache.getInstance().getBitmap(this.context, selection.getItemEffect().getImageName()));
        this.dimItemView.setColorFilter(Color.argb(this.computeAlpha(selection.getItemEffect(), 0.0F, ObtaliaMainFragment.ScrollDirection.SCROLL_STOP, Boolean.TRUE), Color.red(selection.getItemEffect().getColor()), Color.green(selection.getItemEffect().getColor()), Color.blue(selection.getItemEffect().getColor())), PorterDuff.Mode.MULTIPLY);
        // The button starts as fully up, so the first pager drag schedules a hide after 100 ms.
        this.buttonState = ButtonState.BUTTON_UP_END;
        this.buttonAnimator = new ButtonAnimator();
        this.selectionAdapter = new SelectionPagerAdapter(this.selections);
        this.viewPager.setAdapter(this.selectionAdapter);
        this.setupIndicator();
        this.setIndicatorPage(0);
        this.guideText = rootView.findViewById(Ids.guidetext);
        this.vItemView = rootView.findViewById(Ids.vItemView);
        this.vItemView.setScrollbarFadingEnabled(false);
        this.scrollFactor = ViewConfiguration.get(this.context).getScaledVerticalScrollFactor();
        // One list adapter is built per selection up front. The page-change callback later swaps
        // in adapters.get(targetPage).
        ArrayList<CandidateListAdapter> adapters = new ArrayList();

        for (int i = 0; i < this.selections.size(); ++i) {
            Selection sel = this.selections.get(i);
            // Only the first candidate group of each selection is listed, and a selection with no
            // groups makes get(0) throw. A touch-driven selection shows just its first candidate.
            ArrayList<Candidate> candidates = (sel.getCandidateGroups().get(0)).getCandidates();
            if (sel.getActionType() == Selection.ActionType.CHANGE_CANDIDATE_BY_TOUCH) {
                ArrayList<Candidate> prominentCandidates = new ArrayList();
                prominentCandidates.add(candidates.get(0));
                adapters.add(new CandidateListAdapter(prominentCandidates));
            } else {
                adapters.add(new CandidateListAdapter(candidates));
            }
        }

        this.vItemView.setAdapter(adapters.get(0));
        this.vItemView.requestFocus();
        // Orientation 1 is RecyclerView.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
        (new LinearSnapHelper()).attachToRecyclerView(this.vItemView);
        this.vItemView.setLayoutManager(layoutManager);
        // Assigns currentItemIndex from the group's saved choice and opens the list there.
        layoutManager.scrollToPosition(this.currentItemIndex = currentGroup.getSelectedCandidate());
        ((RecyclerView) this.viewPager.getChildAt(0)).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                WatchfaceLog.logInfo("ObtaliaMainFragment", "onTouch");
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // A move is forwarded only while its x stays within 40 px of the last down
                        // position. For example, down at x=100 and move at x=150 gives 50 > 40, so
                        // the move is not forwarded.
                        if (ObtaliaMainFragment.this.lastTouchEvent != null && Math.abs(event.getX() - ObtaliaMainFragment.this.lastTouchEvent.getX()) <= 40.0F) {
                            ObtaliaMainFragment.this.vItemView.dispatchTouchEvent(event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        //엣지 스와이프: 왼편 끝에서 최소한 20% 이상 스와이프한 경우 응답화면 종료
                        if (ObtaliaMainFragment.this.edgeSwipeStartEvent != null && ObtaliaMainFragment.this.edgeSwipeStartEvent.getAction() == 0) {
                            if (event.getX() - ObtaliaMainFragment.this.edgeSwipeStartEvent.getX() >= (double) ObtaliaMainFragment.this.screenWidth * 0.2) {
                                WatchfaceLog.logInfo("ObtaliaMainFragment", "onTouch: [EDGE SWIPE] dismiss view");
                                ObtaliaMainFragment.this.listener.onDismiss();
                            } else {
                                WatchfaceLog.logInfo("ObtaliaMainFragment", "onTouch: diff was smaller than edge swipe threshold");
                            }

                            ObtaliaMainFragment.this.edgeSwipeStartEvent = null;
                        } else {
                            // A tap is under 100 ms and moves less than 10 px on each axis. It
                            // advances one item, and at the last item it plays the heavy vibration
                            // instead.
                            long touchDuration = System.currentTimeMillis() - ObtaliaMainFragment.this.downTime;
                            if (touchDuration < 100L) {
                                //LongPress방지 로직
                                float diffX = event.getX() - ObtaliaMainFragment.this.lastTouchEvent.getX();
                                float diffY = event.getY() - ObtaliaMainFragment.this.lastTouchEvent.getY();
                                if (Math.abs(diffX) < 10.0F && Math.abs(diffY) < 10.0F) {
                                    WatchfaceLog.logInfo("ObtaliaMainFragment", "Single Tap");
                                    int maxIndex = ObtaliaMainFragment.this.selections.get(ObtaliaMainFragment.this.currentPage).getCurrentGroup().getCandidates().size() - 1;
                                    if (ObtaliaMainFragment.this.currentItemIndex + 1 <= maxIndex) {
                                        ObtaliaMainFragment.this.vItemView.smoothScrollToPosition(ObtaliaMainFragment.this.currentItemIndex + 1);
                                        ObtaliaMainFragment.this.vItemView.requestFocus();
                                        WatchfaceLog.logError("ObtaliaMainFragment", "updateVerticalCandidate : " + ObtaliaMainFragment.this.currentItemIndex);
                                    } else if (ObtaliaMainFragment.this.currentItemIndex == maxIndex) {
                                        ObtaliaMainFragment.this.performVibration(true, 83);
                                    } else {
                                        WatchfaceLog.logError("ObtaliaMainFragment", "max page : " + ObtaliaMainFragment.this.currentItemIndex + " / " + maxIndex);
                                    }
                                }
                            }
                        }

                        // The up is always forwarded and the down copy dropped. Execution then
                        // falls through to the cancel case's break and returns false at the end.
                        ObtaliaMainFragment.this.vItemView.dispatchTouchEvent(event);
                        ObtaliaMainFragment.this.lastTouchEvent = null;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    // obtain makes a copy of the event to hold on to. After forwarding and timing,
                    // this case falls into default and returns false, so the pager still handles
                    // the touch.
                    case MotionEvent.ACTION_DOWN:
                        //엣지 스와이프를 시작함
                        if (event.getX() <= (double) ObtaliaMainFragment.this.screenWidth * 0.15) {
                            ObtaliaMainFragment.this.edgeSwipeStartEvent = MotionEvent.obtain(event);
                            WatchfaceLog.logInfo("ObtaliaMainFragment", "get a horizontalViewPreviousMotionEvent for edge swipe");
                        }

                        ObtaliaMainFragment.this.lastTouchEvent = MotionEvent.obtain(event);
                        ObtaliaMainFragment.this.vItemView.dispatchTouchEvent(event);
                        ObtaliaMainFragment.this.downTime = System.currentTimeMillis();
                    default:
                        return false;
                }
                return false;
            }
        });
        RecyclerView recyclerView = null;

        // Reads ViewPager2's private mRecyclerView field and triples its touch slop, so the pager
        // needs a longer move before it starts a drag. For example, a slop of 8 becomes 24. If
        // either field is missing, the stack trace is printed and the slop stays unchanged.
        try {
            Field field = ViewPager2.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            recyclerView = (RecyclerView) field.get(this.viewPager);
            field = RecyclerView.class.getDeclaredField("mTouchSlop");
            field.setAccessible(true);
            field.set(recyclerView, (Integer) field.get(recyclerView) * 3);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            public void onPageScrollStateChanged(int state) {
                WatchfaceLog.logError("ObtaliaMainFragment", "onPageScrollStateChanged : " + state);

                // Truncates the last scroll sum. For example, settling on page 2 leaves 2.0, which
                // gives target 2. A target above currentPage counts as a flick to the right.
                int targetPage = (int) scrollPosition;
                WatchfaceLog.logInfo("ObtaliaMainFragment", "Check Page : [" + currentPage + "] [" + targetPage + "]");
                Boolean isFlickRight = false;
                if (currentPage < targetPage) {
                    isFlickRight = true;
                }

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    //타겟 페이지와 현재 페이지가 다를때 변경
                    if (currentPage != targetPage) {
                        Selection selection = selections.get(targetPage);
                        CandidateGroup currentGroup = selection.getCurrentGroup();
                        Candidate currentSel = currentGroup.getCandidates().get(0);
                        // Restores the saved choice of the new page, which layoutManager.scrollToPosition then
                        // scrolls to.
                        currentItemIndex = currentGroup.getSelectedCandidate();
                        dimBgView.setImageBitmap(BitmapCache.getInstance().getBitmap(context, selection.getBackgroundEffect().getImageName()));
                        dimBgView.setColorFilter(Color.argb(computeAlpha(selection.getBackgroundEffect(), 0.0F, ScrollDirection.SCROLL_STOP, isFlickRight), Color.red(selection.getBackgroundEffect().getColor()), Color.green(selection.getBackgroundEffect().getColor()), Color.blue(selection.getBackgroundEffect().getColor())), PorterDuff.Mode.MULTIPLY);
                        setScrollableSelectionScreenReader(dimBgView, selection, true);
                        dimItemView.setImageBitmap(BitmapCache.getInstance().getBitmap(context, selection.getItemEffect().getImageName()));
                        dimItemView.setColorFilter(Color.argb(computeAlpha(selection.getItemEffect(), 0.0F, ScrollDirection.SCROLL_STOP, isFlickRight), Color.red(selection.getItemEffect().getColor()), Color.green(selection.getItemEffect().getColor()), Color.blue(selection.getItemEffect().getColor())), PorterDuff.Mode.MULTIPLY);
                        guideText.setText(selection.getTitle());
                        listener.onSelectionPageChanged(selection.getId(), currentGroup.getId(), currentSel.getId());
                        vItemView.setAdapter(adapters.get(targetPage));
                        WatchfaceLog.logInfo("ObtaliaMainFragment", "vertical view # of items changed -> " + vItemView.getAdapter().getItemCount());
                        layoutManager.scrollToPosition(currentItemIndex);
                        setIndicatorPage(targetPage);
                        currentPage = targetPage;
                        refreshCandidateViews();
                    }
                } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    WatchfaceLog.logError("ObtaliaMainFragment", "SCROLL_STATE_DRAGGING : " + state);
                    buttonAnimator.cancelHide();
                    buttonAnimator.cancelShow();
                    if (buttonState == ButtonState.BUTTON_DOWN_END) {
                        buttonAnimator.showDelayed(900L);
                    } else if (buttonState == ButtonState.BUTTON_UP_END || buttonState == ButtonState.BUTTON_UP) {
                        buttonAnimator.hideDelayed(100L);
                    }

                    RecyclerView viewPagerRecyclerView = (RecyclerView) viewPager.getChildAt(0);
                    int itemCount = viewPagerRecyclerView.getChildCount();

                    // Cancels any running animation on the visible page contents and drops its
                    // listener, so those callbacks do not fire mid-drag.
                    for (int i = 0; i < itemCount; ++i) {
                        SelectionPagerAdapter.SelectionViewHolder holder = (SelectionPagerAdapter.SelectionViewHolder) viewPagerRecyclerView.getChildViewHolder(viewPagerRecyclerView.getChildAt(i));
                        WatchfaceLog.logInfo("ObtaliaMainFragment", "getAdapterPosition: [" + i + "] " + holder.getAdapterPosition());
                        if (holder.contentView.getAnimation() != null) {
                            holder.contentView.getAnimation().cancel();
                            holder.contentView.getAnimation().setAnimationListener(null);
                        }
                    }
                }

                super.onPageScrollStateChanged(state);
            }

            // sum is the fractional page position. It is compared with currentPage to set
            // isFlickRight and with the previous sum to pick a direction. For example, on page 1
            // with a previous sum of 1.3, position 1 and offset 0.4 give 1.4, which means
            // SCROLL_RIGHT with a right flick, so a darker effect gets (int)(255*0.4) = 102.
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Boolean isFlickRight = false;
                float sum = position + positionOffset;
                if (sum > (float) currentPage) {
                    isFlickRight = true;
                }

                WatchfaceLog.logInfo("ObtaliaMainFragment", "<onPageScrolled> : [" + currentPage + "] " + position + " " + positionOffset + " " + positionOffsetPixels);
                WatchfaceLog.logInfo("ObtaliaMainFragment", "sumPositionAndPositionOffset: " + scrollPosition);
                RecyclerView viewPagerRecyclerView = (RecyclerView) viewPager.getChildAt(0);
                int itemCount = viewPagerRecyclerView.getChildCount();

                for (int i = 0; i < itemCount; ++i) {
                    SelectionPagerAdapter.SelectionViewHolder holder = (SelectionPagerAdapter.SelectionViewHolder) viewPagerRecyclerView.getChildViewHolder(viewPagerRecyclerView.getChildAt(i));
                    WatchfaceLog.logInfo("ObtaliaMainFragment", "getAdapterPosition: [" + i + "] " + holder.getAdapterPosition());
                    int adapterPosition = holder.getAdapterPosition();
                    // Only the holder for currentPage triggers a retint, using that page's
                    // effects. A repeated sum with a nonzero offset matches neither direction and
                    // leaves the tint as it was.
                    if (adapterPosition == currentPage) {
                        Selection viewSelection = selections.get(currentPage);
                        WatchfaceLog.logInfo("ObtaliaMainFragment", "isFlickRight : [" + isFlickRight + "]");
                        if (positionOffset == 0.0F) {
                            WatchfaceLog.logInfo("ObtaliaMainFragment", "scroll : [stop]");
                            dimBgView.setColorFilter(Color.argb(computeAlpha(viewSelection.getBackgroundEffect(), positionOffset, ScrollDirection.SCROLL_STOP, isFlickRight), Color.red(viewSelection.getBackgroundEffect().getColor()), Color.green(viewSelection.getBackgroundEffect().getColor()), Color.blue(viewSelection.getBackgroundEffect().getColor())), PorterDuff.Mode.MULTIPLY);
                            dimItemView.setColorFilter(Color.argb(computeAlpha(viewSelection.getItemEffect(), positionOffset, ScrollDirection.SCROLL_STOP, isFlickRight), Color.red(viewSelection.getItemEffect().getColor()), Color.green(viewSelection.getItemEffect().getColor()), Color.blue(viewSelection.getItemEffect().getColor())), PorterDuff.Mode.MULTIPLY);
                        } else if (sum > scrollPosition) {
                            WatchfaceLog.logInfo("ObtaliaMainFragment", "scroll : [right]");
                            dimBgView.setColorFilter(Color.argb(computeAlpha(viewSelection.getBackgroundEffect(), positionOffset, ScrollDirection.SCROLL_RIGHT, isFlickRight), Color.red(viewSelection.getBackgroundEffect().getColor()), Color.green(viewSelection.getBackgroundEffect().getColor()), Color.blue(viewSelection.getBackgroundEffect().getColor())), PorterDuff.Mode.MULTIPLY);
                            dimItemView.setColorFilter(Color.argb(computeAlpha(viewSelection.getItemEffect(), positionOffset, ScrollDirection.SCROLL_RIGHT, isFlickRight), Color.red(viewSelection.getItemEffect().getColor()), Color.green(viewSelection.getItemEffect().getColor()), Color.blue(viewSelection.getItemEffect().getColor())), PorterDuff.Mode.MULTIPLY);
                        } else if (sum < scrollPosition) {
                            WatchfaceLog.logInfo("ObtaliaMainFragment", "scroll : [left]");
                            dimBgView.setColorFilter(Color.argb(computeAlpha(viewSelection.getBackgroundEffect(), positionOffset, ScrollDirection.SCROLL_LEFT, isFlickRight), Color.red(viewSelection.getBackgroundEffect().getColor()), Color.green(viewSelection.getBackgroundEffect().getColor()), Color.blue(viewSelection.getBackgroundEffect().getColor())), PorterDuff.Mode.MULTIPLY);
                            dimItemView.setColorFilter(Color.argb(computeAlpha(viewSelection.getItemEffect(), positionOffset, ScrollDirection.SCROLL_LEFT, isFlickRight), Color.red(viewSelection.getItemEffect().getColor()), Color.green(viewSelection.getItemEffect().getColor()), Color.blue(viewSelection.getItemEffect().getColor())), PorterDuff.Mode.MULTIPLY);
                        }
                    }
                }

                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Updated last, so the comparisons above always see the previous frame's value.
                scrollPosition = sum;
            }
        });
        // Commits when the list comes to rest on a new first visible item. onScrolled also commits
        // while the list is settling, so the choice follows a fling as it passes items. Because a
        // commit happens only when the index differs, each position is committed at most once per
        // change.
        this.vItemView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                WatchfaceLog.logInfo("ObtaliaMainFragment", "onScrollStateChanged : " + newState + " / " + ObtaliaMainFragment.this.currentItemIndex);
                ObtaliaMainFragment.this.scrollState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int index = layoutManager.findFirstVisibleItemPosition();
                    if (ObtaliaMainFragment.this.currentItemIndex != index) {
                        ObtaliaMainFragment.this.currentItemIndex = index;
                        WatchfaceLog.logInfo("ObtaliaMainFragment", "onScrollStateChanged: current item # = " + ObtaliaMainFragment.this.currentItemIndex);
                        ObtaliaMainFragment.this.commitSelection();
                    }
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int index = layoutManager.findFirstVisibleItemPosition();
                WatchfaceLog.logError("ObtaliaMainFragment", "onScrolled : " + dy + " / " + index);
                if (ObtaliaMainFragment.this.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (ObtaliaMainFragment.this.currentItemIndex != index) {
                        ObtaliaMainFragment.this.currentItemIndex = index;
                        WatchfaceLog.logError("ObtaliaMainFragment", "onScrollStateChanged: current item # = " + ObtaliaMainFragment.this.currentItemIndex);
                        ObtaliaMainFragment.this.commitSelection();
                    }
                }

            }
        });
        // The tutorial stage advances on each rotary event. Each event moves at most one item,
        // whatever the size of delta. For example, an axis value of -1.0 with a factor of 64 gives
        // delta 64, which scrolls to the next item. At either end the handler returns false
        // without scrolling.
        this.vItemView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            public boolean onGenericMotion(View v, MotionEvent event) {
                // Only rotary scroll events are handled here.
                if (event.getAction() == MotionEvent.ACTION_SCROLL && event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER)) {
                    if (tutorialView != null) {
                        WatchfaceLog.logInfo("ObtaliaMainFragment", "change tutorial vi stage");
                        ObtaliaMainFragment.this.tutorialView.changeViStage();
                    }

                    // The scroll axis is negated, so a positive delta moves down the list.
                    float delta = Math.round(-event.getAxisValue(MotionEvent.AXIS_SCROLL) * scrollFactor);
                    WatchfaceLog.logInfo("ObtaliaMainFragment", "event.getAxisValue(MotionEvent.AXIS_SCROLL) =  " + event.getAxisValue(MotionEvent.AXIS_SCROLL) + "delta = " + delta);
                    if (delta < 0.0F && !vItemView.canScrollVertically(-1) || delta > 0.0F && !vItemView.canScrollVertically(1)) {
                        return false;
                    }

                    // Marks the change as user-driven, so the commit that follows skips its tick.
                    userScrolling = true;
                    if (delta < 0.0F) {
                        if (currentItemIndex > 0) {
                            vItemView.smoothScrollToPosition(currentItemIndex - 1);
                            vItemView.requestFocus();
                        }
                    } else if (currentItemIndex < vItemView.getAdapter().getItemCount() - 1) {
                        vItemView.smoothScrollToPosition(currentItemIndex + 1);
                        vItemView.requestFocus();
                    }
                }

                return false;
            }
        });
        // The title of the first selection, matching the page the pager opens on.
        this.guideText.setText(selection.getTitle());
        View buttonView = rootView.findViewById(Ids.saveButton);
        Objects.requireNonNull(buttonView);
        this.stylizeButton = (Button) buttonView;
        this.stylizeButton.setClipToOutline(true);
        // The fixed response string reaches the view model before the listener's save callback
        // runs.
        this.stylizeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WatchfaceLog.logInfo("ObtaliaMainFragment", "Clicked");
                ObtaliaMainFragment.this.viewModel.sendResponse("Response:Obtalia:CloseFragment:OkButton");
                ObtaliaMainFragment.this.listener.onSaveClicked();
            }
        });
        this.tutorialPrefs = new TutorialPrefs(this.context);
        this.tutorialPrefs.load();
        boolean tutorialVisibilityFlag = this.tutorialPrefs.isTutorialShown();
        WatchfaceLog.logInfo("ObtaliaMainFragment", "tutorial check val = " + tutorialVisibilityFlag);
        // The tutorial is marked as shown as soon as it starts, so leaving partway through does
        // not bring it back.
        if (!tutorialVisibilityFlag) {
            this.showTutorialView();
            this.tutorialPrefs.setTutorialShown(true);
        }

        return this.rootView;
    }

    /**
     * Removes pending show and hide runs so they do not start animations after detach.
     * buttonAnimator is created in onCreateView.
     */
    public void onDetach() {
        WatchfaceLog.logInfo("ObtaliaMainFragment", "onDetach");
        super.onDetach();
        this.buttonAnimator.cancelAll();
    }

    /**
     * Passed to computeAlpha. onPageScrolled chooses it by comparing the new scroll sum with the
     * previous one.
     */
    public enum ScrollDirection {
        SCROLL_STOP,
        SCROLL_LEFT,
        SCROLL_RIGHT;

        private ScrollDirection() {
        }
    }

    /**
     * The button cycles UP_END, then DOWN when a hide starts, DOWN_END when the hide ends, UP when
     * a show starts, and back to UP_END.
     */
    public enum ButtonState {
        BUTTON_DOWN,
        BUTTON_DOWN_END,
        BUTTON_UP,
        BUTTON_UP_END;

        private ButtonState() {
        }
    }

    /**
     * The listener for the hide animation. When it ends, the button is marked fully down and a
     * show is scheduled after 900 ms, so the button returns by itself after being hidden.
     */
    public final class TranslateDownListener implements Animation.AnimationListener {
        public TranslateDownListener() {
        }

        public void onAnimationEnd(Animation animation) {
            WatchfaceLog.logInfo("ObtaliaMainFragment", "TranslateDownAnimationListener Animation End");
            ObtaliaMainFragment.this.buttonState = ButtonState.BUTTON_DOWN_END;
            ObtaliaMainFragment.this.buttonAnimator.showDelayed(900L);
        }

        public void onAnimationRepeat(Animation animation) {
            WatchfaceLog.logInfo("ObtaliaMainFragment", "Animation Repeat");
        }

        public void onAnimationStart(Animation animation) {
            ObtaliaMainFragment.this.buttonState = ButtonState.BUTTON_DOWN;
            WatchfaceLog.logInfo("ObtaliaMainFragment", "TranslateDownAnimationListener Animation Start");
        }
    }

    /**
     * The listener for the show animation. It only records the state; no further run is scheduled.
     */
    public final class TranslateUpListener implements Animation.AnimationListener {
        public TranslateUpListener() {
        }

        public void onAnimationEnd(Animation animation) {
            ObtaliaMainFragment.this.buttonState = ButtonState.BUTTON_UP_END;
            WatchfaceLog.logInfo("ObtaliaMainFragment", "TranslateUpAnimationListener Animation End");
        }

        public void onAnimationRepeat(Animation animation) {
            WatchfaceLog.logInfo("ObtaliaMainFragment", "Animation Repeat");
        }

        public void onAnimationStart(Animation animation) {
            ObtaliaMainFragment.this.buttonState = ButtonState.BUTTON_UP;
            WatchfaceLog.logInfo("ObtaliaMainFragment", "TranslateUpAnimationListener Animation Start");
        }
    }

    /**
     * Two main-looper handlers, each posting one runnable: showRunnable plays the rise animation
     * and hideRunnable plays the drop. Cancelling removes only a pending run and does not stop an
     * animation already playing. Each run loads a fresh animation with a new listener that updates
     * buttonState.
     */
    public final class ButtonAnimator {
        public Handler showHandler = new Handler(Looper.getMainLooper());
        public Runnable showRunnable = new Runnable() {
            public void run() {
                Animation translateUpAnim = AnimationUtils.loadAnimation(ObtaliaMainFragment.this.getContext(), Anims.translate_up);
                translateUpAnim.setAnimationListener(ObtaliaMainFragment.this.new TranslateUpListener());
                ObtaliaMainFragment.this.stylizeButton.startAnimation(translateUpAnim);
            }
        };
        public Handler hideHandler = new Handler(Looper.getMainLooper());
        public Runnable hideRunnable = new Runnable() {
            public void run() {
                Animation translateDownAnim = AnimationUtils.loadAnimation(ObtaliaMainFragment.this.getContext(), Anims.translate_down);
                translateDownAnim.setAnimationListener(ObtaliaMainFragment.this.new TranslateDownListener());
                ObtaliaMainFragment.this.stylizeButton.startAnimation(translateDownAnim);
            }
        };

        public ButtonAnimator() {
        }

        public void cancelHide() {
            WatchfaceLog.logInfo("ObtaliaMainFragment", "CancelHide");
            this.hideHandler.removeCallbacks(this.hideRunnable);
        }

        public void cancelShow() {
            WatchfaceLog.logInfo("ObtaliaMainFragment", "CancelShow");
            this.showHandler.removeCallbacks(this.showRunnable);
        }

        public void cancelAll() {
            this.showHandler.removeCallbacks(this.showRunnable);
            this.hideHandler.removeCallbacks(this.hideRunnable);
        }

        public void hideDelayed(long delayMillis) {
            this.hideHandler.postDelayed(this.hideRunnable, delayMillis);
        }

        public void showDelayed(long delayMillis) {
            this.showHandler.postDelayed(this.showRunnable, delayMillis);
        }
    }
}

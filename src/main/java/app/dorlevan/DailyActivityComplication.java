/*
 * Draws three Lottie ring animations for daily steps, active time and calories, each filled in
 * proportion to the current value over three times its target. onCreate fetches the health and
 * preview models, loads the values, creates the three rings and, in NORMAL mode only, starts a
 * display-state controller. Model events, data changes, activity changes and animation-state
 * changes then reload values or call updateRings. A shared noDataFlag gates all ring drawing:
 * while it is set, the rings sit reset at frame 0 and updateRings does nothing. Ring color comes
 * from a color-filter callback that reads either the border color source or colorHex, and a tap
 * opens a deep link into the health app.
 */
package app.dorlevan;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.net.Uri;

import com.samsung.android.watch.watchface.data.ModelHealth;
import com.samsung.android.watch.watchface.dialog.GalaxyStoreAppInstallPopup;
import com.samsung.android.watch.watchface.digitalfont.R;
import com.samsung.android.watch.watchface.widget.FaceWidget;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import app.complication.WatchfaceComplication;
import app.resources3.WatchFaceRenderer;
import app.watchface.mode.DisplayMode;
import app.watchface.data.ComplicationListener;
import app.watchface.data.DataProvider;
import app.watchface.data.DataSourceType;
import app.watchface.data.Event;
import app.watchface.data.EventData;
import app.watchface.data.HealthEventType;
import app.watchface.data.HealthModelHelper;
import app.watchface.data.PreviewHealthModel;
import app.watchface.lottie.LottieWidget;
import app.watchface.system.ColorUtil;
import app.watchface.system.DisplayStateController;
import app.watchface.system.WatchfaceLog;

import java.util.ArrayList;

public class DailyActivityComplication extends DorleVanComplicationItem
        implements ComplicationListener, DisplayStateController.DisplayStateListener, DataSource.DataListener {

    /**
     * Called from onDisplayStateChanged with true when the controller reports REDUCED and false
     * for any other state; the instance is copied from Builder.reducedListener at construction.
     */
    public interface ReducedModeListener {
        void onReducedModeChanged(boolean reduced);
    }

    /**
     * This is the frame count that maps to a full ring; a ring's max frame is this times
     * current/goal, so 300 frames at 100% of the stored goal.
     */
    public static int maxFrames = 300;
    /**
     * Stored goals are the model targets times this value, so a ring reaches maxFrames only at
     * three times its target; a 6000-step target is stored as 18000, and 6000 steps gives max
     * frame 300 * 6000 / 18000 = 100.
     */
    public static int goalMultiplier = 3;
    /**
     * Entry i is the asset for ring i+1: ringOne loads the first entry and draws index 0 (steps),
     * ringTwo draws index 1 (active time) and ringThree draws index 2 (calories).
     */
    public static String[] animationFiles = new String[]{"json/etype_3.json", "json/etype_2.json", "json/etype_1.json"};
    public FaceWidget faceWidget;
    public int height;
    public LottieWidget ringOne;
    public LottieWidget ringThree;
    public LottieWidget ringTwo;
    public DisplayMode displayMode;
    public ModelHealth healthModel;
    public PreviewHealthModel previewModel;
    public DisplayStateController displayStateController;
    /**
     * Fallback ring color, parsed by colorFilterCallback while setupComplete() is false; each new
     * value from dataSource replaces it in onValueChanged.
     */
    public String colorHex = "#FFFFFFFF";
    /**
     * Per-ring targets already multiplied by goalMultiplier, indexed 0 steps, 1 active time, 2
     * calories; a 0 entry makes that ring draw empty.
     */
    public float[] goalValues = new float[]{0.0f, 0.0f, 0.0f};
    /**
     * Latest readings in the same index order, refreshed by loadActivityValues.
     */
    public float[] currentValues = new float[]{0.0f, 0.0f, 0.0f};
    /**
     * Last current/goal ratio each ring was animated to, used as the starting progress of its next
     * incremental animation; reset to 0 in onCreate.
     */
    public float[] animatedValues = new float[]{0.0f, 0.0f, 0.0f};
    /**
     * While true, updateRings returns at once and the rings stay at frame 0; only setNoData
     * changes this flag.
     */
    public boolean noDataFlag = false;
    /**
     * Text-color source; onValueChanged copies its new values into colorHex.
     */
    public DataSource dataSource = null;
    /**
     * Border-color source, read by colorFilterCallback once setupComplete() returns true.
     */
    public DataSource secondDataSource = null;
    public ReducedModeListener reducedListener = null;
    /**
     * Runs when a ring's composition is ready: it attaches colorFilterCallback to every layer
     * through the "**" key path, then redraws. The redraw does nothing until all three rings
     * exist.
     */
    public FaceWidget.ResourceReadyListener resourceReadyListener = new FaceWidget.ResourceReadyListener() {
        @Override
        public void onResourceReady(FaceWidget faceWidget) {
            WatchfaceLog.logDebug("DorleVanComplicationDailyActivity", String.format("onResourceReady for widget[%d]", faceWidget.getId()));
            ((LottieWidget) faceWidget).addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, colorFilterCallback);
            DailyActivityComplication.this.updateRings();
        }
    };
    public int width;
    public int x;
    public int y;

    /**
     * Collects construction options. Each setter returns the builder for chaining, and build
     * passes the builder to the constructor, which copies its fields; both color defaults are
     * opaque white.
     */
    public static class Builder {
        public Context context;
        public DisplayMode mode;
        public int x;
        public int y;
        public int width;
        public int height;
        public String tag;
        public String secondaryColorHex = "#FFFFFFFF";
        public String colorHex = "#FFFFFFFF";
        public ReducedModeListener reducedListener = null;
        public DataSource dataSource = null;
        public DataSource secondDataSource = null;

        public Builder(Context context, DisplayMode mode) {
            this.context = context;
            this.mode = mode;
        }

        public Builder setTextColors(DataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        /**
         * This source is what colorFilterCallback reads once setupComplete() is true.
         */
        public Builder setBorderColors(DataSource dataSource) {
            this.secondDataSource = dataSource;
            return this;
        }

        /**
         * Used as given for the root widget geometry; onCreate also derives the touch rect from
         * these four values.
         */
        public Builder setBounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setTextColor(String colorHex) {
            this.colorHex = colorHex;
            return this;
        }

        public DailyActivityComplication build() {
            return new DailyActivityComplication(this);
        }
    }

    /**
     * Listeners are registered here, before onCreate, so onDestroy must remove them even if
     * creation never ran.
     */
    public DailyActivityComplication(Builder builder) {
        super(builder.context, "DorleVanComplicationDailyActivity", builder.mode);
        this.displayMode = builder.mode;
        this.x = builder.x;
        this.y = builder.y;
        this.width = builder.width;
        this.height = builder.height;
        this.colorHex = builder.colorHex;
        this.reducedListener = builder.reducedListener;
        this.dataSource = builder.dataSource;
        this.secondDataSource = builder.secondDataSource;
        if (this.dataSource != null) {
            this.dataSource.addListener(this);
        }
        if (this.secondDataSource != null) {
            this.secondDataSource.addListener(this);
        }
    }

    @Override
    public void onCreate() {
        WatchfaceLog.logInfo("DorleVanComplicationDailyActivity", "onCreate()");
        this.faceWidget = getRootWidget();
        this.faceWidget.setGeometry(this.x, this.y, this.width, this.height);
        // Both models must be assigned before loadActivityValues below, which dereferences one of
        // them on every call.
        this.healthModel = (ModelHealth) DataProvider.getInstance().getModel(DataSourceType.HEALTH);
        HealthModelHelper.register(this.healthModel, this.displayMode);
        this.healthModel.addListener(HealthEventType.HEALTH_DAILY_ACTIVITY, this);
        this.previewModel = (PreviewHealthModel) DataProvider.getInstance().getModel(DataSourceType.PREVIEW_HEALTH);
        this.previewModel.connect();
        // Values are loaded before the rings exist, so the first resource-ready callback already
        // has goals to draw.
        loadActivityValues();
        // The three rings share the same 106x93 rectangle at the widget origin and are layered in
        // creation order. Each gets the shared ready listener before its composition is set.
        this.ringOne = new LottieWidget(this.context, false);
        this.ringOne.setGeometry(0, 0, 106, 93);
        this.ringOne.addResourceReadyListener(this.resourceReadyListener);
        LottieTask<LottieComposition> ringOneTask = LottieCompositionFactory.fromAsset(this.context, animationFiles[0]);
        this.ringOne.setComposition(ringOneTask);
        this.faceWidget.add(this.ringOne);
        this.ringTwo = new LottieWidget(this.context, false);
        this.ringTwo.setGeometry(0, 0, 106, 93);
        this.ringTwo.addResourceReadyListener(this.resourceReadyListener);
        LottieTask<LottieComposition> ringTwoTask = LottieCompositionFactory.fromAsset(this.context, animationFiles[1]);
        this.ringTwo.setComposition(ringTwoTask);
        this.faceWidget.add(this.ringTwo);
        this.ringThree = new LottieWidget(this.context, false);
        this.ringThree.setGeometry(0, 0, 106, 93);
        this.ringThree.addResourceReadyListener(this.resourceReadyListener);
        LottieTask<LottieComposition> ringThreeTask = LottieCompositionFactory.fromAsset(this.context, animationFiles[2]);
        this.ringThree.setComposition(ringThreeTask);
        this.faceWidget.add(this.ringThree);
        // Starting ratios of 0 make the first non-preview animation run from an empty ring.
        this.animatedValues[0] = 0.0f;
        this.animatedValues[1] = 0.0f;
        this.animatedValues[2] = 0.0f;
        // Recomputed only while the flag is clear: preview is never no-data, otherwise
        // isDataUnavailable() decides. Passing false triggers updateRings.
        if (!this.noDataFlag) {
            setNoData(!isPreview() ? isDataUnavailable() : false);
        }
        // The controller, and with it onDisplayStateChanged, exists only in NORMAL mode.
        if (this.displayMode == DisplayMode.NORMAL) {
            this.displayStateController = new DisplayStateController(this.context, this);
            this.displayStateController.start();
        }
        // Scale the 450-based layout geometry down to the 360-based touch rect
        setTouchRect(new Rect((this.x * 360) / 450, (this.y * 360) / 450, ((this.x + this.width) * 360) / 450, ((this.y + this.height) * 360) / 450), false);
        setComplicationType(WatchfaceComplication.ComplicationType.DAILY_ACTIVITY);
        setDataAvailable(this.healthModel.isDataAvailable(false));
        updateComplication();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.dataSource != null) {
            this.dataSource.removeListener(this);
        }
        if (this.secondDataSource != null) {
            this.secondDataSource.removeListener(this);
        }
        // Nulling the models here makes onModelChanged's guard ignore any event that arrives after
        // destroy.
        if (this.healthModel != null) {
            HealthModelHelper.unregister(this.healthModel, this.displayMode);
            this.healthModel.removeListener(HealthEventType.HEALTH_DAILY_ACTIVITY, this);
            this.healthModel = null;
        }
        if (this.previewModel != null) {
            this.previewModel.disconnect();
            this.previewModel = null;
        }
        // Present only if onCreate ran in NORMAL mode.
        if (this.displayStateController != null) {
            this.displayStateController.stop();
            this.displayStateController = null;
        }
    }

    @Override
    public void onAmbientModeChanged(boolean ambientMode) {
        super.onAmbientModeChanged(ambientMode);
        // Outside preview, entering ambient mode forces no-data and empties the rings; leaving
        // ambient clears the flag and redraws. In preview the flag is always cleared.
        setNoData(!isPreview() ? ambientMode : false);
    }

    public final void updateRings() {
        // Returns until all three rings exist, and whenever no-data is set.
        if (this.ringOne == null || this.ringTwo == null || this.ringThree == null || this.noDataFlag) {
            return;
        }
        // Running rings are paused first because both drawing paths skip any ring that still
        // reports running.
        stopRings();
        if (isPreview()) {
            snapRingsToProgress();
        } else {
            animateRingsIncrementally();
        }
    }

    /**
     * Preview drawing jumps straight to the final frame. A zero goal sets max frame 0 and progress 0
     * for that ring.
     */
    public final void snapRingsToProgress() {
        if (!this.ringOne.isRunning()) {
            if (this.goalValues[0] == 0.0f) {
                this.ringOne.setMaxFrame(0);
            } else {
                // Example: stored goal 18000 and current 9000 give max frame (int)(300 * 0.5) =
                // 150, and setProgress receives 150.0. A current above the stored goal yields a
                // max frame over 300.
                this.ringOne.setMaxFrame((int) (((float) maxFrames) * (this.currentValues[0] / this.goalValues[0])));
            }
            this.ringOne.start();
            this.ringOne.setProgress(this.goalValues[0] == 0.0f ? 0.0f : (((float) maxFrames)) * (this.currentValues[0] / this.goalValues[0]));
        }
        if (!this.ringTwo.isRunning()) {
            if (this.goalValues[1] == 0.0f) {
                this.ringTwo.setMaxFrame(0);
            } else {
                this.ringTwo.setMaxFrame((int) (((float) maxFrames) * (this.currentValues[1] / this.goalValues[1])));
            }
            this.ringTwo.start();
            this.ringTwo.setProgress(this.goalValues[1] == 0.0f ? 0.0f : (((float) maxFrames)) * (this.currentValues[1] / this.goalValues[1]));
        }
        if (!this.ringThree.isRunning()) {
            if (this.goalValues[2] == 0.0f) {
                this.ringThree.setMaxFrame(0);
            } else {
                this.ringThree.setMaxFrame((int) (((float) maxFrames) * (this.currentValues[2] / this.goalValues[2])));
            }
            this.ringThree.start();
            this.ringThree.setProgress(this.goalValues[2] == 0.0f ? 0.0f : (((float) maxFrames)) * (this.currentValues[2] / this.goalValues[2]));
        }
    }

    /**
     * Dereferences all three rings without checks; its only caller is updateRings, after that
     * method's null check.
     */
    public final void stopRings() {
        if (this.ringOne.isRunning()) {
            this.ringOne.pause();
        }
        if (this.ringTwo.isRunning()) {
            this.ringTwo.pause();
        }
        if (this.ringThree.isRunning()) {
            this.ringThree.pause();
        }
    }

    /**
     * Animates each idle, visible ring from its previous ratio to the new one. Values below 1 (for
     * example 0 steps) and a zero goal leave the ring empty at frame 0. The stored ratio is updated
     * only for a non-zero goal, so a zero goal keeps the old start point.
     */
    public final void animateRingsIncrementally() {
        // Rings are touched only while idle and while the complication is visible. A skipped ring
        // keeps its old ratio, so the next visible update animates the whole gap.
        if (!this.ringOne.isRunning() && isVisible()) {
            // Example: animatedValues[0]=0.2, current 9000 and stored goal 18000 set max frame
            // 150, start the ring at progress 0.2, then store 0.5 as the next start. A current of
            // 0.5, or a goal of 0, stops the ring at frame 0 instead.
            if (this.currentValues[0] >= 1.0f && this.goalValues[0] != 0.0f) {
                this.ringOne.setMaxFrame((int) (((float) maxFrames) * (this.currentValues[0] / this.goalValues[0])));
                this.ringOne.start();
                this.ringOne.setProgress(this.animatedValues[0]);
            } else {
                this.ringOne.setMaxFrame(0);
                this.ringOne.stop();
                this.ringOne.setProgress(0.0f);
            }
            if (this.goalValues[0] != 0.0f) {
                this.animatedValues[0] = this.currentValues[0] / this.goalValues[0];
            }
        }
        if (!this.ringTwo.isRunning() && isVisible()) {
            if (this.currentValues[1] >= 1.0f && this.goalValues[1] != 0.0f) {
                this.ringTwo.setMaxFrame((int) (((float) maxFrames) * (this.currentValues[1] / this.goalValues[1])));
                this.ringTwo.start();
                this.ringTwo.setProgress(this.animatedValues[1]);
            } else {
                this.ringTwo.setMaxFrame(0);
                this.ringTwo.stop();
                this.ringTwo.setProgress(0.0f);
            }
            if (this.goalValues[1] != 0.0f) {
                this.animatedValues[1] = this.currentValues[1] / this.goalValues[1];
            }
        }
        if (!this.ringThree.isRunning() && isVisible()) {
            if (this.currentValues[2] >= 1.0f && this.goalValues[2] != 0.0f) {
                this.ringThree.setMaxFrame((int) (((float) maxFrames) * (this.currentValues[2] / this.goalValues[2])));
                this.ringThree.start();
                this.ringThree.setProgress(this.animatedValues[2]);
            } else {
                this.ringThree.setMaxFrame(0);
                this.ringThree.stop();
                this.ringThree.setProgress(0.0f);
            }
            if (this.goalValues[2] != 0.0f) {
                this.animatedValues[2] = this.currentValues[2] / this.goalValues[2];
            }
        }
    }

    /**
     * Does nothing before the rings are created; otherwise each ring gets max frame 0, is stopped
     * and is set to progress 0.
     */
    public final void resetRings() {
        if (this.ringOne != null && this.ringTwo != null && this.ringThree != null) {
            this.ringOne.setMaxFrame(0);
            this.ringTwo.setMaxFrame(0);
            this.ringThree.setMaxFrame(0);
            this.ringOne.stop();
            this.ringTwo.stop();
            this.ringThree.stop();
            this.ringOne.setProgress(0.0f);
            this.ringTwo.setProgress(0.0f);
            this.ringThree.setProgress(0.0f);
        }
    }

    /**
     * true resets the rings and returns. false clears the flag before calling updateRings, whose
     * no-data check would otherwise return immediately.
     */
    public final void setNoData(boolean flag) {
        WatchfaceLog.logInfo("DorleVanComplicationDailyActivity", "set NoData : " + flag);
        if (flag) {
            this.noDataFlag = true;
            resetRings();
            return;
        }
        this.noDataFlag = false;
        updateRings();
    }

    @Override
    public void onDataChanged(boolean modeChanged) {
        super.onDataChanged(modeChanged);
        loadActivityValues();
        // Values are reloaded on every call, but the flag is re-evaluated only while it is clear,
        // so this path can set no-data but cannot clear it.
        if (!this.noDataFlag) {
            WatchfaceLog.logInfo("DorleVanComplicationDailyActivity", "set NoData");
            setNoData(!isPreview() ? isDataUnavailable() : false);
        }
    }

    @Override
    public void onActiveChanged(boolean active) {
        super.onActiveChanged(active);
        updateRings();
    }

    public final void loadActivityValues() {
        // The live health model is read only in NORMAL mode outside preview; any other mode, and
        // preview, reads the preview model. Both paths multiply the targets by goalMultiplier.
        if (this.displayMode == DisplayMode.NORMAL && !isPreview()) {
            WatchfaceLog.logInfo("DorleVanComplicationDailyActivity", "[DAILY ACTIVITY]normal mode");
            this.goalValues[0] = this.healthModel.getStepsTarget() * goalMultiplier;
            this.goalValues[1] = this.healthModel.getActiveTimeTarget() * goalMultiplier;
            this.goalValues[2] = this.healthModel.getCaloriesTarget() * goalMultiplier;
            this.currentValues[0] = this.healthModel.getSteps();
            this.currentValues[1] = this.healthModel.getActiveTime();
            this.currentValues[2] = this.healthModel.getCalories();
        } else {
            WatchfaceLog.logInfo("DorleVanComplicationDailyActivity", "[DAILY ACTIVITY]preview mode");
            this.goalValues[0] = this.previewModel.getStepsTarget() * goalMultiplier;
            this.goalValues[1] = this.previewModel.getActiveTimeTarget() * goalMultiplier;
            this.goalValues[2] = this.previewModel.getCaloriesTarget() * goalMultiplier;
            this.currentValues[0] = this.previewModel.getSteps();
            this.currentValues[1] = this.previewModel.getActiveTime();
            this.currentValues[2] = this.previewModel.getCalories();
        }
        for (int index = 0; index < 3; index++) {
            WatchfaceLog.logInfo("DorleVanComplicationDailyActivity", "[DAILY ACTIVITY] target [" + index + "] " + this.goalValues[index] + ", current [" + index + "] " + this.currentValues[index]);
        }
    }

    @Override
    public void onAnimationStateChanged(boolean started, boolean forward, ArrayList<Animator> animators) {
        super.onAnimationStateChanged(started, forward, animators);
        updateRings();
    }

    @Override
    public void onDisplayStateChanged() {
        if (this.reducedListener != null) {
            // REDUCED maps to true and any other display state maps to false.
            this.reducedListener.onReducedModeChanged(this.displayStateController.getDisplayState() == DisplayStateController.DisplayState.REDUCED);
        }
    }

    @Override
    public void onModelChanged(Event event, EventData eventData) {
        // Acts only on daily-activity events, and only while both models are held, which is
        // between onCreate and onDestroy. Values are reloaded before the redraw so the rings see
        // the new numbers.
        if (this.healthModel != null && this.previewModel != null && event.contains(HealthEventType.HEALTH_DAILY_ACTIVITY)) {
            loadActivityValues();
            updateRings();
        }
    }

    /**
     * Lottie asks this callback for the filter of each layer it is attached to. SRC_ATOP keeps
     * each layer's alpha while replacing its color with the chosen one.
     */
    public final LottieValueCallback<ColorFilter> colorFilterCallback = new LottieValueCallback<ColorFilter>() {
        @Override
        public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
            if (DailyActivityComplication.this.setupComplete()) {
                // Once setupComplete() is true, the color is secondDataSource's value for its
                // current key; before that, it is colorHex.
                return new PorterDuffColorFilter(ColorUtil.parseColor(DailyActivityComplication.this.secondDataSource.getValue(DailyActivityComplication.this.secondDataSource.getCurrentKey())), PorterDuff.Mode.SRC_ATOP);
            }
            return new PorterDuffColorFilter(ColorUtil.parseColor(DailyActivityComplication.this.colorHex), PorterDuff.Mode.SRC_ATOP);
        }
    };

    @Override
    public void onValueChanged(String sourceId, String value, String oldValue) {
        // Only the text-color source updates colorHex; values arriving from secondDataSource are
        // ignored here.
        if (this.dataSource != null && sourceId.equals(this.dataSource.getSourceId())) {
            this.colorHex = value;
            updateRingColors();
        }
    }

    /**
     * Re-adds colorFilterCallback to each ring already created after colorHex changes. Rings
     * created later get the callback from resourceReadyListener.
     */
    public final void updateRingColors() {
        if (this.ringOne != null) {
            this.ringOne.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, this.colorFilterCallback);
        }
        if (this.ringTwo != null) {
            this.ringTwo.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, this.colorFilterCallback);
        }
        if (this.ringThree != null) {
            this.ringThree.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, this.colorFilterCallback);
        }
    }

    @Override
    public void onComplicationTapped(long timeMS) {
        // The base handler logs the tap before this method decides whether to open the app.
        super.onComplicationTapped(timeMS);
        // Taps the filter rejects are only logged. FLAG_ACTIVITY_NEW_TASK is needed to start an
        // activity from a non-activity context.
        if (this.tapFilter == null || !this.tapFilter.isFiltered(WatchFaceRenderer.TAP_UP, 0, 0, System.currentTimeMillis())) {
            try {
                this.context.startActivity(new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.daily_activity&destination=main")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                // Reached when no activity handles the deep link; an install popup is shown for
                // the given app package instead.
                GalaxyStoreAppInstallPopup.startInstallPopup(this.context, R.string.app_name_samsung_health, "com.samsung.android.wear.shealth");
            }
        } else {
            WatchfaceLog.logDebug("DorleVanComplicationDailyActivity", "tap filtered!!");
        }
    }
}

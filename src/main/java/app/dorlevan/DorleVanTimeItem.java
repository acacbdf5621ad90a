/*
 * Shows the time as four digit images and two mask images, each an ImageWidget placed from bounds
 * collected by the nested Builder. onAttach connects the item to the time, language and preview
 * models and to any color settings, then creates the widgets. onDetach removes those hooks and
 * clears the models, so the image updates can only run between the two calls. Model events,
 * playback changes, setting changes and transition callbacks all end in updateHourImages and
 * updateMinuteImages, which read live or preview time. The solidDigits flag depends on the mask
 * color and changes during transitions; it switches only the hour digits between solid and plain
 * images.
 */
package app.dorlevan;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.samsung.android.watch.watchface.widget.ImageWidget;

import app.watchface.mode.DisplayMode;
import app.watchface.data.ComplicationListener;
import app.watchface.data.DataProvider;
import app.watchface.data.DataSourceType;
import app.watchface.data.Event;
import app.watchface.data.EventData;
import app.watchface.data.HealthEventType;
import app.watchface.data.HealthModelHelper;
import app.watchface.data.LanguageModel;
import app.watchface.data.PreviewTimeModel;
import app.watchface.data.TimeModel;
import app.watchface.animation.AnimationHelper;
import app.watchface.item.BaseWatchFaceItem;
import app.watchface.system.ImageLoader;

import java.util.ArrayList;

public class DorleVanTimeItem extends BaseWatchFaceItem implements ComplicationListener, DataSource.DataListener, AnimationHelper.AnimationListener {

    /**
     * Hour digits; their images come from the solid or the plain set, as solidDigits decides.
     */
    public ImageWidget hourTensWidget;
    public ImageWidget hourOnesWidget;
    public ImageWidget minuteTensWidget;
    public ImageWidget minuteOnesWidget;
    /**
     * Backing images under the minute digits, tinted with maskColor; they always show the same
     * digit value as the minute digit above them.
     */
    public ImageWidget minuteTensMaskWidget;
    public ImageWidget minuteOnesMaskWidget;

    /**
     * Set in onAttach and nulled in onDetach; every image update reads it, including the 12 or 24
     * hour check.
     */
    public TimeModel timeModel;
    public LanguageModel languageModel;
    /**
     * Runs the digit transition; while it runs, onModelChanged ignores live time events.
     */
    public AnimationHelper transition;
    /**
     * Supplies the time shown in preview and in any non-normal display mode.
     */
    public PreviewTimeModel previewTime;

    public int hourTensX;
    public int hourTensY;
    public int hourTensWidth;
    public int hourTensHeight;

    public int hourOnesX;
    public int hourOnesY;
    public int hourOnesWidth;
    public int hourOnesHeight;

    public int minuteTensX;
    public int minuteTensY;
    public int minuteTensWidth;
    public int minuteTensHeight;

    public int minuteOnesX;
    public int minuteOnesY;
    public int minuteOnesWidth;
    public int minuteOnesHeight;

    public int minuteTensMaskX;
    public int minuteTensMaskY;
    public int minuteTensMaskWidth;
    public int minuteTensMaskHeight;

    public int minuteOnesMaskX;
    public int minuteOnesMaskY;
    public int minuteOnesMaskWidth;
    public int minuteOnesMaskHeight;

    /**
     * Color strings handed to the widgets' setColor; maskColor is compared with equals, so it must
     * never be null.
     */
    public String hourColor;
    public String minuteColor;
    public String maskColor;

    /**
     * Optional settings; a null setting is skipped when listeners are added and removed, and the
     * color it would control keeps its builder value.
     */
    public DataSource hourColorSetting;
    public DataSource maskColorSetting;
    public DataSource minuteColorSetting;

    public ImageLoader imageLoader;

    /**
     * True when maskColor is anything other than the exact string "#FF000000", which is opaque
     * black; a lowercase spelling of black also counts as not black.
     */
    public boolean solidDigits;

    public static final String[] digitImages = new String[] {
            "Num/active_0.png",
            "Num/active_1.png",
            "Num/active_2.png",
            "Num/active_3.png",
            "Num/active_4.png",
            "Num/active_5.png",
            "Num/active_6.png",
            "Num/active_7.png",
            "Num/active_8.png",
            "Num/active_9.png"};

    public static final String[] digitMaskImages = new String[] {
            "Num/active_0_mask_big.png",
            "Num/active_1_mask_big.png",
            "Num/active_2_mask_big.png",
            "Num/active_3_mask_big.png",
            "Num/active_4_mask_big.png",
            "Num/active_5_mask_big.png",
            "Num/active_6_mask_big.png",
            "Num/active_7_mask_big.png",
            "Num/active_8_mask_big.png",
            "Num/active_9_mask_big.png"};

    /**
     * Hour-only image set used while solidDigits is true; minutes never use it.
     */
    public static final String[] solidDigitImages = new String[] {
            "Num_solid/active_solid_0.png",
            "Num_solid/active_solid_1.png",
            "Num_solid/active_solid_2.png",
            "Num_solid/active_solid_3.png",
            "Num_solid/active_solid_4.png",
            "Num_solid/active_solid_5.png",
            "Num_solid/active_solid_6.png",
            "Num_solid/active_solid_7.png",
            "Num_solid/active_solid_8.png",
            "Num_solid/active_solid_9.png"};

    /**
     * Copies every value out of the builder, so later changes to the builder's fields do not reach
     * this item.
     */
    public DorleVanTimeItem(Builder builder) {
        super(Builder.context(builder), "DorleVanTimeItem", Builder.mode(builder));

        this.displayMode = Builder.mode(builder);

        this.hourTensX = Builder.hourTensX(builder);
        this.hourTensY = Builder.hourTensY(builder);
        this.hourTensWidth = Builder.hourTensWidth(builder);
        this.hourTensHeight = Builder.hourTensHeight(builder);

        this.hourOnesX = Builder.hourOnesX(builder);
        this.hourOnesY = Builder.hourOnesY(builder);
        this.hourOnesWidth = Builder.hourOnesWidth(builder);
        this.hourOnesHeight = Builder.hourOnesHeight(builder);

        this.minuteTensX = Builder.minuteTensX(builder);
        this.minuteTensY = Builder.minuteTensY(builder);
        this.minuteTensWidth = Builder.minuteTensWidth(builder);
        this.minuteTensHeight = Builder.minuteTensHeight(builder);

        this.minuteOnesX = Builder.minuteOnesX(builder);
        this.minuteOnesY = Builder.minuteOnesY(builder);
        this.minuteOnesWidth = Builder.minuteOnesWidth(builder);
        this.minuteOnesHeight = Builder.minuteOnesHeight(builder);

        this.minuteTensMaskX = Builder.minuteTensMaskX(builder);
        this.minuteTensMaskY = Builder.minuteTensMaskY(builder);
        this.minuteTensMaskWidth = Builder.minuteTensMaskWidth(builder);
        this.minuteTensMaskHeight = Builder.minuteTensMaskHeight(builder);

        this.minuteOnesMaskX = Builder.minuteOnesMaskX(builder);
        this.minuteOnesMaskY = Builder.minuteOnesMaskY(builder);
        this.minuteOnesMaskWidth = Builder.minuteOnesMaskWidth(builder);
        this.minuteOnesMaskHeight = Builder.minuteOnesMaskHeight(builder);

        this.hourColor = Builder.hourColor(builder);
        this.minuteColor = Builder.minuteColor(builder);
        this.maskColor = Builder.maskColor(builder);

        this.hourColorSetting = Builder.hourColorSetting(builder);
        this.maskColorSetting = Builder.maskColorSetting(builder);
        this.minuteColorSetting = Builder.minuteColorSetting(builder);

        this.imageLoader = new ImageLoader(context);

        // The same black test appears in onValueChanged and in the transition callback, and all
        // three must stay in step.
        this.solidDigits = !maskColor.equals("#FF000000");
    }

    /**
     * The models must be assigned before the widgets are created, because creating them already
     * triggers image updates that read timeModel, languageModel and previewTime.
     */
    @Override
    public void onAttach()
    {
        transition = new AnimationHelper();
        transition.setListener(this);

        timeModel = (TimeModel)DataProvider.getInstance().getModel(DataSourceType.TIME);
        HealthModelHelper.register(timeModel, displayMode);

        languageModel = (LanguageModel)DataProvider.getInstance().getModel(DataSourceType.LANGUAGE);
        // A country code change matters because the Japanese locale changes how twelve o'clock is
        // drawn in 12 hour mode.
        languageModel.addListener(HealthEventType.LANGUAGE_COUNTRY_CODE, this);
        HealthModelHelper.register(languageModel, displayMode);

        timeModel.addListener(HealthEventType.IS_24HOUR_MODE, this);
        timeModel.addListener(HealthEventType.HOUR_0_23, this);
        timeModel.addListener(HealthEventType.MINUTE, this);
        // Date events are subscribed, but onModelChanged has no case for them, so they never
        // redraw anything.
        timeModel.addListener(HealthEventType.YEAR_MONTH_DAY, this);

        if (hourColorSetting != null)
            hourColorSetting.addListener(this);
        if (maskColorSetting != null)
            maskColorSetting.addListener(this);
        if (minuteColorSetting != null)
            minuteColorSetting.addListener(this);

        previewTime = (PreviewTimeModel)DataProvider.getInstance().getModel(DataSourceType.PREVIEW_TIME);
        // The preview model is connected here and disconnected in onDetach, so the two calls stay
        // paired over the item's life.
        previewTime.connect();

        // createWidgets already loads both digit sets, so the two calls below repeat that first
        // load.
        createWidgets();

        updateHourImages();
        updateMinuteImages();
    }

    /**
     * Removes every listener added in onAttach, in the same grouping, so none of them fires on a
     * detached item.
     */
    @Override
    public void onDetach()
    {
        super.onDetach();

        transition.setListener(null);

        HealthModelHelper.unregister(timeModel, displayMode);
        HealthModelHelper.unregister(languageModel, displayMode);

        timeModel.removeListener(HealthEventType.IS_24HOUR_MODE, this);
        timeModel.removeListener(HealthEventType.HOUR_0_23, this);
        timeModel.removeListener(HealthEventType.MINUTE, this);
        timeModel.removeListener(HealthEventType.YEAR_MONTH_DAY, this);

        languageModel.removeListener(HealthEventType.LANGUAGE_COUNTRY_CODE, this);

        if (hourColorSetting != null)
            hourColorSetting.removeListener(this);

        if (maskColorSetting != null)
            maskColorSetting.removeListener(this);

        if (minuteColorSetting != null)
            minuteColorSetting.removeListener(this);

        // The models are cleared last; any image update called after this point finds them null.
        previewTime.disconnect();
        previewTime = null;

        timeModel = null;
        languageModel = null;
    }

    /**
     * The ambient flag is never read; only the display mode and the animation setting decide.
     * Outside an animated normal mode, a running transition is stopped and the digits jump
     * straight to the current time.
     */
    @Override
    public void onPlaybackChanged(boolean ambient)
    {
        if (displayMode == DisplayMode.NORMAL && isAnimationEnabled()) {
            startAnimation();
        } else {
            stopAnimation();

            updateHourImages();
            updateMinuteImages();
        }
    }

    /**
     * Adds the widgets in this order: hour digits, then minute masks, then minute digits, so each
     * mask is in the list before the minute digit it backs. The hour and minute widgets start with
     * their own colors and the masks with maskColor.
     */
    public final void createWidgets()
    {
        hourTensWidget = new ImageWidget();
        hourTensWidget.setGeometry(hourTensX, hourTensY, hourTensWidth, hourTensHeight);
        hourTensWidget.setColor(hourColor);
        getWidgets().add(hourTensWidget);

        hourOnesWidget = new ImageWidget();
        hourOnesWidget.setGeometry(hourOnesX, hourOnesY, hourOnesWidth, hourOnesHeight);
        hourOnesWidget.setColor(hourColor);
        getWidgets().add(hourOnesWidget);

        minuteTensMaskWidget = new ImageWidget();
        minuteTensMaskWidget.setGeometry(minuteTensMaskX, minuteTensMaskY, minuteTensMaskWidth, minuteTensMaskHeight);
        minuteTensMaskWidget.setColor(maskColor);
        getWidgets().add(minuteTensMaskWidget);

        minuteOnesMaskWidget = new ImageWidget();
        minuteOnesMaskWidget.setGeometry(minuteOnesMaskX, minuteOnesMaskY, minuteOnesMaskWidth, minuteOnesMaskHeight);
        minuteOnesMaskWidget.setColor(maskColor);
        getWidgets().add(minuteOnesMaskWidget);

        minuteTensWidget = new ImageWidget();
        minuteTensWidget.setGeometry(minuteTensX, minuteTensY, minuteTensWidth, minuteTensHeight);
        minuteTensWidget.setColor(minuteColor);
        getWidgets().add(minuteTensWidget);

        minuteOnesWidget = new ImageWidget();
        minuteOnesWidget.setGeometry(minuteOnesX, minuteOnesY, minuteOnesWidth, minuteOnesHeight);
        minuteOnesWidget.setColor(minuteColor);
        getWidgets().add(minuteOnesWidget);

        updateHourImages();
        updateMinuteImages();
    }

    /**
     * Passes both time sources and the preview flag to the transition.
     */
    public final void startAnimation() { transition.start(timeModel, previewTime, isPreview()); }
    public final void stopAnimation() { transition.stop(); }

    public final void updateHourImages()
    {
        // Live time is used only in normal, non-preview mode; every other case shows the preview
        // time.
        int hour = (displayMode == DisplayMode.NORMAL && !isPreview()) ? timeModel.getHour() : previewTime.getHour();

        // In 12 hour mode, 13 to 23 become 1 to 11 and 0 becomes 12; for example, 21 becomes 9 and
        // is drawn as tens 0 and ones 9.
        if (!timeModel.is24HourFormat()) {
            if (hour > 12)
                hour -= 12;
            else if (hour == 0)
                hour = 12;

            // Japanese 12-hour format shows twelve o'clock as 0
            if (hour == 12 && languageModel.getCountryCode().equals("JP"))
                hour = 0;
        }

        // A tens value of 0 still loads the 0 image, so single-digit hours show a leading zero,
        // and twelve o'clock in the JP case shows as 00. Hours from 0 to 23 keep both indexes
        // inside the ten-entry arrays.
        int hourTensIndex = hour / 10;
        int hourOnesIndex = hour % 10;

        Bitmap hourTensImage = null;
        Bitmap hourOnesImage = null;
        // solidDigits only chooses the hour image set; the same indexes serve both sets.
        if (solidDigits) {
            hourTensImage = imageLoader.load(solidDigitImages[hourTensIndex]);
            hourOnesImage = imageLoader.load(solidDigitImages[hourOnesIndex]);
        } else {
            hourTensImage = imageLoader.load(digitImages[hourTensIndex]);
            hourOnesImage = imageLoader.load(digitImages[hourOnesIndex]);
        }

        hourTensWidget.setImage(hourTensImage);
        hourOnesWidget.setImage(hourOnesImage);
    }

    public final void updateMinuteImages()
    {
        int minute = (displayMode == DisplayMode.NORMAL && !isPreview()) ? timeModel.getMinute() : previewTime.getMinute();

        // A minute from 0 to 59 gives tens 0 to 5 and ones 0 to 9; for example, 7 loads the images
        // for 0 and 7.
        int minuteTensIndex = minute / 10;
        int minuteOnesIndex = minute % 10;

        // Minutes always use the plain digits and their masks, whatever solidDigits says.
        Bitmap minuteTensImage = imageLoader.load(digitImages[minuteTensIndex]);
        Bitmap minuteOnesImage = imageLoader.load(digitImages[minuteOnesIndex]);

        Bitmap minuteTensMaskImage = imageLoader.load(digitMaskImages[minuteTensIndex]);
        Bitmap minuteOnesMaskImage = imageLoader.load(digitMaskImages[minuteOnesIndex]);

        minuteTensWidget.setImage(minuteTensImage);
        minuteOnesWidget.setImage(minuteOnesImage);

        minuteTensMaskWidget.setImage(minuteTensMaskImage);
        minuteOnesMaskWidget.setImage(minuteOnesMaskImage);
    }

    /**
     * Acts only for the live, normal, non-preview display with no transition running. A minute
     * event dropped during a transition is not replayed later, but the transition's end callback
     * reloads both digit sets from the current time.
     */
    @Override
    public void onModelChanged(Event event, EventData eventData) {
        if (displayMode == DisplayMode.NORMAL && !isPreview() && !transition.isRunning()) {
            switch (event.getType()) {
                case HOUR_0_23 :
                    updateHourImages();
                    break;
                case MINUTE:
                    updateMinuteImages();
                    break;
                // The 24 hour switch and the country code change only affect the hour digits.
                case IS_24HOUR_MODE:
                    updateHourImages();
                    break;
                case LANGUAGE_COUNTRY_CODE:
                    updateHourImages();
                    break;
            }
        }
    }

    /**
     * Does nothing in preview; otherwise both updates choose live or preview time themselves.
     */
    @Override
    public void refreshDigits() {
        if (!isPreview()) {
            updateHourImages();
            updateMinuteImages();
        }
    }

    /**
     * Index changes have no effect on this item.
     */
    @Override
    public void onIndexChanged(int i) {
    }

    /**
     * Redraws from the model rather than from the passed minute, which is not read.
     */
    @Override
    public void onMinuteChanged(int minute) {
        updateMinuteImages();
    }

    /**
     * The passed hour is not read either; the 12 hour conversion happens inside updateHourImages.
     */
    @Override
    public void onHourChanged(int hour) {
        updateHourImages();
    }

    /**
     * Settings are checked in the order mask, minute, hour, and only the first whose source id
     * equals sourceId is applied. The value is stored unchanged and later used as a color string.
     */
    @Override
    public void onValueChanged(String sourceId, String value, String oldValue) {

        if (maskColorSetting != null && sourceId.equals(maskColorSetting.getSourceId())) {

            maskColor = value;

            // A palette change can flip the hours between solid and plain images, so both digit
            // sets are reloaded before the masks are recolored.
            solidDigits = !maskColor.equals("#FF000000");

            updateHourImages();
            updateMinuteImages();

            minuteTensMaskWidget.setColor(maskColor);
            minuteOnesMaskWidget.setColor(maskColor);

        } else if (minuteColorSetting != null && sourceId.equals(minuteColorSetting.getSourceId())) {

            // Minute and hour color changes only recolor their widgets; the images stay as they
            // are.
            minuteColor = value;
            minuteTensWidget.setColor(minuteColor);
            minuteOnesWidget.setColor(minuteColor);

        } else if (hourColorSetting != null && sourceId.equals(hourColorSetting.getSourceId())) {

            hourColor = value;
            hourTensWidget.setColor(hourColor);
            hourOnesWidget.setColor(hourColor);

        }
    }

    /**
     * At the start, plain images are forced for the whole transition. With a non-black palette the
     * hours also turn white, the masks black and the minutes take the palette color. At the end,
     * solidDigits is recomputed from the palette, and a non-black palette returns each widget to
     * its own color. With a black palette no color changes in either phase. Both phases finish by
     * reloading the images for the chosen set.
     */
    @Override
    public void onAnimationStateChanged(boolean startAnimation, boolean isForwardAnimation, ArrayList<Animator> animators)
    {
        // Update widget's color at transition start and finish.
        if (startAnimation) {
            solidDigits = false;
            if (!maskColor.equals("#FF000000")) {
                hourTensWidget.setColor(Color.WHITE);
                hourOnesWidget.setColor(Color.WHITE);

                minuteTensMaskWidget.setColor(Color.BLACK);
                minuteOnesMaskWidget.setColor(Color.BLACK);

                minuteTensWidget.setColor(maskColor);
                minuteOnesWidget.setColor(maskColor);
            }
        } else {
            // Uses the same exact-string black test as the constructor.
            if (maskColor.equals("#FF000000")) {
                solidDigits = false;
            } else {
                solidDigits = true;
                hourTensWidget.setColor(hourColor);
                hourOnesWidget.setColor(hourColor);

                minuteTensMaskWidget.setColor(maskColor);
                minuteOnesMaskWidget.setColor(maskColor);

                minuteTensWidget.setColor(minuteColor);
                minuteOnesWidget.setColor(minuteColor);
            }
        }
        updateHourImages();
        updateMinuteImages();
    }

    /**
     * Collects bounds, colors and settings; each setter returns this for chaining, and build
     * passes the builder to the constructor, which reads it through the static accessors. Unset
     * ints stay 0 and unset colors and settings stay null, but maskColor must be set before build
     * because the constructor calls equals on it.
     */
    public static class Builder {
        public Context context;
        public DisplayMode mode;

        public int hourTensX;
        public int hourTensY;
        public int hourTensWidth;
        public int hourTensHeight;

        public int hourOnesX;
        public int hourOnesY;
        public int hourOnesWidth;
        public int hourOnesHeight;

        public int minuteTensX;
        public int minuteTensY;
        public int minuteTensWidth;
        public int minuteTensHeight;

        public int minuteOnesX;
        public int minuteOnesY;
        public int minuteOnesWidth;
        public int minuteOnesHeight;

        public int minuteTensMaskX;
        public int minuteTensMaskY;
        public int minuteTensMaskWidth;
        public int minuteTensMaskHeight;

        public int minuteOnesMaskX;
        public int minuteOnesMaskY;
        public int minuteOnesMaskWidth;
        public int minuteOnesMaskHeight;

        public String hourColor;
        public String minuteColor;
        public String maskColor;

        public DataSource hourColorSetting;
        public DataSource maskColorSetting;
        public DataSource minuteColorSetting;

        public Builder(Context context, DisplayMode mode) {
            this.context = context;
            this.mode = mode;
        }

        /**
         * Fills the bounds of the hour tens widget.
         */
        public Builder setTopLeftBounds(int x, int y, int width, int height)
        {
            this.hourTensX = x;
            this.hourTensY = y;
            this.hourTensWidth = width;
            this.hourTensHeight = height;
            return this;
        }

        /**
         * Fills the bounds of the hour ones widget.
         */
        public Builder setTopRightBounds(int x, int y, int width, int height)
        {
            this.hourOnesX = x;
            this.hourOnesY = y;
            this.hourOnesWidth = width;
            this.hourOnesHeight = height;
            return this;
        }

        /**
         * Fills the bounds of the minute tens widget.
         */
        public Builder setBottomLeftBounds(int x, int y, int width, int height)
        {
            this.minuteTensX = x;
            this.minuteTensY = y;
            this.minuteTensWidth = width;
            this.minuteTensHeight = height;
            return this;
        }

        /**
         * Fills the bounds of the minute ones widget.
         */
        public Builder setBottomRightBounds(int x, int y, int width, int height)
        {
            this.minuteOnesX = x;
            this.minuteOnesY = y;
            this.minuteOnesWidth = width;
            this.minuteOnesHeight = height;
            return this;
        }

        /**
         * Fills the bounds of the minute tens mask widget.
         */
        public Builder setLeftBounds(int x, int y, int width, int height)
        {
            this.minuteTensMaskX = x;
            this.minuteTensMaskY = y;
            this.minuteTensMaskWidth = width;
            this.minuteTensMaskHeight = height;
            return this;
        }

        /**
         * Fills the bounds of the minute ones mask widget.
         */
        public Builder setRightBounds(int x, int y, int width, int height)
        {
            this.minuteOnesMaskX = x;
            this.minuteOnesMaskY = y;
            this.minuteOnesMaskWidth = width;
            this.minuteOnesMaskHeight = height;
            return this;
        }

        /**
         * Sets the starting color of both hour widgets.
         */
        public Builder setShadowColor(String hourColor) {
            this.hourColor = hourColor;
            return this;
        }

        /**
         * Sets the starting color of both minute digit widgets.
         */
        public Builder setTextColor(String minuteColor) {
            this.minuteColor = minuteColor;
            return this;
        }

        /**
         * Sets the mask color, which also decides whether the hours start with solid images.
         */
        public Builder setPaletteColor(String maskColor) {
            this.maskColor = maskColor;
            return this;
        }

        /**
         * Optional setting whose changes recolor the hour widgets.
         */
        public Builder setShadowColors(DataSource hourColorSetting) {
            this.hourColorSetting = hourColorSetting;
            return this;
        }

        /**
         * Optional setting whose changes recolor the masks and recompute solidDigits.
         */
        public Builder setColorPalette(DataSource maskColorSetting) {
            this.maskColorSetting = maskColorSetting;
            return this;
        }

        /**
         * Optional setting whose changes recolor the minute digit widgets.
         */
        public Builder setTextColors(DataSource minuteColorSetting) {
            this.minuteColorSetting = minuteColorSetting;
            return this;
        }

        public DorleVanTimeItem build() {
            return new DorleVanTimeItem(this);
        }

        /**
         * Static readers used only by the outer constructor to copy each field.
         */
        public static Context context(Builder builder) {return builder.context;}
        public static DisplayMode mode(Builder builder) {return builder.mode;}

        public static int hourTensX(Builder builder) {return builder.hourTensX;}
        public static int hourTensY(Builder builder) {return builder.hourTensY;}
        public static int hourTensWidth(Builder builder) {return builder.hourTensWidth;}
        public static int hourTensHeight(Builder builder) {return builder.hourTensHeight;}

        public static int hourOnesX(Builder builder) {return builder.hourOnesX;}
        public static int hourOnesY(Builder builder) {return builder.hourOnesY;}
        public static int hourOnesWidth(Builder builder) {return builder.hourOnesWidth;}
        public static int hourOnesHeight(Builder builder) {return builder.hourOnesHeight;}

        public static int minuteTensX(Builder builder) {return builder.minuteTensX;}
        public static int minuteTensY(Builder builder) {return builder.minuteTensY;}
        public static int minuteTensWidth(Builder builder) {return builder.minuteTensWidth;}
        public static int minuteTensHeight(Builder builder) {return builder.minuteTensHeight;}

        public static int minuteOnesX(Builder builder) {return builder.minuteOnesX;}
        public static int minuteOnesY(Builder builder) {return builder.minuteOnesY;}
        public static int minuteOnesWidth(Builder builder) {return builder.minuteOnesWidth;}
        public static int minuteOnesHeight(Builder builder) {return builder.minuteOnesHeight;}

        public static int minuteTensMaskX(Builder builder) {return builder.minuteTensMaskX;}
        public static int minuteTensMaskY(Builder builder) {return builder.minuteTensMaskY;}
        public static int minuteTensMaskWidth(Builder builder) {return builder.minuteTensMaskWidth;}
        public static int minuteTensMaskHeight(Builder builder) {return builder.minuteTensMaskHeight;}

        public static int minuteOnesMaskX(Builder builder) {return builder.minuteOnesMaskX;}
        public static int minuteOnesMaskY(Builder builder) {return builder.minuteOnesMaskY;}
        public static int minuteOnesMaskWidth(Builder builder) {return builder.minuteOnesMaskWidth;}
        public static int minuteOnesMaskHeight(Builder builder) {return builder.minuteOnesMaskHeight;}

        public static String hourColor(Builder builder) {return builder.hourColor;}
        public static String minuteColor(Builder builder) {return builder.minuteColor;}
        public static String maskColor(Builder builder) {return builder.maskColor;}

        public static DataSource hourColorSetting(Builder builder) {return builder.hourColorSetting;}
        public static DataSource maskColorSetting(Builder builder) {return builder.maskColorSetting;}
        public static DataSource minuteColorSetting(Builder builder) {return builder.minuteColorSetting;}
    }
}

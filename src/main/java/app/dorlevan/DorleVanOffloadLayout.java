/*
 * Renders the hour and minute digits into two bitmap strips, places them on a background in a
 * LayoutMessage, and sends that message through the sender created in the constructor. Sizes and
 * positions come from a 450 by 450 design grid, scaled to the real width and height. Hour digits
 * get a fixed tint. Minute digits get a tint taken from the color field over a black copy of each
 * mask, so setColorAndRender stores the color before it calls sendLayout.
 */
package app.dorlevan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.format.DateFormat;

import app.offload.ColorSetting;
import app.offload.LayoutMessage;
import app.offload.TextRenderer;
import app.offload.text.TextDrawer;
import app.offload.builder.LayoutMessageBuilder;
import app.watchface.mode.DisplayMode;
import app.watchface.layout.BaseWatchFaceLayout;
import app.watchface.system.ColorUtil;
import app.watchface.system.ImageLoader;
import app.watchface.system.WatchfaceLog;

public class DorleVanOffloadLayout  extends BaseWatchFaceLayout {

    /**
     * Asset paths indexed by digit value, so entry i draws digit i; both strip builders rely on
     * this order when they draw cell i.
     */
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

    /**
     * Mask images for the same ten digits in the same order; only the minute strip draws them,
     * each one underneath its digit.
     */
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
     * Minute tint string, parsed with Color.parseColor in createMaskedDigitBitmap;
     * setColorAndRender sets it just before each render.
     */
    public String color;
    /**
     * Ratio of the real size to the 450 design size; both ratios stay 1.0 when the base layout is
     * not initialized, because the constructor returns before computing them.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public DorleVanOffloadLayout(Context context, DisplayMode mode, String color, LayoutListener listener) {
        super(context, mode, listener);

        if (!isInitialized())
            return;

        // For example, a 396 pixel wide screen gives scaleX = 396 / 450 = 0.88, and every design
        // coordinate below is multiplied by it.
        scaleX = width / 450.0f;
        scaleY = height / 450.0f;

        WatchfaceLog.logDebug("DorleVanOffloadLayout", "scaleX:" + scaleX + " scaleY:" + scaleY);

        // The sender is only created after a successful init, so sendLayout relies on
        // isInitialized() having been true.
        layoutSender = ColorSetting.createSender();
    }

    /**
     * Rebuilds both digit strips on every call, adds them with the background to one message and
     * sends it.
     */
    public final void sendLayout(Bitmap background) {

        // Listed in the same digit order as the cells drawn into each strip.
        final char[] defaultDigits = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

        TextRenderer hourRenderer = new TextRenderer(createSolidDigitBitmap(), 10, true);
        TextDrawer hourRenderComponent = new TextDrawer(hourRenderer, defaultDigits, null);

        TextRenderer minuteRenderer = new TextRenderer(createMaskedDigitBitmap(), 10, true);
        TextDrawer minuteRenderComponent = new TextDrawer(minuteRenderer, defaultDigits, null);

        // The int cast truncates the scaled design coordinates; with scale 0.88 the minutes land
        // at (1, 183), since 2 * 0.88 = 1.76 and 209 * 0.88 = 183.92.
        int hourX = (int)(11 * scaleX);
        int hourY = (int)(18 * scaleY);

        int minuteX = (int)(2 * scaleX);
        int minuteY = (int)(209 * scaleY);
        WatchfaceLog.logDebug("DorleVanOffloadLayout", "hour at (" + hourX + "," + hourY + ") minute at(" + minuteX +"," + minuteY+ ")");

        LayoutMessageBuilder builder = new LayoutMessageBuilder();

        builder.setBackground(background);

        // The system 12 or 24 hour setting decides how hours are added; minutes are added the same
        // way in both cases.
        final boolean is24Hours = DateFormat.is24HourFormat(context);
        if (is24Hours) {
            builder.addTwentyFourHour(true, hourRenderComponent, hourX, hourY, null);
        } else {
            builder.addTwelveHour(twelveHourDrawer(hourRenderComponent, hourX, hourY));
        }
        builder.addMinutes(true, minuteRenderComponent, minuteX, minuteY, null);

        LayoutMessage layoutMessage = builder.build();

        layoutSender.send(context, layoutMessage);
        WatchfaceLog.logDebug("DorleVanOffloadLayout", "sendWatchFaceLayout!!");
    }

    /**
     * Returns early while hidden, so the new color is not stored either and only a later call
     * applies it.
     */
    public void setColorAndRender(Bitmap background, String color) {

        if (!visible)
            return;

        // Must come before sendLayout, because the minute strip parses this field.
        this.color = color;

        sendLayout(background);
        refresh();
        notifyChanged();
    }

    /**
     * Builds one horizontal strip of the ten hour digits; each cell is the scaled digit width plus
     * 20 design pixels of padding. With a 100 pixel image and scaleX 0.88, cells are (int)(120 *
     * 0.88) = 105 pixels and the strip is 1050. The sizes come from digit 0, so the other images
     * are expected to match it.
     */
    public final Bitmap createSolidDigitBitmap()
    {
        ImageLoader imageLoader = new ImageLoader(context);

        Bitmap[] digits = new Bitmap[10];
        for (int i=0; i < 10; i++)
            digits[i] = imageLoader.load(digitImages[i]);

        int digitPadding = 20;
        int digitWidth = (int)((digits[0].getWidth() + digitPadding) * scaleX);
        int digitHeight = (int)(digits[0].getHeight() * scaleY);
        Bitmap bitmap = Bitmap.createBitmap(digitWidth * 10, digitHeight, Bitmap.Config.ARGB_8888);

        WatchfaceLog.logDebug("DorleVanOffloadLayout", "scaled size:" + (int)(digits[0].getWidth()*scaleX) + "x" + digitHeight + " scaledWithWithPadding:" + digitWidth);

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        // Fills the new bitmap with transparent pixels before any digit is drawn.
        paint.setColor(Color.TRANSPARENT);
        canvas.drawPaint(paint);

        int solidColor = Color.parseColor("#FFFFFFFF");
        int shadowColor = ColorUtil.parseShade("#00000055%");
        int composeColor = ColorUtil.blend(shadowColor, solidColor);

        paint.setColor(Color.WHITE);
        // MULTIPLY tints every digit pixel by composeColor, the shade blended over white.
        paint.setColorFilter(new PorterDuffColorFilter(composeColor, PorterDuff.Mode.MULTIPLY));
        for (int i=0; i < 10; i++) {
            canvas.drawBitmap(digits[i], matrix, paint);
            // The scale is set first and the shift is added after it, so each step is in output
            // pixels and digit i starts at i * digitWidth.
            matrix.postTranslate(digitWidth, 0);
        }
        return bitmap;
    }

    /**
     * Builds the minute strip. Each cell gets a black copy of its mask and then the tinted digit
     * on top. The cell size comes from mask image 0 plus 2 design pixels of spacing.
     */
    public final Bitmap createMaskedDigitBitmap()
    {
        ImageLoader imageLoader = new ImageLoader(context);

        Bitmap[] digits = new Bitmap[10];
        Bitmap[] maskedDigits = new Bitmap[10];
        for (int i=0; i < 10; i++) {
            digits[i] = imageLoader.load(digitImages[i]);
            maskedDigits[i] = imageLoader.load(digitMaskImages[i]);
        }

        int horizontalSpace = 2;
        int digitWidth = (int)((maskedDigits[0].getWidth() + horizontalSpace) * scaleX);
        int digitHeight = (int)(maskedDigits[0].getHeight() * scaleY);
        Bitmap bitmap = Bitmap.createBitmap(digitWidth * 10, digitHeight, Bitmap.Config.ARGB_8888);

        WatchfaceLog.logDebug("DorleVanOffloadLayout", "scaled size:" + (int)(maskedDigits[0].getWidth()*scaleX) + "x" + digitHeight + " scaledWithWithPadding:" + digitWidth);

        Matrix matrix = new Matrix();
        Matrix maskMatrix = new Matrix();

        matrix.setScale(scaleX, scaleY);
        // Applied after the scale, so the digit sits 9 output pixels right of and below its mask
        // on every screen size.
        matrix.postTranslate(9, 9);

        maskMatrix.setScale(scaleX, scaleY);

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        canvas.drawPaint(paint);

        // The color field must hold a string Color.parseColor accepts, or the strip cannot be
        // built.
        int solidColor = Color.parseColor(this.color);
        int shadowColor = ColorUtil.parseShade("#00000055%");
        int composeColor = ColorUtil.blend(shadowColor, solidColor);

        paint.setColor(Color.WHITE);
        // Multiplying by opaque black turns each mask pixel black while keeping its alpha, which
        // leaves a dark silhouette behind the digit.
        PorterDuffColorFilter blackFilter = new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(composeColor, PorterDuff.Mode.MULTIPLY);

        for (int i=0; i < 10; i++) {
            paint.setColorFilter(blackFilter);
            canvas.drawBitmap(maskedDigits[i], maskMatrix, paint);

            paint.setColorFilter(colorFilter);
            canvas.drawBitmap(digits[i], matrix, paint);

            // Both matrices move together, so each mask stays under its own digit.
            matrix.postTranslate(digitWidth, 0);
            maskMatrix.postTranslate(digitWidth, 0);
        }
        return bitmap;
    }
}

/*
 * Builds and runs a 450 by 450 digital watch face. setupWatchface loads the stored settings and
 * picks one colour key. It then creates a full-face colour fill, the time digits, one right-hand
 * complication, a background item and an offload layout, and registers a single tappable
 * complication slot. Six parallel DataSource tables share the keys color_1 to color_64 and are
 * always switched to the same current key, so one key picks the fill, text, shadow, border, colon
 * image and icon image together. onSelectionChanged either retargets those tables or destroys the
 * complication and rebuilds it from its key through createComplication. In ambient mode the fill
 * turns black and renderPreview draws the face, minus its digits, into the offload layout's
 * bitmap.
 */
package app.dorlevan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.util.Pair;
import android.util.Size;

import app.resources3.RenderingEngine;
import app.resources3.WatchFaceRenderer;
import app.analytics.AnalyticsLogger;
import app.background.BackgroundItem;
import app.complication.WatchfaceComplication;
import app.watchface.data.DataProvider;
import app.watchface.mode.DisplayMode;
import app.watchface.layout.BaseWatchFaceLayout;
import app.provider.ComplicationEntry;
import app.provider.ComplicationIcons;
import app.provider.ComplicationIntent;
import app.settings.SettingsManager;
import app.watchface.system.ColorUtil;
import app.watchface.system.WatchfaceLog;
import com.samsung.android.watch.watchface.digitalfont.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the renderer and as the listener for settings and layout callbacks. The overridden
 * selection and setting methods below all go through the settings field, so none of them may run
 * before setupWatchface has assigned it.
 */
public class DorleVanWatchFace extends WatchFaceRenderer
        implements SettingsManager.SettingsListener, BaseWatchFaceLayout.LayoutListener {

    /**
     * Log tag shared by every WatchfaceLog call in this class.
     */
    private static final String TAG = "DorleVanWatchface";
    /**
     * Face size in pixels. It is passed to the superclass as the canvas size, gives the fill
     * widget its geometry and divides mainBounds into fractions for the slot. Because these fields
     * are static and not final, a change made before construction reaches all three uses.
     */
    public static int width = 450;
    public static int height = 450;
    /**
     * Id of the only complication slot, read both when the slot is built and when a tap arrives.
     * It is static and not final, so a change between setup and a tap would stop taps from
     * reaching the complication.
     */
    public static int complicationSlotId = 104;

    /**
     * Created and added only in setupWatchface, at the full face size, with a colour parsed by
     * ColorUtil.
     */
    public BackgroundItem backgroundItem;
    /**
     * Colour handed to the offload layout. updateActiveColor takes it from the palette, or from
     * the text table when the palette entry is opaque black. It is null until setupWatchface calls
     * updateActiveColor, and each ambient renderPreview recomputes it.
     */
    public String activeColorValue;
    /**
     * Assigned in setupWatchface. Every setting read, the selection handler, onStop and onDestroy
     * dereference it.
     */
    public SettingsManager settings;
    /**
     * Current value of the "color" setting and one of the keys shared by all six tables. It is
     * read from settings at setup and again after every selection.
     */
    public String colorKey;
    /**
     * Current value of the "complication-right" setting. createComplication turns it into the
     * complication view, and any value it does not recognise yields the two-dot view.
     */
    public String complicationRightKey;

    /**
     * Shortcut icon image per colour key. Keys color_1 to color_35 map to one image and color_36
     * to color_64 map to another, which is the same split as the colour tables below: the first
     * group has a non-black fill and the second an opaque black fill. Shortcut builders receive
     * both the path resolved for the current key and this whole table.
     */
    public final DataSource iconPaths = new DataSource.DataSourceBuilder(context, "color_1"
            , new Pair<>("color_1", "Go/active_text_img_go_black.png")
            , new Pair<>("color_2", "Go/active_text_img_go_black.png")
            , new Pair<>("color_3", "Go/active_text_img_go_black.png")
            , new Pair<>("color_4", "Go/active_text_img_go_black.png")
            , new Pair<>("color_5", "Go/active_text_img_go_black.png")
            , new Pair<>("color_6", "Go/active_text_img_go_black.png")
            , new Pair<>("color_7", "Go/active_text_img_go_black.png")
            , new Pair<>("color_8", "Go/active_text_img_go_black.png")
            , new Pair<>("color_9", "Go/active_text_img_go_black.png")
            , new Pair<>("color_10", "Go/active_text_img_go_black.png")
            , new Pair<>("color_11", "Go/active_text_img_go_black.png")
            , new Pair<>("color_12", "Go/active_text_img_go_black.png")
            , new Pair<>("color_13", "Go/active_text_img_go_black.png")
            , new Pair<>("color_14", "Go/active_text_img_go_black.png")
            , new Pair<>("color_15", "Go/active_text_img_go_black.png")
            , new Pair<>("color_16", "Go/active_text_img_go_black.png")
            , new Pair<>("color_17", "Go/active_text_img_go_black.png")
            , new Pair<>("color_18", "Go/active_text_img_go_black.png")
            , new Pair<>("color_19", "Go/active_text_img_go_black.png")
            , new Pair<>("color_20", "Go/active_text_img_go_black.png")
            , new Pair<>("color_21", "Go/active_text_img_go_black.png")
            , new Pair<>("color_22", "Go/active_text_img_go_black.png")
            , new Pair<>("color_23", "Go/active_text_img_go_black.png")
            , new Pair<>("color_24", "Go/active_text_img_go_black.png")
            , new Pair<>("color_25", "Go/active_text_img_go_black.png")
            , new Pair<>("color_26", "Go/active_text_img_go_black.png")
            , new Pair<>("color_27", "Go/active_text_img_go_black.png")
            , new Pair<>("color_28", "Go/active_text_img_go_black.png")
            , new Pair<>("color_29", "Go/active_text_img_go_black.png")
            , new Pair<>("color_30", "Go/active_text_img_go_black.png")
            , new Pair<>("color_31", "Go/active_text_img_go_black.png")
            , new Pair<>("color_32", "Go/active_text_img_go_black.png")
            , new Pair<>("color_33", "Go/active_text_img_go_black.png")
            , new Pair<>("color_34", "Go/active_text_img_go_black.png")
            , new Pair<>("color_35", "Go/active_text_img_go_black.png")
            , new Pair<>("color_36", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_37", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_38", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_39", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_40", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_41", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_42", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_43", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_44", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_45", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_46", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_47", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_48", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_49", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_50", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_51", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_52", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_53", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_54", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_55", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_56", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_57", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_58", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_59", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_60", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_61", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_62", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_63", "Go/active_text_img_go_bold.png")
            , new Pair<>("color_64", "Go/active_text_img_go_bold.png")).build();

    /**
     * Background fill per key, as ARGB hex strings. Keys color_1 to color_35 hold distinct
     * colours, and color_36 to color_64 all hold opaque black #FF000000. updateActiveColor treats
     * that black as the signal to use the text colour instead. For example, color_12 fills with
     * #FFCD5551, while color_40 fills black.
     */
    public final DataSource colorPalette = new DataSource.DataSourceBuilder(context, "color_1"
            ,new Pair<>("color_1", "#FFFFFFFF")
            ,new Pair<>("color_2", "#FFECECEC")
            ,new Pair<>("color_3", "#FFD3D6D8")
            ,new Pair<>("color_4", "#FFFFF5D9")
            ,new Pair<>("color_5", "#FFD6C6B0")
            ,new Pair<>("color_6", "#FFFFD1B2")
            ,new Pair<>("color_7", "#FFEBBEA7")
            ,new Pair<>("color_8", "#FFEFC5BE")
            ,new Pair<>("color_9", "#FFE1A9A9")
            ,new Pair<>("color_10", "#FFF2B6D1")
            ,new Pair<>("color_11", "#FFDB555B")
            ,new Pair<>("color_12", "#FFCD5551")
            ,new Pair<>("color_13", "#FFF66155")
            ,new Pair<>("color_14", "#FFEE5E2C")
            ,new Pair<>("color_15", "#FFFFA352")
            ,new Pair<>("color_16", "#FFF0A21D")
            ,new Pair<>("color_17", "#FFF1B212")
            ,new Pair<>("color_18", "#FFFFD84F")
            ,new Pair<>("color_19", "#FFBD821C")
            ,new Pair<>("color_20", "#FFAE652D")
            ,new Pair<>("color_21", "#FF8E5E4A")
            ,new Pair<>("color_22", "#FF9E9282")
            ,new Pair<>("color_23", "#FFABB49C")
            ,new Pair<>("color_24", "#FFADBF90")
            ,new Pair<>("color_25", "#FFBEEF92")
            ,new Pair<>("color_26", "#FFB5E141")
            ,new Pair<>("color_27", "#FF00997C")
            ,new Pair<>("color_28", "#FF18BC71")
            ,new Pair<>("color_29", "#FF018C93")
            ,new Pair<>("color_30", "#FF9DD1F3")
            ,new Pair<>("color_31", "#FF0066F9")
            ,new Pair<>("color_32", "#FF3281E6")
            ,new Pair<>("color_33", "#FF6DE5F4")
            ,new Pair<>("color_34", "#FFBFB1D2")
            ,new Pair<>("color_35", "#FFC1A5F9")
            ,new Pair<>("color_36", "#FF000000")
            ,new Pair<>("color_37", "#FF000000")
            ,new Pair<>("color_38", "#FF000000")
            ,new Pair<>("color_39", "#FF000000")
            ,new Pair<>("color_40", "#FF000000")
            ,new Pair<>("color_41", "#FF000000")
            ,new Pair<>("color_42", "#FF000000")
            ,new Pair<>("color_43", "#FF000000")
            ,new Pair<>("color_44", "#FF000000")
            ,new Pair<>("color_45", "#FF000000")
            ,new Pair<>("color_46", "#FF000000")
            ,new Pair<>("color_47", "#FF000000")
            ,new Pair<>("color_48", "#FF000000")
            ,new Pair<>("color_49", "#FF000000")
            ,new Pair<>("color_50", "#FF000000")
            ,new Pair<>("color_51", "#FF000000")
            ,new Pair<>("color_52", "#FF000000")
            ,new Pair<>("color_53", "#FF000000")
            ,new Pair<>("color_54", "#FF000000")
            ,new Pair<>("color_55", "#FF000000")
            ,new Pair<>("color_56", "#FF000000")
            ,new Pair<>("color_57", "#FF000000")
            ,new Pair<>("color_58", "#FF000000")
            ,new Pair<>("color_59", "#FF000000")
            ,new Pair<>("color_60", "#FF000000")
            ,new Pair<>("color_61", "#FF000000")
            ,new Pair<>("color_62", "#FF000000")
            ,new Pair<>("color_63", "#FF000000")
            ,new Pair<>("color_64", "#FF000000")).build();

    /**
     * Digit and label colour per key, the mirror image of the palette. Keys color_1 to color_35
     * all give opaque black text over a coloured fill, and color_36 to color_64 carry the colours
     * over a black fill. For example, color_36 gives white #FFFFFFFF text and color_40 gives
     * #FFE1A9A9.
     */
    public final DataSource textColors = new DataSource.DataSourceBuilder(context, "color_1"
            ,new Pair<>("color_1", "#FF000000")
            ,new Pair<>("color_2", "#FF000000")
            ,new Pair<>("color_3", "#FF000000")
            ,new Pair<>("color_4", "#FF000000")
            ,new Pair<>("color_5", "#FF000000")
            ,new Pair<>("color_6", "#FF000000")
            ,new Pair<>("color_7", "#FF000000")
            ,new Pair<>("color_8", "#FF000000")
            ,new Pair<>("color_9", "#FF000000")
            ,new Pair<>("color_10", "#FF000000")
            ,new Pair<>("color_11", "#FF000000")
            ,new Pair<>("color_12", "#FF000000")
            ,new Pair<>("color_13", "#FF000000")
            ,new Pair<>("color_14", "#FF000000")
            ,new Pair<>("color_15", "#FF000000")
            ,new Pair<>("color_16", "#FF000000")
            ,new Pair<>("color_17", "#FF000000")
            ,new Pair<>("color_18", "#FF000000")
            ,new Pair<>("color_19", "#FF000000")
            ,new Pair<>("color_20", "#FF000000")
            ,new Pair<>("color_21", "#FF000000")
            ,new Pair<>("color_22", "#FF000000")
            ,new Pair<>("color_23", "#FF000000")
            ,new Pair<>("color_24", "#FF000000")
            ,new Pair<>("color_25", "#FF000000")
            ,new Pair<>("color_26", "#FF000000")
            ,new Pair<>("color_27", "#FF000000")
            ,new Pair<>("color_28", "#FF000000")
            ,new Pair<>("color_29", "#FF000000")
            ,new Pair<>("color_30", "#FF000000")
            ,new Pair<>("color_31", "#FF000000")
            ,new Pair<>("color_32", "#FF000000")
            ,new Pair<>("color_33", "#FF000000")
            ,new Pair<>("color_34", "#FF000000")
            ,new Pair<>("color_35", "#FF000000")
            ,new Pair<>("color_36", "#FFFFFFFF")
            ,new Pair<>("color_37", "#FFD3D6D8")
            ,new Pair<>("color_38", "#FFFFF5D9")
            ,new Pair<>("color_39", "#FFD6C6B0")
            ,new Pair<>("color_40", "#FFE1A9A9")
            ,new Pair<>("color_41", "#FFF2B6D1")
            ,new Pair<>("color_42", "#FFDB555B")
            ,new Pair<>("color_43", "#FFF66155")
            ,new Pair<>("color_44", "#FFEE5E2C")
            ,new Pair<>("color_45", "#FFFFA352")
            ,new Pair<>("color_46", "#FFF0A21D")
            ,new Pair<>("color_47", "#FFFFD84F")
            ,new Pair<>("color_48", "#FFBD821C")
            ,new Pair<>("color_49", "#FFAE652D")
            ,new Pair<>("color_50", "#FF8E5E4A")
            ,new Pair<>("color_51", "#FF9E9282")
            ,new Pair<>("color_52", "#FFABB49C")
            ,new Pair<>("color_53", "#FFADBF90")
            ,new Pair<>("color_54", "#FFBEEF92")
            ,new Pair<>("color_55", "#FFB5E141")
            ,new Pair<>("color_56", "#FF00997C")
            ,new Pair<>("color_57", "#FF18BC71")
            ,new Pair<>("color_58", "#FF018C93")
            ,new Pair<>("color_59", "#FF9DD1F3")
            ,new Pair<>("color_60", "#FF0066F9")
            ,new Pair<>("color_61", "#FF3281E6")
            ,new Pair<>("color_62", "#FF6DE5F4")
            ,new Pair<>("color_63", "#FFBFB1D2")
            ,new Pair<>("color_64", "#FFC1A5F9")).build();

    /**
     * Border colour per key. Each entry equals the palette entry for color_1 to color_35 and the
     * text entry for color_36 to color_64, so the border always takes the non-black colour of the
     * key's fill and text pair. For example, color_12 borders with #FFCD5551 and color_40 with
     * #FFE1A9A9.
     */
    public final DataSource borderColors =  new DataSource.DataSourceBuilder(context, "color_1"
            ,new Pair<>("color_1", "#FFFFFFFF")
            ,new Pair<>("color_2", "#FFECECEC")
            ,new Pair<>("color_3", "#FFD3D6D8")
            ,new Pair<>("color_4", "#FFFFF5D9")
            ,new Pair<>("color_5", "#FFD6C6B0")
            ,new Pair<>("color_6", "#FFFFD1B2")
            ,new Pair<>("color_7", "#FFEBBEA7")
            ,new Pair<>("color_8", "#FFEFC5BE")
            ,new Pair<>("color_9", "#FFE1A9A9")
            ,new Pair<>("color_10", "#FFF2B6D1")
            ,new Pair<>("color_11", "#FFDB555B")
            ,new Pair<>("color_12", "#FFCD5551")
            ,new Pair<>("color_13", "#FFF66155")
            ,new Pair<>("color_14", "#FFEE5E2C")
            ,new Pair<>("color_15", "#FFFFA352")
            ,new Pair<>("color_16", "#FFF0A21D")
            ,new Pair<>("color_17", "#FFF1B212")
            ,new Pair<>("color_18", "#FFFFD84F")
            ,new Pair<>("color_19", "#FFBD821C")
            ,new Pair<>("color_20", "#FFAE652D")
            ,new Pair<>("color_21", "#FF8E5E4A")
            ,new Pair<>("color_22", "#FF9E9282")
            ,new Pair<>("color_23", "#FFABB49C")
            ,new Pair<>("color_24", "#FFADBF90")
            ,new Pair<>("color_25", "#FFBEEF92")
            ,new Pair<>("color_26", "#FFB5E141")
            ,new Pair<>("color_27", "#FF00997C")
            ,new Pair<>("color_28", "#FF18BC71")
            ,new Pair<>("color_29", "#FF018C93")
            ,new Pair<>("color_30", "#FF9DD1F3")
            ,new Pair<>("color_31", "#FF0066F9")
            ,new Pair<>("color_32", "#FF3281E6")
            ,new Pair<>("color_33", "#FF6DE5F4")
            ,new Pair<>("color_34", "#FFBFB1D2")
            ,new Pair<>("color_35", "#FFC1A5F9")
            ,new Pair<>("color_36", "#FFFFFFFF")
            ,new Pair<>("color_37", "#FFD3D6D8")
            ,new Pair<>("color_38", "#FFFFF5D9")
            ,new Pair<>("color_39", "#FFD6C6B0")
            ,new Pair<>("color_40", "#FFE1A9A9")
            ,new Pair<>("color_41", "#FFF2B6D1")
            ,new Pair<>("color_42", "#FFDB555B")
            ,new Pair<>("color_43", "#FFF66155")
            ,new Pair<>("color_44", "#FFEE5E2C")
            ,new Pair<>("color_45", "#FFFFA352")
            ,new Pair<>("color_46", "#FFF0A21D")
            ,new Pair<>("color_47", "#FFFFD84F")
            ,new Pair<>("color_48", "#FFBD821C")
            ,new Pair<>("color_49", "#FFAE652D")
            ,new Pair<>("color_50", "#FF8E5E4A")
            ,new Pair<>("color_51", "#FF9E9282")
            ,new Pair<>("color_52", "#FFABB49C")
            ,new Pair<>("color_53", "#FFADBF90")
            ,new Pair<>("color_54", "#FFBEEF92")
            ,new Pair<>("color_55", "#FFB5E141")
            ,new Pair<>("color_56", "#FF00997C")
            ,new Pair<>("color_57", "#FF18BC71")
            ,new Pair<>("color_58", "#FF018C93")
            ,new Pair<>("color_59", "#FF9DD1F3")
            ,new Pair<>("color_60", "#FF0066F9")
            ,new Pair<>("color_61", "#FF3281E6")
            ,new Pair<>("color_62", "#FF6DE5F4")
            ,new Pair<>("color_63", "#FFBFB1D2")
            ,new Pair<>("color_64", "#FFC1A5F9")).build();

    /**
     * Shadow colour per key: opaque black for color_1 to color_35 and opaque white for color_36 to
     * color_64. It flips at the same boundary where the fill becomes black and the text becomes
     * coloured.
     */
    public final DataSource shadowColors = new DataSource.DataSourceBuilder(context, "color_1"
            ,new Pair<>("color_1", "#FF000000")
            ,new Pair<>("color_2", "#FF000000")
            ,new Pair<>("color_3", "#FF000000")
            ,new Pair<>("color_4", "#FF000000")
            ,new Pair<>("color_5", "#FF000000")
            ,new Pair<>("color_6", "#FF000000")
            ,new Pair<>("color_7", "#FF000000")
            ,new Pair<>("color_8", "#FF000000")
            ,new Pair<>("color_9", "#FF000000")
            ,new Pair<>("color_10", "#FF000000")
            ,new Pair<>("color_11", "#FF000000")
            ,new Pair<>("color_12", "#FF000000")
            ,new Pair<>("color_13", "#FF000000")
            ,new Pair<>("color_14", "#FF000000")
            ,new Pair<>("color_15", "#FF000000")
            ,new Pair<>("color_16", "#FF000000")
            ,new Pair<>("color_17", "#FF000000")
            ,new Pair<>("color_18", "#FF000000")
            ,new Pair<>("color_19", "#FF000000")
            ,new Pair<>("color_20", "#FF000000")
            ,new Pair<>("color_21", "#FF000000")
            ,new Pair<>("color_22", "#FF000000")
            ,new Pair<>("color_23", "#FF000000")
            ,new Pair<>("color_24", "#FF000000")
            ,new Pair<>("color_25", "#FF000000")
            ,new Pair<>("color_26", "#FF000000")
            ,new Pair<>("color_27", "#FF000000")
            ,new Pair<>("color_28", "#FF000000")
            ,new Pair<>("color_29", "#FF000000")
            ,new Pair<>("color_30", "#FF000000")
            ,new Pair<>("color_31", "#FF000000")
            ,new Pair<>("color_32", "#FF000000")
            ,new Pair<>("color_33", "#FF000000")
            ,new Pair<>("color_34", "#FF000000")
            ,new Pair<>("color_35", "#FF000000")
            ,new Pair<>("color_36", "#FFFFFFFF")
            ,new Pair<>("color_37", "#FFFFFFFF")
            ,new Pair<>("color_38", "#FFFFFFFF")
            ,new Pair<>("color_39", "#FFFFFFFF")
            ,new Pair<>("color_40", "#FFFFFFFF")
            ,new Pair<>("color_41", "#FFFFFFFF")
            ,new Pair<>("color_42", "#FFFFFFFF")
            ,new Pair<>("color_43", "#FFFFFFFF")
            ,new Pair<>("color_44", "#FFFFFFFF")
            ,new Pair<>("color_45", "#FFFFFFFF")
            ,new Pair<>("color_46", "#FFFFFFFF")
            ,new Pair<>("color_47", "#FFFFFFFF")
            ,new Pair<>("color_48", "#FFFFFFFF")
            ,new Pair<>("color_49", "#FFFFFFFF")
            ,new Pair<>("color_50", "#FFFFFFFF")
            ,new Pair<>("color_51", "#FFFFFFFF")
            ,new Pair<>("color_52", "#FFFFFFFF")
            ,new Pair<>("color_53", "#FFFFFFFF")
            ,new Pair<>("color_54", "#FFFFFFFF")
            ,new Pair<>("color_55", "#FFFFFFFF")
            ,new Pair<>("color_56", "#FFFFFFFF")
            ,new Pair<>("color_57", "#FFFFFFFF")
            ,new Pair<>("color_58", "#FFFFFFFF")
            ,new Pair<>("color_59", "#FFFFFFFF")
            ,new Pair<>("color_60", "#FFFFFFFF")
            ,new Pair<>("color_61", "#FFFFFFFF")
            ,new Pair<>("color_62", "#FFFFFFFF")
            ,new Pair<>("color_63", "#FFFFFFFF")
            ,new Pair<>("color_64", "#FFFFFFFF")).build();

    /**
     * Colon image per key. Keys color_1 to color_35 select active_colon_1 and color_36 to color_64
     * select active_colon, again split at the black-fill boundary. The two-dot complication
     * receives both the resolved path and this table.
     */
    public final DataSource colonIcons = new DataSource.DataSourceBuilder(context, "color_1"
            ,new Pair<>("color_1", "Num/active_colon_1.png")
            ,new Pair<>("color_2", "Num/active_colon_1.png")
            ,new Pair<>("color_3", "Num/active_colon_1.png")
            ,new Pair<>("color_4", "Num/active_colon_1.png")
            ,new Pair<>("color_5", "Num/active_colon_1.png")
            ,new Pair<>("color_6", "Num/active_colon_1.png")
            ,new Pair<>("color_7", "Num/active_colon_1.png")
            ,new Pair<>("color_8", "Num/active_colon_1.png")
            ,new Pair<>("color_9", "Num/active_colon_1.png")
            ,new Pair<>("color_10", "Num/active_colon_1.png")
            ,new Pair<>("color_11", "Num/active_colon_1.png")
            ,new Pair<>("color_12", "Num/active_colon_1.png")
            ,new Pair<>("color_13", "Num/active_colon_1.png")
            ,new Pair<>("color_14", "Num/active_colon_1.png")
            ,new Pair<>("color_15", "Num/active_colon_1.png")
            ,new Pair<>("color_16", "Num/active_colon_1.png")
            ,new Pair<>("color_17", "Num/active_colon_1.png")
            ,new Pair<>("color_18", "Num/active_colon_1.png")
            ,new Pair<>("color_19", "Num/active_colon_1.png")
            ,new Pair<>("color_20", "Num/active_colon_1.png")
            ,new Pair<>("color_21", "Num/active_colon_1.png")
            ,new Pair<>("color_22", "Num/active_colon_1.png")
            ,new Pair<>("color_23", "Num/active_colon_1.png")
            ,new Pair<>("color_24", "Num/active_colon_1.png")
            ,new Pair<>("color_25", "Num/active_colon_1.png")
            ,new Pair<>("color_26", "Num/active_colon_1.png")
            ,new Pair<>("color_27", "Num/active_colon_1.png")
            ,new Pair<>("color_28", "Num/active_colon_1.png")
            ,new Pair<>("color_29", "Num/active_colon_1.png")
            ,new Pair<>("color_30", "Num/active_colon_1.png")
            ,new Pair<>("color_31", "Num/active_colon_1.png")
            ,new Pair<>("color_32", "Num/active_colon_1.png")
            ,new Pair<>("color_33", "Num/active_colon_1.png")
            ,new Pair<>("color_34", "Num/active_colon_1.png")
            ,new Pair<>("color_35", "Num/active_colon_1.png")
            ,new Pair<>("color_36", "Num/active_colon.png")
            ,new Pair<>("color_37", "Num/active_colon.png")
            ,new Pair<>("color_38", "Num/active_colon.png")
            ,new Pair<>("color_39", "Num/active_colon.png")
            ,new Pair<>("color_40", "Num/active_colon.png")
            ,new Pair<>("color_41", "Num/active_colon.png")
            ,new Pair<>("color_42", "Num/active_colon.png")
            ,new Pair<>("color_43", "Num/active_colon.png")
            ,new Pair<>("color_44", "Num/active_colon.png")
            ,new Pair<>("color_45", "Num/active_colon.png")
            ,new Pair<>("color_46", "Num/active_colon.png")
            ,new Pair<>("color_47", "Num/active_colon.png")
            ,new Pair<>("color_48", "Num/active_colon.png")
            ,new Pair<>("color_49", "Num/active_colon.png")
            ,new Pair<>("color_50", "Num/active_colon.png")
            ,new Pair<>("color_51", "Num/active_colon.png")
            ,new Pair<>("color_52", "Num/active_colon.png")
            ,new Pair<>("color_53", "Num/active_colon.png")
            ,new Pair<>("color_54", "Num/active_colon.png")
            ,new Pair<>("color_55", "Num/active_colon.png")
            ,new Pair<>("color_56", "Num/active_colon.png")
            ,new Pair<>("color_57", "Num/active_colon.png")
            ,new Pair<>("color_58", "Num/active_colon.png")
            ,new Pair<>("color_59", "Num/active_colon.png")
            ,new Pair<>("color_60", "Num/active_colon.png")
            ,new Pair<>("color_61", "Num/active_colon.png")
            ,new Pair<>("color_62", "Num/active_colon.png")
            ,new Pair<>("color_63", "Num/active_colon.png")
            ,new Pair<>("color_64", "Num/active_colon.png")).build();

    /**
     * Area of every shortcut complication, held as left, top, right, bottom: 101 by 138 pixels
     * starting at (313, 155). Builders receive it as width and height rather than right and
     * bottom, and the slot receives it as fractions of the face.
     */
    public Rect mainBounds = new Rect(313, 155, 414, 293);
    /**
     * Secondary area handed to each shortcut, 61 by 43 pixels starting at (27, 0).
     */
    public Rect secondaryBounds = new Rect(27, 0, 88, 43);
    /**
     * Icon area handed to each shortcut, a 111 by 111 square starting at (0, 36).
     */
    public Rect iconBounds = new Rect(0, 36, 111, 147);
    /**
     * Area of the two-dot view, 55 by 146 pixels starting at (345, 152). The two dot rectangles
     * below fit that 55 by 146 size exactly.
     */
    public Rect overlayBounds = new Rect(345, 152, 400, 298);
    /**
     * First dot, 55 by 55 starting at the origin. The second dot has the same size and starts at y
     * 91, so its bottom edge, 146, equals the height of overlayBounds.
     */
    public Rect leftBounds = new Rect(0, 0, 55, 55);
    /**
     * Its top of 91 leaves a 36-pixel gap below the first dot, whose bottom is at 55.
     */
    public Rect rightBounds = new Rect(0, 91, 55, 146);

    /**
     * Full-face colour fill. Ambient changes and renderPreview switch it between the palette
     * colour and black. It is null until setup.
     */
    public ColorFillWidget backgroundView = null;
    /**
     * Time digits. Its layer is hidden during the offload render and is the layer a newly swapped
     * complication is moved above.
     */
    public DorleVanTimeItem timeView = null;
    /**
     * The one complication currently shown. It is replaced rather than modified when
     * complication-right changes, so the content listener and the tap callback read this field at
     * call time instead of holding their own reference.
     */
    public WatchfaceComplication complication = null;
    /**
     * Receives the ambient bitmap. It is constructed with activeColorValue, so updateActiveColor
     * must run first.
     */
    public DorleVanOffloadLayout offloadLayout = null;

    /**
     * Three result entries, each pairing a display name with its own result XML asset and the
     * codes R87 plus ZK, ZS or ZG. setupWatchface hands this shared static list to the settings
     * manager before load, on both construction branches.
     */
    public static final List<SettingsManager.ResultEntry> resultEntries = Arrays.asList(
            new SettingsManager.ResultEntry("Active4-Large-" + "Black",
                    "com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService_result_87_ZK.xml", "R87", "ZK"),
            new SettingsManager.ResultEntry("Active4-Large-" + "Silver",
                    "com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService_result_87_ZS.xml", "R87", "ZS"),
            new SettingsManager.ResultEntry("Active4-Large-" + "Green",
                    "com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService_result_87_ZG.xml", "R87", "ZG"));

    /**
     * Built near the end of setupWatchface. Its entry keys are the same strings createComplication
     * tests, so each offered entry has a matching branch there.
     */
    public ComplicationEntry[] complicationEntries = null;


    /**
     * Pushes the current complication data to the renderer. It is registered at the end of setup
     * and is also called directly after a swap to circle_2dots.
     */
    public WatchfaceComplication.ContentUpdateListener contentListener = new WatchfaceComplication.ContentUpdateListener() {

        @Override
        public void onContentUpdated() {
            WatchfaceLog.logDebug(TAG, "content updated");
            // The list starts empty, and refreshEntries is called even if it stays empty, which
            // happens whenever the complication reports a null value.
            ArrayList<e.g_2> refreshed = new ArrayList<>();
            if(complication.getValue() != null){
                // A non-null value adds a single entry built from index 0 and the complication's
                // data, since this face has only one slot.
                refreshed.add(new e.g_2(0, complication.getData()));
            }
            refreshEntries(refreshed);
        }
    };

    /**
     * Passes the static 450 by 450 size to the renderer. No view exists yet; all of them are built
     * in setupWatchface.
     */
    public DorleVanWatchFace(Context context, DisplayMode target, RenderingEngine engine) {
        super(context, new Size(width, height), target, engine);
    }

    /**
     * Switches only the fill: black while ambient, and the palette colour of the current key when
     * active. Only the return to active mode invalidates the offload layout.
     */
    @Override
    public void onAmbientModeChanged(boolean ambientModeEnabled) {
        super.onAmbientModeChanged(ambientModeEnabled);
        if (ambientModeEnabled) {
            // Uses the Color.BLACK int, whereas renderPreview sets the same black as a string.
            backgroundView.setColor(Color.BLACK);
        } else {
            // The colour is looked up again instead of being cached, so a colour chosen while
            // ambient is applied on the return to active mode.
            String color = colorPalette.getValue(colorKey);
            backgroundView.setColor(color);
            // The invalidation comes after the fill is restored.
            offloadLayout.invalidate();
        }
    }

    /**
     * Builds the face in a fixed order. Settings come first, since every key comes from them, and
     * then the six tables are pointed at the colour key. Next the fill, time, complication and
     * background item are created and added, and the active colour is computed so the offload
     * layout can be built with it. Last come the complication entries, the slot, the tap callback
     * and the content listener registration.
     */
    @Override
    public void setupWatchface() {
        // Records the screen view, with the display mode, once per setup.
        AnalyticsLogger.logScreen("WF208", displayMode);
        try {
            // create settings manager
            if (resultXml != null) {
                // With a supplied result file, the manager reads that file, and this branch sets
                // up neither observation nor a listener.
                settings = new SettingsManager(context,
                        "com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService_settings.xml",
                        resultXml);
            } else {
                // Without a supplied result file, the default result asset is used, observation is
                // switched on and this face is registered as a listener. onDestroy undoes both
                // steps.
                settings = new SettingsManager(context,
                        "com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService_settings.xml",
                        "com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService_result.xml");
                // Observation and the listener are enabled only in this branch.
                settings.setObserving(true);
                settings.addListener(this);
            }
            // Set before load on both branches, so load already sees the three result entries.
            settings.setResultEntries(resultEntries);
            settings.load();
        } catch (Exception e) {
            // A failure while creating or loading is printed and setup continues; the reads below
            // still go through the settings field.
            e.printStackTrace();
        }
        // Both keys are read once here, and onSelectionChanged reads them again after each change.
        colorKey = settings.getValue("color");
        complicationRightKey = settings.getValue("complication-right");

        // All six tables get the same key, so any later lookup, by this key or by current key,
        // resolves to matching entries.
        colorPalette.setCurrentKey(colorKey);
        shadowColors.setCurrentKey(colorKey);
        textColors.setCurrentKey(colorKey);
        colonIcons.setCurrentKey(colorKey);
        borderColors.setCurrentKey(colorKey);
        iconPaths.setCurrentKey(colorKey);
        WatchfaceLog.logInfo(TAG, "value check :" + colorKey + " / " + complicationRightKey);

        // create background view
        String color = colorPalette.getValue(colorKey);
        // The fill receives the palette table as well as the colour already resolved from it.
        backgroundView = new ColorFillWidget(colorPalette);
        // Covers the whole face, from (0, 0) across 450 by 450.
        backgroundView.setGeometry(0, 0, width, height);
        backgroundView.setColor(color);
        // Goes into the widget list directly, whereas the later views go through addItem.
        getWidgets().add(backgroundView);

        // create time view
        DorleVanTimeItem.Builder timeBuilder = new DorleVanTimeItem.Builder(context, displayMode);
        // The four cells share the size values 138 and 214, at positions 11 and 169 across and 18
        // and 218 down. The left and right areas use 2 and 160 across with sizes 156 and 232.
        timeBuilder.setTopLeftBounds(11, 18, 138, 214);
        timeBuilder.setTopRightBounds(169, 18, 138, 214);
        timeBuilder.setBottomLeftBounds(11, 218, 138, 214);
        timeBuilder.setBottomRightBounds(169, 218, 138, 214);
        timeBuilder.setLeftBounds(2, 209, 156, 232);
        timeBuilder.setRightBounds(160, 209, 156, 232);
        // The values for the current key are set first and the whole tables after, so the time
        // view holds both the starting colours and every key's entries.
        timeBuilder.setShadowColor(shadowColors.getValue(colorKey));
        timeBuilder.setTextColor(textColors.getValue(colorKey));
        timeBuilder.setPaletteColor(colorPalette.getValue(colorKey));
        timeBuilder.setColorPalette(colorPalette);
        timeBuilder.setTextColors(textColors);
        timeBuilder.setShadowColors(shadowColors);

        // Built and then created before addItem, the same build, create, add order used for the
        // complication and the background item.
        timeView = timeBuilder.build();
        timeView.create();
        addItem(timeView);

        // create right complication
        complication  = createComplication(complicationRightKey);
        // Setup uses create, while a later swap in onSelectionChanged uses createWithMode with the
        // current display state.
        complication.create();
        addItem(complication);

        // Covers the full face like the fill, with a colour string parsed by ColorUtil.
        backgroundItem = new BackgroundItem(context, displayMode, width, height, ColorUtil.parseColor("#00000055%"));
        backgroundItem.create();
        // Added after the complication.
        addItem(backgroundItem);

        // Must run before the offload layout is constructed, because that constructor takes
        // activeColorValue; moving this call later would pass null.
        updateActiveColor();

        // create offload layout
        offloadLayout = new DorleVanOffloadLayout(context, displayMode, activeColorValue, this);
        // Created but never added as an item. renderPreview feeds it bitmaps, and leaving ambient
        // invalidates it.
        offloadLayout.create();
        // Sixteen entries, one for each shortcut and the daily activity key in createComplication.
        // Each carries its key, the active and ambient icons for its kind, a name string, an
        // app-name string, two icons, a null argument and this package name. The two-dot option
        // has no entry here.
        complicationEntries = new ComplicationEntry[] {
                new ComplicationEntry(
                        "circle_breathe",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.BREATHE),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.BREATHE),
                        R.string.compl_name_breathe,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_breath),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_circuit_training",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.CIRCUIT_TRAINING),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.CIRCUIT_TRAINING),
                        R.string.compl_name_circuit_training,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_circuit_training),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_cycling",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.CYCLING),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.CYCLING),
                        R.string.compl_name_cycling,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_cycling),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_daily_activity",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.DAILY_ACTIVITY),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.DAILY_ACTIVITY),
                        R.string.compl_name_daily_activity,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_daily_activity),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_elliptical",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.ELLIPTICAL_TRAINER),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.ELLIPTICAL_TRAINER),
                        R.string.compl_name_elliptical_trainer,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_elliptical),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_bike",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.EXERCISE_BIKE),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.EXERCISE_BIKE),
                        R.string.compl_name_exercise_bike,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_bike),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_hiking",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.HIKING),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.HIKING),
                        R.string.compl_name_hiking,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_hiking),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_workout",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.OTHER_WORKOUT),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.OTHER_WORKOUT),
                        R.string.compl_name_other_workout,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_other_workout),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_exercise_running",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.RUNNING),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.RUNNING),
                        R.string.compl_name_running,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_running),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_running_coach",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.RUNNING_COACH),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.RUNNING_COACH),
                        R.string.compl_name_running_coach,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_running_coach),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_swimming_outside",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.SWIMMING_OUTDOOR),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.SWIMMING_OUTDOOR),
                        R.string.compl_name_swimming_outdoor,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_swimming_outside),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_swimming",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.SWIMMING_POOL),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.SWIMMING_POOL),
                        R.string.compl_name_swimming_pool,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_swimming),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_treadmill",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.TREADMILL),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.TREADMILL),
                        R.string.compl_name_treadmill,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_treadmill),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_walking",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.WALKING),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.WALKING),
                        R.string.compl_name_walking,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_walking),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_weight_machine",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.WEIGHT_MACHINE),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.WEIGHT_MACHINE),
                        R.string.compl_name_weight_machine,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_exercise_weight_machines),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                ),
                new ComplicationEntry(
                        "circle_together",
                        ComplicationIcons.getActiveIcon(ComplicationIcons.ComplicationKind.TOGETHER),
                        ComplicationIcons.getAmbientIcon(ComplicationIcons.ComplicationKind.TOGETHER),
                        R.string.compl_name_together,
                        R.string.app_name_samsung_health,
                        Icon.createWithResource(context, R.drawable.setting_list_ic_steps_challenge),
                        Icon.createWithResource(context, R.mipmap.samsung_health_launcher_icon),
                        null,
                        context.getPackageName()
                )
        };
        // offer the complication entries through the slot's config extras
        Intent extra = new Intent();
        // The entries, a title taken from the two_dots string and a list icon are stored on a bare
        // Intent only so they can be collected as its extras.
        ComplicationIntent.putComplications(extra, complicationEntries);
        // The title is resolved against this package name.
        ComplicationIntent.putTitle(extra, R.string.two_dots, context.getPackageName());
        ComplicationIntent.putIcon(extra, Icon.createWithResource(context, R.drawable.setting_list_ic_active));


       // The slot rectangle is mainBounds as fractions of the face: 313/450, 155/450, 414/450 and
       // 293/450, about 0.696, 0.344, 0.920 and 0.651. It follows the shortcut area whichever
       // complication is current, including the two-dot view, which draws in overlayBounds.
       final c.a0.g.d_2.a slotBuilder = c.a0.g.d_2.b(
                complicationSlotId, new ComplicationDataHolder(),
                Arrays.asList(c.a0.d.i.c_2.EMPTY), new c.a0.d.c_2(-1),
                new c.a0.d.a(new RectF(
                        (float) mainBounds.left / width,
                        (float) mainBounds.top / height,
                        (float) mainBounds.right / width,
                        (float) mainBounds.bottom / height
                )));
        slotBuilder.c(c.a0.d.i.c_2.EMPTY);
        slotBuilder.b(extra.getExtras());
        final c.a0.g.d_2 slot = slotBuilder.a();

        // The slots manager holds this one slot. The tap callback below is registered on it.
        complicationSlotsManager = new c.a0.g.f_2(Arrays.asList(slot), getUserStyleRepository());

        complicationSlotsManager.b(new c.a0.g.f_2.c_2() {
            @Override
            public void a(int id) {
                // The time is read as soon as the callback starts and then handed to the
                // complication with the tap.
                final long time = System.currentTimeMillis();
                // Only taps whose id equals complicationSlotId reach the complication. That id is
                // the same value passed to the slot builder above, so the two must stay equal.
                if (id == complicationSlotId) {
                    AnalyticsLogger.logClick("WF2081", "WF208", displayMode);
                    ((DorleVanComplicationItem)complication).onComplicationTapped(time);
                }
            }
        });
        // Registered per display mode. onDestroy unregisters it with the same mode.
        WatchfaceComplication.registerContentListener(context, contentListener, displayMode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown mirrors setup. The content listener and settings observation are released
        // before the offload layout is destroyed and the shared DataProvider instance is released.
        WatchfaceComplication.unregisterContentListener(displayMode);
        // These two calls run whichever construction branch setup took.
        settings.removeListener(this);
        settings.setObserving(false);
        offloadLayout.destroy();
        DataProvider.getInstance().release();
    }

    /**
     * Only ambient previews get the extra pass. The digits are hidden and the fill set to black,
     * the whole face is drawn into the offload layout's bitmap, and the bitmap and active colour
     * are handed to setColorAndRender. The digits are then shown again. When obtainBitmap returns
     * null, nothing is drawn and no layer or colour changes.
     */
    @Override
    public void renderPreview() {
        super.renderPreview();
        if (isAmbient()) {
            // Recomputed on every ambient preview, so a colour chosen since setup reaches the
            // offload layout.
            updateActiveColor();
            Bitmap bitmap = offloadLayout.obtainBitmap();
            if (bitmap != null) {
                // Hidden before drawing so the digits are absent from the bitmap, and made visible
                // again only after the hand-off.
                timeView.getLayer().setVisible(false);
                // The fill stays black after the render, matching the colour onAmbientModeChanged
                // sets for ambient mode.
                backgroundView.setColor("#FF000000");
                // The face is drawn straight into the bitmap through a Canvas wrapped around it.
                drawOnCanvas(new Canvas(bitmap));
                // The active colour comes from the recomputation just above.
                offloadLayout.setColorAndRender(bitmap, activeColorValue);
                timeView.getLayer().setVisible(true);
            }
        }
    }

    /**
     * Persists the current selections when the face stops.
     */
    @Override
    public void onStop() {
        settings.save();
    }


    /**
     * Delegates to updateView with no change of its own.
     */
    @Override
    public void onRefresh() {
        updateView();
    }


    /**
     * Replays the stored value of each listed key through onSelectionChanged. A listed
     * complication-right key therefore rebuilds the complication even when its value is unchanged.
     * An empty list does nothing.
     */
    @Override
    public void refreshSelections(List<String> keys) {
        for(String key : keys){
            onSelectionChanged(key, settings.getValue(key));
        }
    }

    /**
     * Applies one selection. settings.select records it and both keys are read back. A colour
     * change then retargets the six tables, a complication change replaces the complication, and
     * any other key only refreshes the two fields.
     */
    @Override
    public void onSelectionChanged(String key, String value) {
        boolean result = false;
        try{
            // select may throw. The catch leaves result false, and the method carries on with
            // whatever settings now reports.
            result = settings.select(key, value);
        }catch (Exception e){
            // a failed selection is only reported as a false result
        }
        // The log line records the key, the candidate value, the result and the display mode.
        WatchfaceLog.logInfo(TAG, "selection:" + key + " candidate:" + value + " result : " + result + " target : " + displayMode.toString());
        // Read back from settings rather than taken from value, so both fields follow the stored
        // state.
        colorKey = settings.getValue("color");
        complicationRightKey  = settings.getValue("complication-right");
        if(key.equals("color")){
            // No view is rebuilt for a colour change, because the views were given these tables.
            // activeColorValue is left for the next ambient renderPreview to recompute.
            colorPalette.setCurrentKey(value);
            shadowColors.setCurrentKey(value);
            textColors.setCurrentKey(value);
            colonIcons.setCurrentKey(value);
            borderColors.setCurrentKey(value);
            iconPaths.setCurrentKey(value);
        }else if(key.equals("complication-right")){
            // The old complication is destroyed and removed before the field is replaced, so it
            // stops drawing before its successor is added.
            complication.destroy();
            removeComplication(complication);
            // Logs the key just read back from settings.
            AnalyticsLogger.logSelect("WFS2081", complicationRightKey, displayMode);
            // Built from the stored key with colorKey already refreshed above, so the new view
            // uses the current colours.
            complication = createComplication(complicationRightKey);
            // createWithMode passes the current display type, ambient state and low-bit state,
            // because the face may be in either mode when the swap happens.
            complication.createWithMode(getDisplayType(), isAmbient(), isLowBit());
            addItem(complication);
            // The new item is added after the time view already exists, so its layer is moved
            // above the time layer explicitly.
            complication.getLayer().moveAbove(timeView.getLayer());
            // Only the two-dot key triggers an immediate content push. The listener reads the
            // complication field, which now points at the new item.
            if(complicationRightKey.equals("circle_2dots")){
                contentListener.onContentUpdated();
            }
        }
    }

    /**
     * Maps a complication key to a new view. Sixteen named branches build fifteen shortcuts and
     * one daily activity view, and any other key, including circle_2dots, builds the two-dot view.
     * The key must be non-null, because each test calls key.equals. Colours are resolved with
     * colorKey at build time, so colorKey must be current before the call.
     */
    public final WatchfaceComplication createComplication(String key) {
        if (key.equals("circle_breathe")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            // Each Rect is converted to left, top, width and height here; for mainBounds that
            // gives (313, 155, 101, 138).
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            // Breathe sets a fixed icon and no animation.
            shortCutBuilder.setIcon("icon/active_ic_breath.png");
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_breathe));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that
            // is not an activity.
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.BREATHE);
            // Every shortcut targets the same package with ACTION_VIEW and the same flag. Branches
            // differ only in deep link, type, title, icon and animation.
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.stress&destination=breathe"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_daily_activity")) {
            DailyActivityComplication.Builder customBuilder
                    = new DailyActivityComplication.Builder(context, displayMode);
            // Daily activity ignores mainBounds and uses its own fixed area, 106 by 93 pixels at
            // (323, 179). It receives only the text colour and the text and border tables.
            customBuilder.setBounds(323, 179, 106, 93);
            customBuilder.setTextColor(textColors.getValue(colorKey));
            customBuilder.setTextColors(textColors);
            customBuilder.setBorderColors(borderColors);
            return customBuilder.build();
        } else if (key.equals("circle_circuit_training")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            // This branch sets an animation but no fixed icon, like the weight machine, running,
            // running coach, walking and cycling branches.
            shortCutBuilder.setAnimation("json/circuit_training.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_circuit_training));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_CIRCUIT_TRAINING);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=circuit_training"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_weight_machine")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/weight_machine.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_weight_machine));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.WEIGHT_MACHINES);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=weight_machine"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_exercise_running")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/running.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_running));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_RUNNING);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=running"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_running_coach")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/pace_setter.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_running_coach));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_RUNNING_COACH);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=pace_running"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_walking")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/walking.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_walking));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_WALKING);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=walking"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_cycling")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/cycling.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_cycling));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_CYCLING);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=cycling"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_hiking")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            // Hiking and every branch after it up to workout set both a fixed icon and an
            // animation.
            shortCutBuilder.setIcon("icon/active_ic_hiking.png");
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/hiking.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_hiking));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_HIKING);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=hiking"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_swimming_outside")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIcon("icon/active_ic_swimming_outside.png");
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/swimming_openwater.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_swimming_outdoor));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_SWIMMING_OUTDOOR);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=swimming_outside"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_swimming")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIcon("icon/active_ic_swimming.png");
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/swimming_pool.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_swimming_pool));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_SWIMMING);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=swimming_inside"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_treadmill")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIcon("icon/active_ic_treadmill.png");
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/treadmil.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_treadmill));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_TREADMILL);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=treadmill"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_elliptical")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIcon("icon/active_ic_elliptical.png");
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/elliptical_trainer.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_elliptical_trainer));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_ELLIPTICAL);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=elliptical"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_bike")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIcon("icon/active_ic_bike.png");
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/exercise_bike.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_exercise_bike));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.EXERCISE_BIKE);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=exercise_bike"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_workout")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            shortCutBuilder.setIcon("icon/active_ic_other_workout.png");
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setAnimation("json/other_workout.json");
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_other_workout));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.OTHER_WORKOUT);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.exercise&destination=workout&exercise.type=other_workout"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else if (key.equals("circle_together")) {
            // create complication shortcut
            DorleVanComplicationShortcut.Builder shortCutBuilder = new DorleVanComplicationShortcut.Builder(context, displayMode);
            shortCutBuilder.setBounds(mainBounds.left, mainBounds.top, mainBounds.width(), mainBounds.height());
            shortCutBuilder.setSecondaryBounds(secondaryBounds.left, secondaryBounds.top, secondaryBounds.width(), secondaryBounds.height());
            shortCutBuilder.setIconBounds(iconBounds.left, iconBounds.top, iconBounds.width(), iconBounds.height());
            // Together sets a fixed icon and no animation.
            shortCutBuilder.setIcon("icon/active_ic_steps_challenge.png");
            shortCutBuilder.setIconImage(iconPaths.getValue(colorKey));
            shortCutBuilder.setShowTitle(true);
            shortCutBuilder.setTitle(context.getString(R.string.compl_name_together));
            shortCutBuilder.setShadowColor(shadowColors.getValue(colorKey));
            shortCutBuilder.setTextColor(textColors.getValue(colorKey));
            shortCutBuilder.setTextColors(textColors);
            shortCutBuilder.setShadowColors(shadowColors);
            shortCutBuilder.setIconImages(iconPaths);
            shortCutBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            shortCutBuilder.setColorPalette(colorPalette);
            shortCutBuilder.setBorderColors(borderColors);
            shortCutBuilder.setAction(Intent.ACTION_VIEW);
            shortCutBuilder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Shares the OTHER_WORKOUT type with circle_workout; the two differ in deep link,
            // icon, title and animation.
            shortCutBuilder.setType(WatchfaceComplication.ComplicationType.OTHER_WORKOUT);
            shortCutBuilder.setUri(Uri.parse("samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=social.together&destination=main"));
            shortCutBuilder.setAppName(R.string.app_name_samsung_health);
            shortCutBuilder.setPackageName("com.samsung.android.wear.shealth");
            return shortCutBuilder.build();
        } else {
            // create two dots complication view
            DorleVanComplication.Builder complBuilder = new DorleVanComplication.Builder(context, displayMode);
            // Reached by circle_2dots and by any key not matched above. It draws in overlayBounds
            // rather than mainBounds.
            complBuilder.setBounds(overlayBounds.left, overlayBounds.top,
                    overlayBounds.width(), overlayBounds.height());
            complBuilder.setFirstDotBounds(leftBounds.left, leftBounds.top,
                    leftBounds.width(), leftBounds.height());
            complBuilder.setSecondDotBounds(rightBounds.left, rightBounds.top,
                    rightBounds.width(), rightBounds.height());
            // Two separate icons: setIcon always receives active_colon, while setColonIcon
            // receives the current key's entry, active_colon_1 for color_1 to color_35.
            complBuilder.setIcon("Num/active_colon.png");
            complBuilder.setColonIcon(colonIcons.getValue(colorKey));
            complBuilder.setShadowColor(shadowColors.getValue(colorKey));
            complBuilder.setTextColor(textColors.getValue(colorKey));
            complBuilder.setTextColors(textColors);
            complBuilder.setShadowColors(shadowColors);
            complBuilder.setColonIcons(colonIcons);
            complBuilder.setPaletteColor(colorPalette.getValue(colorKey));
            complBuilder.setColorPalette(colorPalette);
            complBuilder.setBorderColors(borderColors);
            return complBuilder.build();
        }
    }

    /**
     * Size of the palette's values as returned by getValues. The other five tables are built with
     * the same keys, so any key valid here resolves in them too.
     */
    public int getColorCount() {
        return colorPalette.getValues().size();
    }

    /**
     * Takes a key such as color_12, not a number, and returns its palette entry: #FFCD5551 for
     * that key.
     */
    public String getColorValue(String index) {
        return colorPalette.getValue(index);
    }

    /**
     * Takes the same key form; color_12 returns #FF000000, and color_40 returns #FFE1A9A9.
     */
    public String getTextColorValue(String index) {
        return textColors.getValue(index);
    }

    /**
     * Worked cases: color_40 has a black fill and so yields its text colour #FFE1A9A9, while
     * color_12 keeps #FFCD5551. The test is an exact string comparison, so only this spelling of
     * opaque black triggers the fallback. colorKey must already be set, because both lookups use
     * it.
     */
    public final void updateActiveColor() {
        // black palette entries fall back to the text color
        activeColorValue = colorPalette.getValue(colorKey).equals("#FF000000")?textColors.getValue(colorKey):colorPalette.getValue(colorKey);
    }

    /**
     * Delegates to settings, so setupWatchface must have run first.
     */
    @Override
    public int getSettingIndex(int destId) {
        return settings.getIndex(destId);
    }

    /**
     * Returns the value stored for the key in settings, the same source onSelectionChanged reads
     * back from.
     */
    @Override
    public String getSettingValue(String key) {
        return settings.getValue(key);
    }

    /**
     * Exposes the manager created in setupWatchface; it is null before setup.
     */
    @Override
    public SettingsManager getSettings() {
        return settings;
    }
}

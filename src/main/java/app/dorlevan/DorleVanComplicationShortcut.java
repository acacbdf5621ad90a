/*
 * Watch-face complication that draws an optional Lottie animation, a tinted background image and
 * an optional icon, and launches an intent when tapped, falling back to an app-install popup when
 * no activity handles it. A Builder gathers geometry, colors, asset keys and up to five
 * DataSources. The constructor copies these and registers this object on each non-null source, and
 * onDestroy unregisters it. onCreate builds the widget tree. After that, source changes, ambient
 * animation changes, visibility and focus change the colors and start or stop the animation. The
 * animation is tinted through a Lottie color-filter callback, which is attached once its
 * composition is ready.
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

import com.samsung.android.watch.watchface.dialog.GalaxyStoreAppInstallPopup;
import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.ImageWidget;

import app.complication.WatchfaceComplication.ComplicationType;
import app.resources3.WatchFaceRenderer;
import app.watchface.mode.DisplayMode;
import app.watchface.data.ComplicationListener;
import app.watchface.data.Event;
import app.watchface.data.EventData;
import app.watchface.lottie.LottieWidget;
import app.watchface.system.ColorUtil;
import app.watchface.system.ImageLoader;
import app.watchface.system.WatchfaceLog;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public class DorleVanComplicationShortcut extends DorleVanComplicationItem implements ComplicationListener, DataSource.DataListener
{
	/**
	 * Holds settings in public fields with chained setters. Several setters write to fields whose
	 * names differ from the setter names, so the field each one fills is noted at the setter.
	 * Geometry ints that are never set stay 0.
	 */
	public static class Builder
	{
		public int fallbackAppIdValue = 0;
		public boolean hasIconValue = false;
		public String descriptionValue = "";
		public String compositionKeyValue = null;
		public Context context;
		public DataSource textColorSourceValue = null;
		public DisplayMode displayMode;
		public DataSource iconSourceValue = null;
		public String fallbackPackageValue = null;
		/**
		 * Opaque black, which onAnimationStateChanged compares fillColor against as an exact
		 * string to decide whether to recolor the background.
		 */
		public String fillColorValue = "#FF000000";
		public String iconColorValue = "#FFFFFFFF";
		public int iconHeightValue;
		public String iconKeyValue = null;
		public int iconWidthValue;
		public int iconXValue;
		public int iconYValue;
		public DataSource fillColorSourceValue = null;
		public String imageKeyValue = null;
		public String intentActionValue = null;
		public Uri intentDataValue = null;
		public int intentFlagsValue;
		public int rootHeightValue;
		public int rootWidthValue;
		public int rootXValue;
		public int rootYValue;
		public ComplicationType displayTypeValue = ComplicationType.NONE;
		public int backgroundHeightValue;
		public String textColorValue = "#FFFFFFFF";
		public int backgroundWidthValue;
		public DataSource paletteSourceValue = null;
		public int backgroundXValue;
		public int backgroundYValue;
		public DataSource iconColorSourceValue = null;

		public Builder(Context context, DisplayMode displayMode)
		{
			this.context = context;
			this.displayMode = displayMode;
		}

		/**
		 * The constructor reads each builder field through these static accessors.
		 */
		public static boolean hasIconFlag(Builder builder)
		{
			return builder.hasIconValue;
		}

		public static int getRootWidthValue(Builder builder)
		{
			return builder.rootWidthValue;
		}

		public static int getRootHeightValue(Builder builder)
		{
			return builder.rootHeightValue;
		}

		public static int getIconXValue(Builder builder)
		{
			return builder.iconXValue;
		}

		public static int getIconYValue(Builder builder)
		{
			return builder.iconYValue;
		}

		public static int getIconWidthValue(Builder builder)
		{
			return builder.iconWidthValue;
		}

		public static int getIconHeightValue(Builder builder)
		{
			return builder.iconHeightValue;
		}

		public static Context getContext(Builder builder)
		{
			return builder.context;
		}

		public static DisplayMode getDisplayMode(Builder builder)
		{
			return builder.displayMode;
		}

		public static int getBackgroundXValue(Builder builder)
		{
			return builder.backgroundXValue;
		}

		public static int getBackgroundYValue(Builder builder)
		{
			return builder.backgroundYValue;
		}

		public static int getBackgroundWidthValue(Builder builder)
		{
			return builder.backgroundWidthValue;
		}

		public static int getBackgroundHeightValue(Builder builder)
		{
			return builder.backgroundHeightValue;
		}

		public static String getTextColorValue(Builder builder)
		{
			return builder.textColorValue;
		}

		public static String getIconColorValue(Builder builder)
		{
			return builder.iconColorValue;
		}

		public static String getFillColorValue(Builder builder)
		{
			return builder.fillColorValue;
		}

		public static String getIntentActionValue(Builder builder)
		{
			return builder.intentActionValue;
		}

		public static Uri getIntentDataValue(Builder builder)
		{
			return builder.intentDataValue;
		}

		public static int getIntentFlags(Builder builder)
		{
			return builder.intentFlagsValue;
		}

		public static int getRootXValue(Builder builder)
		{
			return builder.rootXValue;
		}

		public static int getFallbackAppIdValue(Builder builder)
		{
			return builder.fallbackAppIdValue;
		}

		public static String getFallbackPackageValue(Builder builder)
		{
			return builder.fallbackPackageValue;
		}

		public static DataSource getTextColorSourceValue(Builder builder)
		{
			return builder.textColorSourceValue;
		}

		public static DataSource getIconColorSourceValue(Builder builder)
		{
			return builder.iconColorSourceValue;
		}

		public static DataSource getPaletteSourceValue(Builder builder)
		{
			return builder.paletteSourceValue;
		}

		public static DataSource getIconSourceValue(Builder builder)
		{
			return builder.iconSourceValue;
		}

		public static DataSource getFillColorSourceValue(Builder builder)
		{
			return builder.fillColorSourceValue;
		}

		public static String getIconKeyValue(Builder builder)
		{
			return builder.iconKeyValue;
		}

		public static String getImageKeyValue(Builder builder)
		{
			return builder.imageKeyValue;
		}

		public static String getCompositionKeyValue(Builder builder)
		{
			return builder.compositionKeyValue;
		}

		public static int getRootYValue(Builder builder)
		{
			return builder.rootYValue;
		}

		public static String getDescriptionValue(Builder builder)
		{
			return builder.descriptionValue;
		}

		public static ComplicationType getDisplayTypeValue(Builder builder)
		{
			return builder.displayTypeValue;
		}

		/**
		 * Names an asset that onCreate loads with LottieCompositionFactory.fromAsset; when it is
		 * set, the background image is hidden.
		 */
		public Builder setAnimation(String compositionKey)
		{
			compositionKeyValue = compositionKey;
			return this;
		}

		/**
		 * Stores into fillColorValue, not iconColorValue; the icon color comes from
		 * setShadowColor.
		 */
		public Builder setPaletteColor(String color)
		{
			fillColorValue = color;
			return this;
		}

		/**
		 * This source drives the icon image key in onValueChanged.
		 */
		public Builder setIconImages(DataSource dataSource)
		{
			iconSourceValue = dataSource;
			return this;
		}

		/**
		 * Fills iconColorValue, the icon tint used outside ambient mode.
		 */
		public Builder setShadowColor(String color)
		{
			iconColorValue = color;
			return this;
		}

		/**
		 * Changes from this source replace textColor and retint the background widget.
		 */
		public Builder setTextColors(DataSource dataSource)
		{
			textColorSourceValue = dataSource;
			return this;
		}

		/**
		 * Key of the icon image, which is loaded only when setShowTitle(true) was also given.
		 */
		public Builder setIconImage(String iconKey)
		{
			iconKeyValue = iconKey;
			return this;
		}

		public Builder setTextColor(String color)
		{
			textColorValue = color;
			return this;
		}

		/**
		 * Geometry of the icon widget.
		 */
		public Builder setSecondaryBounds(int x, int y, int width, int height)
		{
			iconXValue = x;
			iconYValue = y;
			iconWidthValue = width;
			iconHeightValue = height;
			return this;
		}

		/**
		 * Id for the install popup on a failed launch; 0 turns that fallback off.
		 */
		public Builder setAppName(int appId)
		{
			fallbackAppIdValue = appId;
			return this;
		}

		public Builder setBounds(int x, int y, int width, int height)
		{
			rootXValue = x;
			rootYValue = y;
			rootWidthValue = width;
			rootHeightValue = height;
			return this;
		}

		/**
		 * Data URI set on the launch intent.
		 */
		public Builder setUri(Uri uri)
		{
			intentDataValue = uri;
			return this;
		}

		/**
		 * Fills the background geometry, which the background image and the animation widget
		 * share.
		 */
		public Builder setIconBounds(int x, int y, int width, int height)
		{
			backgroundXValue = x;
			backgroundYValue = y;
			backgroundWidthValue = width;
			backgroundHeightValue = height;
			return this;
		}

		/**
		 * Package for the install popup; null or empty turns that fallback off.
		 */
		public Builder setPackageName(String packageName)
		{
			fallbackPackageValue = packageName;
			return this;
		}

		/**
		 * Stored as description and passed to setDescription in onCreate.
		 */
		public Builder setTitle(String description)
		{
			descriptionValue = description;
			return this;
		}

		/**
		 * Passed to setComplicationType in onCreate.
		 */
		public Builder setType(ComplicationType complicationType)
		{
			displayTypeValue = complicationType;
			return this;
		}

		/**
		 * Fills hasIconValue, which decides whether an icon widget is created and recolored.
		 */
		public Builder setShowTitle(boolean hasIcon)
		{
			hasIconValue = hasIcon;
			return this;
		}

		/**
		 * Changes from this source retint the icon.
		 */
		public Builder setShadowColors(DataSource dataSource)
		{
			iconColorSourceValue = dataSource;
			return this;
		}

		/**
		 * Action of the launch intent.
		 */
		public Builder setAction(String action)
		{
			intentActionValue = action;
			return this;
		}

		/**
		 * This source's values only update fillColor.
		 */
		public Builder setColorPalette(DataSource dataSource)
		{
			paletteSourceValue = dataSource;
			return this;
		}

		/**
		 * Key of the background image; when it is null, the background widget is hidden.
		 */
		public Builder setIcon(String imageKey)
		{
			imageKeyValue = imageKey;
			return this;
		}

		/**
		 * This source tints the animation in ambient mode and colors the background.
		 */
		public Builder setBorderColors(DataSource dataSource)
		{
			fillColorSourceValue = dataSource;
			return this;
		}

		/**
		 * Flags added to the launch intent.
		 */
		public Builder setFlags(int flags)
		{
			intentFlagsValue = flags;
			return this;
		}

		public DorleVanComplicationShortcut build()
		{
			return new DorleVanComplicationShortcut(this);
		}
	}

	public String description;
	/**
	 * Created in onCreate and null before then, which is why startAnimationIfVisible and
	 * stopAnimation check it.
	 */
	public LottieWidget animatedWidget;
	public LottieTask<LottieComposition> compositionTask;
	public DataSource textColorSource;
	public DataSource fillColorSource;
	/**
	 * Written by setPaletteColor or by paletteSource; it is only compared, never drawn.
	 */
	public String fillColor;
	public String fallbackPackage;
	public int fallbackAppId;
	public String compositionKey;
	public Uri intentData;
	public int intentFlags;
	public String intentAction;
	public int iconHeight;
	public String iconKey;
	public ImageWidget iconWidget;
	public int iconY;
	public int iconX;
	public int iconWidth;
	public String iconColor;
	public DataSource iconSource;
	public int backgroundHeight;
	public int backgroundWidth;
	public String textColor;
	public int backgroundX;
	public int backgroundY;
	public DataSource iconColorSource;
	public DataSource paletteSource;
	public String imageKey;

	public ImageWidget backgroundWidget;
	public ComplicationType displayType;
	public boolean hasIcon;
	public FaceWidget rootWidget;
	public int rootHeight;
	public int rootWidth;
	public int rootX;
	public int rootY;
	/**
	 * Created in onCreate; onValueChanged uses it to load a new icon image.
	 */
	public ImageLoader imageLoader;

	/**
	 * Field defaults are set first and then overwritten from the builder, so builder defaults win,
	 * e.g. description "" and displayType NONE.
	 */
	public DorleVanComplicationShortcut(Builder builder)
	{
		super(Builder.getContext(builder), "DorleVanComplicationShortcut", Builder.getDisplayMode(builder));
		this.textColorSource = null;
		this.iconColorSource = null;
		this.iconSource = null;
		this.paletteSource = null;
		this.fillColorSource = null;
		this.animatedWidget = null;
		this.compositionKey = null;
		this.description = "";
		this.imageKey = null;
		this.iconKey = null;
		this.intentAction = null;
		this.intentData = null;
		this.fallbackAppId = 0;
		this.fallbackPackage = null;
		this.hasIcon = false;
		this.displayType = ComplicationType.NONE;
		// From here on every value comes from the builder, including nulls for sources that were
		// never set.
		this.rootX = Builder.getRootXValue(builder);
		this.rootY = Builder.getRootYValue(builder);
		this.rootWidth = Builder.getRootWidthValue(builder);
		this.rootHeight = Builder.getRootHeightValue(builder);
		this.iconX = Builder.getIconXValue(builder);
		this.iconY = Builder.getIconYValue(builder);
		this.iconWidth = Builder.getIconWidthValue(builder);
		this.iconHeight = Builder.getIconHeightValue(builder);
		this.backgroundX = Builder.getBackgroundXValue(builder);
		this.backgroundY = Builder.getBackgroundYValue(builder);
		this.backgroundWidth = Builder.getBackgroundWidthValue(builder);
		this.backgroundHeight = Builder.getBackgroundHeightValue(builder);
		this.textColor = Builder.getTextColorValue(builder);
		this.iconColor = Builder.getIconColorValue(builder);
		this.fillColor = Builder.getFillColorValue(builder);
		this.compositionKey = Builder.getCompositionKeyValue(builder);
		this.intentData = Builder.getIntentDataValue(builder);
		this.intentFlags = Builder.getIntentFlags(builder);
		this.fallbackAppId = Builder.getFallbackAppIdValue(builder);
		this.fallbackPackage = Builder.getFallbackPackageValue(builder);
		this.textColorSource = Builder.getTextColorSourceValue(builder);
		this.iconColorSource = Builder.getIconColorSourceValue(builder);
		this.paletteSource = Builder.getPaletteSourceValue(builder);
		this.iconSource = Builder.getIconSourceValue(builder);
		this.fillColorSource = Builder.getFillColorSourceValue(builder);
		this.iconKey = Builder.getIconKeyValue(builder);
		this.imageKey = Builder.getImageKeyValue(builder);
		this.intentAction = Builder.getIntentActionValue(builder);
		this.description = Builder.getDescriptionValue(builder);
		this.displayType = Builder.getDisplayTypeValue(builder);
		this.hasIcon = Builder.hasIconFlag(builder);
		// Each non-null source gets this object once. If one DataSource fills two roles, it still
		// holds a single registration, and onValueChanged handles only the first matching role.
		if (this.textColorSource != null)
			this.textColorSource.addListener(this);
		if (this.iconSource != null)
			this.iconSource.addListener(this);
		if (this.iconColorSource != null)
			this.iconColorSource.addListener(this);
		if (this.paletteSource != null)
			this.paletteSource.addListener(this);
		if (this.fillColorSource != null)
			this.fillColorSource.addListener(this);
	}

	// Tints the whole Lottie animation: the current fill source value in ambient mode, the text color otherwise.
	public final LottieValueCallback<ColorFilter> colorFilterCallback = new LottieValueCallback<ColorFilter>()
	{
		@Override
		public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo)
		{
			ColorFilter colorFilter;
			// This branch is taken in ambient mode when a fill colour source is set.
			if (DorleVanComplicationShortcut.isAmbientState(DorleVanComplicationShortcut.this) && getFillColorSource(DorleVanComplicationShortcut.this) != null)
			{
				// Reads the fill source's value for its current key on every call. SRC_ATOP paints
				// the parsed color over each drawn pixel while keeping that pixel's alpha, which
				// tints the animation's shapes.
				colorFilter = new PorterDuffColorFilter(ColorUtil.parseColor(getFillColorSource(DorleVanComplicationShortcut.this).getValue(getFillColorSource(DorleVanComplicationShortcut.this).getCurrentKey())), PorterDuff.Mode.SRC_ATOP);
			} else
			{
				// Lottie asks this callback for the filter rather than keeping one, so a later
				// change to textColor takes effect without registering the callback again.
				colorFilter = new PorterDuffColorFilter(ColorUtil.parseColor(getTextColor(DorleVanComplicationShortcut.this)), PorterDuff.Mode.SRC_ATOP);
			}
			return colorFilter;
		}
	};

	/**
	 * Attached to animatedWidget in onCreate. When the composition is ready, it applies
	 * colorFilterCallback to every layer through the "**" key path, then starts or stops the
	 * animation to match visibility.
	 */
	public FaceWidget.ResourceReadyListener resourceReadyListener = new FaceWidget.ResourceReadyListener()
	{
		@Override
		public void onResourceReady(FaceWidget widget)
		{
			WatchfaceLog.logDebug("DorleVanComplicationShortcut", String.format("onResourceReady for widget[%d]", widget.getId()));
			((LottieWidget) widget).addValueCallback(
				new KeyPath("**"),
				LottieProperty.COLOR_FILTER,
				DorleVanComplicationShortcut.this.colorFilterCallback);
			refreshAnimation(DorleVanComplicationShortcut.this);
		}
	};


	/**
	 * The anonymous callbacks above use these static accessors to reach this object's state and
	 * methods.
	 */
	public static boolean isAmbientState(DorleVanComplicationShortcut shortcutComplication)
	{
		return shortcutComplication.isAmbient();
	}

	public static DataSource getFillColorSource(DorleVanComplicationShortcut shortcutComplication)
	{
		return shortcutComplication.fillColorSource;
	}

	public static String getTextColor(DorleVanComplicationShortcut shortcutComplication)
	{
		return shortcutComplication.textColor;
	}

	public static void refreshAnimation(DorleVanComplicationShortcut shortcutComplication)
	{
		shortcutComplication.updateAnimation();
	}

	/**
	 * Matches the notifying source by id, tests the sources in a fixed order and handles only the
	 * first match: text color, then icon color, then icon image, then palette. fillColorSource has
	 * no branch here, because its value is read when needed by colorFilterCallback and
	 * onAnimationStateChanged.
	 */
	@Override
	public void onValueChanged(String sourceId, String value, String oldValue)
	{
		if (textColorSource != null && sourceId.equals(textColorSource.getSourceId()))
		{
			this.textColor = value;
			// backgroundWidget is created in onCreate, so a change on textColorSource before then
			// throws.
			backgroundWidget.setColor(value);
		} else if (iconColorSource != null && sourceId.equals(iconColorSource.getSourceId()))
		{
			this.iconColor = value;
			// iconColor is stored either way, so onCreate uses the latest value; the widget is
			// recolored only when an icon exists.
			if (hasIcon)
			{
				applyIconColor();
			}
		} else if (iconSource != null && sourceId.equals(iconSource.getSourceId()))
		{
			// The value is a new image key, loaded through imageLoader only when an icon widget
			// exists.
			this.iconKey = value;
			if (hasIcon)
			{
				iconWidget.setImage(imageLoader.load(value));
			}
		} else if (paletteSource != null && sourceId.equals(paletteSource.getSourceId()))
		{
			// Only stores the value; nothing is redrawn until onAnimationStateChanged compares
			// fillColor with the default black.
			this.fillColor = value;
		}
	}

	@Override
	public void onModelChanged(Event event, EventData eventData)
	{
	}

	/**
	 * tapTime is only logged. The filter is checked as a TAP_UP at 0,0 with the current clock.
	 */
	@Override
	public void onComplicationTapped(long tapTime)
	{
		// Launches only when no filter is set or the filter lets this tap through.
		if (this.tapFilter == null || !this.tapFilter.isFiltered(WatchFaceRenderer.TAP_UP, 0, 0, System.currentTimeMillis()))
		{
			WatchfaceLog.logError("DorleVanComplicationShortcut", "onComplicationTapped : " + tapTime);
			try
			{
				// Builds the launch intent from the stored action, flags and data.
				Intent action = new Intent().setAction(this.intentAction);
				action.addFlags(this.intentFlags);
				action.setData(this.intentData);
				context.startActivity(action);
			} catch (ActivityNotFoundException e)
			{
				// offer to install the missing app from the Galaxy Store
				if (fallbackAppId != 0)
				{
					// The popup needs both a nonzero app id and a non-empty package; otherwise
					// nothing more happens after the failed launch.
					if (fallbackPackage != null && !fallbackPackage.isEmpty())
					{
						GalaxyStoreAppInstallPopup.startInstallPopup(context, fallbackAppId, fallbackPackage);
					}
				}
			}
		} else
		{
			WatchfaceLog.logDebug("DorleVanComplicationShortcut", "tap filtered!!");
		}
	}

	/**
	 * The null and readiness checks let this run before onCreate or before the composition has
	 * loaded. Once the composition is ready, resourceReadyListener calls updateAnimation to start
	 * it.
	 */
	public final void startAnimationIfVisible()
	{
		if (isVisible() && animatedWidget != null && animatedWidget.isResourceReady() && !animatedWidget.isRunning())
		{
			animatedWidget.start();
		}
	}

	/**
	 * Assumes animatedWidget is non-null; it is only called from the resource-ready listener,
	 * which exists after onCreate.
	 */
	public final void updateAnimation()
	{
		if (animatedWidget.isRunning() && !isVisible())
		{
			animatedWidget.stop();
		} else if (!animatedWidget.isRunning() && isVisible())
		{
			animatedWidget.start();
		}
	}

	/**
	 * The null check lets a visibility or focus change that comes before onCreate pass without
	 * effect.
	 */
	public final void stopAnimation()
	{
		if (animatedWidget != null)
		{
			animatedWidget.stop();
		}
	}

	/**
	 * In ambient mode the icon is forced to opaque white whatever iconColor holds. iconWidget must
	 * exist, so each caller checks hasIcon first.
	 */
	public final void applyIconColor()
	{
		String color = isAmbient() ? "#FFFFFFFF" : iconColor;
		iconWidget.setColor(color);
	}


	/**
	 * Runs the superclass handling first, then recolors the icon, whose ambient check reads the
	 * mode at this moment.
	 */
	@Override
	public void onAnimationStateChanged(boolean started, boolean forward, ArrayList<Animator> animators)
	{
		super.onAnimationStateChanged(started, forward, animators);
		if (hasIcon)
		{
			applyIconColor();
		}
		// In the started case the animation is stopped and the background takes the fill source's
		// current value, unless fillColor is still the default opaque black or there is no fill
		// source.
		if (started)
		{
			stopAnimation();
			// fillColor only gates this step, and the color applied comes from fillColorSource.
			// For example, fillColor "#FFFF0000" with a fill source whose current value is
			// "#FF00FF00" paints the background green.
			if (backgroundWidget != null && !fillColor.equals("#FF000000") && fillColorSource != null)
			{
				backgroundWidget.setColor(fillColorSource.getValue(fillColorSource.getCurrentKey()));
				return;
			}
			return;
		}
		// When the animation state is not started, the background returns to textColor and the
		// animation resumes if the composition is visible and ready.
		if (backgroundWidget != null)
		{
			backgroundWidget.setColor(textColor);
		}
		startAnimationIfVisible();
	}


	/**
	 * Creates every widget that onValueChanged, applyIconColor and updateAnimation use, then calls
	 * onCreateComplete.
	 */
	@Override
	public void onCreate()
	{
		WatchfaceLog.logInfo("DorleVanComplicationShortcut", "onCreate()");
		super.onCreate();
		this.rootWidget = getRootWidget();
		this.rootWidget.setGeometry(this.rootX, this.rootY, this.rootWidth, this.rootHeight);
		int left = this.rootX;
		int top = this.rootY;
		// tap bounds are scaled from 450 to 360 units
		setTouchRect(new Rect((left * 360) / 450, (top * 360) / 450, ((left + this.rootWidth) * 360) / 450, ((top + this.rootHeight) * 360) / 450), false);
		setComplicationType(this.displayType);
		setDescription(this.description);
		this.imageLoader = new ImageLoader(context);
		this.backgroundWidget = new ImageWidget();
		this.backgroundWidget.setGeometry(this.backgroundX, this.backgroundY, this.backgroundWidth, this.backgroundHeight);
		// Without an image key the background is hidden, though it is still tinted below.
		if (this.imageKey != null)
		{
			this.backgroundWidget.setImage(this.imageLoader.load(this.imageKey));
		} else
		{
			this.backgroundWidget.setVisible(false);
		}
		// Uses textColor, the same color colorFilterCallback applies outside ambient mode, so the
		// background and the animation match.
		this.backgroundWidget.setColor(this.textColor);
		this.animatedWidget = new LottieWidget(context, 3);
		this.animatedWidget.addResourceReadyListener(resourceReadyListener);
		this.animatedWidget.setGeometry(this.backgroundX, this.backgroundY, this.backgroundWidth, this.backgroundHeight);
		// When an animation is set it takes the background's rectangle, and the background image
		// is hidden.
		if (this.compositionKey != null)
		{
			this.compositionTask = LottieCompositionFactory.fromAsset(this.context, this.compositionKey);
			this.animatedWidget.setComposition(this.compositionTask);
			this.backgroundWidget.setVisible(false);
		}
		this.rootWidget.add(this.animatedWidget);
		this.rootWidget.add(this.backgroundWidget);
		if (this.hasIcon)
		{
			this.iconWidget = new ImageWidget();
			// Uses the icon key current at this point, which iconSource may already have replaced.
			this.iconWidget.setImage(this.imageLoader.load(this.iconKey));
			this.iconWidget.setGeometry(this.iconX, this.iconY, this.iconWidth, this.iconHeight);
			this.iconWidget.setColor(this.iconColor);
			this.rootWidget.add(this.iconWidget);
		}
		onCreateComplete();
	}

	/**
	 * Removes this object from every source the constructor registered it on, so sources that
	 * outlive this complication stop calling it.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (this.textColorSource != null)
		{
			this.textColorSource.removeListener(this);
		}
		if (this.iconColorSource != null)
		{
			this.iconColorSource.removeListener(this);
		}
		if (this.paletteSource != null)
		{
			this.paletteSource.removeListener(this);
		}
		if (this.iconSource != null)
		{
			this.iconSource.removeListener(this);
		}
		if (this.fillColorSource != null)
		{
			this.fillColorSource.removeListener(this);
		}
	}

	/**
	 * Hiding stops the animation at once. Showing restarts it only if the composition is ready and
	 * not already running.
	 */
	@Override
	public void onVisibilityChanged(boolean visible)
	{
		super.onVisibilityChanged(visible);
		if (visible)
		{
			startAnimationIfVisible();
		} else
		{
			stopAnimation();
		}
	}

	/**
	 * Losing focus stops the animation even while it is visible. Regaining focus restarts it under
	 * the same checks as visibility.
	 */
	@Override
	public void onFocusChanged(boolean focused)
	{
		super.onFocusChanged(focused);
		if (focused)
		{
			startAnimationIfVisible();
		} else
		{
			stopAnimation();
		}
	}
}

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
import app.watchface.mode.DisplayMode;
import app.watchface.data.ComplicationListener;
import app.watchface.data.Event;
import app.watchface.data.EventData;
import app.resources3.tap.TapFilter;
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

/**
 * Shortcut complication that shows a Lottie animation or a tinted background image, an optional
 * icon, and launches an intent on tap. It listens to up to five data sources and removes itself
 * from each in onDestroy.
 */
public class DorleVanComplicationShortcut extends DorleVanComplication2 implements ComplicationListener, DataSource.DataListener
{
	public static class Builder
	{
		public int fallbackAppIdValue = 0;
		public boolean hasIconValue = false;
		public String blendModeValue = "";
		public String compositionKeyValue = null;
		public Context context;
		public DataSource colorSourceValue = null;
		public DisplayMode dataProvider;
		public DataSource fillSourceValue = null;
		public String fallbackPackageValue = null;
		public String fillColorValue = "#FF000000";
		public String iconColorValue = "#FFFFFFFF";
		public int iconHeightValue;
		public String iconKeyValue = null;
		public int iconWidthValue;
		public int iconXValue;
		public int iconYValue;
		public DataSource iconSourceValue = null;
		public String imageKeyValue = null;
		public String intentActionValue = null;
		public Uri intentDataValue = null;
		public int intentFlagsValue;
		public int rootHeightValue;
		public int rootWidthValue;
		public int rootXBuilder;
		public int rootYBuilder;
		public ComplicationType displayTypeValue = ComplicationType.NONE;
		public int textHeightValue;
		public String textColorValue = "#FFFFFFFF";
		public int textWidthValue;
		public DataSource textColorSourceValue = null;
		public int textXValue;
		public int textYValue;
		public DataSource textSourceValue = null;

		public Builder(Context context, DisplayMode dataProvider)
		{
			this.context = context;
			this.dataProvider = dataProvider;
		}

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

		public static DisplayMode getDataProvider(Builder builder)
		{
			return builder.dataProvider;
		}

		public static int getTextXValue(Builder builder)
		{
			return builder.textXValue;
		}

		public static int getTextYValue(Builder builder)
		{
			return builder.textYValue;
		}

		public static int getTextWidthValue(Builder builder)
		{
			return builder.textWidthValue;
		}

		public static int getTextHeightValue(Builder builder)
		{
			return builder.textHeightValue;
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

		public static int getRootXBuilder(Builder builder)
		{
			return builder.rootXBuilder;
		}

		public static int getFallbackAppIdValue(Builder builder)
		{
			return builder.fallbackAppIdValue;
		}

		public static String getFallbackPackageValue(Builder builder)
		{
			return builder.fallbackPackageValue;
		}

		public static DataSource getColorSourceValue(Builder builder)
		{
			return builder.colorSourceValue;
		}

		public static DataSource getTextSourceValue(Builder builder)
		{
			return builder.textSourceValue;
		}

		public static DataSource getTextColorSourceValue(Builder builder)
		{
			return builder.textColorSourceValue;
		}

		public static DataSource getFillSourceValue(Builder builder)
		{
			return builder.fillSourceValue;
		}

		public static DataSource getIconSourceValue(Builder builder)
		{
			return builder.iconSourceValue;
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

		public static int getRootYBuilder(Builder builder)
		{
			return builder.rootYBuilder;
		}

		public static String getBlendModeValue(Builder builder)
		{
			return builder.blendModeValue;
		}

		public static ComplicationType getDisplayTypeValue(Builder builder)
		{
			return builder.displayTypeValue;
		}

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
		 * Stores into fillSourceValue, which the constructor copies into iconSource, so this
		 * source drives the icon image key in onValueChanged.
		 */
		public Builder setIconImages(DataSource dataSource)
		{
			fillSourceValue = dataSource;
			return this;
		}

		public Builder setShadowColor(String color)
		{
			iconColorValue = color;
			return this;
		}

		public Builder setTextColors(DataSource dataSource)
		{
			colorSourceValue = dataSource;
			return this;
		}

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

		public Builder setSecondaryBounds(int x, int y, int width, int height)
		{
			iconXValue = x;
			iconYValue = y;
			iconWidthValue = width;
			iconHeightValue = height;
			return this;
		}

		public Builder setAppName(int appId)
		{
			fallbackAppIdValue = appId;
			return this;
		}

		public Builder setBounds(int x, int y, int width, int height)
		{
			rootXBuilder = x;
			rootYBuilder = y;
			rootWidthValue = width;
			rootHeightValue = height;
			return this;
		}

		public Builder setUri(Uri uri)
		{
			intentDataValue = uri;
			return this;
		}

		public Builder setIconBounds(int x, int y, int width, int height)
		{
			textXValue = x;
			textYValue = y;
			textWidthValue = width;
			textHeightValue = height;
			return this;
		}

		public Builder setPackageName(String packageName)
		{
			fallbackPackageValue = packageName;
			return this;
		}

		public Builder setTitle(String blendMode)
		{
			blendModeValue = blendMode;
			return this;
		}

		public Builder setType(ComplicationType complicationType)
		{
			displayTypeValue = complicationType;
			return this;
		}

		public Builder setShowTitle(boolean hasIcon)
		{
			hasIconValue = hasIcon;
			return this;
		}

		public Builder setShadowColors(DataSource dataSource)
		{
			textSourceValue = dataSource;
			return this;
		}

		public Builder setAction(String action)
		{
			intentActionValue = action;
			return this;
		}

		/**
		 * Stores into textColorSourceValue, which becomes textColorSource; its values only update
		 * fillColor.
		 */
		public Builder setColorPalette(DataSource dataSource)
		{
			textColorSourceValue = dataSource;
			return this;
		}

		public Builder setIcon(String imageKey)
		{
			imageKeyValue = imageKey;
			return this;
		}

		/**
		 * Stores into iconSourceValue, which the constructor copies into fillColorSource; that
		 * source tints the animation in ambient mode and colors the background.
		 */
		public Builder setBorderColors(DataSource dataSource)
		{
			iconSourceValue = dataSource;
			return this;
		}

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

	public String blendMode;
	public LottieWidget animatedWidget;
	public LottieTask<LottieComposition> lottieComposition;
	public DataSource colorSource;
	public DataSource fillColorSource;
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
	public int textHeight;
	public int textWidth;
	public String textColor;
	public int textX;
	public int textY;
	public DataSource textSource;
	public DataSource textColorSource;
	public String imageKey;

	public ImageWidget backgroundWidget;
	public ComplicationType displayType;
	public boolean hasIcon;
	public FaceWidget rootWidget;
	public int rootHeight;
	public int rootWidth;
	public int rootX;
	public int rootY;
	public ImageLoader imageLoader;

	/**
	 * Field defaults are set first and then overwritten from the builder, so builder defaults win,
	 * e.g. blendMode "" and displayType NONE.
	 */
	public DorleVanComplicationShortcut(Builder builder)
	{
		super(Builder.getContext(builder), "DorleVanComplicationShortcut", Builder.getDataProvider(builder));
		this.colorSource = null;
		this.textSource = null;
		this.iconSource = null;
		this.textColorSource = null;
		this.fillColorSource = null;
		this.animatedWidget = null;
		this.compositionKey = null;
		this.blendMode = "";
		this.imageKey = null;
		this.iconKey = null;
		this.intentAction = null;
		this.intentData = null;
		this.fallbackAppId = 0;
		this.fallbackPackage = null;
		this.hasIcon = false;
		this.displayType = ComplicationType.NONE;
		DisplayMode dataProvider = Builder.getDataProvider(builder);
		this.rootX = Builder.getRootXBuilder(builder);
		this.rootY = Builder.getRootYBuilder(builder);
		this.rootWidth = Builder.getRootWidthValue(builder);
		this.rootHeight = Builder.getRootHeightValue(builder);
		this.iconX = Builder.getIconXValue(builder);
		this.iconY = Builder.getIconYValue(builder);
		this.iconWidth = Builder.getIconWidthValue(builder);
		this.iconHeight = Builder.getIconHeightValue(builder);
		this.textX = Builder.getTextXValue(builder);
		this.textY = Builder.getTextYValue(builder);
		this.textWidth = Builder.getTextWidthValue(builder);
		this.textHeight = Builder.getTextHeightValue(builder);
		this.textColor = Builder.getTextColorValue(builder);
		this.iconColor = Builder.getIconColorValue(builder);
		this.fillColor = Builder.getFillColorValue(builder);
		this.compositionKey = Builder.getCompositionKeyValue(builder);
		this.intentData = Builder.getIntentDataValue(builder);
		this.intentFlags = Builder.getIntentFlags(builder);
		this.fallbackAppId = Builder.getFallbackAppIdValue(builder);
		this.fallbackPackage = Builder.getFallbackPackageValue(builder);
		this.colorSource = Builder.getColorSourceValue(builder);
		this.textSource = Builder.getTextSourceValue(builder);
		this.textColorSource = Builder.getTextColorSourceValue(builder);
		// Fill and icon sources are crossed here on purpose of the builder mapping: iconSource
		// takes the fill value and fillColorSource takes the icon value.
		this.iconSource = Builder.getFillSourceValue(builder);
		this.fillColorSource = Builder.getIconSourceValue(builder);
		this.iconKey = Builder.getIconKeyValue(builder);
		this.imageKey = Builder.getImageKeyValue(builder);
		this.intentAction = Builder.getIntentActionValue(builder);
		this.blendMode = Builder.getBlendModeValue(builder);
		this.displayType = Builder.getDisplayTypeValue(builder);
		this.hasIcon = Builder.hasIconFlag(builder);
		// Registers for every non-null source; DataSource.addListener ignores duplicates, so one
		// source passed twice notifies only once.
		DataSource dataSource = this.colorSource;
		if (dataSource != null)
			dataSource.addListener(this);
		dataSource = this.iconSource;
		if (dataSource != null)
			dataSource.addListener(this);
		dataSource = this.textSource;
		if (dataSource != null)
			dataSource.addListener(this);
		dataSource = this.textColorSource;
		if (dataSource != null)
			dataSource.addListener(this);
		dataSource = this.fillColorSource;
		if (dataSource != null)
			dataSource.addListener(this);
	}

	// Tints the whole Lottie animation: the current fill source value in ambient mode, the text color otherwise.
	public final LottieValueCallback<ColorFilter> colorFilterCallback = new LottieValueCallback<ColorFilter>()
	{
		@Override
		public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo)
		{
			ColorFilter colorFilter;
			// isVisibleState returns isAmbient(), so this branch is taken in ambient mode when a
			// fill colour source is set.
			if (DorleVanComplicationShortcut.isVisibleState(DorleVanComplicationShortcut.this) && getTextSource(DorleVanComplicationShortcut.this) != null)
			{
				colorFilter = new PorterDuffColorFilter(ColorUtil.parseColor(getTextSource(DorleVanComplicationShortcut.this).getValue(getTextSource(DorleVanComplicationShortcut.this).getCurrentKey())), PorterDuff.Mode.SRC_ATOP);
			} else
			{
				colorFilter = new PorterDuffColorFilter(ColorUtil.parseColor(getTextColor(DorleVanComplicationShortcut.this)), PorterDuff.Mode.SRC_ATOP);
			}
			return colorFilter;
		}
	};

	/**
	 * Once the Lottie resource is loaded, attaches the color filter to every layer ("**") and
	 * starts or stops playback to match visibility.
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


	public static boolean isVisibleState(DorleVanComplicationShortcut shortcutComplication)
	{
		return shortcutComplication.isAmbient();
	}

	/**
	 * Returns fillColorSource despite the name.
	 */
	public static DataSource getTextSource(DorleVanComplicationShortcut shortcutComplication)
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
	 * Sources are matched by sourceId in a fixed order; the first match wins, so a source set in
	 * two slots only updates the earlier one.
	 */
	@Override
	public void onValueChanged(String sourceId, String value, String oldValue)
	{
		DataSource dataSource;
		if (colorSource != null && sourceId.equals(colorSource.getSourceId()))
		{
			this.textColor = value;
			// backgroundWidget is created in onCreate2, so a change on colorSource before then
			// throws.
			backgroundWidget.setColor(value);
		} else if (textSource != null && sourceId.equals(textSource.getSourceId()))
		{
			this.iconColor = value;
			if (hasIcon)
			{
				applyIconColor();
			}
		} else if (iconSource != null && sourceId.equals(iconSource.getSourceId()))
		{
			this.iconKey = value;
			if (hasIcon)
			{
				iconWidget.setImage(imageLoader.load(value));
			}
		} else if (textColorSource != null && sourceId.equals(textColorSource.getSourceId()))
		{
			// Only stored; it is read on the next onAnimationStateChanged.
			this.fillColor = value;
		}
	}

	@Override
	public void onModelChanged(Event event, EventData eventData)
	{
	}

	@Override
	public void onComplicationTapped(long tapTime)
	{
		TapFilter tapFilter = this.tapFilter;
		// Launches only when no filter is set or the filter lets this tap through.
		if (tapFilter == null || !tapFilter.isFiltered(2, 0, 0, System.currentTimeMillis()))
		{
			WatchfaceLog.logError("DorleVanComplicationShortcut", "onComplicationTapped : " + tapTime);
			try
			{
				Intent action = new Intent().setAction(this.intentAction);
				action.addFlags(this.intentFlags);
				action.setData(this.intentData);
				context.startActivity(action);
			} catch (ActivityNotFoundException e)
			{
				// offer to install the missing app from the Galaxy Store
				if (fallbackAppId != 0)
				{
					String packageName = fallbackPackage;
					if (packageName != null && !packageName.isEmpty())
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

	public final void startAnimationIfVisible()
	{
		if (isVisible() && animatedWidget != null && animatedWidget.isResourceReady() && !animatedWidget.isRunning())
		{
			animatedWidget.start();
		}
	}

	/**
	 * Assumes animatedWidget is non-null; it is only called from the resource-ready listener,
	 * which exists after onCreate2.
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

	public final void stopAnimation()
	{
		LottieWidget lottieWidget = animatedWidget;
		if (lottieWidget != null)
		{
			lottieWidget.stop();
		}
	}

	public final void applyIconColor()
	{
		// Ambient mode always draws the icon white regardless of iconColor.
		String color = isAmbient() ? "#FFFFFFFF" : iconColor;
		iconWidget.setColor(color);
	}


	@Override
	public void onAnimationStateChanged(boolean isAnimationStarted, boolean isAnim, ArrayList<Animator> arrayList)
	{
		super.onAnimationStateChanged(isAnimationStarted, isAnim, arrayList);
		if (hasIcon)
		{
			applyIconColor();
		}
		// In the started case the animation is stopped and the background takes the fill source's
		// current value, unless fillColor is still the default opaque black or there is no fill
		// source.
		if (isAnimationStarted)
		{
			stopAnimation();
			if (backgroundWidget != null && !fillColor.equals("#FF000000") && fillColorSource != null)
			{
				FaceWidget faceWidget = backgroundWidget;
				DataSource dataSource = fillColorSource;
				faceWidget.setColor(dataSource.getValue(dataSource.getCurrentKey()));
				return;
			}
			return;
		}
		FaceWidget faceWidget2 = backgroundWidget;
		if (faceWidget2 != null)
		{
			faceWidget2.setColor(textColor);
		}
		startAnimationIfVisible();
	}


	@Override
	public void onCreate2()
	{
		WatchfaceLog.logInfo("DorleVanComplicationShortcut", "onCreate()");
		super.onCreate2();
		this.rootWidget = getRootWidget();
		this.rootWidget.setGeometry(this.rootX, this.rootY, this.rootWidth, this.rootHeight);
		int left = this.rootX;
		int top = this.rootY;
		// tap bounds are scaled from 450 to 360 units
		setTouchRect(new Rect((left * 360) / 450, (top * 360) / 450, ((left + this.rootWidth) * 360) / 450, ((top + this.rootHeight) * 360) / 450), false);
		setComplicationType(this.displayType);
		// The blend mode string is passed as the complication description.
		setDescription(this.blendMode);
		this.imageLoader = new ImageLoader(context);
		this.backgroundWidget = new ImageWidget();
		this.backgroundWidget.setGeometry(this.textX, this.textY, this.textWidth, this.textHeight);
		if (this.imageKey != null)
		{
			this.backgroundWidget.setImage(this.imageLoader.load(this.imageKey));
		} else
		{
			// Without an image the background stays hidden but still receives colors.
			this.backgroundWidget.setVisible(false);
		}
		this.backgroundWidget.setColor(this.textColor);
		this.animatedWidget = new LottieWidget(context, 3);
		this.animatedWidget.addResourceReadyListener(resourceReadyListener);
		this.animatedWidget.setGeometry(this.textX, this.textY, this.textWidth, this.textHeight);
		if (this.compositionKey != null)
		{
			this.lottieComposition = LottieCompositionFactory.fromAsset(this.context, this.compositionKey);
			this.animatedWidget.setComposition(this.lottieComposition);
			// A composition replaces the background image, so the background is hidden even when
			// imageKey is set.
			this.backgroundWidget.setVisible(false);
		}
		// The animation is added before the background and the icon last, so the icon is drawn on
		// top.
		this.rootWidget.add(this.animatedWidget);
		this.rootWidget.add(this.backgroundWidget);
		if (this.hasIcon)
		{
			this.iconWidget = new ImageWidget();
			this.iconWidget.setImage(this.imageLoader.load(this.iconKey));
			this.iconWidget.setGeometry(this.iconX, this.iconY, this.iconWidth, this.iconHeight);
			this.iconWidget.setColor(this.iconColor);
			this.rootWidget.add(this.iconWidget);
		}
		onCreateComplete();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		DataSource dataSource = this.colorSource;
		if (dataSource != null)
		{
			dataSource.removeListener(this);
		}
		dataSource = this.textSource;
		if (dataSource != null)
		{
			dataSource.removeListener(this);
		}
		dataSource = this.textColorSource;
		if (dataSource != null)
		{
			dataSource.removeListener(this);
		}
		dataSource = this.iconSource;
		if (dataSource != null)
		{
			dataSource.removeListener(this);
		}
		dataSource = this.fillColorSource;
		if (dataSource != null)
		{
			dataSource.removeListener(this);
		}
	}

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

/*
 * Shows two images inside a root widget on a watch face and fades both together between full and
 * 20% opacity while in normal display mode. A Builder collects geometry, image keys, colour
 * strings and optional DataSources. The constructor copies these values and subscribes to each
 * source that is set, and onValueChanged then routes each new value to the matching colour or
 * image key. onCreate must run before any value or animation callback, because it creates the
 * widgets, the image loader and the time-model link, then sets up and starts the pulse. Ambient
 * changes and animation-state changes start or stop the pulse, and onDestroy removes the
 * subscriptions.
 */
package app.dorlevan;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.ImageWidget;

import app.watchface.mode.DisplayMode;
import app.watchface.data.ComplicationListener;
import app.watchface.data.DataProvider;
import app.watchface.data.DataSourceType;
import app.watchface.data.Event;
import app.watchface.data.EventData;
import app.watchface.data.HealthEventType;
import app.watchface.data.HealthModelHelper;
import app.watchface.data.TimeModel;
import app.watchface.system.ImageLoader;
import app.watchface.system.WatchfaceLog;

import java.util.ArrayList;

public class DorleVanComplication extends DorleVanComplicationItem implements ComplicationListener,
		DataSource.DataListener {

	public DisplayMode displayMode;
	public int rootX;
	public int rootY;
	public int rootWidth;
	public int rootHeight;
	public int firstX;
	public int firstY;
	public int firstWidth;
	public int firstHeight;
	public int secondX;
	public int secondY;
	public int secondWidth;
	public int secondHeight;
	public String normalImageKey;
	public String dimmedImageKey;
	public String firstColorKey;
	public String secondColorKey;
	public String highlightColorKey;
	public DataSource secondColorSource;
	public DataSource firstColorSource;
	public DataSource imageSource;
	public DataSource highlightColorSource;
	/**
	 * This source is subscribed and unsubscribed like the others, but onValueChanged has no branch
	 * for its id, so its values change nothing here.
	 */
	public DataSource pulseSource = null;

	public FaceWidget rootWidget;
	public ImageWidget firstImage;
	public ImageWidget secondImage;
	public ImageLoader imageResolver;
	public TimeModel timeProvider;

	/**
	 * The animator runs from 1.0 down to 0.2. Its duration, interpolator, repeat settings and
	 * alpha-applying listener are attached only in onCreate.
	 */
	public ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1.0F, 0.2F);

	public DorleVanComplication(Builder paramBuilder) {
		// The superclass gets the same display mode that startAlphaPulse later checks, and
		// "DorleVanComplicationColon" is also the log tag used in onCreate.
		super(paramBuilder.context, "DorleVanComplicationColon", Builder.getDisplayMode(paramBuilder));
		this.displayMode = Builder.getDisplayMode(paramBuilder);
		this.rootX = Builder.getRootX(paramBuilder);
		this.rootY = Builder.getRootY(paramBuilder);
		this.rootWidth = Builder.getRootWidth(paramBuilder);
		this.rootHeight = Builder.getRootHeight(paramBuilder);
		this.firstX = paramBuilder.firstX;
		this.firstY = paramBuilder.firstY;
		this.firstWidth = paramBuilder.firstWidth;
		this.firstHeight = paramBuilder.firstHeight;
		this.secondX = paramBuilder.secondX;
		this.secondY = paramBuilder.secondY;
		this.secondWidth = paramBuilder.secondWidth;
		this.secondHeight = paramBuilder.secondHeight;
		this.normalImageKey = Builder.getNormalImageKey(paramBuilder);
		this.dimmedImageKey = Builder.getDimmedImageKey(paramBuilder);
		this.firstColorKey = Builder.getFirstColorKey(paramBuilder);
		this.secondColorKey = Builder.getSecondColorKey(paramBuilder);
		this.highlightColorKey = Builder.getHighlightColorKey(paramBuilder);
		this.secondColorSource = Builder.getSecondColorSource(paramBuilder);
		this.firstColorSource = Builder.getFirstColorSource(paramBuilder);
		this.imageSource = Builder.getImageSource(paramBuilder);
		this.highlightColorSource = Builder.getHighlightColorSource(paramBuilder);
		this.pulseSource = Builder.getPulseSource(paramBuilder);
		// These listeners are added in the constructor, not in onCreate, and are removed in
		// onDestroy, so an instance gets no value changes once destroyed.
		if (this.secondColorSource != null) {
			this.secondColorSource.addListener(this);
		}
		if (this.firstColorSource != null) {
			this.firstColorSource.addListener(this);
		}
		if (this.imageSource != null) {
			this.imageSource.addListener(this);
		}
		if (this.highlightColorSource != null) {
			this.highlightColorSource.addListener(this);
		}
		if (this.pulseSource != null) {
			this.pulseSource.addListener(this);
		}
	}

	/**
	 * These static accessors let the anonymous update listener in onCreate reach the widgets
	 * through the outer instance.
	 */
	public static ImageWidget getFirstImage(DorleVanComplication complication) {
		return complication.firstImage;
	}

	public static ImageWidget getSecondImage(DorleVanComplication complication) {
		return complication.secondImage;
	}

	/**
	 * Only NORMAL display mode with a visible item gets the pulse; in any other case the images
	 * keep the alpha they already have.
	 */
	public final void startAlphaPulse() {
		if ((this.displayMode == DisplayMode.NORMAL) && (isVisible())) {
			this.alphaAnimator.start();
		}
	}

	/**
	 * An idle animator is left alone. On a running one, end() stops the endless repeat and assigns
	 * an end value instead of freezing mid-fade.
	 */
	public final void stopAlphaPulse() {
		if (this.alphaAnimator.isRunning()) {
			this.alphaAnimator.end();
		}
	}

	@Override
	public void onValueChanged(String sourceId, String value, String oldValue) {
		// Sources are matched by id in a fixed order, so if two sources shared an id only the
		// first branch would handle it. The widgets touched here are created in onCreate, so
		// values must not arrive before it.
		if ((this.secondColorSource != null) && (sourceId.equals(this.secondColorSource.getSourceId()))) {
			secondColorKey = value;
			secondImage.setColor(value);
		} else if ((this.firstColorSource != null) && (sourceId.equals(this.firstColorSource.getSourceId()))) {
			firstColorKey = value;
			firstImage.setColor(value);
		} else if ((this.imageSource != null) && (sourceId.equals(this.imageSource.getSourceId()))) {
			// An image-source value replaces only the dimmed key. refreshImage shows it unless
			// useNormalImage() selects the normal key.
			dimmedImageKey = value;
			refreshImage();
		} else if ((this.highlightColorSource != null) && (sourceId.equals(this.highlightColorSource.getSourceId()))) {
			// The highlight colour is only stored here; it reaches the second image the next time
			// onAnimationStateChanged reports a started animation.
			highlightColorKey = value;
		}
	}

	/**
	 * Only the second image is switched; the first keeps the normal image loaded in onCreate.
	 */
	public final void refreshImage() {
		String imageKey = this.dimmedImageKey;
		if (useNormalImage()) {
			imageKey = this.normalImageKey;
		}
		this.secondImage.setImage(this.imageResolver.load(imageKey));
	}

	@Override
	public void onAmbientModeChanged(boolean ambient) {
		// Leaving ambient starts the pulse and entering it stops it; startAlphaPulse still checks
		// display mode and visibility before starting.
		if (!ambient) {
			startAlphaPulse();
			return;
		}
		stopAlphaPulse();
	}

	@Override
	public void onCreate() {
		WatchfaceLog.logInfo("DorleVanComplicationColon", "onCreate()");
		super.onCreate();
		// The time model must be fetched before registration and before the SECOND listener is
		// added. It is the same instance that onDestroy later unregisters and clears.
		this.timeProvider = (TimeModel) DataProvider.getInstance().getModel(DataSourceType.TIME);
		HealthModelHelper.register(this.timeProvider, this.displayMode);
		this.imageResolver = new ImageLoader(context);
		this.timeProvider.addListener(HealthEventType.SECOND, this);
		this.rootWidget = getRootWidget();
		this.rootWidget.setGeometry(this.rootX, this.rootY, this.rootWidth, this.rootHeight);
		// The first image starts with the normal image and the first colour, and the second with
		// the dimmed image and the second colour.
		this.firstImage = new ImageWidget();
		this.firstImage.setGeometry(this.firstX, this.firstY, this.firstWidth, this.firstHeight);
		this.firstImage.setImage(this.imageResolver.load(this.normalImageKey));
		this.firstImage.setColor(this.firstColorKey);
		getRootWidget().add(this.firstImage);
		this.secondImage = new ImageWidget();
		this.secondImage.setGeometry(this.secondX, this.secondY, this.secondWidth, this.secondHeight);
		this.secondImage.setImage(this.imageResolver.load(this.dimmedImageKey));
		this.secondImage.setColor(this.secondColorKey);
		getRootWidget().add(this.secondImage);
		// Both images fade between full and low opacity, back and forth without end
		this.alphaAnimator.setDuration(500L);
		this.alphaAnimator.setInterpolator(new LinearInterpolator());
		this.alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// The same value goes to both images, so they always fade in step.
				float alpha = (float) animation.getAnimatedValue();
				DorleVanComplication.getFirstImage(DorleVanComplication.this).setAlpha(alpha);
				DorleVanComplication.getSecondImage(DorleVanComplication.this).setAlpha(alpha);
			}
		});
		// A repeat count of -1 with REVERSE gives an endless 1000 ms cycle: 1.0 down to 0.2 in 500
		// ms, then back up. Being linear, the alpha at 250 ms is 1.0 - 0.8 × 0.5 = 0.6.
		this.alphaAnimator.setRepeatCount(-1);
		this.alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
		// The pulse starts only after the listener is attached, so every frame updates both
		// alphas.
		startAlphaPulse();
	}

	@Override
	public void onDestroy() {
		// The animator is ended before the sources are released, so it stops driving the widgets'
		// alpha first.
		if (this.alphaAnimator.isRunning()) {
			this.alphaAnimator.end();
		}
		if (this.secondColorSource != null) {
			this.secondColorSource.removeListener(this);
		}
		if (this.firstColorSource != null) {
			this.firstColorSource.removeListener(this);
		}
		if (this.imageSource != null) {
			this.imageSource.removeListener(this);
		}
		if (this.highlightColorSource != null) {
			this.highlightColorSource.removeListener(this);
		}
		if (this.pulseSource != null) {
			this.pulseSource.removeListener(this);
		}
		// timeProvider is set in onCreate, so onDestroy relies on onCreate having run. It is
		// cleared last, after both calls that use it.
		HealthModelHelper.unregister(this.timeProvider, this.displayMode);
		this.timeProvider.removeListener(HealthEventType.SECOND, this);
		this.timeProvider = null;
	}

	@Override
	public void onAnimationStateChanged(boolean started, boolean forward, ArrayList<Animator> animators) {
		// The image is refreshed on both the started and the stopped path, so the second image
		// always follows useNormalImage().
		refreshImage();
		// When not started, the pulse restarts and both configured colours come back; when started,
		// the pulse stops and the highlight appearance applies.
		if (!started) {
			startAlphaPulse();
			this.firstImage.setColor(this.firstColorKey);
			this.secondImage.setColor(this.secondColorKey);
		} else {
			// Once the pulse is ended, the alphas are forced to 1.0 below so the images are opaque
			// whatever value end() left. highlightColorKey must be non-null on this path, since
			// equals is called on it.
			stopAlphaPulse();
			this.firstImage.setColor(-1);
			// An opaque black highlight leaves the second image's colour unchanged
			if (!this.highlightColorKey.equals("#FF000000")) {
				this.secondImage.setColor(this.highlightColorKey);
			}
			this.firstImage.setAlpha(1.0F);
			this.secondImage.setAlpha(1.0F);
		}
	}

	@Override
	public void onModelChanged(Event event, EventData eventData) {}

	/**
	 * Fields that are never set stay 0 or null and are copied as they are, so an unset key or
	 * colour reaches the widgets as null.
	 */
	public static class Builder {
		public Context context;
		public DisplayMode displayMode;
		public int rootX;
		public int rootY;
		public int rootWidth;
		public int rootHeight;
		public int firstX;
		public int firstY;
		public int firstWidth;
		public int firstHeight;
		public int secondX;
		public int secondY;
		public int secondWidth;
		public int secondHeight;
		public String normalImageKey;
		public String dimmedImageKey;
		public String firstColorKey;
		public String secondColorKey;
		public String highlightColorKey;
		public DataSource secondColorSource;
		public DataSource firstColorSource;
		public DataSource imageSource;
		public DataSource highlightColorSource;
		public DataSource pulseSource = null;

		public Builder(Context context, DisplayMode displayMode) {
			this.context = context;
			this.displayMode = displayMode;
		}

		/**
		 * These static getters feed the complication's constructor, which reads the dot bounds
		 * directly instead.
		 */
		public static DisplayMode getDisplayMode(Builder builder) {
			return builder.displayMode;
		}

		public static int getRootX(Builder builder) {
			return builder.rootX;
		}

		public static int getRootY(Builder builder) {
			return builder.rootY;
		}

		public static int getRootWidth(Builder builder) {
			return builder.rootWidth;
		}

		public static int getRootHeight(Builder builder) {
			return builder.rootHeight;
		}

		public static String getNormalImageKey(Builder builder) {
			return builder.normalImageKey;
		}

		public static String getDimmedImageKey(Builder builder) {
			return builder.dimmedImageKey;
		}

		public static String getFirstColorKey(Builder builder) {
			return builder.firstColorKey;
		}

		public static String getSecondColorKey(Builder builder) {
			return builder.secondColorKey;
		}

		public static String getHighlightColorKey(Builder builder) {
			return builder.highlightColorKey;
		}

		public static DataSource getSecondColorSource(Builder builder) {
			return builder.secondColorSource;
		}

		public static DataSource getFirstColorSource(Builder builder) {
			return builder.firstColorSource;
		}

		public static DataSource getImageSource(Builder builder) {
			return builder.imageSource;
		}

		public static DataSource getHighlightColorSource(Builder builder) {
			return builder.highlightColorSource;
		}

		public static DataSource getPulseSource(Builder builder) {
			return builder.pulseSource;
		}

		/**
		 * Each build() makes a new complication that subscribes to its sources immediately, before
		 * onCreate.
		 */
		public DorleVanComplication build() {
			return new DorleVanComplication(this);
		}

		/**
		 * Sets the dimmed image key, which the second image shows when useNormalImage() is false
		 * and which an image source can later replace.
		 */
		public Builder setColonIcon(String imageKey) {
			this.dimmedImageKey = imageKey;
			return this;
		}

		/**
		 * Sets the first image's colour, which is applied in onCreate and restored whenever an
		 * animation stops.
		 */
		public Builder setTextColor(String paramString) {
			this.firstColorKey = paramString;
			return this;
		}

		public Builder setTextColors(DataSource paramDataSource) {
			this.firstColorSource = paramDataSource;
			return this;
		}

		public Builder setFirstDotBounds(int x, int y, int width, int height) {
			this.firstX = x;
			this.firstY = y;
			this.firstWidth = width;
			this.firstHeight = height;
			return this;
		}

		/**
		 * Sets the highlight colour applied during a started animation; an opaque black value
		 * leaves the second image's colour unchanged.
		 */
		public Builder setPaletteColor(String paramString) {
			this.highlightColorKey = paramString;
			return this;
		}

		public Builder setColorPalette(DataSource paramDataSource) {
			this.highlightColorSource = paramDataSource;
			return this;
		}

		public Builder setColonIcons(DataSource paramDataSource) {
			this.imageSource = paramDataSource;
			return this;
		}

		/**
		 * Sets the normal image key, which the first image always uses and the second uses when
		 * useNormalImage() is true.
		 */
		public Builder setIcon(String paramString) {
			this.normalImageKey = paramString;
			return this;
		}

		/**
		 * Sets pulseSource, which gets subscribed to but is not acted on by onValueChanged.
		 */
		public Builder setBorderColors(DataSource paramDataSource) {
			this.pulseSource = paramDataSource;
			return this;
		}

		/**
		 * Sets the bounds of the root widget, applied in onCreate before the two images are added
		 * to it.
		 */
		public Builder setBounds(int x, int y, int width, int height) {
			this.rootX = x;
			this.rootY = y;
			this.rootWidth = width;
			this.rootHeight = height;
			return this;
		}

		/**
		 * Sets the second image's colour, which is also restored whenever an animation stops.
		 */
		public Builder setShadowColor(String paramString) {
			this.secondColorKey = paramString;
			return this;
		}

		public Builder setShadowColors(DataSource paramDataSource) {
			this.secondColorSource = paramDataSource;
			return this;
		}

		public Builder setSecondDotBounds(int x, int y, int width, int height) {
			this.secondX = x;
			this.secondY = y;
			this.secondWidth = width;
			this.secondHeight = height;
			return this;
		}
	}
}

/*
 * Wraps a LottieDrawable as a watch-face widget. A composition arrives through a LottieTask,
 * applyComposition fits the drawable to the widget geometry and marks the resource ready, and
 * drawContent paints it through the widget's world matrix. The drawable's invalidate and
 * frame-scheduling requests go through an inner View to the widget and to a main-looper Handler,
 * and every animation frame also triggers invalidate. Playback goes through start, pause and stop,
 * with the paused flag choosing between resuming and replaying, and animator events are relayed to
 * an optional animatorListener.
 */
package app.watchface.lottie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import app.watchface.system.WatchfaceLog;

public class LottieWidget extends FaceWidget {
    public LottieDrawable animationDrawable;
    // Forwards the drawable's invalidate and scheduling requests to this widget
    public class DrawableCallbackView extends View {
        public DrawableCallbackView(Context context) {
            super(context);
        }

        @Override
        public void invalidateDrawable(Drawable drawable) {
            LottieWidget.this.invalidate();
        }

        @Override
        public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
            // The drawable itself is the token, so unscheduleDrawable removes only runnables this
            // drawable posted. The handler comes from a field initializer, which runs before the
            // constructor body, so it exists once the drawable is given this callback.
            handler.postAtTime(runnable, drawable, when);
        }

        @Override
        public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
            handler.removeCallbacks(runnable, drawable);
        }
    }
    public LottieListener<LottieComposition> successListener = new LottieListener<LottieComposition>() {
        @Override
        public void onResult(LottieComposition result) {
            applyComposition(result);
        }
    };

    /**
     * The widget stays not ready, so a failed load shows only in the log and stack trace.
     */
    public LottieListener<Throwable> errorListener = new LottieListener<Throwable>() {
        @Override
        public void onResult(Throwable exception) {
            setResourceReady(false);
            WatchfaceLog.logDebug("LottieWidget", "loading task failed!!" + exception.getMessage());
            exception.printStackTrace();
        }
    };
    public DrawableCallbackView callbackView = null;

    /**
     * true maps to -1, the repeat count treated as infinite; false maps to 0, which plays the
     * animation once with no repeats.
     */
    public LottieWidget(Context context, boolean repeatForever) {
        this(context, repeatForever ? -1 : 0);
    }

    public LottieWidget(Context context, int repeatCount) {
        callbackView = new DrawableCallbackView(context);
        animationDrawable = new LottieDrawable();
        animationDrawable.enableMergePathsForKitKatAndAbove(true);
        animationDrawable.setCallback(callbackView);
        animationDrawable.setRepeatCount(repeatCount);

        // Redraws the widget on every animation frame, in addition to the drawable's own
        // invalidate requests.
        animationDrawable.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                invalidate();
            }
        });

        // Each callback reads animatorListener when the event fires, so the field can be set or
        // replaced after construction, and a null value just drops the event.
        animationDrawable.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                if (LottieWidget.this.animatorListener != null) {
                    LottieWidget.this.animatorListener.onAnimationCancel(animator);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (LottieWidget.this.animatorListener != null) {
                    LottieWidget.this.animatorListener.onAnimationEnd(animator);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                super.onAnimationRepeat(animator);
                if (LottieWidget.this.animatorListener != null) {
                    LottieWidget.this.animatorListener.onAnimationRepeat(animator);
                }
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                if (LottieWidget.this.animatorListener != null) {
                    LottieWidget.this.animatorListener.onAnimationStart(animator);
                }
            }
        });
    }

    public <T> void addValueCallback(KeyPath keyPath, T property, LottieValueCallback<T> callback) {
        animationDrawable.addValueCallback(keyPath, property, callback);
    }

    public boolean paused = false;
    public Animator.AnimatorListener animatorListener;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Records the pause so the next start resumes from the current frame instead of replaying from
     * the beginning.
     */
    public void pause() {
        animationDrawable.pauseAnimation();
        paused = true;
    }

    /**
     * Fits the composition inside the geometry with its aspect ratio kept by taking the smaller
     * scale, with the bounds anchored at the origin. Example: a 400x200 composition in a 360x360
     * geometry gives scaleX 0.9 and scaleY 1.8, so scale is 0.9 and the bounds become 0,0,360,180.
     */
    public final void applyComposition(LottieComposition composition) {
        animationDrawable.setComposition(composition);
        Rect bounds = composition.getBounds();
        float scaleX = (float) getGeometry().width() / (float) bounds.width();
        float scaleY = (float) getGeometry().height() / (float) bounds.height();
        float scale = Math.min(scaleX, scaleY);
        animationDrawable.setBounds(0, 0, Math.round(bounds.width() * scale), Math.round(bounds.height() * scale));

        setResourceReady(true);
    }

    /**
     * The widget is marked not ready until loading finishes; the success listener then calls
     * applyComposition.
     */
    public void setComposition(LottieTask<LottieComposition> result) {
        setResourceReady(false);
        // A finished task calls the listeners at once, so the widget is marked first.
        result.addListener(successListener);
        result.addFailureListener(errorListener);
    }

    public void setMaxFrame(int maxFrame) {
        // The range and frame are logged before the change, so the log shows the values the new
        // maximum replaces.
        WatchfaceLog.logInfo("LottieWidget", "min frame = " + animationDrawable.getMinFrame() + ", Max Frame: " + animationDrawable.getMaxFrame());
        WatchfaceLog.logInfo("LottieWidget", "current frame = " + animationDrawable.getFrame() + " set maxFrame: " + maxFrame);
        animationDrawable.setMaxFrame(maxFrame);
    }

    public void setProgress(float progress) {
        WatchfaceLog.logInfo("LottieWidget", "current frame = " + animationDrawable.getFrame() + " set progress: " + progress);
        animationDrawable.setProgress(progress);
    }

    public boolean isRunning() {
        return animationDrawable.isAnimating();
    }

    /**
     * playAnimation starts from the beginning of the frame range, while resumeAnimation continues
     * from where pause left off; the flag is cleared so a later start without a pause replays.
     */
    public void start() {
        if (paused) {
            paused = false;
            animationDrawable.resumeAnimation();
        } else {
            animationDrawable.playAnimation();
        }
    }

    /**
     * stop leaves paused unchanged, so after a pause followed by stop the next start still takes
     * the resume branch.
     */
    public void stop() {
        animationDrawable.stop();
    }

    @Override
    public void drawContent(Canvas canvas) {
        // save and restore limit the world matrix to this drawable, so it does not carry over to
        // whatever the canvas draws next.
        canvas.save();
        canvas.concat(getWorldMatrix());
        animationDrawable.draw(canvas);
        canvas.restore();
    }
}

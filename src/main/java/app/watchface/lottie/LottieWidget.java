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

import d.a.a.d_2;
import d.a.a.f_2;
import d.a.a.h;
import d.a.a.m;
import app.watchface.system.WatchfaceLog;

/**
 * A face widget that draws a Lottie drawable scaled to the widget's geometry.
 */
public class LottieWidget extends FaceWidget {
    public f_2 animationDrawable;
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
        public void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
            handler.postAtTime(runnable, drawable, l);
        }

        @Override
        public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
            handler.removeCallbacks(runnable, drawable);
        }
    }
    public h<d_2> successListener = new h<d_2>() {
        @Override
        public void a(d_2 result) {
            applyComposition(result);
        }
    };

    public h<Throwable> errorListener = new h<Throwable>() {
        @Override
        public void a(Throwable exception) {
            C(false);
            WatchfaceLog.logDebug("LottieWidget", "loading task failed!!" + exception.getMessage());
            exception.printStackTrace();
        }
    };
    public DrawableCallbackView callbackView = null;

    /**
     * True maps to -1 and false maps to 0, and the value is passed on as the repeat count.
     */
    public LottieWidget(Context context, boolean hasAlpha) {
        this(context, hasAlpha ? -1 : 0);
    }

    public LottieWidget(Context context, int repeatCount) {
        callbackView = new DrawableCallbackView(context);
        animationDrawable = new f_2();
        animationDrawable.p(true);
        animationDrawable.setCallback(callbackView);
        animationDrawable.i0(repeatCount);

        // Invalidates on every animator frame so the widget redraws.
        animationDrawable.d(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                invalidate();
            }
        });

        animationDrawable.c(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                // animatorListener is read on every callback, so it can be set or replaced after
                // construction.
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

    public <T> void addValueCallback(d.a.a.v.e_2 keyPath, T property, d.a.a.z.e_2<T> callback) {
        animationDrawable.f(keyPath, property, callback);
    }

    public boolean paused = false;
    public Animator.AnimatorListener animatorListener;
    public Handler handler = new Handler(Looper.getMainLooper());

    public void pause() {
        animationDrawable.M();
        paused = true;
    }

    /**
     * Scales the composition uniformly to fit inside the geometry. For example, a 400x200
     * composition in a 200x200 widget uses min(0.5, 1.0) = 0.5.
     */
    public final void applyComposition(d_2 composition) {
        animationDrawable.R(composition);
        Rect bounds = composition.b();
        float scaleX = (float) getGeometry().width() / (float) bounds.width();
        float scaleY = (float) getGeometry().height() / (float) bounds.height();
        float scale = Math.min(scaleX, scaleY);
        animationDrawable.l0(scale);

        C(true);
    }

    /**
     * The argument is marked with C(false) until loading finishes; the success listener then calls
     * applyComposition.
     */
    public void setComposition(m<d_2> result) {
        result.f(successListener);
        result.e(errorListener);

        C(false);
    }

    public void setMaxFrame(int maxFrame) {
        WatchfaceLog.logInfo("LottieWidget", "min frame = " + animationDrawable.B() + ", Max Frame: " + animationDrawable.z());
        WatchfaceLog.logInfo("LottieWidget", "current frame = " + animationDrawable.v() + " set maxFrame: " + maxFrame);
        animationDrawable.X(maxFrame);
    }

    public void setProgress(float progress) {
        WatchfaceLog.logInfo("LottieWidget", "current frame = " + animationDrawable.v() + " set progress: " + progress);
        animationDrawable.h0(progress);
    }

    public boolean isRunning() {
        return animationDrawable.K();
    }

    /**
     * After pause, resumes from the current frame instead of starting over.
     */
    public void start() {
        if (paused) {
            paused = false;
            animationDrawable.P();
        } else {
            animationDrawable.N();
        }
    }

    public void stop() {
        animationDrawable.r();
    }

    /**
     * The world matrix is applied inside save/restore so the transform does not leak to later
     * drawing on the canvas.
     */
    @Override
    public void v(Canvas canvas) {
        canvas.save();
        canvas.concat(getWorldMatrix());
        animationDrawable.draw(canvas);
        canvas.restore();
    }
}

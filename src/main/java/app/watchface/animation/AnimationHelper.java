/*
 * Runs a ValueAnimator from 0 to STEPS and turns its progress into listener calls. A state call
 * comes before it runs. Each new step brings the step number plus the hour and minute captured at
 * start. At the end comes a state call and then refreshDigits. The hour and minute come from the
 * preview model in preview mode, else from the live time model.
 */
package app.watchface.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import app.watchface.data.PreviewTimeModel;
import app.watchface.data.TimeModel;

import java.util.ArrayList;

/**
 * The wake-up transition of the time: over half a second the digits are redrawn in ten steps,
 * with a state call at the start and the end.
 */
public class AnimationHelper {
    public interface AnimationListener {
        void onAnimationStateChanged(boolean startAnimation, boolean isForwardAnimation, ArrayList<Animator> animators);

        void onIndexChanged(int index);

        void onHourChanged(int hour);

        void onMinuteChanged(int minute);

        void refreshDigits();
    }

    public static final int STEPS = 10;
    public static final long DURATION_MS = 500;

    public AnimationListener listener;
    public ValueAnimator animator;
    public int index;

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    public void start(TimeModel timeModel, PreviewTimeModel previewTime, boolean isPreview) {
        // Ending a running transition fires its end calls first, so the listener sees one
        // transition finish before the next starts.
        stop();
        // The time is read once here, so a minute change during the transition does not reach the
        // step calls.
        final int hour = isPreview ? previewTime.getHour() : timeModel.getHour();
        final int minute = isPreview ? previewTime.getMinute() : timeModel.getMinute();
        final ArrayList<Animator> animators = new ArrayList<>();
        animator = ValueAnimator.ofInt(0, STEPS);
        animator.setDuration(DURATION_MS);
        animators.add(animator);
        index = 0;
        animator.addUpdateListener(animation -> {
            int step = (Integer) animation.getAnimatedValue();
            // Updates arrive per frame and may repeat a step; only a new step calls the listener,
            // so values 0, 0, 1, 1, 2 give calls for 1 and 2. Step 0 itself is never reported,
            // since index starts at 0.
            if (step != index && listener != null) {
                index = step;
                listener.onIndexChanged(step);
                listener.onHourChanged(hour);
                listener.onMinuteChanged(minute);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    // False for startAnimation marks the transition as finished; it receives the
                    // same animator list that the start call received.
                    listener.onAnimationStateChanged(false, true, animators);
                    listener.refreshDigits();
                }
            }
        });
        if (listener != null) {
            listener.onAnimationStateChanged(true, true, animators);
        }
        animator.start();
    }

    /** Ends a running transition at once, with its end call. */
    public void stop() {
        if (isRunning()) {
            animator.end();
        }
    }
}

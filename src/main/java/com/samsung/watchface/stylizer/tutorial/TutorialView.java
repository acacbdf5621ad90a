package com.samsung.watchface.stylizer.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The editor's first-run tutorial: a dim cover that asks for a turn of the bezel. One turn moves
 * it to its last stage, DONE, and calls the finish callback.
 */
public class TutorialView extends View {
    public enum ViState {
        TUTORIAL_VI_NONE,
        TUTORIAL_VI_ROTATE,
        TUTORIAL_VI_DONE,
    }

    public ViState viState = ViState.TUTORIAL_VI_NONE;
    public Runnable onTutorialFinished;

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        viState = ViState.TUTORIAL_VI_ROTATE;
        invalidate();
    }

    public ViState getViState() {
        return viState;
    }

    public void setOnTutorialFinished(Runnable callback) {
        onTutorialFinished = callback;
    }

    /**
     * Only ROTATE moves to DONE, and NONE and DONE are left alone, so the callback runs at most
     * once per start().
     */
    public void changeViStage() {
        if (viState == ViState.TUTORIAL_VI_ROTATE) {
            viState = ViState.TUTORIAL_VI_DONE;
            invalidate();
            // The callback is optional. State and redraw come first, so the callback already sees
            // DONE.
            if (onTutorialFinished != null) {
                onTutorialFinished.run();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only ROTATE draws the cover, black at alpha 160 of 255; NONE and DONE leave the view
        // see-through.
        if (viState == ViState.TUTORIAL_VI_ROTATE) {
            canvas.drawColor(Color.argb(160, 0, 0, 0));
        }
    }
}

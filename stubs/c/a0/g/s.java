package c.a0.g;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.icu.util.Calendar;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.Collection;

/**
 * Stand-in for the watch-face host library's renderer: it owns the surface, and an invalidate asks
 * for one frame on the main thread.
 */
public abstract class s {
    public final SurfaceHolder holder;
    public final Object userStyleRepository;
    public final c0 watchState;
    public final Handler frameHandler = new Handler(Looper.getMainLooper());
    public boolean framePending = false;
    public boolean destroyed = false;
    public Collection<?> contentDescriptionLabels;

    public s(SurfaceHolder holder, Object userStyleRepository, c0 watchState) {
        this.holder = holder;
        this.userStyleRepository = userStyleRepository;
        this.watchState = watchState;
    }

    public abstract void renderFrame();

    /** Invalidate: asks for a frame; several asks before it is drawn give one frame. */
    public void m() {
        if (framePending || destroyed) {
            return;
        }
        framePending = true;
        frameHandler.post(() -> {
            framePending = false;
            if (!destroyed) {
                renderFrame();
            }
        });
    }

    /** onDestroy. */
    public void n() {
        destroyed = true;
    }

    /** Sets the extra content-description labels the system reads out. */
    public void q(Collection<?> labels) {
        contentDescriptionLabels = labels;
    }

    /** Canvas renderer: draws each frame on the surface's canvas. */
    public abstract static class b_2 extends s {
        public final int canvasType;
        public final long interactiveUpdateDelayMs;

        public b_2(SurfaceHolder holder, Object userStyleRepository, c0 watchState, int canvasType,
                   long interactiveUpdateDelayMs) {
            super(holder, userStyleRepository, watchState);
            this.canvasType = canvasType;
            this.interactiveUpdateDelayMs = interactiveUpdateDelayMs;
        }

        public abstract void v(Canvas canvas, Rect bounds, Calendar calendar);

        public abstract void x(Canvas canvas, Rect bounds, Calendar calendar);

        @Override
        public void renderFrame() {
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                v(canvas, holder.getSurfaceFrame(), Calendar.getInstance());
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /** OpenGL renderer; this project draws on a canvas and never makes one. */
    public abstract static class c_2 extends s {
        public static class b_2 extends Exception {
            public b_2(String message) {
                super(message);
            }
        }

        public c_2(SurfaceHolder holder, Object userStyleRepository, c0 watchState) {
            super(holder, userStyleRepository, watchState);
        }

        /** Sets up the OpenGL context. */
        public abstract void D() throws b_2;
    }
}

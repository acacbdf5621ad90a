/*
 * Builds the watch face asynchronously for the framework's `m` call. The subclass supplies the
 * renderer, the watch face and the face type, and the pieces are wrapped in a `v` result. The
 * returned future is already complete when the renderer reports ready. Otherwise a `ReadyTimeout`
 * listens for readiness and also posts itself on the main-looper handler. Whichever comes first,
 * the ready callback or the 4000 ms timeout, cancels the other and completes the future with the
 * same result.
 */
package app.resources3;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import app.watchface.mode.DisplayMode;
import app.watchface.system.ReadyListener;
import app.watchface.system.WatchfaceLog;

import c.a0.g.c0;
import c.a0.g.l;
import c.a0.g.s;
import c.a0.g.v;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;

public abstract class BaseWatchFaceService extends l {

    /**
     * Main-looper handler that `ReadyTimeout` posts itself to, so the timeout body runs on the
     * main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 4 seconds, which is 4000 ms: the longest the returned future waits for the renderer before
     * completing anyway.
     */
    public static final long readyTimeoutMs = TimeUnit.SECONDS.toMillis(4);

    public BaseWatchFaceService() {
        super();
    }

    /**
     * Maps `engineState.g()` true to the headless mode and false to `NORMAL`.
     */
    public static DisplayMode modeOf(c0 engineState) {
        if (engineState.g()) {
            return DisplayMode.ANDROIDX_HEADLESS;
        } else {
            return DisplayMode.NORMAL;
        }
    }

    public abstract WatchFaceRenderer createRenderer(c0 engineState);
    public abstract s createWatchFace(WatchFaceRenderer renderer, SurfaceHolder holder, c0 engineState);
    public abstract int getFaceType();

    @Override
    public ListenableFuture<v> m(SurfaceHolder holder, c0 engineState) {
        WatchfaceLog.logDebug("BaseWatchFaceService", "BEGIN createWatchFaceFuture");

        WatchFaceRenderer renderer = createRenderer(engineState);
        // A failure in `initialize` is only printed; construction goes on with the renderer in
        // whatever state it reached.
        try {
            renderer.initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }

        s watchFace = null;
        try {
            // If this throws s.c_2.b_2, the future fails with it.
            watchFace = createWatchFace(renderer, holder, engineState);
            // Only watch faces of type `s.c_2` get the extra `D()` call before being wrapped.
            if (watchFace instanceof s.c_2) {
                ((s.c_2) watchFace).D();
            }
        } catch (s.c_2.b_2 e) {
            e.printStackTrace();
            return Futures.immediateFailedFuture(e);
        }


        final v result = new v(getFaceType(), renderer.getUserStyleRepository(), watchFace, renderer.getComplicationsManager());

        // `n(renderer)` is applied only in the non-headless case, the one `modeOf` maps to
        // `NORMAL`.
        if (!engineState.g()) {
            result.n(renderer);
        }

        if (renderer.isReady()) {
            WatchfaceLog.logDebug("BaseWatchFaceService", "END createWatchFaceFuture");
            return Futures.immediateFuture(result);
        } else {
            WatchfaceLog.logDebug("BaseWatchFaceService", "PENDING createWatchFaceFuture");
            final SettableFuture<v> future = SettableFuture.create();

            // The result object is built before waiting, so a timeout hands out the same instance
            // a ready signal would.
            new ReadyTimeout(future, result, renderer).startTimeout();

            return future;
        }
    }

    public static Handler getHandler(BaseWatchFaceService service) { return service.handler; }

    public static long getReadyTimeoutMs() { return readyTimeoutMs; }

    // Completes the future once the renderer is ready, or anyway after the timeout.
    public class ReadyTimeout implements ReadyListener, Runnable {
        public SettableFuture<v> readyFuture;
        public WatchFaceRenderer renderer;
        public v watchFace;

        public ReadyTimeout(SettableFuture<v> readyFuture, v watchFace, WatchFaceRenderer renderer) {
            this.readyFuture = readyFuture;
            this.watchFace = watchFace;
            this.renderer = renderer;
        }

        /**
         * Registers for readiness first, then arms the 4000 ms fallback; both paths end in
         * `cancelTimeout` plus `completeFuture`.
         */
        public void startTimeout() {
            renderer.addReadyListener(this);
            getHandler(BaseWatchFaceService.this).postDelayed(this, getReadyTimeoutMs());
        }

        /**
         * Undoes both registrations, so once one path has fired the other no longer reaches this
         * object.
         */
        public void cancelTimeout() {
            getHandler(BaseWatchFaceService.this).removeCallbacks(this);
            renderer.removeReadyListener(this);
        }

        public final void completeFuture() {
            readyFuture.set(watchFace);
        }

        @Override
        public void onReady() {
            WatchfaceLog.logDebug("BaseWatchFaceService", "watchface is ready now!!");
            cancelTimeout();
            completeFuture();
        }

        @Override
        public void run() {
            WatchfaceLog.logDebug("BaseWatchFaceService", "watchface loading is not finished for " + getReadyTimeoutMs() + "(ms)!! set immediately!!");

            cancelTimeout();
            completeFuture();
        }
    }

}

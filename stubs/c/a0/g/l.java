package c.a0.g;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.SurfaceHolder;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the watch-face host library's watch-face service. The system binds it and asks
 * {@link #m} for the face once it has a surface and a watch state; the binder to the system
 * itself is outside this project.
 */
public abstract class l extends Service {
    public static final int WATCH_FACE_TYPE_DIGITAL = 0;

    public abstract ListenableFuture<v> m(SurfaceHolder holder, c0 watchState);

    @Override
    public IBinder onBind(Intent intent) {
        // This stub returns null, so no client can bind to it, whereas the system has to bind the
        // real service to ask it for the face.
        return null;
    }
}

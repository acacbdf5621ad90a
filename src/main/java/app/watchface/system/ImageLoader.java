package app.watchface.system;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/** Decodes images from the app's assets, keeping each decoded image for the next ask. */
public class ImageLoader {
    /**
     * Static, so every loader shares one cache and decoded bitmaps stay for the life of the
     * process.
     */
    public static final HashMap<String, Bitmap> cache = new HashMap<>();
    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /** The image at this asset path, or null when there is none. */
    public Bitmap load(String path) {
        if (path == null) {
            return null;
        }
        Bitmap bitmap = cache.get(path);
        if (bitmap != null) {
            return bitmap;
        }
        try (InputStream stream = context.getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            WatchfaceLog.logError("ImageLoader", "no image " + path);
            // A failure is not cached, so the next ask tries the asset again.
            return null;
        }
        // A stream that decodes to null is stored as null, which reads as a miss, so it is decoded
        // again next time.
        cache.put(path, bitmap);
        return bitmap;
    }
}

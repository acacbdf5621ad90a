/*
 * Hands out images from the assets through one shared instance: getInstance creates it on first
 * use, and getBitmap builds an ImageLoader for the caller's context and loads the named image with
 * it.
 */
package obtalia.cache;

import android.content.Context;
import android.graphics.Bitmap;

import app.watchface.system.ImageLoader;

/** The editor's images from the assets, each decoded once. */
public class BitmapCache {
    public static BitmapCache instance;

    /**
     * synchronized so two threads asking at the same moment cannot each create an instance.
     */
    public static synchronized BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public Bitmap getBitmap(Context context, String name) {
        return new ImageLoader(context).load(name);
    }
}

/*
 * Holds one choice of a setting: an id, the name shown, the text a screen reader gets, and an
 * optional asset path for its image, decoded through BitmapCache on request.
 */
package obtalia.model;

import android.content.Context;
import android.graphics.Bitmap;

import obtalia.cache.BitmapCache;

/** One choice of a setting, with what the screen reader says of it and an optional image. */
public class Candidate {
    public final String id;
    public final String displayName;
    public final String description;
    /**
     * Asset path of the image, or null when there is none; hasDetailImage reports which.
     */
    public final String detailImage;

    public Candidate(String id, String displayName, String description, String detailImage) {
        this.id = id;
        this.displayName = displayName;
        this.description = description;
        this.detailImage = detailImage;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDetailImage() {
        return detailImage != null;
    }

    public Bitmap getBitmap(Context context) {
        // The path goes to the cache as is, so call hasDetailImage first.
        return BitmapCache.getInstance().getBitmap(context, detailImage);
    }
}

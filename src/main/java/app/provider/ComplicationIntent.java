/*
 * Stores a slot's data as intent extras under the four EXTRA_ keys: the entries as a list of
 * bundles, the title as a resource id plus the package that owns it, and an icon.
 */
package app.provider;

import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.ArrayList;

/** Writes a slot's entries, title and icon into the extras the slot carries to the editor. */
public final class ComplicationIntent {
    public static final String EXTRA_COMPLICATIONS = "complications";
    public static final String EXTRA_TITLE_RES = "title_res";
    public static final String EXTRA_TITLE_PACKAGE = "title_package";
    public static final String EXTRA_ICON = "icon";

    public static void putComplications(Intent intent, ComplicationEntry[] entries) {
        // Each entry becomes one bundle in array order; an empty array still puts an empty list
        // under the key.
        ArrayList<Bundle> bundles = new ArrayList<>();
        for (ComplicationEntry entry : entries) {
            bundles.add(entry.toBundle());
        }
        intent.putParcelableArrayListExtra(EXTRA_COMPLICATIONS, bundles);
    }

    public static void putTitle(Intent intent, int titleRes, String packageName) {
        intent.putExtra(EXTRA_TITLE_RES, titleRes);
        intent.putExtra(EXTRA_TITLE_PACKAGE, packageName);
    }

    public static void putIcon(Intent intent, Icon icon) {
        intent.putExtra(EXTRA_ICON, icon);
    }
}

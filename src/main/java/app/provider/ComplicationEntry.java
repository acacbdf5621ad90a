/*
 * A fixed record of one complication choice; toBundle writes every field under its own string key
 * so the entry can travel inside an intent's extras.
 */
package app.provider;

import android.graphics.drawable.Icon;
import android.os.Bundle;

/** One complication the editor offers for a slot: its id, images, names and icons. */
public class ComplicationEntry {
    public final String id;
    public final String activeIcon;
    public final String ambientIcon;
    public final int nameRes;
    public final int appNameRes;
    public final Icon icon;
    public final Icon appIcon;
    public final String description;
    public final String packageName;

    public ComplicationEntry(String id, String activeIcon, String ambientIcon, int nameRes, int appNameRes,
                             Icon icon, Icon appIcon, String description, String packageName) {
        this.id = id;
        this.activeIcon = activeIcon;
        this.ambientIcon = ambientIcon;
        this.nameRes = nameRes;
        this.appNameRes = appNameRes;
        this.icon = icon;
        this.appIcon = appIcon;
        this.description = description;
        this.packageName = packageName;
    }

    /**
     * A reader must use these keys: id, active_icon, ambient_icon, name_res, app_name_res, icon,
     * app_icon, description and package. The two Icons go in as Parcelables, and a null string or
     * icon is stored as a null value under its key.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("active_icon", activeIcon);
        bundle.putString("ambient_icon", ambientIcon);
        bundle.putInt("name_res", nameRes);
        bundle.putInt("app_name_res", appNameRes);
        bundle.putParcelable("icon", icon);
        bundle.putParcelable("app_icon", appIcon);
        bundle.putString("description", description);
        bundle.putString("package", packageName);
        return bundle;
    }
}

/*
 * Keeps whether the editor's tutorial was shown in a private SharedPreferences file: load copies
 * the stored flag into a field, isTutorialShown reads that field, and setTutorialShown updates
 * both.
 */
package obtalia.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the editor's tutorial was shown, kept across starts. */
public class TutorialPrefs {
    public static final String KEY = "tutorial_shown";
    public final SharedPreferences preferences;
    /**
     * Stays false until load runs, so isTutorialShown before load reports false even if the flag
     * was stored.
     */
    public boolean shown = false;

    public TutorialPrefs(Context context) {
        preferences = context.getSharedPreferences("obtalia_tutorial", Context.MODE_PRIVATE);
    }

    public void load() {
        shown = preferences.getBoolean(KEY, false);
    }

    public boolean isTutorialShown() {
        return shown;
    }

    public void setTutorialShown(boolean shown) {
        this.shown = shown;
        // apply writes to disk in the background, while the field is updated at once, so reads in
        // this process see the new value straight away.
        preferences.edit().putBoolean(KEY, shown).apply();
    }
}

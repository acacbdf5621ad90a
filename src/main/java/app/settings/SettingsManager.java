package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SemSystemProperties;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The face's settings. The settings file (an asset) names each setting and the values it offers;
 * a result file gives the default selections, chosen per device variant where one matches. The
 * selections are kept in shared preferences named after the settings file, so the next start and
 * every other manager of the same file read them; an observing manager hears another's save.
 */
public class SettingsManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    public interface SettingsListener {
        void refreshSelections(List<String> keys);
    }

    /** A device variant (model and colour code) and the result file it uses. */
    public static class ResultEntry {
        public final String label;
        public final String resultFile;
        public final String modelCode;
        public final String colorCode;

        public ResultEntry(String label, String resultFile, String modelCode, String colorCode) {
            this.label = label;
            this.resultFile = resultFile;
            this.modelCode = modelCode;
            this.colorCode = colorCode;
        }

        /** The device's model name holds the model code and its colour code is this one. */
        public boolean matchesDevice() {
            // The model code need only appear inside the model name, while the colour code must
            // equal the property exactly.
            return SemSystemProperties.get(MODEL_PROPERTY, "").contains(modelCode)
                    && colorCode.equals(SemSystemProperties.get(COLOR_PROPERTY, ""));
        }
    }

    public static final String MODEL_PROPERTY = "ro.product.model";
    public static final String COLOR_PROPERTY = "ro.product.colorcode";

    public Context context;
    public String settingsFile;
    public String result;
    public List<ResultEntry> resultEntries = new ArrayList<>();
    /** Setting id to the values it offers, in file order. */
    public final LinkedHashMap<String, List<String>> settings = new LinkedHashMap<>();
    /**
     * Setting id to its selected value; values get in only through select, so each is one the
     * setting offers.
     */
    public final LinkedHashMap<String, String> selections = new LinkedHashMap<>();
    public final ArrayList<SettingsListener> listeners = new ArrayList<>();
    public SharedPreferences preferences;
    public boolean observing = false;

    /** result is a result file's asset name, or result XML itself. */
    public SettingsManager(Context context, String settingsFile, String result) {
        this.context = context;
        this.settingsFile = settingsFile;
        this.result = result;
        // Named after the settings file, so every manager of the same file shares the saved
        // selections.
        this.preferences = context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE);
    }

    public void setResultEntries(List<ResultEntry> entries) {
        resultEntries = entries;
    }

    /** Reads the settings, the defaults of the result for this device, then the saved selections. */
    public void load() throws IOException, XmlPullParserException {
        // A reload starts from nothing; a setting that neither the result nor the preferences
        // select stays unselected.
        settings.clear();
        selections.clear();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(open(settingsFile), "UTF-8");
        String setting = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // Every value must follow a setting tag and is added to the latest one; a repeated
            // setting id replaces that setting's earlier value list.
            if (event == XmlPullParser.START_TAG && parser.getName().equals("setting")) {
                setting = parser.getAttributeValue(null, "id");
                settings.put(setting, new ArrayList<>());
            } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                settings.get(setting).add(parser.getAttributeValue(null, "id"));
            }
        }
        parser = Xml.newPullParser();
        // Text that starts with '<' after trimming is the result XML itself; anything else is an
        // asset name, possibly replaced by a device variant's file.
        if (result.trim().startsWith("<")) {
            parser.setInput(new StringReader(result));
        } else {
            parser.setInput(open(resultFile()), "UTF-8");
        }
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getName().equals("item")) {
                // Defaults pass through select, so an item naming an unknown setting or value is
                // ignored, and a later item for the same setting wins.
                select(parser.getAttributeValue(null, "setting"), parser.getAttributeValue(null, "value"));
            }
        }
        // Saved selections come last and override the defaults; a missing or no longer offered
        // value keeps the default.
        for (String key : settings.keySet()) {
            select(key, preferences.getString(key, null));
        }
    }

    /** The result file of the first entry that matches this device, else the given one. */
    public final String resultFile() {
        // Entries are tried in list order and the first match wins; with no match result is used
        // as the asset name.
        for (ResultEntry entry : resultEntries) {
            if (entry.matchesDevice()) {
                return entry.resultFile;
            }
        }
        return result;
    }

    public final InputStream open(String asset) throws IOException {
        return context.getAssets().open(asset);
    }

    public void save() {
        SharedPreferences.Editor editor = preferences.edit();
        // Only selected settings are written; a setting without a selection keeps whatever was
        // stored before.
        for (String key : selections.keySet()) {
            editor.putString(key, selections.get(key));
        }
        // commit writes before returning, and managers observing the same file are told of each
        // changed key.
        editor.commit();
    }

    public String getValue(String key) {
        return selections.get(key);
    }

    /** The index of the selected value of the setting at this position. */
    public int getIndex(int settingIndex) {
        // settingIndex counts settings in file order, e.g. the third setting is 2. Gives -1 when
        // the setting has no selection; an index past the end throws.
        String key = new ArrayList<>(settings.keySet()).get(settingIndex);
        return settings.get(key).indexOf(selections.get(key));
    }

    /** The values a setting offers, or none for an unknown setting. */
    public List<String> getValues(String key) {
        List<String> values = settings.get(key);
        return values == null ? Collections.<String>emptyList() : values;
    }

    /** Selects a value the setting offers; anything else is refused and the old value kept. */
    public boolean select(String key, String value) {
        // An unknown key offers no values, so every select for it fails.
        if (!getValues(key).contains(value)) {
            return false;
        }
        selections.put(key, value);
        return true;
    }

    public void setObserving(boolean observing) {
        // Registers or unregisters only on a real change, so repeating a flag does nothing.
        // SharedPreferences keeps listeners weakly, so this manager must stay referenced to keep
        // hearing.
        if (observing && !this.observing) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        } else if (!observing && this.observing) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
        this.observing = observing;
    }

    public void addListener(SettingsListener listener) {
        // Each listener is kept once; adding it again does nothing.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SettingsListener listener) {
        listeners.remove(listener);
    }

    /** A selection saved elsewhere is taken over, and the listeners re-apply it. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        String value = sharedPreferences.getString(key, null);
        // Ignored: a removed key, a value already held, which includes this manager's own save,
        // and a value the setting does not offer.
        if (value == null || value.equals(getValue(key)) || !select(key, value)) {
            return;
        }
        // Listeners hear only the changed key, over a copy so they may remove themselves.
        for (SettingsListener listener : new ArrayList<>(listeners)) {
            listener.refreshSelections(Collections.singletonList(key));
        }
    }
}

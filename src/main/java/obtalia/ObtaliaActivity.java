/*
 * Hosts the style editor over the face's settings. onCreate binds the view model's responses to
 * onResponse and attaches ObtaliaMainFragment at once; through ObtaliaHost, prepare then loads the
 * settings and initialize gives the fragment this listener and the pages, in that order, since
 * selections() reads the loaded settings. Each setting key becomes one Selection holding one
 * CandidateGroup whose candidates are that key's values. A chosen candidate is written into the
 * settings under its key, save stores them, and both the close response and dismiss close the
 * fragment.
 */
package obtalia;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.watchface.stylizer.stylize.EffectItem;

import app.dorlevan.DorleVanWatchFace;
import app.settings.SettingsManager;
import app.watchface.system.WatchfaceLog;

import obtalia.fragment.ObtaliaMainFragment;
import obtalia.model.Candidate;
import obtalia.model.CandidateGroup;
import obtalia.model.Selection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The face's style editor: a page per setting of the face, its values as candidates. A chosen
 * candidate is selected in the face's settings; save stores them (the face hears it) and the
 * editor's close response closes it, dismiss closes.
 */
public class ObtaliaActivity extends FragmentActivity implements ObtaliaHost, ObtaliaListener {
    /**
     * Settings file name handed to SettingsManager in prepare, next to RESULT; a failed read is
     * reported under this name.
     */
    public static final String SETTINGS = "com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService_settings.xml";
    public static final String RESULT = "com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService_result.xml";
    /**
     * The only text onResponse treats as the order to close. It is compared with equals, so any
     * other text, even a near match, is announced instead.
     */
    public static final String CLOSE_RESPONSE = "Response:Obtalia:CloseFragment:OkButton";
    /** The right complication's slot on the face, in the editor's 360-unit coordinates. */
    public static final Rect SLOT_RECT = new Rect(250, 124, 331, 234);

    public SettingsManager settings;
    public ObtaliaMainFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is bound to this activity's lifecycle, so LiveData delivers responses only
        // while the activity is at least started and removes the observer on destroy.
        new ViewModelProvider(this).get(ObtaliaViewModel.class).response.observe(this, this::onResponse);
        fragment = ObtaliaMainFragment.newInstance();
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns; every later callback goes through this fragment field.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Override
    public void prepare() {
        settings = new SettingsManager(this, SETTINGS, RESULT);
        settings.setResultEntries(DorleVanWatchFace.resultEntries);
        // Both I/O and XML parse failures of load are rethrown unchecked, so the editor cannot go
        // on without readable settings.
        try {
            settings.load();
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalStateException("cannot read " + SETTINGS, e);
        }
    }

    @Override
    public void initialize() {
        // selections() reads settings, so prepare must have run first; otherwise it fails on a
        // null settings field.
        fragment.setListener(this);
        fragment.loadSelection(selections());
    }

    /** A page per setting; a complication candidate shows the face's icon for it where one exists. */
    public final ArrayList<Selection> selections() {
        ArrayList<Selection> pages = new ArrayList<>();
        // One page per key of the loaded settings map, in that map's iteration order.
        for (String key : settings.settings.keySet()) {
            ArrayList<Candidate> candidates = new ArrayList<>();
            for (String value : settings.getValues(key)) {
                // The icon path drops one leading "circle_": "circle_hiking" becomes
                // "icon/active_ic_hiking.png"; a value without the prefix is used whole.
                String icon = "icon/active_ic_" + value.replaceFirst("^circle_", "") + ".png";
                // The value is both id and display name. The description is key and value joined
                // by a space, e.g. "complication-right circle_hiking". The image is null when the
                // icon is not among the assets.
                Candidate candidate = new Candidate(value, value, key + " " + value, hasAsset(icon) ? icon : null);
                candidates.add(candidate);
                // The fragment is told each description, keyed by candidate id, as it is built;
                // onCreate makes sure the fragment already exists.
                fragment.setCandidateDescription(candidate.getId(), candidate.getDescription());
            }
            // Keys beginning with "complication", such as "complication-right", frame only the
            // slot; every other key frames the whole 360 by 360 face.
            boolean complication = key.startsWith("complication");
            // The selected index is the current value's position among the key's values. indexOf
            // gives -1 when the stored value is not offered, and Math.max turns that into 0, the
            // first candidate.
            CandidateGroup group = new CandidateGroup(key, complication ? SLOT_RECT : new Rect(0, 0, 360, 360),
                    false, candidates, Math.max(0, settings.getValues(key).indexOf(settings.getValue(key))));
            // Each page wraps exactly this one group and changes candidates by scroll.
            pages.add(new Selection(key, key, Selection.ActionType.CHANGE_CANDIDATE_BY_SCROLL,
                    new EffectItem("effect/dim_bg.png", Color.BLACK, EffectItem.EffectType.EFFECT_GETTING_DARKER),
                    new EffectItem("effect/dim_item.png", Color.BLACK, EffectItem.EffectType.EFFECT_NONE),
                    new ArrayList<>(Arrays.asList(group))));
        }
        return pages;
    }

    /**
     * Only the top level of the assets' icon folder is listed. The path must begin with "icon/",
     * since its first five characters are cut off: "icon/active_ic_hiking.png" is looked up as
     * "active_ic_hiking.png". The folder is listed again on every call, once per candidate.
     */
    public final boolean hasAsset(String path) {
        try {
            List<String> names = Arrays.asList(getAssets().list("icon"));
            return names.contains(path.substring("icon/".length()));
        } catch (IOException e) {
            // A folder that cannot be listed counts as not holding the asset, so the candidate
            // simply gets no image.
            return false;
        }
    }

    @Override
    public void onCandidateSelected(String selectionId, String groupId, String candidateId) {
        // selections() builds pages with the setting key as selection id and the value as
        // candidate id, so this writes the value under its key.
        settings.select(selectionId, candidateId);
    }

    @Override
    public void onCandidateClicked(String selectionId, String groupId, String candidateId) {
        fragment.sendCandidateText(selectionId, groupId, candidateId);
    }

    @Override
    public void onSelectionPageChanged(String selectionId, String groupId, String candidateId) {
        // A page change is only logged; nothing else reacts to it.
        WatchfaceLog.logInfo("ObtaliaActivity", "page " + selectionId);
    }

    /** The editor's responses: the close response closes it; any other is a candidate's text, read out. */
    public final void onResponse(String text) {
        // With the constant on the left, a null response cannot throw here and falls to the
        // announce branch.
        if (CLOSE_RESPONSE.equals(text)) {
            fragment.close();
        } else {
            // Announced through the window's decor view so an active screen reader speaks it.
            getWindow().getDecorView().announceForAccessibility(text);
        }
    }

    @Override
    public void onSaveClicked() {
        // Save stores the settings but does not close; closing waits for CLOSE_RESPONSE in
        // onResponse.
        settings.save();
    }

    @Override
    public void onDismiss() {
        // Dismiss closes at once and never calls save.
        fragment.close();
    }
}

/*
 * Tests the settings manager against result XML files that share one prefix. Each test builds a
 * fresh manager through load. load registers two per-variant result entries and then calls load,
 * so a test sees the values in force for the current model and color properties. The tests cover
 * refusing unknown selections, passing saved selections from one manager to another and to
 * observers, and picking a result file by device variant.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SettingsManagerTest {
    private static final String PREFIX = "com.samsung.android.watch.watchface.digitalfont.DorleVanWatchFaceService";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * result is passed through as given: a result file name in most calls, or the bare "<result/>"
     * text in the second test.
     */
    private SettingsManager load(String result) throws Exception {
        SettingsManager settings = new SettingsManager(context, PREFIX + "_settings.xml", result);
        // Each entry pairs a name with its own result file, a model code and a color code; the
        // third test sets color ZG, which matches the Green entry.
        settings.setResultEntries(Arrays.asList(
                new SettingsManager.ResultEntry("Black", PREFIX + "_result_87_ZK.xml", "R87", "ZK"),
                new SettingsManager.ResultEntry("Green", PREFIX + "_result_87_ZG.xml", "R87", "ZG")));
        settings.load();
        return settings;
    }

    @Test
    public void selectRefusesAnUnknownValueAndKeepsTheOld() throws Exception {
        SettingsManager settings = load(PREFIX + "_result.xml");
        assertEquals("color_1", settings.getValue("color"));
        assertEquals("circle_2dots", settings.getValue("complication-right"));
        // Both a value outside the color list and a key that is not a setting ("size") return
        // false rather than throwing, and the old value is kept.
        assertFalse(settings.select("color", "color_65"));
        assertFalse(settings.select("size", "big"));
        assertEquals("color_1", settings.getValue("color"));
        assertTrue(settings.select("color", "color_9"));
        // color_9 is expected at position 8, so getIndex(0) gives the zero-based position of the
        // selection in setting 0, the color.
        assertEquals(8, settings.getIndex(0));
    }

    @Test
    public void savedSelectionsAreReadByTheNextManagerAndReachObservers() throws Exception {
        SettingsManager face = load(PREFIX + "_result.xml");
        // Only this manager observes; the editor manager below does the writing, as two processes
        // would.
        face.setObserving(true);
        List<?>[] heard = new List<?>[1];
        face.addListener(keys -> heard[0] = keys);

        SettingsManager editor = load(PREFIX + "_result.xml");
        editor.select("complication-right", "circle_hiking");
        editor.save();
        // The observer hears only the key whose selection changed, not every key.
        assertEquals(Arrays.asList("complication-right"), heard[0]);
        assertEquals("circle_hiking", face.getValue("complication-right"));
        // A third manager with no result file of its own still reads circle_hiking, so the saved
        // selection outlives both earlier managers.
        assertEquals("circle_hiking", load("<result/>").getValue("complication-right"));
    }

    @Test
    public void theDeviceVariantPicksItsResultFile() throws Exception {
        ShadowSystemProperties.override(SettingsManager.MODEL_PROPERTY, "SM-R870");
        ShadowSystemProperties.override(SettingsManager.COLOR_PROPERTY, "ZG");
        assertEquals("color_27", load(PREFIX + "_result.xml").getValue("color"));
        // ZZ matches neither entry's color code, so the default result file's color_1 applies
        // again.
        ShadowSystemProperties.override(SettingsManager.COLOR_PROPERTY, "ZZ");
        assertEquals("color_1", load(PREFIX + "_result.xml").getValue("color"));
    }
}

/*
 * Tests that the monitor reports a ready system only when the setup-wizard flag is 1 and
 * sys.boot_completed is 1, and that it queries again when either one changes. query drives one
 * round. It asks for the state, waits on the monitor's executor, then drains the main looper so
 * any result posted back is applied before the asserts run. changes counts calls to the callback
 * handed to the monitor.
 */
package app.watchface.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SystemReadyMonitorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private int changes = 0;

    private SystemReadyMonitor query(SystemReadyMonitor monitor) throws Exception {
        monitor.requestState();
        // An empty task is submitted after the query's work and waited on for up to five seconds;
        // a TimeoutException fails the test.
        monitor.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return monitor;
    }

    @Test
    public void readyOnlyWhenSetupDoneAndBootCompleted() throws Exception {
        Settings.System.putInt(context.getContentResolver(), "setup_wizard_has_run", 0);
        ShadowSystemProperties.override("sys.boot_completed", "1");
        SystemReadyMonitor monitor = new SystemReadyMonitor(context, () -> changes++);
        monitor.start();
        query(monitor);
        // The boot property alone is not enough: with setup at 0 the status stays NOT_READY_YET.
        assertEquals(SystemReadyMonitor.ReadyStatus.NOT_READY_YET, monitor.state.status);
        assertFalse(monitor.isSystemReady());
        assertTrue(monitor.observerRegistered);

        // The setup flag turning on is seen through the observer's re-query.
        Settings.System.putInt(context.getContentResolver(), "setup_wizard_has_run", 1);
        query(monitor);
        assertTrue(monitor.isSystemReady());
        // Two callback calls by now, one for each query result the monitor delivered.
        assertEquals(2, changes);
        monitor.stop();
    }

    @Test
    public void setupDoneBeforeBootIsReadyOnceBootCompletes() throws Exception {
        Settings.System.putInt(context.getContentResolver(), "setup_wizard_has_run", 1);
        ShadowSystemProperties.override("sys.boot_completed", "0");
        SystemReadyMonitor monitor = new SystemReadyMonitor(context, () -> changes++);
        monitor.start();
        query(monitor);
        // status follows the setup flag alone and already reads READY, while isSystemReady also
        // needs boot_completed, which is still 0.
        assertEquals(SystemReadyMonitor.ReadyStatus.READY, monitor.state.status);
        assertFalse(monitor.isSystemReady());

        // Boot completing later is seen through the boot broadcast's re-query.
        ShadowSystemProperties.override("sys.boot_completed", "1");
        // The broadcast is delivered on the main looper; that starts a query on the executor,
        // whose result is posted back to the main looper, hence the idle, wait, idle order.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        monitor.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(monitor.isSystemReady());
        monitor.stop();
    }
}

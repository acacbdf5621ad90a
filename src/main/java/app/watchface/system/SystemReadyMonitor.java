/*
 * Tracks whether the device has finished setup and boot, and reports each change to a
 * StateListener. requestState sends a SetupWizardTask to a single-thread executor; the task reads
 * the boot-completed system property and the setup_wizard_has_run setting into a copy of the
 * current state and posts the result to a main-looper StateHandler. applyState then records it,
 * registers a settings observer or a boot receiver where the next change must come from, and
 * notifies the listener. start must run before requestState or stop, since it creates the
 * executor.
 */
package app.watchface.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SemSystemProperties;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SystemReadyMonitor {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context context;

    public interface StateListener {
        void onStateChanged();
    }

    public enum ReadyStatus {
        UNKNOWN,
        NOT_READY_YET,
        READY,
    }

    public static class ReadyState {
        public ReadyStatus status;
        public boolean bootCompleted;

        public ReadyState() {
            status = ReadyStatus.UNKNOWN;
            bootCompleted = false;
        }
        public ReadyState(ReadyState other) {
            status = other.status;
            bootCompleted = other.bootCompleted;
        }

        /**
         * Ready needs both parts together: setup finished and boot completed.
         */
        public boolean isReady() {
            return status == ReadyStatus.READY && bootCompleted;
        }

        /**
         * Field-wise equality lets applyState return early on results that change nothing;
         * hashCode uses the same two fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ReadyState.class != o.getClass()) {
                return false;
            }
            ReadyState state = (ReadyState) o;
            return state.bootCompleted == bootCompleted && state.status == status;
        }

        @Override
        public int hashCode() {
            return Objects.hash(status, bootCompleted);
        }
    }

    public StateListener listener = null;
    public ReadyState state = new ReadyState();

    public boolean observerRegistered = false;
    /**
     * Registered once setup is found not done; each change to the setting starts a new query, and
     * running on mainHandler keeps requestState on the main thread with applyState.
     */
    public ContentObserver setupWizardObserver =
            new ContentObserver(mainHandler) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    requestState();
                }

                @Override
                public boolean deliverSelfNotifications() {
                    return false;
                }
            };

    public boolean bootReceiverRegistered = false;
    /** Re-queries the state once boot has completed, for a setup that was done before it. */
    public BroadcastReceiver bootReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestState();
        }
    };

    public ExecutorService executor;
    public StateHandler stateHandler = new StateHandler(this);

    public SetupWizardTask pendingTask = null;

    public SystemReadyMonitor(Context context, StateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        // One worker with an unbounded queue, so queries run one at a time in submission order.
        executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>());
        requestState();
    }

    public void stop() {
        if (observerRegistered) {
            observerRegistered = false;
            context.getContentResolver().unregisterContentObserver(setupWizardObserver);
        }
        if (bootReceiverRegistered) {
            bootReceiverRegistered = false;
            context.unregisterReceiver(bootReceiver);
        }
        // remove all the messages
        stateHandler.removeMessages(1);
        // A task already running on the worker can still post after the queued messages are
        // removed; the stopped flag makes the handler drop such late results.
        stateHandler.deactivate();
        executor.shutdown();
    }

    public boolean isSystemReady() {
        return state.isReady();
    }

    public final void applyState(ReadyState newState) {
        // Cleared before the equality check, so even an unchanged result lets the next
        // requestState start a query.
        pendingTask = null;
        if (state.equals(newState)) {
            return;
        }

        if (state.status != newState.status) {
            WatchfaceLog.logDebug("SystemReadyMonitor", "SystemReady changed State[" + state.status + "] -> [" + newState.status + "]");
        }

        if (state.bootCompleted != newState.bootCompleted) {
            WatchfaceLog.logDebug("SystemReadyMonitor", "boot completed[" + state.bootCompleted + "] -> [" + newState.bootCompleted + "]");
        }

        // The observer is registered on the first result only, when the status moves from UNKNOWN
        // to NOT_READY_YET.
        if (state.status == ReadyStatus.UNKNOWN && newState.status == ReadyStatus.NOT_READY_YET) {
            // register a ContentObserver
            // watch for SETUP_WIZARD_HAS_RUN
            if (!observerRegistered) {
                WatchfaceLog.logDebug("SystemReadyMonitor", "Setup Wizard is not done yet!! register a ContentObserver!!");
                observerRegistered = true;
                Uri uri = Settings.System.getUriFor("setup_wizard_has_run");
                context.getContentResolver().registerContentObserver(uri, false, setupWizardObserver);
            }
        }

        // Setup is done but boot has not completed: only the boot broadcast tells when to read again.
        if (newState.status == ReadyStatus.READY && !newState.bootCompleted && !bootReceiverRegistered) {
            bootReceiverRegistered = true;
            context.registerReceiver(bootReceiver, new IntentFilter(Intent.ACTION_BOOT_COMPLETED));
        }

        // State is replaced before the listener runs, so isSystemReady called from onStateChanged
        // already sees the new value.
        state = newState;

        if (listener != null) {
            listener.onStateChanged();
        }
    }

    /**
     * While a query is outstanding pendingTask is non-null and further requests are dropped rather
     * than queued; applyState clears it when the result arrives.
     */
    public void requestState() {
        if (pendingTask == null) {
            WatchfaceLog.logDebug("SystemReadyMonitor", "request to get setup wizard state!!");

            pendingTask = new SetupWizardTask(context, stateHandler, state);
            executor.execute(pendingTask);
        }
    }

    public static class StateHandler extends Handler {
        /**
         * A weak reference keeps a queued message from holding the monitor alive; if it was
         * collected, the message does nothing.
         */
        public final WeakReference<SystemReadyMonitor> owner;
        public boolean stopped = false;

        public StateHandler(SystemReadyMonitor owner) {
            super(Looper.getMainLooper());
            this.owner = new WeakReference<SystemReadyMonitor>(owner);
        }

        public void deactivate() {
            stopped = true;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (stopped) {
                return;
            }

            SystemReadyMonitor monitor = owner.get();
            if (monitor == null) {
                return;
            }
            switch (msg.what) {
                case 1: {
                    ReadyState state = (ReadyState) msg.obj;
                    monitor.applyState(state);
                    break;
                }

            }
        }
    }

    public static class SetupWizardTask implements Runnable {

        public Context context;
        public StateHandler handler;
        public ReadyState state;

        public SetupWizardTask(Context context, StateHandler handler, ReadyState state) {
            this.context = context;
            this.handler = handler;
            // A copy, so the worker thread changes its own object while the main thread keeps
            // reading the monitor's state.
            this.state = new ReadyState(state);
        }

        private static final String BOOT_COMPLETED = "sys.boot_completed";

        @Override
        public void run() {
            WatchfaceLog.logDebug("SystemReadyMonitor", "Begin fetching SETUP_WIZARD_HAS_RUN!!");

            // Values that can no longer change, bootCompleted true or status READY, are not read
            // again. Example: starting from READY with bootCompleted false, only the property is
            // read, and "1" yields READY with bootCompleted true, which isReady accepts.
            if (!state.bootCompleted) {
                String boot_completed = SemSystemProperties.get(BOOT_COMPLETED);
                if (boot_completed != null && boot_completed.equals("1")) {
                    state.bootCompleted = true;
                }
            }

            if (state.status != ReadyStatus.READY) {
                try {
                    int done = Settings.System.getInt(context.getContentResolver(), "setup_wizard_has_run");
                    if (done == 0) {
                        state.status = ReadyStatus.NOT_READY_YET;
                    } else {
                        state.status = ReadyStatus.READY;
                    }
                } catch (Settings.SettingNotFoundException ex) {
                    WatchfaceLog.logError("SystemReadyMonitor", "failed to get SETUP_WIZARD_HAS_RUN!!");
                    state.status = ReadyStatus.NOT_READY_YET;
                }
            }

            // Code 1 is the only one StateHandler handles, and it carries this ReadyState copy as
            // obj.
            Message msg = handler.obtainMessage(1, state);
            handler.sendMessage(msg);
            WatchfaceLog.logDebug("SystemReadyMonitor", "Send SETUP_WIZARD_HAS_RUN to main thread!!");
        }
    }

}

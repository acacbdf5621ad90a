/*
 * Turns the ACTION_TIME_CHANGED broadcast into a call to each registered TimeChangeListener on the
 * main thread. The receiver posts message 1 to a main-looper handler, whose handling runs
 * notifyListeners. setContext must come before register and unregister, and listeners may remove
 * themselves or others while being notified.
 */
package app.watchface.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public class TimeChangedMonitor {
    public interface TimeChangeListener {
        void onTimeChanged();
    }

    public boolean registered = false;
    public Context context;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only time-set broadcasts are forwarded; posting keeps notification on the main
            // looper and lets cancelPending drop it before it runs.
            if (intent.getAction().equals(Intent.ACTION_TIME_CHANGED)) {
                handler.sendEmptyMessage(1);
            }
        }
    };
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                onTimeSet();
            }
        }
    };

    public ArrayList<TimeChangeListener> listeners = new ArrayList<>();
    public boolean notifying = false;

    public void addListener(TimeChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void removeListener(TimeChangeListener listener) {
        int index = listeners.indexOf(listener);
        if (index < 0) {
            return;
        }

        // During notification the slot is nulled instead of removed so the loop's indices stay
        // valid. Example: with [A,B,C], if A removes B, index 1 becomes null, the loop skips it
        // and still calls C, and the cleanup leaves [A,C].
        if (notifying) {
            listeners.set(index, null);
        } else {
            listeners.remove(index);
        }
    }

    public void cancelPending() {
        // remove all messages
        handler.removeMessages(1);
    }

    public final void notifyListeners() {
        notifying = true;
        // size is read on each pass, so a listener added during notification is called in the same
        // round.
        for (int i = 0; i < listeners.size(); i++) {
            TimeChangeListener listener = listeners.get(i);
            if (listener != null) {
                listener.onTimeChanged();
            }
        }
        // remove the empty slots
        while (listeners.remove(null)) ;
        notifying = false;
    }

    public final void onTimeSet() {
        notifyListeners();
    }

    public void register() {
        if (context == null) {
            WatchfaceLog.logError("TimeChangedMonitor", "context is null!!");
            return;
        }

        // Prevents the same receiver from being registered twice.
        if (registered) {
            return;
        }

        registered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        context.registerReceiver(receiver, filter);
    }

    public void unregister() {
        if (!registered) {
            return;
        }

        registered = false;
        context.unregisterReceiver(receiver);
    }
}

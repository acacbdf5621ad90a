/*
 * Keeps a Calendar set to the latest time, plus the 24-hour setting, and sends one event for each
 * field that changed. While connected, the TimeChangedMonitor calls onTimeChanged, which re-reads
 * the system clock; setTime can also be called directly with any time. onStart registers the
 * monitor and syncs at once. onStop unregisters the monitor and cancels its pending work.
 */
package app.watchface.data;

import android.content.Context;
import android.text.format.DateFormat;

import app.watchface.system.TimeChangedMonitor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The clock: the current time as the renderer's ticks and the time-set broadcast give it, with an
 * event for each field that changed.
 */
public class TimeModel extends BaseModel implements TimeChangedMonitor.TimeChangeListener {
    public final Calendar calendar = Calendar.getInstance();
    public boolean is24Hour;
    public final TimeChangedMonitor timeChangedMonitor = new TimeChangedMonitor();

    public TimeModel(Context context) {
        super(context);
        is24Hour = DateFormat.is24HourFormat(context);
        timeChangedMonitor.setContext(context);
        timeChangedMonitor.addListener(this);
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public boolean is24HourFormat() {
        return is24Hour;
    }

    @Override
    public void onStart() {
        timeChangedMonitor.register();
        setTime(System.currentTimeMillis());
    }

    @Override
    public void onStop() {
        timeChangedMonitor.unregister();
        timeChangedMonitor.cancelPending();
    }

    @Override
    public void onTimeChanged() {
        setTime(System.currentTimeMillis());
    }

    /** Moves the clock and tells listeners which fields changed. */
    public void setTime(long timeMillis) {
        // Reads the old fields before the calendar moves so each can be compared afterwards.
        int second = calendar.get(Calendar.SECOND);
        int minute = getMinute();
        int hour = getHour();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        boolean was24Hour = is24Hour;
        // The default zone is applied again on every update, so a zone change shows up in the next
        // call.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(timeMillis);
        is24Hour = DateFormat.is24HourFormat(context);

        ArrayList<HealthEventType> changed = new ArrayList<>();
        if (second != calendar.get(Calendar.SECOND)) changed.add(HealthEventType.SECOND);
        if (minute != getMinute()) changed.add(HealthEventType.MINUTE);
        if (hour != getHour()) changed.add(HealthEventType.HOUR_0_23);
        // Comparing the year as well as the day of year catches a date change even when the day
        // number repeats, such as a jump from 1 January to 1 January of the next year.
        if (day != calendar.get(Calendar.DAY_OF_YEAR) || year != calendar.get(Calendar.YEAR)) {
            changed.add(HealthEventType.YEAR_MONTH_DAY);
        }
        if (was24Hour != is24Hour) changed.add(HealthEventType.IS_24HOUR_MODE);
        // Each changed field gets its own event. A tick from 09:59:59 to 10:00:00 sends SECOND,
        // MINUTE and HOUR_0_23 separately, so a listener on all three is called three times.
        for (HealthEventType type : changed) {
            notifyListeners(new Event(type), new EventData());
        }
    }
}

/*
 * Tracks the default locale's country code and sends a LANGUAGE_COUNTRY_CODE event when it
 * changes. While connected, a locale-changed broadcast triggers refresh. onStart also refreshes,
 * so a change made while stopped is caught.
 */
package app.watchface.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Locale;

/** The country of the current locale, with an event when the locale changes it. */
public class LanguageModel extends BaseModel {
    public String countryCode = Locale.getDefault().getCountry();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public LanguageModel(Context context) {
        super(context);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public final void refresh() {
        String code = Locale.getDefault().getCountry();
        // Only a real change notifies. A broadcast that leaves the country the same, such as a
        // language switch within one country, sends nothing.
        if (!code.equals(countryCode)) {
            countryCode = code;
            notifyListeners(new Event(HealthEventType.LANGUAGE_COUNTRY_CODE), new EventData());
        }
    }

    @Override
    public void onStart() {
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        refresh();
    }

    @Override
    public void onStop() {
        context.unregisterReceiver(receiver);
    }
}

/*
 * Keeps a map from keys to string values with one selected key, and tells registered listeners the
 * new and previous value whenever the selection moves to a different key. A nested builder
 * collects the context, the initial key and the key/value pairs. The source then uses the
 * builder's map object itself, not a copy, and drops the context. Each instance gets an id that
 * goes into every notification, so a listener registered on several sources can tell which one
 * changed.
 */
package app.dorlevan;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public class DataSource
{
	/**
	 * Added to the current time when forming an id and then incremented, so two sources built in
	 * the same millisecond differ: at time 1000 the first gets noti_1000 and the second noti_1001.
	 */
	public static int instanceCounter = 0;

	// Subscriber interface for updating dependents on this class.
	public interface DataListener
	{
		public abstract void onValueChanged(String sourceId, String value, String oldValue);
	}

	public static class DataSourceBuilder
	{
		public HashMap<String, String> values = new HashMap<>();
		public Context context;
		public String initialKey;

		public DataSourceBuilder(Context context, String initialKey, Pair<String, String>... pairs)
		{
			this.context = context;
			this.initialKey = initialKey;
			for (Pair<String, String> pair: pairs)
			{
				// A key that appears in more than one pair keeps the value of its last pair.
				values.put(pair.first, pair.second);
			}
		}

		public static Context getContext(DataSourceBuilder builder)
		{
			return builder.context;
		}

		public static HashMap<String, String> getValues(DataSourceBuilder builder)
		{
			return builder.values;
		}

		public static String getInitialKey(DataSourceBuilder builder)
		{
			return builder.initialKey;
		}

		public DataSource build()
		{
			return new DataSource(this);
		}
	}

	public ArrayList<DataListener> listeners = new ArrayList<>();
	public HashMap<String, String> values;
	public String currentKey;
	public String sourceId;

	public DataSource(DataSourceBuilder builder)
	{
		values = DataSourceBuilder.getValues(builder);
		currentKey = DataSourceBuilder.getInitialKey(builder);
		// unique id built from the current time and an instance counter
		sourceId = "noti_" + (System.currentTimeMillis() + instanceCounter);
		instanceCounter++;
	}

	public void addListener(DataListener dataListener)
	{
		// A second registration of the same listener is ignored, so each change reaches a listener
		// once.
		if (!listeners.contains(dataListener))
		{
			listeners.add(dataListener);
		}
	}

	public void removeListener(DataListener dataListener)
	{
		if (listeners.contains(dataListener))
		{
			listeners.remove(dataListener);
		}
	}

	public String getValue(String key)
	{
		return values.get(key);
	}

	public String getSourceId()
	{
		return sourceId;
	}

	public String getCurrentKey()
	{
		return currentKey;
	}

	public HashMap<String, String> getValues()
	{
		// Returns a copy, so callers can't change this source's map through it; getValue reads the
		// live map.
		return new HashMap<>(values);
	}

	public final void notifyListeners(String value, String oldValue)
	{
		for (DataListener dataListener : listeners)
		{
			dataListener.onValueChanged(sourceId, value, oldValue);
		}
	}

	public void setCurrentKey(String key)
	{
		// Selecting the key that is already current sends nothing. Listeners get values, not keys,
		// and a key missing from the map gives null. With {a: red, b: blue} and current key a,
		// setCurrentKey("b") sends (blue, red).
		if (!currentKey.equals(key))
		{
			String oldValue = values.get(currentKey);
			String newValue = values.get(key);
			// The key is updated before notifying, so a listener that calls getCurrentKey during
			// the callback sees the new key.
			currentKey = key;
			notifyListeners(newValue, oldValue);
		}
	}
}

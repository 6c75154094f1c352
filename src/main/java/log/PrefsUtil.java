/*
 * Wraps one private SharedPreferences file opened by name. Every write builds its own editor and
 * commits it synchronously before returning, so a read right after a put sees the new value. The
 * put overloads only route to the typed setters, so an int written through put can never remove
 * its key.
 */
package log;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A named SharedPreferences file. Missing keys read as null, 0 or false.
 */
public class PrefsUtil {
	private SharedPreferences prefs;

	public PrefsUtil(Context context, String name) {
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key) {
		return prefs.getString(key, null);
	}

	public int getInt(String key) {
		return prefs.getInt(key, 0);
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	/** Null when the key was never written. */
	public List<String> getStringList(String key) {
		Set<String> values = prefs.getStringSet(key, null);
		// The copy comes out in the stored set's iteration order, not the order the values were
		// written in.
		return values == null ? null : new ArrayList<String>(values);
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	/** A null value removes the key, so it reads back as 0. */
	public void putInt(String key, Integer value) {
		if (value == null) {
			prefs.edit().remove(key).commit();
		} else {
			prefs.edit().putInt(key, value).commit();
		}
	}

	public void put(String key, String value) {
		putString(key, value);
	}

	public void put(String key, int value) {
		// Autoboxing makes the Integer non-null, so this path always stores the value and never
		// takes putInt's removal branch.
		putInt(key, value);
	}

	public void put(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}
}

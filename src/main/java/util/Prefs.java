/*
 * Provides static access to the single shared preferences file "prefs". Readers take a default for
 * missing keys, and put writes through an editor keyed by a type number. Every method opens the
 * file by the same name from the given context, so any context reaches the same values.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The app's preferences, one file whatever the context passed.
 */
public final class Prefs {
	/**
	 * Public and mutable, and JsonStore also reads it, so changing it alters how both open their
	 * files.
	 */
	public static int mode = Context.MODE_PRIVATE;

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("prefs", mode);
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return preferences(context).getBoolean(key, defaultValue);
	}

	public static int getInt(Context context, String key, int defaultValue) {
		return preferences(context).getInt(key, defaultValue);
	}

	/** Saves value as an int (type 3) or a boolean (type 4). */
	public static void put(Context context, String key, int type, Object value) {
		// Each put opens its own editor, so every call saves exactly one key.
		SharedPreferences.Editor editor = preferences(context).edit();
		if(type == 3) {
			// The value must be an Integer for type 3 and a Boolean for type 4, or the cast throws
			// ClassCastException. Any other type saves nothing.
			editor.putInt(key, (Integer)value);
		} else if(type == 4) {
			editor.putBoolean(key, (Boolean)value);
		}
		// apply writes to disk in the background, but later reads in this process already see the
		// new value.
		editor.apply();
	}

	public static void startActivity(Context context, Intent intent) {
		context.startActivity(intent);
	}
}

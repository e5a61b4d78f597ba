/*
 * Reads a JSON object that is kept as a string in a named shared preferences file, opened in the
 * mode set by Prefs.mode.
 */
package storage;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import util.Prefs;

/**
 * JSON objects saved as strings in a named preferences store.
 */
public final class JsonStore {
	/** The object saved under key in store, or an empty one when nothing is saved. */
	public static JSONObject read(Context context, String store, String key) throws JSONException {
		// The store name is the caller's choice, unlike Prefs, which always opens "prefs", but
		// both use the same mode field.
		String saved = context.getSharedPreferences(store, Prefs.mode).getString(key, null);
		// A saved string that is not valid JSON makes the constructor throw JSONException to the
		// caller.
		return saved == null ? new JSONObject() : new JSONObject(saved);
	}
}

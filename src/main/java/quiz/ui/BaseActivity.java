/*
 * Provides the activity base that MainActivity extends and that prepares shared state on creation.
 * It opens a private SQLite database, creates a consent helper that pairs consent with an ads
 * initializer, starts the image loader and then runs the start-up task. onFirstRun loads the
 * question store from a JSON asset into the category and question tables that MainActivity
 * queries. The helper class also supplies a hashed device id and a test-mode flag for ads.
 */
package quiz.ui;

import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapi.AdAdapter;
import adinit.AdsInitializer;
import admodel.AdController;
import app.consent.ConsentBase;
import app.consent.StartupTask;
import core.CoreActivity;
import images.ImageLoader;
import lang.Language;

/**
 * Creation opens the quiz database, hands the application context to the image loader and runs
 * the start-up task.
 */
public class BaseActivity extends CoreActivity {
	/**
	 * Points to this same instance, set in onCreate.
	 */
	public BaseActivity activity;
	/**
	 * Not set in this class. The tests read it as the fullscreen ad controller once ads have
	 * started.
	 */
	public AdController fullscreenAd;
	public Language language;
	public ConsentHelper consentHelper;
	public SQLiteDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.activity = this;
		// Opens the quiz.db file private to the app, creating it on first use, and it stays open
		// until onDestroy closes it.
		this.db = openOrCreateDatabase("quiz.db", MODE_PRIVATE, null);
		this.consentHelper = new ConsentHelper(this);
		// Runs after super.onCreate because context is null until CoreActivity.onCreate sets it.
		ImageLoader.init(context);
		// Comes last so the database, the consent helper and the image loader are ready before the
		// start-up task runs.
		new StartupTask(this, 1).run();
	}

	@Override
	protected void onDestroy() {
		// Closes the database before the activity is torn down, so no query may run after
		// onDestroy.
		db.close();
		super.onDestroy();
	}

	public void openSettings() {
		// The cast fails on a BaseActivity that is not a MainActivity.
		new SettingsPanel((MainActivity)this);
	}

	/**
	 * Fills the question store from the bundled asset quiz/questions.json.
	 */
	public void onFirstRun() {
		// The column names must match the queries in MainActivity, which read category(_id, name)
		// and question(text, answers, correct) filtered by category_id.
		db.execSQL("CREATE TABLE IF NOT EXISTS category(_id INTEGER PRIMARY KEY, name TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS question(_id INTEGER PRIMARY KEY, category_id INTEGER, text TEXT, answers TEXT, correct INTEGER)");
		// Expects an object whose "categories" array holds objects with "name" and "questions",
		// where each question has "text", "answers" as one string and an integer "correct".
		try(InputStream in = getAssets().open("quiz/questions.json")) {
			JSONArray categories = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("categories");
			for(int i = 0; i < categories.length(); i++) {
				JSONObject category = categories.getJSONObject(i);
				ContentValues values = new ContentValues();
				values.put("name", category.getString("name"));
				// Uses the row id from insert as the category_id of that category's questions, so
				// the questions link to the row just written.
				long categoryId = db.insert("category", null, values);
				JSONArray questions = category.getJSONArray("questions");
				for(int j = 0; j < questions.length(); j++) {
					JSONObject question = questions.getJSONObject(j);
					values = new ContentValues();
					values.put("category_id", categoryId);
					values.put("text", question.getString("text"));
					// Stored as one string, which loadQuestions later splits on "|". For example,
					// "Red|Green|Blue" gives three answers.
					values.put("answers", question.getString("answers"));
					values.put("correct", question.getInt("correct"));
					db.insert("question", null, values);
				}
			}
		} catch(IOException | JSONException e) {
			// A missing asset or a missing or mistyped JSON field ends the load with this
			// unchecked exception. Rows inserted before the failure stay in the tables.
			throw new IllegalStateException("The question asset cannot be read", e);
		}
	}

	/**
	 * Consent and ads for one activity. The adapter is the ads initializer.
	 */
	public static final class ConsentHelper extends ConsentBase {
		public final BaseActivity activity;
		public final AdAdapter adapter = new AdsInitializer();

		public ConsentHelper(BaseActivity activity) {
			this.activity = activity;
		}

		/** The MD5 hash of the device's ANDROID_ID in upper-case hex. */
		public String deviceIdHash() {
			// May be null. String.valueOf then hashes the four characters "null".
			String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
			try {
				byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8));
				// The signum 1 makes the 16-byte digest a positive number, and %032X pads it with
				// leading zeros so the result is always 32 hex digits. For example, a digest that
				// starts with byte 0x0A still gives a leading '0'.
				return String.format("%032X", new BigInteger(1, digest));
			} catch(NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
		}

		/** A debuggable build runs ads in test mode. */
		@Override
		public boolean isTestDevice() {
			// Tests the FLAG_DEBUGGABLE bit of the application flags, so a release build without
			// that flag returns false.
			return (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		}
	}
}

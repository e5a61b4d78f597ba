/*
 * Provides the base of the Robolectric UI tests, with static helpers to launch MainActivity, click
 * views and drain the main looper, and read texts, the result dialog and saved counts. newProcess
 * runs before each test and can be called again inside a test to act as a fresh process. It is
 * needed because the consent state lives in static fields that survive between activities in the
 * same JVM.
 */
package quiz.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.consent_sdk.zzd;

import java.util.Locale;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.consent.ConsentBase;
import com.example.quizapp.R;

import util.Prefs;

/**
 * Launches the app as Android would, after resetting the per-process state of the consent flow.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/**
	 * Static state outlives an activity, so without this reset a consent state or loaded form from
	 * an earlier test would change the next one.
	 */
	@Before
	public void newProcess() {
		ConsentBase.adBusy.set(false);
		ConsentBase.consentForm = null;
		zzd.failFormLoad = false;
		// Keeps the default locale English in every test, so expected texts are the English ones.
		Locale.setDefault(Locale.ENGLISH);
	}

	static MainActivity launch() {
		// setup drives creation through to resume, so the start-up task has already run when the
		// activity is returned.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static void click(View view) {
		view.performClick();
		// Drains the main looper after the click, so posted work has finished before the test
		// checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(MainActivity activity, int id) {
		click(activity.findViewById(id));
	}

	static String text(View view) {
		return ((TextView)view).getText().toString();
	}

	/** Clicks the answer button of the given index on the quiz screen. */
	static void answer(MainActivity activity, int index) {
		// The index counts the answer buttons in the order showQuestion added them, starting at 0.
		click(((ViewGroup)activity.findViewById(R.id.answers)).getChildAt(index));
	}

	/** The result dialog of the round, or null while none shows. */
	static Dialog result() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Identifies the result dialog by its play_again button, so other dialogs, such as the
		// consent form, give null.
		return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.play_again) != null ? dialog : null;
	}

	static int pref(String key) {
		// Returns -1 when the key was never saved, which tells a missing count apart from 0.
		return Prefs.getInt(context(), key, -1);
	}
}

/*
 * Covers the settings screen and the main menu entries for statistics, about, rating and privacy.
 * A short round is played first so the statistics text has counts to show. Preferences are read
 * back through Prefs to confirm that the effect-sound toggle stores each state. Intents and
 * dialogs are inspected through Robolectric shadows rather than shown.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.example.quizapp.R;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import util.Prefs;

public class SettingsTest extends AppTestBase {
	@Test
	public void statisticsShowTheRoundsPlayedAndBackReturnsToMainMenu() {
		MainActivity activity = launch();
		// Mode 3 allows no wrong answer. In Science, index 0 is right for question 0 and wrong for
		// question 1, so two answers give one right answer and one wrong answer that ends the
		// round: 1 round, 1 right, 1 wrong.
		click(activity, R.id.mode3);
		click(((ViewGroup)activity.findViewById(R.id.categories)).getChildAt(0));
		answer(activity, 0);
		answer(activity, 0);
		click(result().findViewById(R.id.home));
		click(activity, R.id.settings);
		assertEquals(R.layout.settings, MainActivity.screenId);
		click(activity, R.id.statistics);
		assertEquals("Rounds played: 1\nRight answers: 1\nWrong answers: 1", text(activity.findViewById(R.id.text)));
		// Back from statistics goes to the main menu, not to the settings screen.
		click(activity, R.id.back);
		assertEquals(R.layout.main_menu, MainActivity.screenId);
		click(activity, R.id.settings);
		// Home on the settings screen also goes to the main menu.
		click(activity, R.id.home);
		assertEquals(R.layout.main_menu, MainActivity.screenId);
	}

	@Test
	public void effectSoundTogglesBothWaysAndIsStored() {
		MainActivity activity = launch();
		click(activity, R.id.settings);
		assertEquals("Effect sound: on", text(activity.findViewById(R.id.effect_sound)));
		click(activity, R.id.effect_sound);
		assertEquals("Effect sound: off", text(activity.findViewById(R.id.effect_sound)));
		// The default passed to getBoolean is the opposite of the expected value, so the check
		// passes only if a value was stored.
		assertFalse(Prefs.getBoolean(context(), "playEffectSound", true));
		click(activity, R.id.effect_sound);
		assertEquals("Effect sound: on", text(activity.findViewById(R.id.effect_sound)));
		assertTrue(Prefs.getBoolean(context(), "playEffectSound", false));
	}

	@Test
	public void aboutShowsItsTextAndBack() {
		MainActivity activity = launch();
		click(activity, R.id.about);
		assertTrue(text(activity.findViewById(R.id.text)).startsWith("Quiz: answer the questions"));
		click(activity, R.id.back);
		assertEquals(R.layout.main_menu, MainActivity.screenId);
	}

	@Test
	public void rateStartsTheStorePageInANewTask() {
		MainActivity activity = launch();
		click(activity, R.id.rate);
		// Robolectric records started activities on the application's shadow instead of starting
		// them.
		Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.quizapp", intent.getDataString());
		// assertEquals on the whole flag set means FLAG_ACTIVITY_NEW_TASK is the only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
	}

	@Test
	public void privacyPolicyShowsTheTextsInTheDeviceLanguageAndCloses() {
		// The locale is set before launch, so the dialog texts must come out in German.
		Locale.setDefault(Locale.GERMAN);
		MainActivity activity = launch();
		click(activity, R.id.privacy);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Datenschutzerklärung", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Diese App speichert"));
		assertEquals("Schließen", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
		assertFalse(dialog.isShowing());
	}
}

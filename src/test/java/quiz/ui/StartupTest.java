/*
 * Checks what the first and later starts of MainActivity leave behind: stored defaults, the chosen
 * language, the preloaded background image and the main menu. The language is taken from the
 * default Locale on the first start, with English used for languages the app does not offer. Later
 * starts keep the stored values instead of writing the first-run defaults again.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.quizapp.R;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import images.ImageLoader;
import util.Prefs;

public class StartupTest extends AppTestBase {
	@Test
	public void newInstallStoresDefaultsPreloadsBackgroundAndShowsMainMenu() {
		MainActivity activity = launch();
		// Each default passed to getBoolean below is the opposite of the expected value, so these
		// checks pass only for values the first start actually stored.
		assertFalse(Prefs.getBoolean(context(), "FIRST_RUN", true));
		// English is stored as 1, and German as 5 in the next tests.
		assertEquals(1, pref("LANGUAGE"));
		assertFalse(Prefs.getBoolean(context(), "playBgSound", true));
		assertTrue(Prefs.getBoolean(context(), "playEffectSound", false));
		// Image requests are keyed by their uri string, so a cached bitmap under this asset uri
		// shows that startup fetched the background.
		assertNotNull(ImageLoader.instance().cachedBitmap("file:///android_asset/quiz/images/game_background.png"));
		assertEquals(R.layout.main_menu, MainActivity.screenId);
		assertEquals("Play", text(activity.findViewById(R.id.play)));
		assertEquals(2, activity.getCategories().size());
	}

	@Test
	public void germanDeviceShowsGermanMainMenu() {
		Locale.setDefault(Locale.GERMAN);
		MainActivity activity = launch();
		assertEquals(5, pref("LANGUAGE"));
		assertEquals("Spielen", text(activity.findViewById(R.id.play)));
	}

	@Test
	public void unsupportedDeviceLanguageFallsBackToEnglish() {
		Locale.setDefault(Locale.FRENCH);
		MainActivity activity = launch();
		assertEquals(1, pref("LANGUAGE"));
		assertEquals("Play", text(activity.findViewById(R.id.play)));
	}

	@Test
	public void secondStartSkipsFirstRunAndKeepsStoredLanguage() {
		Locale.setDefault(Locale.GERMAN);
		// The first activity is built directly so it can be paused, stopped and destroyed before
		// the second launch.
		ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
		// The effect sound is turned off after the first start, so if it is still off on the
		// second start the first-run defaults were not written again.
		Prefs.put(context(), "playEffectSound", 4, false);
		first.pause().stop().destroy();
		// The device locale is English for the second start, but LANGUAGE stays 5 and the menu
		// stays German, so the stored language takes precedence over the device locale.
		Locale.setDefault(Locale.ENGLISH);
		MainActivity second = launch();
		assertEquals(5, pref("LANGUAGE"));
		assertFalse(Prefs.getBoolean(context(), "playEffectSound", true));
		assertEquals(2, second.getCategories().size());
		assertEquals("Spielen", text(second.findViewById(R.id.play)));
	}
}

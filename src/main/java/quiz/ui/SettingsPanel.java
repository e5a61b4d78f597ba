/*
 * Builds the settings screen inside the given MainActivity and keeps a reference to the effect
 * sound button so its label can be refreshed. The constructor reads the saved effect sound state,
 * swaps in the settings layout, wires the buttons and shows the current state. The privacy options
 * button reruns the start-up task with the consent helper instead of the activity.
 */
package quiz.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.example.quizapp.R;

import app.clicks.CategoryClickListener;
import app.clicks.MenuClickListener;
import app.clicks.SoundToggleClickListener;
import app.consent.StartupTask;
import i18n.Texts;
import lang.TextKey;
import util.Prefs;

/**
 * The settings screen: statistics, the effect sound switch, the privacy options and home.
 */
public final class SettingsPanel {
	public final MainActivity screen;
	public final Context context;
	/**
	 * A copy of the saved preference, read once at construction. The stored value does not change
	 * this field by itself.
	 */
	public boolean effectSound;
	public final Button effectSoundButton;

	public SettingsPanel(MainActivity screen) {
		this.screen = screen;
		this.context = screen.context;
		this.effectSound = Prefs.getBoolean(context, "playEffectSound", true);
		// The layout must be shown before the buttons are looked up, since they are found in this
		// root.
		View root = screen.show(R.layout.settings);
		MainActivity.button(root, R.id.statistics, TextKey.statistics, new CategoryClickListener(this, 2));
		this.effectSoundButton = MainActivity.button(root, R.id.effect_sound, TextKey.effectSound, new SoundToggleClickListener(this, 2));
		// Passes the consent helper and kind 0, whereas BaseActivity.onCreate passes the activity
		// and kind 1, so the same task runs in privacy options mode.
		MainActivity.button(root, R.id.privacy_options, TextKey.privacyOptions, view -> new StartupTask(screen.consentHelper, 0).run());
		MainActivity.button(root, R.id.home, TextKey.home, new MenuClickListener(this, 2));
		// Runs last, because effectSoundButton must be assigned before refresh sets its text.
		refresh();
	}

	/** Shows the effect sound's state on its button. */
	public void refresh() {
		// For example, with effectSound true in English the label reads "Effect sound: on".
		effectSoundButton.setText(Texts.get(TextKey.effectSound) + ": " + Texts.get(effectSound ? TextKey.on : TextKey.off));
	}
}

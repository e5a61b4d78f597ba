/*
 * Click handler whose kind selects the action. Kind 0 opens game mode 1, kind 1 opens the about
 * screen, and any other kind flips the effect-sound preference for a settings panel.
 */
package app.clicks;

import android.view.View;

import quiz.ui.MainActivity;
import quiz.ui.SettingsPanel;
import util.Prefs;

public final class SoundToggleClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public SoundToggleClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		MainActivity activity;
		boolean booleanPref;
		switch(this.kind) {
			case 0:
				activity = (MainActivity)this.target;
				activity.openGameMode(1);
				return;
			case 1:
				activity = (MainActivity)this.target;
				activity.openAbout();
				return;
			default:
				SettingsPanel controller = (SettingsPanel)this.target;
				// The toggle reads the stored preference rather than the panel field, and an unset
				// value counts as true, so the first tap stores false.
				booleanPref = Prefs.getBoolean(controller.context, "playEffectSound", true);
				if(booleanPref) {
					controller.effectSound = false;
				} else {
					controller.effectSound = true;
				}
				// Type code 4 goes with Boolean values, as in the other boolean writes. The new
				// value is persisted before refresh is called.
				Prefs.put(controller.context, "playEffectSound", 4, Boolean.valueOf(controller.effectSound));
				controller.refresh();
				return;
		}
	}
}

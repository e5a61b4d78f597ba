/*
 * Click handler that dispatches on kind. Kind 0 opens game mode 2 and kind 1 opens settings, both
 * on a MainActivity target. Any other kind treats the target as a SettingsPanel and shows the main
 * menu on its screen.
 */
package app.clicks;

import android.view.View;

import quiz.ui.MainActivity;
import quiz.ui.SettingsPanel;

public final class MenuClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public MenuClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		MainActivity activity;
		switch(this.kind) {
			case 0:
				activity = (MainActivity)this.target;
				activity.openGameMode(2);
				return;
			case 1:
				activity = (MainActivity)this.target;
				activity.openSettings();
				return;
			default:
				SettingsPanel controller = (SettingsPanel)this.target;
				controller.screen.showMainMenu();
				return;
		}
	}
}

package app.clicks;

import android.view.View;

import quiz.ui.MainActivity;

/**
 * Every click returns to the main menu. The clicked view is ignored.
 */
public final class ButtonClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public ButtonClickListener(MainActivity mainactivity) {
		this.activity = mainactivity;
	}

	@Override
	public final void onClick(View view) {
		MainActivity mainactivity = this.activity;
		int i = MainActivity.screenId;
		mainactivity.showMainMenu();
	}
}

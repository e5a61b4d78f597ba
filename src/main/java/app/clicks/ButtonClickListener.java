/*
 * Click handler that returns the stored activity to the main menu whenever its view is tapped.
 */
package app.clicks;

import android.view.View;

import quiz.ui.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public ButtonClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.showMainMenu();
	}
}

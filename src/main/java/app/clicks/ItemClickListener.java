/*
 * Click handler that closes the stored dialog and then shows the category menu. Every kind value
 * takes this same path, so kind does not change the outcome.
 */
package app.clicks;

import android.view.View;

import core.CoreDialog;
import quiz.ui.MainActivity;

public final class ItemClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final CoreDialog dialog;
	public final int kind;

	public ItemClickListener(MainActivity activity, CoreDialog dialog, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch(this.kind) {
			case 0:
				this.activity.closeDialog(this.dialog);
				this.activity.showCategoryMenu();
				return;
			default:
				this.activity.closeDialog(this.dialog);
				this.activity.showCategoryMenu();
				return;
		}
	}
}

package app.clicks;

import android.view.View;

import core.CoreDialog;
import quiz.ui.MainActivity;

/**
 * Every kind does the same thing: it closes the given dialog and then shows the category menu.
 */
public final class ItemClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final CoreDialog item;
	public final int kind;

	public ItemClickListener(MainActivity mainactivity, CoreDialog dialog, int i) {
		this.kind = i;
		this.activity = mainactivity;
		this.item = dialog;
	}

	@Override
	public final void onClick(View view) {
		MainActivity mainactivity = this.activity;
		CoreDialog dialog = this.item;
		switch(this.kind) {
			case 0:
				int i = MainActivity.screenId;
				mainactivity.closeDialog(dialog);
				mainactivity.showCategoryMenu();
				return;
			default:
				int i2 = MainActivity.screenId;
				mainactivity.closeDialog(dialog);
				mainactivity.showCategoryMenu();
				return;
		}
	}
}

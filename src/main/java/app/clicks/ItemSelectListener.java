package app.clicks;

import android.view.View;

import greendao.Category;

import core.CoreDialog;
import quiz.ui.MainActivity;

/**
 * The type of item depends on kind. Kinds 0 and 1 expect a CoreDialog and return to the main menu;
 * any other kind expects a Category and starts it.
 */
public final class ItemSelectListener implements View.OnClickListener {
	public final MainActivity activity;
	public final Object item;
	public final int kind;

	public ItemSelectListener(MainActivity mainactivity, Object item, int kind) {
		this.kind = kind;
		this.activity = mainactivity;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		MainActivity mainactivity;
		switch(this.kind) {
			case 0:
				mainactivity = this.activity;
				CoreDialog dialog = (CoreDialog)this.item;
				int i = MainActivity.screenId;
				mainactivity.closeDialog(dialog);
				mainactivity.showMainMenu();
				return;
			case 1:
				mainactivity = this.activity;
				CoreDialog dialog1 = (CoreDialog)this.item;
				int i2 = MainActivity.screenId;
				mainactivity.closeDialog(dialog1);
				mainactivity.showMainMenu();
				return;
			default:
				mainactivity = this.activity;
				Category category = (Category)this.item;
				int i3 = MainActivity.screenId;
				mainactivity.getClass();
				category.getId();
				// selectedCategory is set before startCategory, the same as the single-category
				// path in CategoryClickListener.
				mainactivity.selectedCategory = category;
				mainactivity.startCategory();
				return;
		}
	}
}

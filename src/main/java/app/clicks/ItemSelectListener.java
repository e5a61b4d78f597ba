/*
 * Click handler whose stored item is read according to kind. For kinds 0 and 1 the item is a
 * dialog, which is closed before returning to the main menu. For any other kind it is a Category,
 * which becomes the activity's selected category and is started.
 */
package app.clicks;

import android.view.View;

import greendao.Category;

import core.CoreDialog;
import quiz.ui.MainActivity;

public final class ItemSelectListener implements View.OnClickListener {
	public final MainActivity activity;
	public final Object item;
	public final int kind;

	public ItemSelectListener(MainActivity activity, Object item, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		switch(this.kind) {
			case 0:
				this.activity.closeDialog((CoreDialog)this.item);
				this.activity.showMainMenu();
				return;
			case 1:
				this.activity.closeDialog((CoreDialog)this.item);
				this.activity.showMainMenu();
				return;
			default:
				Category category = (Category)this.item;
				category.getId();
				this.activity.selectedCategory = category;
				this.activity.startCategory();
				return;
		}
	}
}

/*
 * Click handler whose integer kind picks one of three actions on the stored target. Kind 0 opens
 * game mode 0. Kind 1 either starts the only category directly or shows the category menu. Any
 * other kind shows statistics through a settings panel.
 */
package app.clicks;

import android.view.View;

import greendao.Category;

import quiz.ui.MainActivity;
import quiz.ui.SettingsPanel;

public final class CategoryClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public CategoryClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		MainActivity activity;
		// The target must be a MainActivity for kinds 0 and 1 and a SettingsPanel otherwise, or
		// the cast throws ClassCastException.
		switch(this.kind) {
			case 0:
				activity = (MainActivity)this.target;
				activity.openGameMode(0);
				return;
			case 1:
				activity = (MainActivity)this.target;
				boolean singleCategory = activity.hasSingleCategory();
				// With a single category the menu is skipped, and the first list entry is stored
				// as selectedCategory before startCategory is called.
				if(singleCategory) {
					Category category = activity.getCategories().get(0);
					category.getId();
					activity.selectedCategory = category;
					activity.startCategory();
				} else {
					activity.showCategoryMenu();
				}
				return;
			default:
				SettingsPanel controller = (SettingsPanel)this.target;
				controller.screen.showStatistics();
				return;
		}
	}
}

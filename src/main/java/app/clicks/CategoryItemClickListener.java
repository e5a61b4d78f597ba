package app.clicks;

import android.view.View;

import core.CoreDialog;
import quiz.ui.MainActivity;

/**
 * Both kinds do the same thing: close the dialog, reset scores, then load and start questions for
 * selectedCategory.
 */
public final class CategoryItemClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final CoreDialog item;
	public final int kind;

	public CategoryItemClickListener(MainActivity mainactivity, CoreDialog dialog, int i) {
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
				// selectedCategory must be set before the click. If it is null, this throws after
				// the dialog has closed but before the scores are reset.
				mainactivity.selectedCategory.getId();
				mainactivity.resetScores();
				mainactivity.loadQuestions(mainactivity.selectedCategory);
				mainactivity.startQuiz();
				return;
			default:
				int i2 = MainActivity.screenId;
				mainactivity.closeDialog(dialog);
				mainactivity.selectedCategory.getId();
				mainactivity.resetScores();
				mainactivity.loadQuestions(mainactivity.selectedCategory);
				mainactivity.startQuiz();
				return;
		}
	}
}

/*
 * Click handler that closes the given dialog and starts a fresh quiz for the activity's selected
 * category. Scores are reset, questions are loaded for that category, then the quiz starts. Both
 * kind values run the same steps.
 */
package app.clicks;

import android.view.View;

import core.CoreDialog;
import quiz.ui.MainActivity;

public final class CategoryItemClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final CoreDialog dialog;
	public final int kind;

	public CategoryItemClickListener(MainActivity activity, CoreDialog dialog, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch(this.kind) {
			case 0:
				// selectedCategory must already be set, since getId is called on it and a null
				// value throws NullPointerException.
				this.activity.closeDialog(this.dialog);
				this.activity.selectedCategory.getId();
				this.activity.resetScores();
				this.activity.loadQuestions(this.activity.selectedCategory);
				this.activity.startQuiz();
				return;
			default:
				this.activity.closeDialog(this.dialog);
				this.activity.selectedCategory.getId();
				this.activity.resetScores();
				this.activity.loadQuestions(this.activity.selectedCategory);
				this.activity.startQuiz();
				return;
		}
	}
}

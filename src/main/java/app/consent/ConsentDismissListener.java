/*
 * Runs after the consent form is dismissed, whatever the error value. It posts a
 * ConsentRequestTask to the UI thread of the owner's activity so that consent is requested again.
 */
package app.consent;

import checks.Checks;
import consentform.ConsentDialog;
import consentform.FormFailure;
import quiz.ui.BaseActivity;

public final class ConsentDismissListener implements ConsentDialog.OnDismissed {
	public final ConsentBase owner;

	public ConsentDismissListener(ConsentBase consentbase) {
		this.owner = consentbase;
	}

	@Override
	public final void onDismissed(FormFailure error) {
		ConsentBase this$0 = this.owner;
		Checks.checkParameter(this$0, "this$0");
		ClassNames names = ClassNames.INSTANCE;
		BaseActivity activity = ((BaseActivity.ConsentHelper)this$0).activity;
		activity.runOnUiThread(new ConsentRequestTask(activity, this$0));
	}
}

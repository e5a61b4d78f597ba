/*
 * Success callback for loading the consent form. It stores the form in ConsentBase.consentForm,
 * then shows the form when the consent status is 2 and otherwise goes straight to showAds.
 */
package app.consent;

import androidx.appcompat.app.AppCompatActivity;

import checks.Checks;
import consentform.ConsentDialog;
import consentform.ConsentState;
import consentform.OnFormLoadSuccess;

public final class ConsentLoadSuccessListener implements OnFormLoadSuccess {
	public final AppCompatActivity activity;
	public final ConsentBase owner;

	public ConsentLoadSuccessListener(ConsentBase consentbase, AppCompatActivity appcompatactivity) {
		this.owner = consentbase;
		this.activity = appcompatactivity;
	}

	@Override
	public final void onConsentFormLoadSuccess(ConsentDialog form) {
		ConsentBase this$0 = this.owner;
		AppCompatActivity act = this.activity;
		Checks.checkParameter(this$0, "this$0");
		Checks.checkParameter(act, "$act");
		ConsentBase.consentForm = form;
		ConsentState consentInformation = this$0.getConsentInformation(act);
		ClassNames names = ClassNames.INSTANCE;
		Checks.checkExpression(consentInformation, "consentInformation");
		consentInformation.getConsentStatus();
		// Dismissing the shown form requests consent again, so loading and showing repeat until
		// the status is no longer 2 or a load fails, and either of those ends in showAds.
		if(consentInformation.getConsentStatus() == 2) {
			form.show(act, new ConsentDismissListener(this$0));
		} else {
			this$0.showAds();
		}
	}
}

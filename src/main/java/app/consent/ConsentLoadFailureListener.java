/*
 * Failure callback for loading the consent form. The error is ignored and ads are set up anyway
 * through the owner's showAds.
 */
package app.consent;

import checks.Checks;
import consentform.FormFailure;
import consentform.OnFormLoadFailure;

public final class ConsentLoadFailureListener implements OnFormLoadFailure {
	public final ConsentBase owner;

	public ConsentLoadFailureListener(ConsentBase consentbase) {
		this.owner = consentbase;
	}

	@Override
	public final void onConsentFormLoadFailure(FormFailure formerror) {
		ConsentBase this$0 = this.owner;
		Checks.checkParameter(this$0, "this$0");
		this$0.showAds();
	}
}

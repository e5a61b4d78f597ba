/*
 * Holds a shared dismissal callback for the consent dialog that does nothing when called. The
 * error it receives is dropped, so a form shown again ends quietly whether or not it failed.
 */
package app.consent;

import consentform.ConsentDialog;
import consentform.FormFailure;

/**
 * Ignores the dismissal of a consent form shown again from the privacy options.
 */
public final class IgnoreDismissListener implements ConsentDialog.OnDismissed {
	/**
	 * One stateless instance is enough, since the callback keeps no state.
	 */
	public static final IgnoreDismissListener INSTANCE = new IgnoreDismissListener();

	@Override
	public final void onDismissed(FormFailure error) {
	}
}

/*
 * Holds the privacy dialog's content as a single PrivacyInfo value.
 */
package privacy;

public final class PrivacyDialog {
	public final PrivacyInfo info;

	public PrivacyDialog(PrivacyInfo info) {
		this.info = info;
	}
}

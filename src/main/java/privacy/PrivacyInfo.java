/*
 * Holds the values that describe the privacy dialog: its title and message, the labels of its
 * close and wipe buttons, whether the wipe button is offered, and a package name.
 */
package privacy;

/**
 * The texts of the privacy dialog and whether it offers to wipe the app's data.
 */
public final class PrivacyInfo {
	public final String title;
	public final String message;
	public final String closeText;
	public final String wipeText;
	/**
	 * When false, wipeText is carried along but the wipe button is not meant to be offered.
	 */
	public final boolean showWipe;
	public final String packageName;

	public PrivacyInfo(String title, String message, String closeText, String wipeText, boolean showWipe, String packageName) {
		this.title = title;
		this.message = message;
		this.closeText = closeText;
		this.wipeText = wipeText;
		this.showWipe = showWipe;
		this.packageName = packageName;
	}
}

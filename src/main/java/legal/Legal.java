package legal;

/**
 * The theme of the legal dialogs.
 */
public final class Legal {
	public static int theme = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
}

/*
 * Provides a dialog button handler that asks the system to erase the app's data. It takes the
 * context from the dialog that was clicked.
 */
package privacy;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Clears all of the app's data.
 */
public final class WipeDataClickListener implements DialogInterface.OnClickListener {
	public final PrivacyDialog privacy;

	public WipeDataClickListener(PrivacyDialog privacy) {
		this.privacy = privacy;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		((Dialog)dialog).getContext().getSystemService(ActivityManager.class).clearApplicationUserData();
	}
}

// Stand-in for the consent SDK's form: a plain dialog whose dismissal records consent (status 3).
package consentform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

/**
 * Shows a plain dialog, and any dismissal stores status 3, whatever the user did; the real consent
 * form records the user's choice instead.
 */
public final class ConsentDialog {
	private final SharedPreferences store;

	public ConsentDialog(SharedPreferences store) {
		this.store = store;
	}

	public void show(Activity activity, OnDismissed listener) {
		new AlertDialog.Builder(activity).setTitle("Ads consent").setMessage("Consent form (stand-in)")
				.setPositiveButton("OK", null)
				.setOnDismissListener(dialog -> {
					store.edit().putInt("status", 3).apply();
					listener.onDismissed(null);
				}).show();
	}

	public interface OnDismissed {
		void onDismissed(FormFailure error);
	}
}

/*
 * Provides a dialog that shows the given layout resource and cannot be cancelled.
 */
package core;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog: a layout that only its own buttons close.
 */
public class CoreDialog extends Dialog {
	public CoreDialog(Context context, int layout) {
		super(context);
		setContentView(layout);
		// The back key and touches outside the dialog do nothing, so each caller must wire a
		// button that dismisses the dialog.
		setCancelable(false);
	}
}

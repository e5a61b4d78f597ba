/*
 * Shows the privacy policy in an AlertDialog when clicked. Localized title, body and button labels
 * are fetched and packed with the package name into a PrivacyInfo. That info is wrapped in a
 * PrivacyDialog, and the builder reads its fields back from there.
 */
package app.clicks;

import android.app.AlertDialog;
import android.view.View;

import checks.Checks;
import i18n.Texts;
import lang.TextKey;
import privacy.DismissClickListener;
import privacy.PrivacyDialog;
import privacy.PrivacyInfo;
import privacy.WipeDataClickListener;
import quiz.ui.MainActivity;

public final class PrivacyClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public PrivacyClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String title = Texts.get(TextKey.privacyPolicy);
		String message = Texts.get(TextKey.privacyPolicyText);
		String closeText = Texts.get(TextKey.privacyClose);
		String clearDataText = Texts.get(TextKey.privacyWipeData);
		String packageName = "com.example.quizapp";
		// showWipe is passed as false, so the neutral wipe-data button below is not added to
		// dialogs built here.
		PrivacyInfo data = new PrivacyInfo(title, message, closeText, clearDataText, false, packageName);
		MainActivity act = this.activity.act;
		// The builder uses the activity's act as its context, and this check fails on null before
		// any dialog is built.
		Checks.checkParameter(act, "act");
		PrivacyDialog privacy = new PrivacyDialog(data);
		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		// The dialog is cancelable, so it can be closed without pressing a button. The positive
		// button uses a shared dismiss listener instance.
		builder.setTitle(privacy.info.title).setMessage(privacy.info.message).setCancelable(true)
				.setPositiveButton(privacy.info.closeText, DismissClickListener.INSTANCE);
		if(privacy.info.showWipe) {
			builder.setNeutralButton(privacy.info.wipeText, new WipeDataClickListener(privacy));
		}
		builder.create().show();
	}
}

package app.clicks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import checks.Checks;
import i18n.Texts;
import lang.TextKey;
import legal.Legal;
import privacy.DismissClickListener;
import privacy.PrivacyDialog;
import privacy.PrivacyInfo;
import privacy.WipeDataClickListener;
import quiz.ui.MainActivity;

/**
 * Builds the privacy dialog from localized Texts and shows it with the activity's act as its
 * context. act must not be null.
 */
public final class PrivacyClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public PrivacyClickListener(MainActivity mainactivity) {
		this.activity = mainactivity;
	}

	@Override
	public final void onClick(View view) {
		MainActivity mainactivity = this.activity;
		int i = MainActivity.screenId;
		mainactivity.getClass();
		int theme = Legal.theme;
		// The texts come from Texts, so they follow the language set at startup.
		String title = Texts.get(TextKey.privacyPolicy);
		String message = Texts.get(TextKey.privacyPolicyText);
		String closeText = Texts.get(TextKey.privacyClose);
		String clearDataText = Texts.get(TextKey.privacyWipeData);
		String packageName = "com.example.quizapp";
		PrivacyInfo data = new PrivacyInfo(title, message, closeText, clearDataText, false, packageName);
		MainActivity mainactivity2 = mainactivity.act;
		Checks.checkParameter(mainactivity2, "act");
		PrivacyDialog privacy = new PrivacyDialog(data);
		AlertDialog.Builder builder = new AlertDialog.Builder(mainactivity2);
		String title2 = privacy.info.title;
		String message2 = privacy.info.message;
		// Cancelable, so the back button also dismisses the dialog, not only the close button.
		AlertDialog.Builder builder2 = builder.setTitle(title2).setMessage(message2).setCancelable(true);
		String positiveButtonText = privacy.info.closeText;
		DialogInterface.OnClickListener positiveClickListener = DismissClickListener.INSTANCE;
		builder2.setPositiveButton(positiveButtonText, positiveClickListener);
		// The neutral wipe button is added only when showWipe is set. Its listener receives the
		// whole PrivacyDialog.
		if(privacy.info.showWipe) {
			String neutralButtonText = privacy.info.wipeText;
			DialogInterface.OnClickListener neutralClickListener = new WipeDataClickListener(privacy);
			builder.setNeutralButton(neutralButtonText, neutralClickListener);
		}
		builder.create().show();
	}
}

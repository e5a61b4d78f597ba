/*
 * Click handler in which kind 0 opens game mode 3. Any other kind opens the app's store listing in
 * a viewing activity, started through the activity's context.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import quiz.ui.MainActivity;
import util.Prefs;

public final class StoreClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final int kind;

	public StoreClickListener(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch(this.kind) {
			case 0:
				this.activity.openGameMode(3);
				return;
			// ACTION_VIEW with an https URI lets the system choose which installed app handles the
			// link.
			default:
				// Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
				// that is not an Activity.
				Prefs.startActivity(
						this.activity.context,
						new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.example.quizapp")
						).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				);
				return;
		}
	}
}

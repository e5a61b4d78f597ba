package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import core.CoreActivity;
import quiz.ui.MainActivity;
import util.Prefs;

/**
 * Kind 0 opens game mode 3. Any other kind opens the store page in a viewer.
 */
public final class StoreClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final int kind;

	public StoreClickListener(MainActivity mainactivity, int i) {
		this.kind = i;
		this.activity = mainactivity;
	}

	@Override
	public final void onClick(View view) {
		switch(this.kind) {
			case 0:
				MainActivity mainactivity = this.activity;
				int i = MainActivity.screenId;
				mainactivity.openGameMode(3);
				return;
			default:
				CoreActivity core = this.activity;
				int i2 = MainActivity.screenId;
				Context context = core.context;
				int mode = Prefs.mode;
				// 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000), which Android requires when
				// starting an activity from a context that is not an Activity.
				Prefs.startActivity(
						context,
						new Intent(
								"android.intent.action.VIEW",
								Uri.parse("https://play.google.com/store/apps/details?id=com.example.quizapp")
						).setFlags(268435456)
				);
				return;
		}
	}
}

/*
 * Runs the app under Robolectric as a terminal program. The main method runs the single test with
 * JUnitCore, and that test builds MainActivity and then loops over lines read from standard input.
 * Each line clicks a button or restarts the app. The looper is then drained and the screen and
 * shown dialogs are printed with numbered buttons, along with new intents and tones and a PNG of
 * the screen. The button list is rebuilt on each print, so the numbers always refer to the last
 * printout.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToneGenerator;

import quiz.ui.MainActivity;

/**
 * The host: starts MainActivity under Robolectric and lets a person use it from the terminal.
 * Each step prints the screen's and the dialogs' texts and numbered buttons, started intents and
 * played tones, and writes target/screen.png. Input: a button number, or r to restart the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
	/**
	 * Filled by print(View) in the order buttons appear, with screen buttons before dialog
	 * buttons. Entry i is shown as number i + 1.
	 */
	private final List<Button> buttons = new ArrayList<>();
	/**
	 * Counts the tones already printed. Robolectric's list of played tones only grows, so only the
	 * tail is new.
	 */
	private int tonesSeen;

	public static void main(String[] args) {
		JUnitCore.runClasses(AppHost.class);
		// Exits with status 0 whatever the test result.
		System.exit(0);
	}

	@Test
	public void run() throws Exception {
		// The lang system property sets the default locale, for example -Dlang=de, and it falls
		// back to English.
		Locale.setDefault(new Locale(System.getProperty("lang", "en")));
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// The first pass uses the empty line, which matches nothing, so the first screen prints
		// before any input is read. The loop ends when input ends and readLine returns null.
		for(String line = ""; line != null; line = in.readLine()) {
			if(line.trim().equals("r")) {
				// Dialogs left showing are dismissed first, so they do not appear in the printout
				// after the restart.
				ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
				// Runs the old activity through its remaining lifecycle, closing its database in
				// onDestroy, before a fresh one is built.
				app.pause().stop().destroy();
				app = Robolectric.buildActivity(MainActivity.class).setup();
			} else if(line.trim().matches("[1-9]\\d*") && Integer.parseInt(line.trim()) <= buttons.size()) {
				buttons.get(Integer.parseInt(line.trim()) - 1).performClick();
			}
			// Runs the work posted to the main looper, such as dialog shows, so the printout
			// reflects the state after the click.
			shadowOf(Looper.getMainLooper()).idle();
			print(app.get());
		}
	}

	private void print(MainActivity activity) throws Exception {
		buttons.clear();
		System.out.println("\n== screen");
		View screen = activity.getWindow().getDecorView();
		print(screen);
		// Lists every dialog Robolectric has seen but prints only those still showing.
		for(Dialog dialog : ShadowDialog.getShownDialogs()) {
			if(dialog.isShowing()) {
				System.out.println("== dialog");
				print(dialog.getWindow().getDecorView());
			}
		}
		// Takes started intents from the queue until it is empty, so each intent is printed once.
		for(Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
			System.out.println("== intent started: " + intent);
		}
		List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones();
		for(; tonesSeen < tones.size(); tonesSeen++) {
			System.out.println("== tone played: " + tones.get(tonesSeen));
		}
		// Renders the decor view at its laid-out size into an ARGB bitmap and saves it as PNG at
		// full quality.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try(FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.print("button number, r to restart> ");
		System.out.flush();
	}

	private void print(View view) {
		// Skips invisible and gone views together with their whole subtree.
		if(view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Checked before TextView because Button is a TextView. This way buttons get numbers and
		// plain texts do not.
		if(view instanceof Button) {
			buttons.add((Button)view);
			System.out.println("[" + buttons.size() + "] " + ((Button)view).getText());
		} else if(view instanceof TextView && ((TextView)view).getText().length() > 0) {
			System.out.println(((TextView)view).getText());
		}
		if(view instanceof ViewGroup) {
			for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
				print(((ViewGroup)view).getChildAt(i));
			}
		}
	}
}

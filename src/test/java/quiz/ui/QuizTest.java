/*
 * Drives the quiz flow through Robolectric: the category menu, the quiz screen and the result
 * dialog, checking screens by MainActivity.screenId and texts by view id. Each test starts from
 * launch() and moves only by clicks and answer() calls, so every check depends on the steps before
 * it. In the Science round the right answer of question k sits at index k, and the tests pick
 * answer indexes from that rule to get right or wrong answers. The tests also check what a round
 * leaves behind: the tones played and the round, right and wrong counters in the preferences.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.quizapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToneGenerator;

import util.Prefs;

public class QuizTest extends AppTestBase {
	/**
	 * Indexed by mode number, so MODE_BUTTONS[m] selects mode m; the mode test relies on this
	 * order when it expects mode m to allow 3 - m wrong answers.
	 */
	private static final int[] MODE_BUTTONS = {R.id.mode0, R.id.mode1, R.id.mode2, R.id.mode3};

	/**
	 * Child 0 of the category menu is Science, as the first test asserts, so this leaves the
	 * activity on the first Science question.
	 */
	private static MainActivity startScience() {
		MainActivity activity = launch();
		click(activity, R.id.play);
		click(((ViewGroup)activity.findViewById(R.id.categories)).getChildAt(0));
		return activity;
	}

	@Test
	public void playShowsBothCategoriesAndBackReturnsToMainMenu() {
		MainActivity activity = launch();
		click(activity, R.id.play);
		ViewGroup categories = activity.findViewById(R.id.categories);
		assertEquals(2, categories.getChildCount());
		assertEquals("Science", text(categories.getChildAt(0)));
		assertEquals("Geography", text(categories.getChildAt(1)));
		click(activity, R.id.back);
		assertEquals(R.layout.main_menu, MainActivity.screenId);
	}

	@Test
	public void playWithOneCategoryStartsItAtOnce() {
		MainActivity activity = launch();
		// With the Science row deleted only Geography is left, so Play skips the category menu and
		// opens that quiz at once, as its first question shows.
		activity.db.execSQL("DELETE FROM category WHERE name = ?", new Object[] {"Science"});
		click(activity, R.id.play);
		assertEquals(R.layout.quiz, MainActivity.screenId);
		assertEquals("What is the capital of France?", text(activity.findViewById(R.id.question)));
	}

	@Test
	public void categoryButtonStartsItsRoundOverTheBackground() {
		MainActivity activity = launch();
		click(activity, R.id.play);
		// Child 1 is Geography, by the order the first test checks.
		click(((ViewGroup)activity.findViewById(R.id.categories)).getChildAt(1));
		assertEquals("What is the capital of France?", text(activity.findViewById(R.id.question)));
		assertEquals(4, ((ViewGroup)activity.findViewById(R.id.answers)).getChildCount());
		assertEquals("Right: 0   Wrong: 0", text(activity.findViewById(R.id.score)));
		assertNotNull(((ImageView)activity.findViewById(R.id.background)).getDrawable());
	}

	@Test
	public void rightAnswersEndInRoundCompleteWithTonesAndStatistics() {
		MainActivity activity = startScience();
		// Answering with the loop counter picks index k for question k, so all four answers are
		// right; result() is null before each answer, so the dialog opens only after the fourth.
		for(int correct = 0; correct < 4; correct++) {
			assertNull(result());
			answer(activity, correct);
		}
		assertEquals("Round complete\nRight: 4   Wrong: 0", text(result().findViewById(R.id.text)));
		// One tone for each of the four answers.
		assertEquals(4, ShadowToneGenerator.getPlayedTones().size());
		assertEquals(1, pref("rounds"));
		assertEquals(4, pref("rightAnswers"));
		assertEquals(0, pref("wrongAnswers"));
	}

	@Test
	public void noToneWhileEffectSoundIsOff() {
		MainActivity activity = startScience();
		// The preference is switched off after the round has started, so no tone on the next two
		// answers shows that it is read when an answer is given, not when the round starts.
		Prefs.put(context(), "playEffectSound", 4, false);
		answer(activity, 0);
		answer(activity, 0);
		assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
	}

	@Test
	public void eachGameModeEndsTheRoundOnceTheWrongAnswersPassItsAllowance() {
		MainActivity activity = launch();
		for(int mode = 0; mode < 4; mode++) {
			// Each mode button opens the category menu directly, and the Home click at the end of
			// the pass brings the test back to the main menu for the next mode.
			click(activity, MODE_BUTTONS[mode]);
			click(((ViewGroup)activity.findViewById(R.id.categories)).getChildAt(0));
			for(int wrong = 0; wrong <= 3 - mode; wrong++) {
				assertNull(result());
				// Index 3 - wrong never equals the right index: question 0 gets 3, question 1 gets
				// 2, question 2 gets 1 and question 3 gets 0. So mode m takes 4 - m wrong answers
				// before Game over, and no result dialog appears before the last one: mode 0 ends
				// after four, mode 3 after one.
				answer(activity, 3 - wrong);
			}
			assertEquals("Game over\nRight: 0   Wrong: " + (4 - mode), text(result().findViewById(R.id.text)));
			click(result().findViewById(R.id.home));
		}
		// Four rounds in all, with 4 + 3 + 2 + 1 = 10 wrong answers.
		assertEquals(4, pref("rounds"));
		assertEquals(10, pref("wrongAnswers"));
	}

	@Test
	public void resultDialogButtonsPlayAgainShowCategoriesAndGoHome() {
		MainActivity activity = startScience();
		// Index 1 is right only for the second question, so the round ends after four answers with
		// one right and three wrong.
		answer(activity, 1);
		answer(activity, 1);
		answer(activity, 1);
		answer(activity, 1);
		// Play again closes the dialog and restarts Science at its first question with the score
		// set back to zero.
		click(result().findViewById(R.id.play_again));
		assertNull(result());
		assertEquals("What is the chemical symbol of water?", text(activity.findViewById(R.id.question)));
		assertEquals("Right: 0   Wrong: 0", text(activity.findViewById(R.id.score)));
		for(int i = 0; i < 4; i++) {
			answer(activity, 3);
		}
		// The Categories button leads to the category menu, not to the main menu.
		click(result().findViewById(R.id.categories));
		assertEquals(R.layout.category_menu, MainActivity.screenId);
		click(((ViewGroup)activity.findViewById(R.id.categories)).getChildAt(0));
		for(int i = 0; i < 4; i++) {
			answer(activity, 0);
		}
		Dialog dialog = result();
		click(dialog.findViewById(R.id.home));
		// Home both dismisses the dialog and switches to the main menu.
		assertFalse(dialog.isShowing());
		assertEquals(R.layout.main_menu, MainActivity.screenId);
	}
}

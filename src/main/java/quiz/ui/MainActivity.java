/*
 * Drives the quiz screens by swapping the activity's content view. Play leads to the category
 * menu, choosing a category calls startCategory, and startCategory resets the scores, loads that
 * category's questions from the database and shows them one at a time. Each answer updates the
 * counts, may play a tone, and then shows the next question or ends the round. Ending a round adds
 * the counts to the statistics kept in Prefs and opens the result dialog. The round state lives in
 * instance fields that resetScores sets back to zero.
 */
package quiz.ui;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.quizapp.R;

import java.util.ArrayList;
import java.util.List;

import app.clicks.ButtonClickListener;
import app.clicks.CategoryClickListener;
import app.clicks.CategoryItemClickListener;
import app.clicks.ItemClickListener;
import app.clicks.ItemSelectListener;
import app.clicks.MenuClickListener;
import app.clicks.PrivacyClickListener;
import app.clicks.SoundToggleClickListener;
import app.clicks.StoreClickListener;
import core.CoreDialog;
import greendao.Category;
import greendao.Question;
import i18n.Texts;
import images.ImageLoader;
import lang.TextKey;
import util.Prefs;

/**
 * The quiz: main menu, category menu, rounds and their result dialog, about and statistics.
 * screenId is the layout shown last. Game mode m allows 3 - m wrong answers in a round.
 */
public class MainActivity extends BaseActivity {
	/**
	 * Static, so it outlives any single activity instance. The tests read it to learn which layout
	 * is on screen.
	 */
	public static int screenId;
	public MainActivity act;
	public Category selectedCategory;
	/**
	 * Ranges from 0 to 3, so answer allows 3, 2, 1 or 0 wrong answers and ends the round on the
	 * next one.
	 */
	public int gameMode;
	public List<Question> questions;
	/**
	 * Index of the question on screen. It advances only after an answer that does not end the
	 * round early.
	 */
	public int questionIndex;
	public int rightAnswers;
	public int wrongAnswers;
	/**
	 * Created on the first tone played and then reused.
	 */
	public ToneGenerator tones;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so act is already set when BaseActivity.onCreate runs
		// the start-up task.
		this.act = this;
		super.onCreate(savedInstanceState);
	}

	public View show(int layout) {
		// Recorded before inflating, so screenId always names the layout that was asked for last.
		screenId = layout;
		// Inflates with no parent, so the layout's root layout_* attributes are not applied.
		View root = getLayoutInflater().inflate(layout, null);
		setContentView(root);
		return root;
	}

	/**
	 * The view with this id must be a Button in root, or the assignment throws ClassCastException.
	 * The label is looked up in the current language each time the button is built.
	 */
	public static Button button(View root, int id, TextKey label, View.OnClickListener listener) {
		Button button = root.findViewById(id);
		button.setText(Texts.get(label));
		button.setOnClickListener(listener);
		return button;
	}

	public void showMainMenu() {
		View root = show(R.layout.main_menu);
		// The main menu wires its buttons to the listeners given here, each with a distinct
		// constructor number. The same listener classes are reused on other screens with other
		// numbers.
		button(root, R.id.play, TextKey.play, new CategoryClickListener(this, 1));
		button(root, R.id.mode0, TextKey.modeEasy, new CategoryClickListener(this, 0));
		button(root, R.id.mode1, TextKey.modeNormal, new SoundToggleClickListener(this, 0));
		button(root, R.id.mode2, TextKey.modeHard, new MenuClickListener(this, 0));
		button(root, R.id.mode3, TextKey.modeSuddenDeath, new StoreClickListener(this, 0));
		button(root, R.id.settings, TextKey.settings, new MenuClickListener(this, 1));
		button(root, R.id.about, TextKey.about, new SoundToggleClickListener(this, 1));
		button(root, R.id.rate, TextKey.rate, new StoreClickListener(this, 1));
		button(root, R.id.privacy, TextKey.privacyPolicy, new PrivacyClickListener(this));
	}

	public void showCategoryMenu() {
		View root = show(R.layout.category_menu);
		LinearLayout list = root.findViewById(R.id.categories);
		// Adds one generated button per database row, in id order, and each button carries its own
		// Category.
		for(Category category : getCategories()) {
			Button button = new Button(this);
			button.setText(category.name);
			button.setOnClickListener(new ItemSelectListener(this, category, 2));
			list.addView(button);
		}
		button(root, R.id.back, TextKey.back, new ButtonClickListener(this));
	}

	/** Keeps the mode, then goes on as Play. */
	public void openGameMode(int mode) {
		this.gameMode = mode;
		// Passes a null view, so the listener must not need the clicked view.
		new CategoryClickListener(this, 1).onClick(null);
	}

	public boolean hasSingleCategory() {
		// Queries the database on every call rather than keeping a cached list.
		return getCategories().size() == 1;
	}

	public List<Category> getCategories() {
		List<Category> categories = new ArrayList<>();
		// The try-with-resources closes the cursor even when reading a row throws.
		try(Cursor cursor = db.rawQuery("SELECT _id, name FROM category ORDER BY _id", null)) {
			while(cursor.moveToNext()) {
				categories.add(new Category(cursor.getLong(0), cursor.getString(1)));
			}
		}
		return categories;
	}

	public void startCategory() {
		// The order matters: scores are cleared and questions are loaded before startQuiz shows
		// the first question. selectedCategory must be set beforehand, or loadQuestions throws
		// NullPointerException.
		resetScores();
		loadQuestions(selectedCategory);
		startQuiz();
	}

	public void closeDialog(CoreDialog dialog) {
		dialog.dismiss();
	}

	public void resetScores() {
		this.questionIndex = 0;
		this.rightAnswers = 0;
		this.wrongAnswers = 0;
	}

	public void loadQuestions(Category category) {
		questions = new ArrayList<>();
		String[] args = {String.valueOf(category.getId())};
		// Binds the id as a query argument, and ORDER BY _id keeps the questions in the order
		// onFirstRun inserted them.
		try(Cursor cursor = db.rawQuery("SELECT text, answers, correct FROM question WHERE category_id = ? ORDER BY _id", args)) {
			while(cursor.moveToNext()) {
				// The pipe is escaped because split takes a regex. Trailing empty pieces are
				// dropped, so "A|B|" gives two answers.
				questions.add(new Question(cursor.getString(0), cursor.getString(1).split("\\|"), cursor.getInt(2)));
			}
		}
	}

	public void startQuiz() {
		View root = show(R.layout.quiz);
		// Reads the background through the shared image loader, which BaseActivity.onCreate
		// initialised with the application context.
		Bitmap background = ImageLoader.instance().cachedBitmap("file:///android_asset/quiz/images/game_background.png");
		((ImageView)root.findViewById(R.id.background)).setImageBitmap(background);
		showQuestion();
	}

	private String scoreText() {
		return String.format(Texts.get(TextKey.score), rightAnswers, wrongAnswers);
	}

	private void showQuestion() {
		// The list must hold at least one question, or get throws for a category without any.
		Question question = questions.get(questionIndex);
		((TextView)findViewById(R.id.question)).setText(question.text);
		((TextView)findViewById(R.id.score)).setText(scoreText());
		LinearLayout answers = findViewById(R.id.answers);
		// Clears the previous question's buttons before the new ones are added.
		answers.removeAllViews();
		for(int i = 0; i < question.answers.length; i++) {
			// The lambda needs an effectively final copy of i, and each button keeps its own
			// zero-based index.
			int answer = i;
			Button button = new Button(this);
			button.setText(question.answers[i]);
			button.setOnClickListener(view -> answer(answer));
			answers.addView(button);
		}
	}

	/** Scores the answer, plays its tone while the effect sound is on, then goes on or ends the round. */
	private void answer(int answer) {
		boolean right = answer == questions.get(questionIndex).correct;
		if(right) {
			rightAnswers++;
		} else {
			wrongAnswers++;
		}
		// The setting defaults to true when unset and is read on every answer, so toggling it
		// takes effect at the next answer.
		if(Prefs.getBoolean(context, "playEffectSound", true)) {
			if(tones == null) {
				// Plays on the music stream at volume 80 out of ToneGenerator's 0 to 100 range.
				tones = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
			}
			tones.startTone(right ? ToneGenerator.TONE_PROP_ACK : ToneGenerator.TONE_PROP_NACK, 150);
		}
		// Checked before advancing. For example, in mode 2 the limit is 3 - 2 = 1, so the second
		// wrong answer ends the round as game over, even on the last question.
		if(wrongAnswers > 3 - gameMode) {
			endRound(1);
		} else if(++questionIndex == questions.size()) {
			endRound(0);
		} else {
			showQuestion();
		}
	}

	/** Adds the round to the statistics and shows the result dialog: kind 0 complete, 1 game over. */
	private void endRound(int kind) {
		// Adds this round's counts to the running totals before the dialog shows, so a round
		// counts even if the dialog is left open.
		addStatistic("rounds", 1);
		addStatistic("rightAnswers", rightAnswers);
		addStatistic("wrongAnswers", wrongAnswers);
		CoreDialog dialog = new CoreDialog(this, R.layout.result);
		// The decor view holds the layout that the CoreDialog constructor set, so the result
		// buttons are found there.
		View root = dialog.getWindow().getDecorView();
		String result = Texts.get(kind == 0 ? TextKey.roundComplete : TextKey.gameOver);
		((TextView)root.findViewById(R.id.text)).setText(result + "\n" + scoreText());
		// Each result button gets the dialog and the result kind, so its listener can close this
		// dialog and knows how the round ended.
		button(root, R.id.play_again, TextKey.playAgain, new CategoryItemClickListener(this, dialog, kind));
		button(root, R.id.categories, TextKey.categories, new ItemClickListener(this, dialog, kind));
		button(root, R.id.home, TextKey.home, new ItemSelectListener(this, dialog, kind));
		dialog.show();
	}

	private void addStatistic(String key, int count) {
		// Reads, adds and writes back as an int (type 3). A missing key counts as 0, so the first
		// round stores its own counts.
		Prefs.put(context, key, 3, Prefs.getInt(context, key, 0) + count);
	}

	private void showText(String text) {
		// Reuses one info layout for both the about text and the statistics text.
		View root = show(R.layout.info);
		((TextView)root.findViewById(R.id.text)).setText(text);
		button(root, R.id.back, TextKey.back, new ButtonClickListener(this));
	}

	public void openAbout() {
		showText(Texts.get(TextKey.aboutText));
	}

	public void showStatistics() {
		// Fills the three slots in order: rounds, right answers and wrong answers, each 0 when
		// never saved.
		showText(String.format(Texts.get(TextKey.statisticsText), Prefs.getInt(context, "rounds", 0),
				Prefs.getInt(context, "rightAnswers", 0), Prefs.getInt(context, "wrongAnswers", 0)));
	}
}

/*
 * Holds one question row after loading: the question text, its answers split into an array, and
 * the index of the right answer.
 */
package greendao;

/**
 * A question with its answers and the index of the right one, as stored in the quiz database.
 */
public final class Question {
	public final String text;
	public final String[] answers;
	/**
	 * A zero-based index into answers, which MainActivity.answer compares with the index of the
	 * clicked button.
	 */
	public final int correct;

	public Question(String text, String[] answers, int correct) {
		this.text = text;
		this.answers = answers;
		this.correct = correct;
	}
}

/*
 * Names every text the app shows, and each name is the lookup key into the text table.
 */
package lang;

/**
 * The keys of the texts the app shows.
 */
public enum TextKey {
	play, modeEasy, modeNormal, modeHard, modeSuddenDeath, settings, about, rate, back, home, score, roundComplete,
	gameOver, playAgain, categories, statistics, statisticsText, effectSound, on, off, privacyOptions, aboutText,
	/**
	 * A new key needs a matching put in the text table, or reading its text throws.
	 */
	privacyPolicy, privacyPolicyText, privacyClose, privacyWipeData
}

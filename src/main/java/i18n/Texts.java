/*
 * Keeps every shown text in an EnumMap that maps each key to an English and German pair, filled
 * once when the class loads. setLanguage chooses which element of each pair get returns. The
 * choice is shared by the whole process, so it should be set before any screen builds its labels.
 */
package i18n;

import java.util.EnumMap;
import java.util.Map;

import lang.Language;
import lang.TextKey;

/**
 * The app's texts in English and German. Any language other than German reads English.
 */
public final class Texts {
	/**
	 * Each array holds the English text at index 0 and the German text at index 1, in the order
	 * put receives them.
	 */
	private static final Map<TextKey, String[]> texts = new EnumMap<>(TextKey.class);
	/**
	 * Starts as English, so get reads English until setLanguage is called.
	 */
	private static Language language = Language.ENGLISH;

	static {
		put(TextKey.play, "Play", "Spielen");
		put(TextKey.modeEasy, "Easy: 3 mistakes", "Leicht: 3 Fehler");
		put(TextKey.modeNormal, "Normal: 2 mistakes", "Normal: 2 Fehler");
		put(TextKey.modeHard, "Hard: 1 mistake", "Schwer: 1 Fehler");
		put(TextKey.modeSuddenDeath, "Sudden death", "Ein Fehler beendet das Spiel");
		put(TextKey.settings, "Settings", "Einstellungen");
		put(TextKey.about, "About", "Über");
		put(TextKey.rate, "Rate", "Bewerten");
		put(TextKey.back, "Back", "Zurück");
		put(TextKey.home, "Home", "Hauptmenü");
		// A format with two %d slots that scoreText fills with the right and wrong counts, so both
		// translations must keep both slots in the same order.
		put(TextKey.score, "Right: %d   Wrong: %d", "Richtig: %d   Falsch: %d");
		put(TextKey.roundComplete, "Round complete", "Runde geschafft");
		put(TextKey.gameOver, "Game over", "Spiel vorbei");
		put(TextKey.playAgain, "Play again", "Nochmal spielen");
		put(TextKey.categories, "Categories", "Kategorien");
		put(TextKey.statistics, "Statistics", "Statistik");
		// A format with three %d slots that showStatistics fills with rounds, right answers and
		// wrong answers.
		put(TextKey.statisticsText, "Rounds played: %d\nRight answers: %d\nWrong answers: %d",
				"Gespielte Runden: %d\nRichtige Antworten: %d\nFalsche Antworten: %d");
		put(TextKey.effectSound, "Effect sound", "Effektton");
		put(TextKey.on, "on", "an");
		put(TextKey.off, "off", "aus");
		put(TextKey.privacyOptions, "Privacy options", "Datenschutzoptionen");
		put(TextKey.aboutText, "Quiz: answer the questions of a category. Each game mode allows a number of wrong answers.",
				"Quiz: Beantworte die Fragen einer Kategorie. Jeder Spielmodus erlaubt eine Anzahl falscher Antworten.");
		put(TextKey.privacyPolicy, "Privacy policy", "Datenschutzerklärung");
		put(TextKey.privacyPolicyText, "This app keeps your settings and statistics on this device. Ads may use your device's advertising id where you consent.",
				"Diese App speichert Einstellungen und Statistik auf diesem Gerät. Werbung kann mit Ihrer Zustimmung die Werbe-ID des Geräts nutzen.");
		put(TextKey.privacyClose, "Close", "Schließen");
		put(TextKey.privacyWipeData, "Delete data", "Daten löschen");
	}

	private static void put(TextKey key, String english, String german) {
		texts.put(key, new String[] {english, german});
	}

	public static void setLanguage(Language language) {
		Texts.language = language;
	}

	public static String get(TextKey key) {
		// Any value other than GERMAN, null included, chooses index 0. For example, FRENCH reads
		// "Play" for TextKey.play.
		return texts.get(key)[language == Language.GERMAN ? 1 : 0];
	}
}

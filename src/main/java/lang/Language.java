/*
 * Maps the languages to fixed numeric ids and looks a language up by its id.
 */
package lang;

/**
 * The languages by the ids that StartupTask stores under LANGUAGE.
 */
public enum Language {
	/**
	 * The ids run from 1 to 10 and are the numbers kept in storage, so changing one breaks
	 * languages already saved.
	 */
	ENGLISH(1), TURKISH(2), FRENCH(3), SPANISH(4), GERMAN(5), ITALIAN(6), RUSSIAN(7), CZECH(8), POLISH(9), PORTUGUESE(10);

	public final int id;

	Language(int id) {
		this.id = id;
	}

	/**
	 * Scans values() in order and returns the first match, or null when no constant has the id,
	 * for example 0 or 11.
	 */
	public static Language fromId(int id) {
		for(Language language : values()) {
			if(language.id == id) {
				return language;
			}
		}
		return null;
	}
}

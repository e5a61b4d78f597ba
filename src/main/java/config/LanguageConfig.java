/*
 * Holds fixed language settings: whether the device language is detected, which language is the
 * default and which languages can be chosen.
 */
package config;

import java.util.List;

import lang.Language;

/**
 * The device language is detected; English and German are supported, English is the default.
 */
public final class LanguageConfig {
	public static final boolean detectDeviceLanguage = true;
	public static final Language defaultLanguage = Language.ENGLISH;
	/**
	 * List.of gives an unmodifiable list, so the supported set cannot be changed at run time.
	 */
	public static final List<Language> supportedLanguages = List.of(Language.ENGLISH, Language.GERMAN);
}

/*
 * Provides a string helper that splits a value at the first occurrence of a delimiter.
 */
package text;

/**
 * String helpers.
 */
public final class Strings {
	/**
	 * The part of value after the first delimiter, or missing when there is no delimiter. Flag 2 in
	 * defaults stands for a missing value left out, which then is value itself.
	 */
	public static String afterDelimiter(String value, String delimiter, String missing, int defaults) {
		// Bit 2 of defaults overrides whatever missing was passed, so a value without the
		// delimiter comes back unchanged.
		if((defaults & 2) != 0) {
			missing = value;
		}
		int index = value.indexOf(delimiter);
		// Cuts at the first match only. For example, "a=b=c" with "=" gives "b=c", and an empty
		// delimiter matches at index 0 and gives the whole value.
		return index == -1 ? missing : value.substring(index + delimiter.length());
	}
}

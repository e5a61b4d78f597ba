/*
 * Formats a millisecond count as hours, minutes and seconds, with a sign.
 */
package timing;

/**
 * Readable durations.
 */
public final class Durations {
	/** millis as hours, minutes and seconds, with a minus sign when negative. */
	public static String describe(long millis) {
		long seconds = Math.abs(millis) / 1000L;
		// Works on the absolute value and adds the sign in front. For example, -3723000 ms gives
		// "-1h 2m 3s". Hours do not wrap, so 90000 s gives "25h 0m 0s".
		return (millis < 0 ? "-" : "") + seconds / 3600L + "h " + seconds / 60L % 60L + "m " + seconds % 60L + "s";
	}
}

package androidx.activity;

/**
 * Compiler-made string concatenation helper.
 */
public final class b_2 {
	public static String a(String first, String second) {
		return first + second;
	}
}

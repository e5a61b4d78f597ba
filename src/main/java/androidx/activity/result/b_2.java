package androidx.activity.result;

/**
 * Compiler-made memory policy helper: bit 1 of a policy skips reading the memory cache.
 */
public final class b_2 {
	public static boolean a(int policy) {
		return (policy & 1) == 0;
	}
}

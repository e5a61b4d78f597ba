// Replacement for the image loading library: memory policy flags, where bit 1 skips reading the
// memory cache.
package images;

public final class MemoryPolicy {
	public static boolean shouldReadFromMemoryCache(int policy) {
		return (policy & 1) == 0;
	}
}

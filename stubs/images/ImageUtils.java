// Replacement for the image loading library: request keys and logging.
package images;

import android.util.Log;

public final class ImageUtils {
	/** The key of a request is its uri, or its resource id when it has no uri. */
	public static String createKey(ImageRequest request, StringBuilder builder) {
		builder.append(request.uri != null ? request.uri.toString() : String.valueOf(request.resourceId));
		return builder.toString();
	}

	public static void log(String owner, String verb, String id, String extras) {
		Log.d("ImageLoader", owner + " " + verb + " " + id + " " + extras);
	}
}

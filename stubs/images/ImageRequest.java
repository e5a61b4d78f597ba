// Replacement for the image loading library: a request built from its Params.
package images;

import android.net.Uri;

public final class ImageRequest {
	public final int id;
	public final long started;
	public final Uri uri;
	public final int resourceId;
	public final int priority;

	ImageRequest(int id, long started, Params params) {
		this.id = id;
		this.started = started;
		this.uri = params.uri;
		this.resourceId = params.resourceId;
		this.priority = params.priority;
	}

	public String shortId() {
		return "[R" + id + "]";
	}

	public static final class Params {
		public Uri uri;
		public int resourceId;
		public int priority;
	}
}

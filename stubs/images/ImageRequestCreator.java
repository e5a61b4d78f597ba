// Replacement for the image loading library: collects a request's Params and builds it.
package images;

import android.net.Uri;

public final class ImageRequestCreator {
	private static int nextId;
	public final ImageLoader loader;
	public final ImageRequest.Params params = new ImageRequest.Params();

	public ImageRequestCreator(ImageLoader loader, Uri uri, int resourceId) {
		this.loader = loader;
		params.uri = uri;
		params.resourceId = resourceId;
	}

	public ImageRequest buildRequest(long started) {
		return new ImageRequest(nextId++, started, params);
	}
}

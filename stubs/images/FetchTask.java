// Replacement for the image loading library: decodes a request's asset into a bitmap and keeps it
// in the loader's memory cache under the request key.
package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class FetchTask implements Runnable {
	private static final String ASSETS = "/android_asset/";
	public final ImageLoader loader;
	public final ImageRequest request;
	public final String key;

	public FetchTask(ImageLoader loader, ImageRequest request, int memoryPolicy, int networkPolicy, Object target, String key, Object tag) {
		this.loader = loader;
		this.request = request;
		this.key = key;
	}

	@Override
	public void run() {
		String path = request.uri.getPath().substring(ASSETS.length());
		try(InputStream in = loader.context.getAssets().open(path)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			loader.cache.put(key, bitmap);
			ImageUtils.log("Dispatcher", "completed", request.shortId(), "from DISK");
		} catch(IOException e) {
			ImageUtils.log("Dispatcher", "failed", request.shortId(), e.toString());
		}
	}
}

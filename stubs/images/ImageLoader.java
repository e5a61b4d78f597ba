// Replacement for the image loading library: one loader per application, a memory cache of
// bitmaps by request key, and a dispatcher whose handler runs fetches on the main looper.
package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class ImageLoader {
	private static ImageLoader singleton;
	public final Context context;
	public final Dispatcher dispatcher = new Dispatcher();
	public final Map<String, Bitmap> cache = new HashMap<>();
	public boolean loggingEnabled;

	private ImageLoader(Context context) {
		this.context = context;
	}

	/** Hands over the application context; a new application gets a new loader. */
	public static void init(Context context) {
		if(singleton == null || singleton.context != context.getApplicationContext()) {
			singleton = new ImageLoader(context.getApplicationContext());
		}
	}

	public static ImageLoader instance() {
		return singleton;
	}

	public Bitmap cachedBitmap(String key) {
		return cache.get(key);
	}

	public enum Source {
		MEMORY
	}

	public static final class Dispatcher {
		public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
			if(message.what == 1) {
				((FetchTask)message.obj).run();
			}
			return true;
		});
	}
}

/*
 * Runnable with two jobs chosen by kind. Kind 0 shows the stored consent form again if one has
 * loaded, and ignores its dismissal. Any other kind runs app startup on a BaseActivity. On first
 * run it stores default preferences and queues the background image for preloading. On every run
 * it then applies the saved language and posts the main menu to the UI thread.
 */
package app.consent;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.Locale;

import checks.Checks;
import config.LanguageConfig;
import consentform.ConsentDialog;
import i18n.Texts;
import images.FetchTask;
import images.ImageLoader;
import images.ImageRequest;
import images.ImageRequestCreator;
import images.ImageUtils;
import images.MemoryPolicy;
import lang.Language;
import quiz.ui.BaseActivity;
import util.Prefs;

public final class StartupTask implements Runnable {
	public final int kind;
	public final Object target;

	public StartupTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch(this.kind) {
			case 0:
				ConsentBase this$0 = (ConsentBase)this.target;
				Checks.checkParameter(this$0, "this$0");
				ConsentDialog form = ConsentBase.consentForm;
				// Nothing happens when no form has loaded yet.
				if(form != null) {
					form.show(((BaseActivity.ConsentHelper)this$0).activity, IgnoreDismissListener.INSTANCE);
					return;
				}
				return;
			default:
				BaseActivity screen = (BaseActivity)this.target;
				BaseActivity host = screen.activity;
				// FIRST_RUN defaults to true, so a fresh install enters this block, and the flag
				// is cleared right away, before the defaults are written.
				boolean firstRun = Prefs.getBoolean(host.activity.getApplicationContext(), "FIRST_RUN", true);
				if(firstRun) {
					// First start: store default settings and preload the background image
					Context context = host.context;
					Prefs.put(context, "FIRST_RUN", 4, false);
					BaseActivity host2 = host.activity;
					Context applicationContext = host2.getApplicationContext();
					host2.onFirstRun();
					// Language ids follow a fixed order, with English as 1. Id 1 is also kept when
					// the device language is not one of those listed.
					int languageId = 1;
					if(LanguageConfig.detectDeviceLanguage) {
						String language = Locale.getDefault().getLanguage();
						if("en".equals(language)) {
							languageId = 1;
						} else if("tr".equals(language)) {
							languageId = 2;
						} else if("fr".equals(language)) {
							languageId = 3;
						} else if("es".equals(language)) {
							languageId = 4;
						} else if("de".equals(language)) {
							languageId = 5;
						} else if("it".equals(language)) {
							languageId = 6;
						} else if("ru".equals(language)) {
							languageId = 7;
						} else if("cs".equals(language)) {
							languageId = 8;
						} else if("pl".equals(language)) {
							languageId = 9;
						} else if("pt".equals(language)) {
							languageId = 10;
						}
						// A detected language outside the supported set falls back to the
						// configured default. For example, a device set to pl gives id 9, which is
						// replaced by the default's id unless Polish is supported.
						Language detected = Language.fromId(languageId);
						if(!LanguageConfig.supportedLanguages.contains(detected)) {
							languageId = LanguageConfig.defaultLanguage.id;
						}
					} else {
						Language fallback = LanguageConfig.defaultLanguage;
						languageId = fallback.id;
					}
					// Type codes 3 and 4 go with Integer and Boolean values. Background sound
					// starts off and effect sound starts on.
					Prefs.put(applicationContext, "LANGUAGE", 3, Integer.valueOf(languageId));
					Prefs.put(applicationContext, "playBgSound", 4, Boolean.valueOf(false));
					Prefs.put(applicationContext, "playEffectSound", 4, Boolean.valueOf(true));
					String[] resArray = {"file:///android_asset/quiz/images/game_background.png"};
					for(int i = 0; i < resArray.length; i++) {
						String path = resArray[i];
						ImageLoader loader = ImageLoader.instance();
						loader.getClass();
						ImageRequestCreator creator;
						// A null path gives a creator without a URI, which is skipped below; a
						// blank path throws IllegalArgumentException.
						if(path == null) {
							creator = new ImageRequestCreator(loader, null, 0);
						} else {
							if(path.trim().length() == 0) {
								throw new IllegalArgumentException("Path must not be empty.");
							}
							creator = new ImageRequestCreator(loader, Uri.parse(path), 0);
						}
						long nanoTime = System.nanoTime();
						ImageRequest.Params data = creator.params;
						// Requests with neither a URI nor a resource id are skipped.
						boolean hasImage = data.uri != null || data.resourceId != 0;
						if(!hasImage) {
							continue;
						}
						int priority = data.priority;
						// An unset priority of 0 is raised to 1 before the request is built.
						if(priority == 0) {
							if(priority != 0) {
								throw new IllegalStateException("Priority already set.");
							}
							data.priority = 1;
						}
						ImageRequest requestdata = creator.buildRequest(nanoTime);
						StringBuilder builder = new StringBuilder();
						// The key built from the request is what the memory cache is checked
						// against.
						String requestkey = ImageUtils.createKey(requestdata, builder);
						// A bitmap already in memory is only logged, and only when logging is on.
						// Otherwise a FetchTask is sent as message 1 to the dispatcher's handler
						// to load the image.
						if(MemoryPolicy.shouldReadFromMemoryCache(0) && creator.loader.cachedBitmap(requestkey) != null) {
							if(creator.loader.loggingEnabled) {
								ImageUtils.log("Main", "completed", requestdata.shortId(), "from " + ImageLoader.Source.MEMORY);
							}
						} else {
							FetchTask task = new FetchTask(creator.loader, requestdata, 0, 0, null, requestkey, null);
							Handler handler = creator.loader.dispatcher.handler;
							handler.sendMessage(handler.obtainMessage(1, task));
						}
					}
				}
				// Runs on every start. The stored language id, which defaults to 1, sets both the
				// screen's language and the text lookup.
				Texts.setLanguage(screen.language = Language.fromId(Prefs.getInt(screen.context, "LANGUAGE", 1)));
				// The menu task is posted with runOnUiThread because Android requires view changes
				// to run on the UI thread.
				screen.activity.runOnUiThread(new ShowMainMenuTask(screen, 1));
				return;
		}
	}
}

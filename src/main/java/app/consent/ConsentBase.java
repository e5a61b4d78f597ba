/*
 * Base for the consent and ad flow. It reads consent state from the consent SDK and, once consent
 * handling ends, initializes the ad adapter and prepares a fullscreen interstitial whose saved
 * state is either restored or reset. The static flags and the loaded consent form are shared by
 * all instances, and adBusy stops showAds from repeating its work once set. Concrete subclasses
 * must be BaseActivity.ConsentHelper, because showAds casts this to that type.
 */
package app.consent;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.consent_sdk.zzd;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import adapi.AdAdapter;
import adapi.AdsConfig;
import adimpl.InterstitialController;
import adinit.AdsInitializer;
import admodel.AdController;
import checks.Checks;
import consentform.ConsentDialog;
import consentform.ConsentState;
import quiz.ui.BaseActivity;
import storage.JsonStore;
import timing.Durations;

public abstract class ConsentBase implements AdsConfig {
	/**
	 * Set by the load-success listener and shown again by StartupTask when present; it is null
	 * until a form loads.
	 */
	public static ConsentDialog consentForm;
	public static final AtomicBoolean initialized;
	public static AtomicBoolean adBusy;
	public static final AtomicBoolean consentChecked;

	static {
		initialized = new AtomicBoolean(true);
		adBusy = new AtomicBoolean(false);
		consentChecked = new AtomicBoolean(false);
	}

	public final ConsentState getConsentInformation(AppCompatActivity activity) {
		// Fetched from the consent SDK on every call; nothing is cached here.
		return zzd.zza(activity).zzb();
	}

	public abstract boolean isTestDevice();

	@Override
	public boolean shouldSkipAds() {
		return false;
	}

	public final void showAds() {
		// Once adBusy is true, later calls return without doing anything.
		boolean busy = adBusy.get();
		if(!busy) {
			System.currentTimeMillis();
			// The cast throws ClassCastException if a subclass is not a
			// BaseActivity.ConsentHelper.
			BaseActivity.ConsentHelper inner = (BaseActivity.ConsentHelper)this;
			inner.activity.getClass();
			AdAdapter adapter = inner.adapter;
			Checks.checkParameter(adapter, "adapted");
			Context context = inner.activity.getApplicationContext();
			Checks.checkExpression(context, "getAppContext()");
			boolean testDevice = isTestDevice();
			String id = inner.deviceIdHash();
			Checks.checkParameter(id, "deviceIdHash");
			AdsInitializer initializer = (AdsInitializer)adapter;
			int expired = 1;
			// The adapter must also be an AdsInitializer. It is initialized with the app context,
			// the test-device flag and the hashed device id.
			initializer.initialize(context, true, testDevice, id);
			System.currentTimeMillis();
			// The busy flag is set only after initialization returns, so an exception there leaves
			// it false and a later call tries again.
			adBusy.set(true);
			BaseActivity activity = inner.activity;
			// The interstitial controller is created once per activity and reused on later calls.
			if(activity.fullscreenAd == null) {
				BaseActivity host = activity.activity;
				String adName = "a" + "fullscreen";
				activity.fullscreenAd = new InterstitialController(host, "ca-app-pub-0000000000000000/0000000000", adName, 1000000, 1, false, true);
			}
			AdController ad = activity.fullscreenAd;
			BaseActivity host2 = activity.activity;
			InterstitialController controller = (InterstitialController)ad;
			// The host is rebound on every call so the controller works with the current activity.
			controller.host = host2;
			try {
				Context applicationContext = host2.getApplicationContext();
				// Saved state is read from the ocos store under the ad name. An empty object means
				// nothing was saved, and the controller's current fields are kept.
				JSONObject saved = JsonStore.read(applicationContext, "ocos", controller.adName);
				if(saved.length() != 0) {
					controller.lastConnection = saved.getLong("lastConnection");
					Durations.describe(System.currentTimeMillis() - controller.lastConnection);
					Durations.describe(System.currentTimeMillis() - controller.lastConnection - controller.expiry);
					// The saved ad state is reset once it is older than the expiry time
					if(controller.lastConnection != 0L && System.currentTimeMillis() > controller.lastConnection + controller.expiry) {
						long elapsedSeconds = (System.currentTimeMillis() - controller.lastConnection) / 1000L;
					} else {
						expired = 0;
					}
					// expired stays 1 only when lastConnection is nonzero and now is past
					// lastConnection plus expiry. For example, lastConnection 5,000 with expiry
					// 1,000 counts as expired at 6,001. Expired state is reloaded and its counters
					// zeroed; otherwise all four fields come from the saved JSON.
					if(expired != 0) {
						controller.toString();
						controller.lastConnection = System.currentTimeMillis();
						controller.reload(host2);
						controller.adLoaded = false;
						controller.adRequested = false;
						controller.position = 0;
						controller.showCount = 0;
					} else {
						controller.adLoaded = saved.getBoolean("adLoaded");
						controller.adRequested = saved.getBoolean("adRequested");
						controller.position = saved.getInt("position");
						controller.showCount = saved.getInt("showCount");
					}
				}
			} catch(JSONException e) {
			}
		}
	}
}

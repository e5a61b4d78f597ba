// Stand-in for the ads SDK's interstitial ad: it loads and shows nothing, it keeps its settings and
// state and counts reloads.
package adimpl;

import android.app.Activity;

import admodel.AdController;

public final class InterstitialController implements AdController {
	public Activity host;
	public final String adUnitId;
	public final String adName;
	public final long expiry;
	public final int showEvery;
	public final boolean autoShow;
	public final boolean preload;
	public long lastConnection;
	public boolean adLoaded;
	public boolean adRequested;
	public int position;
	public int showCount;
	public int reloads;

	public InterstitialController(Activity host, String adUnitId, String adName, long expiry, int showEvery, boolean autoShow, boolean preload) {
		this.host = host;
		this.adUnitId = adUnitId;
		this.adName = adName;
		this.expiry = expiry;
		this.showEvery = showEvery;
		this.autoShow = autoShow;
		this.preload = preload;
	}

	public void reload(Activity host) {
		this.host = host;
		this.reloads++;
	}
}

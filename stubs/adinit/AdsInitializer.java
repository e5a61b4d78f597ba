// Stand-in for the ads SDK's initializer: it shows no ads and only records what it was given.
package adinit;

import android.content.Context;

import adapi.AdAdapter;

public final class AdsInitializer implements AdAdapter {
	public int initializations;
	public Context context;
	public boolean enabled;
	public boolean testDevice;
	public String deviceIdHash;

	public void initialize(Context context, boolean enabled, boolean testDevice, String deviceIdHash) {
		this.initializations++;
		this.context = context;
		this.enabled = enabled;
		this.testDevice = testDevice;
		this.deviceIdHash = deviceIdHash;
	}
}

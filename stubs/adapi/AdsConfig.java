// Stand-in for the ads SDK's configuration callback.
package adapi;

public interface AdsConfig {
	boolean shouldSkipAds();
}

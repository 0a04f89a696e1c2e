/*
 * Implements AdConfig with a flag fixed at construction and never changed afterwards.
 */
package ads;

public class AdConfigService implements AdConfig {
	private final boolean adsEnabled;

	public AdConfigService(boolean adsEnabled) {
		this.adsEnabled = adsEnabled;
	}

	@Override
	public boolean isAdsEnabled() {
		return adsEnabled;
	}
}

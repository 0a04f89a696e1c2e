/*
 * Declares the single query callers use to learn whether ads are enabled.
 */
package ads;

public interface AdConfig {
	boolean isAdsEnabled();
}

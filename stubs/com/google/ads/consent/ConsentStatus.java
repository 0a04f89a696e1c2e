// Stand-in for the ad service's consent SDK.
package com.google.ads.consent;

public enum ConsentStatus {
	UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}

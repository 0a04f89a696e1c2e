// Stand-in for the ad service's consent SDK.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
	private static ConsentStatus status = ConsentStatus.UNKNOWN;

	public static ConsentInformation getInstance(Context context) {
		// Returns a fresh object on each call, unlike the real SDK's shared instance; the static
		// status keeps them consistent.
		return new ConsentInformation();
	}

	public ConsentStatus getConsentStatus() {
		return status;
	}

	public void setConsentStatus(ConsentStatus consentStatus) {
		status = consentStatus;
	}
}

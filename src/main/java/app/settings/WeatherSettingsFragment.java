/*
 * A settings screen that loads its entries from an XML resource and shows the chosen temperature
 * unit, wind unit and ad-personalization state as entry summaries. It registers itself for
 * shared-preference changes when the preferences are created and unregisters when destroyed. The
 * change handler refreshes those summaries and writes the ad choice into the consent store, which
 * the next screen creation reads back.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.mobilesoft.weather.iraq.R;

import ads.AdConfig;
import ads.AdConfigService;

/**
 * Entries are looked up once in onCreatePreferences, and the change handler reuses them, so that
 * method must run before any change arrives.
 */
public class WeatherSettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener{
	Preference temperaturePref;
	Preference windPref;
	Preference cityPref;
	Preference adsPref;

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		this.addPreferencesFromResource(R.xml.preferences);
		this.temperaturePref = getPreferenceScreen().findPreference("temperature");
		// The summary is the localized label, then " : ", then the stored value, which falls back
		// to "C" when nothing is stored.
		this.temperaturePref.setSummary(getResources().getString(R.string.temperature_string) + " : " + getPreferenceScreen().getSharedPreferences().getString("temperature", "C"));
		this.windPref = getPreferenceScreen().findPreference("wind");
		this.windPref.setSummary(getResources().getString(R.string.wind_string) + " : " + getPreferenceScreen().getSharedPreferences().getString("wind", "Kmph"));
		this.cityPref = getPreferenceScreen().findPreference("iraqweathercityname");
		this.adsPref = getPreferenceScreen().findPreference("adsproperty");
		// Any consent status other than PERSONALIZED, including an unset one, shows the
		// non-personalized summary.
		if(ConsentInformation.getInstance(getActivity()).getConsentStatus().equals(ConsentStatus.PERSONALIZED))
			adsPref.setSummary(getResources().getString(R.string.pads_string));
		else
			adsPref.setSummary(getResources().getString(R.string.npads_string));
		// The listener is added only after every summary is set, so a change can't reach a field
		// that is still null.
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		// The ad settings group is removed when the ad configuration reports false
		if (!((AdConfig)ServiceRegistry.getService(AdConfigService.class.getName())).isAdsEnabled()) {
			getPreferenceScreen().removePreference(getPreferenceScreen().findPreference("adsproperties"));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		// This pairs with the registration above, so the fragment gets no callbacks once it is
		// destroyed.
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Summaries are only touched while the fragment is attached, because getResources needs a
		// host.
		if (!isDetached()) {
			if (key.equals("temperature")) {
				String newString = sharedPreferences.getString("temperature", "c");
				// When getActivity() returns null, the stored value still changes but this entry is left as
				// it was.
				if (getActivity() != null)
					this.temperaturePref.setSummary(getResources().getString(R.string.temperature_string) + " : " + newString);
			} else if (key.equals("iraqcityidString")) {
				String cityId = sharedPreferences.getString("iraqcityidString", "599");
			} else if (key.equals("wind")) {
				String newString = sharedPreferences.getString("wind", "c");
				if (getActivity() != null)
					this.windPref.setSummary(getResources().getString(R.string.wind_string) + " : " + newString);
			}else if(key.equals("adsproperty")) {
				// A missing value counts as "pads", so personalized ads stay on until another
				// value is stored.
				String newString  = sharedPreferences.getString("adsproperty","pads");
				if (getActivity() != null) {
					final ConsentInformation consentInformation = ConsentInformation.getInstance(getActivity());
					// Any stored value other than "pads" selects non-personalized ads.
					if("pads".equals(newString)) {
						consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
						adsPref.setSummary(getResources().getString(R.string.pads_string));
					}else {
						consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
						adsPref.setSummary(getResources().getString(R.string.npads_string));
					}
				}
			}
		}
	}
}

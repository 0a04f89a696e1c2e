/*
 * Registers an AdConfigService with ads enabled under its class name, then puts
 * WeatherSettingsFragment in place of the window content.
 */
package app.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdConfigService;

public class SettingsActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each onCreate overwrites any earlier entry, because the key is always the same class
		// name.
		ServiceRegistry.services.put(AdConfigService.class.getName(), new AdConfigService(true));
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new WeatherSettingsFragment()).commit();
	}
}

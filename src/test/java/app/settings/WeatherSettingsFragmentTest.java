/*
 * Runs SettingsActivity under Robolectric with ads disabled, then checks that the fragment has no
 * ads preference and that summaries follow shared-preference edits.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdConfigService;

@RunWith(RobolectricTestRunner.class)
public class WeatherSettingsFragmentTest {
	@Test
	public void showsSettingsWithAdsOff() {
		var activity = Robolectric.buildActivity(SettingsActivity.class).create();
		// Swaps in ads disabled after create but before start, while the fragment transaction
		// committed in onCreate has not yet run.
		ServiceRegistry.services.put(AdConfigService.class.getName(), new AdConfigService(false));
		var fragment = (WeatherSettingsFragment) activity.start().get().getSupportFragmentManager().getFragments().get(0);
		assertNull(fragment.findPreference("adsproperties"));
		assertEquals("Temperature : C", fragment.temperaturePref.getSummary());
		var prefs = fragment.getPreferenceManager().getSharedPreferences();
		// Edits through the fragment's own shared preferences, so summaries change only through
		// its change listener.
		prefs.edit().putString("temperature", "F").putString("wind", "Mph").putString("adsproperty", "pads").commit();
		assertEquals("Temperature : F", fragment.temperaturePref.getSummary());
		assertEquals("Wind : Mph", fragment.windPref.getSummary());
		assertEquals("Personalized ads", fragment.adsPref.getSummary());
		activity.destroy();
		// Reads the private listener map by reflection; no entry means destroy unregistered the
		// fragment.
		assertNull(((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(prefs, "mListeners")).get(fragment));
	}
}

/*
 * Holds a static, package-visible map from names to objects; unregistered names give null.
 */
package app.settings;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
	static final Map<String, Object> services = new HashMap<>();

	public static Object getService(String name) {
		return services.get(name);
	}
}

package app.settings;

import java.util.HashMap;
import java.util.Map;

public enum ServiceRegistry {
	INSTANCE;

	static final Map<String, Object> services = new HashMap<>();

	public static Object getService(String name) {
		return services.get(name);
	}
}

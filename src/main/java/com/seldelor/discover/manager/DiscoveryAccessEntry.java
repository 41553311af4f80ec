package com.seldelor.discover.manager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * An entry of the discovery access list: an authorization of a kind (its
 * class name) and name, with its properties (user, password, ports...).
 */
public class DiscoveryAccessEntry implements Serializable {

	private static final long serialVersionUID = 3920173359125364713L;

	private final String authClassName_;

	private final String name_;

	private final Map<String, Object> properties_ = new TreeMap<String, Object>();

	public DiscoveryAccessEntry(String authClassName, String name) {
		authClassName_ = authClassName;
		name_ = name;
	}

	public String getAuthClassName() {
		return authClassName_;
	}

	public String getName() {
		return name_;
	}

	/**
	 * @return the properties by name (the map of the entry itself)
	 */
	public Map<String, Object> getProperties() {
		return properties_;
	}

	/**
	 * @param value a String, an Integer or a byte array
	 */
	public void setProperty(String key, Object value) {
		properties_.put(key, value);
	}

	/**
	 * Prints the entry to the standard output.
	 */
	public void debugPrint() {
		System.out.println("DiscoveryAccessEntry: " + authClassName_ + " " + name_);
		for (Map.Entry<String, Object> e : properties_.entrySet()) {
			Object v = e.getValue();
			String text = v instanceof byte[] ? Arrays.toString((byte[]) v) : String.valueOf(v);
			System.out.println("  " + e.getKey() + " = " + text);
		}
	}
}

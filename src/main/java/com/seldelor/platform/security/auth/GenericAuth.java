/*
 * Holds an authentication entry as a map of properties keyed by lowercased names, so each typed
 * getter and setter is a thin wrapper that reads or writes one map key. Two entries are equal, and
 * hash alike, when their name and authclassname values match, whatever else they hold. The order
 * field lives outside the map, so getProps and setProps carry every stored property but not the
 * order. The three Integer constants are the status codes that the container and server calls
 * return.
 */
package com.seldelor.platform.security.auth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericAuth implements Serializable {

	/**
	 * Results arrive as boxed Integer objects, so callers compare them with these constants using
	 * equals.
	 */
	public static final Integer SUCCESS = Integer.valueOf(0);
	public static final Integer ERROR = Integer.valueOf(1);
	public static final Integer DUPLICATE = Integer.valueOf(2);
	public static final String LTAG = "locationtag";

	private static final long serialVersionUID = 6221129260839482207L;
	/**
	 * setProperty lowercases every key, so "SSLType" and "ssltype" name the same entry.
	 */
	private Map<String, Object> propertyMap = new HashMap<String, Object>();
	/**
	 * Sort position kept apart from the property map, so getProps and setProps leave it untouched.
	 */
	private int order;

	public GenericAuth() {
		// no-arg constructor
	}

	public GenericAuth(String name, String authClassName) {
		this.setProperty("name", name);
		this.setProperty("authclassname", authClassName);
	}

	/**
	 * Only name and authclassname are compared, so entries that differ in tag, credentials or
	 * order still count as equal.
	 */
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (this == o)
			return true;
		if (o instanceof GenericAuth) {
			GenericAuth other = (GenericAuth) o;
			if (other.getName().equals(this.getProperty("name"))) {
				return other.getAuthClassName().equals(this.getProperty("authclassname"));
			}
		}
		return false;
	}

	protected Map<String, Object> getProperties() {
		return propertyMap;
	}

	/**
	 * Lowercasing the key lets any casing of a property name find the value that setProperty
	 * stored.
	 */
	public Object getProperty(String key) {
		String lkey = key.toLowerCase();
		return propertyMap.get(lkey);
	}

	public String getAuthClassName() {
		return (String) getProperty("authclassname");
	}

	protected void setAuthClassName(String className) {
		setProperty("authclassname", className);
	}

	public String getName() {
		return (String) getProperty("name");
	}

	public String getCategoryName() {
		return (String) getProperty("categoryName");
	}

	public void setCategoryName(String name) {
		setProperty("categoryName", name);
	}

	public String getScopeName() {
		return (String) getProperty("scopename");
	}

	public void setScopeName(String name) {
		setProperty("scopename", name);
	}

	public void setPassword(final String passwd) {
		setProperty("password", passwd);
	}

	public String getUserName() {
		return (String) getProperty("username");
	}

	public void setUserName(final String username) {
		setProperty("username", username);
	}

	public String getPassword() {
		return (String) getProperty("password");
	}

	/**
	 * Hashes the text name_authclassname, where a null part becomes the word null; for example,
	 * name "a" with no class hashes "a_null".
	 */
	public int hashCode() {
		final String val = (String) getProperty("name") + '_' + ((String) getProperty("authclassname"));
		return val.hashCode();
	}

	public void setProperty(String key, Object val) {
		String lkey = key.toLowerCase();
		propertyMap.put(lkey, val);
	}

	public void setDescription(String description) {
		setProperty("description", description);
	}

	public String getDescription() {
		return (String) getProperty("description");
	}

	public String toString() {
		String name = (String) getProperty("name");
		String className = (String) getProperty("authclassname");
		return "GenericAuth: name=" + name + ", authclassname=" + className;
	}

	public void debugPrint() {
		System.out.println(this.toString());
		for (Map.Entry<String, Object> entry : propertyMap.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			System.out.println("key: " + key + ", value: " + value);
		}
	}

	public void setLocationTag(String locationTag) {
		this.setProperty(LTAG, locationTag);
	}

	public String getLocationTag() {
		return (String) getProperty(LTAG);
	}

	public void setTrustStoreSSLAuth(final SSLAuth truststore) {
		setProperty("truststoreSSLAuth", truststore);
	}

	public SSLAuth getTrustStoreSSLAuth() {
		return (SSLAuth) getProperty("truststoreSSLAuth");
	}

	public void setKeyStoreSSLAuth(final SSLAuth keystore) {
		setProperty("keystoreSSLAuth", keystore);
	}

	public SSLAuth getKeyStoreSSLAuth() {
		return (SSLAuth) getProperty("keystoreSSLAuth");
	}

	public void setWalletAuth(final WalletAuth wallet) {
		setProperty("walletAuth", wallet);
	}

	public WalletAuth getWalletAuth() {
		return (WalletAuth) getProperty("walletAuth");
	}

	public void setSSLType(final String ssltype) {
		setProperty("SSLType", ssltype);
	}

	public String getSSLType() {
		return (String) getProperty("SSLType");
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * Builds a new array with one pair per map entry, in the HashMap's iteration order, which is
	 * unspecified.
	 */
	public KeyValuePair[] getProps() {
		List<KeyValuePair> list = new ArrayList<KeyValuePair>();
		for (Map.Entry<String, Object> entry : propertyMap.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			KeyValuePair kvp = new KeyValuePair();
			kvp.setKey(key);
			kvp.setValue(value);
			list.add(kvp);
		}
		return list.toArray(new KeyValuePair[list.size()]);
	}

	// reverse transform of getProps()
	public void setProps(KeyValuePair[] kvps) {
		// Clearing first means properties absent from kvps are dropped, and an empty array leaves
		// an empty map.
		propertyMap.clear();
		for (KeyValuePair kvp : kvps) {
			setProperty(kvp.getKey(), kvp.getValue());
		}
	}

}

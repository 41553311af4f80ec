package com.seldelor.platform.security.auth;

import java.io.Serializable;

/**
 * One property of a GenericAuth, in a form web services and bean tools can carry.
 */
public class KeyValuePair implements Serializable {

	private static final long serialVersionUID = -4164315640458917342L;

	private String key;
	private Object value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}

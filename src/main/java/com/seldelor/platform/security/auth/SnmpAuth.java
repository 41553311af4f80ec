/*
 * SNMP credential holding a name, a description and a community string, each null until set,
 * alongside the scope name inherited from Auth.
 */
package com.seldelor.platform.security.auth;

/**
 * SNMP community string credential.
 */
public class SnmpAuth extends Auth implements Cloneable {

	static final long serialVersionUID = -2733541096592519418L;

	private String name_ = null;
	private String description_ = null;
	private String communityString_ = null;

	public SnmpAuth() {
	}

	public String getName() {
		return name_;
	}

	public void setName(String name) {
		name_ = name;
	}

	public String getDescription() {
		return description_;
	}

	public void setDescription(String description) {
		description_ = description;
	}

	public String getCommunityString() {
		return communityString_;
	}

	public void setCommunityString(String communityString) {
		communityString_ = communityString;
	}

	/**
	 * A shallow field copy; it works because this class implements Cloneable.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/** The community string is masked, so this output can go to logs. */
	public String toString() {
		// With name "ro" and no scope, this gives the class name followed by "[ro][XXXXX]/null".
		return getClass().getName() + "[" + name_ + "][XXXXX]/" + scope_;
	}
}

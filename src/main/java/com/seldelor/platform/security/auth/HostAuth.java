package com.seldelor.platform.security.auth;

/**
 * Credential for logging in to a computer system. The auth type tells whether to try a key, a
 * password, or both (authType_default).
 */
public class HostAuth extends SimpleAuth {

	static final long serialVersionUID = -2402213836931063338L;

	public static final String AUTH_TYPE_DEFAULT = "authType_default";
	public static final String AUTH_TYPE_PKI = "authType_pki";
	public static final String AUTH_TYPE_PASSWORD = "authType_password";

	private String authType_ = AUTH_TYPE_DEFAULT;

	public HostAuth() {
	}

	public HostAuth(String usr, String pass) {
		super(usr, pass);
	}

	public String getAuthType() {
		return authType_;
	}

	public void setAuthType(String authType) {
		authType_ = authType;
	}
}

package com.seldelor.platform.security.auth;

import java.io.Serializable;

/**
 * Base of every credential kind. A credential may be restricted to the addresses of a named scope
 * set; without one it applies everywhere.
 */
public abstract class Auth implements Serializable {

	static final long serialVersionUID = 3616184618440929417L;

	/** Name of the scope set this credential is restricted to, or null */
	protected String scope_ = null;

	public String getScopeName() {
		return scope_;
	}

	public void setScopeName(String scopeName) {
		scope_ = scopeName;
	}
}

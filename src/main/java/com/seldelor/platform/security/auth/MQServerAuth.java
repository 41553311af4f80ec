package com.seldelor.platform.security.auth;

/**
 * Credential for a WebSphere MQ server.
 */
public class MQServerAuth extends SimpleAuth {

	static final long serialVersionUID = 1272759933331014068L;

	public MQServerAuth() {
	}
}

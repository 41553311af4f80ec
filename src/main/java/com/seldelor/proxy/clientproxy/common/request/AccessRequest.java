package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.Request;

import java.security.Principal;

/**
 * A request that asks the access (authorization) decisions of a user for a list of permissions.
 * The operation names the method of the server command (AccessProxyCommand) that runs it.
 */
public class AccessRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.AccessProxyCommand";

	private String[] permissions;
	private Principal user;

	/**
	 * @param operationName name of the server command method to run
	 */
	public AccessRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public String[] getPermissions() {
		return permissions;
	}

	public void setPermissions(String[] permissions) {
		this.permissions = permissions;
	}

	public Principal getUser() {
		return user;
	}

	public void setUser(Principal user) {
		this.user = user;
	}
}

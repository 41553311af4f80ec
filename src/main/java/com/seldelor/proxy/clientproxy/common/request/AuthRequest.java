package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request that works on the access list (the credentials discovery uses). The operation names
 * the method of the server command (AuthProxyCommand) that runs it.
 */
public class AuthRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.AuthProxyCommand";

	private boolean checkConcurrentSupervisors;
	private GenericAuth[] authList;

	/**
	 * @param operationName name of the server command method to run
	 */
	public AuthRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public boolean isCheckConcurrentSupervisors() {
		return checkConcurrentSupervisors;
	}

	public void setCheckConcurrentSupervisors(boolean checkConcurrentSupervisors) {
		this.checkConcurrentSupervisors = checkConcurrentSupervisors;
	}

	public GenericAuth[] getAuthList() {
		return authList;
	}

	public void setAuthList(GenericAuth[] authList) {
		this.authList = authList;
	}
}

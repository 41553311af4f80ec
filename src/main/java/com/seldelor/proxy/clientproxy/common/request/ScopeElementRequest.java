package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request that works on one element of a discovery scope set. The operation names the method of
 * the server command (ScopeProxyCommand) that runs it.
 */
public class ScopeElementRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.ScopeProxyCommand";

	private boolean checkConcurrentSupervisors;
	private String scopeName;
	private ScopeElement scopeElement;
	private ScopeElement oldScopeElement;

	/**
	 * @param operationName name of the server command method to run
	 */
	public ScopeElementRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public boolean isCheckConcurrentSupervisors() {
		return checkConcurrentSupervisors;
	}

	public void setCheckConcurrentSupervisors(boolean checkConcurrentSupervisors) {
		this.checkConcurrentSupervisors = checkConcurrentSupervisors;
	}

	public String getScopeName() {
		return scopeName;
	}

	public void setScopeName(String scopeName) {
		this.scopeName = scopeName;
	}

	public ScopeElement getScopeElement() {
		return scopeElement;
	}

	public void setScopeElement(ScopeElement scopeElement) {
		this.scopeElement = scopeElement;
	}

	public ScopeElement getOldScopeElement() {
		return oldScopeElement;
	}

	public void setOldScopeElement(ScopeElement oldScopeElement) {
		this.oldScopeElement = oldScopeElement;
	}
}

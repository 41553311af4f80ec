package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.Request;

import java.util.Collection;

/**
 * A request that works on the discovery scope sets and scope groups. The operation names the
 * method of the server command (ScopeProxyCommand) that runs it.
 */
public class ScopeRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.ScopeProxyCommand";

	private boolean checkConcurrentSupervisors;
	private String scopeSetName;
	private boolean group;
	private Scope scope;
	private Collection<String> attributeList;

	/**
	 * @param operationName name of the server command method to run
	 */
	public ScopeRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public boolean isCheckConcurrentSupervisors() {
		return checkConcurrentSupervisors;
	}

	public void setCheckConcurrentSupervisors(boolean checkConcurrentSupervisors) {
		this.checkConcurrentSupervisors = checkConcurrentSupervisors;
	}

	public String getScopeSetName() {
		return scopeSetName;
	}

	public void setScopeSetName(String scopeSetName) {
		this.scopeSetName = scopeSetName;
	}

	public boolean isGroup() {
		return group;
	}

	public void setGroup(boolean group) {
		this.group = group;
	}

	public Scope getScope() {
		return scope;
	}

	public void setScope(Scope scope) {
		this.scope = scope;
	}

	public Collection<String> getAttributeList() {
		return attributeList;
	}

	public void setAttributeList(Collection<String> attributeList) {
		this.attributeList = attributeList;
	}
}

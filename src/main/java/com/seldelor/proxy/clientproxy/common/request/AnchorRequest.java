package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request that works on the anchor hosts of discovery (the hosts, their scopes and port). The
 * operation names the method of the server command (AnchorProxyCommand) that runs it.
 */
public class AnchorRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.AnchorProxyCommand";

	private boolean checkConcurrentSupervisors;
	private String[] hosts;
	private Scope[] scopes;
	private Integer anchorPort;

	/**
	 * @param operationName name of the server command method to run
	 */
	public AnchorRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public boolean isCheckConcurrentSupervisors() {
		return checkConcurrentSupervisors;
	}

	public void setCheckConcurrentSupervisors(boolean checkConcurrentSupervisors) {
		this.checkConcurrentSupervisors = checkConcurrentSupervisors;
	}

	public String[] getHosts() {
		return hosts;
	}

	public void setHosts(String[] hosts) {
		this.hosts = hosts;
	}

	public Scope[] getScopes() {
		return scopes;
	}

	public void setScopes(Scope[] scopes) {
		this.scopes = scopes;
	}

	public Integer getAnchorPort() {
		return anchorPort;
	}

	public void setAnchorPort(Integer anchorPort) {
		this.anchorPort = anchorPort;
	}
}

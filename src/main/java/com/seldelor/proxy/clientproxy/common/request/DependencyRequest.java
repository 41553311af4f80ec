package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request that asks the dependencies of an object; the query type says which (3 for the
 * dependencies between components). The operation names the method of the server command
 * (DependencyProxyCommand) that runs it.
 */
public class DependencyRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.DependencyProxyCommand";

	private int queryType;

	public DependencyRequest() {
		super(COMMAND_NAME, "getDependency");
	}

	/**
	 * @param operationName name of the server command method to run
	 */
	public DependencyRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public int getQueryType() {
		return queryType;
	}

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}
}

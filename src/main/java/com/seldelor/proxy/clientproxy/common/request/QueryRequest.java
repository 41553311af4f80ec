package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.QueryStructure;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request that runs a query the client built. The operation names the method of the server
 * command (QueryProxyCommand) that runs it.
 */
public class QueryRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.QueryProxyCommand";

	private QueryStructure queryStructure;

	/**
	 * @param operationName name of the server command method to run
	 */
	public QueryRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public QueryStructure getQueryStructure() {
		return queryStructure;
	}

	public void setQueryStructure(QueryStructure queryStructure) {
		this.queryStructure = queryStructure;
	}
}

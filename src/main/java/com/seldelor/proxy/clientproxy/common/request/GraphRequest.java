package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.Request;

import java.util.Locale;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A request that asks the relationship graph of an object, filtered by relationship types. The
 * operation names the method of the server command (GraphProxyCommand) that runs it.
 */
public class GraphRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.GraphProxyCommand";

	private Locale locale;
	private DefaultMutableTreeNode[] filters;

	/**
	 * @param operationName name of the server command method to run
	 */
	public GraphRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public DefaultMutableTreeNode[] getFilters() {
		return filters;
	}

	public void setFilters(DefaultMutableTreeNode[] filters) {
		this.filters = filters;
	}
}

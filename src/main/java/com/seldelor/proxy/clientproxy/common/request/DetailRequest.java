package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request for the details panel of an object, or for the data of one of its tabs. The
 * operation names the method of DetailTableProxyCommand that runs it.
 */
public class DetailRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.DetailTableProxyCommand";

	/** Tab whose data is asked (fetchTabData) */
	private DetailPanelTab tab;

	/**
	 * @param operationName name of the server command method to run
	 */
	public DetailRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public DetailPanelTab getTab() {
		return tab;
	}

	public void setTab(DetailPanelTab tab) {
		this.tab = tab;
	}
}

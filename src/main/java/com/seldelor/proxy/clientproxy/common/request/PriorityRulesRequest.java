package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.attributeprio.AttributePrioDefinitions;
import com.seldelor.proxy.clientproxy.common.Request;

import java.util.List;

/**
 * A request that works on the attribute priority rules and their data sources. The operation
 * names the method of the server command (PriorityRulesProxyCommand) that runs it.
 */
public class PriorityRulesRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.PriorityRulesProxyCommand";

	private List<AttributePrioDataSources> dataSources;
	private List<AttributePrioDefinitions> priorityRules;

	/**
	 * @param operationName name of the server command method to run
	 */
	public PriorityRulesRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public List<AttributePrioDataSources> getDataSources() {
		return dataSources;
	}

	public void setDataSources(List<AttributePrioDataSources> dataSources) {
		this.dataSources = dataSources;
	}

	public List<AttributePrioDefinitions> getPriorityRules() {
		return priorityRules;
	}

	public void setPriorityRules(List<AttributePrioDefinitions> priorityRules) {
		this.priorityRules = priorityRules;
	}
}

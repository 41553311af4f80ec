package com.seldelor.discover.processflowmgr.events;

/**
 * A sensor of the discovery run reported an error.
 */
public class DiscoveryErrorEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 289674361L;

	public DiscoveryErrorEvent(long runId, String message) {
		super(runId, message);
	}
}

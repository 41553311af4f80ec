package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery run could not be started.
 */
public class DiscoveryFailedToStartEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 152760547L;

	public DiscoveryFailedToStartEvent(long runId, String message) {
		super(runId, message);
	}
}

package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery run could not be initialized.
 */
public class DiscoveryInitializationFailureEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 134736361L;

	public DiscoveryInitializationFailureEvent(long runId, String message) {
		super(runId, message);
	}
}

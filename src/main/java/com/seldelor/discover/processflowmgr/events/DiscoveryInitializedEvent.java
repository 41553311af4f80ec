package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery run has been initialized.
 */
public class DiscoveryInitializedEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 89102998L;

	public DiscoveryInitializedEvent(long runId, String message) {
		super(runId, message);
	}
}

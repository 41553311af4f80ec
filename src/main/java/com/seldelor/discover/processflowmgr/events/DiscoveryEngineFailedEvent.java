package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery engine failed during the run.
 */
public class DiscoveryEngineFailedEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 141090049L;

	public DiscoveryEngineFailedEvent(long runId, String message) {
		super(runId, message);
	}
}

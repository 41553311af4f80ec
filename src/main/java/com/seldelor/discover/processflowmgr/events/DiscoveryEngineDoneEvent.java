package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery engine has run every sensor of the run.
 */
public class DiscoveryEngineDoneEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 421092289L;

	public DiscoveryEngineDoneEvent(long runId, String message) {
		super(runId, message);
	}
}

package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery engine stopped the run on an abort.
 */
public class DiscoveryEngineAbortedEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 271344259L;

	public DiscoveryEngineAbortedEvent(long runId, String message) {
		super(runId, message);
	}
}

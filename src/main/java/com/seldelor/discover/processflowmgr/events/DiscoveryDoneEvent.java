/*
 * Event type that marks a run as finished; the superclass keeps its run id, message and timestamp.
 */
package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery run has finished.
 */
public class DiscoveryDoneEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 645944230L;

	public DiscoveryDoneEvent(long runId, String message) {
		super(runId, message);
	}
}

/*
 * Event type that marks a run as aborted; the superclass keeps its run id, message and timestamp.
 */
package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery run was aborted.
 */
public class DiscoveryAbortedEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 362588626L;

	public DiscoveryAbortedEvent(long runId, String message) {
		super(runId, message);
	}
}

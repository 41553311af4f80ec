/*
 * Event type that marks a run as failed; it adds no state to the inherited id, message and
 * timestamp.
 */
package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery run failed.
 */
public class DiscoveryFailedEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 1369160416L;

	public DiscoveryFailedEvent(long runId, String message) {
		super(runId, message);
	}
}

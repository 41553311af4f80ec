/*
 * Event type that marks a run as started; the superclass sets its timestamp when the event is
 * constructed.
 */
package com.seldelor.discover.processflowmgr.events;

/**
 * The discovery run has started.
 */
public class DiscoveryStartedEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 340593046L;

	public DiscoveryStartedEvent(long runId, String message) {
		super(runId, message);
	}
}

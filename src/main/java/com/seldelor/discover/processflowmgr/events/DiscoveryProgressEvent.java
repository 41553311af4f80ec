package com.seldelor.discover.processflowmgr.events;

/**
 * Progress of a discovery run: a sensor started or ended, or a component was
 * discovered.
 */
public class DiscoveryProgressEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 2274409616340527017L;

	private final boolean discovered_;

	private final boolean discoveryDone_;

	/**
	 * @param discovered true if the event reports a discovered component
	 * @param discoveryDone true if the event reports the end of a sensor's discovery
	 */
	public DiscoveryProgressEvent(long runId, String message, boolean discovered, boolean discoveryDone) {
		super(runId, message);
		discovered_ = discovered;
		discoveryDone_ = discoveryDone;
	}

	public boolean isDiscovered() {
		return discovered_;
	}

	public boolean isDiscoveryDone() {
		return discoveryDone_;
	}
}

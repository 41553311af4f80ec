package com.seldelor.discover.processflowmgr.events;

/**
 * The topology found by discoveries has been cleared.
 */
public class DynamicTopologyClearedEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 481043098L;

	public DynamicTopologyClearedEvent(long runId, String message) {
		super(runId, message);
	}
}

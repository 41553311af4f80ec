package com.seldelor.discover.processflowmgr.events;

/**
 * The topology builder has stored the results of the run.
 */
public class TopoBuilderDoneEvent extends ProcessFlowMgrEvent {

	private static final long serialVersionUID = 16436449L;

	public TopoBuilderDoneEvent(long runId, String message) {
		super(runId, message);
	}
}

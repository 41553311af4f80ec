package com.seldelor.proxy.clientproxy.server.messaging;

/**
 * The messages from the process flow manager (discovery runs starting, ending, failing) that wait for one user session.
 */
public class ProcessFlowMessageStruct extends MessageStruct {

	private static final long serialVersionUID = 1L;

	public ProcessFlowMessageStruct() {
		super();
	}
}

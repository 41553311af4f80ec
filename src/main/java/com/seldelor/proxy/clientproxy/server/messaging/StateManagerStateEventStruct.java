package com.seldelor.proxy.clientproxy.server.messaging;

/**
 * The messages from the state manager about the state of objects (state change events) that wait for one user session.
 */
public class StateManagerStateEventStruct extends MessageStruct {

	private static final long serialVersionUID = 1L;

	public StateManagerStateEventStruct() {
		super();
	}
}

package com.seldelor.proxy.clientproxy.server.messaging;

/**
 * The messages from the state manager about discoveries (discovery state change events) that wait for one user session.
 */
public class StateManagerDiscoverEventStruct extends MessageStruct {

	private static final long serialVersionUID = 1L;

	public StateManagerDiscoverEventStruct() {
		super();
	}
}

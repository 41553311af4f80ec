package com.seldelor.proxy.clientproxy.server.messaging;

/**
 * The messages from the topology manager that wait for one user session.
 */
public class TopoManagerMessageStruct extends MessageStruct {

	private static final long serialVersionUID = 1L;

	public TopoManagerMessageStruct() {
		super();
	}
}

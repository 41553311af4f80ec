package com.seldelor.proxy.clientproxy.server.messaging;

import java.io.Serializable;

/**
 * A message the state manager hands to the user states, with the kind of message it is
 * (PROCESS_FLOW_MANAGER, VIEW_MANAGER, TOPO_MANAGER, PROVISIONING_TASK, STATE_MANAGER_DISCOVERY,
 * STATE_MANAGER_STATE_EVENTS).
 */
public class MessageWrapper implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String messageType;

	private final Object message;

	/**
	 * @param messageType kind of message
	 * @param message the message
	 */
	public MessageWrapper(String messageType, Object message) {
		this.messageType = messageType;
		this.message = message;
	}

	public String getMessageType() {
		return messageType;
	}

	public Object getMessage() {
		return message;
	}
}

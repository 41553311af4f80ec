package com.seldelor.proxy.clientproxy.server.messaging;

/**
 * The messages from provisioning tasks that wait for one user session.
 */
public class ProvisioningMessageStruct extends MessageStruct {

	private static final long serialVersionUID = 1L;

	public ProvisioningMessageStruct() {
		super();
	}
}

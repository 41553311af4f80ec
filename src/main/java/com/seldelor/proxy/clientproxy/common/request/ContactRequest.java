package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request that works on the contact information of objects. The operation names the method of
 * the server command (ContactProxyCommand) that runs it.
 */
public class ContactRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.ContactProxyCommand";

	private ContactInfo contactInfo;

	/**
	 * @param operationName name of the server command method to run
	 */
	public ContactRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	public ContactInfo getContactInfo() {
		return contactInfo;
	}

	public void setContactInfo(ContactInfo contactInfo) {
		this.contactInfo = contactInfo;
	}
}

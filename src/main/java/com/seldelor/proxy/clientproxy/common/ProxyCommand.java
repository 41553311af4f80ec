package com.seldelor.proxy.clientproxy.common;

import com.seldelor.securitymgr.client.SessionContext;

/**
 * Base class of the server commands the client proxy runs for requests. The proxy calls the
 * public method named by the request's operation, with the request as its only argument.
 */
public abstract class ProxyCommand {

	/**
	 * @param request the request being run
	 * @return the session of the caller: the one set on the request, else the one of the user
	 *         state, else the one of the mediator set on the request
	 */
	protected SessionContext getSession(Request request) {
		SessionContext session = request.getSessionId();
		if (session == null && request.getUserState() != null) {
			session = request.getUserState().getSessionContext();
		}
		if (session == null && request.getServerMediator() != null) {
			session = request.getServerMediator().getSessionContext();
		}
		return session;
	}
}

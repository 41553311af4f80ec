package com.seldelor.proxy.viewmgr;

import java.io.Serializable;

/**
 * The source named in the remote events the view manager publishes, and in the registrations it
 * hands to its listeners. It carries no state; listeners only compare it.
 */
public class EventSource implements Serializable {

	private static final long serialVersionUID = 1L;

	public String toString() {
		return "ViewManager";
	}
}

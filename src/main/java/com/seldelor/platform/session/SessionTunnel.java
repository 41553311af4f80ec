package com.seldelor.platform.session;

/**
 * A port forwarded from this machine to a host through a session.
 */
public interface SessionTunnel {

	/** Stops forwarding; closing a closed tunnel does nothing. */
	public void closeTunnel();
}

package com.seldelor.platform.session;

import com.seldelor.discover.util.ProfileProps;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * A telnet server: the host, its telnet port and how long to wait for prompts.
 */
public class TelnetEndpoint extends SessionEndpoint {

	private static final long serialVersionUID = 1L;

	public static final int DEFAULT_PORT = 23;

	public TelnetEndpoint(IpAddress ip, int port, ProfileProps profileProps) throws SessionClientException {
		super(ip, port, profileProps);
	}

	public SessionProtocol getProtocol() {
		return SessionProtocol.TELNET;
	}

	public Session createSession() {
		return TelnetSession.create(this);
	}

	/** Milliseconds to wait for an expected prompt */
	public int getExpectTimeout() {
		return ScopedProps.getTelnetSessionExpectTimeout(getHost());
	}

	/** Milliseconds a telnet session may stay idle */
	public int getIdleTimeout() {
		return ScopedProps.getTelnetSessionIdleTimeout(getHost());
	}
}

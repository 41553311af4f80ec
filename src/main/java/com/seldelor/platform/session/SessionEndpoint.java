package com.seldelor.platform.session;

import com.seldelor.discover.util.ProfileProps;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

import java.io.Serializable;

/**
 * Where a session goes: the address and port of the host, the protocol, and the discovery
 * profile whose settings apply. Its string form (protocol://host:port) keys the session maps.
 */
public abstract class SessionEndpoint implements Serializable {

	private static final long serialVersionUID = 1L;

	private final IpAddress ip_;
	private final String host_;
	private final int port_;
	private final transient ProfileProps profileProps_;

	protected SessionEndpoint(IpAddress ip, int port, ProfileProps profileProps) throws SessionClientException {
		ip_ = ip;
		try {
			host_ = ip.getStringNotation();
		} catch (AttributeNotSetException e) {
			throw new SessionClientException(ip + " had no address!");
		}
		port_ = port;
		profileProps_ = profileProps;
	}

	public IpAddress getIp() {
		return ip_;
	}

	public String getHost() {
		return host_;
	}

	public int getPort() {
		return port_;
	}

	public ProfileProps getProfileProperties() {
		return profileProps_;
	}

	public abstract SessionProtocol getProtocol();

	/** Returns the session shared by every caller for this endpoint. */
	public abstract Session createSession() throws SessionClientException;

	/** Max number of sessions open at once to this endpoint */
	public int getMaxPoolSize() {
		return ScopedProps.getSessionPoolSize(host_);
	}

	/** Whether each failed connection attempt is logged with its stack trace */
	public boolean isTraceAllConnectFailures() {
		return ScopedProps.getPlatformSessionExtraDebugging(host_);
	}

	public SessionPlugin getSessionPlugin() {
		return SessionPlugin.INSTANCE;
	}

	public String toString() {
		return getProtocol() + "://" + host_ + ":" + port_;
	}

	public boolean equals(Object o) {
		return (o instanceof SessionEndpoint) && o.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}
}

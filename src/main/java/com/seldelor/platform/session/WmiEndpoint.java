/*
 * Describes a Windows host reached through a gateway, where the stored port is the gateway's SSH
 * port rather than one on the host. It reports the WMI protocol, builds WmiSession objects, takes
 * its pool size from scoped properties for the host, and builds SSH endpoints for gateways.
 */
package com.seldelor.platform.session;

import com.seldelor.discover.util.ProfileProps;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * A Windows host reached over WMI from a gateway; the port is the SSH port of the gateways.
 */
public class WmiEndpoint extends SessionEndpoint implements EndpointRequiringGateway {

	private static final long serialVersionUID = 1L;

	public WmiEndpoint(IpAddress ip, int sshPort, ProfileProps profileProps) throws SessionClientException {
		super(ip, sshPort, profileProps);
	}

	public SessionProtocol getProtocol() {
		return SessionProtocol.WMI;
	}

	public Session createSession() {
		return WmiSession.create(this);
	}

	public int getMaxPoolSize() {
		return ScopedProps.getGatewaySessionPoolSize(getHost());
	}

	/**
	 * The gateway endpoint reuses this endpoint's profile properties.
	 */
	public SshEndpoint createGatewayEndpoint(IpAddress gatewayIp, int sshPort) throws SessionClientException {
		return new SshEndpoint(gatewayIp, sshPort, getProfileProperties());
	}
}

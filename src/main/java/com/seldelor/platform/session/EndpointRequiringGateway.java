package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * An endpoint that is reached through a Windows gateway, which runs the commands on its behalf.
 */
public interface EndpointRequiringGateway {

	/** The SSH port to use on the gateways */
	public int getPort();

	/** The endpoint of the SSH session to the given gateway */
	public SshEndpoint createGatewayEndpoint(IpAddress gatewayIp, int sshPort) throws SessionClientException;
}

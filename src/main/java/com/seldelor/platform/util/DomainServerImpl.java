/*
 * A domain server record that adds nothing to AbstractServerImpl; each constructor hands its
 * arguments to the matching superclass constructor.
 */
package com.seldelor.platform.util;

public class DomainServerImpl extends AbstractServerImpl implements DomainServer {
	private static final long serialVersionUID = 20100907L;

	public DomainServerImpl(ServerID serverID, int webPort, int webSSLPort, int apiPort, int apiSslPort, int externalRegistryPort, int publicRegistryPort) {
		super(serverID, webPort, webSSLPort, apiPort, apiSslPort, externalRegistryPort, publicRegistryPort);
	}

	public DomainServerImpl(ServerID serverID) {
		super(serverID);
	}

	public DomainServerImpl() {
		super();
	}
}

package com.seldelor.platform.util;

/**
 * An enterprise domain server record with no fields or behaviour of its own; each constructor
 * passes its arguments unchanged to the matching AbstractServerImpl constructor.
 */
public class EnterpriseDomainServerImpl extends AbstractServerImpl implements EnterpriseDomainServer {
	private static final long serialVersionUID = 20100907L;

	public EnterpriseDomainServerImpl(ServerID serverID, int webPort, int webSSLPort, int apiPort, int apiSslPort, int externalRegistryPort, int publicRegistryPort) {
		super(serverID, webPort, webSSLPort, apiPort, apiSslPort, externalRegistryPort, publicRegistryPort);
	}

	public EnterpriseDomainServerImpl(ServerID serverID) {
		super(serverID);
	}

	public EnterpriseDomainServerImpl() {
		super();
	}
}

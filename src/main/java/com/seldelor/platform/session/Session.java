package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * A way of reaching one host (one endpoint) through one protocol; it hands out the session
 * clients that run commands there.
 */
public interface Session {

	/** Returns a working client, reusing the one found before when it is still usable. */
	public SessionClient getSessionClient() throws SessionClientException;

	public String getProtocolName();

	public void setProtocolName(SessionProtocol newProtocol);

	public SessionEndpoint getServer();

	public IpAddress getIp();
}

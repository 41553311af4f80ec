package com.seldelor.platform.session;

import com.seldelor.discover.util.ProfileProps;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Picks the session to use for a host. SSH is used where the host listens on its SSH port; a
 * host without SSH is reached over WMI through a gateway when gateways exist, or else over
 * telnet where telnet is enabled.
 */
public class SessionFactory {

	private static final Logger LOG = LogFactory.getLogger(SessionFactory.class);

	/** Milliseconds to wait when testing whether a port is open */
	private static final int PORT_TEST_TIMEOUT = 5000;

	private SessionFactory() {
	}

	public static Session getSession(IpAddress ip, ProfileProps profileProps) throws SessionClientException {
		String host;
		try {
			host = ip.getStringNotation();
		} catch (Exception e) {
			throw new SessionClientException(ip + " had no address!");
		}
		int sshPort = ScopedProps.getSshPort(host);
		boolean windowsSsh = ScopedProps.getPreferWindowsSshOverGateway(host);
		if (ScopedProps.getSshAccessEnabled(host) && hasSshPort(host, sshPort)) {
			LOG.debug("getSession(" + host + "): using ssh on port " + sshPort);
			return new SshEndpoint(ip, sshPort, profileProps).createSession();
		}
		if (ScopedProps.getWmiAccessEnabled(host) && !windowsSsh && !GatewayMgr.thereAreNoGateways()) {
			LOG.debug("getSession(" + host + "): using wmi through a gateway");
			return new WmiEndpoint(ip, sshPort, profileProps).createSession();
		}
		if (ScopedProps.getTelnetAccessEnabled(host) && hasPort(host, TelnetEndpoint.DEFAULT_PORT)) {
			LOG.debug("getSession(" + host + "): using telnet");
			return new TelnetEndpoint(ip, TelnetEndpoint.DEFAULT_PORT, profileProps).createSession();
		}
		Object[] params = { host };
		throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.1", params);
	}

	/** The SSH session to the host of the given endpoint, on that host's SSH port. */
	public static Session convertToSshSession(SessionEndpoint endpoint) throws SessionClientException {
		if (endpoint instanceof SshEndpoint) {
			return endpoint.createSession();
		}
		int sshPort = ScopedProps.getSshPort(endpoint.getHost());
		return new SshEndpoint(endpoint.getIp(), sshPort, endpoint.getProfileProperties()).createSession();
	}

	/** Whether the host accepts connections on its SSH port */
	public static boolean hasSshPort(String host, int sshPort) throws SessionClientException {
		return hasPort(host, sshPort);
	}

	private static boolean hasPort(String host, int port) {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host, port), PORT_TEST_TIMEOUT);
			return true;
		} catch (IOException e) {
			LOG.debug("port " + port + " on " + host + " is not reachable: " + e);
			return false;
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// nothing to do
			}
		}
	}
}

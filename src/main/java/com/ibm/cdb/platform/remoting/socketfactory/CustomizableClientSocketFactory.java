package com.ibm.cdb.platform.remoting.socketfactory;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;

/**
 * This factory is made to allow server that runs with host name set to specific IP
 * to be accessible from all interfaces. This will allow to bind the server on a
 * particular interface, but allow the communication to be established through any
 * interface that leads to the server.
 * 
 * In this case, this factory is installed on connecting side. It checks for host
 * name specified to be a '0.0.0.0' address that means "all interfaces". When that
 * is the case, it will connect regardless of the host name specified by server.
 * Otherwise, it connects as usual, but uses the host name that was passed in
 * argument.
 * 
 * 
 */
public class CustomizableClientSocketFactory implements RMIClientSocketFactory, Serializable {

	private static final long	serialVersionUID	= 1L;
	private String				serverHost;

	/**
	 * Constructs a customizable client socket factory for specified host.
	 * 
	 * @param registryHost
	 *            - registry host to adjust getCreateSocket in case when the server
	 *            socket factory creates a globally bound client socket.
	 */
	public CustomizableClientSocketFactory(final String registryHost) {
		serverHost = "0.0.0.0";
		if (registryHost != null) {
			serverHost = registryHost;
		}
	}

	@Override
	public Socket createSocket(final String host, final int port) throws IOException {
		if (InetAddress.getByName(serverHost).isAnyLocalAddress()) {
			return getClientSocket(host, port);
		}
		// if the host name is specified, then we use it, otherwise we 
		// have to connect to the name set on server
		return getClientSocket(serverHost, port);
	}

	/**
	 * This factory method is provided for the purpose of extending this class and
	 * adjusting the creation of client socket. In base implementation just host name
	 * and port number are used.
	 * 
	 * @param host
	 *            - server host part of socket address.
	 * @param port
	 *            - server port part of socket address.
	 * @return a newly created client socket instance.
	 * @throws IOException
	 *             - if the socket cannot be created.
	 */
	protected Socket getClientSocket(final String host, final int port) throws IOException {
		return new Socket(host, port);
	}

	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		return getClass() == o.getClass();
	}

	@Override
	public int hashCode() {
		return 13;
	}
}

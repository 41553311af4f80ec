package com.ibm.cdb.platform.remoting.socketfactory;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;

/**
 * This class allows to create customized server socket instances.
 * 
 * @see CustomizableClientSocketFactory
 */
public class CustomizableServerSocketFactory implements RMIServerSocketFactory, Serializable {

	private static final long	serialVersionUID	= 1L;
	private String				serverHost;

	/**
	 * Constructs a customizable server socket factory for specified host. The host
	 * name may be a symbolic host name or a IP address.
	 * 
	 * @param registryHost
	 *            - registry host to adjust getCreateSocket in case when the server
	 *            socket factory creates a globally bound client socket.
	 */
	public CustomizableServerSocketFactory(final String registryHost) {
		serverHost = "0.0.0.0";
		if (registryHost != null) {
			serverHost = registryHost;
		}
	}

	@Override
	public ServerSocket createServerSocket(final int port) throws IOException {
		final InetAddress address = InetAddress.getByName(serverHost);
		System.out.println("Customized server socket opened: " + serverHost + ":" + port);
		return getServerSocket(address, port);
	}

	/**
	 * This factory method is provided for the purpose of extending the class and
	 * adjusting the creation of the server sockets. In base implementation server
	 * socket is created with the specified parameters and the default backlog.
	 * 
	 * @param address
	 *            - local address to bind the server socket to.
	 * @param port
	 *            - local port to bind the server socket to.
	 * @return a newly created server socket instance.
	 * @throws IOException
	 *             - if socket could not be created.
	 */
	protected ServerSocket getServerSocket(final InetAddress address, final int port) throws IOException {
		return new ServerSocket(port, -1, address);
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
		return 17;
	}
}

package com.ibm.cdb.platform.remoting.socketfactory;

import com.seldelor.platform.util.ServerIDFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import org.apache.commons.lang.Validate;

/**
 * Client RMI sockets bound locally to the server's own host name. All these sockets
 * will be bound to an ephemeral local port.
 * 
 */
public class RestrictingClientSocketFactory extends CustomizableClientSocketFactory {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Constructs a customized socket factory for client.
	 * 
	 * @param serverHost
	 *            - the serverHost param to base class.
	 */
	public RestrictingClientSocketFactory(final String serverHost) {
		super(serverHost);
		Validate.notNull(serverHost, "Server socket cannot be null");
	}

	/**
	 * {@inheritDoc} This class overrides this method to make it act as client whose
	 * call originates in the host where the servers lives.
	 */
	@Override
	protected Socket getClientSocket(final String host, final int port) throws IOException {
		return new Socket(host, port, InetAddress.getByName(ServerIDFactory.getInstance().getHostName()), 0);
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
		return 19;
	}
}

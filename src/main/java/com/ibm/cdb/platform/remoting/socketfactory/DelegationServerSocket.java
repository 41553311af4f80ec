package com.ibm.cdb.platform.remoting.socketfactory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.messages.SecuritymgrLocalizedMessages;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.logging.Level;

/**
 * Special class to filter out connections from unauthorized sources.
 * 
 */
public class DelegationServerSocket extends ServerSocket {

	/**
	 * Logger for this class.
	 */
	private static final Logger	LOG			= LogFactory.getLogger(DelegationServerSocket.class);

	/**
	 * The set of hosts that are allowed to connect to a server.
	 */
	private final Set<InetAddress>	permitted_;

	/**
	 * Constructs a server socket with permitted hosts specified.
	 * 
	 * @param port
	 *            - port number to bind the socket to.
	 * @param backlog
	 *            - the number of connections to queue.
	 * @param bindAddr
	 *            - address to bind the socket to.
	 * @param permitted
	 *            - set of addresses from which connection are allowed.
	 */
	public DelegationServerSocket(final int port, final int backlog,
            final InetAddress bindAddr, final Set<InetAddress> permitted)
			throws IOException {
		super(port, backlog, bindAddr);
		permitted_ = permitted;
	}

	/**
	 * Constructs a socket for the specified set of permitted source hosts.
	 * 
	 * @param port
	 *            - port number to bind this socket.
	 * @param backlog
	 *            - the number of connections to queue.
	 * @param permitted
	 *            - set of permitted source hosts.
	 * @throws IOException
	 *             - if the socket could not be created.
	 */
	public DelegationServerSocket(int port, int backlog, Set<InetAddress> permitted) throws IOException {
		super(port, backlog);
		permitted_ = permitted;
	}

	/**
	 * Constructs a socket for the specified set of permitted source hosts.
	 * 
	 * @param port
	 *            - port number to bind this socket.
	 * @param permitted
	 *            - set of permitted source hosts.
	 * @throws IOException
	 *             - if the socket could not be created.
	 */
	public DelegationServerSocket(int port, Set<InetAddress> permitted) throws IOException {
		super(port);
		permitted_ = permitted;
	}

	/**
	 * Accepts connection from an authorized host. Checks if the host connecting is
	 * allowed to connect, and if so, returns the accepted socket, otherwise it closes
	 * the accepted socket and throws an IOException.
	 * 
	 * @return connected and verified socket.
	 */
	@Override
	public Socket accept() throws IOException {
		final Socket conn = super.accept();
		InetAddress con = conn.getInetAddress();
		if (LOG.isLoggable(Level.FINE)) {
			LOG.debug("Remote connection: " + conn.getPort() + "/" + conn.getLocalPort());
		}
		if (!permitted_.contains(con)) {
			conn.close();
			LOG.error(SecuritymgrLocalizedMessages.getFormattedString("DelegationServerSocket.E.0", new Object[] { con }));
			throw new IOException(SecuritymgrLocalizedMessages.getString("DelegationServerSocket.E.1"));
		}
		return conn;
	}
}

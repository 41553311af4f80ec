package com.ibm.cdb.platform.remoting.socketfactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.Validate;

/**
 * The server socket factory for RMI purposes that will create server sockets that
 * serve restricted hosts. Source hosts are restricted by reference.
 * 
 * 
 */
public class RestrictingServerSocketFactory extends CustomizableServerSocketFactory {

	private static final long	serialVersionUID	= 1L;

	/**
	 * The set of accepted hosts.
	 */
    private final Map<InetAddress, InetAddress> acceptedAddreses = new ConcurrentHashMap<InetAddress, InetAddress>();

	/**
	 * Constructs this customizable server socket factory for specified server host.
	 * The host name may be a symbolic host name or a IP address.
	 * 
	 * @param serverHost
	 *            - registry host delegated to the base class.
	 */
	public RestrictingServerSocketFactory(String serverHost) {
		super(serverHost);
		Validate.notNull(serverHost, "Server hostname cannot be null");
	}
	
	/**
	 * Appends the specified address to the list of accepted addresses.
	 * 
	 * @param address
	 *            - new accepted address.
	 */
	public void addAcceptedAddress(InetAddress address) {
        acceptedAddreses.put(address, address);
	}

	/**
	 * This method creates {@link DelegationServerSocket} with the default accept
	 * queue size and a live view of the accepted addresses.
	 * 
	 * @return The newly created server socket.
	 */
	@Override
	protected ServerSocket getServerSocket(final InetAddress address, final int port) throws IOException {
        return new DelegationServerSocket(port, -1, address, acceptedAddreses.keySet());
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
		return 23;
	}

	/**
	 * Removes specified address from the address list.
	 * 
	 * @param address the address to remove.
	 */
    public void removeAcceptedAddress(InetAddress address) {
        acceptedAddreses.remove(address);
    }

}

package com.seldelor.admin.lifecycle;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * Tells the lifecycle state of this server from its internal RMI registry: the services of a
 * running server are bound there; a server that is starting has its registry up but nothing bound
 * yet; a stopped server has no registry.
 */
public class Status {

	private static final Logger LOG = LogFactory.getLogger(Status.class);

	public static final int UNKNOWN = 0;
	public static final int STOPPED = 1;
	public static final int STARTING = 2;
	public static final int RUNNING = 3;

	/** Names of the states, indexed by state */
	public static final String[] STATES = { "Unknown", "Stopped", "Starting", "Running" };

	/** The current state of this server */
	public int status() {
		String host = Props.getInternalRegistryBindHostname();
		int port = Props.getInternalRegistryBindPort();
		try {
			Registry registry = LocateRegistry.getRegistry(host, port);
			String[] names = registry.list();
			return names.length > 0 ? RUNNING : STARTING;
		} catch (RemoteException e) {
			LOG.debug("Registry " + host + ":" + port + " not reachable: " + e);
			return STOPPED;
		} catch (RuntimeException e) {
			LOG.debug("Status of registry " + host + ":" + port + " unknown", e);
			return UNKNOWN;
		}
	}
}

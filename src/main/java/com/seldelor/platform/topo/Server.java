package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.Service;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A server (an application server or a system service) on a computer, with the port and address
 * it listens on (its primary access point), and what it is part of and depends on.
 */
public class Server extends AbstractTopoObject {

	/** The bind address of a server that listens on every address */
	private static final String[] WILDCARDS = { "0.0.0.0", "0:0:0:0:0:0:0:0", "::", "*" };

	private final int port_;
	private final String bindIp_;
	private Computer computer_;
	private final Collection<App> apps_ = new ArrayList<App>();
	private final Collection<BusService> busServices_ = new ArrayList<BusService>();
	private final Collection<Cluster> clusters_ = new ArrayList<Cluster>();
	private final Collection<Content> configs_ = new ArrayList<Content>();
	private final Collection<Computer> dependentComputers_ = new ArrayList<Computer>();
	private final Collection<Server> dependentServers_ = new ArrayList<Server>();

	public Server(AppServer appServer) throws AttributeNotSetException {
		this(appServer, appServer.hasPrimarySAP() ? appServer.getPrimarySAP() : null);
	}

	public Server(Service service) throws AttributeNotSetException {
		this(service, service.hasPrimarySAP() && service.getPrimarySAP().hasBindAddress()
				? service.getPrimarySAP().getBindAddress() : null);
	}

	private Server(ModelObject obj, BindAddress sap) {
		super(obj);
		int port = -1;
		String ip = null;
		if (sap != null) {
			try {
				port = sap.getPortNumber();
			} catch (AttributeNotSetException e) {
				// no port
			}
			try {
				ip = sap.getIpAddress().getStringNotation();
			} catch (AttributeNotSetException e) {
				// no address
			}
		}
		port_ = port;
		bindIp_ = ip == null ? "" : ip;
	}

	/** The port the server listens on, or -1 if unknown */
	public int getPort() {
		return port_;
	}

	/** The address the server listens on, or "" if unknown */
	public String getBindIp() {
		return bindIp_;
	}

	/** Whether the server listens on every address of its computer */
	public boolean hasBindIpWildcard() {
		for (String w : WILDCARDS) {
			if (w.equals(bindIp_)) {
				return true;
			}
		}
		return false;
	}

	public Computer getComputer() {
		return computer_;
	}

	public void setComputer(Computer computer) {
		computer_ = computer;
	}

	public Collection<App> getApps() {
		return apps_;
	}

	public Collection<BusService> getBusServices() {
		return busServices_;
	}

	public Collection<Cluster> getClusters() {
		return clusters_;
	}

	/** The configuration contents the server uses */
	public Collection<Content> getConfigs() {
		return configs_;
	}

	/** The computers this server depends on */
	public Collection<Computer> getDependentComputers() {
		return dependentComputers_;
	}

	/** The servers this server depends on */
	public Collection<Server> getDependentServers() {
		return dependentServers_;
	}
}

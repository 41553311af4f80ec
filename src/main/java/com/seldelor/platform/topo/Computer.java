package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A computer of the topology, with everything that runs on it or refers to it: its interfaces and
 * networks, its servers and configuration contents, the applications, business services and
 * clusters it takes part in, and the servers it depends on.
 */
public class Computer extends AbstractTopoObject {

	private final ComputerSystem system_;
	private final Collection<Interface> interfaces_ = new ArrayList<Interface>();
	private final Collection<Network> networks_ = new ArrayList<Network>();
	private final Collection<Server> servers_ = new ArrayList<Server>();
	private final Collection<Content> contents_ = new ArrayList<Content>();
	private final Collection<App> apps_ = new ArrayList<App>();
	private final Collection<BusService> busServices_ = new ArrayList<BusService>();
	private final Collection<Cluster> clusters_ = new ArrayList<Cluster>();
	private final Collection<Server> dependentServers_ = new ArrayList<Server>();
	private boolean router_ = false;
	private String defaultRouter_ = null;

	public Computer(ComputerSystem system) throws AttributeNotSetException {
		super(system.getDisplayName(), system);
		system_ = system;
	}

	public ComputerSystem getComputerSystem() {
		return system_;
	}

	public Collection<Interface> getInterfaces() {
		return interfaces_;
	}

	public Collection<Network> getNetworks() {
		return networks_;
	}

	public Collection<Server> getServers() {
		return servers_;
	}

	public Collection<Content> getContents() {
		return contents_;
	}

	public Collection<App> getApps() {
		return apps_;
	}

	public Collection<BusService> getBusServices() {
		return busServices_;
	}

	/** The clusters this computer is a member or the load balancer of */
	public Collection<Cluster> getClusters() {
		return clusters_;
	}

	/** The servers something on this computer depends on */
	public Collection<Server> getDependentServers() {
		return dependentServers_;
	}

	/** Whether the computer forwards packets between networks */
	public boolean isRouter() {
		return router_;
	}

	public void setRouter(boolean router) {
		router_ = router;
	}

	/** The address of the computer's default router, or null */
	public String getDefaultRouter() {
		return defaultRouter_;
	}

	public void setDefaultRouter(String defaultRouter) {
		defaultRouter_ = defaultRouter;
	}
}

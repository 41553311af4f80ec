/*
 * Wraps an Application model object as a topology node named by its display name, with four lists
 * that link it to the servers, clusters, computers and business services around it. The lists
 * start empty and the getters return the live lists, so whoever builds the topology adds links to
 * them in place.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.Application;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An application, with the servers, clusters and computers it is made of and the business
 * services it serves.
 */
public class App extends AbstractTopoObject {

	private final Collection<Server> servers_ = new ArrayList<Server>();
	private final Collection<Cluster> clusters_ = new ArrayList<Cluster>();
	private final Collection<Computer> computers_ = new ArrayList<Computer>();
	private final Collection<BusService> busServices_ = new ArrayList<BusService>();

	public App(Application application) throws AttributeNotSetException {
		super(application.getDisplayName(), application);
	}

	public Collection<Server> getServers() {
		return servers_;
	}

	public Collection<Cluster> getClusters() {
		return clusters_;
	}

	public Collection<Computer> getComputers() {
		return computers_;
	}

	public Collection<BusService> getBusServices() {
		return busServices_;
	}
}

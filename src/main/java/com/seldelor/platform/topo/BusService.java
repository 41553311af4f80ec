/*
 * Wraps a BusinessSystem model object as a topology node named by its display name, with four
 * lists that start empty for its applications, servers, clusters and computers. The getters return
 * the live lists, so links are added through them directly.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.BusinessSystem;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A business service, with the applications, servers, clusters and computers it relies on.
 */
public class BusService extends AbstractTopoObject {

	private final Collection<App> apps_ = new ArrayList<App>();
	private final Collection<Server> servers_ = new ArrayList<Server>();
	private final Collection<Cluster> clusters_ = new ArrayList<Cluster>();
	private final Collection<Computer> computers_ = new ArrayList<Computer>();

	/**
	 * Declares AttributeNotSetException, which ends construction when the display name cannot be
	 * read.
	 */
	public BusService(BusinessSystem businessService) throws AttributeNotSetException {
		super(businessService.getDisplayName(), businessService);
	}

	public Collection<App> getApps() {
		return apps_;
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
}

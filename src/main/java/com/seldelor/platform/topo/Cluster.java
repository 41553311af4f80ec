package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A cluster of application servers, reached at one address and port, possibly behind a load
 * balancer.
 */
public class Cluster extends AbstractTopoObject {

	private final String ip_;
	private final int port_;
	private Computer loadBalancer_;
	private final Collection<Server> servers_ = new ArrayList<Server>();
	private final Collection<App> apps_ = new ArrayList<App>();
	private final Collection<BusService> busServices_ = new ArrayList<BusService>();

	public Cluster(AppServerCluster cluster) {
		super(cluster);
		String ip = null;
		try {
			ip = cluster.getIp().getStringNotation();
		} catch (AttributeNotSetException e) {
			// no address
		}
		ip_ = ip;
		int port = -1;
		try {
			port = cluster.getPort();
		} catch (AttributeNotSetException e) {
			// no port
		}
		port_ = port;
	}

	/** The cluster address, or null */
	public String getIp() {
		return ip_;
	}

	/** The cluster port, or -1 */
	public int getPort() {
		return port_;
	}

	public Computer getLoadBalancer() {
		return loadBalancer_;
	}

	public void setLoadBalancer(Computer loadBalancer) {
		loadBalancer_ = loadBalancer;
	}

	public Collection<Server> getServers() {
		return servers_;
	}

	public Collection<App> getApps() {
		return apps_;
	}

	public Collection<BusService> getBusServices() {
		return busServices_;
	}
}

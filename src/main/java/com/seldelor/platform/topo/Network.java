package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpNetwork;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An IP network (subnet and mask), with the computers that have interfaces on it and the router
 * its hosts send other traffic to.
 */
public class Network extends AbstractTopoObject {

	private final IpNetwork network_;
	private final Collection<Computer> systems_ = new ArrayList<Computer>();
	private final Collection<Interface> interfaces_ = new ArrayList<Interface>();
	private String defaultRouter_;

	public Network(String name, IpNetwork network) {
		super(name, network);
		network_ = network;
	}

	/** The subnet address in dotted form, or null if not set */
	public String getSubnetAddress() {
		try {
			return network_.getSubnetAddress();
		} catch (AttributeNotSetException e) {
			return null;
		}
	}

	/** The netmask in dotted form, or null if not set */
	public String getNetmask() {
		try {
			return network_.getNetmask();
		} catch (AttributeNotSetException e) {
			return null;
		}
	}

	public Collection<Computer> getSystems() {
		return systems_;
	}

	public Collection<Interface> getInterfaces() {
		return interfaces_;
	}

	/** The address of the default router, or null if none is known */
	public String getDefaultRouter() {
		return defaultRouter_;
	}

	public void setDefaultRouter(String defaultRouter) {
		defaultRouter_ = defaultRouter;
	}
}

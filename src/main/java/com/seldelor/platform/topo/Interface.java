package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;

/**
 * An IP interface of a computer, on one network.
 */
public class Interface extends AbstractTopoObject {

	private final IpInterface ipInterface_;
	private Computer computer_;
	private Network network_;

	public Interface(IpInterface ipInterface) {
		super(ipInterface);
		ipInterface_ = ipInterface;
	}

	public IpInterface getIpInterface() {
		return ipInterface_;
	}

	/** The interface address in dotted form, or null if it has none */
	public String getIp() {
		try {
			return ipInterface_.getIpAddress().getStringNotation();
		} catch (AttributeNotSetException e) {
			return null;
		}
	}

	public Computer getComputer() {
		return computer_;
	}

	public void setComputer(Computer computer) {
		computer_ = computer;
	}

	public Network getNetwork() {
		return network_;
	}

	public void setNetwork(Network network) {
		network_ = network;
	}
}

package com.seldelor.platform.ip;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;

import java.io.Serializable;

/**
 * A set of IP addresses: a single address, a range, a network, or a combination of these.
 */
public interface IpSet extends Serializable {

	/**
	 * @return true if the address belongs to this set
	 */
	boolean contains(IpAddress ip);

	/**
	 * @return true if the network and this set have at least one address in common
	 */
	boolean overlaps(IpNetwork network);
}

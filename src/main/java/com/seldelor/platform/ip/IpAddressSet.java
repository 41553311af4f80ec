/*
 * Holds one address. Membership compares normalized string notations, and network overlap is
 * decided by whether that network contains the held address.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;

/**
 * A set holding a single IP address. Addresses are compared by their string notation.
 */
public class IpAddressSet implements IpSet {

	private static final long serialVersionUID = 1L;

	protected IpAddress ip_;

	public IpAddressSet(IpAddress ip) {
		ip_ = ip;
	}

	public IpAddress getIp() {
		return ip_;
	}

	public boolean contains(IpAddress ip) {
		String mine = IpRangeSet.notation(ip_);
		// An address without notation gives null, so an unset held address matches nothing, not
		// even another unset one.
		return mine != null && mine.equals(IpRangeSet.notation(ip));
	}

	public boolean overlaps(IpNetwork network) {
		return new IpNetworkSet(network).contains(ip_);
	}

	public String toString() {
		try {
			return ip_ == null ? "" : ip_.getStringNotation(); //$NON-NLS-1$
		} catch (AttributeNotSetException e) {
			return ""; //$NON-NLS-1$
		}
	}
}

package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.ibm.cdb.platform.ip.IPv4Utils;

import java.math.BigInteger;

/**
 * A set of the IP addresses of a network, given by its subnet address and netmask (dot-decimal
 * or bit count).
 */
public class IpNetworkSet implements IpSet {

	private static final long serialVersionUID = 1L;

	private IpNetwork network_;

	public IpNetworkSet(IpNetwork network) {
		network_ = network;
	}

	public IpNetwork getNetwork() {
		return network_;
	}

	public boolean contains(IpAddress ip) {
		BigInteger[] bounds = bounds(network_);
		byte[] address = IpRangeSet.bytes(ip);
		if (bounds == null || address == null || address.length != length(network_)) {
			return false;
		}
		BigInteger value = new BigInteger(1, address);
		return value.compareTo(bounds[0]) >= 0 && value.compareTo(bounds[1]) <= 0;
	}

	public boolean overlaps(IpNetwork network) {
		BigInteger[] mine = bounds(network_);
		BigInteger[] other = bounds(network);
		if (mine == null || other == null || length(network_) != length(network)) {
			return false;
		}
		return mine[0].compareTo(other[1]) <= 0 && mine[1].compareTo(other[0]) >= 0;
	}

	public String toString() {
		try {
			if (network_ != null && network_.hasSubnetAddress() && network_.hasNetmask()) {
				return network_.getSubnetAddress() + '/' + network_.getNetmask();
			}
		} catch (AttributeNotSetException e) {
			// fall through
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * @return the byte length of the addresses of a network, or 0 when it is not known
	 */
	static int length(IpNetwork network) {
		try {
			if (network != null && network.hasSubnetAddress()) {
				byte[] subnet = IpRangeSet.bytes(network.getSubnetAddress());
				return subnet == null ? 0 : subnet.length;
			}
		} catch (AttributeNotSetException e) {
			// not set
		}
		return 0;
	}

	/**
	 * @return the first and the last address of an IPv4 network as numbers, or null when its
	 *         subnet address or netmask is unset or not valid
	 */
	static BigInteger[] bounds(IpNetwork network) {
		try {
			if (network == null || !network.hasSubnetAddress() || !network.hasNetmask()) {
				return null;
			}
			byte[] subnet = IpRangeSet.bytes(network.getSubnetAddress());
			String mask = network.getNetmask();
			if (subnet == null || subnet.length != 4 || mask == null) {
				return null;
			}
			mask = IPv4Utils.bitsMaskToDottedDecimalMask(mask);
			if (!IPv4Utils.isValidNetmask(mask)) {
				return null;
			}
			BigInteger maskBits = new BigInteger(1, IpRangeSet.bytes(mask));
			BigInteger all = BigInteger.ONE.shiftLeft(32).subtract(BigInteger.ONE);
			BigInteger first = new BigInteger(1, subnet).and(maskBits);
			BigInteger last = first.or(all.andNot(maskBits));
			return new BigInteger[] {first, last};
		} catch (AttributeNotSetException e) {
			return null;
		}
	}
}

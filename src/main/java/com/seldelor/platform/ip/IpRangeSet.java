package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.math.BigInteger;

/**
 * A set of the IP addresses from a start address to an end address, both included. IPv4 and
 * IPv6 addresses are compared as numbers; an address of the other version is never contained.
 */
public class IpRangeSet implements IpSet {

	private static final long serialVersionUID = 1L;

	private IpAddress start_;
	private IpAddress end_;

	public IpRangeSet(IpAddress start, IpAddress end) {
		start_ = start;
		end_ = end;
	}

	public IpAddress getStart() {
		return start_;
	}

	public IpAddress getEnd() {
		return end_;
	}

	public boolean contains(IpAddress ip) {
		byte[] address = bytes(ip);
		byte[] start = bytes(start_);
		byte[] end = bytes(end_);
		if (address == null || start == null || end == null
				|| address.length != start.length || address.length != end.length) {
			return false;
		}
		BigInteger value = new BigInteger(1, address);
		return value.compareTo(new BigInteger(1, start)) >= 0
				&& value.compareTo(new BigInteger(1, end)) <= 0;
	}

	public boolean overlaps(IpNetwork network) {
		BigInteger[] bounds = IpNetworkSet.bounds(network);
		byte[] start = bytes(start_);
		byte[] end = bytes(end_);
		if (bounds == null || start == null || end == null || start.length != end.length
				|| IpNetworkSet.length(network) != start.length) {
			return false;
		}
		return new BigInteger(1, start).compareTo(bounds[1]) <= 0
				&& new BigInteger(1, end).compareTo(bounds[0]) >= 0;
	}

	public String toString() {
		return notation(start_) + '-' + notation(end_);
	}

	/**
	 * @return the normalized string notation of an address, or null when it has none
	 */
	static String notation(IpAddress ip) {
		if (ip == null) {
			return null;
		}
		try {
			if (!ip.hasStringNotation()) {
				return null;
			}
			String notation = ip.getStringNotation();
			try {
				return IPUtils.getNormalizedNotation(notation);
			} catch (IPFormatException e) {
				return notation;
			}
		} catch (AttributeNotSetException e) {
			return null;
		}
	}

	/**
	 * @return the 4 or 16 bytes of an address, or null when it has no valid notation
	 */
	static byte[] bytes(IpAddress ip) {
		return bytes(notation(ip));
	}

	static byte[] bytes(String notation) {
		if (notation == null) {
			return null;
		}
		byte[] address = IPAddressType.convertV4ToByteArray(notation);
		return address != null ? address : IPAddressType.convertV6ToByteArray(notation);
	}
}

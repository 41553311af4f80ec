package com.seldelor.platform.ip;

import java.io.Serializable;

/**
 * This utility class should be used where we need to track
 * information about a "units of source location", or anchor.
 */
public class AnchorInfo implements Serializable {
	
	
	
	private static final long serialVersionUID = -3066869386270553530L;
	
	private final String ip_;
	private final IpSet ipSet_;
	private final String zone_;
	private final String locationTag_;
	private final String addressSpace_;
	
	/**
	 * All fields are final and set only here, so an instance never changes after construction; any
	 * argument may be null and is stored as given.
	 */
	public AnchorInfo(String ip, IpSet ipSet, String zone, String locationTag, String addressSpace) {
		ip_ = ip;
		ipSet_ = ipSet;
		zone_ = zone;
		locationTag_ = locationTag;
		addressSpace_ = addressSpace;
	}
	
	public String getIp() {
		return ip_;
	}
	
	public IpSet getIpSet() {
		return ipSet_;
	}
	
	public String getZone() {
		return zone_;
	}
	
	public String getLocationTag() {
		return locationTag_;
	}
	
	/**
	 * Null fields print as "null"; addressSpace is printed last even though its getter is declared
	 * after this method.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[ip="); //$NON-NLS-1$
		sb.append(ip_);
		sb.append(", ipSet="); //$NON-NLS-1$
		sb.append(ipSet_);
		sb.append(", zone="); //$NON-NLS-1$
		sb.append(zone_);
		sb.append(", locationTag="); //$NON-NLS-1$
		sb.append(locationTag_);
		sb.append(", addressSpace="); //$NON-NLS-1$
		sb.append(addressSpace_);
		sb.append("]"); //$NON-NLS-1$
		return sb.toString();
	}

	public String getAddressSpace() {
		return addressSpace_;
	}
}

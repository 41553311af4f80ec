package com.seldelor.platform.ip;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.ibm.cdb.platform.ip.IpFactory;

/**
 * Helper class to resolve if an ip is part of a Scope or not.
 */
public class ScopeContainsHelper {

	/**
	 * Accepts a string representation of an IP (e.g. 203.0.113.4) and
	 * a CDB model Scope object to determine if the ip address is
	 * part of the supplied scope or not
	 * 
	 * @param stringIpAddress
	 * @param scope
	 * @return boolean
	 */
	public static boolean contains(String stringIpAddress, Scope scope) {
		// The string is parsed as an IPv4 address; parsing happens outside the try in the
		// overload, so a failure there is not turned into false.
		return contains(getIpAddress(stringIpAddress), scope);
	}

	/**
	 * Accepts a CDB Model IpAddress and a CDB model Scope object to
	 * determine if the ip address is part of the supplied scope
	 * 
	 * @param ipAddress
	 * @param scope
	 * @return boolean
	 */
	public static boolean contains(IpAddress ipAddress, Scope scope) {
		// Any failure, whether converting the scope or testing membership, is reported as false,
		// so an unreadable scope looks the same as an address outside it.
		try {
			IpSet set = ScopeToIpSet.convert(scope);
			return set.contains(ipAddress);
		} catch (Exception e) {
			return false;
		}
	}
	
	// private utility method to acquire a IpAddress
	private static IpAddress getIpAddress(String stringIpAddress) {
		IpAddress ipAddress = IpFactory.newIpV4Address(stringIpAddress);
		return ipAddress;
	}
}

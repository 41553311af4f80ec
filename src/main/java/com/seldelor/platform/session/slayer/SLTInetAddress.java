package com.seldelor.platform.session.slayer;

import java.net.InetAddress;

/**
 * Name lookups for the session layer.
 */
public class SLTInetAddress {

	private SLTInetAddress() {
	}

	/**
	 * The fully qualified name of the address, or its address text when no name is found.
	 */
	public static String getHostName(InetAddress address) {
		return address.getCanonicalHostName();
	}
}

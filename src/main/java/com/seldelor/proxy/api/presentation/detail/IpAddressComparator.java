package com.seldelor.proxy.api.presentation.detail;

import java.io.Serializable;
import java.util.Comparator;

/**
 * The <code>IpAddressComparator</code> is used to compare IPv4 addresses
 * that are stored in the tables of the detail panel: dotted addresses sort by the value of their
 * parts (10.0.0.9 before 10.0.0.10); anything else sorts by its text.
 */
public class IpAddressComparator implements Comparator, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * @return a negative integer if o1 should be placed before o2,
	 *			 a positive integer if o2 should be placed before o1, or
	 *			 zero if they are equal or either of them is null
	 */
	public int compare(Object o1, Object o2) {
		if ((o1 == null) || (o2 == null)) {
			return 0;
		}
		String ip1 = o1.toString().trim();
		String ip2 = o2.toString().trim();
		long v1 = toLong(ip1);
		long v2 = toLong(ip2);
		if (v1 >= 0 && v2 >= 0) {
			return (v1 < v2) ? -1 : ((v1 == v2) ? 0 : 1);
		}
		// A dotted address sorts before any other text.
		if (v1 >= 0) {
			return -1;
		}
		if (v2 >= 0) {
			return 1;
		}
		return ip1.compareToIgnoreCase(ip2);
	}

	/**
	 * @return the value of a dotted IPv4 address, or -1 when the text is not one
	 */
	private static long toLong(String ip) {
		String[] parts = ip.split("\\.");
		if (parts.length != 4) {
			return -1;
		}
		long val = 0;
		for (int i = 0; i < 4; i++) {
			try {
				int part = Integer.parseInt(parts[i]);
				if (part < 0 || part > 255) {
					return -1;
				}
				val = (val << 8) + part;
			}
			catch (NumberFormatException e) {
				return -1;
			}
		}
		return val;
	}
}

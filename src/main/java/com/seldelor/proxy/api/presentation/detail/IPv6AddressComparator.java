package com.seldelor.proxy.api.presentation.detail;

import java.io.Serializable;
import java.util.Comparator;

/**
 * The <code> IPv6AddressComparator</code> is used to compare IPv6 addresses
 * names that are stored in the tables of the detail panel.
 *
 */
public class IPv6AddressComparator implements Comparator, Serializable {

	private static final long serialVersionUID = -3567711163086273841L;
	
	/**
	 * Compares two objects by their string form, ignoring case.
	 * @param o1 the first object to be compared
	 * @param o2 the second object to be compared
	 * @return a negative integer if o1 should be placed before o2, 
	 *			 a positive integer if o2 should be placed before o1, or
	 *			 zero if they are equal or either of them is null
	 */
	public int compare(Object o1, Object o2) {
		// A null on either side counts as equal, so nulls keep their place instead of throwing.
		if ((o1==null) || (o2==null)) {
			return 0;
		}
		String ip1 = o1.toString();
		String ip2 = o2.toString();
		// Compares text only, ignoring case, so equal addresses written in different forms, such
		// as with shortened zeros, may sort apart.
		return ip1.compareToIgnoreCase(ip2);
	}

}

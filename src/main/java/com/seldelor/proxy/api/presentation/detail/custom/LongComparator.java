package com.seldelor.proxy.api.presentation.detail.custom;

import java.io.Serializable;
import java.util.Comparator;

/**
 * The <code>LongComparator</code> sorts table cells of the detail panel that hold whole numbers
 * by their value (9 before 10); cells that are not numbers sort after them, by their text.
 */
public class LongComparator implements Comparator, Serializable {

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
		String s1 = o1.toString().trim();
		String s2 = o2.toString().trim();
		Long n1 = parse(s1);
		Long n2 = parse(s2);
		if (n1 != null && n2 != null) {
			return n1.compareTo(n2);
		}
		if (n1 != null) {
			return -1;
		}
		if (n2 != null) {
			return 1;
		}
		return s1.compareToIgnoreCase(s2);
	}

	private static Long parse(String s) {
		try {
			return Long.valueOf(s);
		}
		catch (NumberFormatException e) {
			return null;
		}
	}
}

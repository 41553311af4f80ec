package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.common.ModelObjectLite;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Compares two port objects. If both indexes are supplied they are compared.
 * Otherwise the names are split at the first /; if the first parts are equal
 * the numbers after the / are compared, else the first parts are compared.
 */
public class PortComparator implements Comparator, Serializable {
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(PortComparator.class);

	public int compare(Object obj1, Object obj2) {
		if ((obj1 instanceof ModelObjectLite) && (obj2 instanceof ModelObjectLite)) {
			ModelObjectLite uim1 = (ModelObjectLite) obj1;
			ModelObjectLite uim2 = (ModelObjectLite) obj2;
			return objectCompare(uim1, uim2);
		} else if ((obj1 instanceof String) && (obj2 instanceof String)) {
			return stringCompare((String) obj1, (String) obj2);
		}
		return 0;
	}

	/**
	 * Compares by index when both ports have one. Otherwise it compares the "prefix/number" form
	 * of the names. Any parse or cast failure is logged and counted as equal.
	 */
	protected int objectCompare(ModelObjectLite uim1, ModelObjectLite uim2) {
		try {
			Integer index1 = (Integer) uim1.get("index");
			Integer index2 = (Integer) uim2.get("index");
			String name1 = (String) uim1.get("name");
			String name2 = (String) uim2.get("name");
			logger.debug("index1: for " + name1 + ":" + index1);
			logger.debug("index2: for " + name2 + ":" + index2);
			if ((index1 != null) && (index2 != null)) {
				// Subtraction can overflow for indexes of opposite sign and large size, which
				// would reverse the order.
				int compare = index1.intValue() - index2.intValue();
				logger.debug("Comparison returns " + compare);
				return compare;
			} else if ((name1 == null) || (name2 == null)) {
				// Returns -1 whichever side is null, so compare(a,b) and compare(b,a) can both be
				// negative.
				return -1;
			} else {
				int ind1 = -1;
				int ind2 = -1;
				if (name1.contains("/")) {
					ind1 = name1.indexOf("/");
				}
				if (name2.contains("/")) {
					ind2 = name2.indexOf("/");
				}
				// A name without "/" sorts before names with one; two such names compare as text.
				if ((ind1 == -1) || (ind2 == -1)) {
					if ((ind1 == -1) && (ind2 == -1)) {
						return name1.compareTo(name2);
					}
					return (ind1 == -1) ? -1 : 1;
				}
				String firstPart1 = name1.substring(0, ind1);
				String firstPart2 = name2.substring(0, ind2);
				if ((firstPart1 == null) || (firstPart2 == null)) {
					return 0;
				}
				int compareStrings = firstPart1.compareTo(firstPart2);
				if (compareStrings == 0) {
					// The part after the first "/" must be a whole integer: "1/2/3" fails to parse
					// and gives 0.
					String number1 = name1.substring(ind1 + 1, name1.length());
					String number2 = name2.substring(ind2 + 1, name2.length());
					int num1 = Integer.parseInt(number1);
					int num2 = Integer.parseInt(number2);
					return num1 - num2;
				} else {
					// Both names contain "/" here, so parseInt always fails and the prefix
					// comparison is what gets returned.
					try {
						int int1 = Integer.parseInt(name1);
						int int2 = Integer.parseInt(name2);
						return int1 - int2;
					} catch (Exception e) {
						return compareStrings;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return 0;
	}
	
	// Similar compare by names only as String objects
	protected int stringCompare(String name1, String name2) {
		// Only names of the form "prefix/number" compare by parts, e.g. "eth/10" sorts after
		// "eth/9". Names without "/" sort first: as integers when both parse, else integers
		// before other names, which compare as text.
		if ((name1 == null) || (name2 == null)) {
			return -1;
		} else {
			try {
				int ind1 = -1;
				int ind2 = -1;
				if (name1.contains("/")) {
					ind1 = name1.indexOf("/");
				}
				if (name2.contains("/")) {
					ind2 = name2.indexOf("/");
				}
				if ((ind1 == -1) || (ind2 == -1)) {
					if ((ind1 != -1) || (ind2 != -1)) {
						return (ind1 == -1) ? -1 : 1;
					}
					try {
						int int1 = Integer.parseInt(name1);
						int int2 = Integer.parseInt(name2);
						return int1 - int2;
					} catch (Exception e) {
						boolean isInt1 = parsesAsInt(name1);
						boolean isInt2 = parsesAsInt(name2);
						if (isInt1 != isInt2) {
							return isInt1 ? -1 : 1;
						}
						return name1.compareTo(name2);
					}
				} else {
					String firstPart1 = name1.substring(0, ind1);
					String firstPart2 = name2.substring(0, ind2);
					if ((firstPart1 == null) || (firstPart2 == null)) {
						return 0;
					}
					int compareStrings = firstPart1.compareTo(firstPart2);
					if (compareStrings == 0) {
						String number1 = name1.substring(ind1 + 1, name1.length());
						String number2 = name2.substring(ind2 + 1, name2.length());
						int num1 = Integer.parseInt(number1);
						int num2 = Integer.parseInt(number2);
						return num1 - num2;
					} else {
						return compareStrings;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		return 0;
	}

	private static boolean parsesAsInt(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}

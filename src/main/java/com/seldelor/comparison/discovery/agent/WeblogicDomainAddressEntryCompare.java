/*
 * Compares one WeblogicDomainAddressEntry, held as the original object, with the entry wrapped by
 * another ICompare, and records the attributes that differ. equals, hashCode and toString all rest
 * on the wrapped entry's guid. similarObject gives a quick yes or no from address and port alone,
 * while compareObject runs a per-attribute step for each attribute. Each step adds a
 * PrimitiveCompareResults to one shared ObjectCompareResults under the attribute's name when a
 * value is present on only one side or the two values differ. A TwoDimensionalMap, created by the
 * short compareObject overload and passed down, records which pairs have already been compared.
 * hasNotNullAttr scans the same attributes for the first one holding a value, and every step
 * catches and logs its own exceptions so a failing attribute does not stop the rest.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.WeblogicDomainAddressEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * An entry must be supplied, through the constructor or setOriginalObject, before comparing.
 * Almost every method casts getOriginalObject() to WeblogicDomainAddressEntry and dereferences it,
 * so without an entry most methods end up in their exception handlers.
 */
public class WeblogicDomainAddressEntryCompare extends ICompare {
	/**
	 * Shared by all instances. Debug and trace output follow each attribute decision, and error
	 * output records the exceptions that the comparison steps swallow.
	 */
	private static Logger logger = LogFactory
			.getLogger(WeblogicDomainAddressEntryCompare.class);

	/**
	 * The left side of every comparison; the argument's own original object is the right side. It
	 * stays null after the no-argument constructor until setOriginalObject is called.
	 */
	private WeblogicDomainAddressEntry originalObject = null;

	public WeblogicDomainAddressEntryCompare(WeblogicDomainAddressEntry originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before any comparison or
	 * identity method gives a meaningful answer.
	 */
	public WeblogicDomainAddressEntryCompare() {
	}

	/**
	 * The cast throws ClassCastException for a ModelObject of any other type, so this wrapper only
	 * ever holds a WeblogicDomainAddressEntry. A null argument passes the cast and clears the
	 * entry.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject =(WeblogicDomainAddressEntry) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their entries' guids are equal, whatever their wrapper class
	 * or other attributes. A non-ICompare argument, a null argument, a missing entry on either
	 * side or a null guid on this side throws inside the try and yields false.
	 */
	public boolean equals(Object o) {
		try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // equal when the original objects share the same guid
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
	}
	
	/**
	 * Hashes the same guid that equals compares, so wrappers that are equal share a hash code. The
	 * identity fallback is taken only when there is no entry or no guid, which are exactly the
	 * cases where equals returns false even against itself, so the equals/hashCode contract still
	 * holds.
	 */
	public int hashCode() {
		try {
            // just return the hashcode of originalObject's guid
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
	}

    /**
     * Prints the wrapper class name followed by the guid, for example
     * "...WeblogicDomainAddressEntryCompare of guid:42" for guid 42. It falls back to
     * Object.toString when there is no entry. compareObject uses this text in its "compared
     * already" debug message.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

	/**
	 * A cheaper test than compareObject: two entries are similar only when both hold an equal,
	 * non-null address and both report an equal port; every other attribute is ignored. A value
	 * missing on either side counts as not similar, even when it is missing on both, unlike
	 * compareAttribute_address where two absent values are no difference.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument returns false before any cast or logging.
		if (obj == null) return false;
		try {
			// Logging only. If the argument has no entry, the failure is logged here and the
			// attribute checks below still run, then fail in their own try blocks.
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid()
					+ " and "+((ICompare) obj).getOriginalObject().getGuid());
		} catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		// Each attribute check runs only while this flag is still false, so the first mismatch
		// skips the remaining checks.
		boolean notSimilar = false;
		
		logger.debug("attribute name: address");
		if (!notSimilar) {
			try {
				Object left=null,right=null;
				// The address is read only when hasAddress() reports it as set, so an unset
				// address stays null and looks the same as a set null address.
				if (((WeblogicDomainAddressEntry)getOriginalObject()).hasAddress()) {
					left = ((WeblogicDomainAddressEntry)getOriginalObject()).getAddress();
					 logger.debug("left=" + left);
				}
				if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasAddress()) {
					right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getAddress();
					logger.debug("right=" + right);
				}
				// Both values must be present. For example, left "host-a" with right "host-a"
				// passes, left "host-a" with right unset fails, and unset on both sides also
				// fails.
				if (left != null && right != null) {  
					if (!left.equals(right)) {
						notSimilar = true;
					} 
				} else {
					notSimilar = true;
				}
			} catch (Exception ex1) {
				// Any exception is treated as a mismatch, including a ClassCastException when the
				// argument wraps a different entry type.
				logger.error(ex1.toString(), ex1);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: port");
		if (!notSimilar) {
			try {
				boolean left,right;
				// Only the has-flags decide presence here, because getPort yields an int
				// (elsewhere it is boxed with Integer.valueOf) and so cannot be null.
				left = (((WeblogicDomainAddressEntry)getOriginalObject()).hasPort());
				right = (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasPort());
				// For example, ports 7001 and 7001 are similar, while 7001 and 7002, or an unset
				// port on either side, make the entries not similar.
				if (left && right) {  
					if ((((WeblogicDomainAddressEntry) getOriginalObject()).getPort()) != (((WeblogicDomainAddressEntry) obj.getOriginalObject()).getPort())) {
						notSimilar = true;
					} else {
						logger.debug("left=" + (((WeblogicDomainAddressEntry) getOriginalObject()).getPort()) + "; right=" + (((WeblogicDomainAddressEntry) obj.getOriginalObject()).getPort()));
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Returns true only when neither the address check nor the port check set the flag.
		if (notSimilar)
		 	return false;
		else
		 	return true;
	}

	/**
	 * Handles the address attribute and adds at most one entry under "address". One side set and
	 * the other absent gives (null, right) or (left, null), two unequal values give (left, right),
	 * and two equal or two absent values add nothing. The argument must be a
	 * WeblogicDomainAddressEntryCompare, which compareObject guarantees through its cast.
	 */
	void compareAttribute_address(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasAddress()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getAddress();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasAddress()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getAddress();
				logger.debug("right=" + right);
			}
			// Both absent means no entry. For example, left "a" with right absent records ("a",
			// null), and left "a" with right "b" records ("a", "b").
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("address", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("address", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = address");
					results.addNestedResults("address",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				// The exception is logged and no entry is added, so in the results a failed
				// attribute looks the same as an unchanged one.
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * For the int-valued port, the has-flags rather than the values choose the branch, because the
	 * getter cannot signal absence. Values are boxed with Integer.valueOf so that
	 * PrimitiveCompareResults gets objects and null can mark the missing side.
	 */
	void compareAttribute_port(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			boolean left, right;
			left = ((WeblogicDomainAddressEntry) getOriginalObject()).hasPort();
			right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasPort();
			// For example, left unset and right 7001 records (null, 7001), both 7001 records
			// nothing, and 7001 against 8001 records (7001, 8001).
			if (left || right) {
				if (!left && right) {
						results.addNestedResults("port", new PrimitiveCompareResults(null, Integer.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getPort())));
				}
				else if (left && !right) {
						results.addNestedResults("port", new PrimitiveCompareResults(Integer.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getPort()),null ));
				}
				else if ((((WeblogicDomainAddressEntry) getOriginalObject()).getPort()) != (((WeblogicDomainAddressEntry) obj.getOriginalObject()).getPort())) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = port");
					results.addNestedResults("port",new PrimitiveCompareResults(Integer.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getPort()), Integer.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getPort())));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Uses the same presence rules as port, but equality is decided by comparing the
	 * String.valueOf text of the two values rather than by equals. Values whose text matches
	 * therefore count as unchanged, and the raw getter values, not the text, are stored in the
	 * result.
	 */
	void compareAttribute_XA(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			boolean left, right;
			left = ((WeblogicDomainAddressEntry) getOriginalObject()).hasXA();
			right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getXA()));
				}
				else if (left && !right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(((WeblogicDomainAddressEntry) getOriginalObject()).getXA(),null ));
				}
				else if (!String.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getXA()).equals(String.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getXA()))) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = XA");
					results.addNestedResults("XA",new PrimitiveCompareResults(((WeblogicDomainAddressEntry) getOriginalObject()).getXA(), ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Mirrors compareAttribute_XA for XD: the has-flags choose the branch and matching
	 * String.valueOf text means no difference.
	 */
	void compareAttribute_XD(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			boolean left, right;
			left = ((WeblogicDomainAddressEntry) getOriginalObject()).hasXD();
			right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getXD()));
				}
				else if (left && !right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(((WeblogicDomainAddressEntry) getOriginalObject()).getXD(),null ));
				}
				else if (!String.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getXD()).equals(String.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getXD()))) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = XD");
					results.addNestedResults("XD",new PrimitiveCompareResults(((WeblogicDomainAddressEntry) getOriginalObject()).getXD(), ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Follows the address pattern: a value counts only when hasAddressScope() is true, absent on
	 * both sides adds nothing, and the left value's equals decides a change.
	 */
	void compareAttribute_addressScope(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasAddressScope()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasAddressScope()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = addressScope");
					results.addNestedResults("addressScope",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Follows the int pattern of port: the has-flags pick the branch, != compares the values, and
	 * Integer.valueOf boxes them for the result. For example, 1 against 2 records (1, 2).
	 */
	void compareAttribute_adminState(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			boolean left, right;
			left = ((WeblogicDomainAddressEntry) getOriginalObject()).hasAdminState();
			right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getAdminState())));
				}
				else if (left && !right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getAdminState()),null ));
				}
				else if ((((WeblogicDomainAddressEntry) getOriginalObject()).getAdminState()) != (((WeblogicDomainAddressEntry) obj.getOriginalObject()).getAdminState())) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = adminState");
					results.addNestedResults("adminState",new PrimitiveCompareResults(Integer.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getAdminState()), Integer.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Same int pattern as adminState, with presence taken from hasBidiFlag() on each side.
	 */
	void compareAttribute_bidiFlag(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			boolean left, right;
			left = ((WeblogicDomainAddressEntry) getOriginalObject()).hasBidiFlag();
			right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getBidiFlag())));
				}
				else if (left && !right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getBidiFlag()),null ));
				}
				else if ((((WeblogicDomainAddressEntry) getOriginalObject()).getBidiFlag()) != (((WeblogicDomainAddressEntry) obj.getOriginalObject()).getBidiFlag())) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(Integer.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getBidiFlag()), Integer.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Same object pattern as address. An unset bidiFormat stays null, and two set values are
	 * compared with the left value's equals.
	 */
	void compareAttribute_bidiFormat(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasBidiFormat()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Same object pattern as address, applied to cmdbSource under the key "cmdbSource".
	 */
	void compareAttribute_cmdbSource(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasCmdbSource()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Unlike the other object attributes, createdBy has no has-check. Both getters are read
	 * directly, so only a null return counts as absent, and any non-null value is compared with
	 * equals.
	 */
	void compareAttribute_createdBy(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			left = ((WeblogicDomainAddressEntry) getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
			right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getCreatedBy();
				logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = createdBy");
					results.addNestedResults("createdBy",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Same object pattern as address, applied to description.
	 */
	void compareAttribute_description(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasDescription()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasDescription()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = description");
					results.addNestedResults("description",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Same object pattern as address, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasHierarchyDomain()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Same object pattern as address, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasHierarchyType()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Same object pattern as address, applied to label.
	 */
	void compareAttribute_label(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasLabel()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasLabel()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = label");
					results.addNestedResults("label",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Like createdBy, this step reads both getters without a has-check, so a null return is the
	 * only form of absence.
	 */
	void compareAttribute_lastModifiedBy(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			left = ((WeblogicDomainAddressEntry) getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
			right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * compareObject still calls this step, so a differing lastModifiedTime never shows up in the
	 * results.
	 */
	void compareAttribute_lastModifiedTime(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * The long counterpart of the int pattern: values are compared with != as primitives and boxed
	 * with Long.valueOf for the result. For example, 1000 against 2000 records (1000, 2000), and
	 * set on the left only records (1000, null).
	 */
	void compareAttribute_lastStoredTime(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			boolean left, right;
			left = ((WeblogicDomainAddressEntry) getOriginalObject()).hasLastStoredTime();
			right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getLastStoredTime())));
				}
				else if (left && !right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getLastStoredTime()),null ));
				}
				else if ((((WeblogicDomainAddressEntry) getOriginalObject()).getLastStoredTime()) != (((WeblogicDomainAddressEntry) obj.getOriginalObject()).getLastStoredTime())) {
					 logger
					 .debug("com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(Long.valueOf(((WeblogicDomainAddressEntry) getOriginalObject()).getLastStoredTime()), Long.valueOf(((WeblogicDomainAddressEntry) obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Same object pattern as address, applied to locationTag.
	 */
	void compareAttribute_locationTag(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasLocationTag()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasLocationTag()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = locationTag");
					results.addNestedResults("locationTag",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

	/**
	 * Same object pattern as address, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(WeblogicDomainAddressEntryCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		

		try {
			Object left=null,right=null;
			if (((WeblogicDomainAddressEntry) getOriginalObject()).hasSourceToken()) {
				left = ((WeblogicDomainAddressEntry) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((WeblogicDomainAddressEntry) obj.getOriginalObject()).hasSourceToken()) {
				right = ((WeblogicDomainAddressEntry) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left==null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null ));
				}
				else if (!left.equals(right)) {
                    logger.debug(
                    "com.seldelor.comparison.discovery.agent.WeblogicDomainAddressEntryCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
		}
	}

    /**
     * Entry point for a top-level comparison. It starts with a fresh TwoDimensionalMap, so no pair
     * counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Builds one ObjectCompareResults with this entry on the left and o's entry on the right, then
	 * fills it by running every attribute step in a fixed order. The refMap is shared across a
	 * whole comparison and prevents the same pair from being walked twice.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names are used only in the debug message below. They are computed before
		// the try, so an exception from getModelObjectInterface goes straight to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName
					+ " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		// A pair already in refMap gets a new result for the same two objects without its
		// attributes being walked again, and nothing is added to refMap.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// Both calls run before any attribute getter is used by the steps below; their return
		// values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	    // The pair is registered together with its result before any attribute is compared, so a
	    // later lookup of the same pair in this refMap returns early.
	    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), (o.getOriginalObject()));
		refMap.put(this, o, results);
		WeblogicDomainAddressEntryCompare obj;
		// If o is a comparator of another class, the cast fails and the result is returned,
		// already stored in refMap, with no attribute entries added here.
		try {
			obj = (WeblogicDomainAddressEntryCompare) o;
		} catch (Exception ex) {
			return results;
		}

    	// Each step adds at most one nested result under its own attribute name, so this order
    	// only sets the order in which entries are added. A step that throws logs the error and
    	// the next step still runs.
    	compareAttribute_address(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_port(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_XA(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_XD(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_addressScope(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_adminState(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_bidiFlag(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_bidiFormat(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_cmdbSource(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_createdBy(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_description(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_hierarchyDomain(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_hierarchyType(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_label(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_lastModifiedBy(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_lastModifiedTime(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_lastStoredTime(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_locationTag(obj, results, includeDynamic,
			includeDeep, refMap);
    	compareAttribute_sourceToken(obj, results, includeDynamic,
			includeDeep, refMap);
		return results;
	}

	/**
	 * Reports whether this entry carries any value, returning true at the first attribute found
	 * and false when none is found. Object attributes need both a true has-check and a non-null
	 * getter. port, adminState, bidiFlag and lastStoredTime need only the has-check, and createdBy
	 * and lastModifiedBy count when their getter returns non-null.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// Printed before the try, so the entry's own text, or "null" when there is none, appears
		// in the trace.
		logger.trace("hasNotNullAttr() - this original object: " +  (((WeblogicDomainAddressEntry)getOriginalObject())));

		try {
						// The scan stops at the first hit. For example, an entry with only a label
						// set passes every earlier check, including the unguarded createdBy read,
						// and returns true at label.
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasAddress()) {
				logger.trace("address="+((WeblogicDomainAddressEntry) getOriginalObject()).getAddress());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("address is not null");
					return foundNotNullAttr;
				}
			}
						// Presence alone counts for port, so hasPort() true with port 0 still
						// returns true.
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasPort()) {
				logger.trace("port="+((WeblogicDomainAddressEntry) getOriginalObject()).getPort());
					foundNotNullAttr = true;
					logger.trace("port is not null");
					return foundNotNullAttr;
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((WeblogicDomainAddressEntry) getOriginalObject()).getXA());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((WeblogicDomainAddressEntry) getOriginalObject()).getXD());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((WeblogicDomainAddressEntry) getOriginalObject()).getAddressScope());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
						// Like port, adminState counts as soon as its has-check is true, whatever
						// its int value.
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((WeblogicDomainAddressEntry) getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
			}
						// bidiFlag is also a primitive, so its has-check alone makes the method
						// return true.
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((WeblogicDomainAddressEntry) getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((WeblogicDomainAddressEntry) getOriginalObject()).getBidiFormat());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((WeblogicDomainAddressEntry) getOriginalObject()).getCmdbSource());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
						// createdBy has no has-check here, matching compareAttribute_createdBy:
						// only a non-null getter result counts.
						logger.trace("createdBy="+((WeblogicDomainAddressEntry) getOriginalObject()).getCreatedBy());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((WeblogicDomainAddressEntry) getOriginalObject()).getDescription());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((WeblogicDomainAddressEntry) getOriginalObject()).getHierarchyDomain());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((WeblogicDomainAddressEntry) getOriginalObject()).getHierarchyType());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((WeblogicDomainAddressEntry) getOriginalObject()).getLabel());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
						// Like createdBy, lastModifiedBy is judged only by whether its getter
						// returns null.
						logger.trace("lastModifiedBy="+((WeblogicDomainAddressEntry) getOriginalObject()).getLastModifiedBy());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
						// A set lastStoredTime counts regardless of its long value, zero included.
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((WeblogicDomainAddressEntry) getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((WeblogicDomainAddressEntry) getOriginalObject()).getLocationTag());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
						if (((WeblogicDomainAddressEntry)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((WeblogicDomainAddressEntry) getOriginalObject()).getSourceToken());
				if (((WeblogicDomainAddressEntry) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
	
		} catch (Exception ex1) {
				// Any exception, such as one from a missing entry, is logged and the method
				// returns false, since every true result has already returned from inside the try.
				logger.error(ex1.toString(), ex1);
		} 
		return foundNotNullAttr;
	}
}

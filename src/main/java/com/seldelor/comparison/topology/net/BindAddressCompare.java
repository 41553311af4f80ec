/*
 * Wraps a BindAddress model object so it can be compared with another wrapped BindAddress.
 * compareObject first takes the results from the superclass compareObject, then adds a nested
 * entry for each of path, portNumber and type that differs. equals, hashCode and toString all key
 * on the wrapped object's guid, and fall back to false or the superclass versions when that lookup
 * throws. similarObject decides a match on portNumber alone. The TwoDimensionalMap passed through
 * compareObject stops pairs that are already in it from being compared again.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BindAddressCompare extends ProtocolEndpointCompare {
	private static Logger logger = LogFactory.getLogger(BindAddressCompare.class);

	/**
	 * Set by the constructor or setOriginalObject; the methods below cast and dereference it, so
	 * while it is null they throw into their catch blocks and take the fallback result.
	 */
	private BindAddress originalObject = null;

	/**
	 * The no-argument constructor leaves the wrapped object null until setOriginalObject is
	 * called; setOriginalObject casts, so a ModelObject that is not a BindAddress throws
	 * ClassCastException there.
	 */
	public BindAddressCompare(BindAddress orig) { originalObject = orig; }
	public BindAddressCompare() {};

	// Functions to get/set the original object that this CompareObject represents
	public void setOriginalObject(ModelObject mo) { originalObject = (BindAddress) mo; }
	public ModelObject getOriginalObject() { return originalObject; }
	// ***************** equality methods - based on guid **********************
	public boolean equals(Object o) {
		try {
			// A non-ICompare argument, a null o, or a missing original object or guid on either
			// side throws inside this block and is treated as not equal.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			// swallow exception - assume not equal.
		}
		return false;
	}

	public int hashCode() {
		// Hashes the same guid that equals compares, so wrappers that are equal land in the same
		// bucket; without a guid it uses the superclass hash.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			// swallow exception and return default value
		}
		return super.hashCode();
	}

	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			// swallow exception and return default value
		}
		return super.toString();
	}

	/**
	 * Only portNumber decides similarity: 8080 against 8080 is similar, while 8080 against 443,
	 * 8080 against unset, or both unset is not.
	 */
	public boolean similarObject(ICompare obj) {
		// assume null is not similar to non-null object
		if (obj == null) return false;
		// Guarded separately so that a null original or guid only logs an error and does not stop
		// the similarity check.
		try { 
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Starts false, and a mismatch, a missing port on either side, or any exception sets it to
		// true.
		boolean notSimilar = false;
				logger.debug("attribute name: portNumber");
				if (!notSimilar) {
					try {
						boolean left = ((BindAddress) getOriginalObject()).hasPortNumber();
						boolean right = ((BindAddress) obj.getOriginalObject()).hasPortNumber();
						if (left && right ) {
							if (((BindAddress) getOriginalObject()).getPortNumber() != ((BindAddress) obj.getOriginalObject()).getPortNumber()) {
								notSimilar = true;
							} else {
								logger.debug("left=" + ((BindAddress) getOriginalObject()).getPortNumber() + "; right=" + ((BindAddress) obj.getOriginalObject()).getPortNumber());
							}
						} else {
							notSimilar = true;
						}
					} catch (Exception ex) {
						logger.error(ex.toString(), ex);
						notSimilar = true;
					}
					logger.debug("notSimilar=" + notSimilar);
				}
				if (!notSimilar) {
					return true;
				} else {
					return false;
				}
	}

	/**
	 * Either side counts as missing when hasPath is false or getPath returns null; a "path" entry
	 * is added with null for the missing side, and nothing is added when both are missing or the
	 * values are equal.
	 */
	void compareAttribute_path(BindAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
							Object left = null;
							Object right = null;
							if (((BindAddress) getOriginalObject()).hasPath()) {
								left = ((BindAddress) getOriginalObject()).getPath();
								logger.debug("left=" + left);
							}
							if (((BindAddress) obj.getOriginalObject()).hasPath()) {
								right = ((BindAddress) obj.getOriginalObject()).getPath();
								logger.debug("right=" + right);
							}
							if (left == null && right == null) {
								// skip this attribute, as both sides have no value.
							} else if (left == null) {
								results.addNestedResults("path", new PrimitiveCompareResults(null, right));
							} else if (right == null) {
								results.addNestedResults("path", new PrimitiveCompareResults(left, null));
							} else if (!left.equals(right)) {
								logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = path");
								results.addNestedResults("path", new PrimitiveCompareResults(left, right));
							}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * portNumber is a primitive, so presence comes only from hasPortNumber, and values are boxed
	 * with Integer.valueOf for the result. For example, 80 against 443 adds (80, 443), and 80
	 * against unset adds (80, null).
	 */
	void compareAttribute_portNumber(BindAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
								boolean left = ((BindAddress) getOriginalObject()).hasPortNumber();
								boolean right = ((BindAddress) obj.getOriginalObject()).hasPortNumber();
								if (left || right) {
									if (!left && right) {
										results.addNestedResults("portNumber", new PrimitiveCompareResults(null, Integer.valueOf(((BindAddress) obj.getOriginalObject()).getPortNumber())));
									} else if (left && !right) {
										results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((BindAddress) getOriginalObject()).getPortNumber()), null));
									} else 	if (((BindAddress) getOriginalObject()).getPortNumber() != ((BindAddress) obj.getOriginalObject()).getPortNumber()) {
										logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = portNumber");
										results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((BindAddress) getOriginalObject()).getPortNumber()), Integer.valueOf(((BindAddress) obj.getOriginalObject()).getPortNumber())));
									}
								}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as portNumber: set on the right only gives (null, right), set on the left only
	 * gives (left, null), and both set but different gives (left, right).
	 */
	void compareAttribute_type(BindAddressCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
								boolean left = ((BindAddress) getOriginalObject()).hasType();
								boolean right = ((BindAddress) obj.getOriginalObject()).hasType();
								if (left || right) {
									if (!left && right) {
										results.addNestedResults("type", new PrimitiveCompareResults(null, Integer.valueOf(((BindAddress) obj.getOriginalObject()).getType())));
									} else if (left && !right) {
										results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((BindAddress) getOriginalObject()).getType()), null));
									} else 	if (((BindAddress) getOriginalObject()).getType() != ((BindAddress) obj.getOriginalObject()).getType()) {
										logger.debug("com.seldelor.comparison.topology.net.BindAddressCompare - Diff = type");
										results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((BindAddress) getOriginalObject()).getType()), Integer.valueOf(((BindAddress) obj.getOriginalObject()).getType())));
									}
								}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	// compareObject call to be used by clients.
	// call with no hashmap;
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with a new empty map, so no pair counts as already compared at the top level.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// The refMap is keyed by this pair of compare objects. A hit returns empty results, so
		// reference cycles do not recurse forever. o is not cast on this path, so a pair of another
		// type that is already in the map gets the same empty result instead of a
		// ClassCastException.
		if (refMap.get(this, o) != null) { 
			// return an empty ComparisonResults object for these classes that have been compared already.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults( getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes(); // call this to populate attributes in objectShell
		thatOriginalObject.getAllAttributes(); // call this to populate attributes in objectShell
		// The superclass results object is the one the attribute comparisons below add their
		// nested entries to, so inherited and BindAddress differences end up in one result.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		BindAddressCompare obj = null;
		try {
			// If o is some other compare type, only the superclass differences are returned and
			// the BindAddress attributes are skipped.
			obj = (BindAddressCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each helper catches and logs its own exceptions, so a failure in one attribute does not
		// stop the ones after it.
		compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_portNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
	/**
	 * Returns true at the first attribute that is set, checked in the order path, portNumber,
	 * type. path counts only when its value is also non-null, while portNumber and type count
	 * whenever their has method is true. An exception logs and returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
			boolean foundNotNullAttr = false;
			getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + (BindAddress) getOriginalObject());
			try {
				if (((BindAddress) getOriginalObject()).hasPath()) {
					logger.trace("path=" + ((BindAddress) getOriginalObject()).getPath());
					if (((BindAddress) getOriginalObject()).getPath() != null) { 
						foundNotNullAttr = true;
						logger.trace("path is not null");
						return foundNotNullAttr;
					}
				}
				if (((BindAddress) getOriginalObject()).hasPortNumber()) {
					logger.trace("portNumber=" + ((BindAddress) getOriginalObject()).getPortNumber());
					foundNotNullAttr = true;
					logger.trace("portNumber is not null");
					return foundNotNullAttr;
				}
				if (((BindAddress) getOriginalObject()).hasType()) {
					logger.trace("type=" + ((BindAddress) getOriginalObject()).getType());
					foundNotNullAttr = true;
					logger.trace("type is not null");
					return foundNotNullAttr;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
			return foundNotNullAttr;
		}
	}

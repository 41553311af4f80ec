/*
 * Compares two DominoConnection model objects attribute by attribute and records the differences
 * in an ObjectCompareResults. Each comparator wraps one connection as the left side, and the
 * counterpart comparator supplies the right side through its own getOriginalObject. compareObject
 * skips pairs already present in the reference map, lets the superclass fill the result first,
 * then runs eight per-attribute checks that each add a nested result keyed by the attribute name.
 * similarObject decides identity from fixedPath alone, while equals and hashCode go by the wrapped
 * object's guid, and hasNotNullAttr reports whether any of the eight attributes is set.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one DominoConnection as the left side of each comparison; every compare method reads the
 * right side from the counterpart comparator rather than from a field of its own.
 */
public class DominoConnectionCompare extends LogicalContentCompare {
	private static Logger logger = LogFactory.getLogger(DominoConnectionCompare.class);
	/**
	 * Stays null until a constructor or setOriginalObject supplies it; while null, equals returns
	 * false, hashCode and toString fall back to Object's versions, and the attribute checks fail
	 * inside their own catch blocks.
	 */
	private DominoConnection originalObject = null;

	public DominoConnectionCompare(DominoConnection originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped object null, so setOriginalObject has to be called before this comparator
	 * is used.
	 */
	public DominoConnectionCompare() {
	}

	/*
	 * This method will set the Object that is used for Comparison
	 * 
	 * @param mo
	 * The object that should verified
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast is not guarded here, so a ModelObject that is not a DominoConnection throws
		// ClassCastException to the caller; a null argument passes the cast and clears the field.
		this.originalObject = ((DominoConnection) mo);
	}

	/**
	 * This method will return the Object that is used for Comparison
	 * 
	 * @return ModelObject. The object that should verified
	 */
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Two comparators are equal when their wrapped objects have equal guids, whatever
		// comparator class the other one is; a non-ICompare argument, a null argument, a null
		// wrapped object or a null left guid all throw inside the try and give false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// equals only returns true when the left guid is non-null, so comparators it accepts both
		// hash through their guids; when the guid cannot be reached, the identity hash from Object
		// is used instead.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// Falls back to Object's text when there is no wrapped object to read a guid from.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * This method will based on the fixedPath attribute
	 * determine whether two objects' identity is the same.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null counterpart is never similar. A counterpart that is not a DominoConnection throws
		// on the cast below, which is caught there and counts as not similar.
		if (obj == null) {
			return false;
		}

		try {
			// Kept in its own try so that a missing guid on either side only costs the log line
			// and does not stop the fixedPath check below.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts false, so the block below always runs; the method's answer is simply the negation
		// of this flag.
		boolean notSimilar = false;
		logger.debug("attribute name: " + "fixedPath");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The has-flag gates the getter, so a fixedPath the flag reports as absent is
				// treated as null.
				if (((DominoConnection) getOriginalObject()).hasFixedPath()) {
					left = ((DominoConnection) getOriginalObject()).getFixedPath();
					logger.debug("left=" + left);
				}
				if (((DominoConnection) obj.getOriginalObject()).hasFixedPath()) {
					right = ((DominoConnection) obj.getOriginalObject()).getFixedPath();
					logger.debug("right=" + right);
				}
				// Similarity needs both sides to carry a fixedPath and the two to be equal: "a/b"
				// against "a/b" gives true, "a/b" against an absent path gives false, and two
				// connections that both lack a fixedPath are also not similar.
				if ((left != null) && (right != null)) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// An exception here sets notSimilar, so the method then reports the objects as not
				// similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}
		return false;
	}

	/**
	 * Uses the has-flags, not null checks, to decide presence. With left priority 5 and right
	 * absent it records (5, null); with right 3 and left absent it records (null, 3); with both 5
	 * it records nothing. Any exception is logged and leaves results unchanged for this attribute.
	 */
	void compareAttribute_connectionPriority(DominoConnectionCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DominoConnection) getOriginalObject()).hasConnectionPriority();
			boolean right = ((DominoConnection) obj.getOriginalObject()).hasConnectionPriority();
			if (left || right) { // at least one has connection priority
				if (!left && right) { // rhs has connection priority
					// The missing side is recorded as null and the present side is boxed, so the
					// entry shows which connection carries the value.
					results.addNestedResults("connectionPriority", new PrimitiveCompareResults(null,
							Integer.valueOf(((DominoConnection) obj.getOriginalObject()).getConnectionPriority())));
				} else if (left && !right) { // lhs has connection priority
					results.addNestedResults("connectionPriority",
							new PrimitiveCompareResults(
									Integer.valueOf(((DominoConnection) getOriginalObject()).getConnectionPriority()),
									null));
				} else if (((DominoConnection) getOriginalObject())
						.getConnectionPriority() != ((DominoConnection) obj.getOriginalObject())
						.getConnectionPriority()) {
					logger.debug(DominoConnectionCompare.class.getName() + " - Diff = " + "connectionPriority");

					results.addNestedResults("connectionPriority",
							new PrimitiveCompareResults(
									Integer.valueOf(((DominoConnection) getOriginalObject()).getConnectionPriority()),
									Integer.valueOf(
											((DominoConnection) obj.getOriginalObject()).getConnectionPriority())));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same has-flag pattern as connectionPriority: a one-sided value is recorded
	 * against null, and two present values are recorded as a pair only when they differ.
	 */
	void compareAttribute_connectionType(DominoConnectionCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DominoConnection) getOriginalObject()).hasConnectionType();
			boolean right = ((DominoConnection) obj.getOriginalObject()).hasConnectionType();
			if (left || right) { // at least one has connection type
				if (!left && right) { // rhs has connection type
					results.addNestedResults("connectionType", new PrimitiveCompareResults(null,
							Integer.valueOf(((DominoConnection) obj.getOriginalObject()).getConnectionType())));
				} else if (left && !right) { // lhs has connection type
					results.addNestedResults("connectionType",
							new PrimitiveCompareResults(
									Integer.valueOf(((DominoConnection) getOriginalObject()).getConnectionType()),
									null));
				} else if (((DominoConnection) getOriginalObject())
						.getConnectionType() != ((DominoConnection) obj.getOriginalObject()).getConnectionType()) {
					logger.debug(DominoConnectionCompare.class.getName() + " - Diff = " + "connectionType");

					results.addNestedResults("connectionType",
							new PrimitiveCompareResults(
									Integer.valueOf(((DominoConnection) getOriginalObject()).getConnectionType()),
									Integer.valueOf(((DominoConnection) obj.getOriginalObject()).getConnectionType())));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * A value counts as present only when the has-flag is set and the getter returns non-null. For
	 * left "srv1" and right "srv2" the pair (srv1, srv2) is added; equal values or two absent
	 * values add nothing.
	 */
	void compareAttribute_destination(DominoConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoConnection) getOriginalObject()).hasDestination()) {
				left = ((DominoConnection) getOriginalObject()).getDestination();
				logger.debug("left=" + left);
			}
			if (((DominoConnection) obj.getOriginalObject()).hasDestination()) {
				right = ((DominoConnection) obj.getOriginalObject()).getDestination();
				logger.debug("right=" + right);
			}
			// Reaching the inner branches needs at least one side present, so the left==null and
			// right==null cases each record the other side against null.
			if ((left != null) || (right != null)) { // at least one exists
				if (left == null) {
					results.addNestedResults("destination", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("destination", new PrimitiveCompareResults(left, null));
				} else // both exist
				if (!(left.equals(right))) {
					logger.debug(DominoConnectionCompare.class.getName() + " - Diff = " + "destination");

					results.addNestedResults("destination", new PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-equality check as destination, applied to destinationDomain; a difference
	 * is recorded under the key "destinationDomain".
	 */
	void compareAttribute_destinationDomain(DominoConnectionCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoConnection) getOriginalObject()).hasDestinationDomain()) {
				left = ((DominoConnection) getOriginalObject()).getDestinationDomain();
				logger.debug("left=" + left);
			}
			if (((DominoConnection) obj.getOriginalObject()).hasDestinationDomain()) {
				right = ((DominoConnection) obj.getOriginalObject()).getDestinationDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) { // at least one exists
				if (left == null) {
					results.addNestedResults("destinationDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("destinationDomain", new PrimitiveCompareResults(left, null));
				} else // both exist
				if (!(left.equals(right))) {
					logger.debug(DominoConnectionCompare.class.getName() + " - Diff = " + "destinationDomain");

					results.addNestedResults("destinationDomain", new PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-equality check as destination, applied to optionalNetworkAddress and
	 * keyed by that name.
	 */
	void compareAttribute_optionalNetworkAddress(DominoConnectionCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoConnection) getOriginalObject()).hasOptionalNetworkAddress()) {
				left = ((DominoConnection) getOriginalObject()).getOptionalNetworkAddress();
				logger.debug("left=" + left);
			}
			if (((DominoConnection) obj.getOriginalObject()).hasOptionalNetworkAddress()) {
				right = ((DominoConnection) obj.getOriginalObject()).getOptionalNetworkAddress();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) { // at least one exists
				if (left == null) {
					results.addNestedResults("optionalNetworkAddress", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("optionalNetworkAddress", new PrimitiveCompareResults(left, null));
				} else // both exist
				if (!(left.equals(right))) {
					logger.debug(DominoConnectionCompare.class.getName() + " - Diff = " + "optionalNetworkAddress");

					results.addNestedResults("optionalNetworkAddress", new PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-equality check as destination; the ports values are compared with the
	 * left value's equals method, so what counts as a difference depends on that type's equals.
	 */
	void compareAttribute_ports(DominoConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoConnection) getOriginalObject()).hasPorts()) {
				left = ((DominoConnection) getOriginalObject()).getPorts();
				logger.debug("left=" + left);
			}
			if (((DominoConnection) obj.getOriginalObject()).hasPorts()) {
				right = ((DominoConnection) obj.getOriginalObject()).getPorts();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) { // at least one exists
				if (left == null) {
					results.addNestedResults("ports", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ports", new PrimitiveCompareResults(left, null));
				} else // both exist
				if (!(left.equals(right))) {
					logger.debug(DominoConnectionCompare.class.getName() + " - Diff = " + "ports");

					results.addNestedResults("ports", new PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-equality check as destination, applied to source.
	 */
	void compareAttribute_source(DominoConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoConnection) getOriginalObject()).hasSource()) {
				left = ((DominoConnection) getOriginalObject()).getSource();
				logger.debug("left=" + left);
			}
			if (((DominoConnection) obj.getOriginalObject()).hasSource()) {
				right = ((DominoConnection) obj.getOriginalObject()).getSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) { // at least one exists
				if (left == null) {
					results.addNestedResults("source", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("source", new PrimitiveCompareResults(left, null));
				} else // both exist
				if (!(left.equals(right))) {
					logger.debug(DominoConnectionCompare.class.getName() + " - Diff = " + "source");

					results.addNestedResults("source", new PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-equality check as destination, applied to sourceDomain.
	 */
	void compareAttribute_sourceDomain(DominoConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DominoConnection) getOriginalObject()).hasSourceDomain()) {
				left = ((DominoConnection) getOriginalObject()).getSourceDomain();
				logger.debug("left=" + left);
			}
			if (((DominoConnection) obj.getOriginalObject()).hasSourceDomain()) {
				right = ((DominoConnection) obj.getOriginalObject()).getSourceDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) { // at least one exists
				if (left == null) {
					results.addNestedResults("sourceDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceDomain", new PrimitiveCompareResults(left, null));
				} else // both exist
				if (!(left.equals(right))) {
					logger.debug(DominoConnectionCompare.class.getName() + " - Diff = " + "sourceDomain");

					results.addNestedResults("sourceDomain", new PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty TwoDimensionalMap, so each top-level comparison begins with no
		// pairs marked as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());

	}

	/**
	 * This method will compare two objects and return a
	 * ObjectCompareResults object. This method is used by the other
	 * compareObject().
	 * 
	 * @param o
	 *            ICompare Object. The Object that should be compare against.
	 * @param includeDynamic
	 *            boolean The boolean indicating whether the dynamic attribute
	 *            should be compared.
	 * @param includeDeep
	 *            boolean The boolean indicating whether the aggregated object
	 *            should be compared.
	 * @param refMap
	 *            the map of object pairs that have been compared already
	 * @return the ObjectCompareResults object which contains the
	 *         object comparison results
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject;
		ModelObject thatOriginalObject;
		// Get the actual interface name of the object instances
		thisOriginalObject = getOriginalObject();
		// Not inside a try: a null counterpart throws NullPointerException straight to the caller.
		thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and " + "that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Check for the reference map of both this and o instances
		// if present then do not check values rather just return the
		// ObjectCompareResults
		// object
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// The following code results in all the attributes being reloaded
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass fills the result first, and the attribute checks below add their nested
		// entries to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		DominoConnectionCompare obj;
		try {
			// A counterpart of another comparator class fails this cast, and only the superclass
			// results are returned for it.
			obj = (DominoConnectionCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each check catches its own exceptions, so a failure in one attribute is logged and the
		// remaining checks still run.
		compareAttribute_connectionPriority(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_connectionType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_destination(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_destinationDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_optionalNetworkAddress(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ports(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_source(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceDomain(obj, results, includeDynamic, includeDeep, refMap);

		return results;

	}

	/**
	 * Checks the attributes in the same order as compareObject and returns true at the first one
	 * set; connectionPriority and connectionType count on the has-flag alone, the other six also
	 * need a non-null getter value.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		// search the followings to see whether anything not null
		logger.trace("hasNotNullAttr() - this" + " original object: " + ((DominoConnection) getOriginalObject()));
		try {
			// Returning at once means a set priority gives true without any later attribute being
			// read.
			if (((DominoConnection) getOriginalObject()).hasConnectionPriority()) {
				logger.trace("connectionPriority=" + ((DominoConnection) getOriginalObject()).getConnectionPriority());
				foundNotNullAttr = true;
				logger.trace("connectionPriority is not null");
				return foundNotNullAttr;
			}
			if (((DominoConnection) getOriginalObject()).hasConnectionType()) {
				logger.trace("connectionType=" + ((DominoConnection) getOriginalObject()).getConnectionType());
				foundNotNullAttr = true;
				logger.trace("connectionType is not null");
				return foundNotNullAttr;
			}
			if (((DominoConnection) getOriginalObject()).hasDestination()) {
				logger.trace("destination=" + ((DominoConnection) getOriginalObject()).getDestination());
				// Needs both the flag and a non-null value, so a destination flagged present but
				// null falls through to the next attribute.
				if (((DominoConnection) getOriginalObject()).getDestination() != null) {
					foundNotNullAttr = true;
					logger.trace("destination is not null");
					return foundNotNullAttr;
				}
			}
			if (((DominoConnection) getOriginalObject()).hasDestinationDomain()) {
				logger.trace("destinationDomain=" + ((DominoConnection) getOriginalObject()).getDestinationDomain());
				if (((DominoConnection) getOriginalObject()).getDestinationDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("destinationDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((DominoConnection) getOriginalObject()).hasOptionalNetworkAddress()) {
				logger.trace("optionalNetworkAddress="
						+ ((DominoConnection) getOriginalObject()).getOptionalNetworkAddress());
				if (((DominoConnection) getOriginalObject()).getOptionalNetworkAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("optionalNetworkAddress is not null");
					return foundNotNullAttr;
				}
			}
			if (((DominoConnection) getOriginalObject()).hasPorts()) {
				logger.trace("ports=" + ((DominoConnection) getOriginalObject()).getPorts());
				if (((DominoConnection) getOriginalObject()).getPorts() != null) {
					foundNotNullAttr = true;
					logger.trace("ports is not null");
					return foundNotNullAttr;
				}
			}
			if (((DominoConnection) getOriginalObject()).hasSource()) {
				logger.trace("source=" + ((DominoConnection) getOriginalObject()).getSource());
				if (((DominoConnection) getOriginalObject()).getSource() != null) {
					foundNotNullAttr = true;
					logger.trace("source is not null");
					return foundNotNullAttr;
				}
			}
			if (((DominoConnection) getOriginalObject()).hasSourceDomain()) {
				logger.trace("sourceDomain=" + ((DominoConnection) getOriginalObject()).getSourceDomain());
				if (((DominoConnection) getOriginalObject()).getSourceDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceDomain is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception at any check ends the search, and false is returned even if a later
			// attribute would have been set.
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute qualified or an exception occurred, so the value here is
		// always false.
		return foundNotNullAttr;
	} // hasNotNullAttr()

} // class DominoConnectionCompare

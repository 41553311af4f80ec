/*
 * Compares two LogicalContent model objects wrapped in ICompare adapters, adding contentType and
 * fixedPath differences to the results the SPhysicalFileCompare superclass builds. equals and
 * hashCode use the wrapped object's guid, so two wrappers over objects with the same guid match in
 * hash-based collections. compareObject checks a TwoDimensionalMap of pairs before it delegates to
 * the superclass, then runs both attribute comparers on the same results object. The wrapped
 * object is set by the constructor or by setOriginalObject, and compareObject uses it outside any
 * try block.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SPhysicalFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.util.TwoDimensionalMap;

public class LogicalContentCompare extends SPhysicalFileCompare {

	private static Logger logger = LogFactory
			.getLogger(LogicalContentCompare.class);
	/**
	 * Stays null when the no-argument constructor is used, until setOriginalObject is called.
	 */
	private LogicalContent originalObject = null;

	public LogicalContentCompare(LogicalContent originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public LogicalContentCompare() {
	}

	/**
	 * The cast runs here, so a ModelObject that is not a LogicalContent throws ClassCastException
	 * at set time rather than during comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (LogicalContent) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Any ICompare whose wrapped object has the same guid counts as equal, whatever its class. A
	 * non-ICompare argument, a null original or a null guid throws inside the try, and the method
	 * returns false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Agrees with equals when a guid is present. If the original or its guid is null, it falls
	 * back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Unlike equals, this ignores guid. Two objects with different guids that both have fixedPath
	 * "/a" are similar. A failure while logging the guids does not change the result.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ ((ICompare) obj).getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// It starts false, so the guard below always passes and the fixedPath check always runs.
		boolean notSimilar = false;

		logger.debug("attribute name: fixedPath");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Similarity rests on fixedPath alone: both paths must be present and equal. If
				// either side lacks one, the objects are not similar. An exception while reading
				// sets notSimilar, so the method then returns false.
				if (((LogicalContent) getOriginalObject()).hasFixedPath()) {
					left = ((LogicalContent) getOriginalObject())
							.getFixedPath();
					logger.debug("left=" + left);
				}
				if (((LogicalContent) ((ICompare) obj).getOriginalObject())
						.hasFixedPath()) {
					right = ((LogicalContent) ((ICompare) obj)
							.getOriginalObject()).getFixedPath();
					logger.debug("right=" + right);
				}
				// If left is "/a" and the other side has no fixedPath, right stays null,
				// notSimilar becomes true and the method returns false.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}

		return false;
	}

	/**
	 * Adds a PrimitiveCompareResults under "contentType" only when exactly one side has a value or
	 * the two values differ. For example, left "text" and right absent records (text, null). If
	 * both are absent or equal, nothing is added. The three trailing parameters are not read here.
	 */
	void compareAttribute_contentType(LogicalContentCompare obj,
			ObjectCompareResults results, boolean includeDynamicAttributes,
			boolean compareConnectedObjects, TwoDimensionalMap compareMap) {
		try {
			Object left = null;
			Object right = null;
			if (((LogicalContent) getOriginalObject()).hasContentType()) {
				left = ((LogicalContent) getOriginalObject()).getContentType();
				logger.debug("left=" + left);
			}
			if (((LogicalContent) obj.getOriginalObject()).hasContentType()) {
				right = ((LogicalContent) obj.getOriginalObject())
						.getContentType();
				logger.debug("right=" + right);
			}
			// A value is read only when hasContentType is true, so an attribute that is not held
			// and a null value both leave left or right null.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("contentType",
							new PrimitiveCompareResults(null,
									right));
				} else if (right == null) {
					results.addNestedResults("contentType",
							new PrimitiveCompareResults(
									left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.core.LogicalContentCompare - Diff = contentType");
					results.addNestedResults("contentType",
							new PrimitiveCompareResults(
									left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as compareAttribute_contentType, keyed "fixedPath". It is independent of
	 * similarObject, so it records a difference even for objects that similarObject already
	 * reports as not similar.
	 */
	void compareAttribute_fixedPath(LogicalContentCompare obj,
			ObjectCompareResults results, boolean includeDynamicAttributes,
			boolean compareConnectedObjects, TwoDimensionalMap compareMap) {
		try {
			Object left = null;
			Object right = null;
			if (((LogicalContent) getOriginalObject()).hasFixedPath()) {
				left = ((LogicalContent) getOriginalObject()).getFixedPath();
				logger.debug("left=" + left);
			}
			if (((LogicalContent) obj.getOriginalObject()).hasFixedPath()) {
				right = ((LogicalContent) obj.getOriginalObject())
						.getFixedPath();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("fixedPath",
							new PrimitiveCompareResults(null,
									right));
				} else if (right == null) {
					results.addNestedResults("fixedPath",
							new PrimitiveCompareResults(
									left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.core.LogicalContentCompare - Diff = fixedPath");
					results.addNestedResults("fixedPath",
							new PrimitiveCompareResults(
									left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts with an empty map, so no pair counts as already compared at the top level.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamicAttributes, boolean compareConnectedObjects) {
		return compareObject(o, includeDynamicAttributes,
				compareConnectedObjects, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamicAttributes, boolean compareConnectedObjects,
			TwoDimensionalMap compareMap) {
		ModelObject thisOriginalObject = getOriginalObject();

		ModelObject thatOriginalObject = ((ICompare) o)
				.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in the map gets an ObjectCompareResults holding only the two originals,
		// with no attribute entries and no superclass comparison.
		if (compareMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			ObjectCompareResults results = new ObjectCompareResults(
					getOriginalObject(),
					o.getOriginalObject());
			return results;
		}

		thisOriginalObject.getAllAttributes();

		thatOriginalObject.getAllAttributes();

		// The superclass fills the results first. The entries added below go into the same object
		// after the inherited ones.
		ObjectCompareResults results = super.compareObject(o,
				includeDynamicAttributes, compareConnectedObjects, compareMap);
		try {
			// The cast succeeds only for LogicalContentCompare. Any other ICompare skips both
			// attribute comparisons.
			LogicalContentCompare obj = (LogicalContentCompare) o;

			compareAttribute_contentType(obj, results,
					includeDynamicAttributes, compareConnectedObjects,
					compareMap);

			compareAttribute_fixedPath(obj, results,
					includeDynamicAttributes, compareConnectedObjects,
					compareMap);
		} catch (Exception ex) {
			// not a LogicalContentCompare: only the inherited results apply
		}

		return results;
	}

	/**
	 * Returns true as soon as contentType or fixedPath holds a non-null value, and contentType
	 * returns early without checking fixedPath. Neither flag is read. On an exception it logs the
	 * error and returns the flag as set so far.
	 */
	public boolean hasNotNullAttr(boolean fetchAttributesIfNecessary,
			boolean fetchReferencesIfNecessary) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "
				+ (LogicalContent) getOriginalObject());
		try {
			if (((LogicalContent) getOriginalObject()).hasContentType()) {
				logger.trace("contentType="
						+ ((LogicalContent) getOriginalObject())
								.getContentType());
				if (((LogicalContent) getOriginalObject()).getContentType() != null) {
					foundNotNullAttr = true;
					logger.trace("contentType is not null");
					return foundNotNullAttr;
				}
			}
			if (((LogicalContent) getOriginalObject()).hasFixedPath()) {
				logger.trace("fixedPath="
						+ ((LogicalContent) getOriginalObject()).getFixedPath());

				if (((LogicalContent) getOriginalObject()).getFixedPath() != null) {
					foundNotNullAttr = true;
					logger.trace("fixedPath is not null");
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}

/*
 * Compares a ZVM model object against another compare wrapper. The ZVM is set through a
 * constructor or setOriginalObject. equals, hashCode and toString all key on its guid, so two
 * wrappers whose objects share a guid count as the same, including as keys of the reference map
 * that compareObject consults. similarObject decides a loose match on OSName or on name.
 * compareObject adds nothing of its own beyond what the superclass comparison returns.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZVM;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ZVMCompare extends OperatingSystemCompare {
	private static Logger logger = LogFactory.getLogger(ZVMCompare.class);
	/**
	 * The ZVM being compared. Every method reads it through getOriginalObject, so it must be set
	 * before similarObject or compareObject is called.
	 */
	private ZVM originalObject = null;

	public ZVMCompare(ZVM ph) {
		originalObject = ph;
	}

	public ZVMCompare() {
	}

	/**
	 * The cast means any model object that is not a ZVM throws ClassCastException here.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ZVM) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Equality is by the guid of the two wrapped objects. A non-ICompare argument, a missing
	 * wrapped object or a null guid raises an exception that is swallowed, giving false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
		}

		return false;
	}

	/**
	 * Hashes the guid so it agrees with equals, falling back to the superclass hash when there is
	 * no wrapped object or guid.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
		}

		return super.hashCode();
	}

	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
		}

		return super.toString();
	}

	/**
	 * Checks OSName first and then name, and returns true as soon as one attribute is present on
	 * both sides with equal values. For example, OSName "A" against "B" fails the first check, but
	 * equal names still make the pair similar. A side missing both attributes is never similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		boolean notSimilar = false;
		logger.debug("attribute name: OSName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ZVM) getOriginalObject()).hasOSName()) {
					left = ((ZVM) getOriginalObject()).getOSName();
					logger.debug("left=" + left);
				}
				if (((ZVM) obj.getOriginalObject()).hasOSName()) {
					right = ((ZVM) obj.getOriginalObject()).getOSName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
					// A value missing on either side counts as a mismatch for this attribute, not
					// as a match.
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				// Any failure, such as obj wrapping something other than a ZVM, is treated as a
				// mismatch.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// Resets the flag so that the name check runs independently of the OSName result.
		notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ZVM) getOriginalObject()).hasName()) {
					left = ((ZVM) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((ZVM) obj.getOriginalObject()).hasName()) {
					right = ((ZVM) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;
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
		}

		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// This pair is already recorded in refMap, so a fresh result for the pair is returned
		// instead of comparing again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Every attribute difference reported for a ZVM comes from the superclass comparison,
		// which receives the same refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		ZVMCompare obj = null;
		try {
			obj = (ZVMCompare) o;
		} catch (Exception cex) {
			return results;
		}

		return results;
	}

	/**
	 * Checks no attribute and returns false for every object; it only logs the wrapped object at
	 * trace level.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + getOriginalObject());

		return foundNotNullAttr;
	}

}

/*
 * Compares two Apache module model objects for a generic comparison framework, wrapping one module
 * as the left-hand original object that is set by the constructor or by setOriginalObject. equals,
 * hashCode and toString all derive identity from that object's guid, so wrappers of the same guid
 * collapse together in hash-based collections. similarObject matches on module name only.
 * compareObject skips pairs already recorded in the reference map and otherwise passes the
 * attribute comparison to the web module superclass.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.WebModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheModule;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ApacheModuleCompare extends WebModuleCompare {
	private static Logger logger = LogFactory.getLogger(ApacheModuleCompare.class);
	/**
	 * Stays null after the no-argument constructor until setOriginalObject supplies it.
	 */
	private ApacheModule originalObject = null;

	public ApacheModuleCompare(ApacheModule originalObject) {
		this.originalObject = originalObject;
	}

	public ApacheModuleCompare() {}

	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException when mo is not an ApacheModule.
		this.originalObject = ((ApacheModule) mo);
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Any failure, such as o not being an ICompare, a null original object or a null guid, is
		// swallowed and yields false.
		try {
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Class is ignored, so any ICompare whose original object has the same guid counts as
			// equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		// Without a readable guid this falls back to the identity hash.
		return super.hashCode();
	}

	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
		}

		return super.toString();
	}

	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ApacheModule) getOriginalObject()).hasName()) {
					left = ((ApacheModule) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((ApacheModule) obj.getOriginalObject()).hasName()) {
					right = ((ApacheModule) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Both names must be present and equal: "mod_ssl" against "mod_ssl" is similar,
				// while a missing name on either side makes the pair not similar.
				if ((left != null) && (right != null))
					notSimilar = !left.equals(right);
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A failed cast, for example when obj wraps a non-Apache module, also makes the
				// pair not similar.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
			return true;

		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh map means each top-level comparison tracks its visited pairs separately.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug(
					"****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
							+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already recorded in refMap gets an empty result, which stops endless recursion on
		// cyclic references; o is not cast, so it may be any compare type.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The empty result still names both original objects, so callers can tell which pair
			// it belongs to.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass computes the attribute differences, receiving the same refMap and flags.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			ApacheModuleCompare obj = (ApacheModuleCompare) o;
		} catch (Exception ex) {
		}
		return results;
	}

	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((ApacheModule) getOriginalObject()));
		// Always returns false, whatever the flags, because no attribute is examined here.
		return foundNotNullAttr;
	}
}

/*
 * Compares two WebLogicPlugin model objects wrapped in these compare objects. similarObject
 * matches on name alone, and equals and hashCode go by the wrapped object's guid. Once the refMap
 * check passes, compareObject returns exactly what NSAPIPluginCompare produces and adds no
 * attribute of its own. hasNotNullAttr makes no check of its own and always returns false.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicPluginCompare extends NSAPIPluginCompare {
	private static Logger logger = LogFactory.getLogger(WebLogicPluginCompare.class);

	/**
	 * The setter casts to WebLogicPlugin, so a model object of another type throws
	 * ClassCastException at setOriginalObject.
	 */
	private WebLogicPlugin originalObject = null;

	public WebLogicPluginCompare(WebLogicPlugin originalObject) {
		this.originalObject = originalObject;
	}

	public WebLogicPluginCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		originalObject = (WebLogicPlugin) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality is by guid against any ICompare, so a plugin compare equals a compare object of
	 * another class that wraps the same guid; a null argument or any failing step yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Agrees with equals by hashing the guid, and falls back to the superclass hash when there is
	 * no original object or guid.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Similar only when both plugins have a name and the names are equal: "p" with "p" gives true,
	 * one or both names missing gives false, and an obj wrapping a non-WebLogicPlugin fails the
	 * cast inside the try and also gives false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;

		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((WebLogicPlugin) this.getOriginalObject()).hasName()) {
					left = ((WebLogicPlugin) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebLogicPlugin) obj.getOriginalObject()).hasName()) {
					right = ((WebLogicPlugin) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar == false)
			return true;
		else
			return false;
	}

	/**
	 * Each top-level call gets a new TwoDimensionalMap, so pairs seen in an earlier call are not
	 * remembered.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap gets an empty result instead of a repeat comparison,
		// which stops cycles from recursing without end; o is not cast there, so it may be of
		// any compare type.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		} else {
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
		}

		// Every attribute difference in the returned results comes from NSAPIPluginCompare; the
		// failed-cast branch and the normal path both return this same object unchanged.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		WebLogicPluginCompare obj;
		try {
			obj = (WebLogicPluginCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		return results;
	}

	/**
	 * Returns false on every call, since only a trace log of the wrapped object happens before the
	 * return.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (WebLogicPlugin) this.getOriginalObject());

		return foundNotNullAttr;
	}
}

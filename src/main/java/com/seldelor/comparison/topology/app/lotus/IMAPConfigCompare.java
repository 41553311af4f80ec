/*
 * Wraps an IMAP configuration model object for comparison. compareObject hands the whole attribute
 * comparison to LotusConfigCompare and adds no IMAP attribute of its own, while similarObject
 * matches two configs by port. equals and hashCode identify a comparer by the guid of its config,
 * so two comparers for the same config behave as one key in hashed collections. hasNotNullAttr
 * reports no attribute.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.IMAPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IMAPConfigCompare extends LotusConfigCompare {

	private static Logger logger = LogFactory.getLogger(IMAPConfigCompare.class);
	
	/**
	 * Stays null after the no-arg constructor until setOriginalObject supplies an IMAPConfig; any
	 * other ModelObject type makes that setter throw ClassCastException.
	 */
	private IMAPConfig originalObject = null;
	

	public IMAPConfigCompare(IMAPConfig originalObject) {
		this.originalObject = originalObject;
	}

	public IMAPConfigCompare() {

	}

	public void setOriginalObject(ModelObject mo) {
		originalObject = (IMAPConfig) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equal to any ICompare whose config has the same guid. A null or non-ICompare argument, or a
	 * missing config or guid, throws inside the try and gives false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The guid hash keeps this consistent with equals; the identity hash is used when there is no
	 * config or no guid.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}

	}

	/**
	 * Similar only when both sides have a port and the ports are equal. If a port is missing on
	 * either side the configs are not similar. An exception while reading ports is logged and
	 * treated as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		try {

			// This reads both guids for the log line only; a failure is logged and the port check
			// continues.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Only port is checked, so the guard below always passes on entry.
		boolean notSimilar = false;
		{
			logger.debug("attribute name: port");
			if (!notSimilar) {
				try {
					boolean left = ((IMAPConfig) getOriginalObject()).hasPort();
					boolean right = ((IMAPConfig) obj.getOriginalObject()).hasPort();
					if (left && right) {
						if (((IMAPConfig) getOriginalObject()).getPort() != ((IMAPConfig) obj.getOriginalObject()).getPort())
							notSimilar = true;
						else
							logger.debug("left=" + ((IMAPConfig) getOriginalObject()).getPort() + "; right=" + ((IMAPConfig) obj.getOriginalObject()).getPort());
					}
					else {
						notSimilar = true;
					}
				}
				catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
		}
		if (!notSimilar)
			return true;
		else
			return false;
	}


	/**
	 * Begins a top-level comparison with an empty TwoDimensionalMap.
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
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already present in refMap gets a result holding just the two configs, with no
		// attribute comparison.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");

			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// All attribute results come from LotusConfigCompare; the cast below does not change what
		// is returned, whether it succeeds or throws.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		IMAPConfigCompare obj = null;

		try {
			obj = (IMAPConfigCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		return results;
	}

	/**
	 * Logs the config at trace level and returns false whatever the flags are.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (IMAPConfig) this.getOriginalObject());
		return foundNotNullAttr;
	}
}

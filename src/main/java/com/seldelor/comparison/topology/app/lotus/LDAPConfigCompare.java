/*
 * Wraps an LDAP configuration model object for comparison. compareObject delegates every attribute
 * comparison to LotusConfigCompare and adds no LDAP attribute of its own, while similarObject
 * pairs two configs by port. equals and hashCode both rest on the guid of the wrapped config, so
 * two comparers for the same config collide as keys. hasNotNullAttr reports no attribute.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.LDAPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

public class LDAPConfigCompare extends LotusConfigCompare {

	private static Logger logger = LogFactory.getLogger(LDAPConfigCompare.class);
	
	/**
	 * Null after the no-arg constructor until setOriginalObject supplies an LDAPConfig; passing
	 * another ModelObject type makes that setter throw ClassCastException.
	 */
	private LDAPConfig originalObject = null;
	

	public LDAPConfigCompare(LDAPConfig originalObject) {
		this.originalObject = originalObject;
	}

	public LDAPConfigCompare() {

	}

	public void setOriginalObject(ModelObject mo) {
		originalObject = (LDAPConfig) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their configs share a guid, regardless of comparer class. A
	 * null or non-ICompare argument, or a missing config or guid, throws inside the try and yields
	 * false.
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
	 * Uses the guid hash to match equals, falling back to the identity hash without a config or
	 * guid.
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

			// The guids are read here only for logging; an exception is logged and the port check
			// goes ahead.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Only port is examined, so the guard below is always true on entry.
		boolean notSimilar = false;
		{
			logger.debug("attribute name: port");
			if (!notSimilar) {
				try {
					boolean left = ((LDAPConfig) getOriginalObject()).hasPort();
					boolean right = ((LDAPConfig) obj.getOriginalObject()).hasPort();
					if (left && right) {
						if (((LDAPConfig) getOriginalObject()).getPort() != ((LDAPConfig) obj.getOriginalObject()).getPort())
							notSimilar = true;
						else
							logger.debug("left=" + ((LDAPConfig) getOriginalObject()).getPort() + "; right=" + ((LDAPConfig) obj.getOriginalObject()).getPort());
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
	 * Gives a top-level comparison an empty TwoDimensionalMap.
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
		// A pair already in refMap returns a result holding only the two configs, and no
		// attributes are compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");

			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Every attribute result comes from LotusConfigCompare; the cast below leaves the return
		// value unchanged whether it succeeds or throws.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		LDAPConfigCompare obj = null;

		try {
			obj = (LDAPConfigCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		return results;
	}

	/**
	 * Writes the config to the trace log and returns false for any flag values.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (LDAPConfig) this.getOriginalObject());
		return foundNotNullAttr;
	}
}

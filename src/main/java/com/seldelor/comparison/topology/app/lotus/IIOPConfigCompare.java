/*
 * Compares two IIOP configuration model objects and records how they differ. compareObject is the
 * entry point: it first lets LotusConfigCompare compare the inherited attributes, then adds
 * results for externalHTMLDirectory, hostName and idleSessionTimeout through three
 * compareAttribute_ methods that all follow the same pattern. similarObject matches two configs by
 * port alone, while equals and hashCode identify a comparer by the guid of the config it wraps.
 * hasNotNullAttr tells whether any of the three own attributes holds a value. The wrapped config
 * comes from the constructor or setOriginalObject and must be present before any comparison.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.IIOPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IIOPConfigCompare extends LotusConfigCompare {

	private static Logger logger = LogFactory.getLogger(IIOPConfigCompare.class);
	
	/**
	 * Typed as IIOPConfig so every method can cast getOriginalObject() back to it; it stays null
	 * after the no-arg constructor until setOriginalObject runs.
	 */
	private IIOPConfig originalObject = null;
	

	public IIOPConfigCompare(IIOPConfig originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the config null, so setOriginalObject must be called before comparing; until then
	 * equals returns false and hashCode falls back to identity.
	 */
	public IIOPConfigCompare() {

	}

	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException when mo is not an IIOPConfig, and the previous value then
		// stays in place.
		originalObject = (IIOPConfig) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality rests on the guid only, so any ICompare wrapping a config with the same guid is
	 * equal, whatever its class. A null or non-ICompare argument, or a null config or guid, throws
	 * inside the try and returns false.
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
	 * Hashes the guid so the result agrees with equals; with no config or no guid it falls back to
	 * the identity hash.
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
	 * Two configs are similar only when both have a port and the ports are equal; a port missing
	 * on either side counts as not similar. An exception while reading ports is logged and counts
	 * as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		try {

			// The guids are read only for this message, so a failure here is logged and the port
			// check still runs.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Set as soon as a checked attribute differs; only port is checked, so the guard below
		// always passes.
		boolean notSimilar = false;
		{
			logger.debug("attribute name: port");
			if (!notSimilar) {
				try {
					boolean left = ((IIOPConfig) getOriginalObject()).hasPort();
					boolean right = ((IIOPConfig) obj.getOriginalObject()).hasPort();
					if (left && right) {
						if (((IIOPConfig) getOriginalObject()).getPort() != ((IIOPConfig) obj.getOriginalObject()).getPort())
							notSimilar = true;
						else
							logger.debug("left=" + ((IIOPConfig) getOriginalObject()).getPort() + "; right=" + ((IIOPConfig) obj.getOriginalObject()).getPort());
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
	 * Adds an entry under "externalHTMLDirectory" only when the two sides differ. An absent
	 * attribute reads as null, so both absent adds nothing and one absent adds a result with null
	 * on that side; when both are present they are compared with equals. For example, "html" on
	 * the left and absent on the right gives PrimitiveCompareResults("html", null). An exception
	 * is logged and adds nothing, so the later attribute checks still run.
	 */
	void compareAttribute_externalHTMLDirectory(IIOPConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((IIOPConfig) getOriginalObject()).hasExternalHTMLDirectory()) {
				left = ((IIOPConfig) getOriginalObject()).getExternalHTMLDirectory();
				logger.debug("left=" + left);
			}
			if (((IIOPConfig) obj.getOriginalObject()).hasExternalHTMLDirectory()) {
				right = ((IIOPConfig) obj.getOriginalObject()).getExternalHTMLDirectory();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("externalHTMLDirectory", new PrimitiveCompareResults(null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("externalHTMLDirectory", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.IIOPConfigCompare - Diff = externalHTMLDirectory");
							results.addNestedResults("externalHTMLDirectory", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the externalHTMLDirectory pattern for hostName; equal host names such as "srv1" on
	 * both sides add no entry.
	 */
	void compareAttribute_hostName(IIOPConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((IIOPConfig) getOriginalObject()).hasHostName()) {
				left = ((IIOPConfig) getOriginalObject()).getHostName();
				logger.debug("left=" + left);
			}
			if (((IIOPConfig) obj.getOriginalObject()).hasHostName()) {
				right = ((IIOPConfig) obj.getOriginalObject()).getHostName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hostName", new PrimitiveCompareResults(null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("hostName", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.IIOPConfigCompare - Diff = hostName");
							results.addNestedResults("hostName", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same pattern for idleSessionTimeout; differing values on both sides add one
	 * result that holds both.
	 */
	void compareAttribute_idleSessionTimeout(IIOPConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((IIOPConfig) getOriginalObject()).hasIdleSessionTimeout()) {
				left = ((IIOPConfig) getOriginalObject()).getIdleSessionTimeout();
				logger.debug("left=" + left);
			}
			if (((IIOPConfig) obj.getOriginalObject()).hasIdleSessionTimeout()) {
				right = ((IIOPConfig) obj.getOriginalObject()).getIdleSessionTimeout();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.lotus.IIOPConfigCompare - Diff = idleSessionTimeout");
							results.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Starts with a fresh TwoDimensionalMap, so a top-level call carries no pairs over from
	 * earlier comparisons.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap gets an empty result, which stops repeated comparison of the
		// same pair. o is not cast on this path, so it may be of another compare class.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");

			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The returned attributes are discarded; only the calls themselves take place before the
		// comparison.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Inherited attributes are compared first, and the attribute methods below add to this
		// same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		IIOPConfigCompare obj = null;

		try {
			// A comparer of another class throws ClassCastException here, and only the superclass
			// results are returned.
			obj = (IIOPConfigCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		// Each attribute method catches its own exceptions, so a failure in one does not skip the
		// others.
		compareAttribute_externalHTMLDirectory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_idleSessionTimeout(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Checks externalHTMLDirectory, hostName and idleSessionTimeout in that order and returns true
	 * at the first one that is present with a non-null value. For example, a hostName of "srv1"
	 * returns true without reading idleSessionTimeout. With none set, or after a logged exception,
	 * the result is false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (IIOPConfig) this.getOriginalObject());
		try {
			if (((IIOPConfig) this.getOriginalObject()).hasExternalHTMLDirectory()) {
				logger.trace("externalHTMLDirectory=" + ((IIOPConfig) this.getOriginalObject()).getExternalHTMLDirectory());
				if (((IIOPConfig) this.getOriginalObject()).getExternalHTMLDirectory() != null) {
					foundNotNullAttr = true;
					logger.trace("externalHTMLDirectory is not null");
					return foundNotNullAttr;
				}
			}
			if (((IIOPConfig) this.getOriginalObject()).hasHostName()) {
				logger.trace("hostName=" + ((IIOPConfig) this.getOriginalObject()).getHostName());
				if (((IIOPConfig) this.getOriginalObject()).getHostName() != null) {
					foundNotNullAttr = true;
					logger.trace("hostName is not null");
					return foundNotNullAttr;
				}
			}
			if (((IIOPConfig) this.getOriginalObject()).hasIdleSessionTimeout()) {
				logger.trace("idleSessionTimeout=" + ((IIOPConfig) this.getOriginalObject()).getIdleSessionTimeout());
				if (((IIOPConfig) this.getOriginalObject()).getIdleSessionTimeout() != null) {
					foundNotNullAttr = true;
					logger.trace("idleSessionTimeout is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}

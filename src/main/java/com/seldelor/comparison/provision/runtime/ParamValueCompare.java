/*
 * Compares two ParamValue model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults, as one ICompare implementation. Each instance wraps one ParamValue as
 * its original object; compareObject takes a second ParamValueCompare as the right side and calls
 * one compareAttribute_ method per attribute in a fixed order, each adding a nested
 * PrimitiveCompareResults entry keyed by the attribute name only where the two sides differ. A
 * TwoDimensionalMap passed into compareObject records each pair already visited, so a pair met
 * again returns at once. Identity for equals, hashCode and toString is the wrapped object's guid,
 * and hasNotNullAttr reports whether the wrapped object has any set, non-null attribute.
 */
package com.seldelor.comparison.provision.runtime;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.runtime.ParamValue;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Two wrappers around objects with the same guid are equal and hash alike, so separate
 * ParamValueCompare instances for one ParamValue behave as a single key in hash-based collections.
 */
public class ParamValueCompare extends ICompare {
	
	/**
	 * Static and shared by all instances; debug level traces each attribute read during a compare,
	 * trace level each attribute checked by hasNotNullAttr, and error level every exception the
	 * methods catch.
	 */
	private static Logger logger = LogFactory.getLogger(ParamValueCompare.class);

	/**
	 * The left-hand ParamValue of a comparison; every compareAttribute_ method reads it through
	 * getOriginalObject and casts it back to ParamValue. It stays null after the no-argument
	 * constructor until setOriginalObject is called.
	 */
	private ParamValue orignialObject = null;

	/**
	 * Wraps the given ParamValue as the left side; a null argument is stored as is, and each
	 * compareAttribute_ method then fails inside its own try block and only logs.
	 */
	public ParamValueCompare(ParamValue paramValueArg){
		this.orignialObject = paramValueArg;
	}

	/**
	 * Leaves the original object null, so setOriginalObject has to run before compareObject or
	 * hasNotNullAttr; until then equals returns false, hashCode uses the identity hash and
	 * toString the default Object form.
	 */
	public ParamValueCompare(){

	}

	/**
	 * Takes the generic ModelObject type of the ICompare contract but casts it to ParamValue, so
	 * any other model type throws ClassCastException here rather than later; null passes the cast
	 * and clears the wrapped object.
	 */
	public void setOriginalObject(ModelObject value) {
		orignialObject = (ParamValue) value;
	}

	/**
	 * Returns the wrapped ParamValue widened to ModelObject; the rest of the class casts it back
	 * on each attribute access.
	 */
	public ModelObject getOriginalObject() {
		return orignialObject;
	}

	/**
	 * Wrappers are equal when their original objects share a guid, even if the other wrapper is a
	 * different ICompare subclass. Any failure, such as obj being null or not an ICompare, either
	 * original object being null, or this side's guid being null, lands in the catch and yields
	 * false instead of an exception.
	 */
	public boolean equals(Object obj){
		try {
			ICompare thatObj = (ICompare) obj;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so wrappers equal under equals, which also compares guids, get the same
	 * hash; when the original object or its guid is null the NullPointerException is caught and
	 * the Object identity hash is used, matching equals returning false in that case.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();			
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name, then " of guid:" and the guid, so a wrapper whose guid is g1 prints
	 * the fully qualified class name followed by " of guid:g1"; only a null original object throws
	 * here and falls back to the default Object form.
	 */
	public String toString() {
		String rtn = "";
		try {
			rtn = this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
		return rtn;
	}

	/**
	 * Decides whether obj may be paired with this wrapper for comparison. A null argument is the
	 * only case that returns false; every non-null obj is reported similar, whatever its type or
	 * guid.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// no similarity rules are applied, so any non-null object is similar
		boolean notSimilar = false;
		// Logging only; the guids are read inside a try because either original object may be
		// null, and a failure here is logged at error level without changing the answer.
		try {
			logger.debug("similarObject called for : " 
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}	
	}

	/**
	 * Compares the name attribute of this and that. A side counts as absent when hasName is false
	 * or getName returns null; one absent side yields an entry with null on that side, two present
	 * but unequal values yield an entry with both, and equal or both-absent values add nothing.
	 * For example left name "port" and right unset records name as ("port", null).
	 */
	void compareAttribute_name(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare name
			Object leftAttrName = null;
			Object rightAttrName = null;

			// The has check keeps an unset attribute from being read; the variable then stays null
			// and is treated exactly like a null value.
			if (((ParamValue)this.getOriginalObject()).hasName()) {
				leftAttrName = ((ParamValue)this.getOriginalObject()).getName();
				logger.debug("left=" + leftAttrName);
			}

			if (((ParamValue)that.getOriginalObject()).hasName()) {
				rightAttrName = ((ParamValue)that.getOriginalObject()).getName();
				logger.debug("right=" + rightAttrName);
			}

			// equals is called on the left value only after both sides are known to be non-null,
			// so the mixed null cases never reach it.
			if ((leftAttrName != null) || (rightAttrName != null)) {
				if (leftAttrName == null) {
					ocr.addNestedResults("name", new PrimitiveCompareResults(null, rightAttrName));
				} else if (rightAttrName == null) {
					ocr.addNestedResults("name", new PrimitiveCompareResults(leftAttrName, null));
				} else if (leftAttrName.equals(rightAttrName) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = name");
					ocr.addNestedResults("name", new PrimitiveCompareResults(leftAttrName, rightAttrName));
				}
			}

		} catch (Exception e) {
			// Errors are logged and swallowed so one failing attribute does not stop compareObject
			// from running the remaining attribute comparisons; an entry added before the failure
			// stays in ocr.
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Applies the name rules to the value attribute with Object.equals, so the outcome depends on
	 * the equals of whatever type getValue returns; two distinct instances of a class without its
	 * own equals count as different even with identical content.
	 */
	void compareAttribute_value(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare value
			Object leftAttrValue = null;
			Object rightAttrValue = null;

			if (((ParamValue)this.getOriginalObject()).hasValue()) {
				leftAttrValue = ((ParamValue)this.getOriginalObject()).getValue();
				logger.debug("left=" + leftAttrValue);
			}

			if (((ParamValue)that.getOriginalObject()).hasValue()) {
				rightAttrValue = ((ParamValue)that.getOriginalObject()).getValue();
				logger.debug("right=" + rightAttrValue);
			}

			// Example: left "10" and right "20" are both present and unequal, so the entry value
			// becomes ("10", "20"); left "10" against right "10" adds nothing.
			if ((leftAttrValue != null) || (rightAttrValue != null)) {
				if (leftAttrValue == null) {
					ocr.addNestedResults("value", new PrimitiveCompareResults(null, rightAttrValue));
				} else if (rightAttrValue == null) {
					ocr.addNestedResults("value", new PrimitiveCompareResults(leftAttrValue, null));
				} else if (leftAttrValue.equals(rightAttrValue) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = value");
					ocr.addNestedResults("value", new PrimitiveCompareResults(leftAttrValue, rightAttrValue));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares the XA attribute using only the has flags to decide presence, so a side whose flag
	 * is set counts as present even when its value is null. When both are present the values are
	 * compared by their String.valueOf forms, so two nulls match as "null" equals "null" and any
	 * two values with the same string form count as equal.
	 */
	void compareAttribute_XA(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare XA
			boolean hasLeftAttrXA = ((ParamValue)this.getOriginalObject()).hasXA();
			boolean hasRightAttrXA = ((ParamValue)that.getOriginalObject()).hasXA();

			if (hasLeftAttrXA || hasRightAttrXA) {
				// Only the right side has XA: the entry records null on the left and the right's
				// value, fetched again from that's original object.
				if (!hasLeftAttrXA && hasRightAttrXA) {
					ocr.addNestedResults("XA", new PrimitiveCompareResults(null, ((ParamValue)that.getOriginalObject()).getXA()));
				} else if (hasLeftAttrXA && !hasRightAttrXA) {
					ocr.addNestedResults("XA", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getXA(),null));
				} else if (!String.valueOf(((ParamValue)this.getOriginalObject()).getXA()).equals(String.valueOf(((ParamValue)that.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = XA");
					ocr.addNestedResults("XA", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getXA(), ((ParamValue)that.getOriginalObject()).getXA()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Works like the XA comparison for the XD attribute, with presence from hasXD alone and
	 * equality from the String.valueOf forms. For example if left has XD and right does not, the
	 * entry is (left value, null) whatever the left value is, null included.
	 */
	void compareAttribute_XD(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare XD
			boolean hasLeftAttrXD = ((ParamValue)this.getOriginalObject()).hasXD();
			boolean hasRightAttrXD = ((ParamValue)that.getOriginalObject()).hasXD();

			if (hasLeftAttrXD || hasRightAttrXD) {
				if (!hasLeftAttrXD && hasRightAttrXD) {
					ocr.addNestedResults("XD", new PrimitiveCompareResults(null, ((ParamValue)that.getOriginalObject()).getXD()));
				} else if (hasLeftAttrXD && !hasRightAttrXD) {
					ocr.addNestedResults("XD", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getXD(),null));
				} else if (!String.valueOf(((ParamValue)this.getOriginalObject()).getXD()).equals(String.valueOf(((ParamValue)that.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = XD");
					ocr.addNestedResults("XD", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getXD(), ((ParamValue)that.getOriginalObject()).getXD()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares addressScope under the name rules: each side is fetched only when its has flag is
	 * set, so left "s1" and right unset records addressScope as ("s1", null).
	 */
	void compareAttribute_addressScope(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare addressScope
			Object leftAttrAddressScope = null;
			Object rightAttrAddressScope = null;

			if (((ParamValue)this.getOriginalObject()).hasAddressScope()) {
				leftAttrAddressScope = ((ParamValue)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + leftAttrAddressScope);
			}

			if (((ParamValue)that.getOriginalObject()).hasAddressScope()) {
				rightAttrAddressScope = ((ParamValue)that.getOriginalObject()).getAddressScope();
				logger.debug("right=" + rightAttrAddressScope);
			}

			if ((leftAttrAddressScope != null) || (rightAttrAddressScope != null)) {
				if (leftAttrAddressScope == null) {
					ocr.addNestedResults("addressScope", new PrimitiveCompareResults(null, rightAttrAddressScope));
				} else if (rightAttrAddressScope == null) {
					ocr.addNestedResults("addressScope", new PrimitiveCompareResults(leftAttrAddressScope, null));
				} else if (leftAttrAddressScope.equals(rightAttrAddressScope) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = addressScope");
					ocr.addNestedResults("addressScope", new PrimitiveCompareResults(leftAttrAddressScope, rightAttrAddressScope));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Presence comes from hasAdminState alone and present values are compared with != instead of
	 * equals, so the test depends on the type getAdminState returns; for primitive values it
	 * compares them directly. One missing side records null there, reading the present side's
	 * value regardless of the other.
	 */
	void compareAttribute_adminState(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare adminState
			boolean hasLeftAttrAdminState = ((ParamValue)this.getOriginalObject()).hasAdminState();
			boolean hasRightAttrAdminState = ((ParamValue)that.getOriginalObject()).hasAdminState();

			if (hasLeftAttrAdminState || hasRightAttrAdminState) {
				if (!hasLeftAttrAdminState && hasRightAttrAdminState) {
					ocr.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ParamValue)that.getOriginalObject()).getAdminState()));
				} else if (hasLeftAttrAdminState && !hasRightAttrAdminState) {
					ocr.addNestedResults("adminState", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getAdminState(),null));
				} else if (((ParamValue)this.getOriginalObject()).getAdminState() != ((ParamValue)that.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = adminState");
					ocr.addNestedResults("adminState", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getAdminState(), ((ParamValue)that.getOriginalObject()).getAdminState()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Follows the same has-flag and != pattern as adminState; for example left flagged and right's
	 * flag unset records (left value, null) and skips the != test entirely.
	 */
	void compareAttribute_bidiFlag(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare bidiFlag
			boolean hasLeftAttrBidiFlag = ((ParamValue)this.getOriginalObject()).hasBidiFlag();
			boolean hasRightAttrBidiFlag = ((ParamValue)that.getOriginalObject()).hasBidiFlag();

			if (hasLeftAttrBidiFlag || hasRightAttrBidiFlag) {
				if (!hasLeftAttrBidiFlag && hasRightAttrBidiFlag) {
					ocr.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ParamValue)that.getOriginalObject()).getBidiFlag()));
				} else if (hasLeftAttrBidiFlag && !hasRightAttrBidiFlag) {
					ocr.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getBidiFlag(),null));
				} else if (((ParamValue)this.getOriginalObject()).getBidiFlag() != ((ParamValue)that.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = bidiFlag");
					ocr.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getBidiFlag(), ((ParamValue)that.getOriginalObject()).getBidiFlag()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares bidiFormat like name: unset or null on a side makes that side null, and only
	 * present, unequal values are recorded with both sides.
	 */
	void compareAttribute_bidiFormat(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare bidiFormat
			Object leftAttrBidiFormat = null;
			Object rightAttrBidiFormat = null;

			if (((ParamValue)this.getOriginalObject()).hasBidiFormat()) {
				leftAttrBidiFormat = ((ParamValue)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + leftAttrBidiFormat);
			}

			if (((ParamValue)that.getOriginalObject()).hasBidiFormat()) {
				rightAttrBidiFormat = ((ParamValue)that.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + rightAttrBidiFormat);
			}

			if ((leftAttrBidiFormat != null) || (rightAttrBidiFormat != null)) {
				if (leftAttrBidiFormat == null) {
					ocr.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, rightAttrBidiFormat));
				} else if (rightAttrBidiFormat == null) {
					ocr.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftAttrBidiFormat, null));
				} else if (leftAttrBidiFormat.equals(rightAttrBidiFormat) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = bidiFormat");
					ocr.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftAttrBidiFormat, rightAttrBidiFormat));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Same absent-versus-present rules for cmdbSource; both sides absent, whether unset or null,
	 * add no entry, and the exclusive branches mean ocr gains at most one cmdbSource entry per
	 * call.
	 */
	void compareAttribute_cmdbSource(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare cmdbSource
			Object leftAttrCmdbSource = null;
			Object rightAttrCmdbSource = null;

			if (((ParamValue)this.getOriginalObject()).hasCmdbSource()) {
				leftAttrCmdbSource = ((ParamValue)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + leftAttrCmdbSource);
			}

			if (((ParamValue)that.getOriginalObject()).hasCmdbSource()) {
				rightAttrCmdbSource = ((ParamValue)that.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + rightAttrCmdbSource);
			}

			if ((leftAttrCmdbSource != null) || (rightAttrCmdbSource != null)) {
				if (leftAttrCmdbSource == null) {
					ocr.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, rightAttrCmdbSource));
				} else if (rightAttrCmdbSource == null) {
					ocr.addNestedResults("cmdbSource", new PrimitiveCompareResults(leftAttrCmdbSource, null));
				} else if (leftAttrCmdbSource.equals(rightAttrCmdbSource) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = cmdbSource");
					ocr.addNestedResults("cmdbSource", new PrimitiveCompareResults(leftAttrCmdbSource, rightAttrCmdbSource));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Unlike most attributes here, createdBy has no has check: the getter is called on both sides
	 * directly, so only a null return marks a side as absent.
	 */
	void compareAttribute_createdBy(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare createdBy
			Object leftAttrCreatedBy = null;
			Object rightAttrCreatedBy = null;

			// The getter runs unconditionally; if it throws, the catch below logs it and no
			// createdBy entry is added.
			leftAttrCreatedBy = ((ParamValue)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + leftAttrCreatedBy);

			rightAttrCreatedBy = ((ParamValue)that.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + rightAttrCreatedBy);

			if ((leftAttrCreatedBy != null) || (rightAttrCreatedBy != null)) {
				if (leftAttrCreatedBy == null) {
					ocr.addNestedResults("createdBy", new PrimitiveCompareResults(null, rightAttrCreatedBy));
				} else if (rightAttrCreatedBy == null) {
					ocr.addNestedResults("createdBy", new PrimitiveCompareResults(leftAttrCreatedBy, null));
				} else if (leftAttrCreatedBy.equals(rightAttrCreatedBy) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = createdBy");
					ocr.addNestedResults("createdBy", new PrimitiveCompareResults(leftAttrCreatedBy, rightAttrCreatedBy));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares description with the name rules; for string values equals is case-sensitive, so
	 * left "a" and right "A" give the entry ("a", "A").
	 */
	void compareAttribute_description(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare description
			Object leftAttrDescription = null;
			Object rightAttrDescription = null;

			if (((ParamValue)this.getOriginalObject()).hasDescription()) {
				leftAttrDescription = ((ParamValue)this.getOriginalObject()).getDescription();
				logger.debug("left=" + leftAttrDescription);
			}

			if (((ParamValue)that.getOriginalObject()).hasDescription()) {
				rightAttrDescription = ((ParamValue)that.getOriginalObject()).getDescription();
				logger.debug("right=" + rightAttrDescription);
			}

			if ((leftAttrDescription != null) || (rightAttrDescription != null)) {
				if (leftAttrDescription == null) {
					ocr.addNestedResults("description", new PrimitiveCompareResults(null, rightAttrDescription));
				} else if (rightAttrDescription == null) {
					ocr.addNestedResults("description", new PrimitiveCompareResults(leftAttrDescription, null));
				} else if (leftAttrDescription.equals(rightAttrDescription) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = description");
					ocr.addNestedResults("description", new PrimitiveCompareResults(leftAttrDescription, rightAttrDescription));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares hierarchyDomain; the left value is fetched and logged at debug before the right, so
	 * with debug logging both raw values appear even when they match and no entry is added.
	 */
	void compareAttribute_hierarchyDomain(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare hierarchyDomain
			Object leftAttrHierarchyDomain = null;
			Object rightAttrHierarchyDomain = null;

			if (((ParamValue)this.getOriginalObject()).hasHierarchyDomain()) {
				leftAttrHierarchyDomain = ((ParamValue)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + leftAttrHierarchyDomain);
			}

			if (((ParamValue)that.getOriginalObject()).hasHierarchyDomain()) {
				rightAttrHierarchyDomain = ((ParamValue)that.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + rightAttrHierarchyDomain);
			}

			if ((leftAttrHierarchyDomain != null) || (rightAttrHierarchyDomain != null)) {
				if (leftAttrHierarchyDomain == null) {
					ocr.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, rightAttrHierarchyDomain));
				} else if (rightAttrHierarchyDomain == null) {
					ocr.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(leftAttrHierarchyDomain, null));
				} else if (leftAttrHierarchyDomain.equals(rightAttrHierarchyDomain) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = hierarchyDomain");
					ocr.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(leftAttrHierarchyDomain, rightAttrHierarchyDomain));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares hierarchyType under the same rules; an unset left side and a right side set to a
	 * non-null value records (null, right value).
	 */
	void compareAttribute_hierarchyType(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare hierarchyType
			Object leftAttrHierarchyType = null;
			Object rightAttrHierarchyType = null;

			if (((ParamValue)this.getOriginalObject()).hasHierarchyType()) {
				leftAttrHierarchyType = ((ParamValue)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + leftAttrHierarchyType);
			}

			if (((ParamValue)that.getOriginalObject()).hasHierarchyType()) {
				rightAttrHierarchyType = ((ParamValue)that.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + rightAttrHierarchyType);
			}

			if ((leftAttrHierarchyType != null) || (rightAttrHierarchyType != null)) {
				if (leftAttrHierarchyType == null) {
					ocr.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, rightAttrHierarchyType));
				} else if (rightAttrHierarchyType == null) {
					ocr.addNestedResults("hierarchyType", new PrimitiveCompareResults(leftAttrHierarchyType, null));
				} else if (leftAttrHierarchyType.equals(rightAttrHierarchyType) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = hierarchyType");
					ocr.addNestedResults("hierarchyType", new PrimitiveCompareResults(leftAttrHierarchyType, rightAttrHierarchyType));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares label; as with the other has-guarded attributes, a label set to null on one side
	 * and unset on the other counts as absent on both and adds nothing.
	 */
	void compareAttribute_label(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare label
			Object leftAttrLabel = null;
			Object rightAttrLabel = null;

			if (((ParamValue)this.getOriginalObject()).hasLabel()) {
				leftAttrLabel = ((ParamValue)this.getOriginalObject()).getLabel();
				logger.debug("left=" + leftAttrLabel);
			}

			if (((ParamValue)that.getOriginalObject()).hasLabel()) {
				rightAttrLabel = ((ParamValue)that.getOriginalObject()).getLabel();
				logger.debug("right=" + rightAttrLabel);
			}

			if ((leftAttrLabel != null) || (rightAttrLabel != null)) {
				if (leftAttrLabel == null) {
					ocr.addNestedResults("label", new PrimitiveCompareResults(null, rightAttrLabel));
				} else if (rightAttrLabel == null) {
					ocr.addNestedResults("label", new PrimitiveCompareResults(leftAttrLabel, null));
				} else if (leftAttrLabel.equals(rightAttrLabel) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = label");
					ocr.addNestedResults("label", new PrimitiveCompareResults(leftAttrLabel, rightAttrLabel));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has check, so its presence rests only on
	 * whether the getter returns null.
	 */
	void compareAttribute_lastModifiedBy(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare lastModifiedBy
			Object leftAttrLastModifiedBy = null;
			Object rightAttrLastModifiedBy = null;

			leftAttrLastModifiedBy = ((ParamValue)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + leftAttrLastModifiedBy);

			rightAttrLastModifiedBy = ((ParamValue)that.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + rightAttrLastModifiedBy);

			if ((leftAttrLastModifiedBy != null) || (rightAttrLastModifiedBy != null)) {
				if (leftAttrLastModifiedBy == null) {
					ocr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, rightAttrLastModifiedBy));
				} else if (rightAttrLastModifiedBy == null) {
					ocr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftAttrLastModifiedBy, null));
				} else if (leftAttrLastModifiedBy.equals(rightAttrLastModifiedBy) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = lastModifiedBy");
					ocr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftAttrLastModifiedBy, rightAttrLastModifiedBy));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Keeps the same signature as the other attribute methods so compareObject can call it in
	 * sequence, but adds nothing to ocr; hasNotNullAttr likewise never checks lastModifiedTime, so
	 * differing values never show in the results.
	 */
	void compareAttribute_lastModifiedTime(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * Presence comes from hasLastStoredTime and present values are compared with !=, as with
	 * adminState; for primitive values, both set to 100 add nothing, while 100 and 200 record
	 * (100, 200).
	 */
	void compareAttribute_lastStoredTime(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare lastStoredTime
			boolean hasLeftAttrLastStoredTime = ((ParamValue)this.getOriginalObject()).hasLastStoredTime();
			boolean hasRightAttrLastStoredTime = ((ParamValue)that.getOriginalObject()).hasLastStoredTime();

			if (hasLeftAttrLastStoredTime || hasRightAttrLastStoredTime) {
				if (!hasLeftAttrLastStoredTime && hasRightAttrLastStoredTime) {
					ocr.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ParamValue)that.getOriginalObject()).getLastStoredTime()));
				} else if (hasLeftAttrLastStoredTime && !hasRightAttrLastStoredTime) {
					ocr.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getLastStoredTime(),null));
				} else if (((ParamValue)this.getOriginalObject()).getLastStoredTime() != ((ParamValue)that.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = lastStoredTime");
					ocr.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ParamValue)this.getOriginalObject()).getLastStoredTime(), ((ParamValue)that.getOriginalObject()).getLastStoredTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares locationTag with has guards and equals; an exception from either has call or getter
	 * skips the rest of this method only.
	 */
	void compareAttribute_locationTag(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare locationTag
			Object leftAttrLocationTag = null;
			Object rightAttrLocationTag = null;

			if (((ParamValue)this.getOriginalObject()).hasLocationTag()) {
				leftAttrLocationTag = ((ParamValue)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + leftAttrLocationTag);
			}

			if (((ParamValue)that.getOriginalObject()).hasLocationTag()) {
				rightAttrLocationTag = ((ParamValue)that.getOriginalObject()).getLocationTag();
				logger.debug("right=" + rightAttrLocationTag);
			}

			if ((leftAttrLocationTag != null) || (rightAttrLocationTag != null)) {
				if (leftAttrLocationTag == null) {
					ocr.addNestedResults("locationTag", new PrimitiveCompareResults(null, rightAttrLocationTag));
				} else if (rightAttrLocationTag == null) {
					ocr.addNestedResults("locationTag", new PrimitiveCompareResults(leftAttrLocationTag, null));
				} else if (leftAttrLocationTag.equals(rightAttrLocationTag) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = locationTag");
					ocr.addNestedResults("locationTag", new PrimitiveCompareResults(leftAttrLocationTag, rightAttrLocationTag));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares sourceToken, the last attribute compareObject runs, under the same rules: nothing
	 * when both are absent or equal, otherwise one entry with null on any absent side.
	 */
	void compareAttribute_sourceToken(ParamValueCompare that, ObjectCompareResults ocr, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {
		try {
			// compare sourceToken
			Object leftAttrSourceToken = null;
			Object rightAttrSourceToken = null;

			if (((ParamValue)this.getOriginalObject()).hasSourceToken()) {
				leftAttrSourceToken = ((ParamValue)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + leftAttrSourceToken);
			}

			if (((ParamValue)that.getOriginalObject()).hasSourceToken()) {
				rightAttrSourceToken = ((ParamValue)that.getOriginalObject()).getSourceToken();
				logger.debug("right=" + rightAttrSourceToken);
			}

			if ((leftAttrSourceToken != null) || (rightAttrSourceToken != null)) {
				if (leftAttrSourceToken == null) {
					ocr.addNestedResults("sourceToken", new PrimitiveCompareResults(null, rightAttrSourceToken));
				} else if (rightAttrSourceToken == null) {
					ocr.addNestedResults("sourceToken", new PrimitiveCompareResults(leftAttrSourceToken, null));
				} else if (leftAttrSourceToken.equals(rightAttrSourceToken) == false) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamValueCompare - Diff = sourceToken");
					ocr.addNestedResults("sourceToken", new PrimitiveCompareResults(leftAttrSourceToken, rightAttrSourceToken));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Entry point that starts a fresh TwoDimensionalMap, so no pair counts as already visited at
	 * the top of a comparison.
	 */
	public ObjectCompareResults compareObject(ICompare that, boolean includeDynamic, boolean treeCompare) {
		return compareObject(that, includeDynamic, treeCompare, new TwoDimensionalMap());
	}

	// refMap <key (A-obj, B-obj), value (ObjectCompareResults)> : all in TwoDimensionalMap format
	public ObjectCompareResults compareObject(ICompare that, boolean includeDynamic, boolean treeCompare, TwoDimensionalMap refMap) {

		// Compares this wrapper's ParamValue with that's original object and returns one
		// ObjectCompareResults holding a nested entry per differing attribute. that may be any
		// ICompare, but only a ParamValueCompare gets its attributes compared; refMap carries the
		// pairs already visited in the current run.
		ModelObject thisOriginalObj = this.getOriginalObject();
		ModelObject thatOriginalObj = that.getOriginalObject();

		// The interface names only feed the debug message below, but these calls sit outside the
		// try, so an exception from InterfaceIntrospector reaches the caller.
		String hisVal = InterfaceIntrospector.getModelObjectInterface(thisOriginalObj).getName();
		String thatVal = InterfaceIntrospector.getModelObjectInterface(thatOriginalObj).getName();
		try {
			logger.debug("****** compareObject called for this object " 
					+ hisVal + " of guid " + thisOriginalObj.getGuid() + "  and that object " + thatVal + " of guid " 
					+ thatOriginalObj.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Check if this and that objects have been compared or not.
		if (refMap.get(this, that) != null) {
			// this pair of objects have been in the comparison stack already.
			logger.debug("this " + this + " and o " + that + " have been compared already");
			// A pair already in refMap, including one still being compared further up, gets a new
			// empty ObjectCompareResults rather than the stored one, so the pair is not compared a
			// second time and its differences are not added twice.
			return new ObjectCompareResults(this.getOriginalObject(), that.getOriginalObject());
		}
		// pre-load all attributes of both objects
		thisOriginalObj.getAllAttributes();
		thatOriginalObj.getAllAttributes();

		// 1) initialize results entry for this pair of A-B objects.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), that.getOriginalObject());
		// 2) add the results entry into refMap
		refMap.put(this, that, results);

		// The entry was registered before this cast and before any attribute is compared, so a
		// pair with a non-ParamValueCompare partner still counts as visited.
		ParamValueCompare thatObject = null;
		try {
			thatObject = (ParamValueCompare)that;
		} catch (Exception e) {
			// When that is another ICompare subclass the cast fails and the caller gets results
			// with no nested entries, the same object already stored in refMap.
			return results;
		}
	
		// Each call adds its own entry to results independently; this order matches the order
		// hasNotNullAttr walks the attributes, apart from lastModifiedTime, which it skips.
		compareAttribute_name(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_value(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_XA(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_XD(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_addressScope(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_adminState(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_bidiFlag(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_bidiFormat(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_cmdbSource(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_createdBy(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_description(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_hierarchyDomain(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_hierarchyType(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_label(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_lastModifiedBy(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_lastModifiedTime(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_lastStoredTime(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_locationTag(thatObject, results, includeDynamic, treeCompare, refMap);
		compareAttribute_sourceToken(thatObject, results, includeDynamic, treeCompare, refMap);

		// No nested entries here means every compared attribute matched or failed with a logged
		// error.
		return results;
	}

	/**
	 * Returns true if the original object has at least one set attribute with a not null value.
	 * @return boolean
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean treeCompare) {
		// The algorithm we use here is to check each attribute of 
		// this ParamValue object to see if any of them is not null.
		boolean foundNotNullAttr = false;

		// Walks the attributes in the same order compareObject compares them and returns true at
		// the first qualifying one, so later attributes are neither read nor logged. A has-guarded
		// attribute qualifies only when set and not null; adminState, bidiFlag and lastStoredTime
		// qualify as soon as their has flag is set; createdBy and lastModifiedBy qualify when
		// their getter returns non-null; lastModifiedTime is never checked.
		this.getOriginalObject();
		// With a null original object the cast and concatenation still succeed and log null;
		// hasName then throws inside the try, the catch logs it and the method returns false.
		logger.trace("hasNotNullAttr() - this original object: " + (ParamValue)this.getOriginalObject());
		try {
			// go through each attribute of this object
			if (((ParamValue)this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((ParamValue)this.getOriginalObject()).getName());
				if (((ParamValue)this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((ParamValue)this.getOriginalObject()).hasValue()) {
				logger.trace("value=" + ((ParamValue)this.getOriginalObject()).getValue());
				if (((ParamValue)this.getOriginalObject()).getValue() != null) {
					foundNotNullAttr = true;
					logger.trace("value is not null");
					return foundNotNullAttr;
				}
			}
			if (((ParamValue)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ParamValue)this.getOriginalObject()).getXA());
				if (((ParamValue)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ParamValue)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ParamValue)this.getOriginalObject()).getXD());
				if (((ParamValue)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ParamValue)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ParamValue)this.getOriginalObject()).getAddressScope());
				if (((ParamValue)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// No null test follows the has check here, unlike name or addressScope above, so a set
			// adminState alone is enough to return true.
			if (((ParamValue)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ParamValue)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((ParamValue)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ParamValue)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((ParamValue)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ParamValue)this.getOriginalObject()).getBidiFormat());
				if (((ParamValue)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ParamValue)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ParamValue)this.getOriginalObject()).getCmdbSource());
				if (((ParamValue)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy is read without a has check, so the getter runs even on an object that
			// never set it, and only its return value decides.
			logger.trace("createdBy=" + ((ParamValue)this.getOriginalObject()).getCreatedBy());
			if (((ParamValue)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ParamValue)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ParamValue)this.getOriginalObject()).getDescription());
				if (((ParamValue)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ParamValue)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ParamValue)this.getOriginalObject()).getHierarchyDomain());
				if (((ParamValue)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ParamValue)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ParamValue)this.getOriginalObject()).getHierarchyType());
				if (((ParamValue)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ParamValue)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ParamValue)this.getOriginalObject()).getLabel());
				if (((ParamValue)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" + ((ParamValue)this.getOriginalObject()).getLastModifiedBy());
			if (((ParamValue)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// A set lastStoredTime returns true with no null test, as with adminState and
			// bidiFlag; an object whose only set attribute is lastStoredTime checks every earlier
			// attribute first and returns true here.
			if (((ParamValue)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ParamValue)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((ParamValue)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ParamValue)this.getOriginalObject()).getLocationTag());
				if (((ParamValue)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ParamValue)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ParamValue)this.getOriginalObject()).getSourceToken());
				if (((ParamValue)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception from any has call or getter ends the walk; every true result has
			// already returned, so foundNotNullAttr is still false and the method reports no
			// non-null attribute.
			logger.error(e.toString(), e); 
		}

		// Reached only when no attribute qualified or an exception was caught, so the value
		// returned here is always false.
		return foundNotNullAttr;
	}

}

/*
 * Wraps one EnumerationValue model object and diffs it against another wrapper of the same kind,
 * attribute by attribute. Each difference is recorded as a named PrimitiveCompareResults nested in
 * one ObjectCompareResults. compareObject is the entry point: it registers the pair in a
 * TwoDimensionalMap, so a pair already seen in the same run gets an empty result, then calls one
 * compareAttribute_ method per attribute. Each of those reads both sides, adds an entry only on a
 * difference, and logs and swallows its own exceptions. similarObject gives a coarser match
 * decided by the value attribute alone, and hasNotNullAttr reports whether the wrapped object
 * carries any populated attribute. Identity for equals and hashCode is the wrapped object's GUID,
 * so the original object must be set before these methods give meaningful answers.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds no state besides the wrapped model object; every comparison reads attributes from the
 * model objects on demand instead of caching them, so a change to the wrapped object shows in the
 * next call.
 */
public class EnumerationValueCompare extends ICompare {
	
	/**
	 * One logger shared by all instances; debug and trace output show the left and right values,
	 * and error output carries each swallowed exception with its stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(EnumerationValueCompare.class);
	
	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called; while it is
	 * null, equals returns false and hashCode and toString fall back to the Object versions.
	 */
	private EnumerationValue originalObject = null;

	/**
	 * The left-hand side of every comparison made by this instance is the object given here; the
	 * partner's object supplies the right-hand side.
	 */
	public EnumerationValueCompare(EnumerationValue original) 
	{
		originalObject = original;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must follow before the instance is compared
	 * or used as a hash key; hashCode can change once an object with a GUID is set.
	 */
	public EnumerationValueCompare()
	{
	}
	
	/**
	 * The cast throws ClassCastException for a ModelObject that is not an EnumerationValue, and
	 * the previous value then stays in place; a null argument is accepted and clears the field.
	 */
	public void setOriginalObject(ModelObject original)
	{
		originalObject = (EnumerationValue) original;
	}
	
	public ModelObject getOriginalObject() {
		return (EnumerationValue) originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects' GUIDs have the same string form. The
	 * other side only has to be an ICompare, so a wrapper of another subtype around the same GUID
	 * also counts as equal. Any failure, such as a non-ICompare argument, a null argument, an
	 * unset original object or a null GUID, is caught and answered with false.
	 */
	public boolean equals(Object theOther) 
	{
		try {
			ICompare thatObj = (ICompare) theOther;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Matching on toString forms compares GUIDs by their text, whatever class getGuid
			// returns.
			String thisOrigGUID = thisOrig.getGuid().toString();
			String thatOrigGUID = thatOrig.getGuid().toString();
			return (thisOrigGUID.equals(thatOrigGUID));
		} catch (Exception ex) {
			return false;
		}
	}
	
	/**
	 * Hashes the same GUID string that equals compares, so wrappers that are equal by GUID hash
	 * alike; with no original object or no GUID, the identity hash from Object is used instead.
	 */
	public int hashCode() 
	{
		try {
			ModelObject thisOrig = getOriginalObject();
			String thisOrigGUID = thisOrig.getGuid().toString();
			return thisOrigGUID.hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}
	
	/**
	 * Yields the class name followed by " of guid:" and the GUID; if getOriginalObject returns
	 * null, the getGuid call throws and Object's default form is returned.
	 */
	public String toString() 
	{
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid(); 
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * Decides a loose match from the value attribute alone; no other attribute is consulted. Both
	 * objects must have a value, and the two getValue results must not differ under the !=
	 * operator. A value missing on either side, or any exception while reading, makes them not
	 * similar, and a null argument returns false at once. For example, left 5 and right 5 give
	 * true, while left 5 with right absent gives false.
	 */
	public boolean similarObject(ICompare obj)
	{
		if (obj == null) {
			return false;
		}


		// Only reports the two GUIDs; a failure here, such as a partner with no wrapped object, is
		// logged and the check still goes on.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Set to true by a mismatch, a missing value or an exception; the method returns its
		// negation.
		boolean notSimilar = false;

		logger.debug("attribute name: value");

		/* BEGIN Attribute: value */
		if (notSimilar == false) {
			try {
				// If either wrapped object is null, these calls throw, and the catch below turns
				// that into not similar.
				boolean leftExists = ((EnumerationValue) getOriginalObject()).hasValue();
				boolean rightExists = ((EnumerationValue) obj.getOriginalObject()).hasValue();
				if (leftExists && rightExists) {
					// Equal values fall through to the debug line and leave the flag false, which
					// is the only path to true.
					if (((EnumerationValue) getOriginalObject()).getValue() != ((EnumerationValue) obj.getOriginalObject()).getValue()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((EnumerationValue) getOriginalObject()).getValue() + "; right=" + ((EnumerationValue) obj.getOriginalObject()).getValue());
					}
				} else {
					// Reached when either side lacks a value, including when both lack one, so two
					// objects without a value are never similar.
					notSimilar = true;
				}
			} catch (Exception ex) {
				// The exception is logged, and the pair is treated as not similar rather than
				// propagating to the caller.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		/* END Attribute: value */

		if (notSimilar == false) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reads each side's display string only when its has-check passes, so an absent attribute and
	 * a present one holding null both read as null. Nothing is recorded when both are null or the
	 * strings are equal; otherwise one entry named displayString is added, with null standing for
	 * the missing side. For example, left "Up" with right absent adds (Up, null), while "Up" on
	 * both sides adds nothing. An exception is logged and ends the check for this attribute only.
	 */
	void compareAttribute_displayString(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasDisplayString()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getDisplayString();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasDisplayString()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getDisplayString();
				logger.debug("right=" + rightValue);
			}
			// With both sides null the whole block is skipped, so an attribute unset on both
			// objects never appears in the results.
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("displayString", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("displayString", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = displayString");
					compareResults.addNestedResults("displayString", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the has-checks as presence flags instead of null tests. A value present on one side
	 * only is recorded against null, and a value present on both is recorded only when the two
	 * getValue results differ under !=. With left 2 and right 7 the entry is (2, 7); with both
	 * absent nothing is added.
	 */
	void compareAttribute_value(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			boolean leftExists = ((EnumerationValue) getOriginalObject()).hasValue();
			boolean rightExists = ((EnumerationValue) obj.getOriginalObject()).hasValue();
			// Both-absent is filtered out here, so the three branches below cover left-only,
			// right-only and both-present in that order.
			if (leftExists || rightExists) {
				if (!leftExists && rightExists) {
					compareResults.addNestedResults("value", new PrimitiveCompareResults(null, ((EnumerationValue) obj.getOriginalObject()).getValue()));
				} else if (leftExists && !rightExists) {
					compareResults.addNestedResults("value", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getValue(), null));
				} else if (((EnumerationValue) getOriginalObject()).getValue() != ((EnumerationValue) obj.getOriginalObject()).getValue()) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = value");
					compareResults.addNestedResults("value", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getValue(), ((EnumerationValue) obj.getOriginalObject()).getValue()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Presence is decided by hasXA. When both sides have it, the values are compared through
	 * String.valueOf, so two null values both become the text null and count as equal. Values
	 * whose string forms match are not reported, even if the objects differ.
	 */
	void compareAttribute_XA(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			boolean leftExists = ((EnumerationValue) getOriginalObject()).hasXA();
			boolean rightExists = ((EnumerationValue) obj.getOriginalObject()).hasXA();
			if (leftExists || rightExists) {
				if (!leftExists && rightExists) {
					compareResults.addNestedResults("XA", new PrimitiveCompareResults(null, ((EnumerationValue) obj.getOriginalObject()).getXA()));
				} else if (leftExists && !rightExists) {
					compareResults.addNestedResults("XA", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((EnumerationValue) getOriginalObject()).getXA()).equals(String.valueOf(((EnumerationValue) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = XA");
					compareResults.addNestedResults("XA", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getXA(), ((EnumerationValue) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Follows the same presence and String.valueOf rules as XA. With both has-checks true, left
	 * null and right null give "null" against "null" and add nothing, while left null and right
	 * "x" add an XD entry of (null, x).
	 */
	void compareAttribute_XD(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			boolean leftExists = ((EnumerationValue) getOriginalObject()).hasXD();
			boolean rightExists = ((EnumerationValue) obj.getOriginalObject()).hasXD();
			if (leftExists || rightExists) {
				if (!leftExists && rightExists) {
					compareResults.addNestedResults("XD", new PrimitiveCompareResults(null, ((EnumerationValue) obj.getOriginalObject()).getXD()));
				} else if (leftExists && !rightExists) {
					compareResults.addNestedResults("XD", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((EnumerationValue) getOriginalObject()).getXD()).equals(String.valueOf(((EnumerationValue) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = XD");
					compareResults.addNestedResults("XD", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getXD(), ((EnumerationValue) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compared by equals on the values fetched behind hasAddressScope, so a present but null
	 * address scope is handled exactly like an absent one. For example, left present with null and
	 * right absent give no entry at all.
	 */
	void compareAttribute_addressScope(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasAddressScope()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getAddressScope();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasAddressScope()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + rightValue);
			}
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("addressScope", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("addressScope", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = addressScope");
					compareResults.addNestedResults("addressScope", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Like value, presence comes only from hasAdminState, and a mismatch is detected with != on
	 * the two getAdminState results. When only the right side has it, the entry is null against
	 * the right value.
	 */
	void compareAttribute_adminState(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			boolean leftExists = ((EnumerationValue) getOriginalObject()).hasAdminState();
			boolean rightExists = ((EnumerationValue) obj.getOriginalObject()).hasAdminState();
			if (leftExists || rightExists) {
				if (!leftExists && rightExists) {
					compareResults.addNestedResults("adminState", new PrimitiveCompareResults(null, ((EnumerationValue) obj.getOriginalObject()).getAdminState()));
				} else if (leftExists && !rightExists) {
					compareResults.addNestedResults("adminState", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getAdminState(), null));
				} else if (((EnumerationValue) getOriginalObject()).getAdminState() != ((EnumerationValue) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = adminState");
					compareResults.addNestedResults("adminState", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getAdminState(), ((EnumerationValue) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Presence-driven like adminState; when both sides hold a flag and the two getBidiFlag results
	 * do not differ under !=, nothing is added, so matching settings never reach the results.
	 */
	void compareAttribute_bidiFlag(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			boolean leftExists = ((EnumerationValue) getOriginalObject()).hasBidiFlag();
			boolean rightExists = ((EnumerationValue) obj.getOriginalObject()).hasBidiFlag();
			if (leftExists || rightExists) {
				if (!leftExists && rightExists) {
					compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((EnumerationValue) obj.getOriginalObject()).getBidiFlag()));
				} else if (leftExists && !rightExists) {
					compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getBidiFlag(), null));
				} else if (((EnumerationValue) getOriginalObject()).getBidiFlag() != ((EnumerationValue) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = bidiFlag");
					compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getBidiFlag(), ((EnumerationValue) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Null-driven like displayString: a side that is absent or null reads as null, and equals
	 * decides a change. For example, left format set and right format set to another value give
	 * one bidiFormat entry carrying both.
	 */
	void compareAttribute_bidiFormat(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasBidiFormat()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasBidiFormat()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + rightValue);
			}
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = bidiFormat");
					compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Follows the display string pattern: the has-check gates the read, null marks a missing side,
	 * and an entry named cmdbSource is added only when the two sources are not equal.
	 */
	void compareAttribute_cmdbSource(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasCmdbSource()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasCmdbSource()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + rightValue);
			}
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = cmdbSource");
					compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Unlike the attributes behind a has-check, createdBy is read from both sides unconditionally,
	 * so only a null return marks a side as missing. If both are null nothing is recorded, and if
	 * only the right is non-null the entry is (null, right).
	 */
	void compareAttribute_createdBy(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;

			// A failure in either getter jumps to the catch before any entry is added, so
			// createdBy is then left out of the results.
			leftValue = ((EnumerationValue) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + leftValue);

			rightValue = ((EnumerationValue) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + rightValue);

			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = createdBy");
					compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same presence and equals rules as displayString; for example, descriptions "a" and "b" add
	 * one entry (a, b), while "a" on both sides adds nothing.
	 */
	void compareAttribute_description(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasDescription()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getDescription();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasDescription()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + rightValue);
			}
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("description", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("description", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = description");
					compareResults.addNestedResults("description", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Gated by hasHierarchyDomain on each side and compared with equals; an entry named
	 * hierarchyDomain appears only when exactly one side holds a non-null value or both hold
	 * unequal ones.
	 */
	void compareAttribute_hierarchyDomain(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasHierarchyDomain()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasHierarchyDomain()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + rightValue);
			}
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = hierarchyDomain");
					compareResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Same pattern as hierarchyDomain, recorded under hierarchyType; a side whose has-check fails
	 * is reported as null even if its getter would return something.
	 */
	void compareAttribute_hierarchyType(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasHierarchyType()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasHierarchyType()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + rightValue);
			}
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = hierarchyType");
					compareResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Gated by hasLabel and compared with equals; left "A" against right "a" is reported, since
	 * the comparison is exact and not case-insensitive.
	 */
	void compareAttribute_label(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasLabel()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getLabel();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasLabel()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + rightValue);
			}
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("label", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("label", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = label");
					compareResults.addNestedResults("label", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Read unconditionally like createdBy, so a null from getLastModifiedBy is the only thing that
	 * marks a side as missing; equal non-null values add nothing.
	 */
	void compareAttribute_lastModifiedBy(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;

			leftValue = ((EnumerationValue) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + leftValue);

			rightValue = ((EnumerationValue) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + rightValue);

			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = lastModifiedBy");
					compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	void compareAttribute_lastModifiedTime(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
	}

	/**
	 * Presence comes from hasLastStoredTime and a mismatch from != on the two getters, as for
	 * value. With both present and the results not differing under != nothing is added, and with
	 * only the left present the entry is (left, null).
	 */
	void compareAttribute_lastStoredTime(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			boolean leftExists = ((EnumerationValue) getOriginalObject()).hasLastStoredTime();
			boolean rightExists = ((EnumerationValue) obj.getOriginalObject()).hasLastStoredTime();
			if (leftExists || rightExists) {
				if (!leftExists && rightExists) {
					compareResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((EnumerationValue) obj.getOriginalObject()).getLastStoredTime()));
				} else if (leftExists && !rightExists) {
					compareResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getLastStoredTime(), null));
				} else if (((EnumerationValue) getOriginalObject()).getLastStoredTime() != ((EnumerationValue) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = lastStoredTime");
					compareResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((EnumerationValue) getOriginalObject()).getLastStoredTime(), ((EnumerationValue) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Gated by hasLocationTag and compared with equals, with null standing for a side that is
	 * absent or holds null.
	 */
	void compareAttribute_locationTag(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasLocationTag()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getLocationTag();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasLocationTag()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + rightValue);
			}
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("locationTag", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("locationTag", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = locationTag");
					compareResults.addNestedResults("locationTag", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * The last attribute compared by compareObject; same has-check, null and equals rules as
	 * displayString, recorded under sourceToken.
	 */
	void compareAttribute_sourceToken(EnumerationValueCompare obj, ObjectCompareResults compareResults,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		try {
			Object leftValue = null;
			Object rightValue = null;
			if (((EnumerationValue) getOriginalObject()).hasSourceToken()) {
				leftValue = ((EnumerationValue) getOriginalObject()).getSourceToken();
				logger.debug("left=" + leftValue);
			}
			if (((EnumerationValue) obj.getOriginalObject()).hasSourceToken()) {
				rightValue = ((EnumerationValue) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + rightValue);
			}
			if ((leftValue != null) || (rightValue != null)) {
				if (leftValue == null) {
					compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, rightValue));
				} else if (rightValue == null) {
					compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(leftValue, null));
				} else if (!leftValue.equals(rightValue)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = sourceToken");
					compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(leftValue, rightValue));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Starts a new comparison run with an empty TwoDimensionalMap, so pairs compared in earlier
	 * runs are not treated as already seen.
	 */
	public ObjectCompareResults compareObject(ICompare other, 
			boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this wrapper with theOtherObj and returns results that hold both originals plus one
	 * nested entry per differing attribute. A null theOtherObj throws at the first line, since
	 * nothing here guards it. Passing one compareResultMap through a run is what lets a pair met
	 * again in that run be answered without comparing it twice.
	 */
	public ObjectCompareResults compareObject(ICompare theOtherObj, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap compareResultMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = theOtherObj.getOriginalObject();

		// The interface names are used only in the debug message below; these calls sit outside
		// any try, so a failure in them propagates to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// If this pair of objects has been compared already, return fresh results without nested differences
		if (compareResultMap.get(this, theOtherObj) != null) {
			logger.debug("this " + this + " and o " + theOtherObj + " have been compared already");
			// theOtherObj is not cast here, so a pair seen before returns this empty result even
			// when theOtherObj is another ICompare subtype.
			return new ObjectCompareResults(getOriginalObject(), theOtherObj.getOriginalObject());
		}

		// Both calls run on each side before any attribute is read, and their return values are
		// dropped.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// theOtherObj is not cast here, so a partner of another compare type reaches the guarded
		// cast below and gets these results.
		ObjectCompareResults compareResults = new ObjectCompareResults(getOriginalObject(), 
				theOtherObj.getOriginalObject());
		// Registered before the attribute methods run, so any later lookup of this pair in the
		// same map during this run finds it and returns early.
		compareResultMap.put(this, theOtherObj, compareResults);
		EnumerationValueCompare obj = null;
		// A partner of another compare type fails this cast and gets the empty compareResults.
		try {
			obj = (EnumerationValueCompare)theOtherObj;
		} catch (Exception ex2) {
			// The pair stays registered in compareResultMap with these empty results.
			return compareResults;
		}	

		// Each attribute method catches its own exceptions, so a failure reading one attribute
		// still leaves the others compared and recorded.
		compareAttribute_displayString(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_value(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_XA(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_XD(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_addressScope(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_adminState(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_bidiFlag(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_bidiFormat(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_cmdbSource(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_createdBy(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_description(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_hierarchyDomain(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_hierarchyType(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_label(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_lastModifiedBy(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_lastModifiedTime(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_lastStoredTime(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_locationTag(obj, compareResults, includeDynamic, includeDeep, compareResultMap);
		compareAttribute_sourceToken(obj, compareResults, includeDynamic, includeDeep, compareResultMap);

		return compareResults;
	}

	/**
	 * Returns true as soon as one attribute of the wrapped object is found populated, checking
	 * them in a fixed order from displayString to sourceToken, and false when none is. For value,
	 * adminState, bidiFlag and lastStoredTime the has-check alone counts, with no null test.
	 * createdBy and lastModifiedBy have no has-check and count whenever their getter returns
	 * non-null, and the other attributes need both a passing has-check and a non-null value.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (EnumerationValue) getOriginalObject());

		try {
			// A present display string holding null does not end the search; the method moves on
			// to value.
			if (((EnumerationValue) getOriginalObject()).hasDisplayString()) {
				logger.trace("displayString=" + ((EnumerationValue) getOriginalObject()).getDisplayString());
				if (((EnumerationValue) getOriginalObject()).getDisplayString() != null) {
					foundNotNullAttr = true;
					logger.trace("displayString is not null");
					return foundNotNullAttr;
				}
			}
			// An object whose display string is absent but whose value is present returns true
			// here, and no later attribute is read.
			if (((EnumerationValue) getOriginalObject()).hasValue()) {
				logger.trace("value=" + ((EnumerationValue) getOriginalObject()).getValue());
				foundNotNullAttr = true;
				logger.trace("value is not null");
				return foundNotNullAttr;
			}
			if (((EnumerationValue) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((EnumerationValue) getOriginalObject()).getXA());
				if (((EnumerationValue) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((EnumerationValue) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((EnumerationValue) getOriginalObject()).getXD());
				if (((EnumerationValue) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((EnumerationValue) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((EnumerationValue) getOriginalObject()).getAddressScope());
				if (((EnumerationValue) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((EnumerationValue) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((EnumerationValue) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((EnumerationValue) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((EnumerationValue) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((EnumerationValue) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((EnumerationValue) getOriginalObject()).getBidiFormat());
				if (((EnumerationValue) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((EnumerationValue) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((EnumerationValue) getOriginalObject()).getCmdbSource());
				if (((EnumerationValue) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// Read without a has-check, so an object with only a creator set still counts as
			// populated.
			logger.trace("createdBy=" + ((EnumerationValue) getOriginalObject()).getCreatedBy());
			if (((EnumerationValue) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((EnumerationValue) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((EnumerationValue) getOriginalObject()).getDescription());
				if (((EnumerationValue) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((EnumerationValue) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((EnumerationValue) getOriginalObject()).getHierarchyDomain());
				if (((EnumerationValue) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((EnumerationValue) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((EnumerationValue) getOriginalObject()).getHierarchyType());
				if (((EnumerationValue) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((EnumerationValue) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((EnumerationValue) getOriginalObject()).getLabel());
				if (((EnumerationValue) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// Read without a has-check, like createdBy; a non-null result returns true.
			logger.trace("lastModifiedBy=" + ((EnumerationValue) getOriginalObject()).getLastModifiedBy());
			if (((EnumerationValue) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// A present lastStoredTime counts as populated without any null test on its getter.
			if (((EnumerationValue) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((EnumerationValue) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((EnumerationValue) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((EnumerationValue) getOriginalObject()).getLocationTag());
				if (((EnumerationValue) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((EnumerationValue) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((EnumerationValue) getOriginalObject()).getSourceToken());
				if (((EnumerationValue) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Reached when no attribute qualified or an exception cut the search short; both cases
		// give false.
		return foundNotNullAttr;
	}
}

/*
 * Wraps one MQLRule and compares it with another wrapped MQLRule attribute by attribute, recording
 * each difference in an ObjectCompareResults under the attribute's name. compareObject is the
 * entry point: it checks a TwoDimensionalMap of pairs already compared, registers the new pair,
 * then runs the compareAttribute_ methods in a fixed sequence against the same results object.
 * Each of those methods reads a value from both sides, treats an absent value as null, and adds a
 * PrimitiveCompareResults only when one side is missing or the two differ. Each method logs and
 * swallows its own exceptions, so one attribute cannot stop the rest. Identity is kept apart from
 * content: equals and hashCode use the wrapped object's GUID, while similarObject pairs two rules
 * by MQLRuleName. hasNotNullAttr reports whether the wrapped rule carries any attribute value at
 * all.
 */
package com.seldelor.comparison.apptemplate;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.apptemplate.MQLRule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds the MQLRule being compared as the left side. The ICompare passed to compareObject or
 * similarObject supplies the right side, whose original object is cast to MQLRule in every
 * attribute check.
 */
public class MQLRuleCompare extends ICompare {
	/**
	 * Shared by all instances. Attribute values are written at debug and trace level, so enabling
	 * those levels logs the field contents of both rules.
	 */
	private static Logger logger = LogFactory.getLogger(MQLRuleCompare.class);

	/**
	 * Left-hand rule of every comparison. It stays null after the no-argument constructor until
	 * setOriginalObject runs, and while it is null equals, hashCode and toString fall back to
	 * their Object behaviour.
	 */
	private MQLRule originalObject = null;

	/**
	 * Binds the rule at once, so the instance is ready for compareObject without a later
	 * setOriginalObject call.
	 */
	public MQLRuleCompare(MQLRule originalObject) {
		super();
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to run before compareObject, which
	 * throws when either original object is null.
	 */
	public MQLRuleCompare() {
		super();
	}

	/**
	 * Casts to MQLRule, so passing any other ModelObject type throws ClassCastException here
	 * rather than later during comparison. Null is accepted and clears the wrapped rule.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MQLRule) mo;
	}

	/**
	 * Returns the field typed as ModelObject; every compare method casts it back to MQLRule before
	 * reading attributes.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects have equal GUIDs, whatever their other
	 * attributes hold. o only needs to be an ICompare, not an MQLRuleCompare. A null o, an o that
	 * is not an ICompare, or a null original object or GUID on this side raises inside the try and
	 * yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the GUID so the result agrees with equals. When the original object or its GUID is
	 * null the call fails and the identity hash from Object is used instead.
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
	 * Example: a rule with GUID g prints as the class name followed by " of guid:g". A null GUID
	 * prints as "null" through string concatenation, and a missing original object raises
	 * NullPointerException, which falls back to Object.toString.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two rules denote the same rule by MQLRuleName alone: both sides must have
	 * the name flagged and the names must be equal. Examples: names "r1" and "r1" give true; "r1"
	 * and "r2" give false; a name on only one side, or on neither, gives false. A right side whose
	 * original object is not an MQLRule raises ClassCastException, which is caught and also gives
	 * false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// Only logs the two GUIDs; a failure here is logged and has no effect on the result.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts as similar and is set to true by any mismatch, missing name or exception in the
		// check below.
		boolean notSimilar = false;
		logger.debug("attribute name: MQLRuleName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MQLRule) this.getOriginalObject()).hasMQLRuleName()) {
					left = ((MQLRule) this.getOriginalObject()).getMQLRuleName();
					logger.debug("left=" + left);
				}
				if (((MQLRule) obj.getOriginalObject()).hasMQLRuleName()) {
					right = ((MQLRule) obj.getOriginalObject()).getMQLRuleName();
					logger.debug("right=" + right);
				}
				// A missing name on either side counts as a mismatch, so two unnamed rules are not
				// treated as similar.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Errors such as a null original object end the check as not similar rather than
				// propagating to the caller.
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
	 * Compares the MQLQuery values. A value counts only when hasMQLQuery is true, so a query that
	 * is set but not flagged is treated as absent. Outcomes: both absent adds nothing; left absent
	 * adds (null, right); right absent adds (left, null); both present and unequal adds (left,
	 * right); equal values add nothing. Every reference-valued attribute check below repeats this
	 * pattern.
	 */
	void compareAttribute_MQLQuery(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasMQLQuery()) {
				left = ((MQLRule) this.getOriginalObject()).getMQLQuery();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasMQLQuery()) {
				right = ((MQLRule) obj.getOriginalObject()).getMQLQuery();
				logger.debug("right=" + right);
			}
			// Entering only when at least one side has a value keeps attributes absent on both
			// rules out of the results.
			if (left != null || right != null) {
				if (left == null) {
					// Null on the left lets a consumer of the results tell a value missing on one
					// side from a changed value.
					results.addNestedResults("MQLQuery", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("MQLQuery", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = " + "MQLQuery");
					results.addNestedResults("MQLQuery", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// Logged and swallowed so compareObject goes on to the next attribute; no entry is
			// added for this one when the failure comes before the add.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-guarded pattern for MQLRuleName. similarObject requires equal names on both
	 * sides, so a pair it matched never gets an entry here.
	 */
	void compareAttribute_MQLRuleName(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasMQLRuleName()) {
				left = ((MQLRule) this.getOriginalObject()).getMQLRuleName();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasMQLRuleName()) {
				right = ((MQLRule) obj.getOriginalObject()).getMQLRuleName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("MQLRuleName", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("MQLRuleName", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "MQLRuleName");
					results.addNestedResults("MQLRuleName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * functionalGroupName uses the same presence guard and outcomes; two present values differ
	 * only when equals on the returned objects is false.
	 */
	void compareAttribute_functionalGroupName(MQLRuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasFunctionalGroupName()) {
				left = ((MQLRule) this.getOriginalObject()).getFunctionalGroupName();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasFunctionalGroupName()) {
				right = ((MQLRule) obj.getOriginalObject()).getFunctionalGroupName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("functionalGroupName", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("functionalGroupName", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "functionalGroupName");
					results.addNestedResults("functionalGroupName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * XA is compared by presence first and then by the String.valueOf text of both values, so two
	 * present values count as equal whenever their string forms match. Example: flags (false,
	 * true) add (null, right value) without reading the left getter at all.
	 */
	void compareAttribute_XA(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQLRule) this.getOriginalObject()).hasXA();
			boolean right = ((MQLRule) obj.getOriginalObject()).hasXA();
			// Both flags false means the attribute is absent on both rules, and nothing is
			// recorded.
			if (left || right) {
				// The presence flags, not null checks, choose this branch, so a flagged value is
				// passed to the result as returned, even if it is null.
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MQLRule) obj
							.getOriginalObject()).getXA()));
				}

				else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((MQLRule) this.getOriginalObject())
							.getXA(), null));
				}

				else if (!String.valueOf(((MQLRule) this.getOriginalObject()).getXA()).equals(String.valueOf(((MQLRule) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = " + "XA");
					// The text comparison only decides whether to record; the raw getter values,
					// not their strings, go into the result.
					results.addNestedResults("XA", new PrimitiveCompareResults(((MQLRule) this.getOriginalObject())
							.getXA(), ((MQLRule) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * XD follows the XA logic: presence flags choose the missing-side branches, and String.valueOf
	 * text decides whether two present values differ.
	 */
	void compareAttribute_XD(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQLRule) this.getOriginalObject()).hasXD();
			boolean right = ((MQLRule) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MQLRule) obj
							.getOriginalObject()).getXD()));
				}

				else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((MQLRule) this.getOriginalObject())
							.getXD(), null));
				}

				else if (!String.valueOf(((MQLRule) this.getOriginalObject()).getXD()).equals(String.valueOf(((MQLRule) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = " + "XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((MQLRule) this.getOriginalObject())
							.getXD(), ((MQLRule) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * addressScope uses the presence-guarded reference pattern; on each side the getter is read
	 * only after hasAddressScope returns true.
	 */
	void compareAttribute_addressScope(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasAddressScope()) {
				left = ((MQLRule) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasAddressScope()) {
				right = ((MQLRule) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * adminState is compared as a number: presence flags choose the branch, != detects a change,
	 * and Integer.valueOf wraps the values for the result. Example: left flagged with 1 and right
	 * flagged with 2 adds (1, 2); left flagged with 1 and right not flagged adds (1, null).
	 */
	void compareAttribute_adminState(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQLRule) this.getOriginalObject()).hasAdminState();
			boolean right = ((MQLRule) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer
							.valueOf(((MQLRule) obj.getOriginalObject()).getAdminState())));
				}

				else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer
							.valueOf(((MQLRule) this.getOriginalObject()).getAdminState()), null));
				}

				else if (((MQLRule) this.getOriginalObject()).getAdminState() != ((MQLRule) obj.getOriginalObject())
						.getAdminState()) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = " + "adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer
							.valueOf(((MQLRule) this.getOriginalObject()).getAdminState()), Integer
							.valueOf(((MQLRule) obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * bidiFlag is handled like adminState: a value counts only when hasBidiFlag is true, and two
	 * present values differ when != holds.
	 */
	void compareAttribute_bidiFlag(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQLRule) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((MQLRule) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer
							.valueOf(((MQLRule) obj.getOriginalObject()).getBidiFlag())));
				}

				else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer
							.valueOf(((MQLRule) this.getOriginalObject()).getBidiFlag()), null));
				}

				else if (((MQLRule) this.getOriginalObject()).getBidiFlag() != ((MQLRule) obj.getOriginalObject())
						.getBidiFlag()) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = " + "bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer
							.valueOf(((MQLRule) this.getOriginalObject()).getBidiFlag()), Integer
							.valueOf(((MQLRule) obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * bidiFormat uses the presence-guarded reference pattern, with equals deciding whether two
	 * present values differ.
	 */
	void compareAttribute_bidiFormat(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasBidiFormat()) {
				left = ((MQLRule) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((MQLRule) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * cmdbSource uses the same presence-guarded pattern as the other reference attributes.
	 */
	void compareAttribute_cmdbSource(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasCmdbSource()) {
				left = ((MQLRule) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((MQLRule) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * createdBy has no presence flag: the getters are read directly on both sides, so a null
	 * return is the only way the value counts as absent.
	 */
	void compareAttribute_createdBy(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((MQLRule) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((MQLRule) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = " + "createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * description follows the presence-guarded pattern; an unflagged description is ignored even
	 * if its getter would return text.
	 */
	void compareAttribute_description(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasDescription()) {
				left = ((MQLRule) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasDescription()) {
				right = ((MQLRule) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hierarchyDomain uses the presence-guarded reference pattern with equals on the two values.
	 */
	void compareAttribute_hierarchyDomain(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((MQLRule) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((MQLRule) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hierarchyType uses the presence-guarded reference pattern with equals on the two values.
	 */
	void compareAttribute_hierarchyType(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasHierarchyType()) {
				left = ((MQLRule) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((MQLRule) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * label uses the presence-guarded reference pattern; an unflagged label on one side is
	 * reported as null on that side.
	 */
	void compareAttribute_label(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasLabel()) {
				left = ((MQLRule) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasLabel()) {
				right = ((MQLRule) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = " + "label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a presence check, so a null from the getter
	 * is what marks it absent.
	 */
	void compareAttribute_lastModifiedBy(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((MQLRule) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((MQLRule) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Takes the same parameters as its siblings so compareObject can call it in sequence, but
	 * records nothing. Two rules that differ only in modification time therefore produce no nested
	 * entries.
	 */
	void compareAttribute_lastModifiedTime(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * lastStoredTime is compared as a number: != on the two values, wrapped with Long.valueOf for
	 * the result. Unlike lastModifiedTime it does take part, so two rules stored at different
	 * times yield an entry even when nothing else differs.
	 */
	void compareAttribute_lastStoredTime(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQLRule) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((MQLRule) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long
							.valueOf(((MQLRule) obj.getOriginalObject()).getLastStoredTime())));
				}

				else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long
							.valueOf(((MQLRule) this.getOriginalObject()).getLastStoredTime()), null));
				}

				else if (((MQLRule) this.getOriginalObject()).getLastStoredTime() != ((MQLRule) obj
						.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = "
							+ "lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long
							.valueOf(((MQLRule) this.getOriginalObject()).getLastStoredTime()), Long
							.valueOf(((MQLRule) obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * locationTag uses the presence-guarded reference pattern with equals on the two values.
	 */
	void compareAttribute_locationTag(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasLocationTag()) {
				left = ((MQLRule) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasLocationTag()) {
				right = ((MQLRule) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = " + "locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * sourceToken uses the presence-guarded reference pattern; it is the last check compareObject
	 * runs.
	 */
	void compareAttribute_sourceToken(MQLRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQLRule) this.getOriginalObject()).hasSourceToken()) {
				left = ((MQLRule) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((MQLRule) obj.getOriginalObject()).hasSourceToken()) {
				right = ((MQLRule) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}

				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}

				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.apptemplate.MQLRuleCompare" + " - Diff = " + "sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared at the outset.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns early for a pair already in refMap, registers the new pair with fresh results before
	 * any attribute check runs, and then fills those results in a fixed attribute order. A
	 * repeated pair gets a new empty ObjectCompareResults rather than the stored one. A null
	 * original object on either side makes this method throw instead of returning.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names only feed the debug message below, but they are resolved outside
		// the try, so a failure here is not caught.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Stops the same pair from being compared twice, for example when a comparison reaches a
		// pair already in progress. The caller then sees no differences for that pair.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Called on both sides before any attribute getter runs; the returned values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registered before the checks, so any later request for this pair, during or after them,
		// takes the early return above.
		refMap.put(this, o, results);
		MQLRuleCompare obj = null;
		try {
			// If o is an ICompare of another type, the cast fails, and the registered results are
			// returned with no attribute entries.
			obj = (MQLRuleCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Every check adds into the same results object; each catches its own exceptions, so a
		// failure in one still lets the rest run.
		compareAttribute_MQLQuery(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_MQLRuleName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_functionalGroupName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true as soon as one attribute of the wrapped rule has a value, checking in the same
	 * order as compareObject. Reference attributes need both their presence flag and a non-null
	 * getter result. adminState, bidiFlag and lastStoredTime need only their flag, and createdBy
	 * and lastModifiedBy need only a non-null getter. Example: a rule whose only value is a
	 * flagged adminState returns true at that check.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		// With no original object this only logs "null"; the NullPointerException that follows is
		// raised inside the try below.
		logger.trace("hasNotNullAttr() - this original object: " + (MQLRule) this.getOriginalObject());

		try {
			// Each branch returns immediately, so no later attribute is inspected once a value is
			// found.
			if (((MQLRule) this.getOriginalObject()).hasMQLQuery()) {
				logger.trace("MQLQuery=" + ((MQLRule) this.getOriginalObject()).getMQLQuery());
				if (((MQLRule) this.getOriginalObject()).getMQLQuery() != null) {
					foundNotNullAttr = true;
					logger.trace("MQLQuery is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasMQLRuleName()) {
				logger.trace("MQLRuleName=" + ((MQLRule) this.getOriginalObject()).getMQLRuleName());
				if (((MQLRule) this.getOriginalObject()).getMQLRuleName() != null) {
					foundNotNullAttr = true;
					logger.trace("MQLRuleName is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasFunctionalGroupName()) {
				logger.trace("functionalGroupName=" + ((MQLRule) this.getOriginalObject()).getFunctionalGroupName());
				if (((MQLRule) this.getOriginalObject()).getFunctionalGroupName() != null) {
					foundNotNullAttr = true;
					logger.trace("functionalGroupName is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((MQLRule) this.getOriginalObject()).getXA());
				if (((MQLRule) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((MQLRule) this.getOriginalObject()).getXD());
				if (((MQLRule) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((MQLRule) this.getOriginalObject()).getAddressScope());
				if (((MQLRule) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState counts on its presence flag alone; its value is not checked.
			if (((MQLRule) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((MQLRule) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((MQLRule) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((MQLRule) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((MQLRule) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((MQLRule) this.getOriginalObject()).getBidiFormat());
				if (((MQLRule) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((MQLRule) this.getOriginalObject()).getCmdbSource());
				if (((MQLRule) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy is checked without a presence flag, so any non-null return counts.
			logger.trace("createdBy=" + ((MQLRule) this.getOriginalObject()).getCreatedBy());
			if (((MQLRule) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((MQLRule) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((MQLRule) this.getOriginalObject()).getDescription());
				if (((MQLRule) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((MQLRule) this.getOriginalObject()).getHierarchyDomain());
				if (((MQLRule) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((MQLRule) this.getOriginalObject()).getHierarchyType());
				if (((MQLRule) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((MQLRule) this.getOriginalObject()).getLabel());
				if (((MQLRule) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is taken from its getter directly as well. lastModifiedTime, which
			// compareObject skips, is not considered here either.
			logger.trace("lastModifiedBy=" + ((MQLRule) this.getOriginalObject()).getLastModifiedBy());
			if (((MQLRule) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime counts on its flag alone, like adminState and bidiFlag.
			if (((MQLRule) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((MQLRule) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((MQLRule) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((MQLRule) this.getOriginalObject()).getLocationTag());
				if (((MQLRule) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQLRule) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((MQLRule) this.getOriginalObject()).getSourceToken());
				if (((MQLRule) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// A failure part-way, such as a null original object, is logged and the method returns
			// false. foundNotNullAttr is still false at that point, because every earlier match
			// has already returned.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}

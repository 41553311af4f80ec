/*
 * Wraps one attribute-mapping model object so a generic comparison framework can diff it against
 * another wrapper of the same class. compareObject runs a fixed list of per-attribute steps. Each
 * step adds a nested PrimitiveCompareResults entry to one shared ObjectCompareResults, but only
 * when the two sides differ. A TwoDimensionalMap passed through the whole walk remembers pairs
 * already compared. similarObject is a narrower match on source and target only, and
 * hasNotNullAttr reports whether this side has any attribute set. equals, hashCode and toString
 * all work from the wrapped object's guid, so the wrapped object has to be set before any of these
 * give meaningful answers.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.VeritasClusterAttrMapping;
import com.seldelor.platform.util.TwoDimensionalMap;

//======================== class VeritasClusterAttrMappingCompare ======================

public class VeritasClusterAttrMappingCompare extends ICompare {
	/**
	 * Shared by all instances. Each attribute step logs both values at debug level and any caught
	 * exception at error level, so failures inside those steps reach the log rather than the
	 * caller.
	 */
	private static Logger logger = LogFactory.getLogger(VeritasClusterAttrMappingCompare.class);
	/**
	 * The wrapped mapping that every method reads through getOriginalObject. It stays null after
	 * the no-argument constructor until setOriginalObject is called.
	 */
	private VeritasClusterAttrMapping originalObject = null;

	/**
	 * Wraps the given mapping directly. A null argument leaves the wrapper in the same state as
	 * the no-argument constructor.
	 */
	public VeritasClusterAttrMappingCompare(VeritasClusterAttrMapping originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, for callers that supply the wrapped object later through
	 * setOriginalObject.
	 */
	public VeritasClusterAttrMappingCompare() {
	}

	/**
	 * Takes the generic model type that ICompare requires but casts it to the mapping type.
	 * Passing any other model object therefore throws ClassCastException here, not later inside a
	 * comparison. Passing null is accepted and clears the field.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (VeritasClusterAttrMapping) mo;
	}

	/**
	 * Returned as the generic ModelObject. Every attribute step in this class casts it back to the
	 * mapping type to reach the mapping's own has and get methods.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects carry equal guids, whatever their
	 * attribute values. Any exception counts as not equal. That covers o being null or not an
	 * ICompare, either wrapped object being null, and this side's guid being null. Because of the
	 * last case, two wrappers whose objects both have null guids compare unequal.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Hashes the wrapped object's guid, in line with equals. When the wrapped object or its guid
	 * is null, the resulting exception is swallowed and the superclass identity hash is returned
	 * instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Produces the fully qualified class name, then " of guid:", then the guid. A null guid simply
	 * prints as null through string concatenation. Only a null wrapped object reaches the
	 * superclass fallback.
	 */
	public String toString() {
		try {
			ModelObject o = getOriginalObject();
			return this.getClass().getName() + " of guid:" + o.getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Matches two mappings on source and target only; every other attribute is ignored. Each
	 * attribute must have its has flag set, a non-null value and equal values on both sides.
	 * Example: sources "a" and "a" pass the source block, targets "b" and "c" fail the target
	 * block, and the method returns false. Two mappings that both lack a source are not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		// The guid debug line sits in its own try, so a missing wrapped object only logs an error
		// here. The cast in the source block below then fails as well, and that failure marks the
		// pair not similar.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts false and only ever moves to true. Once it is true, every later block is skipped
		// and the method returns false.
		boolean notSimilar = false;
		logger.debug("attribute name: source");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasSource()) {
					left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}

				if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasSource()) {
					right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}

				// Absence on either side counts as a mismatch. This differs from
				// compareAttribute_source, which treats two absent values as equal and records a
				// one-sided value as a difference.
				if (left == null || right == null)
					notSimilar = true;
				else
				if (!left.equals(right))
					notSimilar = true;
			} catch (Exception e) {
				// An exception here is logged and sets notSimilar, so this attribute
				// is treated as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: target");
		// Reached with notSimilar still false only when the source block matched. The same
		// presence and equals rules then apply to target.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasTarget()) {
					left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}

				if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasTarget()) {
					right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}

				if (left == null || right == null)
					notSimilar = true;
				else
				if (!left.equals(right))
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// As in the source block, a failure such as obj wrapping a different model type
				// makes the pair not similar rather than propagating.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// True only when both blocks ran and neither one set notSimilar.
		if (!notSimilar)
			return true;
		return false;
	}

	/**
	 * Diffs the source attribute of this and obj into results under the key "source". A side
	 * counts as present only when hasSource is true and the getter returns non-null, so a flagged
	 * but null value is treated as absent. If both sides are absent or equal, nothing is added. If
	 * one side is present, an entry with null for the other side is added. If both are present but
	 * unequal by equals, both values are added.
	 */
	void compareAttribute_source(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasSource()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getSource();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasSource()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getSource();
				logger.debug("right=" + right);
			}

			// Example: left "x" with right missing adds PrimitiveCompareResults("x", null). Left
			// and right both "x" adds nothing.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("source", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("source", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = source");
					results.addNestedResults("source", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// The error is logged and swallowed, so compareObject goes on to the next attribute.
			// results keeps any entry already added before the failure.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "target".
	 */
	void compareAttribute_target(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasTarget()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getTarget();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasTarget()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getTarget();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("target", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("target", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = target");
					results.addNestedResults("target", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Shared pattern for flag-checked attributes. Presence comes from the has flag, not from a
	 * null test, and the missing side is recorded as null. When both sides are set, the two getter
	 * results are compared with != rather than equals (XA and XD by their stored text).
	 */
	void compareAttribute_XA(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VeritasClusterAttrMapping) this.getOriginalObject()).hasXA();
			boolean right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).hasXA();

			// The recorded entries carry the raw getter values, not the text used for the test.
			// When both flags are set, each value is turned into text with String.valueOf before
			// equals. Two values with the same text therefore count as equal, even if the objects
			// themselves differ.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("XA", new PrimitiveCompareResults(null,
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getXA()));
				else
				if (left && !right)
					results.addNestedResults("XA", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getXA(), null));
				else
				if (!String.valueOf(((VeritasClusterAttrMapping) this.getOriginalObject()).getXA()).equals(String.valueOf(((VeritasClusterAttrMapping) obj
						.getOriginalObject()).getXA()))) {
					// Reached only when both sides flag XA and their text forms differ.
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getXA(),
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Follows the same flag-driven rule as compareAttribute_XA and stores under the key "XD". When
	 * both flags are set, the two values are compared by their String.valueOf text.
	 */
	void compareAttribute_XD(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VeritasClusterAttrMapping) this.getOriginalObject()).hasXD();
			boolean right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).hasXD();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("XD", new PrimitiveCompareResults(null,
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getXD()));
				else
				if (left && !right)
					results.addNestedResults("XD", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getXD(), null));
				else
				if (!String.valueOf(((VeritasClusterAttrMapping) this.getOriginalObject()).getXD()).equals(String.valueOf(((VeritasClusterAttrMapping) obj
						.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getXD(),
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "addressScope".
	 */
	void compareAttribute_addressScope(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasAddressScope()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasAddressScope()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Presence comes from hasAdminState alone, as in compareAttribute_XA. When both flags are set,
	 * the two getter results are compared directly with != instead of through their text. The key
	 * is "adminState".
	 */
	void compareAttribute_adminState(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VeritasClusterAttrMapping) this.getOriginalObject()).hasAdminState();
			boolean right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).hasAdminState();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getAdminState()));
				else
				if (left && !right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getAdminState(), null));
				else
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getAdminState() != ((VeritasClusterAttrMapping) obj
						.getOriginalObject()).getAdminState()) {
					// Reached only when both sides flag adminState and the != test finds the two
					// getter results different.
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getAdminState(),
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Presence comes from hasBidiFlag alone, and when both flags are set the getter results are
	 * compared with !=. Entries are stored under the key "bidiFlag".
	 */
	void compareAttribute_bidiFlag(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VeritasClusterAttrMapping) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).hasBidiFlag();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getBidiFlag()));
				else
				if (left && !right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getBidiFlag(), null));
				else
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getBidiFlag() != ((VeritasClusterAttrMapping) obj
						.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getBidiFlag(),
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "bidiFormat".
	 */
	void compareAttribute_bidiFormat(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasBidiFormat()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "cmdbSource".
	 */
	void compareAttribute_cmdbSource(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasCmdbSource()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * There is no presence flag for createdBy. Both getters are read unconditionally, and a null
	 * result is the only way a side counts as missing. The outcomes otherwise match
	 * compareAttribute_source, stored under the key "createdBy".
	 */
	void compareAttribute_createdBy(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			// A getter failure on either side jumps to the catch, so nothing is recorded for
			// createdBy in that case.
			left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "description".
	 */
	void compareAttribute_description(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasDescription()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasDescription()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "hierarchyType".
	 */
	void compareAttribute_hierarchyType(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasHierarchyType()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "label".
	 */
	void compareAttribute_label(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasLabel()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasLabel()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Like compareAttribute_createdBy, this step has no presence flag. Presence is decided by null
	 * alone, and entries are stored under the key "lastModifiedBy".
	 */
	void compareAttribute_lastModifiedBy(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_lastModifiedTime(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Presence comes from hasLastStoredTime alone. When both flags are set, the getter results are
	 * compared with !=. Entries are stored under the key "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VeritasClusterAttrMapping) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).hasLastStoredTime();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getLastStoredTime()));
				else
				if (left && !right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getLastStoredTime(), null));
				else
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getLastStoredTime() != ((VeritasClusterAttrMapping) obj
						.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
							((VeritasClusterAttrMapping) this.getOriginalObject()).getLastStoredTime(),
							((VeritasClusterAttrMapping) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "locationTag".
	 */
	void compareAttribute_locationTag(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasLocationTag()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasLocationTag()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Uses the same flag-and-null presence rule and the same three outcomes as
	 * compareAttribute_source, stored under the key "sourceToken".
	 */
	void compareAttribute_sourceToken(VeritasClusterAttrMappingCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasSourceToken()) {
				left = ((VeritasClusterAttrMapping) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if (((VeritasClusterAttrMapping) obj.getOriginalObject()).hasSourceToken()) {
				right = ((VeritasClusterAttrMapping) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else
				if (right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				else
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Starts a top-level comparison with a new, empty pair map, so nothing from earlier calls is
	 * remembered. Callers that need one map shared across a larger walk use the four-argument
	 * form.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds one ObjectCompareResults for this pair and fills it with an entry for each differing
	 * attribute, running the steps below in a fixed order. The refMap lookup, together with the
	 * put before any attribute step, means a pair reached again in the same walk returns an empty
	 * result instead of repeating the work. If o is not a wrapper of this class, the result comes
	 * back with no attribute entries.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The two interface names are used only in the debug message below.
		Class thisInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = thisInterface.getName();
		Class thatInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = thatInterface.getName();

		// Building the log message sits in a try, so a failure there is logged and does not stop
		// the comparison.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A non-null entry means this pair was already compared during the current walk. In that
		// case a fresh, empty ObjectCompareResults is returned, not the stored one.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
				o.getOriginalObject());
		// The pair is registered before the attribute steps run. Any nested comparison that
		// reaches the same pair then sees the entry and stops at the check above.
		refMap.put(this, o, results);
		VeritasClusterAttrMappingCompare obj;
		try {
			// A different ICompare subclass makes this cast throw. The pair is then reported with
			// no attribute differences, while its refMap entry stays in place.
			obj = (VeritasClusterAttrMappingCompare) o;
		} catch (Exception ex) {
			// not the same object
			return results;
		}

		//attribute name: source
		compareAttribute_source(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: target
		compareAttribute_target(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: XA
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: XD
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: addressScope
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: adminState
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: bidiFlag
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: bidiFormat
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: cmdbSource
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: createdBy
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: description
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: hierarchyDomain
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: hierarchyType
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: label
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: lastModifiedBy
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: lastModifiedTime
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: lastStoredTime
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: locationTag
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		//attribute name: sourceToken
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// Each step catches its own errors, so one failing attribute does not stop the rest.
		// results holds every difference that was recorded.
		return results;
	}

	/**
	 * Returns true as soon as this side has any attribute set, checking in the same order
	 * compareObject uses. Most attributes need both the has flag and a non-null getter. createdBy
	 * and lastModifiedBy are tested by null alone, while adminState, bidiFlag and lastStoredTime
	 * count as set on their flag alone. lastModifiedTime is not checked. Only this wrapper's
	 * object is inspected, never another one.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		// This cast runs outside the try, so a wrapped object of another type throws
		// ClassCastException to the caller. A null wrapped object passes this line, then fails
		// inside the try, which makes the method return false.
		logger.trace("hasNotNullAttr() - this original object: " + (VeritasClusterAttrMapping) this.getOriginalObject());
		try {
			// Example: for a mapping that has only label set, every earlier block is skipped and
			// true is returned from the label block.
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasSource()) {
				logger.trace("source=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getSource());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getSource() != null) {
					foundNotNullAttr = true;
					logger.trace("source is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasTarget()) {
				logger.trace("target=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getTarget());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getTarget() != null) {
					foundNotNullAttr = true;
					logger.trace("target is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getXA());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getXD());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getAddressScope());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// Only the flag is tested here, so a set adminState flag returns true whatever the
			// value.
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			// As with adminState, a set bidiFlag flag alone returns true.
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getBidiFormat());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getCmdbSource());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has flag, so a non-null getter result alone returns true.
			logger.trace("createdBy=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getCreatedBy());
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getDescription());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getHierarchyDomain());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getHierarchyType());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getLabel());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy, like createdBy, is judged by a non-null getter result alone.
			logger.trace("lastModifiedBy=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getLastModifiedBy());
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// A set lastStoredTime flag alone returns true, with no null test on the value.
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getLocationTag());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasClusterAttrMapping) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((VeritasClusterAttrMapping) this.getOriginalObject()).getSourceToken());
				if (((VeritasClusterAttrMapping) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception part way through the checks is logged, and the method falls through to
			// return false.
			logger.error(e.toString(), e);
		}
		// Still false here when no attribute was set or when an exception was caught, because
		// every hit returns immediately.
		return foundNotNullAttr;
	}

}

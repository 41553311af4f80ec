/*
 * Compares two CSMNode model objects, each held by a CSMNodeCompare, and records every attribute
 * that differs in an ObjectCompareResults tree keyed by attribute name. compareObject first lets
 * the superclass comparator build the results object. It then calls one compareAttribute_ method
 * per CSMNode attribute in a fixed order; each reads both originals through has/get pairs and adds
 * a nested entry only when it finds a difference. The two reference attributes, gatewayServer and
 * installServer, are compared by building a comparator for the referenced type by reflection and
 * recursing with the same refMap; hasNotNullAttr then decides whether a bare type mismatch is
 * worth recording. similarObject, equals and hashCode serve matching rather than diffing:
 * similarObject pairs nodes by name-like keys, and equals and hashCode use the GUID.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.CSMNode;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for a single CSMNode, extending ConfigurationManagementNodeCompare, whose
 * compareObject runs first and supplies the results object this class adds to. An instance needs
 * its original object set, through the one-argument constructor or setOriginalObject, before any
 * comparison method is called, because nearly every method dereferences it.
 */
public class CSMNodeCompare extends ConfigurationManagementNodeCompare {

	/**
	 * One logger shared by all instances. The attribute methods log each value they read at debug
	 * level and log a line for each difference they find.
	 */
	private static Logger logger = LogFactory.getLogger(CSMNodeCompare.class);

	/**
	 * The CSMNode being compared. It is the left side when this comparator calls compareObject or
	 * similarObject, and it stays null until a constructor or setOriginalObject supplies it.
	 */
	private CSMNode originalObject = null;

	/**
	 * Needed because this file creates comparators with Class.forName(name).newInstance(), which
	 * calls a no-argument constructor; the node is supplied afterwards through setOriginalObject.
	 */
	public CSMNodeCompare() {
	}

	/**
	 * Binds the comparator to its node at construction, so no separate setOriginalObject call is
	 * needed before comparing.
	 */
	public CSMNodeCompare(CSMNode originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Takes the ModelObject type that ICompare requires but casts it to CSMNode, so any other
	 * model type throws ClassCastException here rather than later during a comparison. Passing
	 * null stores null.
	 */
	public void setOriginalObject(ModelObject o) {
		originalObject = (CSMNode) o;
	}

	/**
	 * Returns the stored node widened to ModelObject; the methods in this class cast it back to
	 * CSMNode before calling the attribute accessors.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their original objects carry equal GUIDs, whatever the other
	 * comparator's class, as long as it implements ICompare. Any failure is swallowed and yields
	 * false: a null or non-ICompare argument, a missing original on either side, or a null GUID on
	 * this side.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// A null GUID on the other side just makes equals return false, by the contract of
			// Object.equals, rather than throwing.
			if (thisOrig.getGuid().equals(thatOrig.getGuid()))
				return true;
		} catch (Exception ex) {
		}
		return false;
	}

	/**
	 * Hashes the GUID, so comparators that equals treats as equal get equal hash codes and can
	 * serve as keys in hash-based collections.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
		}
		// Without an original object this comparator can never be equal to anything, itself
		// included, so falling back to the superclass hashCode cannot break the equals/hashCode
		// contract.
		return super.hashCode();
	}

	/**
	 * Labels the comparator by class name and GUID, as shown in compareObject's debug lines. Only
	 * a missing original makes the lookup throw, and the superclass text is then returned instead.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception ex) {
		}
		return super.toString();
	}

	// compare two objects if it is similar to the object in argument, i.e. to
	// see if they are the same or not
	public boolean similarObject(ICompare obj) {
		// A missing partner can never match, so null returns false before either original object
		// is touched.
		if (obj == null)
			return false;
		// Logging the GUIDs dereferences both originals. It sits in its own try so that a missing
		// original only causes an error log here; the rule checks below then each fail through
		// their own catch blocks.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar holds the outcome of one rule at a time. The rules are tried in order: equal
		// names, then equal managedSystemName values, then equal scopedId together with a provider
		// of the same GUID. The first rule that holds returns true.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A value is read only when its has flag is set, so an unset attribute stays null
				// and cannot match. A set attribute whose getter returns null behaves the same
				// way.
				if (((CSMNode) this.getOriginalObject()).hasName()) {
					left = ((CSMNode) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((CSMNode) obj.getOriginalObject()).hasName()) {
					right = ((CSMNode) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Both sides need a value for this rule to hold. For example, names "n1" and "n1"
				// leave notSimilar false and return true at once; "n1" against "n2", or "n1"
				// against an unset name, set it to true and the next rule is tried.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// A matching name settles the question alone; managedSystemName and the later keys are
		// never read.
		if (!notSimilar)
			return true;

		// Reset so that the managedSystemName rule is judged on its own, independent of the name
		// outcome.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CSMNode) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((CSMNode) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((CSMNode) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((CSMNode) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				// Same both-present-and-equal test as for name. For example, managedSystemName
				// "ms1" on both nodes returns true even though their names differed or were unset.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Second rule satisfied: nodes whose names do not match but whose managedSystemName values
		// are equal count as the same node.
		if (!notSimilar)
			return true;

		// Reset before the last rule, which has two parts that must both hold.
		notSimilar = false;
		logger.debug("attribute name: scopedId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CSMNode) this.getOriginalObject()).hasScopedId()) {
					left = ((CSMNode) this.getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
				}
				if (((CSMNode) obj.getOriginalObject()).hasScopedId()) {
					right = ((CSMNode) obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + right);
				}
				// Unlike the two earlier rules, a scopedId match does not return here. It leaves
				// notSimilar false so that the provider check below can run.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The provider step is guarded by the scopedId outcome still held in notSimilar. When the
		// scopedIds differed or one was missing, this block is skipped, notSimilar stays true, and
		// the method ends with false.
		logger.debug("attribute name: provider");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Provider values are model objects and are compared below by GUID, not by equals.
				if (((CSMNode) this.getOriginalObject()).hasProvider()) {
					left = ((CSMNode) this.getOriginalObject()).getProvider();
					logger.debug("left=" + left);
				}
				if (((CSMNode) obj.getOriginalObject()).hasProvider()) {
					right = ((CSMNode) obj.getOriginalObject()).getProvider();
					logger.debug("right=" + right);
				}
				// With both providers present, their GUIDs decide the last rule. For example,
				// equal scopedIds and providers with GUID g1 on both sides return true; g1 against
				// g2 returns false.
				if ((left != null) && (right != null)) {
					if ((left != null) && (right != null)) {
						if ((left != null) && (right != null)) {
							if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				} else {
					// A provider missing on either side fails the rule even when the scopedIds
					// matched.
					notSimilar = true;
				}
			} catch (Exception e) {
				// This also catches the ClassCastException raised if a provider is not a
				// ModelObject; the pair is then reported as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Reached with notSimilar false only when both scopedId and provider matched.
		if (!notSimilar)
			return true;

		// None of the three rules held, so the two nodes are not treated as the same node.
		return false;
	}

	// compare object, i.e. to compare each attribute to determine if they are
	// the same or not
	@SuppressWarnings("unchecked")
	void compareAttribute_CSMVersion(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares CSMVersion as a plain value. Absent on both sides, nothing is recorded. Present
		// on one side only, a PrimitiveCompareResults with null for the missing side is nested
		// under the attribute name. Present on both, an entry holding both values is added only
		// when equals reports a difference.
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			// The has flag gates the read, so an unset attribute and one set to null are both
			// treated as absent.
			if (((CSMNode) this.getOriginalObject()).hasCSMVersion()) {
				left = ((CSMNode) this.getOriginalObject()).getCSMVersion();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasCSMVersion()) {
				right = ((CSMNode) obj.getOriginalObject()).getCSMVersion();
				logger.debug("right=" + right);
			}
			// Skipping the case where both sides are absent keeps unset attributes out of the
			// results. An empty results tree is what the reference-attribute methods read, through
			// isEmpty, as no difference.
			if ((left != null) || (right != null)) {
				if (left == null) {
					// Right-only value, recorded as (null, right); for example (null, "3.1") when
					// only the other node has a version.
					results.addNestedResults("CSMVersion", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("CSMVersion", new PrimitiveCompareResults(left, null));
				} else {
					// equals is called on the left value, which is non-null at this point; equal
					// values record nothing.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = CSMVersion");
						results.addNestedResults("CSMVersion",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			// Errors are logged and swallowed. Entries already added stay in place, and
			// compareObject goes on to the next attribute.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * FWSvcProc uses the same presence-then-equals rules. For example, left "A" and right "B" add
	 * the entry ("A", "B") under the key FWSvcProc, while "A" on both sides adds nothing.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_FWSvcProc(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasFWSvcProc()) {
				left = ((CSMNode) this.getOriginalObject()).getFWSvcProc();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasFWSvcProc()) {
				right = ((CSMNode) obj.getOriginalObject()).getFWSvcProc();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("FWSvcProc", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("FWSvcProc", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = FWSvcProc");
						results.addNestedResults("FWSvcProc",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * FWSysBIOS follows the same rules. A value on the left alone yields ("A", null), the mirror
	 * of the right-only case, so the position of null shows which node lacks the attribute.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_FWSysBIOS(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasFWSysBIOS()) {
				left = ((CSMNode) this.getOriginalObject()).getFWSysBIOS();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasFWSysBIOS()) {
				right = ((CSMNode) obj.getOriginalObject()).getFWSysBIOS();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("FWSysBIOS", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("FWSysBIOS", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						// The debug line naming the difference is written only in the both-present
						// case; one-sided entries are added without it.
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = FWSysBIOS");
						results.addNestedResults("FWSysBIOS",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares HWControlNodeID with the plain-value pattern. Because equals is used, two distinct
	 * value objects that equals treats as the same produce no entry.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_HWControlNodeID(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasHWControlNodeID()) {
				left = ((CSMNode) this.getOriginalObject()).getHWControlNodeID();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasHWControlNodeID()) {
				right = ((CSMNode) obj.getOriginalObject()).getHWControlNodeID();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("HWControlNodeID", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("HWControlNodeID", new PrimitiveCompareResults(left,
							null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = HWControlNodeID");
						results.addNestedResults("HWControlNodeID", new PrimitiveCompareResults(
								left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * HWControlPoint gets at most one entry per comparison, keyed HWControlPoint, holding (left,
	 * right) with null for an absent side.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_HWControlPoint(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasHWControlPoint()) {
				left = ((CSMNode) this.getOriginalObject()).getHWControlPoint();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasHWControlPoint()) {
				right = ((CSMNode) obj.getOriginalObject()).getHWControlPoint();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("HWControlPoint",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("HWControlPoint",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = HWControlPoint");
						results.addNestedResults("HWControlPoint", new PrimitiveCompareResults(left,
								right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * HWModel comparison. A failing getter is logged and leaves no entry for this attribute only;
	 * the other attributes are still compared.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_HWModel(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasHWModel()) {
				left = ((CSMNode) this.getOriginalObject()).getHWModel();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasHWModel()) {
				right = ((CSMNode) obj.getOriginalObject()).getHWModel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("HWModel", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("HWModel", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = HWModel");
						results.addNestedResults("HWModel", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * HWSerialNum comparison. As in the other plain-value methods, a one-sided value is recorded
	 * silently, while an unequal pair is also announced in the debug log.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_HWSerialNum(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasHWSerialNum()) {
				left = ((CSMNode) this.getOriginalObject()).getHWSerialNum();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasHWSerialNum()) {
				right = ((CSMNode) obj.getOriginalObject()).getHWSerialNum();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("HWSerialNum", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("HWSerialNum", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = HWSerialNum");
						results.addNestedResults("HWSerialNum", new PrimitiveCompareResults(left,
								right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * HWType comparison, with the same three outcomes: nothing, a one-sided entry, or a two-sided
	 * entry when equals fails.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_HWType(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasHWType()) {
				left = ((CSMNode) this.getOriginalObject()).getHWType();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasHWType()) {
				right = ((CSMNode) obj.getOriginalObject()).getHWType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("HWType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("HWType", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = HWType");
						results.addNestedResults("HWType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * LParID comparison. Values are held as Object, so the result depends on the runtime type's
	 * own equals.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_LParID(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasLParID()) {
				left = ((CSMNode) this.getOriginalObject()).getLParID();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasLParID()) {
				right = ((CSMNode) obj.getOriginalObject()).getLParID();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("LParID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("LParID", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = LParID");
						results.addNestedResults("LParID", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * UUID is compared here like any other CSMNode attribute. It is separate from the GUID that
	 * equals and hashCode rely on.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_UUID(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasUUID()) {
				left = ((CSMNode) this.getOriginalObject()).getUUID();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasUUID()) {
				right = ((CSMNode) obj.getOriginalObject()).getUUID();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("UUID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("UUID", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = UUID");
						results.addNestedResults("UUID", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * allowManageRequest uses the flag form of the pattern. Presence is decided by the has flags
	 * alone, and a getter is called only for a side whose flag is set, so the default value of an
	 * unset attribute never reaches the results. Values are boxed to Boolean for the entry.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_allowManageRequest(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasAllowManageRequest();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasAllowManageRequest();

			// Neither flag set: nothing is recorded.
			if (left || right) {
				// Only the other node has the attribute, so for example (null, true) is recorded.
				if ((left == false) && (right == true)) {
					results.addNestedResults("allowManageRequest", new PrimitiveCompareResults(null,
							(Boolean) ((CSMNode) obj.getOriginalObject()).getAllowManageRequest()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("allowManageRequest", new PrimitiveCompareResults(
							(Boolean) ((CSMNode) this.getOriginalObject()).getAllowManageRequest(), null));
				} else {
					// Both flags set: the two getter results are compared with !=, and a
					// difference such as true against false records (true, false).
					if (((CSMNode) this.getOriginalObject()).getAllowManageRequest() != ((CSMNode) obj
							.getOriginalObject()).getAllowManageRequest()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = allowManageRequest");
						results.addNestedResults("allowManageRequest", new PrimitiveCompareResults(
								(Boolean) ((CSMNode) this.getOriginalObject()).getAllowManageRequest(),
								(Boolean) ((CSMNode) obj.getOriginalObject()).getAllowManageRequest()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * consoleMethod, flag form with Integer results. For example, left set to 1 and right unset
	 * records (1, null); 1 against 2 records (1, 2); 2 against 2 records nothing.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_consoleMethod(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasConsoleMethod();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasConsoleMethod();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("consoleMethod", new PrimitiveCompareResults(null,
							(Integer) ((CSMNode) obj.getOriginalObject()).getConsoleMethod()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("consoleMethod", new PrimitiveCompareResults(
							(Integer) ((CSMNode) this.getOriginalObject()).getConsoleMethod(), null));
				} else {
					// The getter results are compared with != here, not with equals.
					if (((CSMNode) this.getOriginalObject()).getConsoleMethod() != ((CSMNode) obj.getOriginalObject())
							.getConsoleMethod()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = consoleMethod");
						results.addNestedResults("consoleMethod",
								new PrimitiveCompareResults((Integer) ((CSMNode) this.getOriginalObject())
										.getConsoleMethod(), (Integer) ((CSMNode) obj.getOriginalObject())
										.getConsoleMethod()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * consolePortNumber, flag form. Two set ports with equal values add nothing; a port set on one
	 * node only adds a one-sided entry.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_consolePortNumber(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasConsolePortNumber();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasConsolePortNumber();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("consolePortNumber", new PrimitiveCompareResults(null,
							(Integer) ((CSMNode) obj.getOriginalObject()).getConsolePortNumber()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("consolePortNumber", new PrimitiveCompareResults(
							(Integer) ((CSMNode) this.getOriginalObject()).getConsolePortNumber(), null));
				} else {
					if (((CSMNode) this.getOriginalObject()).getConsolePortNumber() != ((CSMNode) obj
							.getOriginalObject()).getConsolePortNumber()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = consolePortNumber");
						results.addNestedResults("consolePortNumber", new PrimitiveCompareResults(
								(Integer) ((CSMNode) this.getOriginalObject()).getConsolePortNumber(),
								(Integer) ((CSMNode) obj.getOriginalObject()).getConsolePortNumber()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * consoleRedirectionAfterPOST, flag form with Boolean results and the same three outcomes as
	 * allowManageRequest.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_consoleRedirectionAfterPOST(CSMNodeCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasConsoleRedirectionAfterPOST();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasConsoleRedirectionAfterPOST();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results
							.addNestedResults(
									"consoleRedirectionAfterPOST",
									new PrimitiveCompareResults(
											null,
											(Boolean) ((CSMNode) obj.getOriginalObject())
													.getConsoleRedirectionAfterPOST()));
				} else if ((left == true) && (right == false)) {
					results
							.addNestedResults(
									"consoleRedirectionAfterPOST",
									new PrimitiveCompareResults(
											(Boolean) ((CSMNode) this.getOriginalObject())
													.getConsoleRedirectionAfterPOST(),
											null));
				} else {
					if (((CSMNode) this.getOriginalObject()).getConsoleRedirectionAfterPOST() != ((CSMNode) obj
							.getOriginalObject()).getConsoleRedirectionAfterPOST()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = consoleRedirectionAfterPOST");
						results
								.addNestedResults(
										"consoleRedirectionAfterPOST",
										new PrimitiveCompareResults(
												(Boolean) ((CSMNode) this.getOriginalObject())
														.getConsoleRedirectionAfterPOST(),
												(Boolean) ((CSMNode) obj.getOriginalObject())
														.getConsoleRedirectionAfterPOST()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * consoleSerialDevice, plain-value form: a side counts as present only when its has flag is
	 * set and its getter returns non-null.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_consoleSerialDevice(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasConsoleSerialDevice()) {
				left = ((CSMNode) this.getOriginalObject()).getConsoleSerialDevice();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasConsoleSerialDevice()) {
				right = ((CSMNode) obj.getOriginalObject()).getConsoleSerialDevice();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("consoleSerialDevice", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("consoleSerialDevice", new PrimitiveCompareResults(left,
							null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = consoleSerialDevice");
						results.addNestedResults("consoleSerialDevice",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * consoleSerialSpeed goes through the plain-value form, so its getter result is compared with
	 * equals, unlike the flag-form attributes, which use !=.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_consoleSerialSpeed(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasConsoleSerialSpeed()) {
				left = ((CSMNode) this.getOriginalObject()).getConsoleSerialSpeed();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasConsoleSerialSpeed()) {
				right = ((CSMNode) obj.getOriginalObject()).getConsoleSerialSpeed();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("consoleSerialSpeed", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("consoleSerialSpeed",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = consoleSerialSpeed");
						results.addNestedResults("consoleSerialSpeed", new PrimitiveCompareResults(
								left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * consoleServerName comparison. The results key is the attribute name with its exact casing,
	 * as in every method here.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_consoleServerName(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasConsoleServerName()) {
				left = ((CSMNode) this.getOriginalObject()).getConsoleServerName();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasConsoleServerName()) {
				right = ((CSMNode) obj.getOriginalObject()).getConsoleServerName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("consoleServerName", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("consoleServerName",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = consoleServerName");
						results.addNestedResults("consoleServerName", new PrimitiveCompareResults(
								left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * gatewayServer refers to another model object, so it is compared by recursing into that
	 * object rather than by equals. One-sided presence records an ObjectCompareResults with null
	 * for the missing side. Both absent, or the same object according to CompareUtil.isSameObject,
	 * records nothing. Otherwise a comparator for the common type runs compareObject with the
	 * shared refMap, and a non-empty result is nested under gatewayServer.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_gatewayServer(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasGatewayServer()) {
				left = ((CSMNode) this.getOriginalObject()).getGatewayServer();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasGatewayServer()) {
				right = ((CSMNode) obj.getOriginalObject()).getGatewayServer();
				logger.debug("right=" + right);
			}
			// Unlike the plain attributes, one-sided references are wrapped in
			// ObjectCompareResults, and a debug line is logged for them as well.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = gatewayServer");
				results.addNestedResults("gatewayServer", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = gatewayServer");
				results.addNestedResults("gatewayServer", new ObjectCompareResults(left, null));
			} else if ((left == null) && (right == null)) {
				return;
			} else {
				// References that CompareUtil.isSameObject reports as the same end the method here
				// without any recursion.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// The model interface each side actually implements, not the declared type of
					// the attribute, decides which comparator classes are used.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// CompareUtil returns the relation between the two interfaces as a map from
					// case number to the name of the comparator class for the common comparison.
					// The last argument is passed as a class name string.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass, "com.seldelor.platform.model.topology.sys.OperatingSystem");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is read, so the case and the
					// comparator name come from one map entry.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Both comparators are built from the same class here, so compareObject
					// compares the two references over the attributes that class knows. Creating
					// them by reflection needs an accessible no-argument constructor on that
					// class.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute gatewayServer");
					// refMap is passed on, not replaced, so the nested comparison works from the
					// same map as the outer one.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
							refMap);
					// Any difference at the common level is enough, and the class-type checks
					// below are skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("gatewayServer", r);
					} else {
						// Reached when the references agree on every attribute the common
						// comparator looks at. The question left is whether a different concrete
						// type carries attributes that comparator never saw.
						boolean diff = false;
						Class sClass;
						Class rootCls;
						// The case values match the names logged in each branch: 1 same type, 2
						// left is the supertype, 3 right is the supertype, 4 siblings, 5 a null
						// case, 6 an unsupported relation.
						switch (compareCase) {
						// Same type and no attribute difference, so the two references count as
						// equal and nothing is recorded.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The right object has the more specific type. Its own comparator is
						// asked, through hasNotNullAttr, whether it has any set attribute; in this
						// class that method looks only at the attributes CSMNode adds, not at
						// inherited ones.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The comparator for the right object's exact interface is found by
							// name through CompareUtil and replaces the common-type comparator
							// built above.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
									.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// A set subclass attribute makes the type difference matter: the
							// still-empty r gets an Object Class Type entry with both interface
							// names and is nested under the attribute.
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("gatewayServer", r);
							} else {
								// Otherwise the walk climbs the interfaces from the right type
								// toward the left root type, checking each level in between for
								// set attributes. Example: left type A, right type C extends B
								// extends A. C's own check found nothing; the walk meets B, which
								// A is assignable from, and asks B's comparator; if that finds
								// nothing too, the next pass reads B's interfaces, meets A, logs
								// the warning and stops without recording.
								sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// rootCls is loaded by name from the left interface and marks the
								// level where the walk stops.
								rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									// Each pass reads the interfaces of the level reached before.
									// sClass is reassigned inside the for loop, so the next while
									// pass continues from the last interface visited.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the root means no level in between had a set
										// attribute. The objects then match in value but differ in
										// class, which is only logged as a warning.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName()
													+ ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// Only interfaces that still extend the root lie on
											// the path toward it. For those, the matching
											// comparator is built by name and asked for set
											// attributes.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												// When the last interface at this level is not on
												// the path to the root, the walk cannot continue and
												// stops with a warning.
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											}
											// The first level with a set attribute records the
											// type difference once and ends both loops.
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("gatewayServer", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						// Mirror of case 2 with the sides swapped: the left object has the more
						// specific type, so its comparator and interface chain are examined, with
						// the right interface as the root.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("gatewayServer", r);
							} else {
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The walk's stopping point is now the right interface.
								rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName()
													+ ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// Left-side interfaces on the path to the right root
											// are checked the same way, rebuilding compareLeft at
											// each level.
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName)
														.newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											}
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("gatewayServer", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						// Siblings share an ancestor but neither extends the other, so both
						// concrete comparators are asked in turn, left first.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("gatewayServer", r);
							} else {
								// The right side's own attributes are checked only after the left
								// side found none.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
										.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("gatewayServer", r);
								} else {
									// Neither sibling has a set attribute of its own, so the value
									// match stands and only a warning is logged.
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
								}
							}
							break;
						// The one-sided and both-absent cases are handled before this switch. Case
						// 5 is only logged and records nothing.
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// An unsupported relation is logged with both interface names and leaves
						// no entry.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}
				} else {
					// The same object on both sides, so there is nothing to record.
					return;
				}
			}

		} catch (Exception e) {
			// Reflection failures end up here: a comparator class name that cannot be loaded or
			// instantiated is logged, this attribute gets no entry, and compareObject moves on.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * hostName, plain-value form. A host name set on one node and unset on the other records the
	 * set value opposite null.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_hostName(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasHostName()) {
				left = ((CSMNode) this.getOriginalObject()).getHostName();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasHostName()) {
				right = ((CSMNode) obj.getOriginalObject()).getHostName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hostName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hostName", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = hostName");
						results.addNestedResults("hostName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installAdapterDuplex, plain-value form; equal values on both nodes add nothing, unequal ones
	 * add a two-sided entry.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installAdapterDuplex(CSMNodeCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterDuplex()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallAdapterDuplex();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallAdapterDuplex()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallAdapterDuplex();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installAdapterDuplex", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("installAdapterDuplex", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installAdapterDuplex");
						results.addNestedResults("installAdapterDuplex",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installAdapterHostName is compared independently of hostName above, under its own results
	 * key.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installAdapterHostName(CSMNodeCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterHostName()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallAdapterHostName();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallAdapterHostName()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallAdapterHostName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installAdapterHostName", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("installAdapterHostName", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installAdapterHostName");
						results.addNestedResults("installAdapterHostName",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installAdapterMACAddress is compared exactly by equals; this method applies no normalisation
	 * to either value before comparing.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installAdapterMACAddress(CSMNodeCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterMACAddress()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallAdapterMACAddress();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallAdapterMACAddress()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallAdapterMACAddress();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installAdapterMACAddress",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("installAdapterMACAddress",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installAdapterMACAddress");
						results.addNestedResults("installAdapterMACAddress",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installAdapterName, plain-value form with the usual null-on-the-missing-side entries.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installAdapterName(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterName()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallAdapterName();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallAdapterName()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallAdapterName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installAdapterName", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("installAdapterName", new PrimitiveCompareResults(left,
							null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installAdapterName");
						results.addNestedResults("installAdapterName", new PrimitiveCompareResults(
								left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installAdapterSpeed is read as an object value, so presence needs both the has flag and a
	 * non-null getter result.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installAdapterSpeed(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterSpeed()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallAdapterSpeed();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallAdapterSpeed()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallAdapterSpeed();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installAdapterSpeed", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("installAdapterSpeed", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installAdapterSpeed");
						results.addNestedResults("installAdapterSpeed", new PrimitiveCompareResults(
								left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installAdapterType, plain-value form; an exception from either getter leaves this attribute
	 * without an entry.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installAdapterType(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterType()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallAdapterType();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallAdapterType()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallAdapterType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installAdapterType", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("installAdapterType", new PrimitiveCompareResults(left,
							null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installAdapterType");
						results.addNestedResults("installAdapterType", new PrimitiveCompareResults(
								left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installCSMVersion is compared separately from CSMVersion, so two nodes can differ in one and
	 * agree on the other.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installCSMVersion(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallCSMVersion()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallCSMVersion();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallCSMVersion()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallCSMVersion();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installCSMVersion", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("installCSMVersion", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installCSMVersion");
						results.addNestedResults("installCSMVersion",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installDisk, plain-value form; unset on both nodes records nothing.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installDisk(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallDisk()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallDisk();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallDisk()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallDisk();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installDisk", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("installDisk", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installDisk");
						results.addNestedResults("installDisk", new PrimitiveCompareResults(left,
								right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installDiskType, plain-value form, recorded under its own key next to installDisk.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installDiskType(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallDiskType()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallDiskType();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallDiskType()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallDiskType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installDiskType", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results
							.addNestedResults("installDiskType", new PrimitiveCompareResults(left,
									null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installDiskType");
						results.addNestedResults("installDiskType", new PrimitiveCompareResults(left,
								right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installDistributionName, plain-value form; for example "X" against unset records ("X",
	 * null).
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installDistributionName(CSMNodeCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallDistributionName()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallDistributionName();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallDistributionName()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallDistributionName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installDistributionName", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("installDistributionName", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installDistributionName");
						results.addNestedResults("installDistributionName",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installDistributionVersion, plain-value form, compared with equals on the left value.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installDistributionVersion(CSMNodeCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallDistributionVersion()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallDistributionVersion();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallDistributionVersion()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallDistributionVersion();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installDistributionVersion",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("installDistributionVersion",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installDistributionVersion");
						results.addNestedResults("installDistributionVersion",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installMethod, flag form with Integer results; a value set on both nodes is compared with
	 * !=.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installMethod(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasInstallMethod();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasInstallMethod();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("installMethod", new PrimitiveCompareResults(null,
							(Integer) ((CSMNode) obj.getOriginalObject()).getInstallMethod()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("installMethod", new PrimitiveCompareResults(
							(Integer) ((CSMNode) this.getOriginalObject()).getInstallMethod(), null));
				} else {
					if (((CSMNode) this.getOriginalObject()).getInstallMethod() != ((CSMNode) obj.getOriginalObject())
							.getInstallMethod()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installMethod");
						results.addNestedResults("installMethod", new PrimitiveCompareResults(
								(Integer) ((CSMNode) this.getOriginalObject()).getInstallMethod(),
								(Integer) ((CSMNode) obj.getOriginalObject()).getInstallMethod()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installOSName, plain-value form; only the both-present unequal case logs the Diff debug
	 * line.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installOSName(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallOSName()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallOSName();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallOSName()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallOSName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installOSName", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results
							.addNestedResults("installOSName", new PrimitiveCompareResults(left,
									null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installOSName");
						results.addNestedResults("installOSName", new PrimitiveCompareResults(left,
								right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installPkgArchitecture, plain-value form, with at most one entry per comparison.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installPkgArchitecture(CSMNodeCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallPkgArchitecture()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallPkgArchitecture();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallPkgArchitecture()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallPkgArchitecture();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installPkgArchitecture",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("installPkgArchitecture", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installPkgArchitecture");
						results.addNestedResults("installPkgArchitecture",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installSUSEKernelVersion, plain-value form, following the same presence rules as the other
	 * install attributes.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installSUSEKernelVersion(CSMNodeCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallSUSEKernelVersion()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallSUSEKernelVersion();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallSUSEKernelVersion()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallSUSEKernelVersion();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installSUSEKernelVersion",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("installSUSEKernelVersion",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installSUSEKernelVersion");
						results.addNestedResults("installSUSEKernelVersion",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installServer is the second reference attribute and is handled exactly like gatewayServer:
	 * recursion through a comparator created by reflection, then class-relation checks when the
	 * common-level comparison finds nothing. Entries are nested under installServer.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installServer(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallServer()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallServer();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallServer()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallServer();
				logger.debug("right=" + right);
			}
			// One-sided installServer references are recorded as ObjectCompareResults, not as
			// primitive results.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installServer");
				results.addNestedResults("installServer", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installServer");
				results.addNestedResults("installServer", new ObjectCompareResults(left, null));
			} else if ((left == null) && (right == null)) {
				return;
			} else {
				// No recursion is needed when both nodes refer to the same object.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass, "com.seldelor.platform.model.topology.sys.OperatingSystem");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// As for gatewayServer, the case number and comparator name come from the
					// first map entry only.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute installServer");
					// This recursion can reach deep into the referenced object's own references,
					// all sharing one refMap.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
							refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("installServer", r);
					} else {
						boolean diff = false;
						Class sClass;
						Class rootCls;
						// The switch runs only when the common-level comparison came back empty.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
									.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							// Asks whether the more specific right object sets any attribute that
							// its own class adds.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("installServer", r);
							} else {
								// Example of a short walk: left type A, right type D extending A
								// directly. D's check found nothing; D's only interface is A,
								// which equals the root, so the warning is logged and nothing is
								// recorded.
								sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName()
													+ ")");
											ctd = false;
											break;
										} else {
											// The walk moves to this interface before testing it,
											// so the next pass continues from here whether or not
											// it lies on the path.
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												// This stops the walk when none of the current
												// level's interfaces is assignable to the root.
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											}
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("installServer", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 starts from the left object's exact interface, because the
							// left side is the more specific one here.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("installServer", r);
							} else {
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The right interface is the stopping point for the left-side
								// walk.
								rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName()
													+ ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// Only left-side interfaces that still extend the
											// right root are asked for set attributes.
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName)
														.newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											}
											if (diff) {
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												results.addNestedResults("installServer", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							// The left sibling is checked first; the right one is checked only if
							// this finds nothing.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("installServer", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
										.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								// The right sibling gets the same check after the left came up
								// empty.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("installServer", r);
								} else {
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							// Only logged; no entry is added for this case.
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}
				} else {
					// Same reference on both sides, so nothing is recorded.
					return;
				}
			}

		} catch (Exception e) {
			// Logged and swallowed like the other attribute methods, so the remaining attributes
			// are still compared.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installServerAKBNode is a plain value here, compared by equals, not a reference followed
	 * into another comparator.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installServerAKBNode(CSMNodeCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallServerAKBNode()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallServerAKBNode();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallServerAKBNode()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallServerAKBNode();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installServerAKBNode", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("installServerAKBNode", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installServerAKBNode");
						results.addNestedResults("installServerAKBNode",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * installServiceLevel, plain-value form; null getter results count as absent.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_installServiceLevel(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasInstallServiceLevel()) {
				left = ((CSMNode) this.getOriginalObject()).getInstallServiceLevel();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasInstallServiceLevel()) {
				right = ((CSMNode) obj.getOriginalObject()).getInstallServiceLevel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installServiceLevel", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("installServiceLevel", new PrimitiveCompareResults(
							left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = installServiceLevel");
						results.addNestedResults("installServiceLevel",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * managedSystemLIC is compared and recorded here. managedSystemName, which similarObject uses,
	 * is not among the attributes this class compares.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_managedSystemLIC(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasManagedSystemLIC()) {
				left = ((CSMNode) this.getOriginalObject()).getManagedSystemLIC();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasManagedSystemLIC()) {
				right = ((CSMNode) obj.getOriginalObject()).getManagedSystemLIC();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("managedSystemLIC", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("managedSystemLIC", new PrimitiveCompareResults(left,
							null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = managedSystemLIC");
						results.addNestedResults("managedSystemLIC", new PrimitiveCompareResults(
								left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * mode, flag form with Integer results; for example 0 against 1 records (0, 1), and 0 set on
	 * one node only records (0, null).
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_mode(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasMode();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasMode();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("mode", new PrimitiveCompareResults(null,
							(Integer) ((CSMNode) obj.getOriginalObject()).getMode()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("mode", new PrimitiveCompareResults(
							(Integer) ((CSMNode) this.getOriginalObject()).getMode(), null));
				} else {
					if (((CSMNode) this.getOriginalObject()).getMode() != ((CSMNode) obj.getOriginalObject())
							.getMode()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = mode");
						results.addNestedResults("mode", new PrimitiveCompareResults((Integer) ((CSMNode) this
								.getOriginalObject()).getMode(), (Integer) ((CSMNode) obj.getOriginalObject())
								.getMode()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * nodeLastUpdateTime, flag form with Long results; for example 100 against 200 records (100,
	 * 200), and equal values record nothing.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_nodeLastUpdateTime(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasNodeLastUpdateTime();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasNodeLastUpdateTime();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("nodeLastUpdateTime", new PrimitiveCompareResults(null,
							(Long) ((CSMNode) obj.getOriginalObject()).getNodeLastUpdateTime()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("nodeLastUpdateTime", new PrimitiveCompareResults(
							(Long) ((CSMNode) this.getOriginalObject()).getNodeLastUpdateTime(), null));
				} else {
					if (((CSMNode) this.getOriginalObject()).getNodeLastUpdateTime() != ((CSMNode) obj
							.getOriginalObject()).getNodeLastUpdateTime()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = nodeLastUpdateTime");
						results.addNestedResults("nodeLastUpdateTime", new PrimitiveCompareResults(
								(Long) ((CSMNode) this.getOriginalObject()).getNodeLastUpdateTime(),
								(Long) ((CSMNode) obj.getOriginalObject()).getNodeLastUpdateTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * physicalLocation, plain-value form; unset on both nodes records nothing.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_physicalLocation(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasPhysicalLocation()) {
				left = ((CSMNode) this.getOriginalObject()).getPhysicalLocation();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasPhysicalLocation()) {
				right = ((CSMNode) obj.getOriginalObject()).getPhysicalLocation();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("physicalLocation", new PrimitiveCompareResults(null,
							right));
				} else if (right == null) {
					results.addNestedResults("physicalLocation", new PrimitiveCompareResults(left,
							null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = physicalLocation");
						results.addNestedResults("physicalLocation", new PrimitiveCompareResults(left,
								right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * powerMethod, flag form with Integer results, compared with != when set on both nodes.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_powerMethod(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasPowerMethod();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasPowerMethod();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("powerMethod", new PrimitiveCompareResults(null,
							(Integer) ((CSMNode) obj.getOriginalObject()).getPowerMethod()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("powerMethod", new PrimitiveCompareResults(
							(Integer) ((CSMNode) this.getOriginalObject()).getPowerMethod(), null));
				} else {
					if (((CSMNode) this.getOriginalObject()).getPowerMethod() != ((CSMNode) obj.getOriginalObject())
							.getPowerMethod()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = powerMethod");
						results.addNestedResults("powerMethod", new PrimitiveCompareResults(
								(Integer) ((CSMNode) this.getOriginalObject()).getPowerMethod(),
								(Integer) ((CSMNode) obj.getOriginalObject()).getPowerMethod()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * powerStatus, flag form; a value set on one node only is recorded with null for the other.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_powerStatus(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasPowerStatus();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasPowerStatus();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("powerStatus", new PrimitiveCompareResults(null,
							(Integer) ((CSMNode) obj.getOriginalObject()).getPowerStatus()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("powerStatus", new PrimitiveCompareResults(
							(Integer) ((CSMNode) this.getOriginalObject()).getPowerStatus(), null));
				} else {
					if (((CSMNode) this.getOriginalObject()).getPowerStatus() != ((CSMNode) obj.getOriginalObject())
							.getPowerStatus()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = powerStatus");
						results.addNestedResults("powerStatus", new PrimitiveCompareResults(
								(Integer) ((CSMNode) this.getOriginalObject()).getPowerStatus(),
								(Integer) ((CSMNode) obj.getOriginalObject()).getPowerStatus()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * powerSubsystemLIC, plain-value form, compared independently of managedSystemLIC.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_powerSubsystemLIC(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			Object left = null;
			Object right = null;
			if (((CSMNode) this.getOriginalObject()).hasPowerSubsystemLIC()) {
				left = ((CSMNode) this.getOriginalObject()).getPowerSubsystemLIC();
				logger.debug("left=" + left);
			}
			if (((CSMNode) obj.getOriginalObject()).hasPowerSubsystemLIC()) {
				right = ((CSMNode) obj.getOriginalObject()).getPowerSubsystemLIC();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("powerSubsystemLIC", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("powerSubsystemLIC", new PrimitiveCompareResults(left,
							null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = powerSubsystemLIC");
						results.addNestedResults("powerSubsystemLIC", new PrimitiveCompareResults(
								left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * status, flag form with Integer results; 1 against 1 records nothing, and 1 against 2 records
	 * (1, 2).
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_status(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasStatus();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasStatus();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("status", new PrimitiveCompareResults(null,
							(Integer) ((CSMNode) obj.getOriginalObject()).getStatus()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("status", new PrimitiveCompareResults(
							(Integer) ((CSMNode) this.getOriginalObject()).getStatus(), null));
				} else {
					if (((CSMNode) this.getOriginalObject()).getStatus() != ((CSMNode) obj.getOriginalObject())
							.getStatus()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = status");
						results.addNestedResults("status", new PrimitiveCompareResults(
								(Integer) ((CSMNode) this.getOriginalObject()).getStatus(),
								(Integer) ((CSMNode) obj.getOriginalObject()).getStatus()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * updateNodeState, flag form, the last attribute compareObject compares.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_updateNodeState(CSMNodeCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// handle primitive-object attributes
			boolean left = ((CSMNode) this.getOriginalObject()).hasUpdateNodeState();
			boolean right = ((CSMNode) obj.getOriginalObject()).hasUpdateNodeState();

			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("updateNodeState", new PrimitiveCompareResults(null,
							(Integer) ((CSMNode) obj.getOriginalObject()).getUpdateNodeState()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults("updateNodeState", new PrimitiveCompareResults(
							(Integer) ((CSMNode) this.getOriginalObject()).getUpdateNodeState(), null));
				} else {
					if (((CSMNode) this.getOriginalObject()).getUpdateNodeState() != ((CSMNode) obj.getOriginalObject())
							.getUpdateNodeState()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.CSMNodeCompare - Diff = updateNodeState");
						results.addNestedResults("updateNodeState", new PrimitiveCompareResults(
								(Integer) ((CSMNode) this.getOriginalObject()).getUpdateNodeState(),
								(Integer) ((CSMNode) obj.getOriginalObject()).getUpdateNodeState()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	// compare object, i.e. to compare each attribute to determine if they are
	// the same or not
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Entry point for a fresh comparison: a new, empty refMap means no pair counts as already
		// compared, and the four-argument form does the work.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}

	// compare object, i.e. to compare each attribute to determine if they are
	// the same or not
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Both originals are read once here, so o must already have its original object set.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The actual interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already held in refMap is not compared again. A results object built from the two
		// originals is returned without any attribute entries, so a pair reached again through
		// references is not compared twice.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// Calls toString on both comparators, which prints their class name and GUID.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// lazy loading if any
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// compare the super class object first
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		// begin subclass object comparison
		CSMNodeCompare obj = null;
		// A partner that is not a CSMNodeCompare fails this cast and gets only the superclass
		// results back; the CSMNode attributes are then never compared.
		try {
			obj = (CSMNodeCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// The attribute methods run in ASCII order of attribute name, uppercase-initial names
		// first, and each adds to the same results object. Each catches its own errors, so one
		// failure does not stop the later ones, and the order affects only the order in which
		// entries are added.
		compareAttribute_CSMVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_FWSvcProc(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_FWSysBIOS(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_HWControlNodeID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_HWControlPoint(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_HWModel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_HWSerialNum(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_HWType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_LParID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_UUID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_allowManageRequest(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_consoleMethod(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_consolePortNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_consoleRedirectionAfterPOST(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_consoleSerialDevice(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_consoleSerialSpeed(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_consoleServerName(obj, results, includeDynamic, includeDeep, refMap);
		// gatewayServer may recurse into another comparator, so this call can do far more work
		// than the plain-value attributes around it.
		compareAttribute_gatewayServer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installAdapterDuplex(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installAdapterHostName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installAdapterMACAddress(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installAdapterName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installAdapterSpeed(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installAdapterType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installCSMVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installDisk(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installDiskType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installDistributionName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installDistributionVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installMethod(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installOSName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installPkgArchitecture(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installSUSEKernelVersion(obj, results, includeDynamic, includeDeep, refMap);
		// installServer, like gatewayServer, may recurse into a comparator for the referenced
		// object.
		compareAttribute_installServer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installServerAKBNode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installServiceLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_managedSystemLIC(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_mode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_nodeLastUpdateTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_physicalLocation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_powerMethod(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_powerStatus(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_powerSubsystemLIC(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_updateNodeState(obj, results, includeDynamic, includeDeep, refMap);

		// The superclass entries and the CSMNode entries share this one object. An empty result is
		// what the reference-attribute methods read as no difference.
		return results;
	}

	// check if there is attr non-null or not
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns true as soon as any CSMNode attribute of this node is set, checking in the same
		// order as compareObject. Plain-value attributes also need a non-null getter result;
		// flag-form attributes need only the has flag. Only the attributes CSMNode adds are
		// examined, and the superclass is not consulted.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (CSMNode) this.getOriginalObject());

		try {
			// Example: a node whose only set attribute is hostName passes every earlier check with
			// false and returns true at the hostName check; a node with nothing set falls through
			// to false.
			if (((CSMNode) this.getOriginalObject()).hasCSMVersion()) {
				logger.trace("CSMVersion="
						+ ((CSMNode) this.getOriginalObject()).getCSMVersion());
				// A set has flag with a null value does not count, and checking moves on to the
				// next attribute.
				if (((CSMNode) this.getOriginalObject()).getCSMVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("CSMVersion is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasFWSvcProc()) {
				logger.trace("FWSvcProc="
						+ ((CSMNode) this.getOriginalObject()).getFWSvcProc());
				if (((CSMNode) this.getOriginalObject()).getFWSvcProc() != null) {
					foundNotNullAttr = true;
					logger.trace("FWSvcProc is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasFWSysBIOS()) {
				logger.trace("FWSysBIOS="
						+ ((CSMNode) this.getOriginalObject()).getFWSysBIOS());
				if (((CSMNode) this.getOriginalObject()).getFWSysBIOS() != null) {
					foundNotNullAttr = true;
					logger.trace("FWSysBIOS is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasHWControlNodeID()) {
				logger.trace("HWControlNodeID="
						+ ((CSMNode) this.getOriginalObject()).getHWControlNodeID());
				if (((CSMNode) this.getOriginalObject()).getHWControlNodeID() != null) {
					foundNotNullAttr = true;
					logger.trace("HWControlNodeID is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasHWControlPoint()) {
				logger.trace("HWControlPoint="
						+ ((CSMNode) this.getOriginalObject()).getHWControlPoint());
				if (((CSMNode) this.getOriginalObject()).getHWControlPoint() != null) {
					foundNotNullAttr = true;
					logger.trace("HWControlPoint is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasHWModel()) {
				logger.trace("HWModel="
						+ ((CSMNode) this.getOriginalObject()).getHWModel());
				if (((CSMNode) this.getOriginalObject()).getHWModel() != null) {
					foundNotNullAttr = true;
					logger.trace("HWModel is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasHWSerialNum()) {
				logger.trace("HWSerialNum="
						+ ((CSMNode) this.getOriginalObject()).getHWSerialNum());
				if (((CSMNode) this.getOriginalObject()).getHWSerialNum() != null) {
					foundNotNullAttr = true;
					logger.trace("HWSerialNum is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasHWType()) {
				logger.trace("HWType="
						+ ((CSMNode) this.getOriginalObject()).getHWType());
				if (((CSMNode) this.getOriginalObject()).getHWType() != null) {
					foundNotNullAttr = true;
					logger.trace("HWType is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasLParID()) {
				logger.trace("LParID="
						+ ((CSMNode) this.getOriginalObject()).getLParID());
				if (((CSMNode) this.getOriginalObject()).getLParID() != null) {
					foundNotNullAttr = true;
					logger.trace("LParID is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasUUID()) {
				logger.trace("UUID="
						+ ((CSMNode) this.getOriginalObject()).getUUID());
				if (((CSMNode) this.getOriginalObject()).getUUID() != null) {
					foundNotNullAttr = true;
					logger.trace("UUID is not null");
					return foundNotNullAttr;
				}
			}

			// For a flag-form attribute, a set value of 0 or false still returns true, because
			// only the flag is consulted.
			if (((CSMNode) this.getOriginalObject()).hasAllowManageRequest()) {
				logger.trace("allowManageRequest="
						+ ((CSMNode) this.getOriginalObject()).getAllowManageRequest());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("allowManageRequest is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasConsoleMethod()) {
				logger.trace("consoleMethod="
						+ ((CSMNode) this.getOriginalObject()).getConsoleMethod());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("consoleMethod is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasConsolePortNumber()) {
				logger.trace("consolePortNumber="
						+ ((CSMNode) this.getOriginalObject()).getConsolePortNumber());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("consolePortNumber is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasConsoleRedirectionAfterPOST()) {
				logger.trace("consoleRedirectionAfterPOST="
						+ ((CSMNode) this.getOriginalObject()).getConsoleRedirectionAfterPOST());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("consoleRedirectionAfterPOST is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasConsoleSerialDevice()) {
				logger.trace("consoleSerialDevice="
						+ ((CSMNode) this.getOriginalObject()).getConsoleSerialDevice());
				if (((CSMNode) this.getOriginalObject()).getConsoleSerialDevice() != null) {
					foundNotNullAttr = true;
					logger.trace("consoleSerialDevice is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasConsoleSerialSpeed()) {
				logger.trace("consoleSerialSpeed="
						+ ((CSMNode) this.getOriginalObject()).getConsoleSerialSpeed());
				if (((CSMNode) this.getOriginalObject()).getConsoleSerialSpeed() != null) {
					foundNotNullAttr = true;
					logger.trace("consoleSerialSpeed is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasConsoleServerName()) {
				logger.trace("consoleServerName="
						+ ((CSMNode) this.getOriginalObject()).getConsoleServerName());
				if (((CSMNode) this.getOriginalObject()).getConsoleServerName() != null) {
					foundNotNullAttr = true;
					logger.trace("consoleServerName is not null");
					return foundNotNullAttr;
				}
			}

			// A set gatewayServer reference counts on its own; the referenced object's attributes
			// are not inspected.
			if (((CSMNode) this.getOriginalObject()).hasGatewayServer()) {
				logger.trace("gatewayServer="
						+ ((CSMNode) this.getOriginalObject()).getGatewayServer());
				if (((CSMNode) this.getOriginalObject()).getGatewayServer() != null) {
					foundNotNullAttr = true;
					logger.trace("gatewayServer is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasHostName()) {
				logger.trace("hostName="
						+ ((CSMNode) this.getOriginalObject()).getHostName());
				if (((CSMNode) this.getOriginalObject()).getHostName() != null) {
					foundNotNullAttr = true;
					logger.trace("hostName is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterDuplex()) {
				logger.trace("installAdapterDuplex="
						+ ((CSMNode) this.getOriginalObject()).getInstallAdapterDuplex());
				if (((CSMNode) this.getOriginalObject()).getInstallAdapterDuplex() != null) {
					foundNotNullAttr = true;
					logger.trace("installAdapterDuplex is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterHostName()) {
				logger.trace("installAdapterHostName="
						+ ((CSMNode) this.getOriginalObject()).getInstallAdapterHostName());
				if (((CSMNode) this.getOriginalObject()).getInstallAdapterHostName() != null) {
					foundNotNullAttr = true;
					logger.trace("installAdapterHostName is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterMACAddress()) {
				logger.trace("installAdapterMACAddress="
						+ ((CSMNode) this.getOriginalObject()).getInstallAdapterMACAddress());
				if (((CSMNode) this.getOriginalObject()).getInstallAdapterMACAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("installAdapterMACAddress is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterName()) {
				logger.trace("installAdapterName="
						+ ((CSMNode) this.getOriginalObject()).getInstallAdapterName());
				if (((CSMNode) this.getOriginalObject()).getInstallAdapterName() != null) {
					foundNotNullAttr = true;
					logger.trace("installAdapterName is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterSpeed()) {
				logger.trace("installAdapterSpeed="
						+ ((CSMNode) this.getOriginalObject()).getInstallAdapterSpeed());
				if (((CSMNode) this.getOriginalObject()).getInstallAdapterSpeed() != null) {
					foundNotNullAttr = true;
					logger.trace("installAdapterSpeed is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallAdapterType()) {
				logger.trace("installAdapterType="
						+ ((CSMNode) this.getOriginalObject()).getInstallAdapterType());
				if (((CSMNode) this.getOriginalObject()).getInstallAdapterType() != null) {
					foundNotNullAttr = true;
					logger.trace("installAdapterType is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallCSMVersion()) {
				logger.trace("installCSMVersion="
						+ ((CSMNode) this.getOriginalObject()).getInstallCSMVersion());
				if (((CSMNode) this.getOriginalObject()).getInstallCSMVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("installCSMVersion is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallDisk()) {
				logger.trace("installDisk="
						+ ((CSMNode) this.getOriginalObject()).getInstallDisk());
				if (((CSMNode) this.getOriginalObject()).getInstallDisk() != null) {
					foundNotNullAttr = true;
					logger.trace("installDisk is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallDiskType()) {
				logger.trace("installDiskType="
						+ ((CSMNode) this.getOriginalObject()).getInstallDiskType());
				if (((CSMNode) this.getOriginalObject()).getInstallDiskType() != null) {
					foundNotNullAttr = true;
					logger.trace("installDiskType is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallDistributionName()) {
				logger.trace("installDistributionName="
						+ ((CSMNode) this.getOriginalObject()).getInstallDistributionName());
				if (((CSMNode) this.getOriginalObject()).getInstallDistributionName() != null) {
					foundNotNullAttr = true;
					logger.trace("installDistributionName is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallDistributionVersion()) {
				logger.trace("installDistributionVersion="
						+ ((CSMNode) this.getOriginalObject()).getInstallDistributionVersion());
				if (((CSMNode) this.getOriginalObject()).getInstallDistributionVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("installDistributionVersion is not null");
					return foundNotNullAttr;
				}
			}

			// installMethod counts as set by its flag alone, whatever its value.
			if (((CSMNode) this.getOriginalObject()).hasInstallMethod()) {
				logger.trace("installMethod="
						+ ((CSMNode) this.getOriginalObject()).getInstallMethod());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("installMethod is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallOSName()) {
				logger.trace("installOSName="
						+ ((CSMNode) this.getOriginalObject()).getInstallOSName());
				if (((CSMNode) this.getOriginalObject()).getInstallOSName() != null) {
					foundNotNullAttr = true;
					logger.trace("installOSName is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallPkgArchitecture()) {
				logger.trace("installPkgArchitecture="
						+ ((CSMNode) this.getOriginalObject()).getInstallPkgArchitecture());
				if (((CSMNode) this.getOriginalObject()).getInstallPkgArchitecture() != null) {
					foundNotNullAttr = true;
					logger.trace("installPkgArchitecture is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallSUSEKernelVersion()) {
				logger.trace("installSUSEKernelVersion="
						+ ((CSMNode) this.getOriginalObject()).getInstallSUSEKernelVersion());
				if (((CSMNode) this.getOriginalObject()).getInstallSUSEKernelVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("installSUSEKernelVersion is not null");
					return foundNotNullAttr;
				}
			}

			// As with gatewayServer, only the presence of the installServer reference matters
			// here.
			if (((CSMNode) this.getOriginalObject()).hasInstallServer()) {
				logger.trace("installServer="
						+ ((CSMNode) this.getOriginalObject()).getInstallServer());
				if (((CSMNode) this.getOriginalObject()).getInstallServer() != null) {
					foundNotNullAttr = true;
					logger.trace("installServer is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallServerAKBNode()) {
				logger.trace("installServerAKBNode="
						+ ((CSMNode) this.getOriginalObject()).getInstallServerAKBNode());
				if (((CSMNode) this.getOriginalObject()).getInstallServerAKBNode() != null) {
					foundNotNullAttr = true;
					logger.trace("installServerAKBNode is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasInstallServiceLevel()) {
				logger.trace("installServiceLevel="
						+ ((CSMNode) this.getOriginalObject()).getInstallServiceLevel());
				if (((CSMNode) this.getOriginalObject()).getInstallServiceLevel() != null) {
					foundNotNullAttr = true;
					logger.trace("installServiceLevel is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasManagedSystemLIC()) {
				logger.trace("managedSystemLIC="
						+ ((CSMNode) this.getOriginalObject()).getManagedSystemLIC());
				if (((CSMNode) this.getOriginalObject()).getManagedSystemLIC() != null) {
					foundNotNullAttr = true;
					logger.trace("managedSystemLIC is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasMode()) {
				logger.trace("mode="
						+ ((CSMNode) this.getOriginalObject()).getMode());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("mode is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasNodeLastUpdateTime()) {
				logger.trace("nodeLastUpdateTime="
						+ ((CSMNode) this.getOriginalObject()).getNodeLastUpdateTime());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("nodeLastUpdateTime is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasPhysicalLocation()) {
				logger.trace("physicalLocation="
						+ ((CSMNode) this.getOriginalObject()).getPhysicalLocation());
				if (((CSMNode) this.getOriginalObject()).getPhysicalLocation() != null) {
					foundNotNullAttr = true;
					logger.trace("physicalLocation is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasPowerMethod()) {
				logger.trace("powerMethod="
						+ ((CSMNode) this.getOriginalObject()).getPowerMethod());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("powerMethod is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasPowerStatus()) {
				logger.trace("powerStatus="
						+ ((CSMNode) this.getOriginalObject()).getPowerStatus());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("powerStatus is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasPowerSubsystemLIC()) {
				logger.trace("powerSubsystemLIC="
						+ ((CSMNode) this.getOriginalObject()).getPowerSubsystemLIC());
				if (((CSMNode) this.getOriginalObject()).getPowerSubsystemLIC() != null) {
					foundNotNullAttr = true;
					logger.trace("powerSubsystemLIC is not null");
					return foundNotNullAttr;
				}
			}

			if (((CSMNode) this.getOriginalObject()).hasStatus()) {
				logger.trace("status="
						+ ((CSMNode) this.getOriginalObject()).getStatus());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("status is not null");
				return foundNotNullAttr;
			}

			if (((CSMNode) this.getOriginalObject()).hasUpdateNodeState()) {
				logger.trace("updateNodeState="
						+ ((CSMNode) this.getOriginalObject()).getUpdateNodeState());
				// because primitive type, skip the null check
				foundNotNullAttr = true;
				logger.trace("updateNodeState is not null");
				return foundNotNullAttr;
			}

		} catch (Exception e) {
			// A failure partway through is logged and the method returns false, because
			// foundNotNullAttr is set to true only immediately before a return.
			logger.error(e.toString(), e);
		}

		// Reached with false when no CSMNode attribute of this node is set, or after an error.
		return foundNotNullAttr;
	}
}

package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two computer-system model objects attribute by attribute and records each difference in
 * an ObjectCompareResults keyed by attribute name. Each compareAttribute_ method swallows and logs
 * its own exceptions, so one failing attribute never stops the rest of the comparison.
 */
public class SComputerSystemCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(SComputerSystemCompare.class);

	/**
	 * bidiFormat
	 */
	void compareAttribute_bidiFormat(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Each side is read only when its has-flag is set; otherwise it stays null. An unset
		// attribute and a null value are therefore treated the same, and two unset sides record
		// nothing.
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasBidiFormat()) {
				left = ((SComputerSystem) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasBidiFormat()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getBidiFormat();
				logger.debug("right=" + right);
			}

			// A one-sided value is recorded as (value, null) or (null, value) without calling
			// equals. Two present values are recorded only when equals returns false, with the
			// left side as the receiver.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// The exception is logged and dropped, so this attribute simply adds no entry to
			// results and the rest of the comparison continues.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * cmdbSource
	 */
	void compareAttribute_cmdbSource(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasCmdbSource()) {
				left = ((SComputerSystem) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasCmdbSource()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getCmdbSource();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * createdBy
	 */
	void compareAttribute_createdBy(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// createdBy has no has-flag check, so the getter is called on both sides unconditionally.
		// A null return counts as absent.
		try {
			Object left = null;
			Object right = null;
			left = ((SComputerSystem) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((SComputerSystem) (obj.getOriginalObject())).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * description
	 */
	void compareAttribute_description(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasDescription()) {
				left = ((SComputerSystem) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasDescription()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getDescription();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hierarchyDomain
	 */
	void compareAttribute_hierarchyDomain(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasHierarchyDomain()) {
				left = ((SComputerSystem) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasHierarchyDomain()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hierarchyType
	 */
	void compareAttribute_hierarchyType(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasHierarchyType()) {
				left = ((SComputerSystem) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasHierarchyType()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getHierarchyType();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * label
	 */
	void compareAttribute_label(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasLabel()) {
				left = ((SComputerSystem) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasLabel()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getLabel();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * lastModifiedBy
	 */
	void compareAttribute_lastModifiedBy(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Like createdBy, lastModifiedBy is read without a has-flag check, and a null getter
		// result is treated as absent.
		try {
			Object left = null;
			Object right = null;
			left = ((SComputerSystem) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((SComputerSystem) (obj.getOriginalObject())).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * lastModifiedTime - not compared
	 */
	void compareAttribute_lastModifiedTime(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// do nothing
	}

	/**
	 * lastStoredTime
	 */
	void compareAttribute_lastStoredTime(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The has-flags are compared first, because getLastStoredTime returns a primitive long and
		// cannot show absence as null. Only when both flags are set are the two values compared
		// with !=. For example, 5 and 5 record nothing, while set 5 against unset records (5,
		// null).
		try {
			boolean left = ((SComputerSystem) getOriginalObject()).hasLastStoredTime();
			boolean right = ((SComputerSystem) (obj.getOriginalObject())).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SComputerSystem) (obj.getOriginalObject())).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem) getOriginalObject()).getLastStoredTime()), null));
				} else if (((SComputerSystem) getOriginalObject()).getLastStoredTime() != ((SComputerSystem) (obj.getOriginalObject())).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem) getOriginalObject()).getLastStoredTime()), Long.valueOf(((SComputerSystem) (obj.getOriginalObject())).getLastStoredTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * locationTag
	 */
	void compareAttribute_locationTag(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasLocationTag()) {
				left = ((SComputerSystem) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasLocationTag()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getLocationTag();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * sourceToken
	 */
	void compareAttribute_sourceToken(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasSourceToken()) {
				left = ((SComputerSystem) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasSourceToken()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getSourceToken();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareObject
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call starts with an empty visited map. Only nested comparisons share one
		// map, passed in through the four-argument overload.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * compareObject - compare this object of SComputerSystemCompare with another object of SComputerSystemCompare
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// getModelObjectInterface results are dereferenced directly, so a model object with no
		// known interface throws here, outside the try block below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			// Only this logging call is guarded, so a failing getGuid costs one log line and does
			// not abort the comparison.
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in refMap returns a fresh empty result instead of recursing again. This
		// keeps cyclic references between model objects from looping forever, and a repeated pair
		// is reported as having no differences.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), ((SComputerSystemCompare) o).getOriginalObject());
		}

		// Both objects are asked for all attributes before any getter is called, and their return
		// values are ignored. Only the side effect of the call matters here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), ((SComputerSystemCompare) o).getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches this same pair again stops at the refMap check above.
		refMap.put(this, o, results);

		SComputerSystemCompare obj = null;
		try {
			// If o is not an SComputerSystemCompare, the empty results are returned. That pair
			// stays in refMap, so a later visit also sees no differences. The cast at line 387 and
			// the casts on line 393 run before this guard and throw for such an o.
			obj = (SComputerSystemCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Attributes are compared in this fixed order, and each adds at most one nested result
		// under its own name. The order therefore fixes the order in which entries are added to
		// results.
		compareAttribute_OSDescription(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_OSKernelVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_OSMode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_OSName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_OSVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_UUID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_architecture(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bizAppDescriptors(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_deployedComponents(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fqdn(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_host(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostedSystems(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hwBitness(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_model(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_osBitness(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_physicalFiles(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtual(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtualityType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_openId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_contextObject(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scopedId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
		// lastModifiedTime is deliberately left out, so two objects that differ only in that
		// timestamp compare as equal.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

}

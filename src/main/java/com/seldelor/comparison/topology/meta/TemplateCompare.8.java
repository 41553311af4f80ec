package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * Attribute comparison methods for template fields, each recording
 * differences into the results object.
 */
public class TemplateCompare extends ICompare {
	
	private static Logger logger = LogFactory.getLogger(TemplateCompare.class);
	
	/**
	 * Object-valued attributes follow one pattern: a side whose has-flag is false counts as null,
	 * so "unset" and "set to null" compare equal. A missing side and a present side is a
	 * difference, and equals() decides when both are present.
	 */
	void compareAttribute_cmdbSource(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasCmdbSource() == true) {
				Object o = ((Template)this.getOriginalObject()).getCmdbSource();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasCmdbSource() == true) {
				Object o = ((Template)obj.getOriginalObject()).getCmdbSource();
				right = o;
				logger.debug("right=" + right);
			}
			// Two nulls are equal and record nothing. Exactly one null is recorded with null kept
			// on that side, so the results show which side lacks the value.
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				// Runs only when both sides are non-null, so equals() never sees a null receiver.
				// The left value's equals() decides, so a type whose equals() is not symmetric can
				// give a different answer if the sides are swapped.
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Unlike most attributes here, no has-flag is consulted: the getter's return value is compared
	 * directly, so an unset value and a null value are treated alike only if the getter returns
	 * null for both.
	 */
	void compareAttribute_createdBy(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			left = ((Template)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Template)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated null-aware comparison as cmdbSource, recorded under "description".
	 */
	void compareAttribute_description(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasDescription() == true) {
				Object o = ((Template)this.getOriginalObject()).getDescription();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasDescription() == true) {
				Object o = ((Template)obj.getOriginalObject()).getDescription();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("description", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated comparison as cmdbSource, recorded under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasHierarchyDomain() == true) {
				Object o = ((Template)this.getOriginalObject()).getHierarchyDomain();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasHierarchyDomain() == true) {
				Object o = ((Template)obj.getOriginalObject()).getHierarchyDomain();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated comparison as cmdbSource, recorded under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasHierarchyType() == true) {
				Object o = ((Template)this.getOriginalObject()).getHierarchyType();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasHierarchyType() == true) {
				Object o = ((Template)obj.getOriginalObject()).getHierarchyType();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated comparison as cmdbSource, recorded under "label".
	 */
	void compareAttribute_label(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasLabel() == true) {
				Object o = ((Template)this.getOriginalObject()).getLabel();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasLabel() == true) {
				Object o = ((Template)obj.getOriginalObject()).getLabel();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("label", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Like createdBy, this reads the getter with no has-flag check.
	 */
	void compareAttribute_lastModifiedBy(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			left = ((Template)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((Template)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Intentionally empty: lastModifiedTime never adds a difference, whatever either side holds.
	 */
	void compareAttribute_lastModifiedTime(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
	}

	/**
	 * Primitive attributes cannot be null, so the has-flags alone decide presence. Neither set
	 * records nothing. One set records the boxed value against null, for example (null, 1700) when
	 * only the right side has it. Both set compares the raw longs.
	 */
	void compareAttribute_lastStoredTime(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((Template)obj.getOriginalObject()).hasLastStoredTime();
			// Checked first so that the getters are never called for an attribute absent on both
			// sides.
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Template)obj.getOriginalObject()).getLastStoredTime())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Template)this.getOriginalObject()).getLastStoredTime()), null));
				return;
			}
			// Reached only when both flags are true, so neither getter is read for an unset value.
			long l = ((Template)this.getOriginalObject()).getLastStoredTime();
			long r = ((Template)obj.getOriginalObject()).getLastStoredTime();
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastStoredTime");
				// The getters are called again here rather than reusing l and r, so the recorded
				// values are the ones the getters return at this point.
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Template)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Template)obj.getOriginalObject()).getLastStoredTime())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated comparison as cmdbSource, recorded under "locationTag".
	 */
	void compareAttribute_locationTag(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasLocationTag() == true) {
				Object o = ((Template)this.getOriginalObject()).getLocationTag();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasLocationTag() == true) {
				Object o = ((Template)obj.getOriginalObject()).getLocationTag();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated comparison as cmdbSource, recorded under "sourceToken".
	 */
	void compareAttribute_sourceToken(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasSourceToken() == true) {
				Object o = ((Template)this.getOriginalObject()).getSourceToken();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasSourceToken() == true) {
				Object o = ((Template)obj.getOriginalObject()).getSourceToken();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated comparison as cmdbSource, recorded under "buildLevel".
	 */
	void compareAttribute_buildLevel(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasBuildLevel() == true) {
				Object o = ((Template)this.getOriginalObject()).getBuildLevel();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasBuildLevel() == true) {
				Object o = ((Template)obj.getOriginalObject()).getBuildLevel();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("buildLevel", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = buildLevel");
					results.addNestedResults("buildLevel", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Int attribute with the same presence rules as lastStoredTime. For example, left level 2 and
	 * right level 3 records (2, 3), while left unset and right 3 records (null, 3).
	 */
	void compareAttribute_level(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasLevel();
			boolean right = ((Template)obj.getOriginalObject()).hasLevel();
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("level", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getLevel())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getLevel()), null));
				return;
			}
			int l = ((Template)this.getOriginalObject()).getLevel();
			int r = ((Template)obj.getOriginalObject()).getLevel();
			// Compared as primitive ints with !=, so there is no boxing or equals() involved.
			// Values are boxed only when recorded.
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = level");
				results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getLevel()), Integer.valueOf(((Template)obj.getOriginalObject()).getLevel())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Int attribute with the same has-flag presence rules as level, recorded under "majorVersion".
	 */
	void compareAttribute_majorVersion(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasMajorVersion();
			boolean right = ((Template)obj.getOriginalObject()).hasMajorVersion();
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getMajorVersion())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getMajorVersion()), null));
				return;
			}
			int l = ((Template)this.getOriginalObject()).getMajorVersion();
			int r = ((Template)obj.getOriginalObject()).getMajorVersion();
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = majorVersion");
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getMajorVersion()), Integer.valueOf(((Template)obj.getOriginalObject()).getMajorVersion())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Int attribute with the same has-flag presence rules as level, recorded under "modifier".
	 */
	void compareAttribute_modifier(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasModifier();
			boolean right = ((Template)obj.getOriginalObject()).hasModifier();
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getModifier())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getModifier()), null));
				return;
			}
			int l = ((Template)this.getOriginalObject()).getModifier();
			int r = ((Template)obj.getOriginalObject()).getModifier();
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = modifier");
				results.addNestedResults("modifier", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getModifier()), Integer.valueOf(((Template)obj.getOriginalObject()).getModifier())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Int attribute with the same has-flag presence rules as level, recorded under "release".
	 */
	void compareAttribute_release(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			boolean left = ((Template)this.getOriginalObject()).hasRelease();
			boolean right = ((Template)obj.getOriginalObject()).hasRelease();
			if(left == false && right == false) {
				return;
			}
			if (left == false && right == true) {
				results.addNestedResults("release", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getRelease())));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("release", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getRelease()), null));
				return;
			}
			int l = ((Template)this.getOriginalObject()).getRelease();
			int r = ((Template)obj.getOriginalObject()).getRelease();
			if (l != r) {
				logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = release");
				results.addNestedResults("release", new PrimitiveCompareResults(Integer.valueOf(((Template)this.getOriginalObject()).getRelease()), Integer.valueOf(((Template)obj.getOriginalObject()).getRelease())));
				return;
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated comparison as cmdbSource, recorded under "servicePack".
	 */
	void compareAttribute_servicePack(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasServicePack() == true) {
				Object o = ((Template)this.getOriginalObject()).getServicePack();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasServicePack() == true) {
				Object o = ((Template)obj.getOriginalObject()).getServicePack();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("servicePack", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = servicePack");
					results.addNestedResults("servicePack", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated comparison as cmdbSource, recorded under "versionString".
	 */
	void compareAttribute_versionString(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasVersionString() == true) {
				Object o = ((Template)this.getOriginalObject()).getVersionString();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasVersionString() == true) {
				Object o = ((Template)obj.getOriginalObject()).getVersionString();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("versionString", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = versionString");
					results.addNestedResults("versionString", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

	/**
	 * Same has-flag gated comparison as cmdbSource. The result key "CICategory" keeps the
	 * attribute's leading capitals.
	 */
	void compareAttribute_CICategory(TemplateCompare obj, ObjectCompareResults results, boolean compareDynamicInfo, boolean deepScan, TwoDimensionalMap objectsAlreadyCompared) {
		try {
			Object left = null;
			Object right = null;
			if (((Template)this.getOriginalObject()).hasCICategory() == true) {
				Object o = ((Template)this.getOriginalObject()).getCICategory();
				left = o;
				logger.debug("left=" + left);
			}
			if (((Template)obj.getOriginalObject()).hasCICategory() == true) {
				Object o = ((Template)obj.getOriginalObject()).getCICategory();
				right = o;
				logger.debug("right=" + right);
			}
			if (left == null || right == null) {
				if (left != right) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
			else {
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults((Object)left, (Object)right));
					return;
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			return;
		}
	}

}

package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for MsCluster objects; adds the internalNetwork attribute comparison to the
 * logical-group comparison it inherits.
 */
public class MsClusterCompare extends SLogicalGroupCompare {
	private static Logger logger = LogFactory.getLogger(MsClusterCompare.class);

	/**
	 * Compares this cluster's internalNetwork with obj's and records any difference under the key
	 * "internalNetwork" in results. Exceptions are logged, not thrown, so a failure leaves results
	 * with whatever was added before it.
	 */
	void compareAttribute_internalNetwork(MsClusterCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			// hasInternalNetwork gates the getter, so an unset attribute is treated as null on
			// that side.
			if (((MsCluster)getOriginalObject()).hasInternalNetwork()) {
				left = ((MsCluster)getOriginalObject()).getInternalNetwork();
				logger.debug("left=" + left);
			}
			if (((MsCluster)obj.getOriginalObject()).hasInternalNetwork()) {
				right = ((MsCluster)obj.getOriginalObject()).getInternalNetwork();
				logger.debug("right=" + right);
			}

			// A value present on only one side is recorded as a whole-object difference without
			// any deeper comparison.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetwork");
				results.addNestedResults("internalNetwork", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetwork");
				results.addNestedResults("internalNetwork", new ObjectCompareResults(left, null));
			} else if (((left != null) || (right != null))
					&&  ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
				
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The map is read only for its first key, which is the compare case (1 to 6 in the
				// switch below). Its value names the ICompare class used for both sides, with
				// IpNetwork passed as the base type.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpNetwork");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both sides use the same comparator class so that compareObject looks at the same
				// attribute set on each.
				ICompare compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight =  (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute internalNetwork");
				
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// An empty result can still hide a difference when the two sides have different
				// model types, because a comparator for a shared type never looks at subtype-only
				// attributes. The switch checks those attributes.
				if (! r.isEmpty()) {
					results.addNestedResults("internalNetwork", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Left is the supertype. Any non-null attribute that exists only on the right
					// subtype counts as a difference, and it is reported together with the
					// class-name mismatch.
					case 2:
						{
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("internalNetwork", r);
								break;
							}
							// for super class type on the left side
							// traverse from the right subclass level up till the
							// root level
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());

							// traverse
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the left type itself without finding any such
									// attribute means the values match while the types differ.
									// This is logged, and nothing is added.
									if (supers[i].getName().equals(rootCls.getName()) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									// sClass is updated on every pass, so the next round of the
									// while loop resumes from the last interface tried.
									sClass = supers[i];
									if (! rootCls.isAssignableFrom(sClass)) {
										// The loop stops only after the last interface has been
										// tried and none is assignable, which keeps it from
										// looping forever.
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("internalNetwork", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						}
					// Same as case 2 with the sides swapped: right is the supertype, and the left
					// subtype's extra attributes are checked.
					case 3:
						{
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("internalNetwork", r);
								break;
							}
							// for super class type on the right side
							// traverse from the left subclass level up till the
							// root level
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());

							// traverse
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()) ) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (! rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									} else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("internalNetwork", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						}
					// Siblings share no subtype path. Any non-null attribute from either concrete
					// type's comparator marks a difference. Left is checked first, and the first
					// hit ends the case.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("internalNetwork", r);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("internalNetwork", r);
							break;
						}
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					// Case 5 is the null case. Null sides are already handled above, so reaching
					// it is only logged.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}

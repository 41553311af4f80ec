package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This compares two Rule objects one attribute at a time. Each compareAttribute_ method adds a
 * nested result under the attribute's name only when the two sides differ. Failures are logged and
 * never thrown, so one bad attribute does not stop the others.
 */
public class RuleCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(RuleCompare.class);
	
    /**
     * Presence is decided by the has-flag, not by the value. Present on one side only is recorded
     * with null on the missing side. Absent on both sides records nothing. Present on both records
     * an entry only if the long values differ.
     */
    void compareAttribute_oslcChangeRegistrationTime(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left =  ((Rule) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((Rule) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null, Long.valueOf(((Rule) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((Rule) getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else if (((Rule) getOriginalObject()).getOslcChangeRegistrationTime() != ((Rule) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((Rule) getOriginalObject()).getOslcChangeRegistrationTime()), Long
									.valueOf(((Rule) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * This follows the same rules as the change-registration time: the has-flag decides presence,
     * and the long values are compared only when both sides have one.
     */
    void compareAttribute_oslcRegistrationTime(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left =  ((Rule) getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((Rule) obj.getOriginalObject()).hasOslcRegistrationTime();
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
							Long.valueOf(((Rule) obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((Rule) getOriginalObject()).getOslcRegistrationTime()), null));
				} else if (((Rule) getOriginalObject()).getOslcRegistrationTime() != ((Rule) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((Rule) getOriginalObject()).getOslcRegistrationTime()),
									Long.valueOf(((Rule) obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_serviceInstances(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // The start time is taken before the arrays are read, so the logged time covers the whole
        // array comparison.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray= null;
        try {
			if (((Rule) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((Rule) getOriginalObject()).getServiceInstances();
			}
			if (((Rule) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((Rule) obj.getOriginalObject()).getServiceInstances();
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
			// array elements could be in any order
			// first, check same object
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and an empty array count the same, so a null versus empty pair records
			// no difference.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// if both arrays are null do nothing
			} else {
				// Every right element is reported as right-only. Each is wrapped in a
				// ServiceInstanceCompare only to hand its original object to the result.
				if (leftArray == null || leftArray.length == 0) {
					// if left array is null && right array is not no then all right array items are
					// different
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (rightArray == null || rightArray.length == 0) {
					// if right array is null && left array is not no then all left array items are
					// different
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.net.acl.RuleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// both arrays are not null
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound = false;
					// Walk the left list from the end so that removing the current element never
					// shifts an index still to be visited. The inner loop always breaks right
					// after a removal, so its indices are never reused after the list shrinks.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An identical object on both sides is removed from both lists and
							// adds nothing to the results. Only unmatched or merely similar
							// elements produce entries.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// same object found.  shrink the list
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key of the returned map is used. That key is the
								// compare case that picks the branch in the switch below, and its
								// value names the compare class used for both sides.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// The compare class is loaded by name and built through its
								// no-argument constructor. A class that cannot be loaded or built
								// throws, and the outer catch then ends the whole array comparison
								// with a log entry.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A similar (not identical) pair is paired up and consumed even
								// when fields differ. The differences go in as a match result
								// rather than as left-only and right-only entries.
								if (compareLeft.similarObject(compareRight)) {
									
									logger.debug("****** calling compareObject for attribute serviceInstances");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A non-empty field diff is recorded directly. Only when the
									// shared fields are equal do the class-type checks below
									// decide whether the pair still counts as different.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										boolean diff = false;
										String leftCompareClassName = null, rightCompareClassName = null;
										// The switch is reached only when the common-type
										// comparison found no difference. Each case decides
										// whether the two elements' actual classes make them
										// differ.
										switch(compareCase.intValue()) {
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6: 
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
													"; right:" + rightActualClass.getName() + ")");
												break;
											case 1: 
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												// do nothing
												break;
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												// get the compare class of the left actual class
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												// If the left object's own class has any non-null
												// attribute, the pair is reported as a class-type
												// difference, using the left and right interface
												// names. Otherwise the right sibling is checked the
												// same way.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);											
												}
												else {
													// check the other sibling's object attr
													// get the compare class of its actual class
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														// different
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);											
													}
													else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
													}
												}
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// leftClass is more generic class than the rightClass.
												// get the actual sub class
												// get the compare class of actual subclass
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												// When the right element is the more specific type,
												// any non-null attribute on its actual class means
												// the two differ by type.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// different
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);											
												}
												else {
													// check the super class
													Class sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													// Climb the right class's interfaces toward the left
													// class. At each level that is still assignable to
													// the left type, that level's compare class checks
													// the right object for non-null attributes. The loop
													// ends on the first difference, or when no interface
													// at a level is assignable.
													while (ctd){
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++){
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															if (supers[i].getName().equals("rootClass.getName()")) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
																	"; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															else {
																sClass = supers[i];
																// Only interfaces that are subtypes of the left
																// element's type are checked. Unrelated interfaces
																// are skipped until the last one at this level.
																if (rootCls.isAssignableFrom(sClass)) {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																else {
																	if (i==(supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;
																		continue;
																	}
																}
															}
															// The type difference is recorded at most once per
															// pair, because recording it also stops both loops.
															if (diff) {
																// different
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);											
																ctd = false;
																break;
															}
														}
													}
												}
												break;
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// rightClass is more generic class than the leftClass.
												// get the actual sub class
												// get the compare class of actual subclass
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												// This mirrors the left-is-super case, with the left
												// element as the more specific type whose extra
												// attributes are checked.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// different
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);											
												}
												else {
													// check the super class
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													// Climb the left class's interfaces toward the right
													// class's type, stopping on the first difference or
													// on a level with no assignable interface.
													while (ctd){
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++){
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															if (supers[i].getName().equals("rootClass.getName()")) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
																	"; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															else {
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass)) {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)left);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																else {
																	if (i==(supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;
																		continue;
																	}
																}
															}
															if (diff) {
																// different
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);											
																ctd = false;
																break;
															}
														}	
													}
												}
												break;
										}
									}
									// The pair leaves both lists whatever the switch decided, so
									// each element is paired at most once.
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								} 
							}
						}
						// A left element with neither an identical nor a similar partner is
						// reported as present only on the left.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever remains in the right list after every left element was tried had no
					// partner, so it is reported as present only on the right.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The attribute is added to the results only if at least one element-level difference was
        // recorded.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }
    /**
     * Presence comes from hasXA. The values are compared with != only when both sides have the
     * attribute, and absent on both records nothing.
     */
    void compareAttribute_XA(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left =  ((Rule) getOriginalObject()).hasXA();
            boolean right = ((Rule) obj.getOriginalObject()).hasXA();
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Rule) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((Rule) getOriginalObject()).getXA(), null));
				} else if (((Rule) getOriginalObject()).getXA() != ((Rule) obj.getOriginalObject()).getXA()) {
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((Rule) getOriginalObject()).getXA(), ((Rule) obj.getOriginalObject()).getXA()));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * This uses the same presence and comparison rules as XA, applied to XD.
     */
    void compareAttribute_XD(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left =  ((Rule) getOriginalObject()).hasXD();
            boolean right = ((Rule) obj.getOriginalObject()).hasXD();
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Rule) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((Rule) getOriginalObject()).getXD(), null));
				} else if (((Rule) getOriginalObject()).getXD() != ((Rule) obj.getOriginalObject()).getXD()) {
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((Rule) getOriginalObject()).getXD(), ((Rule) obj.getOriginalObject()).getXD()));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * A value counts only if its has-flag is set. Apart from that, a null value is treated as
     * absent. Two present values are compared with equals, so the left value must not be null at
     * that point, which the checks above ensure.
     */
    void compareAttribute_addressScope(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null, right = null;
            if (((Rule) getOriginalObject()).hasAddressScope()) {
                left = ((Rule) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
			if (((Rule) obj.getOriginalObject()).hasAddressScope()) {
				right = ((Rule) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			// If both sides are null, no entry is recorded.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * The int values are boxed only to be stored. The comparison itself is on the primitive
     * values, and only when both sides have the attribute.
     */
    void compareAttribute_adminState(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left =  ((Rule) getOriginalObject()).hasAdminState();
            boolean right = ((Rule) obj.getOriginalObject()).hasAdminState();
            if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, Integer.valueOf(((Rule) obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(Integer.valueOf(((Rule) getOriginalObject()).getAdminState()), null));
				} else if (((Rule) getOriginalObject()).getAdminState() != ((Rule) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = adminState");
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(Integer.valueOf(((Rule) getOriginalObject()).getAdminState()),
									Integer.valueOf(((Rule) obj.getOriginalObject()).getAdminState())));
				}
			}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}

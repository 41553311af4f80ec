package com.seldelor.comparison.topology.app.sms;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SMSAdvertizementsCompare extends ICompare {
	
	private static Logger logger = LogFactory.getLogger(SMSAdvertizementsCompare.class);

	    /**
	     * Compares the SMSHierarchy of this object (left) with the one held by obj (right) and
	     * adds any difference to results under the key "SMSHierarchy". Any exception is only
	     * logged, so a failure part way through leaves results without an SMSHierarchy entry
	     * rather than stopping the caller.
	     */
	    void compareAttribute_SMSHierarchy(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // A value counts as present only when hasSMSHierarchy() is true; otherwise that side
            // stays null, and both sides null falls through every branch and adds nothing.
            if (((SMSAdvertizements) getOriginalObject()).hasSMSHierarchy()) {
                left = ((SMSAdvertizements) getOriginalObject()).getSMSHierarchy();
                logger.debug("left=" + left);
            }
            if (((SMSAdvertizements) obj.getOriginalObject()).hasSMSHierarchy()) {
                right = ((SMSAdvertizements) obj.getOriginalObject()).getSMSHierarchy();
                logger.debug("right=" + right);
            }
            // compare single-valued nested attribute
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSHierarchy");
                results.addNestedResults("SMSHierarchy", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSHierarchy");
                results.addNestedResults("SMSHierarchy", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The comparator choice depends on how the two runtime interfaces relate to each
                // other, with SMSHierarchy as the declared type of the attribute.
                Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSHierarchy");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key of the returned map is read, so the map is expected to hold
                // exactly one case-to-class entry. An empty map makes next() throw, which the
                // outer catch only logs.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both sides get a comparator of the same class, so the attribute compare runs at
                // the shared level picked above.
                ICompare compareLeft  = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight  = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute SMSHierarchy");
                // An empty r means the attributes match at that shared level. The switch below
                // then decides whether a difference in runtime class alone should be reported.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("SMSHierarchy", r);
                } else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// compare object class type based on the case value
					switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Right is the more specific type, so its own comparator is used to
							// ask whether it sets any attribute that the shared-level compare
							// could not see.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// The class-type difference is attached to the otherwise empty r,
								// so an entry under SMSHierarchy always carries its reason.
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
							} else {
								// left could be superClass of right.  check right up all level of its superClasses until one level of superClass is leftClass
								// ***********************************************************************************
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());  // we need to get superClass of rightClass only up to the level of leftClass
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());								
										// Reaching the left type directly means no intermediate
										// level showed a difference, so equal values with
										// different types are only logged.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false; 
											break;
										} else {
											sClass = supers[i];
											// Only a superinterface that extends the left type is
											// on the path toward it. The loop stops with a warning
											// when none of the direct superinterfaces qualifies.
											if (!rootCls.isAssignableFrom(sClass)) {	
												if (i==(supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {								
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// The first level that has a non-null attribute
											// records the type difference and ends both loops.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSHierarchy", r);
												ctd = false;
												break;
											}
										}
									} 
								};		
								// ***********************************************************************************
								
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// This is the mirror of case 2: left is the more specific type, so its
							// own comparator checks for extra attributes.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
							} else {
								// right could be superClass of left.  check left up all level of its superClasses until one level of superClass is rightClass
								// ***********************************************************************************
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());  // we need to get superClass of leftClass only up to the level of rightClass
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());								
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false; 
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {	
												if (i==(supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {								
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSHierarchy", r);
												ctd = false;
												break;
											}
										}
									} 
								};		
								// ***********************************************************************************
								
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Siblings share only a common super type. Each side is checked with
							// its own comparator, left first, and the type difference is recorded
							// if either side sets a subclass attribute.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft  = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMSHierarchy", r);
								} else {
									// When neither side sets an extra attribute, the sibling types
									// are only logged and nothing is added to results.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							// Case 5 should not occur here, because both null-side combinations
							// are handled before the comparator lookup.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					}
                }

            } 
        } catch (Exception e) {
           logger.error(e.toString(), e);
        }
        return;
    } 
    
	    /**
	     * Compares the SMSPackage of this object (left) with the one held by obj (right) in the
	     * same way as compareAttribute_SMSHierarchy, recording differences under "SMSPackage". Any
	     * exception is only logged.
	     */
	    void compareAttribute_SMSPackage(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // As with SMSHierarchy, hasSMSPackage() decides whether a side counts as present, and
            // both sides absent adds nothing.
            if (((SMSAdvertizements) getOriginalObject()).hasSMSPackage()) {
                left = ((SMSAdvertizements) getOriginalObject()).getSMSPackage();
                logger.debug("left=" + left);
            }
            if (((SMSAdvertizements) obj.getOriginalObject()).hasSMSPackage()) {
                right = ((SMSAdvertizements) obj.getOriginalObject()).getSMSPackage();
                logger.debug("right=" + right);
            }
            // compare single-valued nested attribute
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSPackage");
                results.addNestedResults("SMSPackage", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = SMSPackage");
                results.addNestedResults("SMSPackage", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // SMSPackage is the declared type used to pick the comparator and the compare
                // case.
                Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSPackage");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // The map must hold one entry. If it is empty, next() throws and the error is only
                // logged, so nothing is added for SMSPackage.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft  = (ICompare) (Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight  = (ICompare) (Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute SMSPackage");
                // An empty r means the values match at the shared level, and only a difference in
                // runtime class can still be reported.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("SMSPackage", r);
                } else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// compare object class type based on the case value
					switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Right is the subtype, so its own comparator looks for attributes
							// beyond the shared level.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
							} else {
								// left could be superClass of right.  check right up all level of its superClasses until one level of superClass is leftClass
								// ***********************************************************************************
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());  // we need to get superClass of rightClass only up to the level of leftClass
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());								
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false; 
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {	
												if (i==(supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {								
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSPackage", r);
												ctd = false;
												break;
											}
										}
									} 
								};		
								// ***********************************************************************************
								
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Left is the subtype, so its own comparator looks for attributes
							// beyond the shared level.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
							} else {
								// right could be superClass of left.  check left up all level of its superClasses until one level of superClass is rightClass
								// ***********************************************************************************
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());  // we need to get superClass of leftClass only up to the level of rightClass
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());								
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false; 
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {	
												if (i==(supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {								
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSPackage", r);
												ctd = false;
												break;
											}
										}
									} 
								};		
								// ***********************************************************************************
								
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling types are checked one side at a time, left first. A type
							// difference is recorded as soon as one side sets a subclass
							// attribute.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft  = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight  = (ICompare) (Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMSPackage", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					}
                }

            } 
        } catch (Exception e) {
           logger.error(e.toString(), e);
        }
        return;
    } 
    
}

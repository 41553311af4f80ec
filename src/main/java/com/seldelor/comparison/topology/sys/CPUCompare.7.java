package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two CPU model objects attribute by attribute and records each difference under the
 * attribute's name in an ObjectCompareResults.
 */
public class CPUCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(CPUCompare.class);

    /**
     * Compares the orgEntity reference of this CPU with that of obj. A difference is added to
     * results under "orgEntity". Any exception is logged, and the method returns with whatever was
     * already added.
     */
    void compareAttribute_orgEntity(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // Each side stays null when its CPU has no orgEntity set, so "unset" and "null" are
            // treated the same.
            Object left = null, right = null;
            Integer compareCase = null;
            if (((CPU) getOriginalObject()).hasOrgEntity()) {
                left = ((CPU) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((CPU) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((CPU) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // When only one side has a value, it is recorded against null without a deeper
            // compare.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ((left != null) || (right != null)) {

                // Nothing is recorded when both sides are the same object. The deeper compare
                // below runs only when they are not.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                    // check the object class type first since there is an object value
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // Get Compare Class Name info
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is read, so the map is expected to hold exactly one
                    // entry: a case code mapped to the compare class name to use.
                    compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // call the compareObject() with new class compareObject
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug(
                            "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty result means the attribute values differ, and it is stored as
                    // is. An empty result means the values match, but the two sides may still be
                    // declared as different types.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        // The same object is pointed to, however, the class type can be
                        // different, need to check if there is any other non-GUID related
                        // attributes being set
                        boolean diff = false;
                        String leftCompareClassName = null, rightCompareClassName = null;
                        // Case codes come from CompareUtil.getCompareClassInfo. The meaning of
                        // each one is given by the comment on its case label.
                        switch (compareCase.intValue()) {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                // if subclass has any other diff - it would have been caught above
                                break;

                            case 2: // left is super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // check right object has any non-GUID value set
                                rightCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                // Right is the more specific type. If it carries any non-null
                                // attribute, the two sides really differ. This is recorded
                                // together with both class names.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                            leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // walk the super interfaces of the right object's class one by one.
                                    //	If one is assignable to the root class, check the right object's
                                    //	other attrs at that level.
                                    //	If none is assignable, stop compare.
                                    boolean ctd = true;
                                    // The walk starts at the right object's own interface. sClass
                                    // is moved to each super interface in turn, so the next pass
                                    // of the while loop reads the interfaces of the last one
                                    // visited.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    while (ctd) {
                                        Class supers[] = sClass.getInterfaces();

                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            // if rootClass, unexpected compare case
                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName() + "; right:"
                                                        + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            // Only levels that are still assignable to the left
                                            // (root) type are checked. Their compare class is
                                            // rebuilt for the right object at that level.
                                            if (rootCls.isAssignableFrom(sClass)) { // check other attrs at this level
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                        .newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            } else {
                                                // not assignable to the root: go on unless this is
                                                // the right most super interface
                                                if (!((i == supers.length - 1))) {
                                                    continue;
                                                } else {
                                                    logger.warning(
                                                            "UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName());
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                            // The walk stops at the first level that shows a
                                            // non-null attribute, and the class-type difference is
                                            // added only once.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    } // end of while
                                }
                                break;

                            case 3: // right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // check left object has any non-GUID value set
                                leftCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);

                                // Mirror of case 2: here left is the more specific type, so its
                                // extra attributes decide whether the class-type difference is
                                // recorded.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                            leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // walk the super interfaces of the left object's class one by one.
                                    //	If one is assignable to the root class, check the other attrs.
                                    //	If none is assignable, stop compare.
                                    boolean ctd = true;
                                    // The walk starts at the left object's own interface and moves
                                    // upward toward the right (root) type.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    while (ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // if rootClass, unexpected compare case
                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                logger.warning(
                                                        "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName() + "; right:"
                                                        + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) { // check other attrs at this level
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                        .newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            } else {
                                                // not assignable to the root: go on unless this is
                                                // the right most super interface
                                                if (!((i == supers.length - 1))) {
                                                    continue;
                                                } else {
                                                    logger.warning(
                                                            "UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName());
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    } // end of while
                                }
                                break;

                            case 4: // sibling class type
                                // check each subclass attr
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // check left object has any non-GUID value set
                                leftCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                // Sibling types: the left side is checked first. The right side is
                                // checked only if the left has no non-null attribute. Either one
                                // having attributes records the class-type difference.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                            leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // check right object has any non-GUID value set
                                    rightCompareClassName = CompareUtil
                                            .getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                    } else {
                                        // unexpected compare case
                                        logger.warning(
                                                "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName()
                                                + ")");
                                    }
                                }
                                break;

                            // Null sides are handled by the branches above, so reaching this case
                            // only logs a warning.
                            case 5: // null object
                                logger.warning(
                                        "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            // Unsupported type relationships add nothing to results and only log a
                            // warning.
                            case 6: // not supported class type
                                logger.warning(
                                        "UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;

                            default:
                                break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Failures such as a missing compare class or a failed instantiation are logged here.
            // Results already added are kept.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares oslcChangeRegistrationTime. The has-flags separate an unset value from a set value
     * of 0. For example, left unset and right 0 is recorded as (null, 0).
     */
    void compareAttribute_oslcChangeRegistrationTime(CPUCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = false, right = false;
            left = ((CPU) getOriginalObject()).hasOslcChangeRegistrationTime();
            right = ((CPU) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            // When neither side is set, nothing is recorded.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(null, Long.valueOf(((CPU) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                } else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((CPU) getOriginalObject()).getOslcChangeRegistrationTime()), null));
                } else if ((((CPU) getOriginalObject()).getOslcChangeRegistrationTime() != ((CPU) obj
                        .getOriginalObject()).getOslcChangeRegistrationTime())) {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = oslcChangeRegistrationTime");

                    // Both values are boxed as Long so they can be stored next to the null entries
                    // used for one-sided differences.
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((CPU) getOriginalObject()).getOslcChangeRegistrationTime()),
                                    Long.valueOf(((CPU) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }

        } catch (Exception e) {
            // Any exception is logged. Results added before it are kept.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares oslcRegistrationTime using the same rules as oslcChangeRegistrationTime: one-sided
     * values are recorded against null, and both-set values are recorded only when they differ.
     */
    void compareAttribute_oslcRegistrationTime(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = false, right = false;
            left = ((CPU) getOriginalObject()).hasOslcRegistrationTime();
            right = ((CPU) obj.getOriginalObject()).hasOslcRegistrationTime();
            // When neither side is set, nothing is recorded.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(null, Long.valueOf(((CPU) obj.getOriginalObject()).getOslcRegistrationTime())));
                } else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((CPU) getOriginalObject()).getOslcRegistrationTime()), null));
                } else if ((((CPU) getOriginalObject()).getOslcRegistrationTime() != ((CPU) obj
                        .getOriginalObject()).getOslcRegistrationTime())) {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = oslcRegistrationTime");

                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((CPU) getOriginalObject()).getOslcRegistrationTime()),
                                    Long.valueOf(((CPU) obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }

        } catch (Exception e) {
            // Any exception is logged. Results added before it are kept.
            logger.error(e.toString(), e);
        }
    }

}

package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares PowerConnection objects; this file adds the array comparison of the containingEquipment
 * attribute on top of PhysicalEquipmentCompare.
 */
public class PowerConnectionCompare extends PhysicalEquipmentCompare {
    private static Logger logger = LogFactory.getLogger(PowerConnectionCompare.class);

    /**
     * Pairs each left containing-equipment element with at most one right element. Matched pairs
     * that differ go to the match results, unpaired left elements go to the left results, and
     * unpaired right elements go to the right results. The nested result is attached to results
     * only when something differed. Any exception is logged and swallowed, so a failure part way
     * through leaves whatever was already gathered in arrayCmp.
     */
    void compareAttribute_containingEquipment(
        PowerConnectionCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {

        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();  // match, left, and right results set

        Object[] leftArray = null;
        Object[] rightArray = null;

        // populate arrays
        try {
            // The getter is read only when the has-check passes, so an unset attribute stays null
            // here and counts the same as an empty array below.
            if (((PowerConnection) getOriginalObject()).hasContainingEquipment())
                leftArray = ((PowerConnection) getOriginalObject()).getContainingEquipment();
            if (((PowerConnection) obj.getOriginalObject()).hasContainingEquipment())
                rightArray = ((PowerConnection) obj.getOriginalObject()).getContainingEquipment();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // lists must be non-empty (at least one)
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays are treated alike. When both sides are empty nothing is
            // recorded and arrayCmp stays empty.
            if ((leftArray != null && leftArray.length != 0) ||
                (rightArray != null && rightArray.length != 0)) {

                // Only the left side has elements, so every left element is reported as missing on
                // the right, with no per-element comparison.
                if ((leftArray != null && leftArray.length != 0) &&
                    !(rightArray != null && rightArray.length != 0)) {
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new PhysicalEquipmentCompare((PhysicalEquipment) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - " + "Diff = containingEquipment" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    // This is the mirror case: only the right side has elements, so every one is
                    // reported as missing on the left.
                    if (!(leftArray != null && leftArray.length != 0) &&
                        (rightArray != null && rightArray.length != 0)) {
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            compareRight = new PhysicalEquipmentCompare((PhysicalEquipment) rightArray[ri]);
                            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - " + "Diff = containingEquipment" + ", left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    } else {
                        // both are not null
                        logger.debug("containingEquipment(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare)" +
                            "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                        // These are working copies. Matched elements are removed from them, so
                        // whatever is left afterwards is the unmatched remainder on each side.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
                        // The loop walks backwards so that removing the current left element does
                        // not shift the indices still to be visited. Each left element is removed
                        // at most once, and the outer loop never revisits an index.
                        for (int li = leftList.size() - 1; li >= 0; li--) {
                            boolean matchFound = false;
                            Object left = leftList.get(li);
                            Class left_actualClass = InterfaceIntrospector.getModelObjectInterface(left);
                            // The inner loop also walks backwards, and it stops at the first
                            // pairing. A right element removed here can no longer pair with a
                            // later left element.
                            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                                Object right = rightList.get(ri);
                                // first do a check against same object guid
                                if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                    // Equality of the object identity (guid) check is enough to
                                    // count as a match. No attribute diff is recorded for such a
                                    // pair.
                                    leftList.remove(left);  // remove from NestedResultsLeft
                                    rightList.remove(right);  // remove from NestedResultsRight
                                    matchFound = true;
                                    break;  // break inner loop
                                }
                                logger.trace("(containingEquipment" + "same object NOT found.");
                                Class right_actualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                String rootLevelType = "com.seldelor.platform.model.topology.phys.PhysicalEquipment";
                                // The map is expected to hold exactly one entry, keyed by the
                                // compare case (1 same class, 2 left is super, 3 right is super, 4
                                // siblings, 5 null, 6 unsupported). Only the first key is read. An
                                // empty map throws here, and the outer catch then abandons the
                                // whole comparison.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(left_actualClass, right_actualClass, rootLevelType);
                                // should only be one info
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                // The compare class is chosen from both runtime types relative to
                                // the PhysicalEquipment root, and both sides are wrapped in the
                                // same compare class. This makes the two sides compare attribute
                                // by attribute at a common level.
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                // now do call/recursively compare anyway and see...
                                logger.debug("(containingEquipment " + "leftGuid=" + compareLeft.toString() +
                                    "; rightGuid=" + compareRight.toString());
                                // Pairs that are not similar are skipped and stay in both lists,
                                // so the same left element can later be tried against the
                                // remaining right elements.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute containingEquipment");
                                    ObjectCompareResults r =
                                        compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    // A non-empty result means the attributes differ at the common
                                    // compare level, and it is recorded as a match diff. An empty
                                    // result still needs a class-type check, because the same
                                    // values can sit in different subtypes.
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        // diff includes:
                                        // normal:  object class type (impl class) same
                                        // special (UNEXPECTED):
                                        // - left is super and right is different subclass (no matter how many levels)
                                        // - right is super and left is different subclass (no matter how many levels)
                                        // - left and right are sister subclasses
                                        // - not supported class type relns
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // In the branches below, the runtime class names are added
                                        // as the "Object Class Type" nested result only when some
                                        // subtype-only attribute is set. Otherwise the pair is
                                        // treated as equal, or only a warning is logged.
                                        switch (compareCase) {
                                            case 1: // same class type
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;

                                            // For sibling types the left subtype's attributes are
                                            // checked first. The right subtype is examined only
                                            // when the left one has nothing set.
                                            case 4: // sibling class type
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(left_actualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // add the object's actual instance type as a special nested results
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                            right_actualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(right_actualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                    if (diff) {
                                                        // add the object's actual instance type as a special nested results
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(left_actualClass.getName(),
                                                                right_actualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                            "with sibling object class type (left: " +
                                                            left_actualClass.getName() + "; right:" +
                                                            right_actualClass.getName() + ")");
                                                    }
                                                }
                                                break;

                                            // First the right object is checked at its own most
                                            // specific compare class. If nothing is set there, the
                                            // walk climbs its interfaces toward the left (super)
                                            // type, checking each intermediate level that is still
                                            // assignable to that root.
                                            case 2: // left is super class type
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(right_actualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                            right_actualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    Class sClass = right_actualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(left_actualClass.getName());
                                                    boolean ctd = true;
                                                    // The loop ends when the root interface is reached,
                                                    // when no interface of the current level leads
                                                    // toward the root, or when a diff is found. sClass
                                                    // is reassigned inside the for loop, so the next
                                                    // while pass climbs from the last interface visited.
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                                    "with different object class type (left: " +
                                                                    left_actualClass.getName() + "; right:" +
                                                                    right_actualClass.getName() + ")");
                                                                ctd = false;
                                                                break;  // break out from for (potentially with more elements) loop
                                                            } else {
                                                                sClass = supers[i];
                                                                // A non-assignable interface is skipped unless it is
                                                                // the last one. In that case no path to the root
                                                                // exists at this level and the walk stops.
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is " +
                                                                            "assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                        break;  // break out from for loop
                                                                    }
                                                                } else {
                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject) right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                                            right_actualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;  // break out from for loop
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;

                                            // This mirrors case 2 with the sides swapped: the left
                                            // object is the subtype, and its interfaces are
                                            // climbed toward the right (super) type.
                                            case 3: // right is super class type
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(left_actualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                            right_actualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    Class sClass = left_actualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(right_actualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                                    "with different object class type (left: " +
                                                                    left_actualClass.getName() + "; right:" +
                                                                    right_actualClass.getName() + ")");
                                                                ctd = false;
                                                                break;  // break out from for (potentially with more elements) loop
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is " +
                                                                            "assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                        break;  // break out from for loop
                                                                    }
                                                                } else {
                                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                                        supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(left_actualClass.getName(),
                                                                            right_actualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;  // break out from for loop
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 6: // not supported class type relns
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                                    "(left: " + left_actualClass.getName() + "; right:" + right_actualClass.getName() + ")");
                                                break;
                                            // compareClassInfo is built from non-null elements, so
                                            // this case is not expected here. It is only logged.
                                            case 5: // null case
                                                // NULL case has be handled previously
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled " +
                                                    "previously.  need to check the null handling code.");
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    // regardless
                                    logger.debug("(containingEquipment" + "similar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);  // remove from NestedResultsLeft
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);  // remove from NestedResultsRight
                                    matchFound = true;
                                    break;  // break inner loop
                                }
                            }
                            // No right element was the same object or similar, so this left
                            // element is reported as missing on the right.
                            if (!matchFound) {
                                compareLeft = new PhysicalEquipmentCompare((PhysicalEquipment) left);
                                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - " + "Diff = containingEquipment" + ", right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        }

                        // at this point, we could have leftover list elements from either side, if not a match, then it's a difference.
                        logger.debug("(containingEquipment" + ") " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                        // Any right elements still in the list were never paired with a left
                        // element, so they are reported as missing on the left.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            compareRight = new PhysicalEquipmentCompare((PhysicalEquipment) rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - " + "Diff = containingEquipment" + ", left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }

                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // An empty arrayCmp means no differences, and the attribute is then left out of results
        // entirely.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("containingEquipment", arrayCmp);

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for "
            + "containingEquipment(com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare)" +
            " exec time: "
            + (endtime - starttime));
    }

}

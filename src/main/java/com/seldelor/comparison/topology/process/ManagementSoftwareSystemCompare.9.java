package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ManagementSoftwareSystem model objects attribute by attribute, one method per
 * attribute, adding an entry under the attribute name to the shared results only where the two
 * sides differ.
 */
public class ManagementSoftwareSystemCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(ManagementSoftwareSystemCompare.class);

    /**
     * Pairs the service instances of this object (left) with those of obj (right). Matched pairs
     * whose attributes differ are reported as nested match results, unpaired left entries as
     * "right missing", and unpaired right entries as "left missing". A side whose array is null or
     * empty counts as having no entries.
     */
    void compareAttribute_serviceInstances(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();

        //array comparison
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // A failure while reading either array is only logged. That side's array then stays null
        // and is handled as empty, so every entry on the other side is reported as missing.
        try {
            if (((ManagementSoftwareSystem)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((ManagementSoftwareSystem)getOriginalObject()).getServiceInstances();
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // This branch runs only when exactly one side has entries. When both sides are empty,
            // nothing is recorded and arrayCmp stays empty.
            if ( ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
                    &&  ((leftArray == null || leftArray.length == 0) || (rightArray == null || rightArray.length == 0)) ) {
                 if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) {
                    for (int li=0; li < leftArray.length; li++) {
                        compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                 } else if ( (rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0) ) {
                    for (int ri=0; ri < rightArray.length; ri++) {
                        compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                 }
            } else if ( (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) ) {
                // both sides have entries: do best match.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The pairing works on lists so that paired entries can be removed and only the
                // leftovers are reported afterwards.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // The loop walks from the end. Removing the current left entry therefore never
                // shifts an index still to be visited, and each right pass breaks right after its
                // removal.
                for(int li=leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for(int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Both sides denote the same object, so the pair is consumed with no diff
                        // recorded at all.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(serviceInstances" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Only the first key of the returned map is used. The key is the
                            // compare case and its value is the compare class name. If the map
                            // were empty, iter.next() would throw, and the catch below would
                            // abandon the rest of the pairing. Entries already added to arrayCmp
                            // would be kept.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            java.util.Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // The compare class is created by name, so it must be loadable and
                            // instantiable with no arguments. Both sides get a fresh instance of
                            // the same class so that they are compared through one common
                            // attribute set.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Only a similar pair gets the attribute-by-attribute comparison. Any
                            // pair that reaches this block is removed from both lists further
                            // down, whatever the outcome of the comparison or of the case
                            // handling.
                            if (compareLeft.similarObject(compareRight)) {
                                // found similar object.  run attr by attr comparison.
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A non-empty result means the shared attributes differ, so it is
                                // recorded as is and the class-type checks are skipped.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // there is no diffs among the attr in the same class type.  need to check
                                    // if the extended classes have some attr set.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // The compare case describes how the two actual model
                                    // interfaces relate, as the debug text in each case states.
                                    // Each case decides whether attributes outside the shared type
                                    // make the pair differ.
                                    switch (compareCase.intValue()) {
                                        // With the same type on both sides, an empty result means
                                        // no difference, and nothing is recorded.
                                        case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The right side is the more specific type. If its own
                                        // compare class finds any non-null attribute, the pair is
                                        // reported with an extra "Object Class Type" entry holding
                                        // both class names.
                                        case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // based on actual right class type, what compare class name should
                                            // we use?
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                // found non-null attr in the right object
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // go up the right class hierachies - but only to the same level as the
                                                // left class hierachies.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // The loop ends only when ctd is cleared: on a
                                                // recorded diff, on the name test above, or when the
                                                // last interface of the current level is not
                                                // assignable to the root type.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            // sClass moves to the interface just inspected, so
                                                            // the next pass of the while loop looks at that
                                                            // interface's own super-interfaces.
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                                // found non-null attr in the right object
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // This mirrors case 2 with the sides swapped. Here the
                                        // left side is the more specific type and is checked for
                                        // non-null attributes first.
                                        case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                // found non-null attr in the left object
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // go up the left class hierachies - but only to the same level as the
                                                // right class hierachies.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        }
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                                // found non-null attr in the left object
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // For sibling types, the left side is checked first and
                                        // the right side only if the left side has no non-null
                                        // attribute. A diff from either side is recorded once,
                                        // with the "Object Class Type" entry. If neither side has
                                        // one, only a warning is logged and the pair still counts
                                        // as matched.
                                        case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                // found non-null attr in the left object
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // found non-null attr in the right object
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        // Cases 5 and 6 only log. The pair is still removed as
                                        // matched, so neither entry is reported as missing.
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

                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        } // end of else
                    } // end of right
                    // A left entry with no same or similar partner is reported as "right missing"
                    // and stays in leftList. Only rightList is used after this loop.
                    if (!matchFound) {
                        compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } // end of left

                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever remains in rightList was never paired with any left entry, so each one
                // is reported as "left missing".
                for(int ri=rightList.size() -1; ri >= 0; ri--) {
                    compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } // end of else
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The array result is attached only when it holds something, so an attribute without
        // differences leaves no entry in results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // The elapsed time is measured from entry to here and includes any reflective class
        // loading done during the pairing.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

        return;
    }

    /**
     * hasXA tells an unset value apart from a set one. A value on one side only is reported
     * against null. When both sides are set, the values are compared with !=, so the getter's
     * value is compared directly and not through equals.
     */
    void compareAttribute_XA(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // Any exception from the casts or getters is caught below and only logged, so XA then
            // simply adds no result.
            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasXA();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasXA();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null,((ManagementSoftwareSystem)obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getXA(), null));
                } else if (((ManagementSoftwareSystem)getOriginalObject()).getXA()
                    != ((ManagementSoftwareSystem)obj.getOriginalObject()).getXA()) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getXA(), ((ManagementSoftwareSystem)obj.getOriginalObject()).getXA()));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    /**
     * This follows the same rules as XA. An XD value present on one side only is reported against
     * null, and a value present on both sides is reported only when != finds them different.
     */
    void compareAttribute_XD(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasXD();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasXD();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null,((ManagementSoftwareSystem)obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getXD(), null));
                } else if (((ManagementSoftwareSystem)getOriginalObject()).getXD()
                    != ((ManagementSoftwareSystem)obj.getOriginalObject()).getXD()) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getXD(), ((ManagementSoftwareSystem)obj.getOriginalObject()).getXD()));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    /**
     * addressScope is read as an Object and compared with equals. Equal values therefore produce
     * no entry even when they are distinct instances.
     */
    void compareAttribute_addressScope(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // A side whose has-check fails stays null and is treated as missing. This is the same
            // as a side whose getter returns null.
            if (((ManagementSoftwareSystem)getOriginalObject()).hasAddressScope()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getAddressScope();
            logger.debug("left=" + left);
                                        }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasAddressScope()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getAddressScope();
            logger.debug("right=" + right);
                                        }

            // When neither side has a value, nothing is recorded. When only one side has a value,
            // it is reported against null without calling equals, so equals is never called on a
            // null left.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    /**
     * This follows the same presence-then-!= rules as XA. An adminState missing on one side is
     * reported against null, and differing values on both sides are reported as a pair.
     */
    void compareAttribute_adminState(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasAdminState();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasAdminState();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null,((ManagementSoftwareSystem)obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getAdminState(), null));
                } else if (((ManagementSoftwareSystem)getOriginalObject()).getAdminState()
                    != ((ManagementSoftwareSystem)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getAdminState(), ((ManagementSoftwareSystem)obj.getOriginalObject()).getAdminState()));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    /**
     * bidiFlag uses the same rules as XA. Presence is checked first, and the values are compared
     * with != only when both sides have one.
     */
    void compareAttribute_bidiFlag(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasBidiFlag();
            boolean right = ((ManagementSoftwareSystem)obj.getOriginalObject()).hasBidiFlag();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((ManagementSoftwareSystem)obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getBidiFlag(), null));
                } else if (((ManagementSoftwareSystem)getOriginalObject()).getBidiFlag()
                    != ((ManagementSoftwareSystem)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ManagementSoftwareSystem)getOriginalObject()).getBidiFlag(), ((ManagementSoftwareSystem)obj.getOriginalObject()).getBidiFlag()));
                    }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

}

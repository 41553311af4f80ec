package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two WebSphere SSL settings objects attribute by attribute and
 * records any differences in the supplied results.
 */
public class WebSphereSSLSettingsCompare extends ICompare {

    /**
     * One logger is shared by all instances of this class.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);

    /**
     * Pairs the serviceInstances arrays of this object and obj. Each left element is either
     * matched to one right element, compared with it, or reported as right missing; unpaired right
     * elements are reported as left missing.
     */
    void compareAttribute_serviceInstances(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the execution time logged at the end of the method.
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            // The has check comes before the getter, so an absent attribute leaves the array null.
            // A getter exception is logged, and that side is likewise treated as having no
            // elements.
            if (((WebSphereSSLSettings) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((WebSphereSSLSettings) this.getOriginalObject()).getServiceInstances();
            }
            if (((WebSphereSSLSettings) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((WebSphereSSLSettings) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }

        // Any exception during pairing is logged, and the method still adds whatever arrayCmp
        // already holds to the results.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Nothing is recorded when both sides are null or zero length. A null array and an
            // empty array are treated the same.
            if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
                // if left does not have value and right does, therefore all the object in rightArray is left missing
                if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new ServiceInstanceCompare(
                                (ServiceInstance) rightArray[ri]);
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if (((leftArray != null) && (leftArray.length != 0))
                        && ((rightArray == null) || (rightArray.length == 0))) {
                    // if left has value and right does not, therefore all the object in leftArray is right missing
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new ServiceInstanceCompare(
                                (ServiceInstance) leftArray[li]);
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = serviceInstances, right missing");
                        arrayCmp
                                .addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    // if neither is null nor zero length, compare
                    logger.debug("serviceInstances(" + "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare" + ")" + "leftArray lengh=" + leftArray.length
                            + "; rightArray length=" + rightArray.length);

                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Both lists are walked from the end because matched elements are removed
                    // while looping. Removing at or after the current index leaves the lower
                    // indices still to be visited where they were, so no left element is skipped.
                    for (int li = leftList.size() - 1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // The inner walk stops at the first right element that is either the same
                        // object or a similar one. That right element is then taken out, so it can
                        // pair with at most one left element.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);

                            // Identical objects count as no difference. Both are dropped from the
                            // lists and nothing is recorded for them, so they show up neither as a
                            // match nor as a missing entry.
                            matchFound = CompareUtil.isSameObject((ModelObject) left, (ModelObject) right);
                            if (matchFound) {
                                // element to ignore
                                leftList.remove(left);
                                rightList.remove(right);
                                break;
                            } else {
                                logger.trace("(" + "serviceInstances" + "same object NOT found.");

                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // Only the first key of the returned map is used. Its number picks
                                // the branch of the switch below, and its value names the compare
                                // class used for both sides.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                        rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // If the map were empty, next() would throw. The outer catch would
                                // then end the whole array comparison, keeping only what arrayCmp
                                // already holds.
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = (String) compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                // The compare classes are created by reflection, so each needs a
                                // public no-argument constructor. Any reflection failure is caught
                                // below and stops the rest of this attribute's comparison.
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                // handle similar object
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute serviceInstances");
                                    // A non-empty result means the two elements are the same
                                    // record with differing attribute values. It is stored as a
                                    // match that carries those differences.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
                                            refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r); // array
                                        // element
                                        // is a match
                                    } else {
                                        // TODO: handle differences in class
                                        // type - make sure that the not null
                                        // validation
                                        // takes into account the object class
                                        // compare cases
                                        switch (compareCase) {
                                            // Same class type with no attribute differences:
                                            // nothing is recorded, but the pair is still removed
                                            // from both lists below.
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                // treat as match because there
                                                // is no
                                                // data to compare
                                                break;
                                            case 2:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // if right object contain sub
                                                // class data, then, array record is considered
                                                // different. otherwise, array record is the same

                                                // determine if right object
                                                // has non null sub class attr
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass.getName());
                                                // The right element is re-wrapped with the compare
                                                // class of its own, more specific type. This lets
                                                // hasNotNullAttr see the attributes the left, super
                                                // type lacks.
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                // Subclass data on the right makes the pair differ
                                                // by class type. The type names are added to r, and
                                                // r is stored as a match.
                                                if (diff) {
                                                    // treat array comparison as
                                                    // no match
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); // treat array element as a match)
                                                } // else the object value is
                                                // the same without class type
                                                // difference
                                                else {
                                                    // continue check
                                                    // reset diff to default
                                                    diff = false;
                                                    // check to see if one of
                                                    // the super type is same as
                                                    // left
                                                    // type
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    // The right type's interfaces are walked upward,
                                                    // looking for one assignable to the left type that
                                                    // still carries non-null data.
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true; // continue
                                                    while (ctd) {
                                                        Class supers[] = sClass.getInterfaces(); // get the interfaces
                                                        // for that class

                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            // check to see if this is root
                                                            // class
                                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                                // print warning
                                                                // message for
                                                                // unexpected
                                                                // case
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                        + leftActualClass.getName() + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            // sClass takes each interface in turn. The next pass
                                                            // of the while loop therefore starts from the last
                                                            // interface visited on this level.
                                                            sClass = supers[i]; // hierarchical walking up of root class tree
                                                            // isAssignableFrom is true when this interface is
                                                            // the left type itself or a subtype of it. Only such
                                                            // interfaces are checked for extra non-null data.
                                                            if (rootCls.isAssignableFrom(sClass)) { // it is OK
                                                                rightCompareClassName = CompareUtil
                                                                        .getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                        .newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            } else { // print
                                                                // warning
                                                                // message when
                                                                // no interface
                                                                // is assignable
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning(
                                                                            "UNEXPECTED: no super class type is assignable from root leve: "
                                                                                    + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            // The first interface that shows non-null data ends
                                                            // both loops, so at most one class-type difference
                                                            // is recorded for the pair.
                                                            if (diff) {
                                                                ctd = false; // break out, not continue to walk up the
                                                                // tree

                                                                // treat array comparison as
                                                                // no match
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r); // treat array element as a
                                                                // match)
                                                                break;
                                                            } // else continue to
                                                            // process the interface
                                                        } // for
                                                        // ctd = true is designed to re-enter the loop through the
                                                        // objects interfaces,
                                                        // not super class type, in case the object has multiple
                                                        // interfaces
                                                    } // while
                                                }
                                                break;
                                            case 3:
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // if left object contain sub
                                                // class data, then, array record is considered
                                                // different. otherwise, array record is the same

                                                // determine if left object has
                                                // non null sub class attr
                                                leftCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(leftActualClass.getName());
                                                // Case 3 mirrors case 2 with the sides swapped. Here
                                                // the left element is the more specific type, so it
                                                // is the one checked for extra data.
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // treat array comparison as
                                                    // no match
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); // treat array element as a match)
                                                } // else the object value is
                                                // the same without class type
                                                // difference
                                                else {
                                                    // continue check
                                                    // reset diff to default
                                                    diff = false;
                                                    // check to see if one of
                                                    // the super type is same as
                                                    // right
                                                    // type
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    // The walk runs over the left type's interfaces,
                                                    // looking for ones assignable to the right, super
                                                    // type.
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true; // continue
                                                    while (ctd) {
                                                        Class supers[] = sClass.getInterfaces(); // get the interfaces
                                                        // for that class

                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            // check to see if this is root
                                                            // class
                                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                                // print warning
                                                                // message for
                                                                // unexpected
                                                                // case
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                        + leftActualClass.getName() + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i]; // hierarchical walking up of root class tree
                                                            if (rootCls.isAssignableFrom(sClass)) { // OK
                                                                rightCompareClassName = CompareUtil
                                                                        .getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                        .newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            } else { // print
                                                                // warning
                                                                // message when
                                                                // no interface
                                                                // is assignable
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning(
                                                                            "UNEXPECTED: no super class type is assignable from root leve: "
                                                                                    + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            if (diff) {
                                                                ctd = false; // break out, not continue walking up the tree

                                                                // treat array comparison as
                                                                // no match
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r); // treat array element as a
                                                                // match)
                                                                break;
                                                            } // else continue to
                                                            // process the interface
                                                        } // for
                                                        // ctd = true is designed to re-enter the loop through the
                                                        // objects interfaces,
                                                        // not super class type
                                                    } // while
                                                }
                                                break;
                                            case 4:
                                                // check to see if both object
                                                // has non-null subclass data
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // Sibling types: the left side's own data is checked
                                                // first. The right side is only checked when the
                                                // left has none, so at most one class-type
                                                // difference is recorded.
                                                leftCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    // treat array comparison as
                                                    // no match
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r); // treat array element as a match)
                                                } else {
                                                    rightCompareClassName = CompareUtil
                                                            .getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        // treat array comparison
                                                        // as
                                                        // no match
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r); // treat array element as a
                                                        // match)
                                                    } else {
                                                        // print warning
                                                        // message for the
                                                        // unexpected case
                                                        logger.warning(
                                                                "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                        + leftActualClass.getName() + "; right:"
                                                                        + rightActualClass.getName() + ")");
                                                    }
                                                }
                                                break;
                                            // Case 5 is only reachable when one element is null.
                                            // It is logged and otherwise ignored.
                                            case 5:
                                                // this should have been handled
                                                // above
                                                logger.warning(
                                                        "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            case 6:
                                                // print warning message for
                                                // unexpected case
                                                logger.warning(
                                                        "UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                                + leftActualClass.getName() + "; right:"
                                                                + rightActualClass.getName() + ")");
                                                break;
                                        }
                                    }
                                } else {
                                    // not similar object, just move on to
                                    // the next one
                                    continue;
                                }
                                // Similar elements are removed whether or not a difference was
                                // recorded. This keeps them from being reported again as left or
                                // right missing.
                                logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                // goto next head of the loop
                                matchFound = true;
                                break;
                            }
                        } // inner loop for
                        // matchFound only holds the outcome of the last right element tried. It is
                        // true only when the loop ended through one of the two break paths.
                        if (!matchFound) {
                            // if left object cannot find it match in right
                            // array, then record index and left object in
                            // arrayCmp with right null
                            // this code is useful when leftList begin to shrink
                            // and there are elements in leftList without match
                            // in right array
                            compareLeft = new ServiceInstanceCompare(
                                    (ServiceInstance) left);
                            logger.debug(
                                    "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    } // outer loop for

                    logger.debug("(" + "serviceInstances" + ")" + " leftList lengh=" + leftList.size() + "; rightList length="
                            + rightList.size());

                    // if rightList is not cleaned up, then leftList is cleaned
                    // up
                    // that means for left is the same but right has extra array
                    // element
                    // rightList has elements that are not found in leftList
                    // check to see if any of the right element is left missing
                    // compare left side with rightList only
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        compareRight = new ServiceInstanceCompare(
                                (ServiceInstance) rightList.get(ri));
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } // if neither is null nor zero length
            } // end of outer
        } // if array
        catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }

        // The attribute is only added to the results when at least one element differs or is
        // missing. Empty or equal arrays leave no entry.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("serviceInstances", arrayCmp);

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) "
                + "exec time: " + (endtime - starttime));
    }

    /**
     * Compares the XA attribute using the has flags rather than null checks, so a value that is
     * set counts as present.
     */
    void compareAttribute_XA(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // if it passes the null check, cardinality should be zero to one
            boolean left = ((WebSphereSSLSettings) this.getOriginalObject()).hasXA();
            boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasXA();
            // Nothing is recorded when neither side has the attribute. When only one side has it,
            // the other side is recorded as null.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereSSLSettings) obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereSSLSettings) this.getOriginalObject()).getXA(), null));
                } else {
                    // The two values are compared with !=. A difference records both values.
                    if (((WebSphereSSLSettings) this.getOriginalObject()).getXA() != ((WebSphereSSLSettings) obj.getOriginalObject()).getXA()) {
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(
                                ((WebSphereSSLSettings) this.getOriginalObject()).getXA(), ((WebSphereSSLSettings) obj.getOriginalObject()).getXA()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }

    /**
     * Same presence-then-value rule as XA, applied to XD.
     */
    void compareAttribute_XD(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // if it passes the null check, cardinality should be zero to one
            boolean left = ((WebSphereSSLSettings) this.getOriginalObject()).hasXD();
            boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereSSLSettings) obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereSSLSettings) this.getOriginalObject()).getXD(), null));
                } else {
                    // The two values are compared with !=. A difference records both values.
                    if (((WebSphereSSLSettings) this.getOriginalObject()).getXD() != ((WebSphereSSLSettings) obj.getOriginalObject()).getXD()) {
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(
                                ((WebSphereSSLSettings) this.getOriginalObject()).getXD(), ((WebSphereSSLSettings) obj.getOriginalObject()).getXD()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }

    /**
     * The value is only read when the has flag is set, so an absent attribute and a null value
     * both end up as null here.
     */
    void compareAttribute_addressScope(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereSSLSettings) this.getOriginalObject()).hasAddressScope()) {
                left = ((WebSphereSSLSettings) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((WebSphereSSLSettings) obj.getOriginalObject()).hasAddressScope()) {
                right = ((WebSphereSSLSettings) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            // Nothing is recorded when both are null. A single null side records only the other
            // value, and two values are compared with equals.
            if ((left != null) || (right != null)) {
                if (left == null)
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                else if (right == null)
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                else if (!left.equals(right)) {
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }

    /**
     * Same presence-then-value rule as XA. The int values are boxed because the results store
     * objects.
     */
    void compareAttribute_adminState(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // if it passes the null check, cardinality should be zero to one
            boolean left = ((WebSphereSSLSettings) this.getOriginalObject()).hasAdminState();
            boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getAdminState())));
                } else if (left && !right) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(Integer.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getAdminState()), null));
                } else {
                    // The int values are compared directly. Example: 1 and 2 record a pair (1, 2),
                    // while 1 and 1 record nothing.
                    if (((WebSphereSSLSettings) this.getOriginalObject()).getAdminState() != ((WebSphereSSLSettings) obj.getOriginalObject()).getAdminState()) {
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = adminState");
                        results.addNestedResults("adminState",
                                new PrimitiveCompareResults(Integer.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getAdminState()),
                                        Integer.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }

    /**
     * Same presence-then-value rule as adminState, applied to bidiFlag, with boxing for the
     * results.
     */
    void compareAttribute_bidiFlag(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // if it passes the null check, cardinality should be zero to one
            boolean left = ((WebSphereSSLSettings) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((WebSphereSSLSettings) obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getBidiFlag())));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(Integer.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getBidiFlag()), null));
                } else {
                    // The int values are compared directly. A difference records both boxed
                    // values.
                    if (((WebSphereSSLSettings) this.getOriginalObject()).getBidiFlag() != ((WebSphereSSLSettings) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag",
                                new PrimitiveCompareResults(Integer.valueOf(((WebSphereSSLSettings) this.getOriginalObject()).getBidiFlag()),
                                        Integer.valueOf(((WebSphereSSLSettings) obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // continue with next attr
        }
    }

}

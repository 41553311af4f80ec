/*
 * Compares two VCSCluster model objects and records their differences in an ObjectCompareResults
 * tree. compareObject is the entry point: it skips pairs already present in the reference map,
 * loads both objects' attributes, lets the CollectionCompare superclass compare inherited
 * attributes, and then, when the other side is also a VCSClusterCompare, runs four attribute
 * checks. clusterOwner and location are compared as single values, while serviceGroups and systems
 * are matched element by element. The element matching pairs entries through
 * CompareUtil.isSameObject or through reflectively created comparators whose similarObject decides
 * identity, compares similar pairs in depth, and reports leftovers as missing on one side.
 * similarObject here treats two clusters as the same entity when name and active both match, or
 * else when openId matches; hasNotNullAttr tells whether any of the four cluster attributes
 * carries a value, and equals and hashCode depend only on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.veritas.cluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;

/**
 * VCSCluster comparator
 */
public class VCSClusterCompare extends com.seldelor.comparison.topology.core.CollectionCompare {

    /**
     * One logger shared by all instances; most failures inside the comparison methods are caught
     * and written here at error level rather than thrown, so a comparison result that silently
     * lacks entries should be checked against this log.
     */
    private static Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(VCSClusterCompare.class);
    /**
     * The VCSCluster this comparator stands for, acting as the left side whenever this instance
     * receives a compare call. It stays null until the one-argument constructor or
     * setOriginalObject assigns it; while it is null, equals returns false, hashCode and toString
     * fall back to Object's versions, compareObject throws from code outside any try, and the
     * other methods catch and log the resulting failures.
     */
    private VCSCluster originalObject = null;

    /**
     * create an instance of VCSClusterCompare the VCSCluster object is set by
     * the argument
     *
     * @param originalObject - VCSCluster
     */
    public VCSClusterCompare(VCSCluster originalObject) {
        // Keeps the given reference itself, so later changes to that VCSCluster are seen by
        // comparisons made afterwards; passing null leaves the comparator unusable until
        // setOriginalObject is called.
        this.originalObject = originalObject;
    }

    /**
     * create an instance of VCSClusterCompare
     */
    public VCSClusterCompare() {
    }

    /**
     * set original VCSCluster modelObject
     */
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
        // The cast throws ClassCastException for a model object of another type, while null passes
        // through. The no-argument constructor plus this setter is the pair that reflective
        // creation with Class.forName(...).newInstance(), as in the array comparisons below,
        // relies on.
        originalObject = (VCSCluster) mo;
    }

    /**
     * return original VCSCluster modelObject
     */
    public com.seldelor.platform.model.ModelObject getOriginalObject() {
        // Returned with the general ModelObject type, which is why every attribute accessor call
        // in this class casts the result back to VCSCluster.
        return originalObject;
    }

    /**
     * overloads Object.equals() returns true if guid is equal, for both
     * object's model objects
     *
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        // Any ICompare whose wrapped object has the same guid counts as equal, whatever its
        // comparator class. A null argument, a non-ICompare argument, a missing wrapped object on
        // either side or a null guid on this side all end in an exception that the empty catch
        // turns into false.
        try {
            ICompare thatObj = (ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig =
                    this.getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig =
                    thatObj.getOriginalObject();
            // Only the guid is compared; two wrappers whose clusters share a guid are equal here
            // even if every other attribute differs.
            if (thisOrig.getGuid().equals(thatOrig.getGuid())) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * overloads Object.hashCode() the objects model guid will be used
     */
    @Override
    public int hashCode() {
        try {
            com.seldelor.platform.model.ModelObject thisOrig =
                    this.getOriginalObject();
            // Hashes the same guid that equals compares, so comparators that are equal by guid
            // share a hash code, as hash-based collections require.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // With no wrapped object or no guid, equals can only return false, so falling back to
            // the identity hash keeps the two methods consistent.
            return super.hashCode();
        }
    }

    /**
     * overloads Object.toString()
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        try {
            // Class name plus guid is the text that appears whenever a comparator is concatenated
            // into a log message, as compareObject does with this and o; if the guid cannot be
            // read, Object's default text is returned instead.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * similar objects contains object that represents the same system entity,
     * but have differences. this method is implemented as a series of if
     * statements to check if any of the key attributes are different. the
     * objects are similar when name and active match, or else when openId
     * matches
     *
     * note: strings are case sensitive
     *
     * @param obj - the other object we will examine
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before anything is cast or logged.
        if (obj == null) {
            return (false);
        }
        try {
            // Logging only; if either wrapped object or guid is missing, the failure is logged and
            // the checks below still run, where the same missing object makes each check throw and
            // so count as not similar.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Starts as similar; each attribute check below can only switch it to not similar, and a
        // check that throws switches it too.
        boolean notSimilar = false;
        // conditions for same object attribute: name
        logger.debug("attribute name: name");
        // The flag is still false at this point, so the name check always runs.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A has-flag that is false and a name that is null end up the same: either way
                // that side stays null and the first identity rule fails.
                if ((((VCSCluster) getOriginalObject()).hasName())) {
                    left = ((VCSCluster) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if ((((VCSCluster) obj.getOriginalObject()).hasName())) {
                    right = ((VCSCluster) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                //both not null
                if (left != null && right != null) {
                    // Uses the name's own equals, so "prod" and "Prod" are different and rule one
                    // fails for them.
                    if (!left.equals(right)) //Primitive Strings - case sensitive
                    {
                        notSimilar = true;
                    }
                } else //one is null
                {
                    // Also reached when both names are missing, so two unnamed clusters can only
                    // be matched through openId.
                    notSimilar = true;
                }
            } catch (Exception e) {
                // A throw here, for example a ClassCastException when the other comparator wraps
                // something that is not a VCSCluster, is logged and counted as a mismatch rather
                // than propagated.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // conditions for same object attribute: active
        logger.debug("attribute name: active");
        // Skipped once the names differ; the active test only matters when the names already
        // agree.
        if (!notSimilar) {
            try {
                boolean left = false;
                boolean right = false;
                // Only the has-flags are read first; the values are fetched further down solely
                // when both flags are set.
                left = ((VCSCluster) getOriginalObject()).hasActive();
                right = ((VCSCluster) obj.getOriginalObject()).hasActive();
                // values are compared only when both sides have active set
                if (left && right) {
                    //Primitive Not Strings
                    if (((VCSCluster) getOriginalObject()).getActive() != (((VCSCluster) obj.getOriginalObject()).getActive())) {
                        // The getActive results are compared with !=; for example, true on one
                        // side and false on the other fails rule one even though the names match.
                        notSimilar = true;
                    } else {
                        // Reached only when the active values agree; logs both values for tracing.
                        logger.debug("left=" + ((VCSCluster) getOriginalObject()).getActive() + "; right=" + ((VCSCluster) obj.getOriginalObject()).getActive());
                    }
                } else {
                    // Reached when active is unset on either side; the first identity rule
                    // then fails.
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Same failure handling as the name check: logged and counted as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // name and active together identify the object
        if (!notSimilar) {
            // Rule one holds: equal names and equal active values on both sides. Example: name
            // "c1" with active true on both sides returns here, and openId is never read.
            return true;
        }
        // Clears the result of rule one so the openId block below runs; without this reset its
        // guard would skip it and every pair failing rule one would return false.
        notSimilar = false;
        // conditions for same object attribute: openId
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Same missing-value handling as for name: a false has-flag or a null value leaves
                // that side null and makes rule two fail.
                if ((((VCSCluster) getOriginalObject()).hasOpenId())) {
                    left = ((VCSCluster) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if ((((VCSCluster) obj.getOriginalObject()).hasOpenId())) {
                    right = ((VCSCluster) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                //both not null
                if (left != null && right != null) {
                    // Example: left name "c1" and right name "c2" failed rule one, but openId "x7"
                    // on both sides passes here, so the two clusters are still treated as the same
                    // entity.
                    if (!left.equals(right)) //Primitive Strings - case sensitive
                    {
                        notSimilar = true;
                    }
                } else //one is null
                {
                    // With openId missing on either side, including both, no rule remains and the
                    // pair is not similar.
                    notSimilar = true;
                }
            } catch (Exception e) {
                // A failure while reading openId is logged and also counts as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Rule two holds only if openId was set and equal on both sides; otherwise neither rule
        // matched and the result is false.
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * compares attribute clusterOwner from two related objects of this type
     *
     * @param obj - the other object we will examine
     * @param results the differences are added to the results as a side effect of
     * running this method
     * @param includeDynamic if false dynamic attributes will be ignored
     * @param includeDeep if true deep nested objects will be compared
     * @param refMap Map used to reference compared objects
     */
    void compareAttribute_clusterOwner(VCSClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // The whole comparison sits in one try, so any failure is logged in the catch below and
        // clusterOwner simply gets no entry in results. The flag and map parameters form the
        // common signature shared by all four attribute methods.
        try {
            Object left = null;
            Object right = null;
            // An unset clusterOwner and one set to null are both read as null, so neither produces
            // a difference against the other.
            if ((((VCSCluster) getOriginalObject()).hasClusterOwner())) {
                left = ((VCSCluster) getOriginalObject()).getClusterOwner();
                logger.debug("left=" + left);
            }
            if ((((VCSCluster) obj.getOriginalObject()).hasClusterOwner())) {
                right = ((VCSCluster) obj.getOriginalObject()).getClusterOwner();
                logger.debug("right=" + right);
            }
            // Both sides missing means nothing to report, so results stays untouched for this
            // attribute.
            if (left != null || right != null) {
                // one is null
                if (left == null) {
                    // Left missing and right present: recorded as (null, right) under the key
                    // clusterOwner. Example: left unset and right "admin" records
                    // PrimitiveCompareResults(null, "admin").
                    results.addNestedResults("clusterOwner",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // The mirror case: present on the left only, recorded as (left, null).
                    results.addNestedResults("clusterOwner",
                            new PrimitiveCompareResults(left, null));
                } else // both not null
                {
                    //Primitive Strings - case sensitive
                    if (!left.equals(right)) //Equality Operator
                    {
                        // Both present and unequal under their own equals; equal values add
                        // nothing at all.
                        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = clusterOwner");
                        // Example: "admin" on the left and "ops" on the right records
                        // PrimitiveCompareResults("admin", "ops").
                        results.addNestedResults("clusterOwner",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            // A failure while reading either side, such as the other object not being a
            // VCSCluster, leaves results without a clusterOwner entry instead of stopping
            // compareObject.
            logger.error(e.toString(), e);
        }
    }

    /**
     * compares attribute location from two related objects of this type
     *
     * @param obj - the other object we will examine
     * @param results the differences are added to the results as a side effect of
     * running this method
     * @param includeDynamic if false dynamic attributes will be ignored
     * @param includeDeep if true deep nested objects will be compared
     * @param refMap Map used to reference compared objects
     */
    void compareAttribute_location(VCSClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Follows exactly the same steps as the clusterOwner method, recording under the key
        // location.
        try {
            Object left = null;
            Object right = null;
            // As with clusterOwner, a false has-flag and a null value are treated alike.
            if ((((VCSCluster) getOriginalObject()).hasLocation())) {
                left = ((VCSCluster) getOriginalObject()).getLocation();
                logger.debug("left=" + left);
            }
            if ((((VCSCluster) obj.getOriginalObject()).hasLocation())) {
                right = ((VCSCluster) obj.getOriginalObject()).getLocation();
                logger.debug("right=" + right);
            }
            // No entry is made when location is missing on both sides.
            if (left != null || right != null) {
                // one is null
                if (left == null) {
                    // Example: left unset and right "site1" records PrimitiveCompareResults(null,
                    // "site1").
                    results.addNestedResults("location",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("location",
                            new PrimitiveCompareResults(left, null));
                } else // both not null
                {
                    //Primitive Strings - case sensitive
                    if (!left.equals(right)) //Equality Operator
                    {
                        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = location");
                        // Both present but unequal by equals; identical locations add nothing.
                        results.addNestedResults("location",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            // Failures leave location unreported without affecting the other attribute methods.
            logger.error(e.toString(), e);
        }
    }

    /**
     * compares attribute serviceGroups from two related objects of this type
     *
     * @param obj - the other object we will examine
     * @param results the differences are added to the results as a side effect of
     * running this method
     * @param includeDynamic if false dynamic attributes will be ignored
     * @param includeDeep if true deep nested objects will be compared
     * @param refMap Map used to reference compared objects
     */
    void compareAttribute_serviceGroups(VCSClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Start time for the elapsed-milliseconds figure logged when the method ends.
        long starttime = System.currentTimeMillis();
        // Collects three kinds of element results: elements found only on the left, only on the
        // right, and similar pairs whose deep comparison found differences. It is attached to
        // results only if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Both arrays are read in one try: if the left read throws, the right array is never read,
        // both stay null and no element is reported; if only the right read throws, a non-empty
        // left array is then reported element by element as right missing.
        try {
            if ((((VCSCluster) getOriginalObject()).hasServiceGroups())) {
                leftArray = ((VCSCluster) getOriginalObject()).getServiceGroups();
            }
            if ((((VCSCluster) obj.getOriginalObject()).hasServiceGroups())) {
                rightArray = ((VCSCluster) obj.getOriginalObject()).getServiceGroups();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays are treated alike, so a pair of empty or missing arrays
            // produces no serviceGroups entry at all.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
                // one is null
                if ((leftArray == null || leftArray.length == 0)
                        && (rightArray != null && rightArray.length != 0)) {
                    // Left empty: every right element is reported as missing on the left. The
                    // comparator is created only to hand its wrapped object to the result.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new VCSServiceGroupCompare((com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = serviceGroups, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ((rightArray == null || rightArray.length == 0)
                        && (leftArray != null && leftArray.length != 0)) {
                    // Right empty: every left element is reported as missing on the right.
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new VCSServiceGroupCompare((com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = serviceGroups, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else // both not null
                {
                    // compare sub objects
                    logger.debug("serviceGroups(com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Lists let paired elements be removed, so after the loop the lists hold what
                    // was never paired.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    int len = leftList.size();
                    // Walks the left list from its last index down; a pairing removes the current
                    // left element, and when that removal takes the element at li, going backwards
                    // leaves the lower indices still to be visited in place.
                    for (int li = len - 1; li >= 0; li--) {
                        // Set once the current left element has been paired with some right
                        // element; if still false after the inner loop, the element is reported as
                        // right missing.
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The left element's model interface is looked up once and reused for
                        // every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Also walks backwards, so among qualifying candidates the one at the
                        // highest remaining index is paired first; each left element pairs with at
                        // most one right element because every pairing ends this loop with break.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // Pairs accepted by CompareUtil.isSameObject are removed from both
                            // lists and nothing is recorded for them; no attribute comparison runs
                            // on this path.
                            if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(serviceGroupssame object NOT found.");
                            }
                            // For a pair that isSameObject rejected, the relation between the two
                            // interfaces decides which comparator class to use.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String compareClassName;
                            // The returned map ties a case code to a comparator class name; the
                            // switch further down gives the codes 1 to 6 their meaning.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup");
                            java.util.Set keys = compareClassInfo.keySet();
                            java.util.Iterator iter = keys.iterator();
                            // Only the first key from the iterator is used, so with more than one
                            // entry the choice follows the map's iteration order. An empty map
                            // makes next() throw NoSuchElementException, which ends the whole
                            // element loop in the outer catch.
                            Integer compareCase = (Integer) iter.next();
                            compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both sides get a new instance of the same comparator class through
                            // its no-argument constructor, then setOriginalObject. A class name
                            // that cannot be loaded or instantiated throws to the outer catch, so
                            // the remaining elements are then neither compared nor reported.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                            logger.debug("(serviceGroups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Not the same entity under the chosen comparator's similarObject
                            // rule: the right element stays in the list and the next candidate is
                            // tried.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }
                            logger.debug("****** calling compareObject for attribute serviceGroups");
                            // A similar pair is compared in depth with the same flags and the
                            // shared refMap, so the nested comparator can see pairs already
                            // recorded there.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // Any difference found puts the whole result into the matched group.
                            if (r.isEmpty() == false) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                // The chosen comparator saw no difference; the switch then checks
                                // whether the pair's differing interfaces still carry attribute
                                // values that make the type difference worth reporting.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase) {
                                    // Same interface on both sides: nothing more to check and
                                    // nothing is recorded.
                                    case 1: // COMPARE_SAME_CLASS_TYPE
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Left is the parent type: a comparator for the right
                                        // element's own interface is asked, through
                                        // hasNotNullAttr, whether the right element holds any
                                        // value. If so, the class difference is added to r with
                                        // both interface names and r joins the matched group.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else // follow the class level trace
                                        {
                                            // Otherwise climb from the right element's interface
                                            // toward the left one, one level of super-interfaces
                                            // per pass of the while loop, testing each
                                            // intermediate interface with its own comparator.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // rootCls is the left interface, loaded again by name;
                                            // meeting it ends the climb with a warning and no
                                            // recorded difference.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        // UNEXPECTED COMPARE CASE: same object value (same koid, name) but different subclass
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        // sClass is overwritten for every interface visited,
                                                        // so the next pass of the while loop starts from the
                                                        // last interface looked at in this one. Example:
                                                        // right R extends M, M extends L (left). Pass one
                                                        // sees M, which L is assignable from, and tests M's
                                                        // comparator; if that finds nothing, pass two reads
                                                        // M's interfaces, meets L and stops with the
                                                        // warning.
                                                        sClass = supers[i];
                                                        // An interface outside the left type's hierarchy is
                                                        // skipped, unless it is the last one on this level,
                                                        // in which case the climb stops with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            } else {
                                                                continue;
                                                            }
                                                        } else {
                                                            // An intermediate interface below the left type: its
                                                            // comparator decides through hasNotNullAttr whether
                                                            // a class difference is recorded.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // diff is still false after a skip or the
                                                        // last-interface warning, so those paths reach the
                                                        // continue below.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            // A class difference was recorded, so the climb
                                                            // ends.
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // The mirror of case 2 with the roles swapped: the left
                                    // element is the subtype, its own comparator is asked first,
                                    // and the climb goes from the left interface up toward the
                                    // right one.
                                    case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else // follow the class level trace
                                        {
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // Here the right interface is the root at which the
                                            // climb stops.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        // UNEXPECTED COMPARE CASE: same object value (same koid, name) but different subclass
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            } else {
                                                                continue;
                                                            }
                                                        } else {
                                                            // Intermediate interface on the left element's path;
                                                            // same test as in case 2.
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // Siblings: neither interface extends the other. The left
                                    // subtype's comparator is asked first and the right one's only
                                    // if the left reports nothing; either reporting a value
                                    // records the class difference.
                                    case 4: // COMPARE_SIBLING_CLASS_TYPE = check each subclass attribute for not null
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            // break leaves the switch, skipping the sibling
                                            // warning below.
                                            break;
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                        }
                                        // UNEXPECTED COMPARE CASE: same object value but sibling subclass
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        // Only reached when neither side reported a value, after
                                        // the warning; nothing is recorded for the pair.
                                        break;
                                    case 5: // NULL case
                                        // Case 5 only warns; nothing is recorded and the pair is
                                        // still removed as matched below.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: // unsupported class relation
                                        // Case 6 likewise only warns and records nothing.
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                                // end switch
                            }
                            // Every similar pair ends here whatever the switch did: both elements
                            // are dropped from their lists and count as matched, so neither is
                            // reported as missing.
                            logger.debug("(serviceGroupssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            // Stops the search for this left element at its first similar partner.
                            break;
                        }
                        // No right element was the same or similar, so the left element is
                        // reported as missing on the right.
                        if (!matchFound) {
                            compareLeft = new VCSServiceGroupCompare((com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup) left);
                            logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = serviceGroups, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(serviceGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Whatever is still in rightList found no left partner. Example: left [A, B]
                    // and right [A', C], with A' similar to A and nothing matching B or C, gives a
                    // right-missing entry for B above and a left-missing entry for C here.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        compareRight = new VCSServiceGroupCompare((com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = serviceGroups, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            // A failure anywhere in the matching ends it: results already added to arrayCmp are
            // kept and attached below, while elements not yet reached are neither compared nor
            // reported.
            logger.error(e.toString(), e);
        }
        // An array comparison with no entries adds nothing, so equal arrays leave no serviceGroups
        // key in results.
        if( !arrayCmp.isEmpty()) {
            results.addNestedResults("serviceGroups", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Elapsed wall-clock milliseconds for this attribute, logged at debug level.
        logger.debug("array comparison for serviceGroups(com.seldelor.comparison.topology.app.veritas.cluster.VCSServiceGroupCompare) exec time: " + (endtime - starttime));
    }

    /**
     * compares attribute systems from two related objects of this type
     *
     * @param obj - the other object we will examine
     * @param results the differences are added to the results as a side effect of
     * running this method
     * @param includeDynamic if false dynamic attributes will be ignored
     * @param includeDeep if true deep nested objects will be compared
     * @param refMap Map used to reference compared objects
     */
    void compareAttribute_systems(VCSClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Same timing, matching and reporting as serviceGroups, for systems elements, with
        // VCSSystemCompare used to wrap one-sided elements.
        long starttime = System.currentTimeMillis();
        // Gathers left-only, right-only and differing-pair results for systems; attached under the
        // key systems only when non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Both arrays are read in one try: if the left read fails, neither array is set and
        // systems reports nothing.
        try {
            if ((((VCSCluster) getOriginalObject()).hasSystems())) {
                leftArray = ((VCSCluster) getOriginalObject()).getSystems();
            }
            if ((((VCSCluster) obj.getOriginalObject()).hasSystems())) {
                rightArray = ((VCSCluster) obj.getOriginalObject()).getSystems();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Example: left systems of length 0 and right systems [s1, s2] take the first branch
            // below and report two left-missing entries.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
                // one is null
                if ((leftArray == null || leftArray.length == 0)
                        && (rightArray != null && rightArray.length != 0)) {
                    // Each right element becomes its own left-missing entry, in array order.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new VCSSystemCompare((com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = systems, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ((rightArray == null || rightArray.length == 0)
                        && (leftArray != null && leftArray.length != 0)) {
                    // Each left element becomes its own right-missing entry, in array order.
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new VCSSystemCompare((com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = systems, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else // both not null
                {
                    // compare sub objects
                    logger.debug("systems(com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Pairs found below are removed from these lists; the leftovers become the
                    // missing-element reports.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    int len = leftList.size();
                    // Backwards over the left list, one left element per pass; len is fixed before
                    // any removal.
                    for (int li = len - 1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Inner search from the highest remaining right index; the first same or
                        // similar candidate wins.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // An accepted isSameObject pair is simply removed from both lists,
                            // with no result and no deep comparison.
                            if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(systemssame object NOT found.");
                            }
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String compareClassName;
                            // Chooses a comparator class from the two actual interfaces, with
                            // VCSSystem named as the base type.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem");
                            java.util.Set keys = compareClassInfo.keySet();
                            java.util.Iterator iter = keys.iterator();
                            // First key only; an empty map throws from next() and ends the systems
                            // matching in the outer catch.
                            Integer compareCase = (Integer) iter.next();
                            compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Created reflectively, so the chosen class needs an accessible
                            // no-argument constructor; otherwise the exception ends the whole
                            // loop.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                            logger.debug("(systems leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Dissimilar candidates stay in rightList for later left elements.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }
                            logger.debug("****** calling compareObject for attribute systems");
                            // Deep comparison of a similar pair with the caller's flags and the
                            // shared refMap.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (r.isEmpty() == false) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                // An empty deep result: the switch decides whether a difference of
                                // type alone is still reported.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase) {
                                    case 1: // COMPARE_SAME_CLASS_TYPE
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Case 2 for systems: right is the subtype, so its own
                                        // comparator is asked whether it holds any value.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else // follow the class level trace
                                        {
                                            // Climb from the right interface, level by level,
                                            // until an intermediate comparator reports a value or
                                            // the left interface is reached.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        // UNEXPECTED COMPARE CASE: same object value (same koid, name) but different subclass
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        // Each visited interface replaces sClass, so the
                                                        // following pass reads the interfaces of the last
                                                        // one visited.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            } else {
                                                                continue;
                                                            }
                                                        } else {
                                                            // An intermediate interface still below the left
                                                            // type gets its own comparator and hasNotNullAttr
                                                            // test.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Case 3 for systems: left is the subtype and is tested
                                        // first.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else // follow the class level trace
                                        {
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // The right interface is now the root that stops the
                                            // climb.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        // UNEXPECTED COMPARE CASE: same object value (same koid, name) but different subclass
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            } else {
                                                                continue;
                                                            }
                                                        } else {
                                                            // Intermediate interface on the left element's path,
                                                            // tested the same way.
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 4: // COMPARE_SIBLING_CLASS_TYPE = check each subclass attribute for not null
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // Case 4 for systems: the left subtype comparator first,
                                        // then the right one if the left reports nothing.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            // Right side tested only after the left found no
                                            // value.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                        }
                                        // UNEXPECTED COMPARE CASE: same object value but sibling subclass
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        // Sibling types with no value on either side: warning
                                        // only, no entry.
                                        break;
                                    case 5: // NULL case
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: // unsupported class relation
                                        // Cases 5 and 6 only log; the pair is still removed as
                                        // matched below.
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                                // end switch
                            }
                            logger.debug("(systemssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            // Both elements leave their lists, so neither is reported as missing.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        // No similar partner: reported as missing on the right.
                        if (!matchFound) {
                            compareLeft = new VCSSystemCompare((com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem) left);
                            logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = systems, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(systems) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right elements never paired become left-missing entries, from the highest
                    // index down.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        compareRight = new VCSSystemCompare((com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.veritas.cluster.VCSClusterCompare - Diff = systems, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            // Partial results gathered before a failure remain in arrayCmp and are still attached.
            logger.error(e.toString(), e);
        }
        // No entries means no systems key in results.
        if( !arrayCmp.isEmpty()) {
            results.addNestedResults("systems", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for the systems comparison.
        logger.debug("array comparison for systems(com.seldelor.comparison.topology.app.veritas.cluster.VCSSystemCompare) exec time: " + (endtime - starttime));
    }

    /**
     * -- API -- create an ObjectCompareResults comparison. this method creates
     * a new TwoDimensionalMap, then passes into the comparison method that
     * takes 4 params
     *
     * @param o the other object we will examine
     * @param includeDynamic if false dynamic attributes will be ignored
     * @param includeDeep if true deep nested objects will be compared
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Convenience entry point: a fresh TwoDimensionalMap means the comparison starts with no
        // pair marked as already compared, and that same map is then passed through every nested
        // call this class makes.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * -- API -- create an ObjectCompareResults comparison object representing
     * all of the differences this is a deep compare - that means all of the
     * subclasses will be compared too
     *
     * @param o the other object we will examine
     * @param includeDynamic if false dynamic attributes will be ignored
     * @param includeDeep if true deep nested objects will be compared
     * @param refMap Map used to reference compared objects
     * @return a new instanceof of ObjectCompareResults representing results
     * object
     */
    @Override
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // These first steps run outside any try, so a null o makes this method throw at once, and
        // a missing wrapped object fails at the latest when attributes are loaded below, unless
        // the pair is already in refMap.
        com.seldelor.platform.model.ModelObject thisOriginalObject =
                this.getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject =
                o.getOriginalObject();
        // The interface names serve only the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + ((com.seldelor.platform.model.ModelObject) thisOriginalObject).getGuid() + "  and that object " + rightActualClassName + " of guid " + ((com.seldelor.platform.model.ModelObject) thatOriginalObject).getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // If reference to this object has already been compared once we
        // return ObjectCompareResults object with two objects to be same
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass compares inherited attributes and returns the results object that the
        // attribute methods below extend in place.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        VCSClusterCompare obj = null;
        try {
            // When o is some other comparator type, only the inherited comparison is returned,
            // since the cluster-specific attributes cannot be read from it.
            obj = (VCSClusterCompare) o;
        } catch (Exception ex) {
            return (results);
        }
        // compare the attributes declared by this class
        this.compareAttribute_clusterOwner(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_location(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_serviceGroups(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_systems(obj, results, includeDynamic, includeDeep, refMap);
        return (results);
    }

    /**
     * Answers whether any of the four cluster attributes has a value, checking clusterOwner,
     * location, serviceGroups and systems in that order and returning true at the first hit. Array
     * comparisons shaped like the ones above call hasNotNullAttr on a subtype comparator when a
     * pair compared equal, and a true answer makes them record a class-type difference.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + this.getOriginalObject());
        try {
            // A set flag with a null value does not count; the search moves on to location.
            if (((VCSCluster) getOriginalObject()).hasClusterOwner()) {
                logger.trace("clusterOwner=" + ((VCSCluster) getOriginalObject()).getClusterOwner());
                if (((VCSCluster) getOriginalObject()).getClusterOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace("clusterOwner is not null");
                    return foundNotNullAttr;
                }
            }
            if (((VCSCluster) getOriginalObject()).hasLocation()) {
                logger.trace("location=" + ((VCSCluster) getOriginalObject()).getLocation());
                if (((VCSCluster) getOriginalObject()).getLocation() != null) {
                    foundNotNullAttr = true;
                    logger.trace("location is not null");
                    return foundNotNullAttr;
                }
            }
            if (((VCSCluster) getOriginalObject()).hasServiceGroups()) {
                logger.trace("serviceGroups=" + ((VCSCluster) getOriginalObject()).getServiceGroups());
                // Logs the length, or null when the array itself is null.
                logger.trace("serviceGroups array length=" + (((VCSCluster) getOriginalObject()).getServiceGroups() == null ? null : ((VCSCluster) getOriginalObject()).getServiceGroups().length));
                // An empty array counts as no value. Example: serviceGroups of length 0 and
                // systems of length 2 returns true from the systems check.
                if (((VCSCluster) getOriginalObject()).getServiceGroups() != null && ((VCSCluster) getOriginalObject()).getServiceGroups().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceGroups is not null");
                    return foundNotNullAttr;
                }
            }
            if (((VCSCluster) getOriginalObject()).hasSystems()) {
                logger.trace("systems=" + ((VCSCluster) getOriginalObject()).getSystems());
                logger.trace("systems array length=" + (((VCSCluster) getOriginalObject()).getSystems() == null ? null : ((VCSCluster) getOriginalObject()).getSystems().length));
                if (((VCSCluster) getOriginalObject()).getSystems() != null && ((VCSCluster) getOriginalObject()).getSystems().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("systems is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // Every true result returns immediately, so reaching this catch means nothing was
            // found before the failure and the method answers false.
            logger.error(e.toString(), e);
        }
        // False when none of the four attributes holds a value.
        return foundNotNullAttr;
    }
}

/*
 * Compares two URIAccessPoint model objects attribute by attribute and collects every difference
 * into a nested ObjectCompareResults tree. compareObject is the entry point: it consults a
 * TwoDimensionalMap of comparer pairs already visited, registers the new result before descending,
 * then runs one compareAttribute_ method per attribute, each adding an entry named after its
 * attribute only when the two sides differ. Plain values are compared with equals or !=, single
 * references by guid, while parentEntry, orgEntity and the serviceInstances list are compared
 * deeply through comparer classes that CompareUtil names and reflection instantiates.
 * similarObject and hasNotNullAttr give this type's answers to the matching and type-difference
 * questions such deep comparisons ask of a comparer.
 */
package com.seldelor.comparison.topology.uri;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.uri.URIAccessPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <code>URIAccessPointCompare</code> represents a wrapper for URIAccessPoint comparison.
 * 
 */
public class URIAccessPointCompare extends ICompare {


    /**
     * Shared by every instance. The attribute methods log each side's value at debug level, and
     * their catch-all handlers log exceptions at error level, so the log is the only trace of an
     * attribute whose comparison failed part way.
     */
    private static Logger logger = LogFactory.getLogger(URIAccessPointCompare.class);
    /**
     * The wrapped access point that every compare method reads through getOriginalObject and
     * casts. It stays null until a constructor or setOriginalObject supplies it; the attribute
     * methods then hit a NullPointerException inside their try blocks, which is logged and leaves
     * that attribute without an entry.
     */
    private URIAccessPoint originalObject = null;

    /**
     * Wraps an access point directly; the compare methods treat this wrapper as the left side and
     * the argument wrapper as the right side of every recorded pair.
     */
    public URIAccessPointCompare(URIAccessPoint originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * A public no-argument constructor is what Class.forName(...).newInstance() needs, the way
     * this file builds other comparers. setOriginalObject must be called on such an instance
     * before any compare, or every attribute read fails and is only logged.
     */
    public URIAccessPointCompare() {
    }

    /**
     * The cast fixes the wrapped type at set time: a ModelObject that is not a URIAccessPoint
     * throws ClassCastException here, to the caller, rather than later inside a compare. A null
     * argument is stored as it is.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (URIAccessPoint) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects carry equal guids, whichever comparer
     * class each one is. Any exception ends in false: an o that is not an ICompare fails the cast,
     * a null o or a missing wrapped object throws on the getter chain, and a null guid on this
     * side throws on equals. hashCode hashes the same guid, so equal comparers hash alike.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the wrapped object's guid to stay consistent with equals. When no object is set or
     * its guid is null, the exception falls back to the identity hash; equals reports false for
     * such a comparer, so the two methods still agree.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Produces the comparer's class name followed by the wrapped guid; the deep comparisons in
     * this file log it as leftGuid and rightGuid. When no object is set, getGuid throws and the
     * default Object text is returned instead.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two access points denote the same item, for callers that pair list elements
     * before a full compare. It returns true in two shapes: both sides reference an object with
     * equal guids and carry equal URIs, or neither side references an object and both carry equal
     * URIs. Example: objects G1 and G1 with URIs u and u give true from the first pass; no objects
     * with URIs u and u fail the first pass and succeed in the retry; G1 against no object fails
     * both passes.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before any cast or logging touches it.
        if (obj == null) {
            return false;
        }

        try {
            // Kept in its own try because reading the other side's guid may throw; a failure here
            // is only logged and the comparison itself goes on.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + ((ICompare)obj).getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // notSimilar starts false and each stage below runs only while it is still false, so the
        // first mismatching stage decides the pass and later stages are skipped.
        boolean notSimilar = false;
        logger.debug("attribute name: object");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // The has flag gates each read, so an unset object reference stays null on that
                // side instead of reaching getObject.
                if (((URIAccessPoint)getOriginalObject()).hasObject()) {
                    left = ((URIAccessPoint)getOriginalObject()).getObject();
                    logger.debug("left=" + left);
                }
                if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasObject()) {
                    right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getObject();
                    logger.debug("right=" + right);
                }

                // In the first pass the object stage passes only when both references are present,
                // and then notSimilar comes from guid inequality. A reference missing on either
                // side marks the pair not similar here, which sends even the both-missing case on
                // to the retry pass below.
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right == null)) {
                        notSimilar = false;
                    } else if ((left != null) && (right != null)) {
                        // Guids are compared with equals, so a null left guid throws, is caught
                        // below and counts as not similar.
                        notSimilar = !((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid());
                    } else {
                        notSimilar = false;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any failure in this stage, such as the argument wrapping something other than a
                // URIAccessPoint, is logged and treated as a mismatch; the retry then meets the
                // same failure, so the pair is reported not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: URI");
        // The URI stage runs only after the object stage matched, so in the first pass it settles
        // only pairs whose references already agree.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // Read behind the has flag like the object reference, so an unset URI is null here
                // and cannot satisfy the both-present test below.
                if (((URIAccessPoint)getOriginalObject()).hasURI()) {
                    left = ((URIAccessPoint)getOriginalObject()).getURI();
                    logger.debug("left=" + left);
                }
                if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasURI()) {
                    right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getURI();
                    logger.debug("right=" + right);
                }

                // URIs must be present on both sides and equal; two access points that both lack a
                // URI are not similar in either pass.
                if ((left != null) && (right != null)) {
                    notSimilar = !left.equals(right);
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // First pass succeeded: both sides had the same object (equal guids) and matching URIs.
        if (!notSimilar) {
            return true;
        } else {  // retry for the case when both objects are null.

            // Resets the flag so the retry starts clean; without it the first pass's mismatch
            // would skip every retry stage.
            notSimilar = false;
            logger.debug("attribute name: object");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;

                    if (((URIAccessPoint)getOriginalObject()).hasObject()) {
                        left = ((URIAccessPoint)getOriginalObject()).getObject();
                        logger.debug("left=" + left);
                    }
                    if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasObject()) {
                        right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getObject();
                        logger.debug("right=" + right);
                    }

                    // The retry's object stage succeeds only when neither side references an
                    // object. A reference on one or both sides ends the retry as not similar, so
                    // references with differing guids are not rescued by equal URIs.
                    if ((left != null) || (right != null)) {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }

            logger.debug("attribute name: URI");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;

                    // The URI values are read afresh in the retry, with the same has-flag gating
                    // as in the first pass.
                    if (((URIAccessPoint)getOriginalObject()).hasURI()) {
                        left = ((URIAccessPoint)getOriginalObject()).getURI();
                        logger.debug("left=" + left);
                    }
                    if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasURI()) {
                        right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getURI();
                        logger.debug("right=" + right);
                    }

                    // Same URI rule as the first pass: both present and equal.
                    if ((left != null) && (right != null)) {
                        notSimilar = !left.equals(right);
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }

            // The retry's outcome is the final answer: true only for equal URIs with no object
            // reference on either side.
            if (!notSimilar) {
                return true;
            } else {
                return false;
            }
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_object(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- single (Object)ModelObject ----
        try {
            // Compares the single object reference by guid only: the referenced objects themselves
            // are not compared, so two references with the same guid show no difference even when
            // the targets' attributes differ. A difference is recorded as a
            // PrimitiveCompareResults of the two guids, with null for a side that has no
            // reference; for example guid A on the left and none on the right is recorded as (A,
            // null).
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasObject()) {
                left = ((URIAccessPoint)getOriginalObject()).getObject();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasObject()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getObject();
                logger.debug("right=" + right);
            }

            // Both sides absent means nothing is recorded; the branches below cover one side
            // missing and both present.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("object", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
                } else if (right == null) {
                    results.addNestedResults("object", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
                } else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = object");
                    results.addNestedResults("object", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
                }
            }
        } catch (Exception e) {
            // An exception leaves this attribute without an entry; compareObject still goes on to
            // the next attribute because the failure is caught here.
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_parentEntry(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- single (Object)ModelObject ----
        try {
            // Compares the parentEntry reference deeply rather than by guid. One side missing is
            // recorded at once as an ObjectCompareResults with null on that side. With both
            // present and not judged the same by CompareUtil.isSameObject, a comparer class suited
            // to both runtime interfaces compares the two objects, sharing refMap; if that finds
            // nothing but the interfaces differ, hasNotNullAttr on the subtype side's own comparer
            // decides whether the type difference alone is reported.
            Object left = null;
            Object right = null;
            Class leftActualClass = null;
            Class rightActualClass = null;
            Map<Integer, String> compareClassInfo = null;
            Integer compareCase;
            String compareClassName = null;

            if (((URIAccessPoint)getOriginalObject()).hasParentEntry()) {
                left = ((URIAccessPoint)getOriginalObject()).getParentEntry();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasParentEntry()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getParentEntry();
                logger.debug("right=" + right);
            }
            
            // Exactly one side present: the whole pair is recorded without descending, since there
            // is nothing to compare the present value against.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = parentEntry");
                results.addNestedResults("parentEntry", new ObjectCompareResults((ModelObject)left, (ModelObject)right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = parentEntry");
                results.addNestedResults("parentEntry", new ObjectCompareResults((ModelObject)left, (ModelObject)right));
            } else if ((left != null) || (right != null)) {
                // A pair judged the same by CompareUtil.isSameObject needs no deeper work and
                // records nothing.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // do nothing no diff
                } else {
                    // objects differ: compare them with the comparer chosen for both class types
                    leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    // getModelObjectInterface gives the model interface each value implements;
                    // these two interfaces plus the attribute's declared type name go to
                    // getCompareClassInfo, which returns the comparer to use and the relationship
                    // case between the two interfaces.
                    rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                    compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.uri.AccessResolveEntry");

                    // The returned map is read for its first key only: that key is the case number
                    // and its value the comparer class name. An empty map makes next() throw
                    // NoSuchElementException, which the outer catch logs, leaving parentEntry
                    // without an entry.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    compareCase = (Integer)(iter.next());
                    compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
                    // Both sides are wrapped by fresh instances of the same comparer class, so
                    // compareObject walks one attribute list for both. newInstance needs a public
                    // no-argument constructor; a missing class, or a class that is not an
                    // ICompare, throws and is logged by the outer catch.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute parentEntry");
                    // refMap is passed down so a pair already under comparison higher up the tree
                    // is not compared again; in this class's compareObject such a revisit returns
                    // at once without comparing any attribute.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // A non-empty nested result means the shared comparer found value differences;
                    // it goes under parentEntry as it is, with no class-type check.
                    if (!r.isEmpty()) {
                        results.addNestedResults("parentEntry", r);
                    } else {
                        // Nothing differed in the attributes the shared comparer knows about. When
                        // the two interfaces are not the same, the subtype side may hold
                        // attributes that comparer never looked at, so the switch checks whether
                        // that side has any value set and, if so, reports the class-type
                        // difference.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // compareCase is unboxed for the switch, so a null key would throw and be
                        // logged. The numbers come from getCompareClassInfo and the log texts name
                        // them: 1 same type, 2 left is the supertype, 3 right is the supertype, 4
                        // sibling types, 5 a null side, 6 an unsupported relationship. A number
                        // outside these matches no case and records nothing.
                        switch (compareCase) {
                            case 1: {
                                // Same interface and no value differences: there is nothing to
                                // report.
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            }
                            case 2: {
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Left is the supertype, so the shared comparer covered only the
                                // supertype's attributes. The right value is rewrapped with the
                                // comparer that getCompareClassNameGivenClass names for its own
                                // interface, whose hasNotNullAttr tells whether any attribute is
                                // set on it.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                // A set attribute on the subtype side is enough to report the pair
                                // as different by type, even though every shared attribute
                                // matched.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // r was empty; the class-type entry holding the two interface
                                    // names makes it carry the difference, and it is then attached
                                    // under parentEntry.
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("parentEntry", r);
                                } else {
                                    // use refelection to get "rightActualClass" 's parent interface list
                                    Class sClass = rightActualClass;    // point to the same class object
                                    // The right's own comparer found nothing set, so the walk
                                    // climbs the right interface's super-interfaces toward the
                                    // left interface, asking the comparer of each level in
                                    // between. Example: right C extends B extends A, left A. The
                                    // first level finds B, which A is assignable from, and checks
                                    // B's comparer; the next level finds A itself, warns and
                                    // stops.
                                    logger.trace("sClass name: " + sClass.getName());

                                    // get the rootLevel Class Type
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    // check the interfaces for each level in while loop
                                    boolean ctd = true;
                                    // Each pass reads the direct super-interfaces of sClass; the
                                    // pass ends with sClass on the interface it last visited,
                                    // which the next pass climbs from.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                                            // The climb has reached the left interface without
                                            // finding a set attribute; the pair is logged as an
                                            // unexpected same-value, different-type case and
                                            // nothing is recorded.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            // sClass moves to the interface just examined before
                                            // the assignability test, so with several
                                            // super-interfaces the last one visited becomes the
                                            // next level's start.
                                            sClass = supers[i];
                                            // Only an interface still below the left one gets its
                                            // comparer asked; hasNotNullAttr on that comparer sets
                                            // diff.
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                // An interface not below the left one is skipped;
                                                // when it is also the last in the array, the climb
                                                // stops with a warning and records nothing.
                                                if (i == supers.length -1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }

                                            // A set attribute at any level records the class-type
                                            // entry once and ends both the for and the while loop.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("parentEntry", r);
                                                // break out of both while and for loop
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case 3: {
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Mirror of the previous case with the sides swapped: the right is
                                // the supertype, so the left value is checked through the comparer
                                // for its own interface, and then its super-interfaces are climbed
                                // toward the right interface.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                // A set attribute on the left's own comparer reports the type
                                // difference at once, with the left interface name first in the
                                // pair.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("parentEntry", r);
                                } else {
                                    // use refelection to get "leftActualClass" 's parent interface list
                                    Class sClass = leftActualClass;    // point to the same class object
                                    // The climb starts at the left interface and stops at the
                                    // right one, just as the previous case climbs from the right
                                    // toward the left.
                                    logger.trace("sClass name: " + sClass.getName());

                                    // get the rootLevel Class Type
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    // check the interfaces for each level in while loop
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                                            // Reaching the right interface ends the climb without
                                            // a result, as in the mirrored case.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            // Each interface still below the right one is asked
                                            // through its comparer whether the left value has an
                                            // attribute set at that level.
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i == supers.length -1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }

                                            // The first level with a set attribute records the
                                            // class-type entry under parentEntry and ends both
                                            // loops.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("parentEntry", r);
                                                // break out of both while and for loop
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case 4: {
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Sibling interfaces: neither is below the other, so no single
                                // comparer covers both. Each side is checked with its own
                                // comparer, left first; the right is asked only when the left has
                                // nothing set.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("parentEntry", r);
                                } else {
                                    // The left had nothing set, so the right value gets the
                                    // comparer for its own interface.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("parentEntry", r);
                                    } else {
                                        // Neither sibling has an attribute set, so only the
                                        // warning is logged and parentEntry gets no entry.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            }
                            case 5: {
                                // Both values are present by the time the switch runs, so this
                                // case only logs; nothing is recorded.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            }
                            case 6: {
                                // An interface pair that getCompareClassInfo marks unsupported is
                                // logged and left without an entry.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            }
                        }// switch
                    }//else
                }//else
            }//if
        } catch (Exception e) {
            // Reflection failures, an empty class-info map or a cast failure on either side all
            // end here: logged, with no parentEntry entry unless one was added before the failure.
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_URI(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // Plain-value comparison used by most attributes below: each side is read only when
            // its has flag is set, so an unset attribute counts as null. Both null records
            // nothing, one null records the pair with null on the missing side, and two present
            // values are compared with equals. Example: a URI u1 on the left and none on the right
            // gives the entry (u1, null).
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasURI()) {
                left = ((URIAccessPoint)getOriginalObject()).getURI();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasURI()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getURI();
                logger.debug("right=" + right);
            }

            // The null checks come before equals so that a missing left value does not reach
            // left.equals.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("URI", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("URI", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = URI");
                    results.addNestedResults("URI", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_context(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- single (Object)ModelObject ----
        try {
            // Treated like the object reference: compared by guid without descending into the
            // referenced objects, with a missing side shown as null in the recorded guid pair.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasContext()) {
                left = ((URIAccessPoint)getOriginalObject()).getContext();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasContext()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getContext();
                logger.debug("right=" + right);
            }

            // Example: left context guid X and right context guid Y are recorded as (X, Y); equal
            // guids record nothing, whatever the two contexts contain.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("context", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
                } else if (right == null) {
                    results.addNestedResults("context", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
                } else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = context");
                    results.addNestedResults("context", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_fragment(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // Fragment uses the plain-value pattern. The has flag decides presence: a fragment
            // flagged unset on one side but set on the other is recorded against null, whatever
            // the getter would have returned for the unset side.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasFragment()) {
                left = ((URIAccessPoint)getOriginalObject()).getFragment();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasFragment()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getFragment();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("fragment", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("fragment", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = fragment");
                    results.addNestedResults("fragment", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_hostName(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // hostName is compared exactly through equals; no normalising is applied to either
            // value first, so any distinction equals draws shows up as a difference.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasHostName()) {
                left = ((URIAccessPoint)getOriginalObject()).getHostName();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasHostName()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getHostName();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hostName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hostName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = hostName");
                    results.addNestedResults("hostName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_path(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // path follows the same pattern; the values are stored in the entry as read, so the
            // report shows both paths unchanged.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasPath()) {
                left = ((URIAccessPoint)getOriginalObject()).getPath();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasPath()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getPath();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("path", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("path", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = path");
                    results.addNestedResults("path", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_port(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // port is read as an object, compared with equals. For example 80 on the left against
            // 8080 on the right is recorded as (80, 8080), while a port set only on the right
            // gives (null, 8080).
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasPort()) {
                left = ((URIAccessPoint)getOriginalObject()).getPort();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasPort()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getPort();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("port", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("port", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = port");
                    results.addNestedResults("port", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_query(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // query is compared whole through equals, with no parsing or reordering of its parts
            // beforehand.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasQuery()) {
                left = ((URIAccessPoint)getOriginalObject()).getQuery();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasQuery()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getQuery();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("query", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("query", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = query");
                    results.addNestedResults("query", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_scheme(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // scheme follows the same rules; as in each plain-value method, the debug line marking
            // a difference is written only when both sides are present, while one-sided entries
            // are added without it.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasScheme()) {
                left = ((URIAccessPoint)getOriginalObject()).getScheme();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasScheme()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getScheme();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("scheme", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("scheme", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = scheme");
                    results.addNestedResults("scheme", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_userName(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // userName uses the same three outcomes: (null, right), (left, null) or (left, right);
            // equal values or absence on both sides leave no entry.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasUserName()) {
                left = ((URIAccessPoint)getOriginalObject()).getUserName();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasUserName()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getUserName();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("userName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("userName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = userName");
                    results.addNestedResults("userName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_orgEntity(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- single (Object)ModelObject ----
        try {
            // Deep comparison of the orgEntity reference, following the same steps as parentEntry
            // but with OrganizationalEntity as the declared type passed to getCompareClassInfo,
            // and with every entry filed under orgEntity.
            Object left = null;
            Object right = null;
            Class leftActualClass = null;
            Class rightActualClass = null;
            Map<Integer, String> compareClassInfo = null;
            Integer compareCase;
            String compareClassName = null;

            if (((URIAccessPoint)getOriginalObject()).hasOrgEntity()) {
                left = ((URIAccessPoint)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasOrgEntity()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            
            // One-sided orgEntity: recorded as a whole without descending.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject)left, (ModelObject)right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject)left, (ModelObject)right));
            } else if ((left != null) || (right != null)) {
                // Both values present here; a pair CompareUtil.isSameObject accepts records
                // nothing.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // do nothing no diff
                } else {
                    // objects differ: compare them with the comparer chosen for both class types
                    leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                    // The declared type names the organizational-entity model interface, so the
                    // comparer chosen fits that hierarchy rather than the access-point one.
                    compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the class-info map is read; an empty map throws and is
                    // logged by the outer catch.
                    compareCase = (Integer)(iter.next());
                    compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
                    // Same comparer class for both sides, created by reflection; a failed lookup
                    // or instantiation ends this attribute in the catch.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // Shares refMap with the outer compare so an org entity pair already under
                    // comparison is not compared again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Same case numbers and handling as for parentEntry; only the attribute
                        // name of the recorded entries differs.
                        switch (compareCase) {
                            case 1: {
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            }
                            case 2: {
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                // Left is the supertype: the right org entity is checked with the
                                // comparer for its own interface.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // use refelection to get "rightActualClass" 's parent interface list
                                    Class sClass = rightActualClass;    // point to the same class object
                                    logger.trace("sClass name: " + sClass.getName());

                                    // get the rootLevel Class Type
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    // check the interfaces for each level in while loop
                                    boolean ctd = true;
                                    // Climbs from the right interface toward the left, checking
                                    // the comparer of each level in between, as in parentEntry.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                                            // Reaching the left interface stops the climb with a
                                            // warning and no entry.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i == supers.length -1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                // break out of both while and for loop
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case 3: {
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                // Right is the supertype: the left org entity's own comparer is
                                // asked first.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // use refelection to get "leftActualClass" 's parent interface list
                                    Class sClass = leftActualClass;    // point to the same class object
                                    logger.trace("sClass name: " + sClass.getName());

                                    // get the rootLevel Class Type
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    // check the interfaces for each level in while loop
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                                            // The climb from the left interface stops on reaching
                                            // the right one.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i == supers.length -1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                // break out of both while and for loop
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case 4: {
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                // Siblings: left comparer first, right only if the left has
                                // nothing set.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                    } else {
                                        // Neither side has a set attribute: a warning only, no
                                        // orgEntity entry.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            }
                            case 5: {
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            }
                            case 6: {
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            }
                        }// switch
                    }//else
                }//else
            }//if
        } catch (Exception e) {
            // Failures leave orgEntity without an entry and do not stop the remaining attributes.
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_oslcChangeRegistrationTime(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- single (primitive)long ----
        try {
            // For primitive attributes only the has flags show presence, since the value itself
            // cannot be null. Example: left flagged with 1000 and right flagged with 2000 records
            // (1000, 2000); left flagged and right not records (1000, null); equal values or both
            // unflagged record nothing.
            boolean left = ((URIAccessPoint)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasOslcChangeRegistrationTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getOslcChangeRegistrationTime(), null));
                } else if (((URIAccessPoint)getOriginalObject()).getOslcChangeRegistrationTime() != ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getOslcChangeRegistrationTime(), ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_oslcRegistrationTime(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- single (primitive)long ----
        try {
            // Same flag-then-value logic as the change registration time; each getter is called
            // again for the entry rather than cached, so the test and the entry read the same
            // attribute twice.
            boolean left = ((URIAccessPoint)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasOslcRegistrationTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getOslcRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getOslcRegistrationTime(), null));
                } else if (((URIAccessPoint)getOriginalObject()).getOslcRegistrationTime() != ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getOslcRegistrationTime(), ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getOslcRegistrationTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of many items ----
    void compareAttribute_serviceInstances(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- plural (Object)ServiceInstance List  ----

        long starttime = 0, endtime = 0;
        // Start of a timing measurement for this list comparison; the elapsed milliseconds are
        // logged at debug level at the end.
        starttime = System.currentTimeMillis();

        // arrayCmp gathers three kinds of entries: left-only items, right-only items and matched
        // pairs that differ. It is attached to results only if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            // Arrays are read behind the has flags; a failure here is logged and leaves the array
            // null, which the steps below treat as empty.
            if (((URIAccessPoint)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((URIAccessPoint)getOriginalObject()).getServiceInstances();
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasServiceInstances()) {
                rightArray = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and zero-length arrays are treated alike: both sides empty means no difference.
            if ((((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))))
            {
                // do nothing. no diff
            } else if ((((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length!= 0)))
            {
                // Only the right has items: each is added as a right-only entry holding the
                // instance itself. Example: left empty and right [S1, S2] gives two right-only
                // entries.
                for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (((leftArray != null) && (leftArray.length != 0) && ((rightArray == null) || (rightArray.length==0))))
            {
                // Only the left has items: each becomes a left-only entry with null on the right.
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if (((leftArray != null) && (leftArray.length != 0) && (rightArray != null) && (rightArray.length!= 0))) {
                logger.debug("serviceInstances(com.seldelor.comparison.topology.uri.URIAccessPointCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Both sides have items: copied into lists so that paired items can be removed and
                // the leftovers reported at the end.
                List leftList = (List) CompareUtil.array2List(leftArray);
                List rightList = (List) CompareUtil.array2List(rightArray);
                
                // Each left item, from the last index down, looks for a partner among the
                // remaining right items, also scanned from the end; removing the elements just
                // visited keeps the indices still to come valid. Example: left [A, B], right [B2,
                // C] with B and B2 similar: B skips C, pairs with B2 and both are removed; A then
                // finds only C, fails, and is reported left-only; C is reported right-only.
                for (int li=leftList.size() - 1; li>=0; --li)
                {
                    boolean matchFound = false;
                    Object left = (Object)leftList.get(li);
                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size() - 1; ri>=0; --ri)
                    {
                        Object right = (Object)rightList.get(ri);
                        // Items CompareUtil.isSameObject reports as the same are paired without
                        // any comparison and produce no entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // identical objects: no nested results
                            leftList.remove(left);
                            // Removed from both lists so neither can be paired again nor reported
                            // as missing.
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            // go to prepare for deeper level comparation
                            logger.trace("(serviceInstances" + "same object NOT found.");

                            // The right item's interface is taken per pair, since left and right
                            // items may be of different interfaces within the ServiceInstance
                            // hierarchy.
                            Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                            
                            // find the comparer that fits both class types (left & right) for the deeper level compare
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            // As for single references, only the first key of the class-info map
                            // is read; an empty map throws and ends the whole list comparison
                            // through the outer catch.
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)(iter.next());
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
                            // Both items get instances of the comparer class named for the pair,
                            // first for the similarity test and then for compareObject.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // the processing is broken up into 3 steps:
                            // 1.sameObject check (given previous)
                            // 2.similarObject check
                            // 3.compareObject

                            if (compareLeft.similarObject(compareRight)) {
                                // Do nothing.
                            } else {
                                // Items the comparer does not judge similar are not paired; the
                                // scan moves to the next right item, and this left item stays
                                // unpaired if none fits.
                                continue;
                            }
                            // if the compare finds no diff but the class types differ,
                            // check whether the subclass side has attributes set.

                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            // Only similar pairs are compared in full; refMap is shared with the
                            // enclosing compare.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            if (!r.isEmpty()) 
                            {
                                // A matched pair with differences is recorded as a match entry,
                                // not as a left or right item missing.
                                arrayCmp.addNestedResultsMatch(r);
                            } 
                            else
                            {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // The class-type checks run as for single references, but results
                                // go into arrayCmp as match entries instead of under a named
                                // attribute.
                                switch (compareCase) {
                                    case 1: {
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    }
                                    case 2: {
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Left item's interface is the supertype: the right item
                                        // is checked with the comparer for its own interface.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // use refelection to get "rightActualClass" 's parent interface list
                                            Class sClass = rightActualClass;    // point to the same class object
                                            logger.trace("sClass name: " + sClass.getName());

                                            // get the rootLevel Class Type
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            // check the interfaces for each level in while loop
                                            boolean ctd = true;
                                            // Climbs the right item's super-interfaces toward the
                                            // left item's interface, asking each level's comparer,
                                            // as for single references.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                                                    // Reaching the left item's interface ends the climb
                                                    // with a warning and no match entry.
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == supers.length -1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }

                                                    // A set attribute at any level adds one match entry
                                                    // carrying the class-type pair and ends both loops.
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        // break out of both while and for loop
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    case 3: {
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Right item's interface is the supertype: the left item
                                        // is checked with its own interface's comparer.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);

                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // use refelection to get "leftActualClass" 's parent interface list
                                            Class sClass = leftActualClass;    // point to the same class object
                                            logger.trace("sClass name: " + sClass.getName());

                                            // get the rootLevel Class Type
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            // check the interfaces for each level in while loop
                                            boolean ctd = true;
                                            // Mirror climb from the left item's interface toward
                                            // the right item's.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName()))
                                                    {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == supers.length -1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        // break out of both while and for loop
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    case 4: {
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // Sibling interfaces: the left item's comparer first, then
                                        // the right's only if the left has nothing set.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);

                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // Neither sibling item has a set attribute: logged
                                                // only, no match entry.
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    }
                                    case 5: {
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    }
                                    case 6: {
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    }
                                }// switch
                            }//else

                            // Every similar pair, whether or not it differed, is removed from both
                            // lists so later left items cannot pair with the same right item.
                            logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }// else
                    } // for ri
                    // No similar right item remained: the left item is recorded as left-only.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }// for li

                // The sizes logged here count the unmatched items on each side; unmatched left
                // items were reported already and stay in leftList.
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // anything left on the rightList will get put into the 'left missing' tag.
                for (int ri=rightList.size() - 1; ri>=0; --ri) {
                    // Right items never paired are recorded as right-only, scanning from the end.
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }// else if (((leftArray != null)
        } catch (Exception e) {
            // Any failure ends the list comparison early; entries added before it are still
            // attached below.
            logger.error(e.toString(), e);
        }

        // An empty arrayCmp adds no serviceInstances entry, so equal lists leave no trace in
        // results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // End of the timing measurement; the difference is logged at debug level.
        endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    // ---- case of 1 items ----
    void compareAttribute_XA(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // XA is read through the has flag, then compared by its stored text.
        try {
            boolean left = ((URIAccessPoint)getOriginalObject()).hasXA();
            boolean right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasXA();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((URIAccessPoint)getOriginalObject()).getXA()).equals(String.valueOf(((URIAccessPoint)((ICompare)obj).getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getXA(), ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getXA()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_XD(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // XD is handled like XA: flags decide presence, text forms decide equality, and the
            // entry holds the raw values.
            boolean left = ((URIAccessPoint)getOriginalObject()).hasXD();
            boolean right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasXD();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((URIAccessPoint)getOriginalObject()).getXD()).equals(String.valueOf(((URIAccessPoint)((ICompare)obj).getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getXD(), ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getXD()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_addressScope(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // addressScope uses the plain-value pattern: gated reads, null-aware branches, and
            // equals on two present values.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasAddressScope()) {
                left = ((URIAccessPoint)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasAddressScope()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_adminState(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- single (primitive)int ----
        try {
            // Primitive int compared with != after the has flags; for example states 1 and 2, both
            // flagged, record (1, 2), while one flagged side alone records its value against null.
            boolean left = ((URIAccessPoint)getOriginalObject()).hasAdminState();
            boolean right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasAdminState();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getAdminState(), null));
                } else if (((URIAccessPoint)getOriginalObject()).getAdminState() != ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getAdminState(), ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getAdminState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_bidiFlag(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- single (primitive)int ----
        try {
            // bidiFlag follows the same flag-then-!= logic as adminState.
            boolean left = ((URIAccessPoint)getOriginalObject()).hasBidiFlag();
            boolean right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasBidiFlag();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getBidiFlag(), null));
                } else if (((URIAccessPoint)getOriginalObject()).getBidiFlag() != ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getBidiFlag(), ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_bidiFormat(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // bidiFormat is a reference value compared with equals under the plain-value pattern.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasBidiFormat()) {
                left = ((URIAccessPoint)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasBidiFormat()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_cmdbSource(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // cmdbSource follows the plain-value pattern; a source set only on the left is
            // recorded as (left, null).
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasCmdbSource()) {
                left = ((URIAccessPoint)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasCmdbSource()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_createdBy(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // Read without a has check; a null value is treated as absent, so two nulls record
            // nothing and one null records the pair with null on that side.
            left = ((URIAccessPoint)getOriginalObject()).getCreatedBy();  // mandatory attr.
            logger.debug("left=" + left);
            right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getCreatedBy();  // mandatory attr.
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_description(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // description uses the plain-value pattern; a difference is stored as the two full
            // values.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasDescription()) {
                left = ((URIAccessPoint)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasDescription()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_hierarchyDomain(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // hierarchyDomain uses the plain-value pattern behind its has flag.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasHierarchyDomain()) {
                left = ((URIAccessPoint)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasHierarchyDomain()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_hierarchyType(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // hierarchyType uses the same gated, null-aware equals comparison.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasHierarchyType()) {
                left = ((URIAccessPoint)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasHierarchyType()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_label(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // label uses the same gated, null-aware equals comparison.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasLabel()) {
                left = ((URIAccessPoint)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasLabel()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_lastModifiedBy(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // Read directly like createdBy, so its null handling is the same.
            left = ((URIAccessPoint)getOriginalObject()).getLastModifiedBy();  // mandatory attr.
            logger.debug("left=" + left);
            right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getLastModifiedBy();  // mandatory attr.
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_lastModifiedTime(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // lastModifiedTime is not compared
    }

    // ---- case of 1 items ----
    void compareAttribute_lastStoredTime(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // ---- single (primitive)long ----
        try {
            // Primitive long compared with != after the has flags, the same way as the
            // registration times. Example: stored times 500 and 700, both flagged, record (500,
            // 700).
            boolean left = ((URIAccessPoint)getOriginalObject()).hasLastStoredTime();
            boolean right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasLastStoredTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getLastStoredTime(), null));
                } else if (((URIAccessPoint)getOriginalObject()).getLastStoredTime() != ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((URIAccessPoint)getOriginalObject()).getLastStoredTime(), ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getLastStoredTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_locationTag(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // locationTag uses the plain-value pattern behind its has flag.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasLocationTag()) {
                left = ((URIAccessPoint)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasLocationTag()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // ---- case of 1 items ----
    void compareAttribute_sourceToken(URIAccessPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // sourceToken is the last attribute compared, using the same plain-value pattern.
            Object left = null;
            Object right = null;

            if (((URIAccessPoint)getOriginalObject()).hasSourceToken()) {
                left = ((URIAccessPoint)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((URIAccessPoint)((ICompare)obj).getOriginalObject()).hasSourceToken()) {
                right = ((URIAccessPoint)((ICompare)obj).getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.uri.URIAccessPointCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh TwoDimensionalMap, so a top-level compare has no pairs marked as visited.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
    Compares this object to the given object and returns the ObjectCompareResults
    for that comparison.
    **/
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names feed only the debug line below, but they are computed outside any
        // try, so an exception from getModelObjectInterface reaches the caller.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // Guid reads are guarded because this line is for logging only.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +  thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap returns at once with a new results object for the two
        // originals, to which nothing is added; this stops recursion when references lead back to
        // a pair under comparison.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered before the attributes are compared, so a later lookup of this pair during the
        // nested compares finds it and does not recurse.
        refMap.put(this, o, results);

        URIAccessPointCompare obj;
        try {
            // A comparer of another class cannot supply URIAccessPoint attributes, so the results
            // go back with no nested entries, still registered in refMap.
            obj = (URIAccessPointCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // compare each attribute and add the nested results for that attribute to results
        compareAttribute_object(obj, results, includeDynamic, includeDeep, refMap);
        // Attributes are compared in this fixed order, each adding its entry only on a difference;
        // each attribute method catches its own exceptions around the comparison, so one failure
        // does not stop the rest.
        compareAttribute_parentEntry(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_URI(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_context(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_fragment(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hostName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_query(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_scheme(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_userName(obj, results, includeDynamic, includeDeep, refMap);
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
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // results holds only the attributes that differed; it has no nested entries when the
        // access points match on every compared attribute.
        return results;
    }

    
    /**
    Provides a hint to the client as to if any of the attributes of the
    object contain a non-null value.  If this method returns true, i.e.
    has non-null value, then that means there is at least one attribute
    with a non-null value.  However, false does not necessarily mean
    that all of the attributes are null primitives and null objects of
    the component-flattened object this method is invoked on.

    @param   includeDynamic  indicate if dynamic attribute needs to be included in the calculation
    @param   includeDeep  indicate if recursive nested attribute needs to be included in the calculation
    @return  boolean
    **/
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Checks attributes in the order compareObject visits them and returns true at the first
        // one holding a value. foundNotNullAttr becomes true only right before a return, so
        // reaching the end, or landing in the catch after an exception, yields false.
        boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (URIAccessPoint)getOriginalObject());

        try {
            // Optional references count only when flagged and non-null; a flagged but null value
            // moves on to the next attribute.
            if (((URIAccessPoint)getOriginalObject()).hasObject()) {
                logger.trace("object=" + ((URIAccessPoint)getOriginalObject()).getObject());
                if (((URIAccessPoint)getOriginalObject()).getObject() != null) {
                    foundNotNullAttr = true;
                    logger.trace("object is not null");
                    return foundNotNullAttr;
                }
            }

            if (((URIAccessPoint)getOriginalObject()).hasParentEntry()) {
                logger.trace("parentEntry=" + ((URIAccessPoint)getOriginalObject()).getParentEntry());
                if (((URIAccessPoint)getOriginalObject()).getParentEntry() != null) {
                    foundNotNullAttr = true;
                    logger.trace("parentEntry is not null");
                    return foundNotNullAttr;
                }
            }

            // URI counts only when flagged and non-null, like the references above it.
            if (((URIAccessPoint)getOriginalObject()).hasURI()) {
                logger.trace("URI=" + ((URIAccessPoint)getOriginalObject()).getURI());
                if (((URIAccessPoint)getOriginalObject()).getURI() != null) {
                    foundNotNullAttr = true;
                    logger.trace("URI is not null");
                    return foundNotNullAttr;
                }
            }

            if (((URIAccessPoint)getOriginalObject()).hasContext()) {
                logger.trace("context=" + ((URIAccessPoint)getOriginalObject()).getContext());
                if (((URIAccessPoint)getOriginalObject()).getContext() != null) {
                    foundNotNullAttr = true;
                    logger.trace("context is not null");
                    return foundNotNullAttr;
                }
            }

            if (((URIAccessPoint)getOriginalObject()).hasFragment()) {
                logger.trace("fragment=" + ((URIAccessPoint)getOriginalObject()).getFragment());
                if (((URIAccessPoint)getOriginalObject()).getFragment() != null) {
                    foundNotNullAttr = true;
                    logger.trace("fragment is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasHostName()) {
                logger.trace("hostName=" + ((URIAccessPoint)getOriginalObject()).getHostName());
                if (((URIAccessPoint)getOriginalObject()).getHostName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hostName is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasPath()) {
                logger.trace("path=" + ((URIAccessPoint)getOriginalObject()).getPath());
                if (((URIAccessPoint)getOriginalObject()).getPath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("path is not null");
                    return foundNotNullAttr;
                }
            }
            
            // port is tested against null, so it is held as an object rather than a primitive.
            if (((URIAccessPoint)getOriginalObject()).hasPort()) {
                logger.trace("port=" + ((URIAccessPoint)getOriginalObject()).getPort());
                if (((URIAccessPoint)getOriginalObject()).getPort() != null) {
                    foundNotNullAttr = true;
                    logger.trace("port is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasQuery()) {
                logger.trace("query=" + ((URIAccessPoint)getOriginalObject()).getQuery());
                if (((URIAccessPoint)getOriginalObject()).getQuery() != null) {
                    foundNotNullAttr = true;
                    logger.trace("query is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasScheme()) {
                logger.trace("scheme=" + ((URIAccessPoint)getOriginalObject()).getScheme());
                if (((URIAccessPoint)getOriginalObject()).getScheme() != null) {
                    foundNotNullAttr = true;
                    logger.trace("scheme is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasUserName()) {
                logger.trace("userName=" + ((URIAccessPoint)getOriginalObject()).getUserName());
                if (((URIAccessPoint)getOriginalObject()).getUserName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("userName is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((URIAccessPoint)getOriginalObject()).getOrgEntity());
                if (((URIAccessPoint)getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            
            // Primitive attributes count as set from the has flag alone, since their values cannot
            // be null; a flagged value of 0 still makes the method return true.
            if (((URIAccessPoint)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((URIAccessPoint)getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((URIAccessPoint)getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((URIAccessPoint)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((URIAccessPoint)getOriginalObject()).getServiceInstances() == null ? null : ((URIAccessPoint)getOriginalObject()).getServiceInstances().length));
                // An empty array counts as unset: a flagged serviceInstances of length 0 lets the
                // check continue with XA.
                if ((((URIAccessPoint)getOriginalObject()).getServiceInstances() != null) && (((URIAccessPoint)getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            
            // XA counts when flagged and non-null, like the reference attributes.
            if (((URIAccessPoint)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((URIAccessPoint)getOriginalObject()).getXA());
                if (((URIAccessPoint)getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((URIAccessPoint)getOriginalObject()).getXD());
                if (((URIAccessPoint)getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((URIAccessPoint)getOriginalObject()).getAddressScope());
                if (((URIAccessPoint)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((URIAccessPoint)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((URIAccessPoint)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((URIAccessPoint)getOriginalObject()).getBidiFormat());
                if (((URIAccessPoint)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((URIAccessPoint)getOriginalObject()).getCmdbSource());
                if (((URIAccessPoint)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            
            // createdBy has no has-flag check; a non-null creator alone returns true, so an access
            // point with a creator stops here unless an earlier attribute already returned.
            logger.trace("createdBy=" + ((URIAccessPoint)getOriginalObject()).getCreatedBy());  // mandatory attr.
            if (((URIAccessPoint)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((URIAccessPoint)getOriginalObject()).getDescription());
                if (((URIAccessPoint)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((URIAccessPoint)getOriginalObject()).getHierarchyDomain());
                if (((URIAccessPoint)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((URIAccessPoint)getOriginalObject()).getHierarchyType());
                if (((URIAccessPoint)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((URIAccessPoint)getOriginalObject()).getLabel());
                if (((URIAccessPoint)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            
            // lastModifiedBy is read directly like createdBy.
            logger.trace("lastModifiedBy=" + ((URIAccessPoint)getOriginalObject()).getLastModifiedBy());  // mandatory attr.
            if (((URIAccessPoint)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            
            // lastStoredTime is checked by flag alone; lastModifiedTime is not checked at all,
            // matching compareObject, which compares nothing for it.
            if (((URIAccessPoint)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((URIAccessPoint)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            
            if (((URIAccessPoint)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((URIAccessPoint)getOriginalObject()).getLocationTag());
                if (((URIAccessPoint)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            
            // sourceToken is the last attribute checked; past it the method falls through to
            // false.
            if (((URIAccessPoint)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((URIAccessPoint)getOriginalObject()).getSourceToken());
                if (((URIAccessPoint)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
            
        }
        catch (Exception e) {
            // An exception mid-scan is logged and the method returns false, since no earlier
            // attribute had been found set.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
    
}

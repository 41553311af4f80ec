/*
 * Compares two ServiceInfrastructure model objects attribute by attribute and gathers the
 * differences into a nested ObjectCompareResults tree. compareObject lets the CollectionCompare
 * superclass build the results object, then runs one compareAttribute_ method per attribute.
 * Scalars are compared by equals or by the != operator, and single references by a compare class
 * looked up at runtime through CompareUtil. Arrays are handled by pairing elements with
 * similarObject before each pair is compared deeply. The left side is always the wrapped
 * originalObject and the right side the object wrapped by the argument; one refMap is passed
 * through every nested comparison.
 */
package com.seldelor.comparison.topology.service;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.comparison.topology.core.EnsembleCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.model.topology.service.ServiceInfrastructurePolicy;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class compares two ServiceInfrastructure objects recursively
 */
public class ServiceInfrastructureCompare extends CollectionCompare {
    /**
     * Shared by every instance. The compareAttribute_ methods log values at debug or trace level
     * and log caught exceptions at error level instead of rethrowing them, so a failing attribute
     * comparison shows up only in the log, not as an exception to the caller of compareObject.
     */
    private static Logger logger = LogFactory.getLogger(ServiceInfrastructureCompare.class);
    /**
     * The left-hand object of every comparison; each attribute method casts it to
     * ServiceInfrastructure before reading it. It stays null after the no-argument constructor
     * until setOriginalObject is called. In that state equals returns false, hashCode and toString
     * fall back to the Object versions, and each compareAttribute_ method logs the resulting
     * exception and adds nothing.
     */
    private ServiceInfrastructure originalObject = null;

    /**
     * The constructor that takes an instance derived from or of type
     * com.seldelor.platform.model.topology.service.ServiceInfrastructure
     *
     * @param originalObject an instance derived from or of type
     *                       com.seldelor.platform.model.topology.service.ServiceInfrastructure
     */
    public ServiceInfrastructureCompare(ServiceInfrastructure originalObject) {
        // Keeps the reference itself, not a copy, so later changes to the model object are seen by
        // every comparison run through this wrapper.
        this.originalObject = originalObject;
    }

    /**
     * The default constructor
     */
    public ServiceInfrastructureCompare() {
        //default ctor
    }

    /*
     * @see ICompare.java#setOriginalObject(com.seldelor.platform.model.ModelObject)
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when mo is not a ServiceInfrastructure. The
        // reflective path in the attribute methods (newInstance through the no-argument
        // constructor, then setOriginalObject) therefore works for this class only when
        // CompareUtil names it for a ServiceInfrastructure object.
        originalObject = (ServiceInfrastructure) mo;
    }

    /*
     * @see ICompare.java#getOriginalObject()
     */
    public ModelObject getOriginalObject() {
        // Returns the stored reference itself; equals, hashCode, toString and every attribute
        // method read the live model object through it rather than through the field.
        return originalObject;
    }

    /*
     * @see Object.java#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        // Two wrappers are equal when their wrapped objects have equal GUIDs. The argument only
        // has to be an ICompare, so a wrapper of a different compare class around an object with
        // the same GUID also counts as equal. Every failure ends in false: a non-ICompare argument
        // fails the cast, and a null argument, a missing original object or a null GUID on this
        // side all throw NullPointerException, which the catch turns into false.
        try {
            // compare with guid
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject(),
                    thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /*
     * @see Object#hashCode()
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            // Hashes the same GUID that equals compares, so two wrappers that equals reports as
            // equal get the same hash code.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Reached when there is no original object or its GUID is null; equals on this wrapper
            // also returns false in both of those states.
            return super.hashCode();
        }
    }

    /*
     * displays class name and guid
     * @see Object#toString()
     */
    public String toString() {
        try {
            // Used by the debug messages that print leftGuid and rightGuid. A null GUID is
            // concatenated as the text null and does not reach the catch; only a missing original
            // object does.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /*
     * @see ICompare#similarObject(com.seldelor.comparison.ICompare)
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar. Failures reading either side after this point are
        // handled inside each attribute group below.
        if (obj == null) return false;

        try {
            // Logging only. A failure here, such as a missing original object on either side, is
            // logged and the checks still run; each group then catches its own exception and
            // counts it as not similar.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                    " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Exceptions inside a group are logged and set notSimilar. An attribute whose getter
        // throws therefore counts against similarity.
        boolean notSimilar = false;
        // The checks below form four groups, and the method returns true as soon as one whole
        // group matches: name with primaryOwner, then ensemble with name, then active with name,
        // and finally openId alone. Within a group notSimilar stays set once a check fails, so the
        // later checks of that group are skipped. For example, equal names with different primary
        // owners fail the first group, and similar ensembles with those same equal names then pass
        // the second group, giving true.
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null,
                        right = null;
                // get left attr value
                if (((ServiceInfrastructure) getOriginalObject()).hasName()) {
                    // The name is read only when hasName reports it set, so an unset name stays
                    // null and makes this group fail below.
                    left = ((ServiceInfrastructure) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // get right attr value
                if (((ServiceInfrastructure) obj.getOriginalObject()).hasName()) {
                    right = ((ServiceInfrastructure) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // simple compare
                // when left is null, return not similar
                if (left != null && right != null) {
                    // Set names are compared with equals of the value's own type; a name that is
                    // set but holds null falls to the else branch like an unset one.
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    // A missing name on either side, including both, fails the group, so two
                    // unnamed objects can never be similar through a name check.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Runs only when the names matched, because notSimilar is still false only in that case;
        // both checks belong to the first group.
        logger.debug("attribute name: primaryOwner");
        if (!notSimilar) {
            try {
                Object left = null,
                        right = null;
                // get left attr value
                if (((ServiceInfrastructure) getOriginalObject()).hasPrimaryOwner()) {
                    left = ((ServiceInfrastructure) getOriginalObject()).getPrimaryOwner();
                    logger.debug("left=" + left);
                }
                // get right attr value
                if (((ServiceInfrastructure) obj.getOriginalObject()).hasPrimaryOwner()) {
                    right = ((ServiceInfrastructure) obj.getOriginalObject()).getPrimaryOwner();
                    logger.debug("right=" + right);
                }
                // simple compare
                // when left is null, return not similar
                if (left != null && right != null) {
                    // The owners are judged by OrganizationalEntityCompare.similarObject on new
                    // wrappers around the two owners, not by equals, so the owner type's own
                    // similarity rules decide the second half of this group.
                    if (!(new OrganizationalEntityCompare(((ServiceInfrastructure) getOriginalObject()).getPrimaryOwner())).similarObject(new OrganizationalEntityCompare(((ServiceInfrastructure) obj.getOriginalObject()).getPrimaryOwner())))
                        notSimilar = true;
                } else
                    notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // First group passed: both names are set and equal and both primary owners are similar.
        if (!notSimilar) return true;

        // Clears the outcome of the failed first group so the second group is judged on its own
        // checks only.
        notSimilar = false;
        logger.debug("attribute name: ensemble");
        if (!notSimilar) {
            try {
                Object left = null,
                        right = null;
                // get left attr value
                if (((ServiceInfrastructure) getOriginalObject()).hasEnsemble()) {
                    left = ((ServiceInfrastructure) getOriginalObject()).getEnsemble();
                    logger.debug("left=" + left);
                }
                // get right attr value
                if (((ServiceInfrastructure) obj.getOriginalObject()).hasEnsemble()) {
                    right = ((ServiceInfrastructure) obj.getOriginalObject()).getEnsemble();
                    logger.debug("right=" + right);
                }
                // simple compare
                // when left is null, return not similar
                if (left != null && right != null) {
                    // Ensembles are judged by EnsembleCompare.similarObject on new wrappers, so
                    // the ensemble type's own similarity rules decide this check.
                    if (!(new EnsembleCompare(((ServiceInfrastructure) getOriginalObject()).getEnsemble())).similarObject(new EnsembleCompare(((ServiceInfrastructure) obj.getOriginalObject()).getEnsemble())))
                        notSimilar = true;
                } else
                    notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // The name check repeated as the second condition of the ensemble group; without it two
        // similar ensembles alone would make objects with different names similar.
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null,
                        right = null;
                // get left attr value
                if (((ServiceInfrastructure) getOriginalObject()).hasName()) {
                    left = ((ServiceInfrastructure) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // get right attr value
                if (((ServiceInfrastructure) obj.getOriginalObject()).hasName()) {
                    right = ((ServiceInfrastructure) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // simple compare
                // when left is null, return not similar
                if (left != null && right != null) {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Second group passed: the ensembles are similar and the names are set and equal.
        if (!notSimilar) return true;

        // Resets the failed second group before the active check starts the third group.
        notSimilar = false;
        logger.debug("attribute name: active");
        if (!notSimilar) {
            try {
                //convert attr to specific type
                boolean left, right;
                // Only the has flags are read at first; the active values themselves are read only
                // when both flags are true.
                left = ((ServiceInfrastructure) getOriginalObject()).hasActive();
                right = ((ServiceInfrastructure) obj.getOriginalObject()).hasActive();
                // The values are compared only when both sides have active set; a side
                // without it makes the pair not similar.
                if (left && right) {
                    // The two active values are compared with the != operator; equal values are
                    // only logged and leave the group passing.
                    if (((ServiceInfrastructure) getOriginalObject()).getActive() != ((ServiceInfrastructure) obj.getOriginalObject()).getActive())
                        notSimilar = true;
                    else {
                        // retrieve attr values and display
                        logger.debug("left=" + ((ServiceInfrastructure) getOriginalObject()).getActive() +
                                "; right=" + ((ServiceInfrastructure) obj.getOriginalObject()).getActive());
                    }
                } else
                    notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // The name check again, paired with the active check to form the third group, for the same
        // reason as in the second group.
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null,
                        right = null;
                // get left attr value
                if (((ServiceInfrastructure) getOriginalObject()).hasName()) {
                    left = ((ServiceInfrastructure) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // get right attr value
                if (((ServiceInfrastructure) obj.getOriginalObject()).hasName()) {
                    right = ((ServiceInfrastructure) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // simple compare
                // when left is null, return not similar
                if (left != null && right != null) {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Third group passed: active is set on both sides with the same value, and the names are
        // set and equal.
        if (!notSimilar) return true;

        notSimilar = false;
        // openId stands alone as the last group, so two objects with equal set openIds are similar
        // even when every earlier group failed.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null,
                        right = null;
                // get left attr value
                if (((ServiceInfrastructure) getOriginalObject()).hasOpenId()) {
                    left = ((ServiceInfrastructure) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                // get right attr value
                if (((ServiceInfrastructure) obj.getOriginalObject()).hasOpenId()) {
                    right = ((ServiceInfrastructure) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                // simple compare
                // when left is null, return not similar
                if (left != null && right != null) {
                    // Set openIds are compared with equals; an unset or null openId on either side
                    // makes the whole method return false.
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The result here is that of the openId group alone, because every earlier group either
        // returned true or was reset. For example, different names and equal set openIds give
        // true; equal names, dissimilar owners and ensembles, no active on one side and no openId
        // give false.
        return notSimilar == false;
    }


    /**
     * Adds a "category" entry to results only when the two values differ. A value missing on one
     * side is recorded with null in its place, and two set values are compared with equals. For
     * example, left "A" and right unset gives PrimitiveCompareResults("A", null); both unset or
     * both "A" adds nothing. A value counts as missing both when hasCategory is false and when the
     * getter returns null.
     */
    void compareAttribute_category(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null,
                    right = null;
            // get left attr value
            if (((ServiceInfrastructure) getOriginalObject()).hasCategory()) {
                left = ((ServiceInfrastructure) getOriginalObject()).getCategory();
                logger.debug("left=" + left);
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasCategory()) {
                right = ((ServiceInfrastructure) obj.getOriginalObject()).getCategory();
                logger.debug("right=" + right);
            }
            // simple compare
            if (left != null || right != null)
                if (left == null) results.addNestedResults("category", new PrimitiveCompareResults(null, right));
                else if (right == null)
                    results.addNestedResults("category", new PrimitiveCompareResults(left, null));
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = category");
                    // Only the branch with two set, unequal values logs a Diff line; the one-sided
                    // branches above add their entries without logging.
                    results.addNestedResults("category", new PrimitiveCompareResults(left, right));
                }
        } catch (Exception e) {
            // Any exception, such as a missing original object, is logged and leaves results
            // without a category entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Deep compare of the single defaultPolicy reference. One-sided presence records the whole
     * object against null. Two objects that CompareUtil.isSameObject reports as the same add
     * nothing. Otherwise a compare class is looked up for the pair, both objects are wrapped in it
     * and compared recursively, and non-empty nested results go under "defaultPolicy". When that
     * nested result is empty, the case number decides whether the type difference alone must be
     * reported. An exception is logged, and entries added before it stay in results.
     */
    void compareAttribute_defaultPolicy(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null,
                    right = null;
            // get left & right attr values
            if (((ServiceInfrastructure) getOriginalObject()).hasDefaultPolicy()) {
                left = ((ServiceInfrastructure) getOriginalObject()).getDefaultPolicy();
                logger.debug("left=" + left);
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasDefaultPolicy()) {
                right = ((ServiceInfrastructure) obj.getOriginalObject()).getDefaultPolicy();
                logger.debug("right=" + right);
            }
            // deep compare
            if (left == null && right != null) {
                // Only the right side has a default policy, so the whole right object is recorded
                // without comparing its attributes.
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = defaultPolicy");
                results.addNestedResults("defaultPolicy", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = defaultPolicy");
                // Only the left side has a default policy; it is recorded against null in the same
                // way.
                results.addNestedResults("defaultPolicy", new ObjectCompareResults(left, null));
            } else
                if (left != null || right != null) {
                    // when both are null, ignore the comparision (considered 'EQUIL')
                    ICompare compareLeft = null;
                    // Reaching this block means both values are non-null, because the one-sided
                    // cases were handled above and the condition excludes both being null; two
                    // unset policies therefore add nothing.
                    ICompare compareRight = null;
                    String compareClassName;
                    // check for not similar first
                    if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                        //get actual class of the model object for left and right
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // The classes the introspector reports for the two objects drive both the
                        // choice of compare class and the case number below.
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // get corresponding compare class name information
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInfrastructurePolicy");
                        // CompareUtil returns a map from case number to compare class name for
                        // this pair, given ServiceInfrastructurePolicy as the base type name.
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key the iterator yields is used, so the map is read as
                        // holding one entry. An empty map makes next throw NoSuchElementException,
                        // which the outer catch logs, leaving this attribute without an entry.
                        Integer compareCase = (Integer) iter.next();
                        compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        //re-instatiate compare object
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        // Compare classes are created through their no-argument constructor and
                        // then given their model object, the pairing this class supports with its
                        // default constructor and setOriginalObject.
                        compareLeft.setOriginalObject((ModelObject) left);
                        // Both wrappers use the one looked-up class, so both objects are compared
                        // over the same attribute set even when their own types differ.
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        logger.debug("****** calling compareObject for attribute " + "defaultPolicy");
                        // Recursion into the policy comparison with the caller's flags and the
                        // shared refMap; the nested results are kept only if they hold
                        // differences.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            results.addNestedResults("defaultPolicy", r);
                        } else {
                            // Empty nested results mean every attribute the shared compare class
                            // checks is equal; what is left to decide, per case, is whether the
                            // difference in type must still be reported.
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // Case numbers follow the list in compareAttribute_policies: 1 same
                            // type, 2 left is the supertype, 3 right is the supertype, 4 sibling
                            // types, 5 null, 6 unsupported.
                            switch (compareCase) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    // Same type with all attributes equal: nothing is added.
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // The right object is checked again with the compare class for
                                    // its own type. Any attribute that class finds set makes the
                                    // objects differ, at least in type.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // The type difference is added to the otherwise empty
                                        // nested results under "Object Class Type" with both class
                                        // names, and that result is then nested under the
                                        // attribute name.
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("defaultPolicy", r);
                                    } else {
                                        //recursevely climb up the left super class types to see if the compare class
                                        // exists.  if it exists, we need to check the value of additional attributes
                                        // if any of the attr on the next layer is not null, we can conclude object
                                        // class type is also DIFFERENT
                                        Class sClass = rightActualClass;
                                        //get the name of the super class
                                        logger.trace("sClass name: " + sClass.getName());
                                        //get the root class (from which compare is derived)
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        // keep checking till supers is not found for the class
                                        boolean ctd = true;
                                        // Climbs from the right type toward the left type through
                                        // getInterfaces, checking the right object with each
                                        // intermediate type's compare class. For example, with
                                        // right type B extending A2 extending the left type A: the
                                        // first pass sees A2, which is assignable to A, and checks
                                        // the right object with A2's compare class. If nothing is
                                        // set there, the next pass starts from A2, meets A by name
                                        // and stops with a warning. The first set attribute found
                                        // at any level ends the walk.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                //if we've reached the root: (explicitly) same object value with parent class type

                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    // Reaching the left type without finding a set
                                                    // attribute means the objects agree on every checked
                                                    // attribute despite their different types; this is
                                                    // only warned about, and no entry is added.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    // sClass moves to every interface visited,
                                                    // assignable or not, so the next pass of the while
                                                    // loop climbs from the last interface this pass
                                                    // looked at.
                                                    sClass = supers[i];
                                                    // An interface that is not a subtype of the root
                                                    // lies off the path to the left type and is skipped;
                                                    // only when it is the last one listed does the walk
                                                    // stop with a warning.
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else { //check super class
                                                        // An intermediate interface between the right type
                                                        // and the left type: the right object is checked
                                                        // with that interface's compare class.
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // A set attribute found at this level records the
                                                    // type difference once and ends both loops.
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        results.addNestedResults("defaultPolicy", r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Case 3 mirrors case 2 with the sides swapped. The left
                                    // object, whose type is the subtype, is checked with the
                                    // compare class for its own type.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("defaultPolicy", r);
                                    } else {
                                        //recursevely climb up the right super class types to see if the compare class
                                        // exists.  if it exists, we need to check the value of additional attributes
                                        // if any of the attr on the next layer is not null, we can conclude object
                                        // class type is also DIFFERENT
                                        Class sClass = leftActualClass;
                                        //get the name of the super class
                                        logger.trace("sClass name: " + sClass.getName());
                                        //get the root class (from which compare is derived)
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        // keep checking till supers is not found for the class
                                        boolean ctd = true;
                                        // Same walk as in case 2, but it starts at the left type,
                                        // stops on reaching the right type, and runs the
                                        // set-attribute check on the left object.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                //if we've reached the root: (explicitly) same object value with parent class type

                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else { //check super class
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        results.addNestedResults("defaultPolicy", r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                    // Sibling types: the shared compare class covers neither
                                    // side's own attributes. The left object is checked with its
                                    // own type's compare class first, and the right object only if
                                    // nothing was found on the left.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("defaultPolicy", r);
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("defaultPolicy", r);
                                        } else {
                                            // Neither sibling has a set attribute of its own type,
                                            // so only a warning is logged and no entry is added.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
                                    break;
                                case 5:
                                    // Both values were found non-null above, so this case only
                                    // logs a warning and adds nothing.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6:
                                    // Unsupported type pairs are logged and produce no entry, even
                                    // though their types differ.
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            }
                        }
                    }
                }
        } catch (Exception e) {
            // Exceptions from the lookup, from reflection (ClassNotFoundException,
            // InstantiationException, IllegalAccessException) or from the nested compare end here;
            // entries added before the failure stay in results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flow as compareAttribute_defaultPolicy, applied to the ensemble reference with Ensemble
     * as the base type; entries go under the "ensemble" key. The compare class is chosen through
     * CompareUtil here, while similarObject wraps ensembles in EnsembleCompare directly.
     */
    void compareAttribute_ensemble(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null,
                    right = null;
            // get left & right attr values
            if (((ServiceInfrastructure) getOriginalObject()).hasEnsemble()) {
                left = ((ServiceInfrastructure) getOriginalObject()).getEnsemble();
                logger.debug("left=" + left);
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasEnsemble()) {
                right = ((ServiceInfrastructure) obj.getOriginalObject()).getEnsemble();
                logger.debug("right=" + right);
            }
            // deep compare
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = ensemble");
                // Right-only ensemble: the whole right object is recorded against null with no
                // attribute comparison.
                results.addNestedResults("ensemble", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = ensemble");
                results.addNestedResults("ensemble", new ObjectCompareResults(left, null));
            } else
                if (left != null || right != null) {
                    // when both are null, ignore the comparision (considered 'EQUIL')
                    ICompare compareLeft = null;
                    ICompare compareRight = null;
                    String compareClassName;
                    // check for not similar first
                    if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                        //get actual class of the model object for left and right
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // get corresponding compare class name information
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.Ensemble");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // First key only, as in compareAttribute_defaultPolicy; an empty map ends
                        // this attribute at the catch.
                        Integer compareCase = (Integer) iter.next();
                        compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        //re-instatiate compare object
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        logger.debug("****** calling compareObject for attribute " + "ensemble");
                        // Recursive compare of the two ensembles with the shared refMap; a
                        // non-empty result is nested under "ensemble".
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            results.addNestedResults("ensemble", r);
                        } else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // Case handling identical to compareAttribute_defaultPolicy, with
                            // "ensemble" as the key for any reported type difference.
                            switch (compareCase) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("ensemble", r);
                                    } else {
                                        //recursevely climb up the left super class types to see if the compare class
                                        // exists.  if it exists, we need to check the value of additional attributes
                                        // if any of the attr on the next layer is not null, we can conclude object
                                        // class type is also DIFFERENT
                                        Class sClass = rightActualClass;
                                        //get the name of the super class
                                        logger.trace("sClass name: " + sClass.getName());
                                        //get the root class (from which compare is derived)
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        // keep checking till supers is not found for the class
                                        boolean ctd = true;
                                        // Climbs from the right ensemble type toward the left one,
                                        // as described for defaultPolicy.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                //if we've reached the root: (explicitly) same object value with parent class type

                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else { //check super class
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        results.addNestedResults("ensemble", r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("ensemble", r);
                                    } else {
                                        //recursevely climb up the right super class types to see if the compare class
                                        // exists.  if it exists, we need to check the value of additional attributes
                                        // if any of the attr on the next layer is not null, we can conclude object
                                        // class type is also DIFFERENT
                                        Class sClass = leftActualClass;
                                        //get the name of the super class
                                        logger.trace("sClass name: " + sClass.getName());
                                        //get the root class (from which compare is derived)
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        // keep checking till supers is not found for the class
                                        boolean ctd = true;
                                        // Mirror walk for case 3, climbing from the left ensemble
                                        // type toward the right one.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                //if we've reached the root: (explicitly) same object value with parent class type

                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else { //check super class
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        results.addNestedResults("ensemble", r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                    // Sibling ensemble types: left checked first with its own
                                    // compare class, then right.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("ensemble", r);
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("ensemble", r);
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
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the policies arrays as unordered collections. When only one side has elements, each
     * is reported as missing on the other side. Otherwise each left element is matched against the
     * right elements: a pair CompareUtil.isSameObject reports as the same is dropped silently.
     * Otherwise the first right element the looked-up compare class judges similar is compared
     * deeply, with any difference going to the match list. Elements still unpaired become
     * left-only or right-only entries. All entries collect in arrayCmp, which is added under
     * "policies" only when non-empty.
     */
    void compareAttribute_policies(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the execution-time debug message at the end; it does not affect the
        // result.
        long starttime = System.currentTimeMillis();
        // Collects three kinds of entries: left-only elements, right-only elements and differences
        // found in matched pairs.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null,
                rightArray = null;
        // get the arrays
        try {
            // get left attr value
            if (((ServiceInfrastructure) getOriginalObject()).hasPolicies()) {
                leftArray = ((ServiceInfrastructure) getOriginalObject()).getPolicies();
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasPolicies()) {
                rightArray = ((ServiceInfrastructure) obj.getOriginalObject()).getPolicies();
            }
        } catch (Exception e) {
            // A failing getter is logged and leaves that side's array null, which the code below
            // treats like an empty array. For example, a throwing left getter with two right
            // policies reports both as left missing.
            logger.error(e.toString(), e);
        }
        // compare the arrays
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays count as equal, so an array set but empty on one side
            // and unset on the other adds nothing.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both are null or empty, equil
            } else {
                if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                    // Each right element is cast to ServiceInfrastructurePolicy. An element of
                    // another type throws ClassCastException, which ends this attribute at the
                    // outer catch while keeping the entries already added.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new ServiceInfrastructurePolicyCompare((ServiceInfrastructurePolicy) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = policies, left missing");
                        // Right-only entries hold null on the left and the element itself on the
                        // right.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new ServiceInfrastructurePolicyCompare((ServiceInfrastructurePolicy) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = policies, right missing");
                        // Left-only entries hold the element itself on the left and null on the
                        // right.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    // this section use exaustive search to add new members and compare
                    // identical members
                    logger.debug("policies(com.seldelor.comparison.topology.service.ServiceInfrastructureCompare)" +
                            "leftArray lengh=" + leftArray.length +
                            "; rightArray length=" + rightArray.length);
                    // Working lists that shrink as elements are paired, so the right elements left
                    // over after the loop can be reported as right-only.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // create class definition to store left and right comparison class names for comparison definition.
                    // Map definition is:
                    // CASE 1: COMPARE_SAME_CLASS_TYPE
                    // CASE 2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                    // CASE 3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                    // CASE 4: COMPARE_SIBLING_CLASS_TYPE
                    // CASE 5: COMPARE_NULL_CASE
                    // CASE 6: COMPARE_NOT_SUPPORTED
                    // NOTE: compare for case 6 is not supported
                    // for each of the element in actualLeftList, search for similar object on the actualRightList
                    // and on match 1) delete matched pairs, and run traditional matching
                    // otherwise, add to array compare leftInfo section to indicate the reference object on right missing
                    for (int li = leftList.size() - 1; li >= 0; li--) {
                        // Both loops run from the end of their list, so removing the entry being
                        // visited only shifts entries at higher indices, which the loops have
                        // already passed.
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The left element's class is looked up once and reused for every right
                        // candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // check for not similar first
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                // shrink the list
                                leftList.remove(left);
                                // An element CompareUtil.isSameObject reports on both sides is
                                // taken off both lists with no entry; it counts as unchanged
                                // without a deep compare.
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(policies" +
                                        "same object NOT found.");
                                //start loop from the right reference and see if simlar. if similar, continue for ObjectCompare.
                                //get actual class of the model object for left and right
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // get corresponding compare class name information
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInfrastructurePolicy");
                                // The compare class depends on the classes of both elements, so it
                                // is looked up again for every candidate pair, with
                                // ServiceInfrastructurePolicy as the base type.
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // As in compareAttribute_defaultPolicy, only the first key is used
                                // as the case number.
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                //re-instatiate compare object
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                // The wrappers are created anew for each candidate, so nothing
                                // from an earlier candidate's check carries over to this one.
                                logger.debug("(policies leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                //also perform the similar object check (similarObject)
                                boolean isSimilar = compareLeft.similarObject(compareRight);
                                // Only a similar candidate is paired; a dissimilar one is skipped
                                // and the next right element is tried. For example, with left [P1]
                                // and right [Q1, Q2] where only Q1 is similar to P1, Q2 is tried
                                // first and rejected, then Q1 is paired and compared.
                                if (isSimilar) {
                                    logger.debug("****** calling compareObject for attribute " + "policies");
                                    // Deep compare of the paired elements with the caller's flags
                                    // and the shared refMap.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    // A non-empty result goes to the match list of arrayCmp rather
                                    // than to a named entry.
                                    if (!r.isEmpty()) {
                                        // deep compare returning diffs, so add to NestedResults
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // Case handling as in compareAttribute_defaultPolicy,
                                        // except that a reported type difference is added to the
                                        // match list.
                                        switch (compareCase) {
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            case 2:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    //recursevely climb up the left super class types to see if the compare class
                                                    // exists.  if it exists, we need to check the value of additional attributes
                                                    // if any of the attr on the next layer is not null, we can conclude object
                                                    // class type is also DIFFERENT
                                                    Class sClass = rightActualClass;
                                                    //get the name of the super class
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    //get the root class (from which compare is derived)
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    // keep checking till supers is not found for the class
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            //if we've reached the root: (explicitly) same object value with parent class type

                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else { //check super class
                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject) right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                                break;
                                            case 3:
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    //recursevely climb up the right super class types to see if the compare class
                                                    // exists.  if it exists, we need to check the value of additional attributes
                                                    // if any of the attr on the next layer is not null, we can conclude object
                                                    // class type is also DIFFERENT
                                                    Class sClass = leftActualClass;
                                                    //get the name of the super class
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    //get the root class (from which compare is derived)
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    // keep checking till supers is not found for the class
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            //if we've reached the root: (explicitly) same object value with parent class type

                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else { //check super class
                                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 4:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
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
                                    // shrink the list
                                    logger.debug("(policies" +
                                            "similar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    // Both matched elements leave the working lists whether or not
                                    // differences were found, so neither is later reported as
                                    // missing.
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    // Pairing is greedy: the first similar right element met while
                                    // scanning from the end is taken, even if another right
                                    // element is also similar.
                                    break; //break the right loop (leave the left item)
                                }
                            }
                        }
                        // if no match found, we will treat it as new entry and add newly generated compare class to leftInfo
                        if (!matchFound) {
                            // No same or similar right element was found, so the left element is
                            // reported as right missing, after the same cast used in the one-sided
                            // case.
                            compareLeft = new ServiceInfrastructurePolicyCompare((ServiceInfrastructurePolicy) left);
                            logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = policies, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    //for each remaining items on the right, add new entry and add newly generated compare class to rightInfo
                    logger.debug("(policies) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right elements never paired with any left element are reported as left
                    // missing.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        compareRight = new ServiceInfrastructurePolicyCompare((ServiceInfrastructurePolicy) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = policies, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The "policies" entry is added only when at least one entry was collected, including
        // those gathered before an exception.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("policies", arrayCmp);
        long endtime = System.currentTimeMillis();
        // Logs the elapsed milliseconds; it does not affect the result.
        logger.debug("array comparison for policies(com.seldelor.comparison.topology.service.ServiceInfrastructurePolicyCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Same matching algorithm as compareAttribute_policies, applied to the contained service
     * infrastructures with ServiceInfrastructure as the base type. When CompareUtil names this
     * class for a pair, pairing uses the similarObject groups above. Each paired child's deep
     * compare then recurses into compareObject with the same refMap, going as deep as the
     * containment does.
     */
    void compareAttribute_serviceInfrastructuresContained(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                                          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null,
                rightArray = null;
        // get the arrays
        try {
            // get left attr value
            if (((ServiceInfrastructure) getOriginalObject()).hasServiceInfrastructuresContained()) {
                leftArray = ((ServiceInfrastructure) getOriginalObject()).getServiceInfrastructuresContained();
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasServiceInfrastructuresContained()) {
                rightArray = ((ServiceInfrastructure) obj.getOriginalObject()).getServiceInfrastructuresContained();
            }
        } catch (Exception e) {
            // A failing getter leaves that side null, so its elements count as absent in the
            // comparison below.
            logger.error(e.toString(), e);
        }
        // compare the arrays
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and empty arrays are equal, so no entry is added when neither side contains
            // anything.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both are null or empty, equil
            } else {
                if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        // One-sided entries cast each element to ServiceInfrastructure; an element
                        // of another type ends this attribute at the outer catch.
                        compareRight = new ServiceInfrastructureCompare((ServiceInfrastructure) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = serviceInfrastructuresContained, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new ServiceInfrastructureCompare((ServiceInfrastructure) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = serviceInfrastructuresContained, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    // this section use exaustive search to add new members and compare
                    // identical members
                    logger.debug("serviceInfrastructuresContained(com.seldelor.comparison.topology.service.ServiceInfrastructureCompare)" +
                            "leftArray lengh=" + leftArray.length +
                            "; rightArray length=" + rightArray.length);
                    // Working lists for the pairing search; paired and same elements are removed
                    // from them.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // create class definition to store left and right comparison class names for comparison definition.
                    // Map definition is:
                    // CASE 1: COMPARE_SAME_CLASS_TYPE
                    // CASE 2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                    // CASE 3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                    // CASE 4: COMPARE_SIBLING_CLASS_TYPE
                    // CASE 5: COMPARE_NULL_CASE
                    // CASE 6: COMPARE_NOT_SUPPORTED
                    // NOTE: compare for case 6 is not supported
                    // for each of the element in actualLeftList, search for similar object on the actualRightList
                    // and on match 1) delete matched pairs, and run traditional matching
                    // otherwise, add to array compare leftInfo section to indicate the reference object on right missing
                    for (int li = leftList.size() - 1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // check for not similar first
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                // shrink the list
                                leftList.remove(left);
                                // A child that is the same object on both sides is dropped from
                                // both lists without a deep compare.
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(serviceInfrastructuresContained" +
                                        "same object NOT found.");
                                //start loop from the right reference and see if simlar. if similar, continue for ObjectCompare.
                                //get actual class of the model object for left and right
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // get corresponding compare class name information
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInfrastructure");
                                // ServiceInfrastructure is the base type here, so the looked-up
                                // compare class depends on which ServiceInfrastructure types the
                                // two children have.
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                //re-instatiate compare object
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                logger.debug("(serviceInfrastructuresContained leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                //also perform the similar object check (similarObject)
                                boolean isSimilar = compareLeft.similarObject(compareRight);
                                // With this class's similarObject, two children with equal names
                                // and similar primary owners pair up even when other attributes
                                // differ; those differences then appear in the match list.
                                if (isSimilar) {
                                    logger.debug("****** calling compareObject for attribute " + "serviceInfrastructuresContained");
                                    // Recursive compare of two contained infrastructures; the
                                    // shared refMap is passed on to it.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        // deep compare returning diffs, so add to NestedResults
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // Case handling as in compareAttribute_defaultPolicy, with
                                        // any type difference added to the match list.
                                        switch (compareCase) {
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            case 2:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    //recursevely climb up the left super class types to see if the compare class
                                                    // exists.  if it exists, we need to check the value of additional attributes
                                                    // if any of the attr on the next layer is not null, we can conclude object
                                                    // class type is also DIFFERENT
                                                    Class sClass = rightActualClass;
                                                    //get the name of the super class
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    //get the root class (from which compare is derived)
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    // keep checking till supers is not found for the class
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            //if we've reached the root: (explicitly) same object value with parent class type

                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else { //check super class
                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject) right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                                break;
                                            case 3:
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    //recursevely climb up the right super class types to see if the compare class
                                                    // exists.  if it exists, we need to check the value of additional attributes
                                                    // if any of the attr on the next layer is not null, we can conclude object
                                                    // class type is also DIFFERENT
                                                    Class sClass = leftActualClass;
                                                    //get the name of the super class
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    //get the root class (from which compare is derived)
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    // keep checking till supers is not found for the class
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            //if we've reached the root: (explicitly) same object value with parent class type

                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else { //check super class
                                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 4:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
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
                                    // shrink the list
                                    logger.debug("(serviceInfrastructuresContained" +
                                            "similar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    // Matched children leave both lists regardless of the outcome,
                                    // so each one is paired at most once.
                                    rightList.remove(right);
                                    matchFound = true;
                                    break; //break the right loop (leave the left item)
                                }
                            }
                        }
                        // if no match found, we will treat it as new entry and add newly generated compare class to leftInfo
                        if (!matchFound) {
                            // Unmatched left child reported as right missing.
                            compareLeft = new ServiceInfrastructureCompare((ServiceInfrastructure) left);
                            logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = serviceInfrastructuresContained, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    //for each remaining items on the right, add new entry and add newly generated compare class to rightInfo
                    logger.debug("(serviceInfrastructuresContained) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Remaining right children reported as left missing.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        compareRight = new ServiceInfrastructureCompare((ServiceInfrastructure) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = serviceInfrastructuresContained, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The "serviceInfrastructuresContained" entry is added only when something was collected.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("serviceInfrastructuresContained", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInfrastructuresContained(com.seldelor.comparison.topology.service.ServiceInfrastructureCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Same matching algorithm as compareAttribute_policies, applied to the supported service
     * instances with ServiceInstance as the base type; one-sided and unmatched elements are cast
     * to ServiceInstance and wrapped in ServiceInstanceCompare before being reported.
     */
    void compareAttribute_serviceInstancesSupported(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null,
                rightArray = null;
        // get the arrays
        try {
            // get left attr value
            if (((ServiceInfrastructure) getOriginalObject()).hasServiceInstancesSupported()) {
                leftArray = ((ServiceInfrastructure) getOriginalObject()).getServiceInstancesSupported();
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasServiceInstancesSupported()) {
                rightArray = ((ServiceInfrastructure) obj.getOriginalObject()).getServiceInstancesSupported();
            }
        } catch (Exception e) {
            // A failing getter leaves that side null, which the code below treats as empty.
            logger.error(e.toString(), e);
        }
        // compare the arrays
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both are null or empty, equil
            } else {
                if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        // Each right element is cast to ServiceInstance; a foreign element ends
                        // this attribute at the outer catch with earlier entries kept.
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = serviceInstancesSupported, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                    for (int li = 0; li < leftArray.length; li++) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = serviceInstancesSupported, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    // this section use exaustive search to add new members and compare
                    // identical members
                    logger.debug("serviceInstancesSupported(com.seldelor.comparison.topology.service.ServiceInfrastructureCompare)" +
                            "leftArray lengh=" + leftArray.length +
                            "; rightArray length=" + rightArray.length);
                    // Working lists for the pairing search over the two instance arrays.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // create class definition to store left and right comparison class names for comparison definition.
                    // Map definition is:
                    // CASE 1: COMPARE_SAME_CLASS_TYPE
                    // CASE 2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                    // CASE 3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                    // CASE 4: COMPARE_SIBLING_CLASS_TYPE
                    // CASE 5: COMPARE_NULL_CASE
                    // CASE 6: COMPARE_NOT_SUPPORTED
                    // NOTE: compare for case 6 is not supported
                    // for each of the element in actualLeftList, search for similar object on the actualRightList
                    // and on match 1) delete matched pairs, and run traditional matching
                    // otherwise, add to array compare leftInfo section to indicate the reference object on right missing
                    for (int li = leftList.size() - 1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The left instance's class is computed once per left element and reused
                        // for every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // check for not similar first
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                // shrink the list
                                leftList.remove(left);
                                // Same instance on both sides: removed from both lists with no
                                // entry.
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(serviceInstancesSupported" +
                                        "same object NOT found.");
                                //start loop from the right reference and see if simlar. if similar, continue for ObjectCompare.
                                //get actual class of the model object for left and right
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // get corresponding compare class name information
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                // Case lookup for the instance pair with ServiceInstance as the
                                // base type; only the first key is read.
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                //re-instatiate compare object
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                logger.debug("(serviceInstancesSupported leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                //also perform the similar object check (similarObject)
                                boolean isSimilar = compareLeft.similarObject(compareRight);
                                // Pairing depends on the similarObject of the looked-up instance
                                // compare class; a dissimilar candidate leaves both lists
                                // unchanged.
                                if (isSimilar) {
                                    logger.debug("****** calling compareObject for attribute " + "serviceInstancesSupported");
                                    // Deep compare of the paired instances, sharing the caller's
                                    // refMap.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        // deep compare returning diffs, so add to NestedResults
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // Case handling as in compareAttribute_defaultPolicy, with
                                        // type differences added to the match list.
                                        switch (compareCase) {
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            case 2:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    //recursevely climb up the left super class types to see if the compare class
                                                    // exists.  if it exists, we need to check the value of additional attributes
                                                    // if any of the attr on the next layer is not null, we can conclude object
                                                    // class type is also DIFFERENT
                                                    Class sClass = rightActualClass;
                                                    //get the name of the super class
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    //get the root class (from which compare is derived)
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    // keep checking till supers is not found for the class
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            //if we've reached the root: (explicitly) same object value with parent class type

                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else { //check super class
                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject) right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                                break;
                                            case 3:
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    //recursevely climb up the right super class types to see if the compare class
                                                    // exists.  if it exists, we need to check the value of additional attributes
                                                    // if any of the attr on the next layer is not null, we can conclude object
                                                    // class type is also DIFFERENT
                                                    Class sClass = leftActualClass;
                                                    //get the name of the super class
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    //get the root class (from which compare is derived)
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    // keep checking till supers is not found for the class
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            //if we've reached the root: (explicitly) same object value with parent class type

                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == supers.length - 1) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                    }
                                                                } else { //check super class
                                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 4:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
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
                                    // shrink the list
                                    logger.debug("(serviceInstancesSupported" +
                                            "similar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    // Paired instances are removed from both lists so the final
                                    // loop reports only unpaired right instances.
                                    rightList.remove(right);
                                    matchFound = true;
                                    break; //break the right loop (leave the left item)
                                }
                            }
                        }
                        // if no match found, we will treat it as new entry and add newly generated compare class to leftInfo
                        if (!matchFound) {
                            // Unmatched left instance reported as right missing.
                            compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                            logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = serviceInstancesSupported, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    //for each remaining items on the right, add new entry and add newly generated compare class to rightInfo
                    logger.debug("(serviceInstancesSupported) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Remaining right instances reported as left missing.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = serviceInstancesSupported, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The "serviceInstancesSupported" entry is added only when something was collected.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("serviceInstancesSupported", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstancesSupported(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Same simple compare as compareAttribute_category, for CICategory. For example, left unset
     * and right set to "X" gives PrimitiveCompareResults(null, "X") under "CICategory"; a getter
     * returning null counts as unset.
     */
    void compareAttribute_CICategory(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null,
                    right = null;
            // get left attr value
            if (((ServiceInfrastructure) getOriginalObject()).hasCICategory()) {
                left = ((ServiceInfrastructure) getOriginalObject()).getCICategory();
                logger.debug("left=" + left);
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasCICategory()) {
                right = ((ServiceInfrastructure) obj.getOriginalObject()).getCICategory();
                logger.debug("right=" + right);
            }
            // simple compare
            if (left != null || right != null)
                if (left == null) results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
                else if (right == null)
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = CICategory");
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                }
        } catch (Exception e) {
            // A failure is logged and leaves results without a CICategory entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * CIRole presence comes from hasCIRole alone, never from a null check, and set values are
     * compared with the != operator. One-sided presence records the set value against null; for
     * example, a role set only on the left gives PrimitiveCompareResults(leftRole, null). Both set
     * and equal, or both unset, adds nothing.
     */
    void compareAttribute_CIRole(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            //convert attr to specific type
            boolean left, right;
            left = ((ServiceInfrastructure) getOriginalObject()).hasCIRole();
            right = ((ServiceInfrastructure) obj.getOriginalObject()).hasCIRole();
            // when attr is both null, it is EQUIL
            // simple types cannot be null
            // when left is empty, it is not similar
            if (!left && !right) {
                // both not set, equil
            } else if (!left && right) {
                // Only the right side has CIRole set; its value is recorded against null.
                results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((ServiceInfrastructure) obj.getOriginalObject()).getCIRole()));
            } else if (left && !right) {
                // Only the left side has CIRole set; its value is recorded against null.
                results.addNestedResults("CIRole", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getCIRole(), null));
            } else if (((ServiceInfrastructure) getOriginalObject()).getCIRole() != ((ServiceInfrastructure) obj.getOriginalObject()).getCIRole()) {
                // retrieve attr values and display
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = CIRole");
                // Both set and unequal: both values are recorded.
                results.addNestedResults("CIRole", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getCIRole(), ((ServiceInfrastructure) obj.getOriginalObject()).getCIRole()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same simple compare as compareAttribute_category, for assetID: entries only on one-sided
     * presence or unequal values by equals, with null standing in for the missing side.
     */
    void compareAttribute_assetID(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null,
                    right = null;
            // get left attr value
            if (((ServiceInfrastructure) getOriginalObject()).hasAssetID()) {
                left = ((ServiceInfrastructure) getOriginalObject()).getAssetID();
                logger.debug("left=" + left);
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasAssetID()) {
                right = ((ServiceInfrastructure) obj.getOriginalObject()).getAssetID();
                logger.debug("right=" + right);
            }
            // simple compare
            if (left != null || right != null)
                if (left == null) results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                else if (right == null)
                    results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = assetID");
                    results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same simple compare as compareAttribute_category, for assetTag; two assetTags that are equal
     * by equals add nothing.
     */
    void compareAttribute_assetTag(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null,
                    right = null;
            // get left attr value
            if (((ServiceInfrastructure) getOriginalObject()).hasAssetTag()) {
                left = ((ServiceInfrastructure) getOriginalObject()).getAssetTag();
                logger.debug("left=" + left);
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasAssetTag()) {
                right = ((ServiceInfrastructure) obj.getOriginalObject()).getAssetTag();
                logger.debug("right=" + right);
            }
            // simple compare
            if (left != null || right != null)
                if (left == null) results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                else if (right == null)
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = assetTag");
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same simple compare as compareAttribute_category, for configLastUpdate; values are compared
     * with equals of their own type, so two set values that equals treats as the same add nothing.
     */
    void compareAttribute_configLastUpdate(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null,
                    right = null;
            // get left attr value
            if (((ServiceInfrastructure) getOriginalObject()).hasConfigLastUpdate()) {
                left = ((ServiceInfrastructure) getOriginalObject()).getConfigLastUpdate();
                logger.debug("left=" + left);
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasConfigLastUpdate()) {
                right = ((ServiceInfrastructure) obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right=" + right);
            }
            // simple compare
            if (left != null || right != null)
                if (left == null) results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                else if (right == null)
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = configLastUpdate");
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same simple compare as compareAttribute_category, for generalCIRole; an unset value and one
     * set to null are treated alike.
     */
    void compareAttribute_generalCIRole(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null,
                    right = null;
            // get left attr value
            if (((ServiceInfrastructure) getOriginalObject()).hasGeneralCIRole()) {
                left = ((ServiceInfrastructure) getOriginalObject()).getGeneralCIRole();
                logger.debug("left=" + left);
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasGeneralCIRole()) {
                right = ((ServiceInfrastructure) obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right=" + right);
            }
            // simple compare
            if (left != null || right != null)
                if (left == null) results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                else if (right == null)
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = generalCIRole");
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-based compare as compareAttribute_CIRole, for lastAuditState:
     * hasLastAuditState decides presence, and set values are compared with the != operator.
     */
    void compareAttribute_lastAuditState(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            //convert attr to specific type
            boolean left, right;
            left = ((ServiceInfrastructure) getOriginalObject()).hasLastAuditState();
            right = ((ServiceInfrastructure) obj.getOriginalObject()).hasLastAuditState();
            // when attr is both null, it is EQUIL
            // simple types cannot be null
            // when left is empty, it is not similar
            if (!left && !right) {
                // both not set, equil
            } else if (!left && right) {
                // Only the right side has lastAuditState set; its value is recorded against null.
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((ServiceInfrastructure) obj.getOriginalObject()).getLastAuditState()));
            } else if (left && !right) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getLastAuditState(), null));
            } else if (((ServiceInfrastructure) getOriginalObject()).getLastAuditState() != ((ServiceInfrastructure) obj.getOriginalObject()).getLastAuditState()) {
                // retrieve attr values and display
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = lastAuditState");
                // Both set with different values: both are recorded under "lastAuditState".
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getLastAuditState(), ((ServiceInfrastructure) obj.getOriginalObject()).getLastAuditState()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-based compare as compareAttribute_CIRole, for lastAuditTime; an entry appears
     * only when exactly one side has it set or both set values differ by !=.
     */
    void compareAttribute_lastAuditTime(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            //convert attr to specific type
            boolean left, right;
            left = ((ServiceInfrastructure) getOriginalObject()).hasLastAuditTime();
            right = ((ServiceInfrastructure) obj.getOriginalObject()).hasLastAuditTime();
            // when attr is both null, it is EQUIL
            // simple types cannot be null
            // when left is empty, it is not similar
            if (!left && !right) {
                // both not set, equil
            } else if (!left && right) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((ServiceInfrastructure) obj.getOriginalObject()).getLastAuditTime()));
            } else if (left && !right) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getLastAuditTime(), null));
            } else if (((ServiceInfrastructure) getOriginalObject()).getLastAuditTime() != ((ServiceInfrastructure) obj.getOriginalObject()).getLastAuditTime()) {
                // retrieve attr values and display
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getLastAuditTime(), ((ServiceInfrastructure) obj.getOriginalObject()).getLastAuditTime()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-based compare as compareAttribute_CIRole, for lastLifecycleStateTime.
     */
    void compareAttribute_lastLifecycleStateTime(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                                 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            //convert attr to specific type
            boolean left, right;
            left = ((ServiceInfrastructure) getOriginalObject()).hasLastLifecycleStateTime();
            right = ((ServiceInfrastructure) obj.getOriginalObject()).hasLastLifecycleStateTime();
            // when attr is both null, it is EQUIL
            // simple types cannot be null
            // when left is empty, it is not similar
            if (!left && !right) {
                // both not set, equil
            } else if (!left && right) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((ServiceInfrastructure) obj.getOriginalObject()).getLastLifecycleStateTime()));
            } else if (left && !right) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getLastLifecycleStateTime(), null));
            } else if (((ServiceInfrastructure) getOriginalObject()).getLastLifecycleStateTime() != ((ServiceInfrastructure) obj.getOriginalObject()).getLastLifecycleStateTime()) {
                // retrieve attr values and display
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getLastLifecycleStateTime(), ((ServiceInfrastructure) obj.getOriginalObject()).getLastLifecycleStateTime()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-based compare as compareAttribute_CIRole, for lifecycleState; both unset adds
     * nothing.
     */
    void compareAttribute_lifecycleState(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            //convert attr to specific type
            boolean left, right;
            left = ((ServiceInfrastructure) getOriginalObject()).hasLifecycleState();
            right = ((ServiceInfrastructure) obj.getOriginalObject()).hasLifecycleState();
            // when attr is both null, it is EQUIL
            // simple types cannot be null
            // when left is empty, it is not similar
            if (!left && !right) {
                // both not set, equil
            } else if (!left && right) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((ServiceInfrastructure) obj.getOriginalObject()).getLifecycleState()));
            } else if (left && !right) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getLifecycleState(), null));
            } else if (((ServiceInfrastructure) getOriginalObject()).getLifecycleState() != ((ServiceInfrastructure) obj.getOriginalObject()).getLifecycleState()) {
                // retrieve attr values and display
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((ServiceInfrastructure) getOriginalObject()).getLifecycleState(), ((ServiceInfrastructure) obj.getOriginalObject()).getLifecycleState()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same deep compare as compareAttribute_defaultPolicy, applied to the primaryOwner reference
     * with OrganizationalEntity as the base type; entries go under "primaryOwner". The owner takes
     * part twice in this class: similarObject uses it to decide pairing, and this method reports
     * its differences.
     */
    void compareAttribute_primaryOwner(ServiceInfrastructureCompare obj, ObjectCompareResults results,
                                       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null,
                    right = null;
            // get left & right attr values
            if (((ServiceInfrastructure) getOriginalObject()).hasPrimaryOwner()) {
                left = ((ServiceInfrastructure) getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + left);
            }
            // get right attr value
            if (((ServiceInfrastructure) obj.getOriginalObject()).hasPrimaryOwner()) {
                right = ((ServiceInfrastructure) obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + right);
            }
            // deep compare
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = primaryOwner");
                // Right-only owner: the whole right object is recorded against null.
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.service.ServiceInfrastructureCompare - Diff = primaryOwner");
                // Left-only owner: the whole left object is recorded against null.
                results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
            } else
                if (left != null || right != null) {
                    // when both are null, ignore the comparision (considered 'EQUIL')
                    ICompare compareLeft = null;
                    ICompare compareRight = null;
                    String compareClassName;
                    // check for not similar first
                    if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                        //get actual class of the model object for left and right
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // get corresponding compare class name information
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // First key only, as in compareAttribute_defaultPolicy.
                        Integer compareCase = (Integer) iter.next();
                        compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        //re-instatiate compare object
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        logger.debug("****** calling compareObject for attribute " + "primaryOwner");
                        // Recursive compare of the two owners with the shared refMap; a non-empty
                        // result is nested under "primaryOwner".
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                            results.addNestedResults("primaryOwner", r);
                        } else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // Case handling identical to compareAttribute_defaultPolicy, with
                            // "primaryOwner" as the key.
                            switch (compareCase) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("primaryOwner", r);
                                    } else {
                                        //recursevely climb up the left super class types to see if the compare class
                                        // exists.  if it exists, we need to check the value of additional attributes
                                        // if any of the attr on the next layer is not null, we can conclude object
                                        // class type is also DIFFERENT
                                        Class sClass = rightActualClass;
                                        //get the name of the super class
                                        logger.trace("sClass name: " + sClass.getName());
                                        //get the root class (from which compare is derived)
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        // keep checking till supers is not found for the class
                                        boolean ctd = true;
                                        // Climbs from the right owner type toward the left one, as
                                        // described for defaultPolicy.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                //if we've reached the root: (explicitly) same object value with parent class type

                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else { //check super class
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        results.addNestedResults("primaryOwner", r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("primaryOwner", r);
                                    } else {
                                        //recursevely climb up the right super class types to see if the compare class
                                        // exists.  if it exists, we need to check the value of additional attributes
                                        // if any of the attr on the next layer is not null, we can conclude object
                                        // class type is also DIFFERENT
                                        Class sClass = leftActualClass;
                                        //get the name of the super class
                                        logger.trace("sClass name: " + sClass.getName());
                                        //get the root class (from which compare is derived)
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        // keep checking till supers is not found for the class
                                        boolean ctd = true;
                                        // Mirror walk for case 3, climbing from the left owner
                                        // type toward the right one.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                //if we've reached the root: (explicitly) same object value with parent class type

                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else { //check super class
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        results.addNestedResults("primaryOwner", r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                    // Sibling owner types: left checked first with its own compare
                                    // class, then right.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("primaryOwner", r);
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", r);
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
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /*
     * compare using a new reference map
     * @see CollectionCompare#compareObject(com.seldelor.comparison.ICompare,
     * boolean, boolean)
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts with an empty TwoDimensionalMap, so pairs compared in an
        // earlier call are compared again; the four-argument overload is the one nested
        // comparisons receive, sharing one map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /*
     * @see CollectionCompare#compareObject(com.seldelor.comparison.ICompare,
     * boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Runs the full comparison. It returns early if refMap already holds the pair. Otherwise
        // it loads all attributes on both sides, lets the superclass create the results, and, when
        // o is a ServiceInfrastructureCompare, runs every compareAttribute_ method against that
        // one results object.
        ModelObject thisOriginalObject = getOriginalObject(),
                thatOriginalObject = o.getOriginalObject();
        // Computed outside the try, so a failure here (for example a missing original object)
        // propagates to the caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(),
                rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                    " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +
                     " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

		// When refMap already holds an entry for this pair, the attribute comparison is skipped
		// and a new ObjectCompareResults for the two original objects is returned. This class
		// itself never adds entries to refMap; it only reads it and passes it on.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o +
                    " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

        // get all attributes (required for compare)
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass compare runs before the cast check, so its results are returned even when
        // o is not a ServiceInfrastructureCompare.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ServiceInfrastructureCompare obj;
        try {
            // Any other ICompare type fails the cast and gets back only the superclass results,
            // without the ServiceInfrastructure attributes.
            obj = (ServiceInfrastructureCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // common attributes with deep compare
        compareAttribute_category(obj, results, includeDynamic, includeDeep, refMap);
        // Each attribute method catches and logs its own exceptions, so a failure in one attribute
        // does not stop the comparison of those after it; the array methods may recurse deeply
        // through the shared refMap.
        compareAttribute_defaultPolicy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ensemble(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_policies(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInfrastructuresContained(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstancesSupported(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * Reports whether the wrapped object has any of the same seventeen attributes, in the same
     * order, that compareObject compares here. The type-difference checks in the compareAttribute_
     * methods call it on a compare object for a subtype; a ServiceInfrastructureCompare is that
     * object whenever CompareUtil names this class. It returns at the first set attribute. For
     * example, an object with only CIRole set returns true, and one with only an empty policies
     * array returns false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ServiceInfrastructure) getOriginalObject());

        try {
            // Reference and object attributes count only when the has flag is true and the getter
            // returns non-null.
            if (((ServiceInfrastructure) getOriginalObject()).hasCategory()) {
                logger.trace("category=" + ((ServiceInfrastructure) getOriginalObject()).getCategory());
                if (((ServiceInfrastructure) getOriginalObject()).getCategory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("category is not null");
                    return foundNotNullAttr;
                }
            }
            //check for reference single types
            if (((ServiceInfrastructure) getOriginalObject()).hasDefaultPolicy()) {
                logger.trace("defaultPolicy=" + ((ServiceInfrastructure) getOriginalObject()).getDefaultPolicy());
                if (((ServiceInfrastructure) getOriginalObject()).getDefaultPolicy() != null) {
                    foundNotNullAttr = true;
                    logger.trace("defaultPolicy is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasEnsemble()) {
                logger.trace("ensemble=" + ((ServiceInfrastructure) getOriginalObject()).getEnsemble());
                if (((ServiceInfrastructure) getOriginalObject()).getEnsemble() != null) {
                    foundNotNullAttr = true;
                    logger.trace("ensemble is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasPolicies()) {
                logger.trace("policies=" + ((ServiceInfrastructure) getOriginalObject()).getPolicies());
                logger.trace("policies array length=" + (((ServiceInfrastructure) getOriginalObject()).getPolicies() == null ? null : ((ServiceInfrastructure) getOriginalObject()).getPolicies().length));
                //if array length is zero, it audits "missing"
                if (((ServiceInfrastructure) getOriginalObject()).getPolicies() != null && ((ServiceInfrastructure) getOriginalObject()).getPolicies().length != 0) {
                    // Arrays count only when non-null and non-empty, so an attribute set to an
                    // empty array does not make the object differ in type.
                    foundNotNullAttr = true;
                    logger.trace("policies is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasServiceInfrastructuresContained()) {
                logger.trace("serviceInfrastructuresContained=" + ((ServiceInfrastructure) getOriginalObject()).getServiceInfrastructuresContained());
                logger.trace("serviceInfrastructuresContained array length=" + (((ServiceInfrastructure) getOriginalObject()).getServiceInfrastructuresContained() == null ? null : ((ServiceInfrastructure) getOriginalObject()).getServiceInfrastructuresContained().length));
                //if array length is zero, it audits "missing"
                if (((ServiceInfrastructure) getOriginalObject()).getServiceInfrastructuresContained() != null && ((ServiceInfrastructure) getOriginalObject()).getServiceInfrastructuresContained().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInfrastructuresContained is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasServiceInstancesSupported()) {
                logger.trace("serviceInstancesSupported=" + ((ServiceInfrastructure) getOriginalObject()).getServiceInstancesSupported());
                logger.trace("serviceInstancesSupported array length=" + (((ServiceInfrastructure) getOriginalObject()).getServiceInstancesSupported() == null ? null : ((ServiceInfrastructure) getOriginalObject()).getServiceInstancesSupported().length));
                //if array length is zero, it audits "missing"
                if (((ServiceInfrastructure) getOriginalObject()).getServiceInstancesSupported() != null && ((ServiceInfrastructure) getOriginalObject()).getServiceInstancesSupported().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstancesSupported is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasCICategory()) {
                logger.trace("CICategory=" + ((ServiceInfrastructure) getOriginalObject()).getCICategory());
                if (((ServiceInfrastructure) getOriginalObject()).getCICategory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CICategory is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasCIRole()) {
                logger.trace("CIRole=" + ((ServiceInfrastructure) getOriginalObject()).getCIRole());
                // For CIRole, lastAuditState, lastAuditTime, lastLifecycleStateTime and
                // lifecycleState the has flag alone decides, matching their compareAttribute_
                // methods, which track these attributes by presence rather than by null.
                foundNotNullAttr = true;
                logger.trace("CIRole is not null");
                return foundNotNullAttr;
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasAssetID()) {
                logger.trace("assetID=" + ((ServiceInfrastructure) getOriginalObject()).getAssetID());
                if (((ServiceInfrastructure) getOriginalObject()).getAssetID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetID is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasAssetTag()) {
                logger.trace("assetTag=" + ((ServiceInfrastructure) getOriginalObject()).getAssetTag());
                if (((ServiceInfrastructure) getOriginalObject()).getAssetTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasConfigLastUpdate()) {
                logger.trace("configLastUpdate=" + ((ServiceInfrastructure) getOriginalObject()).getConfigLastUpdate());
                if (((ServiceInfrastructure) getOriginalObject()).getConfigLastUpdate() != null) {
                    foundNotNullAttr = true;
                    logger.trace("configLastUpdate is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasGeneralCIRole()) {
                logger.trace("generalCIRole=" + ((ServiceInfrastructure) getOriginalObject()).getGeneralCIRole());
                if (((ServiceInfrastructure) getOriginalObject()).getGeneralCIRole() != null) {
                    foundNotNullAttr = true;
                    logger.trace("generalCIRole is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasLastAuditState()) {
                logger.trace("lastAuditState=" + ((ServiceInfrastructure) getOriginalObject()).getLastAuditState());
                foundNotNullAttr = true;
                logger.trace("lastAuditState is not null");
                return foundNotNullAttr;
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasLastAuditTime()) {
                logger.trace("lastAuditTime=" + ((ServiceInfrastructure) getOriginalObject()).getLastAuditTime());
                foundNotNullAttr = true;
                logger.trace("lastAuditTime is not null");
                return foundNotNullAttr;
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasLastLifecycleStateTime()) {
                logger.trace("lastLifecycleStateTime=" + ((ServiceInfrastructure) getOriginalObject()).getLastLifecycleStateTime());
                foundNotNullAttr = true;
                logger.trace("lastLifecycleStateTime is not null");
                return foundNotNullAttr;
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasLifecycleState()) {
                logger.trace("lifecycleState=" + ((ServiceInfrastructure) getOriginalObject()).getLifecycleState());
                foundNotNullAttr = true;
                logger.trace("lifecycleState is not null");
                return foundNotNullAttr;
            }
            if (((ServiceInfrastructure) getOriginalObject()).hasPrimaryOwner()) {
                logger.trace("primaryOwner=" + ((ServiceInfrastructure) getOriginalObject()).getPrimaryOwner());
                if (((ServiceInfrastructure) getOriginalObject()).getPrimaryOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace("primaryOwner is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // A getter that throws is logged, and the method falls through to return false, since
            // every true result has already returned before the catch.
            logger.error(e.toString(), e);
        }
        // Reached with false when no checked attribute is set or a getter threw; the
        // includeDynamic and includeDeep arguments do not change which attributes are checked.
        return foundNotNullAttr;
    }
}

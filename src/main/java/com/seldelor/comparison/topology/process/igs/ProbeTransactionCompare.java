/*
 * Compares two ProbeTransaction model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree. compareObject is the entry point. It records the pair in
 * refMap, then calls one compareAttribute_ method per attribute. Each of these reads the attribute
 * from both sides and, only when the sides differ, adds a PrimitiveCompareResults, a nested
 * ObjectCompareResults or an ArrayCompareResults under the attribute's name. The orgEntity and
 * serviceInstances attributes recurse into compare objects created by reflection from class names
 * that CompareUtil supplies, sharing one refMap so a pair already in progress is not compared
 * again. similarObject and hasNotNullAttr answer the pairing and "anything set" questions that
 * those recursive steps ask of a compare object, and equals and hashCode identify a compare object
 * by its wrapped object's guid.
 */
package com.seldelor.comparison.topology.process.igs;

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
import com.seldelor.platform.model.topology.process.igs.ProbeTransaction;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a single ProbeTransaction, which is the left side of every comparison. The right side is
 * another ICompare passed into compareObject or similarObject. The attribute methods cast both
 * originals to ProbeTransaction each time they read a value.
 */
public class ProbeTransactionCompare extends ICompare {

    /**
     * Shared by all instances. Progress goes out at debug or trace level, and exceptions caught in
     * the attribute methods are logged at error level with their stack trace.
     */
    private static Logger logger = LogFactory.getLogger(ProbeTransactionCompare.class);

    /**
     * The wrapped object. It stays null after the no-argument constructor until setOriginalObject
     * is called, and the compare methods dereference it through getOriginalObject, so it must be
     * set before any comparison.
     */
    private ProbeTransaction originalObject = null;

    /**
     * Used when the concrete ProbeTransaction is already at hand. Only the reference is stored, so
     * later changes to that transaction are seen by later comparisons.
     */
    public ProbeTransactionCompare(ProbeTransaction originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null. This form suits reflective creation such as the
     * Class.forName(...).newInstance() calls in this file, which are always followed by
     * setOriginalObject before the object is compared.
     */
    public ProbeTransactionCompare() {

    }

    /**
     * Casts to ProbeTransaction, so any other ModelObject throws ClassCastException at this point
     * rather than during a later comparison; null is accepted and stored as is.
     */
    public void setOriginalObject(ModelObject ob) {
        originalObject = (ProbeTransaction) ob;
    }

    /**
     * Returned as ModelObject so callers can work through ICompare alone; the attribute methods
     * cast it back to ProbeTransaction on every read.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid. Because the argument
     * is cast only to ICompare, this holds whatever their compare classes are. Any failure yields
     * false: a null argument (its getOriginalObject call throws), an argument that is not an
     * ICompare, a null original, or a null guid on this side.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal compare objects share a hash. When the
     * original or its guid is null, the resulting exception falls back to the identity hash
     * inherited from Object.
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
     * Gives the class name followed by the wrapped guid, which the debug messages in this file
     * print for both sides. If the original is null, the exception falls back to Object's default
     * string.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two transactions should be paired as the same logical item, using
     * transactionName alone. Both sides must have the attribute, both values must be non-null, and
     * the values must be equal. For example, names "T1" and "T1" give true and "T1" and "T2" give
     * false. A side lacking the name gives false even when the other side lacks it too. A null
     * argument returns false at once.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            // The logging has its own guard because reading either guid can throw, for example
            // when an original is null. Such a failure is logged and the similarity check goes on.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
                    obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Starts as similar. The check below can only turn this flag to true, and the method
        // returns its negation.
        boolean notSimilar = false;

        //check if the following are the same:
        logger.debug("attribute name: transactionName");

        if (!notSimilar) {
            // left and right stay null unless that side reports the attribute present, so an
            // absent name and a null name are handled the same way below.
            Object left = null;
            Object right = null;

            try {
                if (((ProbeTransaction) getOriginalObject()).hasTransactionName()) {
                    left = ((ProbeTransaction) getOriginalObject()).getTransactionName();
                    logger.debug("left=" + left);
                }

                if (((ProbeTransaction) obj.getOriginalObject()).hasTransactionName()) {
                    right = ((ProbeTransaction) obj.getOriginalObject()).getTransactionName();
                    logger.debug("right=" + right);
                }

                //one of them is empty
                if ((left == null) || (right == null)) {
                    // This differs from compareAttribute_transactionName, where two absent names
                    // report nothing. Here an absent name on either side, or on both, makes the
                    // pair not similar.
                    notSimilar = true;
                }

                if (!notSimilar) {
                    // left is known to be non-null on this path, so calling equals on it cannot
                    // throw. Equality is whatever the name value's equals defines.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                // Any exception is logged and treated as not similar, so a failed check never
                // pairs two items. An example is a ClassCastException when the other original is
                // not a ProbeTransaction.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }



        if (notSimilar) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Pattern shared by the object-valued attributes transactionName, addressScope, bidiFormat,
     * cmdbSource, description, hierarchyDomain, hierarchyType, label, locationTag and sourceToken.
     * A side counts as absent when its has-method is false or its value is null. Nothing is added
     * when both sides are absent or the values are equal. Otherwise a PrimitiveCompareResults
     * holding both values, with null for a missing side, is added under the attribute name.
     */
    void compareAttribute_transactionName(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasTransactionName()) {
                left = ((ProbeTransaction) getOriginalObject()).getTransactionName();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasTransactionName()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getTransactionName();
                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                // Worked case: left missing and right "Order" gives PrimitiveCompareResults(null,
                // "Order") under transactionName. The next branch mirrors this with null on the
                // right.
                if (left == null) {
                    results.addNestedResults("transactionName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("transactionName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    // Both values are present, and equals on the left value decides. Equal values
                    // leave results untouched, so a pair that matches on every attribute yields a
                    // results object with no nested entries.
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = transactionName");
                    results.addNestedResults("transactionName", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            // A failure is logged and this attribute adds nothing, for example a
            // ClassCastException from an original that is not a ProbeTransaction. compareObject
            // then goes on to the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Pattern shared by transactionSequence, transactionStatus, transactionType,
     * oslcChangeRegistrationTime, oslcRegistrationTime, adminState, bidiFlag and lastStoredTime.
     * Presence comes from the has-methods alone, and a getter is read only for a side that has the
     * attribute. Presence on one side only is reported with null for the other side. When both
     * sides have the attribute, the getter values are compared with != and a difference reports
     * both values.
     */
    void compareAttribute_transactionSequence(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            // These has-flags take the place of the null checks used for object-valued attributes:
            // presence is decided without consulting the getter's value.
            left = ((ProbeTransaction) getOriginalObject()).hasTransactionSequence();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasTransactionSequence();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                // Worked case: if left lacks the attribute and right has value v, the result is
                // PrimitiveCompareResults(null, v). If both are present with values a and b and a
                // != b holds, the last branch records (a, b) under transactionSequence.
                if ((!left) && right) {
                    results.addNestedResults("transactionSequence", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getTransactionSequence()));
                } else if (left && (!right)) {
                    results.addNestedResults("transactionSequence", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getTransactionSequence(), null));
                } else if (((ProbeTransaction) getOriginalObject()).getTransactionSequence() !=
                        ((ProbeTransaction) obj.getOriginalObject()).getTransactionSequence()) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = transactionSequence");
                    results.addNestedResults("transactionSequence", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getTransactionSequence(),
                            ((ProbeTransaction) obj.getOriginalObject()).getTransactionSequence()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag pattern as transactionSequence, applied to transactionStatus and reported
     * under that key. When both sides have a status, the two getter values are compared with !=.
     */
    void compareAttribute_transactionStatus(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            left = ((ProbeTransaction) getOriginalObject()).hasTransactionStatus();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasTransactionStatus();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                if ((!left) && right) {
                    results.addNestedResults("transactionStatus", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getTransactionStatus()));
                } else if (left && (!right)) {
                    results.addNestedResults("transactionStatus", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getTransactionStatus(), null));
                } else if (((ProbeTransaction) getOriginalObject()).getTransactionStatus() !=
                        ((ProbeTransaction) obj.getOriginalObject()).getTransactionStatus()) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = transactionStatus");
                    results.addNestedResults("transactionStatus", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getTransactionStatus(),
                            ((ProbeTransaction) obj.getOriginalObject()).getTransactionStatus()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag pattern as transactionSequence, applied to transactionType and reported under
     * that key. When both sides have a type, the two getter values are compared with !=.
     */
    void compareAttribute_transactionType(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            left = ((ProbeTransaction) getOriginalObject()).hasTransactionType();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasTransactionType();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                if ((!left) && right) {
                    results.addNestedResults("transactionType", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getTransactionType()));
                } else if (left && (!right)) {
                    results.addNestedResults("transactionType", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getTransactionType(), null));
                } else if (((ProbeTransaction) getOriginalObject()).getTransactionType() !=
                        ((ProbeTransaction) obj.getOriginalObject()).getTransactionType()) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = transactionType");
                    results.addNestedResults("transactionType", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getTransactionType(),
                            ((ProbeTransaction) obj.getOriginalObject()).getTransactionType()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the single organizational-entity reference. Absence on either side is reported as
     * an ObjectCompareResults with null for the missing side. When both sides are present and
     * CompareUtil.isSameObject calls them different, they are compared recursively through compare
     * objects chosen by CompareUtil. If that recursion finds nothing, a class-type check decides
     * whether a difference in concrete type is reported instead.
     */
    void compareAttribute_orgEntity(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasOrgEntity()) {
                left = ((ProbeTransaction) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else if ((left == null) && (right != null)) {
                // A one-sided reference is reported as an ObjectCompareResults rather than a
                // PrimitiveCompareResults. It carries the referenced object for the present side
                // and null for the other.
                logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ((left != null) || (right != null)) {
                // Only pairs that CompareUtil.isSameObject judges different go further. A same
                // pair falls to the empty else branch at the end, and nothing is reported for it.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                    // These Class values choose the compare class below. In the switch, they are
                    // also what the class-type checks walk through and report as "Object Class
                    // Type".
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // getCompareClassInfo returns a map. Its first key is read as the compare
                    // case, and that key's value is the compare class name. The
                    // OrganizationalEntity interface name is passed as the root type. An empty map
                    // makes iter.next() throw NoSuchElementException, which the outer catch logs,
                    // and orgEntity then adds nothing.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Each side gets its own compare object of the same class, created by
                    // reflection. The class must have an accessible no-argument constructor and
                    // extend ICompare. Otherwise the exception is caught below and orgEntity
                    // reports nothing.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    // compareObject in this class returns early for a pair already in refMap.
                    // Passing this call's refMap therefore lets a pair already being compared
                    // higher up stop the recursion instead of looping on cyclic references.
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    //compare entities
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    //if nested comparison results were found (not at end of object ref...i.e. unique object w/o interref-s), then simply show those results...no need to show the actual object
                    if (!r.isEmpty()) {
                        // Nested differences are attached under orgEntity as they are. The
                        // class-type check below runs only when the recursion found no
                        // differences.
                        results.addNestedResults("orgEntity", r);
                    } else { //we're at the end of a branch...now this is the tricky part

                        // diff records whether the concrete-type check found a set attribute. The
                        // two class-name holders are filled only by the cases that need them.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // The log messages label the case numbers: 1 same class type, 2 left is
                        // the super type, 3 right is the super type, 4 sibling types, 5 a null
                        // case, 6 unsupported relations. Only cases 2, 3 and 4 can add a result.
                        switch (compareCase) {

                            // With the same type and an empty recursive result, nothing is added
                            // for orgEntity.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Left is the super type. A compare object is built for the right
                                // side's own class. If its hasNotNullAttr finds any attribute set,
                                // the type difference is added to r as "Object Class Type" with
                                // both class names, and r is attached under orgEntity.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                //when compare subclass and superclass, enforce the check of all super classes until root level (leftActualClass)
                                else {
                                    //for all super classes of rightActualClass, check that in rightCompareClassName

                                    Class sClass = rightActualClass;
                                    // When the right class's own attributes are all unset, the
                                    // walk climbs the right class's interfaces toward the left
                                    // class and checks each level with its own compare class.
                                    // Worked case: right is C, whose interface is B, whose
                                    // interface is the left class A. Pass one sees [B]; B is not A
                                    // but is assignable to A, so B's compare class is checked.
                                    // With nothing set, pass two starts from B and sees [A], which
                                    // equals the root, so a warning is logged and the walk ends
                                    // with nothing added.
                                    logger.trace("sClass name: " + sClass.getName());

                                    // rootCls is looked up by the left class's name. Each
                                    // interface's name is tested against that name.
                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;
                                    while (ctd) {
                                        // sClass advances to each interface in turn inside the for
                                        // loop, so the next pass of the while loop starts from the
                                        // last interface visited in this pass.
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the root itself means no level below it had
                                            // a set attribute. The walk ends with only a warning
                                            // and adds nothing.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            //is this super class assignable from root level class we're considering?
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                //we have super class type assignable to rootCls so see if diff detected
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else if (i == supers.length - 1) { //last super class not found
                                                // When the last interface of this pass is neither
                                                // the root nor assignable to it, there is no way
                                                // upward. The walk stops with a warning.
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }

                                            // The first level with a set attribute records the
                                            // type difference once and ends both loops, so this
                                            // walk gives orgEntity at most one entry.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;

                            case 3:
                                // Mirror of case 2 with the sides swapped. The left side's own
                                // class is checked first. If nothing is set there, the walk climbs
                                // the left class's interfaces toward the right class, and any hit
                                // records both class names as "Object Class Type" under orgEntity.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                //when compare subclass and superclass, enforce the check of all super classes until root level (rightActualClass)
                                else {
                                    //for all super classes of leftActualClass, check that in leftCompareClassName

                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());

                                    // The root here is the right side's class, because the right
                                    // is the super type in this case. The walk below starts from
                                    // the left class.
                                    Class rootCls = Class.forName(rightActualClass.getName());

                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            //is this super class assignable from root level class we're considering?
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                //we have super class type assignable to rootCls so see if diff detected
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else if (i == supers.length - 1) { //last super class not found
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;

                            case 4:
                                // Sibling types: the left class's own compare object is checked
                                // first, and the right class's only when the left has no set
                                // attribute. The first hit records the type difference. When
                                // neither has any set attribute, only a warning is logged.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                    } else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }

                                break;

                            case 5:
                                // The one-sided branches above already handled null references, so
                                // this case only logs.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            case 6:
                                // Unsupported type relations are logged with both class names and
                                // add nothing.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                        }

                    }
                } else {
                    //we have the same object value and same object class...present no results since if we do, duplicate results will be reported...over and over again
                }
            }

        } catch (Exception e) {
            // Any failure in the lookup, reflection or recursion is logged. An entry already added
            // under orgEntity before the failure stays in results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag pattern as transactionSequence, applied to oslcChangeRegistrationTime. When
     * both sides have it, the two values are compared with !=.
     */
    void compareAttribute_oslcChangeRegistrationTime(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            left = ((ProbeTransaction) getOriginalObject()).hasOslcChangeRegistrationTime();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                if ((!left) && right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (left && (!right)) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getOslcChangeRegistrationTime(), null));
                } else if (((ProbeTransaction) getOriginalObject()).getOslcChangeRegistrationTime() !=
                        ((ProbeTransaction) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getOslcChangeRegistrationTime(),
                            ((ProbeTransaction) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag pattern as transactionSequence, applied to oslcRegistrationTime. When both
     * sides have it, the two values are compared with !=.
     */
    void compareAttribute_oslcRegistrationTime(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            left = ((ProbeTransaction) getOriginalObject()).hasOslcRegistrationTime();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasOslcRegistrationTime();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                if ((!left) && right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if (left && (!right)) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getOslcRegistrationTime(), null));
                } else if (((ProbeTransaction) getOriginalObject()).getOslcRegistrationTime() !=
                        ((ProbeTransaction) obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getOslcRegistrationTime(),
                            ((ProbeTransaction) obj.getOriginalObject()).getOslcRegistrationTime()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays without regard to position. Items are paired first by
     * CompareUtil.isSameObject and otherwise by the chosen compare class's similarObject. Paired
     * items are compared recursively, and leftovers are reported as present on one side only.
     * Everything is gathered in one ArrayCompareResults, which is added under serviceInstances
     * only if it holds something.
     */
    void compareAttribute_serviceInstances(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the execution-time debug message at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays has its own try. A failure leaves that side's array null, so the side
        // is treated as empty below instead of aborting the method.
        try {
            if (((ProbeTransaction) getOriginalObject()).hasServiceInstances()) {
                leftArray = ((ProbeTransaction) getOriginalObject()).getServiceInstances();
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((ProbeTransaction) obj.getOriginalObject()).getServiceInstances();
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        //check to see if plural attr are null
        try {
            // The four branches below cover both empty, left only, right only and both non-empty.
            // A null array and a zero-length array are treated alike.
            ICompare compareLeft = null;
            ICompare compareRight = null;

            //both are null or empty, nothing to report
            if ((((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))) {
            } else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
                //left is not null and right is null
                for (int li = 0; li < leftArray.length; li++) {
                    // Right is empty, so every left element becomes a left-only entry. The
                    // ServiceInstanceCompare wrapper only hands the element back through
                    // getOriginalObject, and its cast requires each element to be a
                    // ServiceInstance.
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
                //right is not null and left is null
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Left is empty. This mirrors the case above: every right element is added as
                    // a right-only entry.
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (((leftArray != null) && (leftArray.length != 0)) &&
                    ((rightArray != null) && (rightArray.length != 0))) {

                //need to do array comparison

                logger.debug("serviceInstances(com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The arrays become working lists so that paired items can be removed as they are
                // matched, leaving only unmatched items at the end.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                //start the comparison from the end of the list
                //make a match with left list; remove the pair from both sides
                for (int li = (leftList.size() - 1); li >= 0; li--) {
                    //a flag to indicate if a same or similar object is found for a given left item
                    boolean matchFound = false;

                    // Both lists are walked from the end, so removing the item at the current
                    // index leaves the lower indices, still to be visited, unchanged. The left
                    // item's interface is resolved once per left item.
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    //start from the end of the right list as well
                    for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // An exact match per CompareUtil.isSameObject removes both items and
                        // reports nothing for them.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            //perfect match

                            //remove left
                            leftList.remove(left);
                            //remove right
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(serviceInstances" + "same object NOT found.");

                            // For a non-identical pair, the compare case and class are found as
                            // for orgEntity, with the ServiceInstance interface as the root type.
                            // An empty map throws at iter.next(), which ends all matching through
                            // the outer catch.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // A pair that the chosen compare class does not call similar is
                            // skipped, and the next right item is tried. Only similar pairs are
                            // compared recursively and removed from the lists.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue; //try next right
                            }

                            // Same recursion as for orgEntity, sharing refMap. Nested differences
                            // go into the array result as a matched pair.
                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            //same or different is the consideration here..not similarity
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            //if nested comparison results were found (not at end of object ref...i.e. unique object w/o interref-s), then simply show those results...no need to show the actual object
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else { //we're at the end of a branch...now this is the tricky part

                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                // The class-type handling repeats the orgEntity switch case for
                                // case. The one change is that a type difference is added to
                                // arrayCmp as a matched entry instead of under an attribute name.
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
                                        }
                                        //when compare subclass and superclass, enforce the check of all super classes until root level (leftActualClass)
                                        else {
                                            //for all super classes of rightActualClass, check that in rightCompareClassName

                                            Class sClass = rightActualClass;
                                            // The interface walk matches orgEntity case 2. It
                                            // climbs from the right item's class toward the left
                                            // item's class and ends at a level with a set
                                            // attribute, at the root itself, or at a last
                                            // interface that is not assignable.
                                            logger.trace("sClass name: " + sClass.getName());

                                            Class rootCls = Class.forName(leftActualClass.getName());

                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];
                                                    //is this super class assignable from root level class we're considering?
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        //we have super class type assignable to rootCls so see if diff detected
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else if (i == supers.length - 1) { //last super class not found
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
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
                                        }

                                        //when compare subclass and superclass, enforce the check of all super classes until root level (rightActualClass)
                                        else {
                                            //for all super classes of leftActualClass, check that in leftCompareClassName

                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());

                                            // The root is the right item's class. The walk climbs
                                            // from the left item's class, mirroring orgEntity case
                                            // 3.
                                            Class rootCls = Class.forName(rightActualClass.getName());

                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];
                                                    //is this super class assignable from root level class we're considering?
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        //we have super class type assignable to rootCls so see if diff detected
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else if (i == supers.length - 1) { //last super class not found
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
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
                                        break;

                                    // Sibling items are checked as in orgEntity case 4: the left
                                    // item's own class first, then the right item's. A warning is
                                    // logged when neither has a set attribute.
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

                            // Any similar pair is removed here, whether or not it produced a
                            // result. Each right item therefore pairs with at most one left item,
                            // and each left item with at most one right item.
                            logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

                            //remove left
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            //remove right
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }

                    // Worked case: left [a, b], right [b2, c], where b and b2 are the same object
                    // and a and c are not similar. Left b is tried first: c is neither the same
                    // nor similar, and b2 is the same, so both are removed. Left a then finds c
                    // not similar and is reported left-only. The loop below reports c right-only.
                    if (!matchFound) { //no similar object found
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                //add missing right items if any
                for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
                    // Each item still in the right list found no partner and becomes a right-only
                    // entry, again walked from the end.
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            }

        } catch (Exception e) {
            // A failure during matching is logged and ends the matching. Entries already gathered
            // in arrayCmp are still attached below.
            logger.error(e.toString(), e);
        }

        // An empty array result is not attached. Identical arrays, or two empty arrays, leave no
        // serviceInstances entry.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", (ArrayCompareResults) arrayCmp);
        }

        long endtime = System.currentTimeMillis();

        // The elapsed milliseconds cover both reading and matching, including a run that ended in
        // a caught exception.
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

    }

    /**
     * Presence follows the has-flags, as for transactionSequence. When both sides have the
     * attribute, the values are compared by their String.valueOf forms, so two values with the
     * same text count as equal.
     */
    void compareAttribute_XA(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            left = ((ProbeTransaction) getOriginalObject()).hasXA();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasXA();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                if ((!left) && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getXA()));
                } else if (left && (!right)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((ProbeTransaction) getOriginalObject()).getXA()).equals( 
                        String.valueOf(((ProbeTransaction) obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getXA(),
                            ((ProbeTransaction) obj.getOriginalObject()).getXA()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same string-form comparison as compareAttribute_XA, applied to the XD attribute and reported
     * under that key.
     */
    void compareAttribute_XD(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            left = ((ProbeTransaction) getOriginalObject()).hasXD();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasXD();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                if ((!left) && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getXD()));
                } else if (left && (!right)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((ProbeTransaction) getOriginalObject()).getXD()).equals( 
                        String.valueOf(((ProbeTransaction) obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getXD(),
                            ((ProbeTransaction) obj.getOriginalObject()).getXD()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued pattern as for transactionName, reported under addressScope. Values are
     * compared with equals on the left value.
     */
    void compareAttribute_addressScope(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasAddressScope()) {
                left = ((ProbeTransaction) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasAddressScope()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag pattern as transactionSequence, applied to adminState. When both sides have
     * it, the two values are compared with !=.
     */
    void compareAttribute_adminState(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            left = ((ProbeTransaction) getOriginalObject()).hasAdminState();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasAdminState();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                if ((!left) && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getAdminState()));
                } else if (left && (!right)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getAdminState(), null));
                } else if (((ProbeTransaction) getOriginalObject()).getAdminState() !=
                        ((ProbeTransaction) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getAdminState(),
                            ((ProbeTransaction) obj.getOriginalObject()).getAdminState()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same has-flag pattern as transactionSequence, applied to bidiFlag. When both sides have it,
     * the two values are compared with !=.
     */
    void compareAttribute_bidiFlag(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            left = ((ProbeTransaction) getOriginalObject()).hasBidiFlag();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasBidiFlag();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                if ((!left) && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getBidiFlag()));
                } else if (left && (!right)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getBidiFlag(), null));
                } else if (((ProbeTransaction) getOriginalObject()).getBidiFlag() !=
                        ((ProbeTransaction) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getBidiFlag(),
                            ((ProbeTransaction) obj.getOriginalObject()).getBidiFlag()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued pattern as for transactionName, reported under bidiFormat.
     */
    void compareAttribute_bidiFormat(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasBidiFormat()) {
                left = ((ProbeTransaction) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued pattern as for transactionName, reported under cmdbSource.
     */
    void compareAttribute_cmdbSource(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasCmdbSource()) {
                left = ((ProbeTransaction) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike the other object-valued attributes, createdBy has no has-check. The getter is read on
     * both sides, and a null value is what counts as absent.
     */
    void compareAttribute_createdBy(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            left = ((ProbeTransaction) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((ProbeTransaction) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued pattern as for transactionName, reported under description.
     */
    void compareAttribute_description(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasDescription()) {
                left = ((ProbeTransaction) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasDescription()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getDescription();

                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued pattern as for transactionName, reported under hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasHierarchyDomain()) {
                left = ((ProbeTransaction) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued pattern as for transactionName, reported under hierarchyType.
     */
    void compareAttribute_hierarchyType(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasHierarchyType()) {
                left = ((ProbeTransaction) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued pattern as for transactionName, reported under label.
     */
    void compareAttribute_label(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasLabel()) {
                left = ((ProbeTransaction) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasLabel()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, lastModifiedBy has no has-check. The getter is read on both sides, and null
     * counts as absent.
     */
    void compareAttribute_lastModifiedBy(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            left = ((ProbeTransaction) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((ProbeTransaction) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_lastModifiedTime(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Same has-flag pattern as transactionSequence, applied to lastStoredTime. When both sides
     * have it, the two values are compared with !=.
     */
    void compareAttribute_lastStoredTime(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;

            left = ((ProbeTransaction) getOriginalObject()).hasLastStoredTime();
            right = ((ProbeTransaction) obj.getOriginalObject()).hasLastStoredTime();

            //both are null, nothing to report
            if ((!left) && (!right)) {
            } else {
                if ((!left) && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ProbeTransaction)
                            obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && (!right)) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ProbeTransaction)
                            getOriginalObject()).getLastStoredTime(), null));
                } else if (((ProbeTransaction) getOriginalObject()).getLastStoredTime() !=
                        ((ProbeTransaction) obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ProbeTransaction) getOriginalObject()).getLastStoredTime(),
                            ((ProbeTransaction) obj.getOriginalObject()).getLastStoredTime()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued pattern as for transactionName, reported under locationTag.
     */
    void compareAttribute_locationTag(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasLocationTag()) {
                left = ((ProbeTransaction) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasLocationTag()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued pattern as for transactionName, reported under sourceToken.
     */
    void compareAttribute_sourceToken(ProbeTransactionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((ProbeTransaction) getOriginalObject()).hasSourceToken()) {
                left = ((ProbeTransaction) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((ProbeTransaction) obj.getOriginalObject()).hasSourceToken()) {
                right = ((ProbeTransaction) obj.getOriginalObject()).getSourceToken();

                logger.debug("right=" + right);
            }


            //both are null, nothing to report
            if ((left == null) && (right == null)) {
            } else {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.igs.ProbeTransactionCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a fresh traversal. A new, empty refMap means no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this transaction with another compare object. It returns a results object whose
     * nested entries are the attributes that differ. refMap holds each pair reached in the current
     * traversal, and a pair already there returns at once with an empty results object. This is
     * how the recursive orgEntity and serviceInstances comparisons avoid looping on shared or
     * cyclic references.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These lookups and the getOriginalObject calls sit outside any try, so a failure here
        // propagates to the caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // On a second visit to a pair, a new results object with no nested entries is returned
        // rather than the one stored in refMap.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

        // The pair is stored before any attribute is compared. A nested comparison that reaches
        // the same pair again therefore stops at the check above instead of recursing.
        refMap.put(this, o, results);

        ProbeTransactionCompare obj = null;

        // If the argument is not a ProbeTransactionCompare, the result is returned with no nested
        // differences.
        try {
            obj = (ProbeTransactionCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Each attribute method catches its own exceptions and adds entries only under its own
        // attribute name, so one failing attribute does not stop the others. The call order fixes
        // the order in which entries are added.
        compareAttribute_transactionName(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_transactionSequence(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_transactionStatus(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_transactionType(obj, results, includeDynamic, includeDeep, refMap);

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


        return results;
    }

    /**
     * Answers whether this transaction has any attribute set, stopping at the first one found, in
     * compareObject's attribute order without lastModifiedTime. Has-flag attributes count when the
     * flag is true. Object-valued ones also need a non-null value, and serviceInstances needs a
     * non-empty array. createdBy and lastModifiedBy are judged by a non-null getter alone. The
     * class-type checks call hasNotNullAttr on compare objects built for a concrete class.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (ProbeTransaction) getOriginalObject());

        try {
            // Object-valued attributes need both the has-flag and a non-null value. A has-flag
            // with a null value falls through to the next attribute.
            if (((ProbeTransaction) getOriginalObject()).hasTransactionName()) {
                logger.trace("transactionName=" + ((ProbeTransaction) getOriginalObject()).getTransactionName());
                if (((ProbeTransaction) getOriginalObject()).getTransactionName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("transactionName is not null");
                    return foundNotNullAttr;
                }
            }

            // For this and the other has-flag attributes, the flag alone decides. The value is
            // read only for the trace message.
            if (((ProbeTransaction) getOriginalObject()).hasTransactionSequence()) {
                logger.trace("transactionSequence=" + ((ProbeTransaction) getOriginalObject()).getTransactionSequence());
                foundNotNullAttr = true;
                logger.trace("transactionSequence is not null");
                return foundNotNullAttr;
            }

            if (((ProbeTransaction) getOriginalObject()).hasTransactionStatus()) {
                logger.trace("transactionStatus=" + ((ProbeTransaction) getOriginalObject()).getTransactionStatus());
                foundNotNullAttr = true;
                logger.trace("transactionStatus is not null");
                return foundNotNullAttr;
            }

            if (((ProbeTransaction) getOriginalObject()).hasTransactionType()) {
                logger.trace("transactionType=" + ((ProbeTransaction) getOriginalObject()).getTransactionType());
                foundNotNullAttr = true;
                logger.trace("transactionType is not null");
                return foundNotNullAttr;
            }

            if (((ProbeTransaction) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((ProbeTransaction) getOriginalObject()).getOrgEntity());
                if (((ProbeTransaction) getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((ProbeTransaction) getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((ProbeTransaction) getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((ProbeTransaction) getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((ProbeTransaction) getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((ProbeTransaction) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + ((((ProbeTransaction) getOriginalObject()).getServiceInstances()) == null ? null : (((ProbeTransaction) getOriginalObject()).getServiceInstances()).length));
                // A present but null or zero-length serviceInstances array does not count as set.
                if ((((ProbeTransaction) getOriginalObject()).getServiceInstances() != null) &&
                        (((ProbeTransaction) getOriginalObject()).getServiceInstances()).length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((ProbeTransaction) getOriginalObject()).getXA());
                if (((ProbeTransaction) getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((ProbeTransaction) getOriginalObject()).getXD());
                if (((ProbeTransaction) getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((ProbeTransaction) getOriginalObject()).getAddressScope());
                if (((ProbeTransaction) getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((ProbeTransaction) getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            if (((ProbeTransaction) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((ProbeTransaction) getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if (((ProbeTransaction) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((ProbeTransaction) getOriginalObject()).getBidiFormat());
                if (((ProbeTransaction) getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((ProbeTransaction) getOriginalObject()).getCmdbSource());
                if (((ProbeTransaction) getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no has-check, so a non-null getter value alone makes the result true.
            logger.trace("createdBy=" + ((ProbeTransaction) getOriginalObject()).getCreatedBy());
            if (((ProbeTransaction) getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((ProbeTransaction) getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((ProbeTransaction) getOriginalObject()).getDescription());
                if (((ProbeTransaction) getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((ProbeTransaction) getOriginalObject()).getHierarchyDomain());
                if (((ProbeTransaction) getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((ProbeTransaction) getOriginalObject()).getHierarchyType());
                if (((ProbeTransaction) getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((ProbeTransaction) getOriginalObject()).getLabel());
                if (((ProbeTransaction) getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // Same rule as createdBy: a non-null lastModifiedBy is enough to return true.
            logger.trace("lastModifiedBy=" + ((ProbeTransaction) getOriginalObject()).getLastModifiedBy());
            if (((ProbeTransaction) getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            //lastModifiedTime not checked

            if (((ProbeTransaction) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((ProbeTransaction) getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((ProbeTransaction) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((ProbeTransaction) getOriginalObject()).getLocationTag());
                if (((ProbeTransaction) getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            if (((ProbeTransaction) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((ProbeTransaction) getOriginalObject()).getSourceToken());
                if (((ProbeTransaction) getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) {
            // A failure while checking is logged and the method returns false, since a true result
            // would already have returned.
            logger.error(e.toString(), e);
        }

        // Reached only when no attribute was set or an exception was caught; foundNotNullAttr is
        // still false here.
        return foundNotNullAttr;
    }


}

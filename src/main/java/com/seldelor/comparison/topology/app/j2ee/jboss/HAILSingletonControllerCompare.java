/*
 * Compares two HAILSingletonController model objects field by field and builds a tree of
 * ObjectCompareResults that holds only the differences. compareObject is the entry point. It
 * returns early for a pair already recorded in the shared refMap, registers the new pair, then
 * runs the compareAttribute_ methods one after another. Each of those reads a value from this
 * comparer's wrapped object (the left side) and from the argument's (the right side), and adds a
 * nested entry named after the attribute only when the two differ. The reference attributes
 * targetName and orgEntity and the serviceInstances array are compared by other ICompare classes,
 * found by name through CompareUtil, created by reflection and handed the same refMap.
 * similarObject and hasNotNullAttr answer for this type the questions this class asks of those
 * other comparers when it pairs array elements and when two objects of different types show no
 * field differences.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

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
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance wraps one controller. In every comparison that wrapped object is the left side and
 * the object wrapped by the ICompare argument is the right side. Every recorded entry is a
 * PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults built with the left value
 * first and the right value second, and a null marks the side where the value is missing.
 */
public class HAILSingletonControllerCompare extends ICompare {
    /**
     * One logger shared by all instances. Attribute values go to debug while comparing and to
     * trace inside hasNotNullAttr. The catch blocks send exceptions to error, so failures show up
     * only in the log and never in the comparison results.
     */
    private static Logger logger = LogFactory
        .getLogger(HAILSingletonControllerCompare.class);

    /**
     * The left side of every comparison this instance makes. It stays null until the constructor
     * or setOriginalObject supplies it. The methods cast it to HAILSingletonController on each
     * access, so a missing or foreign object makes those calls throw, and the enclosing try blocks
     * absorb that.
     */
    private HAILSingletonController originalObject = null;

    /**
     * Wraps the given controller directly. No copy is made, so later changes to the model object
     * show up in comparisons run afterwards.
     */
    public HAILSingletonControllerCompare(HAILSingletonController obj) {
        originalObject = obj;
    }

    /**
     * The no-argument form is what Class.forName(...).newInstance() needs. This file creates its
     * own nested comparers that way, and code that creates this class the same way must call
     * setOriginalObject before any compare method runs.
     */
    public HAILSingletonControllerCompare() {
    }

    /**
     * Accepts any ModelObject but casts at once. A model object that is not a
     * HAILSingletonController therefore fails here with ClassCastException, instead of later
     * inside a comparison where the error would only be logged.
     */
    public void setOriginalObject(ModelObject hAILSingletonController) {
        originalObject = (HAILSingletonController) hAILSingletonController;
    }

    /**
     * Returns the wrapped controller typed as the base ModelObject, so callers such as equals and
     * the nested comparers can read the guid without knowing the concrete type. The result is null
     * if nothing was ever set.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects carry equal guids. This holds even when
     * the argument is a comparer of a different class, because the argument is only cast to
     * ICompare. Any failure along the way gives false: an argument that is not an ICompare, a null
     * argument, a missing wrapped object on either side, or a null guid on this side.
     */
    public boolean equals(Object obj2) {
        try {
            // A ClassCastException for non-ICompare arguments and a NullPointerException for null
            // both land in the catch below and turn into false.
            ICompare castedObj = (ICompare) obj2;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject origObj = castedObj.getOriginalObject();

            // Comparing guids rather than object identity lets two separately created comparers
            // around the same model object count as equal. hashCode hashes the same guid, which
            // keeps the two methods consistent.
            return thisOrig.getGuid().equals(origObj.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so that comparers that are equal under equals land in the same bucket. When
     * there is no wrapped object or no guid, the exception falls back to the identity hash. equals
     * already returns false in those cases, so the pair of methods stays consistent.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();

            // Throws NullPointerException when the wrapped object or its guid is null, which
            // selects the fallback below.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Builds the text used in debug lines such as the leftGuid and rightGuid messages. It is the
     * runtime class name followed by " of guid:" and the guid. For a comparer whose wrapped object
     * is null, the dereference throws and Object.toString is used instead.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" +
            getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two controllers are the same one for array pairing. The first stage needs
     * partitionName and UDPMulticastAddress both set on both sides and equal. If that stage fails,
     * the answer rests on managedSystemName alone, again set on both sides and equal. Example:
     * partitionName "p1" against "p2" fails the first stage, and equal managedSystemName values of
     * "m1" on both sides then give true. A null argument gives false straight away.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        // The guids are read here only for the log message. The try keeps a missing wrapped object
        // on either side from aborting the method; such an object still fails each check below
        // through its own catch.
        try {
            logger.debug("similarObject called for : " +
                getOriginalObject().getGuid() + " and " +
                obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Set to true by the first mismatch in a stage. Each later check in that stage is guarded
        // by !notSimilar, so it is skipped once a mismatch is found.
        boolean notSimilar = false;

        //check attribute - partitionName
        logger.debug("attribute name: partitionName");

        // Stage one, first key. Unlike compareAttribute_partitionName, a value missing on either
        // side counts as a mismatch here. Two controllers that both lack partitionName are
        // therefore not similar by this stage, even though they show no partitionName difference
        // in compareObject.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // hasPartitionName gates the read. When it is false, left stays null, and the null
                // test below treats that exactly like a getter that returned null.
                if (((HAILSingletonController) getOriginalObject())
                        .hasPartitionName()) {
                    left = ((HAILSingletonController) getOriginalObject())
                        .getPartitionName();
                    logger.debug("left=" + left);
                }

                // Casting the argument's object to HAILSingletonController throws for any other
                // model type. The catch then marks the pair not similar, so controllers are only
                // paired with controllers.
                if (((HAILSingletonController) obj.getOriginalObject())
                        .hasPartitionName()) {
                    right = ((HAILSingletonController) obj.getOriginalObject())
                        .getPartitionName();
                    logger.debug("right=" + right);
                }

                // Only the case of two non-null, equal values leaves the flag false. The else
                // branch catches the case where one or both values are missing.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true; // diff
                }
            } catch (Exception e) {
                // Any exception, such as a failed cast or a null wrapped object, is logged and
                // counted as a mismatch, so a pair that cannot be read is never reported as
                // similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        //check attribute - UDPMulticastAddress
        logger.debug("attribute name: UDPMulticastAddress");

        // Second key of stage one. It runs only when partitionName matched, and it uses the same
        // rule: both values must be present and equal.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((HAILSingletonController) getOriginalObject())
                        .hasUDPMulticastAddress()) {
                    left = ((HAILSingletonController) getOriginalObject())
                        .getUDPMulticastAddress();
                    logger.debug("left=" + left);
                }

                if (((HAILSingletonController) obj.getOriginalObject())
                        .hasUDPMulticastAddress()) {
                    right = ((HAILSingletonController) obj.getOriginalObject())
                        .getUDPMulticastAddress();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true; // diff
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Both first-stage keys matched, so the controllers are similar and managedSystemName is
        // never read.
        if (!notSimilar) {
            return true;
        }

        // Without this reset the flag would still be true from the failed first stage, the
        // !notSimilar guard below would skip managedSystemName, and the method could never return
        // true through the fallback.
        notSimilar = false; //reset

        //check attribute - managedSystemName
        logger.debug("attribute name: managedSystemName");

        // Fallback key. Its result alone decides the outcome. Example: left and right both have
        // managedSystemName "m1" but different UDPMulticastAddress values, so stage one fails here
        // and true is returned.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((HAILSingletonController) getOriginalObject())
                        .hasManagedSystemName()) {
                    left = ((HAILSingletonController) getOriginalObject())
                        .getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((HAILSingletonController) obj.getOriginalObject())
                        .hasManagedSystemName()) {
                    right = ((HAILSingletonController) obj.getOriginalObject())
                        .getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true; // diff
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Reached only after the first stage failed, so the return value is exactly the outcome of
        // the managedSystemName check.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    void compareAttribute_UDPMulticastAddress(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasUDPMulticastAddress()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getUDPMulticastAddress();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasUDPMulticastAddress()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getUDPMulticastAddress();
                logger.debug("right=" + right);
            }

            // Values that are absent on both sides are not a difference. A has-method that returns
            // true together with a getter that returns null is indistinguishable here from an
            // unset value.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("UDPMulticastAddress",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("UDPMulticastAddress",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = UDPMulticastAddress");
                        results.addNestedResults("UDPMulticastAddress",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so a failure on this attribute leaves no
            // entry for it and compareObject still goes on to the remaining attributes.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence comes from hasMasterNode alone, and the value itself is never tested for null. The
     * values are wrapped with Boolean.valueOf because the result classes take objects. Example:
     * left set to true and right unset gives (true, null).
     */
    void compareAttribute_masterNode(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HAILSingletonController) getOriginalObject())
                .hasMasterNode();
            boolean right = ((HAILSingletonController) obj.getOriginalObject())
                .hasMasterNode();

            // When neither side has the attribute, no entry is made. When exactly one side has it,
            // that side's value is recorded against a null on the other side.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("masterNode",
                        new PrimitiveCompareResults(null,
                            Boolean.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                .getMasterNode())));
                } else if (left && !right) {
                    results.addNestedResults("masterNode",
                        new PrimitiveCompareResults(Boolean.valueOf(((HAILSingletonController) getOriginalObject())
                                .getMasterNode()), null));
                } else {
                    // Both sides are set. Only an inequality under != produces an entry holding
                    // both boxed values.
                    if (((HAILSingletonController) getOriginalObject())
                            .getMasterNode() != ((HAILSingletonController) obj.getOriginalObject())
                            .getMasterNode()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = masterNode");
                        results.addNestedResults("masterNode",
                            new PrimitiveCompareResults(Boolean.valueOf(((HAILSingletonController) getOriginalObject())
                                    .getMasterNode()),
                                Boolean.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                    .getMasterNode())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule as UDPMulticastAddress, applied to name. Example: left
     * "ctlA", right "ctlB" gives ("ctlA", "ctlB"). Two equal names add nothing.
     */
    void compareAttribute_name(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject()).hasName()) {
                left = ((HAILSingletonController) getOriginalObject()).getName();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject()).hasName()) {
                right = ((HAILSingletonController) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // Two unset names, or two set and equal names, produce no entry. Only a one-sided
            // value or a real inequality is recorded.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("name",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("name",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = name");
                        results.addNestedResults("name",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule, applied to partitionName. Here a value missing on both sides means no difference,
     * which is looser than similarObject, where a missing partitionName already blocks pairing.
     */
    void compareAttribute_partitionName(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasPartitionName()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getPartitionName();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasPartitionName()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getPartitionName();
                logger.debug("right=" + right);
            }

            // Example: left "part1", right unset gives ("part1", null). Both set to "part1" gives
            // no entry.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("partitionName",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("partitionName",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = partitionName");
                        results.addNestedResults("partitionName",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for stateString. The string is compared with equals, so
     * "Started" and "started" count as different.
     */
    void compareAttribute_stateString(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasStateString()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getStateString();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasStateString()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getStateString();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("stateString",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("stateString",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = stateString");
                        results.addNestedResults("stateString",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * targetName holds another model object, so it is compared structurally rather than with
     * equals. If one side is missing, the whole object goes into an ObjectCompareResults. If
     * CompareUtil.isSameObject says both sides are the same, nothing further happens. Otherwise a
     * comparer class is chosen for the pair and compareObject recurses. If that finds no field
     * difference, the actual types are checked in case the objects differ only in class.
     */
    void compareAttribute_targetName(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject()).hasTargetName()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getTargetName();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasTargetName()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getTargetName();
                logger.debug("right=" + right);
            }

            // A one-sided reference is recorded as an ObjectCompareResults rather than a primitive
            // one, so the report carries the missing object on its side.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = targetName");
                results.addNestedResults("targetName",
                    new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = targetName");
                results.addNestedResults("targetName",
                    new ObjectCompareResults(left, null));
            } else if ((left != null) && (right != null)) { //both are not null
                // When CompareUtil.isSameObject reports the two as the same object, no entry is
                // made and no deeper comparison runs. The casts to ModelObject throw for a value
                // that is not a model object, and the method catch then logs it.
                if (!CompareUtil.isSameObject((ModelObject) left,
                            (ModelObject) right)) {
                    // The model interfaces of the two values drive both the choice of comparison
                    // case and the type names reported under "Object Class Type".
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The returned map is read only through its first key. That key is the case
                    // code and its value is the fully qualified name of the comparer class to use.
                    // The log text in the switch below labels the codes: 1 same type, 2 left is
                    // the supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported
                    // relation. The third argument is passed through unchanged.
                    Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass,
                            "com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // An empty map makes next() throw NoSuchElementException. The method catch
                    // logs it and targetName is left without an entry.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(
                            compareCase);

                    logger.debug("compareClassName=" + compareClassName +
                        "; case=" + compareCase);

                    // Both sides are wrapped in fresh instances of the single class named by the
                    // map, created through their no-argument constructors, so the nested
                    // compareObject receives two comparers of the same class.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName)
                                                           .newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    ICompare compareRight = (ICompare) Class.forName(compareClassName)
                                                            .newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());

                    //compare objects for real
                    logger.debug("****** calling compareObject for attribute targetName");

                    ObjectCompareResults r = null;
                    // The shared refMap goes down the recursion. A pair that is already being
                    // compared higher up then returns early, as this class's compareObject does,
                    // which stops endless recursion when objects refer back to each other.
                    r = compareLeft.compareObject(compareRight,
                            includeDynamic, includeDeep, refMap);

                    //add only if there is different
                    if (!r.isEmpty()) {
                        // Any field difference makes the nested result the targetName entry. Only
                        // an empty result goes on to the class-type check below, because objects
                        // of different types can agree on every attribute they share.
                        results.addNestedResults("targetName", r);
                    } else {
                        //check class type
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Case 1: both sides have the same type, and the nested comparison already
                        // found no differences, so nothing is recorded.
                        switch (compareCase) {
                        case 1:
                            logger.debug(
                                "COMPARE_SAME_CLASS_TYPE. break.");

                            break;

                        // Case 2: the left type is a supertype of the right type, so the nested
                        // comparison only covered the left type's attributes. The right object is
                        // re-wrapped in the comparer for its own type. If that comparer finds any
                        // attribute set, the type mismatch is added to the nested result under
                        // "Object Class Type" and the result is recorded as the targetName entry.
                        case 2:
                            logger.debug(
                                "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            /**
                             *  left is super type.  check subclass specific attributes
                             */
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            // The class name comes from CompareUtil.getCompareClassNameGivenClass.
                            // If that class cannot be loaded or instantiated, the exception
                            // reaches the method catch and targetName is left without an entry.
                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                           .newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(
                                        leftActualClass.getName(),
                                        rightActualClass.getName()));

                                results.addNestedResults("targetName", r);
                            } else {
                                //check interface objects
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());
                                // Loads the left type again by its name. This is the root that
                                // ends the walk and the type that each candidate interface must be
                                // assignable to.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;

                                // Example: left type Base, right type Leaf, Leaf's only interface
                                // Mid, and Mid's only interface Base. First pass: Mid is not Base,
                                // so sClass becomes Mid; Base is assignable from Mid, so Mid's
                                // comparer checks the right object. If it finds a set attribute,
                                // the type difference is recorded and the walk stops. Otherwise
                                // the second pass reaches Base, logs the unexpected-case warning
                                // and stops.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length;
                                            i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());

                                        // Reaching the root means the walk found no level with set
                                        // attributes. The warning records that objects of
                                        // different types compared as equal, and the walk ends.
                                        if (supers[i].getName()
                                                         .equals(rootCls.getName())) {
                                            logger.warning(
                                                "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;

                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }

                                        // Only an interface that still leads to the root type gets
                                        // its own comparer. The diff flag then holds the answer
                                        // from the latest comparer tried.
                                        if (rootCls.isAssignableFrom(
                                                    sClass)) {
                                            //check this super's attributes
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                           .newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                                    includeDeep);
                                        } else {
                                            // No interface at this level is assignable to the root
                                            // when the last one fails the test, so the while loop
                                            // is told to end after this pass.
                                            if (i == (supers.length -
                                                    1)) {
                                                logger.warning(
                                                    "UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                        }

                                        // The first level with a set attribute records the type
                                        // difference once and ends both loops, so the same nested
                                        // result is not added twice.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(
                                                    leftActualClass.getName(),
                                                    rightActualClass.getName()));

                                            results.addNestedResults("targetName",
                                                r);
                                            ctd = false;

                                            break;
                                        }
                                    }
                                }
                            }

                            break;

                        // Case 3 is the mirror of case 2. The right type is the supertype, so the
                        // left object is re-wrapped in the comparer for its own type, and the
                        // interface walk climbs from the left type toward the right type.
                        case 3:
                            logger.debug(
                                "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            /**
                             * right is super type.  check right subclass specific attributes
                             */
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                          .newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(
                                        leftActualClass.getName(),
                                        rightActualClass.getName()));

                                results.addNestedResults("targetName", r);
                            } else {
                                //check interface objects
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());
                                // The root here is the right type, because in this case the left
                                // type is the subtype.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;

                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length;
                                            i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());

                                        if (supers[i].getName()
                                                         .equals(rootCls.getName())) {
                                            logger.warning(
                                                "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;

                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }

                                        // An interface on the left side that is assignable to the
                                        // right type gets its own comparer, and the left object is
                                        // tested through it for set attributes.
                                        if (rootCls.isAssignableFrom(
                                                    sClass)) {
                                            //check this super's attributes
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                           .newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                                    includeDeep);
                                        } else {
                                            if (i == (supers.length -
                                                    1)) {
                                                logger.warning(
                                                    "UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(
                                                    leftActualClass.getName(),
                                                    rightActualClass.getName()));

                                            results.addNestedResults("targetName",
                                                r);
                                            ctd = false;

                                            break;
                                        }
                                    }
                                }
                            }

                            break;

                        // Case 4: neither type extends the other. The left object's own comparer
                        // is tried first, then the right object's. Either one finding a set
                        // attribute records the type difference. If neither does, only a warning
                        // is logged and targetName gets no entry.
                        case 4:
                            logger.debug(
                                "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            /**
                             *  left is sibling type.  check each subclass specific attributes
                             */
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                          .newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(
                                        leftActualClass.getName(),
                                        rightActualClass.getName()));

                                results.addNestedResults("targetName", r);
                            } else {
                                //do the same with right
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                               .newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic,
                                        includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(
                                            leftActualClass.getName(),
                                            rightActualClass.getName()));

                                    results.addNestedResults("targetName",
                                        r);
                                } else {
                                    logger.warning(
                                        "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                        leftActualClass.getName() +
                                        "; right:" +
                                        rightActualClass.getName() + ")");
                                }
                            }

                            break;

                        // The null case is already covered by the earlier branches, which handle a
                        // missing value on either side, so this case only logs.
                        case 5:
                            logger.warning(
                                "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                            break;

                        // The type relation is not one that the cases above handle. It is logged,
                        // and the equal-attribute result is left unrecorded.
                        case 6:
                            logger.warning(
                                "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");

                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from anywhere in the chain land here: a failed cast, an empty case map,
            // an unknown or non-instantiable comparer class, or a failure in the nested
            // compareObject. They are logged and targetName gets no entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for targetStartMethod. The names are compared as plain values
     * with equals, with nothing resolved.
     */
    void compareAttribute_targetStartMethod(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasTargetStartMethod()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getTargetStartMethod();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasTargetStartMethod()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getTargetStartMethod();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("targetStartMethod",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("targetStartMethod",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = targetStartMethod");
                        results.addNestedResults("targetStartMethod",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for targetStartMethodArgument. Example: left "arg1", right "arg2" gives ("arg1",
     * "arg2").
     */
    void compareAttribute_targetStartMethodArgument(
        HAILSingletonControllerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasTargetStartMethodArgument()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getTargetStartMethodArgument();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasTargetStartMethodArgument()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getTargetStartMethodArgument();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("targetStartMethodArgument",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("targetStartMethodArgument",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = targetStartMethodArgument");
                        results.addNestedResults("targetStartMethodArgument",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for targetStopMethod. It is independent of targetStartMethod, so a start name and
     * a stop name are never compared with each other.
     */
    void compareAttribute_targetStopMethod(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasTargetStopMethod()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getTargetStopMethod();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasTargetStopMethod()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getTargetStopMethod();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("targetStopMethod",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("targetStopMethod",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = targetStopMethod");
                        results.addNestedResults("targetStopMethod",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for targetStopMethodArgument. An unset argument on one side is recorded with null
     * on that side.
     */
    void compareAttribute_targetStopMethodArgument(
        HAILSingletonControllerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasTargetStopMethodArgument()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getTargetStopMethodArgument();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasTargetStopMethodArgument()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getTargetStopMethodArgument();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("targetStopMethodArgument",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("targetStopMethodArgument",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = targetStopMethodArgument");
                        results.addNestedResults("targetStopMethodArgument",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same structural comparison as targetName, applied to the orgEntity reference. Different
     * case-selection text is passed to CompareUtil.getCompareClassInfo. A one-sided value becomes
     * an ObjectCompareResults, the same object gives nothing, and otherwise the comparer named by
     * the case map recurses, with the class-type check as fallback.
     */
    void compareAttribute_orgEntity(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject()).hasOrgEntity()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasOrgEntity()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getOrgEntity();
                logger.debug("right=" + right);
            }

            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                    new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                    new ObjectCompareResults(left, null));
            } else if ((left != null) && (right != null)) { //both are not null
                // When CompareUtil.isSameObject reports the two as the same object, orgEntity gets
                // no entry.
                if (!CompareUtil.isSameObject((ModelObject) left,
                            (ModelObject) right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The third argument differs from the one used for targetName. The map is read
                    // through its first key in the same way: the case code and the comparer class
                    // name.
                    Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass,
                            "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(
                            compareCase);

                    logger.debug("compareClassName=" + compareClassName +
                        "; case=" + compareCase);

                    ICompare compareLeft = (ICompare) Class.forName(compareClassName)
                                                           .newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    ICompare compareRight = (ICompare) Class.forName(compareClassName)
                                                            .newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());

                    //compare objects for real
                    logger.debug("****** calling compareObject for attribute orgEntity");

                    ObjectCompareResults r = null;
                    // The nested comparison shares refMap, so an orgEntity that has already been
                    // visited higher up in this comparison returns early instead of recursing
                    // again.
                    r = compareLeft.compareObject(compareRight, includeDynamic,
                            includeDeep, refMap);

                    //add only if there is different
                    if (!r.isEmpty()) {
                        // Field differences are recorded directly. An empty result goes on to the
                        // class-type check below.
                        results.addNestedResults("orgEntity", r);
                    } else {
                        //check class type
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                            break;

                        // Left type is the supertype: the right object is re-tested with its own
                        // type's comparer, and then, if needed, the interface walk climbs toward
                        // the left type, exactly as in targetName.
                        case 2:
                            logger.debug(
                                "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            /**
                             *  left is super type.  check subclass specific attributes
                             */
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                           .newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(
                                        leftActualClass.getName(),
                                        rightActualClass.getName()));

                                results.addNestedResults("orgEntity", r);
                            } else {
                                //check interface objects
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());

                                // Root of the walk for orgEntity case 2: the left type, loaded by
                                // name.
                                Class rootCls = Class.forName(leftActualClass
                                        .getName());
                                boolean ctd = true;

                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());

                                        if (supers[i].getName()
                                                         .equals(rootCls.getName())) {
                                            logger.warning(
                                                "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;

                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }

                                        // Intermediate interfaces that are assignable to the left
                                        // type are tested through their own comparers. The first
                                        // one that finds a set attribute records "Object Class
                                        // Type" under orgEntity.
                                        if (rootCls.isAssignableFrom(sClass)) {
                                            //check this super's attributes
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                           .newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                                    includeDeep);
                                        } else {
                                            if (i == (supers.length - 1)) {
                                                logger.warning(
                                                    "UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(
                                                    leftActualClass.getName(),
                                                    rightActualClass.getName()));

                                            results.addNestedResults("orgEntity",
                                                r);
                                            ctd = false;

                                            break;
                                        }
                                    }
                                }
                            }

                            break;

                        // Right type is the supertype: the left object is re-tested, and the walk
                        // climbs the left type's interfaces toward the right type.
                        case 3:
                            logger.debug(
                                "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            /**
                             * right is super type.  check right subclass specific attributes
                             */
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                          .newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(
                                        leftActualClass.getName(),
                                        rightActualClass.getName()));

                                results.addNestedResults("orgEntity", r);
                            } else {
                                //check interface objects
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());

                                // Root of the walk for orgEntity case 3: the right type.
                                Class rootCls = Class.forName(rightActualClass
                                        .getName());
                                boolean ctd = true;

                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());

                                        if (supers[i].getName()
                                                         .equals(rootCls.getName())) {
                                            logger.warning(
                                                "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;

                                            break;
                                        } else {
                                            sClass = supers[i];
                                        }

                                        if (rootCls.isAssignableFrom(sClass)) {
                                            //check this super's attributes
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                           .newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                                    includeDeep);
                                        } else {
                                            if (i == (supers.length - 1)) {
                                                logger.warning(
                                                    "UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(
                                                    leftActualClass.getName(),
                                                    rightActualClass.getName()));

                                            results.addNestedResults("orgEntity",
                                                r);
                                            ctd = false;

                                            break;
                                        }
                                    }
                                }
                            }

                            break;

                        // Sibling types: the left object's comparer is tried, then the right's. If
                        // neither finds a set attribute, only a warning is logged.
                        case 4:
                            logger.debug(
                                "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            /**
                             *  left is sibling type.  check each subclass specific attributes
                             */
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                          .newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(
                                        leftActualClass.getName(),
                                        rightActualClass.getName()));

                                results.addNestedResults("orgEntity", r);
                            } else {
                                //do the same with right
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                               .newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic,
                                        includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(
                                            leftActualClass.getName(),
                                            rightActualClass.getName()));

                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    logger.warning(
                                        "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                        leftActualClass.getName() +
                                        "; right:" + rightActualClass.getName() +
                                        ")");
                                }
                            }

                            break;

                        case 5:
                            logger.warning(
                                "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                            break;

                        case 6:
                            logger.warning(
                                "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");

                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reflection or cast failures while comparing orgEntity are logged, and the attribute
            // is left without an entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence comes from hasOslcChangeRegistrationTime alone. The values are boxed with
     * Long.valueOf for the result and compared with !=. Example: left 100, right 250 gives (100,
     * 250). Left 100 with right unset gives (100, null).
     */
    void compareAttribute_oslcChangeRegistrationTime(
        HAILSingletonControllerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HAILSingletonController) getOriginalObject())
                .hasOslcChangeRegistrationTime();
            boolean right = ((HAILSingletonController) obj.getOriginalObject())
                .hasOslcChangeRegistrationTime();

            // Neither side set means no entry. Exactly one side set records that side's value
            // against null.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(null,
                            Long.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                .getOslcChangeRegistrationTime())));
                } else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(Long.valueOf(((HAILSingletonController) getOriginalObject())
                                .getOslcChangeRegistrationTime()), null));
                } else {
                    if (((HAILSingletonController) getOriginalObject())
                            .getOslcChangeRegistrationTime() != ((HAILSingletonController) obj.getOriginalObject())
                            .getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((HAILSingletonController) getOriginalObject())
                                    .getOslcChangeRegistrationTime()),
                                Long.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                    .getOslcChangeRegistrationTime())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-inequality rule as oslcChangeRegistrationTime, applied to
     * oslcRegistrationTime. Equal values on both sides add nothing.
     */
    void compareAttribute_oslcRegistrationTime(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HAILSingletonController) getOriginalObject())
                .hasOslcRegistrationTime();
            boolean right = ((HAILSingletonController) obj.getOriginalObject())
                .hasOslcRegistrationTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime",
                        new PrimitiveCompareResults(null,
                            Long.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                .getOslcRegistrationTime())));
                } else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime",
                        new PrimitiveCompareResults(Long.valueOf(((HAILSingletonController) getOriginalObject())
                                .getOslcRegistrationTime()), null));
                } else {
                    if (((HAILSingletonController) getOriginalObject())
                            .getOslcRegistrationTime() != ((HAILSingletonController) obj.getOriginalObject())
                            .getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((HAILSingletonController) getOriginalObject())
                                    .getOslcRegistrationTime()),
                                Long.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                    .getOslcRegistrationTime())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares two arrays of ServiceInstance by pairing their elements. Elements that are the same
     * object, or similar ones, are matched and compared in depth. Left elements with no partner
     * become left-only entries, and right elements left over become right-only entries. The
     * ArrayCompareResults is attached under "serviceInstances" only if it holds something.
     */
    void compareAttribute_serviceInstances(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the elapsed-time debug line at the end.
        long starttime = System.currentTimeMillis();
        // Collects three kinds of entries: left-only through addNestedResultsLeft, right-only
        // through addNestedResultsRight, and differing matched pairs through
        // addNestedResultsMatch.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // A failure while reading either array is logged and leaves that side null, so the
        // matching below treats that side as empty.
        try {
            if (((HAILSingletonController) getOriginalObject())
                    .hasServiceInstances()) {
                leftArray = ((HAILSingletonController) getOriginalObject())
                    .getServiceInstances();
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasServiceInstances()) {
                rightArray = ((HAILSingletonController) obj.getOriginalObject())
                    .getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Two arrays that are null or empty on both sides give no entries at all.
            if (((leftArray != null) && (leftArray.length != 0)) ||
                    ((rightArray != null) && (rightArray.length != 0))) {
                // Left empty, right not: every right element is reported as missing on the left,
                // with no pairing attempted.
                if ((((leftArray == null) || (leftArray.length == 0)) &&
                        ((rightArray != null) && (rightArray.length != 0)))) {
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        // The ServiceInstance cast throws for an element of another type, which
                        // ends the matching through the outer catch. getOriginalObject then hands
                        // back the element as the right side of the entry.
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                compareRight.getOriginalObject()));
                    }
                } else {
                    // Right empty, left not: every left element is reported as missing on the
                    // right.
                    if ((((rightArray == null) || (rightArray.length == 0)) &&
                            ((leftArray != null) && (leftArray.length != 0)))) {
                        for (int li = 0; li < leftArray.length; li++) {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                                    null));
                        }
                    } else {
                        // Both arrays are non-empty here, so reading their lengths for the log
                        // cannot fail.
                        logger.debug(
                            "serviceInstances(com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare)leftArray lengh=" +
                            leftArray.length + "; rightArray length=" +
                            rightArray.length);

                        // Matched elements are removed from these lists. After the loop, leftList
                        // holds nothing that was matched and rightList holds exactly the right
                        // elements that found no partner.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);

                        // Walks the left list from its end. Removing a matched element then does
                        // not shift the positions still to be visited, because they all lie below
                        // the current index.
                        for (int li = (leftList.size() - 1); li >= 0; li--) {
                            boolean matchFound = false;
                            Object left = leftList.get(li);
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                            // Right candidates are also tried from the end. The first right
                            // element that is the same object, or is similar, claims the current
                            // left element.
                            for (int ri = (rightList.size() - 1); ri >= 0;
                                    ri--) {
                                Object right = rightList.get(ri);

                                //check for the same object first
                                if (CompareUtil.isSameObject((ModelObject) left,
                                            (ModelObject) right)) {
                                    // remove(Object) drops the first element equal to the
                                    // argument. Identical elements are removed from both lists and
                                    // no entry is recorded.
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;

                                    break;
                                } else {
                                    logger.trace(
                                        "(serviceInstancessame object NOT found.");

                                    // The right element's interface is needed to choose both the
                                    // comparison case and the comparer class for this candidate
                                    // pair.
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                    // Each candidate pair gets its own case and comparer class, so
                                    // a list that mixes subtypes of ServiceInstance is handled one
                                    // pair at a time.
                                    Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                            rightActualClass,
                                            "com.seldelor.platform.model.topology.service.ServiceInstance");

                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    // An empty case map throws NoSuchElementException here. That
                                    // ends the whole matching through the outer catch, and the
                                    // entries collected so far are kept.
                                    Integer compareCase = (Integer) iter.next();
                                    String compareClassName = (String) compareClassInfo.get(compareCase);

                                    logger.debug("compareClassName=" +
                                        compareClassName + "; case=" +
                                        compareCase);

                                    // Fresh comparers wrap the candidate pair. compareLeft is
                                    // replaced for every candidate, and later cases may replace it
                                    // again with a subtype comparer.
                                    compareLeft = (ICompare) Class.forName(compareClassName)
                                                                  .newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);

                                    compareRight = (ICompare) Class.forName(compareClassName)
                                                                   .newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);

                                    logger.debug(
                                        "(serviceInstances leftGuid=" +
                                        compareLeft.toString() +
                                        "; rightGuid=" +
                                        compareRight.toString());

                                    // similarObject of the chosen comparer decides the pairing. A
                                    // candidate that is not similar is skipped and the next lower
                                    // right element is tried. Example: for left L and right list
                                    // [R0, R1], R1 is tried first, then R0. If neither is similar,
                                    // L becomes a left-only entry.
                                    if (compareLeft.similarObject(
                                                compareRight)) {
                                        logger.debug(
                                            "****** calling compareObject for attribute serviceInstances");

                                        ObjectCompareResults r = null;
                                        // The pair's full comparison shares refMap with the
                                        // enclosing comparison, so nested references already
                                        // visited return early.
                                        r = compareLeft.compareObject(compareRight,
                                                includeDynamic, includeDeep,
                                                refMap);

                                        //add only if there is difference
                                        if (!r.isEmpty()) {
                                            // A matched pair with field differences is recorded as
                                            // a match entry. An empty result goes on to the
                                            // class-type check.
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //check class type
                                            boolean diff = false;
                                            String leftCompareClassName = null;
                                            String rightCompareClassName = null;

                                            // The same case handling as targetName, except that a
                                            // type difference is added to the nested result and
                                            // recorded through addNestedResultsMatch rather than
                                            // under an attribute name.
                                            switch (compareCase) {
                                            case 1:
                                                logger.debug(
                                                    "COMPARE_SAME_CLASS_TYPE. break.");

                                                break;

                                            // Left type is the supertype: the right element is
                                            // re-tested with its own type's comparer, and then, if
                                            // needed, the interface walk climbs toward the left
                                            // type.
                                            case 2:
                                                logger.debug(
                                                    "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                /**
                                                 *  left is super type.  check subclass specific attributes
                                                 */
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                               .newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);

                                                diff = compareRight.hasNotNullAttr(includeDynamic,
                                                        includeDeep);

                                                if (diff) {
                                                    r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                            leftActualClass.getName(),
                                                            rightActualClass.getName()));

                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    //check interface objects
                                                    Class sClass = rightActualClass;
                                                    logger.trace(
                                                        "sClass name: " +
                                                        sClass.getName());

                                                    // Root of the walk for a pair in case 2: the left
                                                    // element's type.
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;

                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();

                                                        for (int i = 0;
                                                                i < supers.length;
                                                                i++) {
                                                            logger.trace(
                                                                "supers[" +
                                                                i + "] name: " +
                                                                supers[i].getName());

                                                            if (supers[i].getName()
                                                                             .equals(rootCls.getName())) {
                                                                logger.warning(
                                                                    "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                    leftActualClass.getName() +
                                                                    "; right:" +
                                                                    rightActualClass.getName() +
                                                                    ")");
                                                                ctd = false;

                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                            }

                                                            // An interface assignable to the left type gets a
                                                            // comparer that tests the right element for set
                                                            // attributes at that level.
                                                            if (rootCls.isAssignableFrom(
                                                                        sClass)) {
                                                                //check this super's attributes
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
                                                                        .getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                                               .newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);

                                                                diff = compareRight.hasNotNullAttr(includeDynamic,
                                                                        includeDeep);
                                                            } else {
                                                                if (i == (supers.length -
                                                                        1)) {
                                                                    logger.warning(
                                                                        "UNEXPECTED: no super class type is assignable from root leve: " +
                                                                        rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }

                                                            if (diff) {
                                                                r.addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                        leftActualClass.getName(),
                                                                        rightActualClass.getName()));

                                                                // The first level with a set attribute records the
                                                                // pair as a match entry and ends the walk.
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;

                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                                break;

                                            // Right type is the supertype: the left element is
                                            // re-tested, and the walk climbs the left type's
                                            // interfaces toward the right type.
                                            case 3:
                                                logger.debug(
                                                    "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                /**
                                                 * right is super type.  check right subclass specific attributes
                                                 */
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                              .newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic,
                                                        includeDeep);

                                                if (diff) {
                                                    r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                            leftActualClass.getName(),
                                                            rightActualClass.getName()));

                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    //check interface objects
                                                    Class sClass = leftActualClass;
                                                    logger.trace(
                                                        "sClass name: " +
                                                        sClass.getName());

                                                    // Root of the walk for a pair in case 3: the right
                                                    // element's type.
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;

                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();

                                                        for (int i = 0;
                                                                i < supers.length;
                                                                i++) {
                                                            logger.trace(
                                                                "supers[" +
                                                                i + "] name: " +
                                                                supers[i].getName());

                                                            if (supers[i].getName()
                                                                             .equals(rootCls.getName())) {
                                                                logger.warning(
                                                                    "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                    leftActualClass.getName() +
                                                                    "; right:" +
                                                                    rightActualClass.getName() +
                                                                    ")");
                                                                ctd = false;

                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                            }

                                                            if (rootCls.isAssignableFrom(
                                                                        sClass)) {
                                                                //check this super's attributes
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
                                                                        .getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                                               .newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);

                                                                diff = compareLeft.hasNotNullAttr(includeDynamic,
                                                                        includeDeep);
                                                            } else {
                                                                if (i == (supers.length -
                                                                        1)) {
                                                                    logger.warning(
                                                                        "UNEXPECTED: no super class type is assignable from root leve: " +
                                                                        rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }

                                                            if (diff) {
                                                                r.addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                        leftActualClass.getName(),
                                                                        rightActualClass.getName()));

                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;

                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                                break;

                                            // Sibling types: the left element's comparer is tried,
                                            // then the right's. If neither finds a set attribute,
                                            // only a warning is logged.
                                            case 4:
                                                logger.debug(
                                                    "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                /**
                                                 *  left is sibling type.  check each subclass specific attributes
                                                 */
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                                              .newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic,
                                                        includeDeep);

                                                if (diff) {
                                                    r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                            leftActualClass.getName(),
                                                            rightActualClass.getName()));

                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    //do the same with right
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                                   .newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);

                                                    diff = compareRight.hasNotNullAttr(includeDynamic,
                                                            includeDeep);

                                                    if (diff) {
                                                        r.addNestedResults(
                                                            "Object Class Type",
                                                            new PrimitiveCompareResults(
                                                                leftActualClass.getName(),
                                                                rightActualClass.getName()));

                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        logger.warning(
                                                            "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                            leftActualClass.getName() +
                                                            "; right:" +
                                                            rightActualClass.getName() +
                                                            ")");
                                                    }
                                                }

                                                break;

                                            // Null elements are not expected at this point, so
                                            // this case only logs.
                                            case 5:
                                                logger.warning(
                                                    "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                                                break;

                                            // An unsupported type relation is logged, and the pair
                                            // is still removed below as matched.
                                            case 6:
                                                logger.warning(
                                                    "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                    leftActualClass.getName() +
                                                    "; right:" +
                                                    rightActualClass.getName() +
                                                    ")");

                                                break;
                                            }
                                        }

                                        //similar object found, remove it from both lists
                                        logger.debug(
                                            "(serviceInstancessimilar object found.  shrinking list.");
                                        logger.debug("removing left: " + left);
                                        // A similar pair is taken out of both lists whether or not
                                        // a difference was found. Neither element can be paired
                                        // again, and neither shows up as missing.
                                        leftList.remove(left);
                                        logger.debug("removing right: " +
                                            right);
                                        rightList.remove(right);
                                        matchFound = true;

                                        break;
                                    }
                                }
                            }

                            // No right candidate matched this left element, so it is reported as
                            // missing on the right.
                            if (!matchFound) {
                                compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = serviceInstances, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                                        null));
                            }
                        }

                        //now the right should have only the additional elements
                        logger.debug(
                            "(serviceInstances) leftList lengh=" +
                            leftList.size() + "; rightList length=" +
                            rightList.size());

                        // Whatever is still in rightList found no left partner and is reported as
                        // missing on the left.
                        for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
                            compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = serviceInstances, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                    compareRight.getOriginalObject()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure during matching stops the remaining work. arrayCmp lives outside the try,
            // so the entries added before the failure are still attached below.
            logger.error(e.toString(), e);
        }

        // An empty ArrayCompareResults is left out, so arrays that match produce no
        // "serviceInstances" entry.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // Elapsed milliseconds for the whole array comparison go to the debug log, whatever the
        // outcome.
        long endtime = System.currentTimeMillis();
        logger.debug(
            "array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " +
            (endtime - starttime));
    }

    /**
     * Presence comes from hasXA. When both sides are set, the values are compared through
     * String.valueOf, so values with the same string form count as equal. The raw values are
     * passed to PrimitiveCompareResults without boxing.
     */
    void compareAttribute_XA(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HAILSingletonController) getOriginalObject())
                .hasXA();
            boolean right = ((HAILSingletonController) obj.getOriginalObject())
                .hasXA();

            // Neither side set means no entry. One side set records that side against null.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA",
                        new PrimitiveCompareResults(null,
                            ((HAILSingletonController) obj.getOriginalObject())
                                .getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA",
                        new PrimitiveCompareResults(((HAILSingletonController) getOriginalObject())
                                .getXA(), null));
                } else {
                    if (!String.valueOf(((HAILSingletonController) getOriginalObject()).getXA()).equals(String.valueOf(((HAILSingletonController) obj.getOriginalObject())
                            .getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = XA");
                        results.addNestedResults("XA",
                            new PrimitiveCompareResults(((HAILSingletonController) getOriginalObject())
                                    .getXA(),
                                ((HAILSingletonController) obj.getOriginalObject())
                                    .getXA()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule as the XA method: presence from hasXD, and equality judged by the String.valueOf
     * forms of the two values.
     */
    void compareAttribute_XD(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HAILSingletonController) getOriginalObject())
                .hasXD();
            boolean right = ((HAILSingletonController) obj.getOriginalObject())
                .hasXD();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD",
                        new PrimitiveCompareResults(null,
                            ((HAILSingletonController) obj.getOriginalObject())
                                .getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD",
                        new PrimitiveCompareResults(((HAILSingletonController) getOriginalObject())
                                .getXD(), null));
                } else {
                    if (!String.valueOf(((HAILSingletonController) getOriginalObject()).getXD()).equals(String.valueOf(((HAILSingletonController) obj.getOriginalObject())
                            .getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = XD");
                        results.addNestedResults("XD",
                            new PrimitiveCompareResults(((HAILSingletonController) getOriginalObject())
                                    .getXD(),
                                ((HAILSingletonController) obj.getOriginalObject())
                                    .getXD()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for addressScope. Example: left set and right unset gives
     * (left value, null).
     */
    void compareAttribute_addressScope(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasAddressScope()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getAddressScope();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasAddressScope()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getAddressScope();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = addressScope");
                        results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence comes from hasAdminState alone. The values are boxed with Integer.valueOf and
     * compared with !=. Example: left 1, right 2 gives (1, 2).
     */
    void compareAttribute_adminState(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HAILSingletonController) getOriginalObject())
                .hasAdminState();
            boolean right = ((HAILSingletonController) obj.getOriginalObject())
                .hasAdminState();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null,
                            Integer.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                .getAdminState())));
                } else if (left && !right) {
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(Integer.valueOf(((HAILSingletonController) getOriginalObject())
                                .getAdminState()), null));
                } else {
                    if (((HAILSingletonController) getOriginalObject())
                            .getAdminState() != ((HAILSingletonController) obj.getOriginalObject())
                            .getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = adminState");
                        results.addNestedResults("adminState",
                            new PrimitiveCompareResults(Integer.valueOf(((HAILSingletonController) getOriginalObject())
                                    .getAdminState()),
                                Integer.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                    .getAdminState())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-inequality rule as adminState, applied to bidiFlag and boxed with
     * Integer.valueOf.
     */
    void compareAttribute_bidiFlag(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HAILSingletonController) getOriginalObject())
                .hasBidiFlag();
            boolean right = ((HAILSingletonController) obj.getOriginalObject())
                .hasBidiFlag();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null,
                            Integer.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                .getBidiFlag())));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(Integer.valueOf(((HAILSingletonController) getOriginalObject())
                                .getBidiFlag()), null));
                } else {
                    if (((HAILSingletonController) getOriginalObject())
                            .getBidiFlag() != ((HAILSingletonController) obj.getOriginalObject())
                            .getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(Integer.valueOf(((HAILSingletonController) getOriginalObject())
                                    .getBidiFlag()),
                                Integer.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                    .getBidiFlag())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for bidiFormat.
     */
    void compareAttribute_bidiFormat(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject()).hasBidiFormat()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasBidiFormat()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getBidiFormat();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for cmdbSource. Differing sources between two copies of the
     * same controller show up here as an ordinary difference.
     */
    void compareAttribute_cmdbSource(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject()).hasCmdbSource()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasCmdbSource()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getCmdbSource();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * No has-method is consulted. The getter is read directly on both sides, so a null getter
     * result is the only way createdBy counts as unset.
     */
    void compareAttribute_createdBy(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((HAILSingletonController) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((HAILSingletonController) obj.getOriginalObject())
                .getCreatedBy();
            logger.debug("right=" + right);

            // Example: left "admin", right null gives ("admin", null). Two null values add
            // nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = createdBy");
                        results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for description. The text is compared exactly, so whitespace
     * or case changes are reported.
     */
    void compareAttribute_description(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasDescription()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getDescription();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasDescription()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getDescription();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = description");
                        results.addNestedResults("description",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasHierarchyDomain()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasHierarchyDomain()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for hierarchyType.
     */
    void compareAttribute_hierarchyType(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasHierarchyType()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasHierarchyType()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getHierarchyType();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = hierarchyType");
                        results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for label. Example: left "A1", right "A2" gives ("A1", "A2").
     */
    void compareAttribute_label(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject()).hasLabel()) {
                left = ((HAILSingletonController) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject()).hasLabel()) {
                right = ((HAILSingletonController) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = label");
                        results.addNestedResults("label",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, lastModifiedBy has no presence check. Both getters are read directly, and
     * null is the only way for the value to count as unset.
     */
    void compareAttribute_lastModifiedBy(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((HAILSingletonController) getOriginalObject())
                .getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((HAILSingletonController) obj.getOriginalObject())
                .getLastModifiedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_lastModifiedTime(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Presence comes from hasLastStoredTime. The values are boxed with Long.valueOf and compared
     * with !=, so two stores made at different times count as a difference.
     */
    void compareAttribute_lastStoredTime(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HAILSingletonController) getOriginalObject())
                .hasLastStoredTime();
            boolean right = ((HAILSingletonController) obj.getOriginalObject())
                .hasLastStoredTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime",
                        new PrimitiveCompareResults(null,
                            Long.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                .getLastStoredTime())));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime",
                        new PrimitiveCompareResults(Long.valueOf(((HAILSingletonController) getOriginalObject())
                                .getLastStoredTime()), null));
                } else {
                    if (((HAILSingletonController) getOriginalObject())
                            .getLastStoredTime() != ((HAILSingletonController) obj.getOriginalObject())
                            .getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(Long.valueOf(((HAILSingletonController) getOriginalObject())
                                    .getLastStoredTime()),
                                Long.valueOf(((HAILSingletonController) obj.getOriginalObject())
                                    .getLastStoredTime())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for locationTag.
     */
    void compareAttribute_locationTag(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasLocationTag()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getLocationTag();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasLocationTag()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getLocationTag();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = locationTag");
                        results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule for sourceToken. This is the last attribute compareObject
     * visits.
     */
    void compareAttribute_sourceToken(HAILSingletonControllerCompare obj,
        ObjectCompareResults results, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((HAILSingletonController) getOriginalObject())
                    .hasSourceToken()) {
                left = ((HAILSingletonController) getOriginalObject())
                    .getSourceToken();
                logger.debug("left=" + left);
            }

            if (((HAILSingletonController) obj.getOriginalObject())
                    .hasSourceToken()) {
                right = ((HAILSingletonController) obj.getOriginalObject())
                    .getSourceToken();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILSingletonControllerCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
     * Recursive calls use the four-argument form so that they share the map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
        boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }

    /**
     * Compares this controller with o and returns every difference found. The argument must wrap a
     * model object. A non-HAILSingletonControllerCompare argument gets the results back with no
     * nested entries from the guarded cast below.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        HAILSingletonControllerCompare obj = null;
        // The wrapped objects and their interface names are looked up outside any try, so a null
        // wrapped object or a failed lookup here reaches the caller as an exception.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)
                                                          .getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)
                                                           .getName();

        // The guids are read only for this message. A failure is logged and the comparison carries
        // on.
        try {
            logger.debug("****** compareObject called for this object " +
                leftActualClassName + " of guid " +
                thisOriginalObject.getGuid() + "  and that object " +
                rightActualClassName + " of guid " +
                thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        //check if this and o has been compared already
        if (refMap.get(this, o) != null) {
            // The pair is already in refMap, either finished or still in progress higher up. A new
            // result that holds just the two objects is returned instead of recursing again, which
            // stops endless loops when controllers and their referenced objects point at each
            // other.
            logger.debug("this " + this + " and o " + o +
                " have been compared already");

            return new ObjectCompareResults(getOriginalObject(),
                o.getOriginalObject());
        }

        //trigger model classes retrieving all object attributes collection
        thisOriginalObject.getAllAttributes();
        // The load is started on both sides before any has-method or getter runs in the attribute
        // methods below. Its return value is not used.
        thatOriginalObject.getAllAttributes();

        // The root result. Every attribute method adds its nested entries here, and it is what the
        // caller receives.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
                o.getOriginalObject());

        //mark them refer to the same object
        refMap.put(this, o, results);

        // The pair was stored in refMap before this cast. Even when the cast fails and the bare
        // results are returned, a repeat call for the same pair returns early.
        try {
            obj = (HAILSingletonControllerCompare) o;
        } catch (Exception ex) {
            //failed cast to the same class
            return results;
        }

        // The attribute methods run in a fixed sequence. Each one catches its own exceptions, so
        // one unreadable attribute leaves only its own entry missing and the later attributes are
        // still compared.
        compareAttribute_UDPMulticastAddress(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_masterNode(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_partitionName(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_stateString(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_targetName(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_targetStartMethod(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_targetStartMethodArgument(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_targetStopMethod(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_targetStopMethodArgument(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results,
            includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic,
            includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
            refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
            refMap);

        // Holds only the entries that were found to differ. Attributes that are equal, or unset on
        // both sides, contribute nothing.
        return results;
    }

    /**
     * Reports whether the wrapped controller has at least one attribute set, checking them in the
     * order compareObject visits them and returning true at the first one. Object values need
     * their has-method true and a non-null getter. masterNode, the two oslc times, adminState,
     * bidiFlag and lastStoredTime count as soon as their has-method is true. serviceInstances
     * needs a non-empty array. createdBy and lastModifiedBy are judged by their getters alone.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        ModelObject tmpOrigObj = this.getOriginalObject(); //local variable to make it easier watching in debugging

        // The cast inside the message throws for a non-controller object before the try is
        // entered, so such an object makes this method throw rather than return false.
        logger.trace(
            "hasNotNullAttr() - this original object: " +
            (HAILSingletonController) getOriginalObject());

        // A failure part way through the scan ends up in the catch below. Nothing has been found
        // at that point, because a found attribute returns immediately, so the result is false.
        try {
            if (((HAILSingletonController) getOriginalObject())
                    .hasUDPMulticastAddress()) {
                logger.trace("UDPMulticastAddress=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getUDPMulticastAddress());

                if (((HAILSingletonController) getOriginalObject())
                        .getUDPMulticastAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("UDPMulticastAddress is not null");

                    return foundNotNullAttr;
                }
            }

            // masterNode counts as set as soon as hasMasterNode is true. Its value is not tested.
            if (((HAILSingletonController) getOriginalObject()).hasMasterNode()) {
                logger.trace("masterNode=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getMasterNode());
                foundNotNullAttr = true;
                logger.trace("masterNode is not null");

                return foundNotNullAttr;
            }

            if (((HAILSingletonController) getOriginalObject()).hasName()) {
                logger.trace("name=" +
                    ((HAILSingletonController) getOriginalObject()).getName());

                if (((HAILSingletonController) getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasPartitionName()) {
                logger.trace("partitionName=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getPartitionName());

                if (((HAILSingletonController) getOriginalObject())
                        .getPartitionName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("partitionName is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasStateString()) {
                logger.trace("stateString=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getStateString());

                if (((HAILSingletonController) getOriginalObject())
                        .getStateString() != null) {
                    foundNotNullAttr = true;
                    logger.trace("stateString is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasTargetName()) {
                logger.trace("targetName=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getTargetName());

                if (((HAILSingletonController) getOriginalObject())
                        .getTargetName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("targetName is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasTargetStartMethod()) {
                logger.trace("targetStartMethod=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getTargetStartMethod());

                if (((HAILSingletonController) getOriginalObject())
                        .getTargetStartMethod() != null) {
                    foundNotNullAttr = true;
                    logger.trace("targetStartMethod is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasTargetStartMethodArgument()) {
                logger.trace("targetStartMethodArgument=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getTargetStartMethodArgument());

                if (((HAILSingletonController) getOriginalObject())
                        .getTargetStartMethodArgument() != null) {
                    foundNotNullAttr = true;
                    logger.trace("targetStartMethodArgument is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasTargetStopMethod()) {
                logger.trace("targetStopMethod=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getTargetStopMethod());

                if (((HAILSingletonController) getOriginalObject())
                        .getTargetStopMethod() != null) {
                    foundNotNullAttr = true;
                    logger.trace("targetStopMethod is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasTargetStopMethodArgument()) {
                logger.trace("targetStopMethodArgument=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getTargetStopMethodArgument());

                if (((HAILSingletonController) getOriginalObject())
                        .getTargetStopMethodArgument() != null) {
                    foundNotNullAttr = true;
                    logger.trace("targetStopMethodArgument is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getOrgEntity());

                if (((HAILSingletonController) getOriginalObject())
                        .getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");

                    return foundNotNullAttr;
                }
            }

            // The registration times count as set when their has-methods report them, whatever the
            // values.
            if (((HAILSingletonController) getOriginalObject())
                    .hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");

                return foundNotNullAttr;
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");

                return foundNotNullAttr;
            }

            // An array that is present but empty does not count. Example: serviceInstances
            // reported as set but holding zero elements moves the scan on to the next attribute.
            if (((HAILSingletonController) getOriginalObject())
                    .hasServiceInstances()) {
                logger.trace("serviceInstances=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getServiceInstances());
                logger.trace("serviceInstances array length=" +
                    (((HAILSingletonController) getOriginalObject()).getServiceInstances() == null ? null : ((HAILSingletonController) getOriginalObject()).getServiceInstances().length));

                if ((((HAILSingletonController) getOriginalObject())
                            .getServiceInstances() != null) &&
                        (((HAILSingletonController) getOriginalObject())
                        .getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");

                    return foundNotNullAttr;
                }
            }

            // A value counts only when hasXA is true and the getter returns non-null.
            if (((HAILSingletonController) getOriginalObject()).hasXA()) {
                logger.trace("XA=" +
                    ((HAILSingletonController) getOriginalObject()).getXA());

                if (((HAILSingletonController) getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject()).hasXD()) {
                logger.trace("XD=" +
                    ((HAILSingletonController) getOriginalObject()).getXD());

                if (((HAILSingletonController) getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasAddressScope()) {
                logger.trace("addressScope=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getAddressScope());

                if (((HAILSingletonController) getOriginalObject())
                        .getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");

                    return foundNotNullAttr;
                }
            }

            // adminState and bidiFlag count as set when their has-methods are true. Their values
            // are not checked.
            if (((HAILSingletonController) getOriginalObject())
                    .hasAdminState()) {
                logger.trace("adminState=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");

                return foundNotNullAttr;
            }

            if (((HAILSingletonController) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" +
                    ((HAILSingletonController) getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");

                return foundNotNullAttr;
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasBidiFormat()) {
                logger.trace("bidiFormat=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getBidiFormat());

                if (((HAILSingletonController) getOriginalObject())
                        .getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" +
                    ((HAILSingletonController) getOriginalObject()).getCmdbSource());

                if (((HAILSingletonController) getOriginalObject())
                        .getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");

                    return foundNotNullAttr;
                }
            }

            // createdBy is read without a has-method check, matching compareAttribute_createdBy.
            // Any non-null value makes the result true.
            logger.trace("createdBy=" +
                ((HAILSingletonController) getOriginalObject()).getCreatedBy());

            if (((HAILSingletonController) getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");

                return foundNotNullAttr;
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasDescription()) {
                logger.trace("description=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getDescription());

                if (((HAILSingletonController) getOriginalObject())
                        .getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getHierarchyDomain());

                if (((HAILSingletonController) getOriginalObject())
                        .getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasHierarchyType()) {
                logger.trace("hierarchyType=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getHierarchyType());

                if (((HAILSingletonController) getOriginalObject())
                        .getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject()).hasLabel()) {
                logger.trace("label=" +
                    ((HAILSingletonController) getOriginalObject()).getLabel());

                if (((HAILSingletonController) getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");

                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy is read without a has-method check, matching
            // compareAttribute_lastModifiedBy.
            logger.trace("lastModifiedBy=" +
                ((HAILSingletonController) getOriginalObject())
                .getLastModifiedBy());

            if (((HAILSingletonController) getOriginalObject())
                    .getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");

                return foundNotNullAttr;
            }

            // lastStoredTime counts as set when hasLastStoredTime is true.
            if (((HAILSingletonController) getOriginalObject())
                    .hasLastStoredTime()) {
                logger.trace("lastStoredTime=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");

                return foundNotNullAttr;
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasLocationTag()) {
                logger.trace("locationTag=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getLocationTag());

                if (((HAILSingletonController) getOriginalObject())
                        .getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");

                    return foundNotNullAttr;
                }
            }

            if (((HAILSingletonController) getOriginalObject())
                    .hasSourceToken()) {
                logger.trace("sourceToken=" +
                    ((HAILSingletonController) getOriginalObject())
                    .getSourceToken());

                if (((HAILSingletonController) getOriginalObject())
                        .getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");

                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // A failing has-method or getter is logged. The flag is still false here, so the
            // method answers false.
            logger.error(e.toString(), e);
        }

        // Reached only when no checked attribute was set, or after an exception, and in both cases
        // the value is false.
        return foundNotNullAttr;
    }
}

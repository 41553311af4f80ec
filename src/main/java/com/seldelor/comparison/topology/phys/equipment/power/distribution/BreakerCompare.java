/*
 * Compares two Breaker model objects, each wrapped in a compare object, and records per-attribute
 * differences in a tree of ObjectCompareResults. It also decides whether two breakers denote the
 * same device by testing identity attributes in a fixed order of precedence. compareObject first
 * checks refMap for pairs already compared. It then lets the superclass compare the inherited
 * attributes and runs the nine Breaker-level compareAttribute_ methods in a fixed order. Each one
 * appends an entry only when a difference is found. containingEquipment is compared by building
 * compare wrappers reflectively and recursing. When that recursion finds no difference,
 * hasNotNullAttr on subclass-level compare objects decides whether a difference in class type
 * alone should be reported. The wrapped Breaker must be set, through the constructor or
 * setOriginalObject, before any comparison, equality or hash method is used.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.Breaker;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds the left-hand Breaker of a comparison; the right-hand side arrives as the ICompare
 * argument of compareObject or similarObject, and its original is cast to Breaker as well.
 */
public class BreakerCompare
    extends PhysicalEquipmentCompare
{
    /**
     * One logger shared by every instance; almost all per-attribute values and decisions go to
     * debug or trace, and exceptions caught by any method are sent to error.
     */
    private static Logger logger = LogFactory.getLogger(BreakerCompare.class);
    /**
     * Stays null until set. The compare, similarity and equality methods cast it to Breaker and
     * call its getters. In those methods a null or non-Breaker original causes an exception that
     * is caught and logged, or that turns into a false or fallback result.
     */
    private Breaker originalObject = null;

    /**
     * Wraps the given breaker directly; the argument is already typed as Breaker, so no cast can
     * fail here.
     */
    public BreakerCompare(Breaker originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Class.newInstance, as used by the reflective lookup in compareAttribute_containingEquipment,
     * needs a public no-argument constructor; an instance built this way must get its original
     * through setOriginalObject before use.
     */
    public BreakerCompare() {
    }

    /**
     * Casts the incoming ModelObject to Breaker, so passing any other model type throws
     * ClassCastException here, whereas null is accepted and simply clears the wrapped object.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = ((Breaker)mo);
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two compare wrappers are equal when their originals have equal guids. The argument may be
     * any ICompare, not only a BreakerCompare. Any exception maps to false: o being null or not an
     * ICompare, a missing original, or a null guid on this side.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Hashes the guid so that wrappers equal under equals land in the same bucket; if the original
     * or its guid is missing, the resulting exception is swallowed and the superclass hash is used
     * instead.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }
        return super.hashCode();
    }

    /**
     * Renders as the class name plus the original's guid, which is what the "have been compared
     * already" debug line in compareObject prints; without an original it falls back to the
     * superclass text.
     */
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
        }

        return super.toString();
    }

    /**
     * Tests identity criteria in order and returns true at the first one that matches: assetTag
     * alone; then model, manufacturer and serialNumber together; then systemBoardUUID alone; then
     * managedSystemName alone. A value missing on either side never matches. An exception inside a
     * step counts as no match, and the method moves on to the next criterion. Example: assetTags
     * "A1" and "B2" differ, but model, manufacturer and serialNumber are all equal on both, so the
     * second step returns true.
     */
    public boolean similarObject(ICompare obj)
    {
        // Set to true as soon as the current criterion fails; each later group starts by resetting
        // it to false.
        boolean notSimilar = false;

        // A null argument is rejected before any logging or casting is attempted.
        if (obj == null) {
            return false;
        }
        // Only for logging; a failure to read either guid is logged and the comparison still
        // proceeds.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + 
                obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        logger.debug("attribute name: assetTag");

        if (!notSimilar) {
            try
            {
                Object left = null; Object right = null;
                if (((Breaker)getOriginalObject()).hasAssetTag()) {
                    left = Breaker.class.cast(getOriginalObject()).getAssetTag();
                    logger.debug("left=" + left);
                }
                if (((Breaker)obj.getOriginalObject()).hasAssetTag()) {
                    right = Breaker.class.cast(obj.getOriginalObject()).getAssetTag();
                    logger.debug("right=" + right);
                }
                // A value absent on either side, including both sides, cannot confirm identity, so
                // it counts as a failed criterion rather than a match.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Matching asset tags settle the question on their own; no later attribute is consulted.
        if (!notSimilar)
        {
            return true;
        }

        // The assetTag result is discarded here so that the model, manufacturer and serialNumber
        // group is judged on its own.
        notSimilar = false;
        logger.debug("attribute name: model");
        if (!notSimilar) {
            try
            {
                Object left = null; Object right = null;
                if (((Breaker)getOriginalObject()).hasModel()) {
                    left = Breaker.class.cast(getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((Breaker)obj.getOriginalObject()).hasModel()) {
                    right = Breaker.class.cast(obj.getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Runs only when model matched, because notSimilar carries over from the model block; the
        // serialNumber block below is chained the same way, so the three attributes act as one
        // combined criterion.
        logger.debug("attribute name: manufacturer");
        if (!notSimilar) {
            try
            {
                Object left = null; Object right = null;
                if (((Breaker)getOriginalObject()).hasManufacturer()) {
                    left = Breaker.class.cast(getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((Breaker)obj.getOriginalObject()).hasManufacturer()) {
                    right = Breaker.class.cast(obj.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: serialNumber");
        if (!notSimilar) {
            try
            {
                Object left = null; Object right = null;
                if (((Breaker)getOriginalObject()).hasSerialNumber()) {
                    left = Breaker.class.cast(getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((Breaker)obj.getOriginalObject()).hasSerialNumber()) {
                    right = Breaker.class.cast(obj.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Reached with notSimilar false only when model, manufacturer and serialNumber were all
        // present on both sides and equal.
        if (!notSimilar)
        {
            return true;
        }

        // Reset so that systemBoardUUID is tried as a separate criterion after the three-attribute
        // group failed.
        notSimilar = false;
        logger.debug("attribute name: systemBoardUUID");
        if (!notSimilar) {
            try
            {
                Object left = null; Object right = null;
                if (((Breaker)getOriginalObject()).hasSystemBoardUUID()) {
                    left = Breaker.class.cast(getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + left);
                }
                if (((Breaker)obj.getOriginalObject()).hasSystemBoardUUID()) {
                    right = Breaker.class.cast(obj.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        // Reset again; managedSystemName is the last criterion tried.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try
            {
                Object left = null; Object right = null;
                if (((Breaker)getOriginalObject()).hasManagedSystemName()) {
                    left = Breaker.class.cast(getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((Breaker)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = Breaker.class.cast(obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        // No criterion matched, so the two breakers are treated as different devices.
        return false;
    }

    /**
     * Presence is read only from the has-flags, and the two values are compared with !=. An entry
     * is added when exactly one side has a value, or when both have values that differ. Example:
     * left rated 20 and right unset gives ("ampereRating", 20 → null). Exceptions are logged, so
     * this attribute then adds nothing and compareObject continues with the next one.
     */
    void compareAttribute_ampereRating(BreakerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Breaker)getOriginalObject()).hasAmpereRating();
            boolean right = ((Breaker)obj.getOriginalObject()).hasAmpereRating();
            // Neither side sets the attribute, so there is nothing to report and the results are
            // left untouched.
            if ((!left) && (!right)) {
                return;
            }

            // A value set on one side only is recorded with null standing for the missing side,
            // before any value comparison is attempted.
            if ((!left) && (right))
                results.addNestedResults("ampereRating", new PrimitiveCompareResults(null, Breaker.class.cast(obj.getOriginalObject()).getAmpereRating()));
            else if ((left) && (!right))
                results.addNestedResults("ampereRating", new PrimitiveCompareResults(Breaker.class.cast(getOriginalObject()).getAmpereRating(), null)); 
            else if (((Breaker)getOriginalObject()).getAmpereRating() != ((Breaker)obj.getOriginalObject()).getAmpereRating())
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = ampereRating");
                results.addNestedResults("ampereRating", new PrimitiveCompareResults(Breaker.class
                    .cast(getOriginalObject())
                    .getAmpereRating(), Breaker.class
                    .cast(obj.getOriginalObject())
                    .getAmpereRating()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * A side counts as present only when its has-flag is true and the getter returns non-null.
     * Example: has-flag true with a null value is treated as absent. Differences are found with
     * equals, and one-sided presence is recorded with null for the missing side.
     */
    void compareAttribute_circuitBreakerType(BreakerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((Breaker)getOriginalObject()).hasCircuitBreakerType()) {
                left = Breaker.class.cast(getOriginalObject()).getCircuitBreakerType();
                logger.debug("left=" + left);
            }
            if (((Breaker)obj.getOriginalObject()).hasCircuitBreakerType()) {
                right = Breaker.class.cast(obj.getOriginalObject()).getCircuitBreakerType();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("circuitBreakerType", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
                results.addNestedResults("circuitBreakerType", new PrimitiveCompareResults(left, null));
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = circuitBreakerType");

                results.addNestedResults("circuitBreakerType", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the nested equipment object rather than a plain value, so one-sided presence is
     * recorded as an ObjectCompareResults entry. A deeper comparison runs only when
     * CompareUtil.isSameObject reports that the two objects differ. Any exception, including
     * reflection and class-loading failures, is logged, and no entry is added unless one was added
     * before the failure.
     */
    void compareAttribute_containingEquipment(BreakerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((Breaker)getOriginalObject()).hasContainingEquipment()) {
                left = Breaker.class.cast(getOriginalObject()).getContainingEquipment();
                logger.debug("left=" + left);
            }
            if (((Breaker)obj.getOriginalObject()).hasContainingEquipment()) {
                right = Breaker.class.cast(obj.getOriginalObject()).getContainingEquipment();
                logger.debug("right=" + right);
            }
            // Present on the right only: records an ObjectCompareResults with a null left.
            if ((left == null) && (right != null))
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = containingEquipment");

                results.addNestedResults("containingEquipment", new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null))
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = containingEquipment");

                results.addNestedResults("containingEquipment", new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null))
            {
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                    // The concrete model interface of each side picks which compare class is used,
                    // so equipment of different subtypes can still be compared.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The map is read as a single entry: the first key gives the case number and
                    // its value gives the compare class name. An empty map makes iter.next() throw
                    // NoSuchElementException, which the outer catch logs.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.PhysicalEquipment");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both wrappers use the same compare class, so compareObject on one can treat
                    // the other as its own type.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName)
                        .newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    ICompare compareRight = (ICompare)Class.forName(compareClassName)
                        .newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute containingEquipment");

                    // Passing refMap through the recursion lets the already-compared check in
                    // compareObject cut cycles between objects that refer to each other.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any attribute difference found by the shared compare class is nested under
                    // containingEquipment as is.
                    if (!r.isEmpty())
                    {
                        results.addNestedResults("containingEquipment", r);
                    }
                    else
                    {
                        // An empty result means every attribute the shared compare class knows
                        // about matches. The switch then decides from the class relationship
                        // whether a difference in type alone is worth reporting. The case numbers
                        // follow the log text: 1 same class, 2 left is the super type, 3 right is
                        // the super type, 4 siblings, 5 null, 6 unsupported.
                        boolean diff = false;
                        String leftCompareClassName = null; String rightCompareClassName = null;
                        switch (compareCase.intValue())
                        {
                        // Same type and no attribute differences means the two are equivalent, so
                        // nothing is recorded.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                            break;
                        // The right side is the more specific type. If its own compare class finds
                        // any attribute set at that level, the type difference is recorded as
                        // "Object Class Type" with both class names.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName)
                                .newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass
                                    .getName()));

                                results.addNestedResults("containingEquipment", r);
                            }
                            else {
                                // walk up the subclass's interfaces looking for a level with set attributes
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;

                                // sClass is reassigned inside the for loop, so each pass of the
                                // while loop lists the interfaces of the last interface visited.
                                // Example: right type R extends I1, and I1 extends the left type
                                // L. The first pass checks I1. The second pass reaches L, then
                                // stops with a warning.
                                while (ctd)
                                {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        // Reaching the left type itself means no intermediate
                                        // level had set attributes, so the objects differ only in
                                        // class while holding the same values; this is logged and
                                        // nothing is recorded.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // An interface that is not under the root type cannot be
                                        // checked; the walk ends only when it is the last
                                        // candidate in the list.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                ctd = false;
                                            }

                                        }
                                        else
                                        {
                                            // Each qualifying intermediate level gets its own
                                            // compare wrapper over the same right object, so only
                                            // that level's attributes are tested.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first level found with a set attribute records the
                                        // type difference and ends both loops.
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                                .getName(), rightActualClass
                                                .getName()));

                                            results.addNestedResults("containingEquipment", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }

                            break;
                        // Mirror of case 2 with the sides swapped: the left side is the more
                        // specific type, and its interfaces are walked up toward the right side's
                        // type.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName)
                                .newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass
                                    .getName()));

                                results.addNestedResults("containingEquipment", r);
                            }
                            else {
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;

                                while (ctd)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        // Reaching the right side's own type without finding set
                                        // attributes ends the walk with a warning and no entry.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                                                ctd = false;
                                            }
                                        }
                                        else {
                                            // Builds a compare wrapper for this intermediate level
                                            // over the left object and asks whether that level has
                                            // any set attribute.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // On success the type difference is added to r, r is
                                        // attached under containingEquipment, and both loops stop.
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                                .getName(), rightActualClass
                                                .getName()));

                                            results.addNestedResults("containingEquipment", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }

                            break;
                        // For sibling types, the left subclass level is checked first and then the
                        // right; the first side with a set attribute triggers the "Object Class
                        // Type" entry, and if neither has one only a warning is logged.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName)
                                .newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass
                                    .getName()));

                                results.addNestedResults("containingEquipment", r);
                            }
                            else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName)
                                    .newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
                                        .getName(), rightActualClass
                                        .getName()));

                                    results.addNestedResults("containingEquipment", r);
                                }
                                else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }

                            break;
                        // The null case cannot arise here because one-sided and both-absent values
                        // are handled before this branch; it only logs.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                            break;
                        // An unsupported class relationship is only logged; any case number not
                        // listed falls through the switch with nothing recorded.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence rule as circuitBreakerType: a has-flag with a null value counts as absent.
     * Values are compared with equals, and one-sided presence is recorded with null for the
     * missing side.
     */
    void compareAttribute_mountingType(BreakerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((Breaker)getOriginalObject()).hasMountingType()) {
                left = Breaker.class.cast(getOriginalObject()).getMountingType();
                logger.debug("left=" + left);
            }
            if (((Breaker)obj.getOriginalObject()).hasMountingType()) {
                right = Breaker.class.cast(obj.getOriginalObject()).getMountingType();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("mountingType", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
                results.addNestedResults("mountingType", new PrimitiveCompareResults(left, null));
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = mountingType");

                results.addNestedResults("mountingType", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the ampereRating pattern: presence comes only from the has-flags and values are
     * compared with !=. Example: 3 poles on the left and 1 on the right records ("numberOfPoles",
     * 3 → 1).
     */
    void compareAttribute_numberOfPoles(BreakerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Breaker)getOriginalObject()).hasNumberOfPoles();
            boolean right = ((Breaker)obj.getOriginalObject()).hasNumberOfPoles();
            if ((!left) && (!right)) {
                return;
            }

            if ((!left) && (right))
                results.addNestedResults("numberOfPoles", new PrimitiveCompareResults(null, Breaker.class.cast(obj.getOriginalObject()).getNumberOfPoles()));
            else if ((left) && (!right))
                results.addNestedResults("numberOfPoles", new PrimitiveCompareResults(Breaker.class.cast(getOriginalObject()).getNumberOfPoles(), null)); 
            else if (((Breaker)getOriginalObject()).getNumberOfPoles() != ((Breaker)obj.getOriginalObject()).getNumberOfPoles())
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = numberOfPoles");
                results.addNestedResults("numberOfPoles", new PrimitiveCompareResults(Breaker.class
                    .cast(getOriginalObject())
                    .getNumberOfPoles(), Breaker.class
                    .cast(obj.getOriginalObject())
                    .getNumberOfPoles()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag-driven rule as ampereRating. An entry appears only for one-sided presence or for
     * differing values; when both sides are unset, nothing is added.
     */
    void compareAttribute_panelSpaceRequired(BreakerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Breaker)getOriginalObject()).hasPanelSpaceRequired();
            boolean right = ((Breaker)obj.getOriginalObject()).hasPanelSpaceRequired();
            if ((!left) && (!right)) {
                return;
            }

            if ((!left) && (right))
                results.addNestedResults("panelSpaceRequired", new PrimitiveCompareResults(null, Breaker.class.cast(obj.getOriginalObject()).getPanelSpaceRequired()));
            else if ((left) && (!right))
                results.addNestedResults("panelSpaceRequired", new PrimitiveCompareResults(Breaker.class.cast(getOriginalObject()).getPanelSpaceRequired(), null)); 
            else if (((Breaker)getOriginalObject()).getPanelSpaceRequired() != ((Breaker)obj.getOriginalObject()).getPanelSpaceRequired())
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = panelSpaceRequired");
                results.addNestedResults("panelSpaceRequired", new PrimitiveCompareResults(Breaker.class
                    .cast(getOriginalObject())
                    .getPanelSpaceRequired(), Breaker.class
                    .cast(obj.getOriginalObject())
                    .getPanelSpaceRequired()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag-driven rule as ampereRating, applied to phaseSupported and compared with !=.
     */
    void compareAttribute_phaseSupported(BreakerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Breaker)getOriginalObject()).hasPhaseSupported();
            boolean right = ((Breaker)obj.getOriginalObject()).hasPhaseSupported();
            if ((!left) && (!right)) {
                return;
            }

            if ((!left) && (right))
                results.addNestedResults("phaseSupported", new PrimitiveCompareResults(null, Breaker.class.cast(obj.getOriginalObject()).getPhaseSupported()));
            else if ((left) && (!right))
                results.addNestedResults("phaseSupported", new PrimitiveCompareResults(Breaker.class.cast(getOriginalObject()).getPhaseSupported(), null)); 
            else if (((Breaker)getOriginalObject()).getPhaseSupported() != ((Breaker)obj.getOriginalObject()).getPhaseSupported())
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = phaseSupported");
                results.addNestedResults("phaseSupported", new PrimitiveCompareResults(Breaker.class
                    .cast(getOriginalObject())
                    .getPhaseSupported(), Breaker.class
                    .cast(obj.getOriginalObject())
                    .getPhaseSupported()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag-driven rule as ampereRating. When both ratings are set, they are compared with !=
     * and both values are read again from the originals for the entry.
     */
    void compareAttribute_shortCircuitCurrentRating(BreakerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((Breaker)getOriginalObject()).hasShortCircuitCurrentRating();
            boolean right = ((Breaker)obj.getOriginalObject()).hasShortCircuitCurrentRating();
            if ((!left) && (!right)) {
                return;
            }

            if ((!left) && (right))
                results.addNestedResults("shortCircuitCurrentRating", new PrimitiveCompareResults(null, Breaker.class.cast(obj.getOriginalObject()).getShortCircuitCurrentRating()));
            else if ((left) && (!right))
                results.addNestedResults("shortCircuitCurrentRating", new PrimitiveCompareResults(Breaker.class.cast(getOriginalObject()).getShortCircuitCurrentRating(), null)); 
            else if (((Breaker)getOriginalObject()).getShortCircuitCurrentRating() != ((Breaker)obj.getOriginalObject()).getShortCircuitCurrentRating())
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = shortCircuitCurrentRating");
                results.addNestedResults("shortCircuitCurrentRating", new PrimitiveCompareResults(Breaker.class
                    .cast(getOriginalObject())
                    .getShortCircuitCurrentRating(), Breaker.class
                    .cast(obj.getOriginalObject())
                    .getShortCircuitCurrentRating()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence rule as circuitBreakerType: a has-flag with a null value counts as absent, and
     * set values are compared with equals.
     */
    void compareAttribute_voltageRating(BreakerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((Breaker)getOriginalObject()).hasVoltageRating()) {
                left = Breaker.class.cast(getOriginalObject()).getVoltageRating();
                logger.debug("left=" + left);
            }
            if (((Breaker)obj.getOriginalObject()).hasVoltageRating()) {
                right = Breaker.class.cast(obj.getOriginalObject()).getVoltageRating();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("voltageRating", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
                results.addNestedResults("voltageRating", new PrimitiveCompareResults(left, null));
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare - Diff = voltageRating");

                results.addNestedResults("voltageRating", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The superclass first fills the results with the inherited attribute differences. The
     * Breaker-level attributes are then added only when o is itself a BreakerCompare. An empty
     * result means no difference was found.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Both type names serve only the debug message below. They are computed outside the try,
        // so a failure here ends the method with an exception.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // A pair already recorded in refMap returns an empty result for the two originals instead
        // of comparing again. This stops endless recursion when objects refer to each other
        // through nested attributes. o is not cast here, so it need not be a BreakerCompare.
        Object tmp = refMap.get(this, o);
        if (tmp != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Both originals have getAllAttributes called on them before any has-flag or getter is
        // read; the returned values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Results from the superclass become the container to which every Breaker-level entry
        // below is appended.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        BreakerCompare obj;
        try
        {
            // If the other side is a compare wrapper of another type, only the inherited
            // comparison is returned; the Breaker attributes are not compared.
            obj = (BreakerCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // The fixed call order fixes the order in which nested entries are added; each call
        // catches its own exceptions, so one failing attribute does not stop the rest.
        compareAttribute_ampereRating(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_circuitBreakerType(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_containingEquipment(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_mountingType(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_numberOfPoles(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_panelSpaceRequired(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_phaseSupported(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_shortCircuitCurrentRating(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_voltageRating(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Returns true at the first Breaker-level attribute that is set. For circuitBreakerType,
     * containingEquipment, mountingType and voltageRating, the value must also be non-null. For
     * the remaining attributes the has-flag is enough. Returns false when none is found or when an
     * exception is caught. compareAttribute_containingEquipment calls this method on the compare
     * classes it builds.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        ModelObject thisObject = getOriginalObject();
        // The cast happens while the trace argument is built, which is before the try, so an
        // original that is not a Breaker throws ClassCastException out of this method instead of
        // returning false.
        logger.trace("hasNotNullAttr() - this original object: " + (Breaker)thisObject);
        try
        {
            if (((Breaker)thisObject).hasAmpereRating()) {
                logger.trace("ampereRating=" + ((Breaker)thisObject).getAmpereRating());

                foundNotNullAttr = true;
                logger.trace("ampereRating is not null");
                return foundNotNullAttr;
            }

            if (((Breaker)thisObject).hasCircuitBreakerType()) {
                logger.trace("circuitBreakerType=" + ((Breaker)thisObject).getCircuitBreakerType());

                if (((Breaker)thisObject).getCircuitBreakerType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("circuitBreakerType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((Breaker)thisObject).hasContainingEquipment()) {
                logger.trace("containingEquipment=" + ((Breaker)thisObject).getContainingEquipment());

                if (((Breaker)thisObject).getContainingEquipment() != null) {
                    foundNotNullAttr = true;
                    logger.trace("containingEquipment is not null");
                    return foundNotNullAttr;
                }
            }

            if (((Breaker)thisObject).hasMountingType()) {
                logger.trace("mountingType=" + ((Breaker)thisObject).getMountingType());

                if (((Breaker)thisObject).getMountingType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mountingType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((Breaker)thisObject).hasNumberOfPoles()) {
                logger.trace("numberOfPoles=" + ((Breaker)thisObject).getNumberOfPoles());

                foundNotNullAttr = true;
                logger.trace("numberOfPoles is not null");
                return foundNotNullAttr;
            }

            if (((Breaker)thisObject).hasPanelSpaceRequired()) {
                logger.trace("panelSpaceRequired=" + ((Breaker)thisObject).getPanelSpaceRequired());

                foundNotNullAttr = true;
                logger.trace("panelSpaceRequired is not null");
                return foundNotNullAttr;
            }

            if (((Breaker)thisObject).hasPhaseSupported()) {
                logger.trace("phaseSupported=" + ((Breaker)thisObject).getPhaseSupported());

                foundNotNullAttr = true;
                logger.trace("phaseSupported is not null");
                return foundNotNullAttr;
            }

            if (((Breaker)thisObject).hasShortCircuitCurrentRating()) {
                logger.trace("shortCircuitCurrentRating=" + ((Breaker)thisObject).getShortCircuitCurrentRating());

                foundNotNullAttr = true;
                logger.trace("shortCircuitCurrentRating is not null");
                return foundNotNullAttr;
            }

            if (((Breaker)thisObject).hasVoltageRating()) {
                logger.trace("voltageRating=" + ((Breaker)thisObject).getVoltageRating());

                if (((Breaker)thisObject).getVoltageRating() != null) {
                    foundNotNullAttr = true;
                    logger.trace("voltageRating is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Reached only when no attribute was found set or an exception was caught, so the value
        // here is false.
        return foundNotNullAttr;
    }
}

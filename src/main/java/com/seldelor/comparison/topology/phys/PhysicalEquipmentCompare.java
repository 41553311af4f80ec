package com.seldelor.comparison.topology.phys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare;
import com.seldelor.platform.model.InterfaceIntrospector;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends PhysicalPackageCompare so that compareObject can delegate the inherited package
 * attributes to super.compareObject and then add the equipment-specific entries to the same
 * results object. The only per-instance state is originalObject, and every comparison method casts
 * that object back to PhysicalEquipment before reading it.
 */
public class PhysicalEquipmentCompare
    extends PhysicalPackageCompare
{

    /**
     * One logger shared by all instances; most diagnostics go to debug or trace, and exceptions
     * swallowed by the comparison methods are reported here at error level, which is the only
     * trace a caught failure leaves.
     */
    private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.comparison.topology.phys
            .PhysicalEquipmentCompare.class);

    /**
     * The wrapped model object, used as the left side of every comparison, while the argument's
     * wrapped object is the right side. It stays null after the no-argument constructor until
     * setOriginalObject is called.
     */
    private com.seldelor.platform.model.topology.phys.PhysicalEquipment originalObject = null;

    /**
     * Wraps an object that is already typed as PhysicalEquipment, so no cast is needed; the object
     * is stored as given, with no null check.
     */
    public PhysicalEquipmentCompare(com.seldelor.platform.model.topology.phys.PhysicalEquipment obj)
    {
        super();
        originalObject = obj;
    }

    /**
     * Leaves originalObject null. Reflective creation through Class.forName(name).newInstance(),
     * as the array methods below do for element compare classes, needs a public no-argument
     * constructor, and such an instance becomes usable only after setOriginalObject.
     */
    public PhysicalEquipmentCompare()
    {
        super();
    }

    /**
     * Accepts the general ModelObject type that ICompare requires but casts at once, so a model
     * object that is not a PhysicalEquipment throws ClassCastException here rather than later
     * during comparison. A null argument passes the cast and is stored.
     */
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
    {
        originalObject = (com.seldelor.platform.model.topology.phys.PhysicalEquipment) mo;
    }

    /**
     * Returns the stored object typed as ModelObject; every method in this class that needs
     * equipment attributes casts it back.
     */
    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, whatever the wrappers'
     * concrete classes, so this wrapper can equal a different ICompare type that wraps an object
     * with the same guid.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            // Covers a null o (calling getOriginalObject on it throws), an argument that is not an
            // ICompare (ClassCastException) and a missing original object or guid on this side;
            // each of these gives false.
            return false;
        }
    }

    /**
     * Hashes the wrapped object's guid, matching equals: two wrappers with equal guids produce
     * equal hash codes.
     */
    public int hashCode()
    {
        try
        {
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // When the original object or its guid is missing, the superclass hash is used; equals
            // returns false for such a wrapper, so no equal pair can end up with different hash
            // codes.
            return super.hashCode();
        }
    }

    /**
     * Produces the runtime class name followed by " of guid:" and the guid; the array methods log
     * these strings for each candidate pair. Without an original object it falls back to the
     * superclass form.
     */
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Answers whether the right object should be treated as the same piece of equipment as this
     * one, even when their guids differ. Groups are tried in order: asset tag; manufacturer,
     * serial number and model together; system board UUID; managed system name. The first group
     * whose attributes are all present and equal on both sides returns true, and if none matches
     * the result is false. For example, asset tags "X1" and "X2" fail the first group, but equal
     * manufacturer, serial number and model on both sides then return true.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
            return false;
        // notSimilar starts false. An exception inside a group's check is logged and sets the
        // flag, so that group counts as not matching.
        boolean notSimilar = false;
        // The debug line dereferences both original objects, so it has its own try; a failure here
        // is logged and does not affect the result.
        try
        {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + ((ICompare) obj).getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
        // Group 1: the asset tag alone decides a match.
        logger.debug("attribute name: assetTag");
        // Always true here because the flag was just initialised; the same guard shape repeats for
        // each attribute so that chained attributes can skip their check once an earlier one has
        // failed.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                // Each side's value is read only when its has-method reports it present; otherwise
                // that side stays null, which the check below treats the same as a value that is
                // present but null.
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasAssetTag() == true)
                {
                    left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getAssetTag();
                    logger.debug("left=" + left);
                }
                // The right object is cast to PhysicalEquipment as well; an ICompare wrapping some
                // other model type throws ClassCastException here, which the catch turns into a
                // non-match for this group and, in the same way, for every later group.
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).hasAssetTag() == true)
                {
                    right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).getAssetTag();
                    logger.debug("right=" + right);
                }
                // Both values must be non-null and equal by equals; a missing value on either side
                // fails the group, so two objects that both lack an asset tag do not match through
                // it.
                if (left != null && right != null)
                {
                    if (left.equals(right) == false)
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                // Any failure while reading or comparing is logged and counted as a non-match for
                // this group rather than ending the method, so later groups still get their
                // chance.
                logger.error(e.toString(), (java.lang.Throwable) e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Asset tags matched, so the objects are similar and later groups are not consulted, even
        // if their values would differ.
        if (notSimilar == false)
        {
            return true;
        }
        // Cleared so the asset-tag failure does not carry over; each group starts from a clean
        // flag.
        notSimilar = false;
        logger.debug("attribute name: manufacturer");
        // Group 2 starts with manufacturer. Its outcome stays in notSimilar without a reset, so
        // serialNumber and model below run only while the group is still matching.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasManufacturer() == true)
                {
                    left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).hasManufacturer() == true)
                {
                    right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).getManufacturer();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (left.equals(right) == false)
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), (java.lang.Throwable) e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: serialNumber");
        // Skipped once manufacturer has failed, because the flag is not reset between these three
        // attributes; together they form one all-must-match group.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasSerialNumber() == true)
                {
                    left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).hasSerialNumber() == true)
                {
                    right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (left.equals(right) == false)
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), (java.lang.Throwable) e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: model");
        // Last attribute of group 2. For example, manufacturer "M", serial "S" and model "K" on
        // both sides leave notSimilar false and lead to the return below, while an absent or
        // unequal value in any of the three moves the method on to the system board UUID.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasModel() == true)
                {
                    left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).hasModel() == true)
                {
                    right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (left.equals(right) == false)
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), (java.lang.Throwable) e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // All three attributes of group 2 were present and equal.
        if (notSimilar == false)
        {
            return true;
        }
        // Clear the flag left by a failed group 2 before group 3.
        notSimilar = false;
        logger.debug("attribute name: systemBoardUUID");
        // Group 3: the system board UUID alone, under the same present-and-equal rule as the asset
        // tag.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasSystemBoardUUID() == true)
                {
                    left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getSystemBoardUUID();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).hasSystemBoardUUID() == true)
                {
                    right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).getSystemBoardUUID();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (left.equals(right) == false)
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), (java.lang.Throwable) e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false)
        {
            return true;
        }
        // Group 3 failed; reset for the final group.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        // Group 4: the managed system name alone, the last chance for the objects to count as
        // similar.
        if (notSimilar == false)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasManagedSystemName() == true)
                {
                    left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).hasManagedSystemName() == true)
                {
                    right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) ((ICompare) obj).getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (left.equals(right) == false)
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), (java.lang.Throwable) e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false)
        {
            return true;
        }
        // No group matched, which includes the case where every group failed through an exception.
        return false;
    }

    /**
     * Template for the object-valued attributes: read each side only if present, then add a nested
     * entry under the attribute name when exactly one side has a value or when both have values
     * that differ by equals. Equal values, or absence on both sides, add nothing.
     */
    void compareAttribute_assetTag(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // Absent (has-method false) and present-but-null both leave left as null, so the two
            // states cannot be told apart in the result.
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasAssetTag() == true)
            {
                left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getAssetTag();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasAssetTag() == true)
            {
                right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getAssetTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                // Only the right side has a value, recorded as (null, right); for example, no left
                // tag and a right tag "T7" give the pair (null, "T7").
                if (left == null)
                {
                    results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    // Only the left side has a value, recorded as (left, null).
                    results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false)
                {
                    // Both present and unequal, so both values are kept and the entry shows the
                    // left and right values side by side.
                    logger.debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = assetTag");
                    results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            // A failure, such as a wrapped object of another model type, is logged and this
            // attribute is skipped; results keeps whatever earlier attributes added, and
            // compareObject goes on to the next attribute.
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Same present, absent and unequal rules as the asset tag, applied to the audible-noise value
     * and compared with the value's own equals.
     */
    void compareAttribute_audibleNoise(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasAudibleNoise() == true)
            {
                left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getAudibleNoise();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasAudibleNoise() == true)
            {
                right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getAudibleNoise();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("audibleNoise", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("audibleNoise", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false)
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = audibleNoise");
                    results.addNestedResults("audibleNoise", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Compares the breaker arrays of both sides element by element and adds one
     * ArrayCompareResults under "breaker" listing matched pairs that differ, left-only elements
     * and right-only elements. Elements are first paired through CompareUtil.isSameObject, and
     * such pairs are removed without further comparison; remaining elements are paired by
     * similarity through a compare class chosen for the pair's interface types.
     */
    void compareAttribute_breaker(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // Start time for the execution-time debug line at the end, in wall-clock milliseconds.
        long starttime = System.currentTimeMillis();
        // Collects every element-level outcome for this attribute; it is attached to results only
        // at the end and only if non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Reading both arrays sits in its own try: an exception here stops further reads, so any
        // array not yet read stays null and is handled below as an empty side instead of aborting
        // the method.
        try
        {
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasBreaker() == true)
            {
                leftArray = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getBreaker();
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasBreaker() == true)
            {
                rightArray = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getBreaker();
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
        try
        {
            com.seldelor.comparison.ICompare compareLeft = null;
            com.seldelor.comparison.ICompare compareRight = null;
            // Null and zero-length arrays are treated alike; with both sides empty nothing is
            // recorded and the attribute leaves no entry in results.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            { // both sides empty: nothing to compare
            }
            else if (leftArray == null || leftArray.length == 0)
            {
                // Left has no breakers, so every right breaker is reported as right-only. The
                // BreakerCompare wrapper is built only to hand back the original element for the
                // result, and no comparison runs; for example, a right array of two breakers
                // yields two right-only entries.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight =
                            new com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare(
                                    (com.seldelor.platform.model.topology.phys.equipment.power.distribution.Breaker) rightArray[ri]);
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = breaker, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (rightArray == null || rightArray.length == 0)
            {
                // Mirror case: right has no breakers, so each left breaker becomes a left-only
                // entry with a null right side.
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft =
                            new com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare(
                                    (com.seldelor.platform.model.topology.phys.equipment.power.distribution.Breaker) leftArray[li]);
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = breaker, right missing");
                    arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            { // both sides have elements: pair them up
                logger.debug("breaker(com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare)" + "leftArray lengh="
                        + leftArray.length + "; " + "rightArray length=" + rightArray.length);
                // Converts both arrays to lists that shrink as elements are paired; the loops
                // below rely on that shrinking to keep any element from being paired twice.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walks left elements from the last index down. When the current left element is
                // the one removed, only positions already visited shift, so the indices still to
                // visit stay valid.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The element's model interface, not its implementation class, drives the
                    // choice of compare class and the type checks below.
                    Class leftActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(left);
                    // Right elements are also scanned from the end; every path that removes from
                    // rightList breaks out of this inner loop at once, so the index is never used
                    // after a removal.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // Identity pairing comes first: an identical pair is removed from both
                        // lists with nothing recorded, and similarity is never tested for it.
                        if (CompareUtil.isSameObject(
                                (com.seldelor.platform.model.ModelObject) left,
                                (com.seldelor.platform.model.ModelObject) right) == true)
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(breaker" + "same object NOT found.");
                        // Resolved per right element because each pair can combine different left
                        // and right types.
                        Class rightActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(right);
                        // Given both interfaces and the attribute's declared element type,
                        // CompareUtil returns a map from a case number to the compare class name
                        // to use for this pair; the switch below interprets case numbers 1 to 6 by
                        // its inline labels.
                        Map<Integer, String> compareClassInfo =
                                CompareUtil.getCompareClassInfo(
                                        leftActualClass,
                                        rightActualClass,
                                        "com.seldelor.platform.model.topology.phys.equipment.power.distribution.Breaker");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key of the map is used. An empty map makes next() throw
                        // NoSuchElementException, which the outer catch logs, ending pairing for
                        // this attribute with whatever arrayCmp already holds.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; " + "case=" + compareCase);
                        // Both sides are wrapped with the same compare class, so similarObject and
                        // compareObject apply one set of rules to the pair even when the two
                        // elements' own types differ. The named class must load and have a public
                        // no-argument constructor.
                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                        compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                        logger.debug("(breaker leftGuid=" + compareLeft.toString() + "; " + "rightGuid="
                                + compareRight.toString());
                        // A dissimilar right element is skipped and the next one is tried; it
                        // stays in rightList and can still pair with a later left element.
                        if (compareLeft.similarObject(compareRight) == false)
                            continue;
                        logger
                                .debug("****** calling compareObject for attribute breaker");
                        // The full comparison runs only for similar pairs and receives this call's
                        // flags and refMap unchanged.
                        com.seldelor.comparison.ObjectCompareResults r =
                                compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Attribute differences were found, so the nested result goes into the
                        // matched section and the type checks in the switch are skipped.
                        if (!r.isEmpty()) // left & right have nested diff
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Reached only when the common compare class found no differences; the
                            // case number then decides whether the two elements still differ in
                            // type in a way that gets reported.
                            switch (compareCase.intValue())
                            {
                            // Same interface on both sides and no attribute differences: the pair
                            // counts as equal and nothing is added to arrayCmp.
                            case 1: // same class types
                                logger
                                        .debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Right's interface is a subtype of left's, and the common compare
                            // class does not read right's extra attributes. Right is rewrapped
                            // with the compare class for its own interface; if that reports any
                            // set attribute, the pair is recorded as a match with an "Object Class
                            // Type" entry holding both interface names.
                            case 2: // right is subclass of left
                                logger
                                        .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { // right is subclass of left. but right is an interface...
                                  // traverse up the parent interface to see if we get to the left
                                    Class sClass = rightActualClass;
                                    // Right's own compare class found nothing set, so the walk
                                    // moves up right's super-interfaces, looking for an interface
                                    // between right's type and left's whose compare class does
                                    // find set attributes.
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Worked walk: right interface R has super-interfaces [X, M],
                                    // and only M extends left's interface L. At i=0, X is not L, L
                                    // is not assignable from X, and X is not last, so the loop
                                    // moves on. At i=1, M is assignable, so M's compare class
                                    // checks right; a set attribute records the type entry and
                                    // ends the walk. Otherwise the for loop ends with sClass at M,
                                    // the while loop repeats, M's super-interface is L, and a
                                    // warning ends the walk.
                                    while (ctd)
                                    {
                                        // Direct super-interfaces of the interface being examined;
                                        // sClass is reassigned as each one is visited, so the next
                                        // round of the while loop starts from the last one
                                        // visited.
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching left's interface directly means no
                                            // intermediate interface added set attributes: equal
                                            // values with different types, logged as a warning and
                                            // not recorded in arrayCmp.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger
                                                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else
                                            {
                                                sClass = supers[i];
                                                // An interface that is not a subtype of left's is
                                                // off the path to it; only when it is the last
                                                // direct super-interface does the walk stop, with a
                                                // warning.
                                                if (rootCls.isAssignableFrom(sClass) == false)
                                                {
                                                    if (i == supers.length - 1)
                                                    {
                                                        logger
                                                                .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else
                                                {
                                                    // An intermediate interface on the path to left's
                                                    // type: right is rewrapped with that interface's
                                                    // compare class and tested for set attributes.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // diff stays false from the start of this branch
                                                // until some compare class reports a set attribute,
                                                // so at most one type entry is recorded before the
                                                // walk ends.
                                                if (diff == true)
                                                {
                                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            // Mirror of case 2 with roles swapped: left's interface is the
                            // subtype, so left's own compare class is checked first and then
                            // left's super-interfaces, walking up toward right's interface.
                            case 3: // left is subclass of right
                                logger
                                        .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { // left is subclass of right. but left is an interface...
                                  // traverse up the parent interface to see if we get to the right
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // Right's interface is the target of this walk; the loop logic
                                    // matches case 2 with left's super-interfaces in place of
                                    // right's.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd)
                                    {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger
                                                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else
                                            {
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass) == false)
                                                {
                                                    if (i == supers.length - 1)
                                                    {
                                                        logger
                                                                .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else
                                                {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff == true)
                                                {
                                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            // Neither interface extends the other. Left's own compare class is
                            // asked first and, if it finds no set attribute, right's own compare
                            // class is asked; either finding records the type entry, and nothing
                            // found on both sides is only logged as a warning.
                            case 4: // sibling classes
                                logger
                                        .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true)
                                    {
                                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                                .getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        logger
                                                .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Only a warning is logged, and the pair is still removed below like
                            // any similar pair.
                            case 5: // one of them is null
                                logger
                                        .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Types outside a subtype or sibling relationship are logged, and the
                            // pair is still consumed below as similar, without any type entry.
                            case 6: // others classes (e.g. impl classes) not in relationship
                                logger
                                        .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
                                                + rightActualClass.getName() + ")");
                                break;
                            default:
                                {
                                }
                            }
                        }
                        // Every similar pair is removed here whether or not a difference was
                        // recorded, so a right element pairs with at most one left element; for a
                        // given left element, the first similar right element found scanning from
                        // the end wins.
                        logger.debug("(breaker" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // No right element was identical or similar to this left element, so it is
                    // reported as left-only with a null right side.
                    if (matchFound == false)
                    {
                        compareLeft =
                                new com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare(
                                        (com.seldelor.platform.model.topology.phys.equipment.power.distribution.Breaker) left);
                        logger
                                .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = breaker, right missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(breaker) " + "leftList lengh=" + leftList.size() + "; " + "rightList length="
                        + rightList.size());
                // After all left elements are processed, rightList holds only right elements that
                // nothing paired with, and each becomes a right-only entry. For example, left [A,
                // B] and right [B2, C], with B2 the same object as B and A not similar to C, yield
                // A as left-only above and C as right-only here.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight =
                            new com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare(
                                    (com.seldelor.platform.model.topology.phys.equipment.power.distribution.Breaker) rightList.get(ri));
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = breaker, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // Any exception during pairing, such as an unknown compare class name in
            // Class.forName, stops the remaining pairing; entries already added to arrayCmp are
            // kept and still attached below.
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
        if (!arrayCmp.isEmpty()) // don't add empty ArrayCompareResults
        {
            results.addNestedResults("breaker", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger
                .debug("array comparison for breaker(com.seldelor.comparison.topology.phys.equipment.power.distribution.BreakerCompare)"
                        + " exec time: " + (endtime - starttime));
    }

    /**
     * Same pairing algorithm as the breaker comparison, applied to the connecting physical
     * packages and reported under "connectingPhysicalPackages". The declared element type is
     * PhysicalPackage and the wrapper for unpaired elements is PhysicalPackageCompare, the
     * superclass of this class.
     */
    void compareAttribute_connectingPhysicalPackages(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // As with breakers, a failed read leaves any side not yet read as null, which counts
            // as empty below.
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasConnectingPhysicalPackages() == true)
            {
                leftArray = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getConnectingPhysicalPackages();
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasConnectingPhysicalPackages() == true)
            {
                rightArray = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getConnectingPhysicalPackages();
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
        try
        {
            com.seldelor.comparison.ICompare compareLeft = null;
            com.seldelor.comparison.ICompare compareRight = null;
            // Both sides without packages: nothing to report, and no key is added to results.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            { // both sides empty: nothing to compare
            }
            else if (leftArray == null || leftArray.length == 0)
            {
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    // Left side has no packages, so each right package is a right-only entry; the
                    // wrapper only supplies the original object.
                    compareRight =
                            new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare(
                                    (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) rightArray[ri]);
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = connectingPhysicalPackages, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (rightArray == null || rightArray.length == 0)
            {
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft =
                            new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare(
                                    (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) leftArray[li]);
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = connectingPhysicalPackages, right missing");
                    arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            { // both sides have elements: pair them up
                logger.debug("connectingPhysicalPackages(com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare)" + "leftArray lengh="
                        + leftArray.length + "; " + "rightArray length=" + rightArray.length);
                // Lists rather than arrays so that pairing can remove elements; whatever is left
                // in rightList afterwards becomes right-only entries.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Downward iteration here too, so removing the current left package does not
                // disturb indices still to visit.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // A package that isSameObject matches on the right is consumed silently,
                        // with no comparison and no entry.
                        if (CompareUtil.isSameObject(
                                (com.seldelor.platform.model.ModelObject) left,
                                (com.seldelor.platform.model.ModelObject) right) == true)
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(connectingPhysicalPackages" + "same object NOT found.");
                        Class rightActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(right);
                        // The base type name passed here is PhysicalPackage, the declared element
                        // type of this array, which CompareUtil receives when choosing the case
                        // and compare class.
                        Map<Integer, String> compareClassInfo =
                                CompareUtil.getCompareClassInfo(
                                        leftActualClass,
                                        rightActualClass,
                                        "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; " + "case=" + compareCase);
                        // Each side gets its own new instance of the chosen compare class, because
                        // each instance holds its own original object.
                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                        compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                        logger.debug("(connectingPhysicalPackages leftGuid=" + compareLeft.toString() + "; " + "rightGuid="
                                + compareRight.toString());
                        // Only similar packages are compared in depth; a dissimilar one stays in
                        // rightList for other left packages to claim.
                        if (compareLeft.similarObject(compareRight) == false)
                            continue;
                        logger
                                .debug("****** calling compareObject for attribute connectingPhysicalPackages");
                        com.seldelor.comparison.ObjectCompareResults r =
                                compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Nested differences between two similar packages become a matched entry.
                        if (!r.isEmpty()) // left & right have nested diff
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Same case handling as for breakers, consulted only when the common
                            // compare class reports no differences.
                            switch (compareCase.intValue())
                            {
                            case 1: // same class types
                                logger
                                        .debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2: // right is subclass of left
                                logger
                                        .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                // Right's own compare class decides whether the subtype adds any
                                // set attributes to an otherwise equal pair.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { // right is subclass of left. but right is an interface...
                                  // traverse up the parent interface to see if we get to the left
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // Left's interface, the end point of this upward walk over
                                    // right's super-interfaces.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd)
                                    {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger
                                                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else
                                            {
                                                sClass = supers[i];
                                                // Interfaces that are not subtypes of left's are
                                                // passed over; the walk gives up only when the last
                                                // one of the current set fails this test.
                                                if (rootCls.isAssignableFrom(sClass) == false)
                                                {
                                                    if (i == supers.length - 1)
                                                    {
                                                        logger
                                                                .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else
                                                {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff == true)
                                                {
                                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3: // left is subclass of right
                                logger
                                        .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                // Left's own compare class decides whether left's subtype adds set
                                // attributes.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { // left is subclass of right. but left is an interface...
                                  // traverse up the parent interface to see if we get to the right
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd)
                                    {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger
                                                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else
                                            {
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass) == false)
                                                {
                                                    if (i == supers.length - 1)
                                                    {
                                                        logger
                                                                .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else
                                                {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff == true)
                                                {
                                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case 4: // sibling classes
                                logger
                                        .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Sibling packages: left's compare class is tried first, then
                                // right's, and a type entry is added only if one of them finds a
                                // set attribute.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true)
                                    {
                                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                                .getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        logger
                                                .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Warning only; the pair is consumed below all the same.
                            case 5: // one of them is null
                                logger
                                        .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6: // others classes (e.g. impl classes) not in relationship
                                logger
                                        .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
                                                + rightActualClass.getName() + ")");
                                break;
                            default:
                                {
                                }
                            }
                        }
                        // Each similar pair leaves both lists here, so no package is reported
                        // twice.
                        logger.debug("(connectingPhysicalPackages" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // Unpaired left package, reported with a null right side.
                    if (matchFound == false)
                    {
                        compareLeft =
                                new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare(
                                        (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) left);
                        logger
                                .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = connectingPhysicalPackages, right missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(connectingPhysicalPackages) " + "leftList lengh=" + leftList.size() + "; " + "rightList length="
                        + rightList.size());
                // Right packages that survived the left loop were never paired and are reported as
                // right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight =
                            new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare(
                                    (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) rightList.get(ri));
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = connectingPhysicalPackages, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // Logged; whatever was collected before the failure is still attached below.
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
        if (!arrayCmp.isEmpty()) // don't add empty ArrayCompareResults
        {
            results.addNestedResults("connectingPhysicalPackages", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger
                .debug("array comparison for connectingPhysicalPackages(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)"
                        + " exec time: " + (endtime - starttime));
    }

    /**
     * Same rules as the asset tag, applied to the equipment designation: an entry only when
     * exactly one side has a value or both have unequal values.
     */
    void compareAttribute_equipmentDesignation(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasEquipmentDesignation() == true)
            {
                left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getEquipmentDesignation();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasEquipmentDesignation() == true)
            {
                right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getEquipmentDesignation();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("equipmentDesignation", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("equipmentDesignation", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false)
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = equipmentDesignation");
                    results.addNestedResults("equipmentDesignation", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Template for the int-valued attributes: presence is decided by the has flags alone, and
     * values are boxed with Integer.valueOf only to build the result.
     */
    void compareAttribute_equipmentPoweredState(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            // Only the presence flags are read at first; each value is read later, just in the
            // branch that needs it.
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasEquipmentPoweredState();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasEquipmentPoweredState();
            if (left || right)
            {
                // Present only on the right: recorded as (null, rightValue).
                if (!left && right)
                {
                    results.addNestedResults("equipmentPoweredState", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getEquipmentPoweredState())));
                }
                else if (left && !right)
                {
                    // Present only on the left: recorded as (leftValue, null).
                    results.addNestedResults("equipmentPoweredState", new com.seldelor.comparison.PrimitiveCompareResults(Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getEquipmentPoweredState()),
                            null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getEquipmentPoweredState() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getEquipmentPoweredState())
                {
                    // Both present and different; for example, left 3 and right 5 give the pair
                    // (3, 5), while equal values add nothing.
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = equipmentPoweredState");
                    results.addNestedResults(
                            "equipmentPoweredState",
                            new com.seldelor.comparison.PrimitiveCompareResults(
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                                    .getEquipmentPoweredState()),
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject())
                                                    .getEquipmentPoweredState())));
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and this attribute is skipped.
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * The marketing trade name follows the object-valued pattern: absent and null count the same,
     * and equal values add nothing.
     */
    void compareAttribute_marketingTradeName(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMarketingTradeName() == true)
            {
                left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMarketingTradeName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasMarketingTradeName() == true)
            {
                right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getMarketingTradeName();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("marketingTradeName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("marketingTradeName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false)
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = marketingTradeName");
                    results.addNestedResults("marketingTradeName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * The mount type uses the object-valued pattern, compared with the value's own equals.
     */
    void compareAttribute_mountType(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMountType() == true)
            {
                left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMountType();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasMountType() == true)
            {
                right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getMountType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("mountType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("mountType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false)
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = mountType");
                    results.addNestedResults("mountType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Third instance of the array pairing, for power connections, reported under
     * "powerConnection", with PowerConnection as the declared element type and
     * PowerConnectionCompare as the wrapper for unpaired elements.
     */
    void compareAttribute_powerConnection(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // Timing covers both the reads and the pairing; the elapsed milliseconds go only to the
        // debug log.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasPowerConnection() == true)
            {
                leftArray = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getPowerConnection();
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasPowerConnection() == true)
            {
                rightArray = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getPowerConnection();
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
        try
        {
            com.seldelor.comparison.ICompare compareLeft = null;
            com.seldelor.comparison.ICompare compareRight = null;
            // A side counts as empty when its array is null, whether from an absent has flag or a
            // failed read, or has length zero.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            { // both sides empty: nothing to compare
            }
            else if (leftArray == null || leftArray.length == 0)
            {
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    // Each right power connection becomes a right-only entry; the loop runs over
                    // the raw array because no pairing is needed.
                    compareRight =
                            new com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare(
                                    (com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection) rightArray[ri]);
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = powerConnection, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (rightArray == null || rightArray.length == 0)
            {
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft =
                            new com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare(
                                    (com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection) leftArray[li]);
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = powerConnection, right missing");
                    arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            { // both sides have elements: pair them up
                logger.debug("powerConnection(com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare)" + "leftArray lengh="
                        + leftArray.length + "; " + "rightArray length=" + rightArray.length);
                // Both lists shrink as pairs are found, which keeps a power connection from being
                // paired twice.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // The identity check comes before the reflective path; pairs it matches
                        // produce no entry at all.
                        if (CompareUtil.isSameObject(
                                (com.seldelor.platform.model.ModelObject) left,
                                (com.seldelor.platform.model.ModelObject) right) == true)
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(powerConnection" + "same object NOT found.");
                        Class rightActualClass = (Class) InterfaceIntrospector.getModelObjectInterface(right);
                        // The case number and compare class for this pair come from the two
                        // interfaces and the declared PowerConnection type.
                        Map<Integer, String> compareClassInfo =
                                CompareUtil.getCompareClassInfo(
                                        leftActualClass,
                                        rightActualClass,
                                        "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key is read, and the class name stored under it is used
                        // below.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; " + "case=" + compareCase);
                        // Reflection needs the named class to load and to have a public
                        // no-argument constructor; otherwise the exception ends pairing for this
                        // attribute through the outer catch.
                        compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                        compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                        logger.debug("(powerConnection leftGuid=" + compareLeft.toString() + "; " + "rightGuid="
                                + compareRight.toString());
                        // Dissimilar: try the next remaining right element.
                        if (compareLeft.similarObject(compareRight) == false)
                            continue;
                        logger
                                .debug("****** calling compareObject for attribute powerConnection");
                        // The flags and refMap are passed unchanged to the nested comparison.
                        com.seldelor.comparison.ObjectCompareResults r =
                                compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) // left & right have nested diff
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // No attribute differences, so the case number decides whether a type
                            // difference is still reported.
                            switch (compareCase.intValue())
                            {
                            case 1: // same class types
                                logger
                                        .debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2: // right is subclass of left
                                logger
                                        .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                // Right's subtype compare class: any set attribute there marks the
                                // pair with an "Object Class Type" entry.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { // right is subclass of left. but right is an interface...
                                  // traverse up the parent interface to see if we get to the left
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // The walk up right's super-interfaces stops on reaching
                                    // left's interface, on finding a set attribute, or when the
                                    // last interface at some level is not a subtype of left's.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd)
                                    {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger
                                                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else
                                            {
                                                sClass = supers[i];
                                                // An interface that does not lead to left's type is
                                                // passed over unless it is the last one at this
                                                // level.
                                                if (rootCls.isAssignableFrom(sClass) == false)
                                                {
                                                    if (i == supers.length - 1)
                                                    {
                                                        logger
                                                                .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else
                                                {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // Stops the walk as soon as one intermediate compare
                                                // class finds a set attribute, so a pair gets at
                                                // most one type entry.
                                                if (diff == true)
                                                {
                                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3: // left is subclass of right
                                logger
                                        .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Case 3 rewraps left with its own subtype compare class and
                                // checks it for set attributes.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                { // left is subclass of right. but left is an interface...
                                  // traverse up the parent interface to see if we get to the right
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // This upward walk runs over left's super-interfaces toward
                                    // right's interface.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd)
                                    {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger
                                                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else
                                            {
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass) == false)
                                                {
                                                    if (i == supers.length - 1)
                                                    {
                                                        logger
                                                                .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else
                                                {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff == true)
                                                {
                                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(
                                                            leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case 4: // sibling classes
                                logger
                                        .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Siblings: left first, then right, with only a warning if neither
                                // compare class finds a set attribute.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
                                            rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true)
                                    {
                                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                                .getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        logger
                                                .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Logged only; the pair is still removed as similar.
                            case 5: // one of them is null
                                logger
                                        .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6: // others classes (e.g. impl classes) not in relationship
                                logger
                                        .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
                                                + rightActualClass.getName() + ")");
                                break;
                            default:
                                {
                                }
                            }
                        }
                        // The similar pair is consumed from both lists, whether or not an entry
                        // was recorded for it.
                        logger.debug("(powerConnection" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // No identical or similar counterpart, so this is a left-only entry.
                    if (matchFound == false)
                    {
                        compareLeft =
                                new com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare(
                                        (com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection) left);
                        logger
                                .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = powerConnection, right missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(powerConnection) " + "leftList lengh=" + leftList.size() + "; " + "rightList length="
                        + rightList.size());
                // Remaining right power connections had no counterpart and are reported as
                // right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight =
                            new com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare(
                                    (com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection) rightList.get(ri));
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = powerConnection, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // A failure anywhere in pairing is logged, and partial results are still attached
            // below.
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
        if (!arrayCmp.isEmpty()) // don't add empty ArrayCompareResults
        {
            results.addNestedResults("powerConnection", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger
                .debug("array comparison for powerConnection(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare)"
                        + " exec time: " + (endtime - starttime));
    }

    /**
     * The supporting codes and standards value is compared by equals under the object-valued
     * pattern.
     */
    void compareAttribute_supportingCodesStandards(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasSupportingCodesStandards() == true)
            {
                left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getSupportingCodesStandards();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasSupportingCodesStandards() == true)
            {
                right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getSupportingCodesStandards();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("supportingCodesStandards", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("supportingCodesStandards", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false)
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = supportingCodesStandards");
                    results.addNestedResults("supportingCodesStandards", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Int-valued pattern for the maximum operating altitude. For example, left present with 3000
     * and right absent gives (3000, null), and both present with 3000 and 3500 give (3000, 3500).
     */
    void compareAttribute_maximumOperatingAltitude(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMaximumOperatingAltitude();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasMaximumOperatingAltitude();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("maximumOperatingAltitude", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getMaximumOperatingAltitude())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("maximumOperatingAltitude", new com.seldelor.comparison.PrimitiveCompareResults(Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMaximumOperatingAltitude()),
                            null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMaximumOperatingAltitude() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getMaximumOperatingAltitude())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = maximumOperatingAltitude");
                    results.addNestedResults(
                            "maximumOperatingAltitude",
                            new com.seldelor.comparison.PrimitiveCompareResults(
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                                    .getMaximumOperatingAltitude()),
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject())
                                                    .getMaximumOperatingAltitude())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Int-valued pattern for the maximum operating temperature; both sides absent adds nothing.
     */
    void compareAttribute_maximumOperatingTemperature(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMaximumOperatingTemperature();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasMaximumOperatingTemperature();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("maximumOperatingTemperature", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getMaximumOperatingTemperature())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("maximumOperatingTemperature", new com.seldelor.comparison.PrimitiveCompareResults(Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                    .getMaximumOperatingTemperature()),
                            null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMaximumOperatingTemperature() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getMaximumOperatingTemperature())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = maximumOperatingTemperature");
                    results.addNestedResults(
                            "maximumOperatingTemperature",
                            new com.seldelor.comparison.PrimitiveCompareResults(
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                                    .getMaximumOperatingTemperature()),
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject())
                                                    .getMaximumOperatingTemperature())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Int-valued pattern for the maximum storage temperature.
     */
    void compareAttribute_maximumStorageTemperature(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMaximumStorageTemperature();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasMaximumStorageTemperature();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("maximumStorageTemperature", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getMaximumStorageTemperature())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("maximumStorageTemperature", new com.seldelor.comparison.PrimitiveCompareResults(Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                    .getMaximumStorageTemperature()),
                            null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMaximumStorageTemperature() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getMaximumStorageTemperature())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = maximumStorageTemperature");
                    results.addNestedResults(
                            "maximumStorageTemperature",
                            new com.seldelor.comparison.PrimitiveCompareResults(
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                                    .getMaximumStorageTemperature()),
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject())
                                                    .getMaximumStorageTemperature())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Int-valued pattern for the minimum operating altitude; an unequal pair is recorded with both
     * boxed values.
     */
    void compareAttribute_minimumOperatingAltitude(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMinimumOperatingAltitude();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasMinimumOperatingAltitude();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("minimumOperatingAltitude", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getMinimumOperatingAltitude())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("minimumOperatingAltitude", new com.seldelor.comparison.PrimitiveCompareResults(Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMinimumOperatingAltitude()),
                            null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMinimumOperatingAltitude() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getMinimumOperatingAltitude())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = minimumOperatingAltitude");
                    results.addNestedResults(
                            "minimumOperatingAltitude",
                            new com.seldelor.comparison.PrimitiveCompareResults(
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                                    .getMinimumOperatingAltitude()),
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject())
                                                    .getMinimumOperatingAltitude())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Int-valued pattern for the minimum operating temperature.
     */
    void compareAttribute_minimumOperatingTemperature(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMinimumOperatingTemperature();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasMinimumOperatingTemperature();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("minimumOperatingTemperature", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getMinimumOperatingTemperature())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("minimumOperatingTemperature", new com.seldelor.comparison.PrimitiveCompareResults(Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                    .getMinimumOperatingTemperature()),
                            null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMinimumOperatingTemperature() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getMinimumOperatingTemperature())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = minimumOperatingTemperature");
                    results.addNestedResults(
                            "minimumOperatingTemperature",
                            new com.seldelor.comparison.PrimitiveCompareResults(
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                                    .getMinimumOperatingTemperature()),
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject())
                                                    .getMinimumOperatingTemperature())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Int-valued pattern for the minimum storage temperature.
     */
    void compareAttribute_minimumStorageTemperature(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMinimumStorageTemperature();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasMinimumStorageTemperature();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("minimumStorageTemperature", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getMinimumStorageTemperature())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("minimumStorageTemperature", new com.seldelor.comparison.PrimitiveCompareResults(Integer
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                    .getMinimumStorageTemperature()),
                            null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMinimumStorageTemperature() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getMinimumStorageTemperature())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = minimumStorageTemperature");
                    results.addNestedResults(
                            "minimumStorageTemperature",
                            new com.seldelor.comparison.PrimitiveCompareResults(
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                                    .getMinimumStorageTemperature()),
                                    Integer
                                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject())
                                                    .getMinimumStorageTemperature())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Float-valued variant of the numeric pattern: presence comes from hasDepth, values are boxed
     * with Float.valueOf, and a difference is tested with !=. For example, depths 1.5 and 1.5 add
     * nothing, while 1.5 and 2.0 give (1.5, 2.0).
     */
    void compareAttribute_depth(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasDepth();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasDepth();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("depth", new com.seldelor.comparison.PrimitiveCompareResults(null, Float
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getDepth())));
                }
                else if (left && !right)
                {
                    results
                            .addNestedResults("depth", new com.seldelor.comparison.PrimitiveCompareResults(Float
                                    .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getDepth()), null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getDepth() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getDepth())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = depth");
                    results
                            .addNestedResults(
                                    "depth",
                                    new com.seldelor.comparison.PrimitiveCompareResults(
                                            Float
                                                    .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                                            .getDepth()),
                                            Float
                                                    .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject())
                                                            .getDepth())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Float-valued pattern for height, with the same presence and boxing rules as depth.
     */
    void compareAttribute_height(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasHeight();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasHeight();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("height", new com.seldelor.comparison.PrimitiveCompareResults(null, Float
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getHeight())));
                }
                else if (left && !right)
                {
                    results
                            .addNestedResults("height", new com.seldelor.comparison.PrimitiveCompareResults(Float
                                    .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getHeight()), null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getHeight() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getHeight())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = height");
                    results
                            .addNestedResults(
                                    "height",
                                    new com.seldelor.comparison.PrimitiveCompareResults(
                                            Float
                                                    .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                                            .getHeight()),
                                            Float
                                                    .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject())
                                                            .getHeight())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * The pigment colour uses the object-valued pattern.
     */
    void compareAttribute_pigmentColor(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasPigmentColor() == true)
            {
                left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getPigmentColor();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasPigmentColor() == true)
            {
                right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getPigmentColor();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("pigmentColor", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("pigmentColor", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (left.equals(right) == false)
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = pigmentColor");
                    results.addNestedResults("pigmentColor", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Float-valued pattern for weight.
     */
    void compareAttribute_weight(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasWeight();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasWeight();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("weight", new com.seldelor.comparison.PrimitiveCompareResults(null, Float
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getWeight())));
                }
                else if (left && !right)
                {
                    results
                            .addNestedResults("weight", new com.seldelor.comparison.PrimitiveCompareResults(Float
                                    .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getWeight()), null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getWeight() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getWeight())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = weight");
                    results.addNestedResults("weight", new com.seldelor.comparison.PrimitiveCompareResults(Float
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getWeight()), Float
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getWeight())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Float-valued pattern for width, the last attribute compareObject checks.
     */
    void compareAttribute_width(PhysicalEquipmentCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasWidth();
            boolean right = ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).hasWidth();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("width", new com.seldelor.comparison.PrimitiveCompareResults(null, Float
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getWidth())));
                }
                else if (left && !right)
                {
                    results
                            .addNestedResults("width", new com.seldelor.comparison.PrimitiveCompareResults(Float
                                    .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getWidth()), null));
                }
                else if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getWidth() != ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj
                        .getOriginalObject()).getWidth())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare - Diff = width");
                    results.addNestedResults("width", new com.seldelor.comparison.PrimitiveCompareResults(Float
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getWidth()), Float
                            .valueOf(((com.seldelor.platform.model.topology.phys.PhysicalEquipment) obj.getOriginalObject()).getWidth())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
    }

    /**
     * Entry point for a top-level comparison: it starts with a new TwoDimensionalMap, so this call
     * shares no already-compared pairs with any earlier call.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * The superclass comparison supplies the results object, and each equipment attribute then
     * adds its entries to it, so the returned tree mixes inherited and equipment-level
     * differences.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep,
            com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface lookups run outside any try, so an exception from them propagates to the
        // caller instead of being logged.
        String leftActualClassName =
                ((Class) InterfaceIntrospector.getModelObjectInterface((com.seldelor.platform.model.ModelObject) thisOriginalObject)).getName();
        String rightActualClassName =
                ((Class) InterfaceIntrospector.getModelObjectInterface((com.seldelor.platform.model.ModelObject) thatOriginalObject)).getName();
        try
        {
            // Only the debug message is protected here; a failure to read a guid is logged and the
            // comparison continues.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  "
                    + "and that object " + rightActualClassName + " of guid " + ((com.seldelor.platform.model.ModelObject) thatOriginalObject).getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
        // A non-null entry for this pair means it has been compared already, so a result holding
        // just the two originals is returned instead of comparing again. This method reads refMap
        // but never adds to it.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // The return values are discarded; both calls run before any attribute is read, only for
        // whatever effect they have on the model objects.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        PhysicalEquipmentCompare obj = null;
        try
        {
            // Equipment attributes are compared only when o is also a PhysicalEquipmentCompare;
            // any other ICompare, such as a plain PhysicalPackageCompare, fails the cast and gets
            // just the superclass results.
            obj = (com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }
        // Fixed order; each call catches exceptions from its own reads and comparisons, so a
        // failure in one attribute does not stop the ones after it.
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_audibleNoise(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_breaker(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_connectingPhysicalPackages(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_equipmentDesignation(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_equipmentPoweredState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_marketingTradeName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mountType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_powerConnection(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_supportingCodesStandards(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maximumOperatingAltitude(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maximumOperatingTemperature(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maximumStorageTemperature(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minimumOperatingAltitude(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minimumOperatingTemperature(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minimumStorageTemperature(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_depth(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_height(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_pigmentColor(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_weight(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_width(obj, results, includeDynamic, includeDeep, refMap);
        // The results may hold no entries, meaning no difference was found at either level.
        return results;
    }

    /**
     * Reports whether this object sets at least one of the equipment attributes declared in this
     * class; inherited attributes are not checked. The array code uses this on element compare
     * objects to decide whether a subtype adds data to an otherwise equal pair. It returns true at
     * the first hit, so later attributes are not read.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        logger
                .trace("hasNotNullAttr() - this original object: "
                        + (com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject());
        // All checks share one try; an exception before any hit stops the scan and the method
        // returns false, because every true result returns immediately.
        try
        {
            // Object-valued attributes need both the has flag and a non-null value.
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasAssetTag() == true)
            {
                logger.trace("assetTag="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getAssetTag());
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getAssetTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("assetTag" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasAudibleNoise() == true)
            {
                logger.trace("audibleNoise="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getAudibleNoise());
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getAudibleNoise() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("audibleNoise" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // Array attributes count only when present, non-null and non-empty; an empty breaker
            // array is treated as unset.
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasBreaker() == true)
            {
                logger.trace("breaker=" + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getBreaker());
                logger.trace("breaker array length="
                        + (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getBreaker() == null ? null : ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getBreaker().length));
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getBreaker() != null
                        && ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getBreaker().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("breaker" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasConnectingPhysicalPackages() == true)
            {
                logger
                        .trace("connectingPhysicalPackages="
                                + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                        .getConnectingPhysicalPackages());
                logger.trace("connectingPhysicalPackages array length="
                        + (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getConnectingPhysicalPackages() == null ? null : ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getConnectingPhysicalPackages().length));
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                        .getConnectingPhysicalPackages() != null
                        && ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject())
                                .getConnectingPhysicalPackages().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("connectingPhysicalPackages" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasEquipmentDesignation() == true)
            {
                logger.trace("equipmentDesignation="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getEquipmentDesignation());
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getEquipmentDesignation() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("equipmentDesignation" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // Primitive attributes count as set from the has flag alone; the value is read only
            // for the trace line.
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasEquipmentPoweredState() == true)
            {
                logger.trace("equipmentPoweredState="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getEquipmentPoweredState());
                foundNotNullAttr = true;
                logger.trace("equipmentPoweredState" + " is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMarketingTradeName() == true)
            {
                logger.trace("marketingTradeName="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMarketingTradeName());
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMarketingTradeName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("marketingTradeName" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMountType() == true)
            {
                logger.trace("mountType="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMountType());
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMountType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("mountType" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasPowerConnection() == true)
            {
                logger.trace("powerConnection="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getPowerConnection());
                logger.trace("powerConnection array length="
                        + (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getPowerConnection() == null ? null : ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getPowerConnection().length));
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getPowerConnection() != null
                        && ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getPowerConnection().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("powerConnection" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasSupportingCodesStandards() == true)
            {
                logger.trace("supportingCodesStandards="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getSupportingCodesStandards());
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getSupportingCodesStandards() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("supportingCodesStandards" + " is not null");
                    return foundNotNullAttr;
                }
            }
            // The same has-flag-only rule applies to the numeric range attributes that follow.
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMaximumOperatingAltitude() == true)
            {
                logger.trace("maximumOperatingAltitude="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMaximumOperatingAltitude());
                foundNotNullAttr = true;
                logger.trace("maximumOperatingAltitude" + " is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMaximumOperatingTemperature() == true)
            {
                logger.trace("maximumOperatingTemperature="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMaximumOperatingTemperature());
                foundNotNullAttr = true;
                logger.trace("maximumOperatingTemperature" + " is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMaximumStorageTemperature() == true)
            {
                logger.trace("maximumStorageTemperature="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMaximumStorageTemperature());
                foundNotNullAttr = true;
                logger.trace("maximumStorageTemperature" + " is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMinimumOperatingAltitude() == true)
            {
                logger.trace("minimumOperatingAltitude="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMinimumOperatingAltitude());
                foundNotNullAttr = true;
                logger.trace("minimumOperatingAltitude" + " is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMinimumOperatingTemperature() == true)
            {
                logger.trace("minimumOperatingTemperature="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMinimumOperatingTemperature());
                foundNotNullAttr = true;
                logger.trace("minimumOperatingTemperature" + " is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasMinimumStorageTemperature() == true)
            {
                logger.trace("minimumStorageTemperature="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getMinimumStorageTemperature());
                foundNotNullAttr = true;
                logger.trace("minimumStorageTemperature" + " is not null");
                return foundNotNullAttr;
            }
            // Float dimensions also count from the has flag alone.
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasDepth() == true)
            {
                logger.trace("depth=" + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getDepth());
                foundNotNullAttr = true;
                logger.trace("depth" + " is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasHeight() == true)
            {
                logger.trace("height=" + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getHeight());
                foundNotNullAttr = true;
                logger.trace("height" + " is not null");
                return foundNotNullAttr;
            }
            // The pigment colour is object-valued, so a present-but-null value is skipped and the
            // scan continues.
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasPigmentColor() == true)
            {
                logger.trace("pigmentColor="
                        + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getPigmentColor());
                if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getPigmentColor() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("pigmentColor" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasWeight() == true)
            {
                logger.trace("weight=" + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getWeight());
                foundNotNullAttr = true;
                logger.trace("weight" + " is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).hasWidth() == true)
            {
                logger.trace("width=" + ((com.seldelor.platform.model.topology.phys.PhysicalEquipment) this.getOriginalObject()).getWidth());
                foundNotNullAttr = true;
                logger.trace("width" + " is not null");
                return foundNotNullAttr;
            }
        }
        catch (Exception e)
        {
            // Logged only; the caller sees false, the same answer as for an object with nothing
            // set.
            logger.error(e.toString(), (java.lang.Throwable) e);
        }
        // Reached with false when no attribute qualified or an exception ended the scan.
        return foundNotNullAttr;
    }
}

/*
 * Compares two MediaAccessDevice objects attribute by attribute and builds a tree of
 * ObjectCompareResults, ArrayCompareResults and PrimitiveCompareResults keyed by attribute name.
 * compareObject registers the pair in refMap, then calls one compareAttribute_ method per
 * attribute, and each adds a nested result only where the two sides differ. Reference and array
 * attributes choose a compare class per pair through CompareUtil, create it by reflection and
 * recurse into its compareObject with the same refMap. similarObject is this type's quick key
 * match, and hasNotNullAttr reports whether any attribute is set, which the class-type checks rely
 * on. Most steps catch and log their own exceptions.
 */
package com.seldelor.comparison.topology.dev;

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
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class provides the compare methods for the MediaAccessDevice component.
 */
public class MediaAccessDeviceCompare extends ICompare
{
    /**
     * One logger shared by all instances. Every method writes trace, debug, warning or error lines
     * through it, and caught exceptions are reported here instead of being rethrown to the caller.
     */
    private static Logger logger = LogFactory.getLogger(MediaAccessDeviceCompare.class);
    /**
     * The left side of every comparison in this class; the ICompare passed to compareObject or
     * similarObject supplies the right side. It stays null after the no-argument constructor until
     * setOriginalObject is called, and most methods cast it to MediaAccessDevice at each use.
     */
    private MediaAccessDevice originalObject = null;

    /**
     * Constructor passing the MediaAccessDevice component object as the key object to be compared.
     * 
     * @param originalObject
     */
    public MediaAccessDeviceCompare(MediaAccessDevice originalObject)
    {
        // Stores the reference as given, so the compare object reads the live device, and null is
        // accepted without a check.
        this.originalObject = originalObject;
    }

    /**
     * The reflective creation used in this file, Class.forName(name).newInstance() followed by
     * setOriginalObject, needs a public no-argument constructor; this one lets the class be built
     * the same way by other compare classes.
     */
    public MediaAccessDeviceCompare()
    {
    }

    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException when mo is not a MediaAccessDevice, so callers must
        // pass the matching model type; a null mo passes the cast and is stored as null.
        originalObject = (MediaAccessDevice) mo;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        // Returned as ModelObject; equals, hashCode and the compare methods read the guid or cast
        // it back to MediaAccessDevice themselves.
        return this.originalObject;
    }

    /**
     * Override of the equals() method to properly compare two ModelCompare objects.
     */
    public boolean equals(Object o)
    {
        // Equality rests only on the guid of the two original objects, so compare objects of
        // different ICompare classes that wrap objects with the same guid are equal. Any failure,
        // such as o not being an ICompare, o being null, or a null original object or null guid on
        // this side, ends in the catch and returns false, so equals never throws.
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // A null guid on the other side yields false, since equals(null) is false by the
            // Object.equals contract.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Override to properly handle comparison of two ModelCompare objects.
     */
    @Override
    public int hashCode()
    {
        // Default result; it is replaced either by the guid hash or by the inherited hash in the
        // catch.
        int result = 0;

        try
        {
            ModelObject thisOrig = getOriginalObject();

            // Uses only the guid, the same value equals compares, so two equal compare objects
            // always produce the same hash.
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // Reached when the original object or its guid is null, because calling hashCode on a
            // null guid throws; the inherited hashCode is used instead.
            result = super.hashCode();
        }

        return result;
    }

    @Override
    public String toString()
    {
        // Starts empty and is always replaced, either by the guid text or by the inherited
        // toString.
        String result = "";

        try
        {
            // Produces the runtime class name, then " of guid:", then the guid. A null guid is
            // concatenated as the text "null" without an exception, while a null original object
            // throws and sends control to the catch.
            result = this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            // Falls back to the inherited toString when the original object is missing, so logging
            // a compare object never fails.
            result = super.toString();
        }

        return result;
    }

    /**
     * This methods does a minimum compare to determine if two MediaAccessDevice objects are similar.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar. A non-null argument whose original object is null only
        // spoils the debug line below; every attribute read then throws, each group counts as not
        // similar, and the method returns false.
        if (obj == null) return false;

        try
        {
            // Logging only. A failure here, for example a null original object on either side, is
            // logged at error level and the method goes on to the attribute checks.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A true value means "not similar". It starts false, and an exception while reading an
        // attribute sets it. A failed read therefore counts as a difference.
        boolean notSimilar = false;

        // check name attribute
        // primitive, not array
        logger.debug("attribute name: name");

        // notSimilar is always false at this point, so the name check always runs; it is the first
        // of three independent ways to be similar.
        if (!notSimilar)
        {
            try
            {
                // Each side stays null unless its has-flag is set, so an unset attribute and a
                // null value look the same to the test below.
                Object left = null;
                Object right = null;

                // The cast to MediaAccessDevice is inside the try, so an argument wrapping another
                // model type fails here and counts as not similar.
                if (((MediaAccessDevice) this.getOriginalObject()).hasName())
                {
                    left = ((MediaAccessDevice) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                // The right side is read from obj, the argument, and never from this object.
                if (((MediaAccessDevice) obj.getOriginalObject()).hasName())
                {
                    right = ((MediaAccessDevice) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // Both values must be present and equal. A value missing on either side, even on
                // both, counts as a mismatch, so two unnamed devices are never matched by name.
                if ((left != null) && (right != null))
                {
                    // Example: "disk0" and "disk0" leave notSimilar false; "disk0" and "disk1" set
                    // it to true.
                    if (!left.equals(right)) notSimilar = true;
                }
                else notSimilar = true;
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                // The whole name group is treated as a mismatch, and the method continues with the
                // model group.
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // A name match is enough on its own: the model, serialNumber and manufacturer group and
        // managedSystemName are skipped.
        if (notSimilar == false)
            return true;

        // Cleared so the failed name test does not block the second test, which needs model,
        // serialNumber and manufacturer all to match.
        notSimilar = false;

        // check model attribute
        // primitive, not array
        logger.debug("attribute name: model");

        // Always true here, so model is always compared once the name test has failed.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                // Same presence rule as for name: only a set and non-null model on both sides can
                // match.
                if (((MediaAccessDevice) this.getOriginalObject()).hasModel())
                {
                    left = ((MediaAccessDevice) this.getOriginalObject()).getModel();
                    logger.debug("left=" + left);
                }

                if (((MediaAccessDevice) obj.getOriginalObject()).hasModel())
                {
                    right = ((MediaAccessDevice) obj.getOriginalObject()).getModel();
                    logger.debug("right=" + right);
                }

                // A missing model on either side fails the whole group, because serialNumber and
                // manufacturer are then skipped.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else notSimilar = true;
            }
            catch (Exception e)
            {
                // A read failure fails the group in the same way as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // check serialNumber attribute
        // primitive, not array
        logger.debug("attribute name: serialNumber");

        // Runs only while model matched; the "attribute name" debug line above prints even when
        // this check is skipped.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((MediaAccessDevice) this.getOriginalObject()).hasSerialNumber())
                {
                    left = ((MediaAccessDevice) this.getOriginalObject()).getSerialNumber();
                    logger.debug("left=" + left);
                }

                if (((MediaAccessDevice) obj.getOriginalObject()).hasSerialNumber())
                {
                    right = ((MediaAccessDevice) obj.getOriginalObject()).getSerialNumber();
                    logger.debug("right=" + right);
                }

                // Both serial numbers must be present and equal for the group to go on to
                // manufacturer.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else notSimilar = true;
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // check manufacturer attribute
        // primitive, not array
        logger.debug("attribute name: manufacturer");

        // Runs only while model and serialNumber both matched.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((MediaAccessDevice) this.getOriginalObject()).hasManufacturer())
                {
                    left = ((MediaAccessDevice) this.getOriginalObject()).getManufacturer();
                    logger.debug("left=" + left);
                }

                if (((MediaAccessDevice) obj.getOriginalObject()).hasManufacturer())
                {
                    right = ((MediaAccessDevice) obj.getOriginalObject()).getManufacturer();
                    logger.debug("right=" + right);
                }

                // The last member of the group: a match here means all three values were present
                // and equal on both sides.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else notSimilar = true;
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Example: names "a" and "b" fail the first test, but equal model, serialNumber and
        // manufacturer leave notSimilar false here, so the devices count as similar.
        if (notSimilar == false)
            return true;

        // Cleared again for the last fallback, managedSystemName.
        notSimilar = false;

        // check managedSystemName attribute
        // primitive, not array
        logger.debug("attribute name: managedSystemName");

        // Always true here. managedSystemName takes part only in this method; no compareAttribute_
        // method and no hasNotNullAttr check reads it.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((MediaAccessDevice) this.getOriginalObject()).hasManagedSystemName())
                {
                    left = ((MediaAccessDevice) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((MediaAccessDevice) obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((MediaAccessDevice) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                // As in the other tests, both values must be present and equal; a value missing on
                // both sides still fails.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else notSimilar = true;
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // False only when the name test, the model group and managedSystemName have all failed.
        if (notSimilar == false)
            return true;
        else return false;
    }

    /**
     * Pairs the controllers arrays of the two devices and records under "controllers" one
     * ArrayCompareResults holding left-only elements, right-only elements and matched elements
     * that still differ. Elements are paired first by CompareUtil.isSameObject, then by
     * similarObject of a compare class chosen for each pair. includeDynamic, includeDeep and
     * refMap are only passed on to the nested compareObject and hasNotNullAttr calls.
     */
    void compareAttribute_controllers(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        // Collects every element-level difference; it is attached to results only if it ends up
        // non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // Null means the side has no controllers; an empty array is treated exactly the same way
        // below.
        Object leftArray[] = null;
        Object rightArray[] = null;

        // Both reads share one try. A failure on the left read also skips the right read, so both
        // sides look empty and no difference is reported; a failure on the right read alone makes
        // every left element look like it is missing on the right.
        try
        {
            // The getter is called only when hasControllers() is true; otherwise the side stays
            // null.
            if (((MediaAccessDevice) this.getOriginalObject()).hasControllers())
                leftArray = ((MediaAccessDevice) this.getOriginalObject()).getControllers();

            if (((MediaAccessDevice) obj.getOriginalObject()).hasControllers())
                rightArray = ((MediaAccessDevice) obj.getOriginalObject()).getControllers();
        }
        catch (Exception e)
        {
            // Logged only; the comparison goes on with whatever arrays were read.
            logger.error(e.toString(), e);
        }

        try
        {
            // Reused for every wrapper and compare object built below; only the most recent
            // instance is ever held.
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Four cases: both empty (nothing recorded), only the left non-empty, only the right
            // non-empty, or both non-empty, which is the only case that needs pairing.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
            }
            else if ((leftArray != null) && (leftArray.length != 0) && ((rightArray == null) || (rightArray.length == 0)))
            {
                // Every left element is reported as missing on the right without any comparison.
                for (int li = 0; li < leftArray.length; li++)
                {
                    // The ControlledByCompare wrapper only hands the element back through
                    // getOriginalObject. The cast throws ClassCastException for an element of
                    // another type, which the outer catch logs, keeping results added so far.
                    compareLeft = new ControlledByCompare((ControlledBy) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare - Diff = controllers, right missing");
                    // ObjectCompareResults(element, null) is how this class marks an element
                    // present only on the left.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
            {
                // Mirror of the previous branch: every right element is reported as missing on the
                // left.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new ControlledByCompare((ControlledBy) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare - Diff = controllers, left missing");
                    // ObjectCompareResults(null, element) marks an element present only on the
                    // right.
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else
            {
                // Both arrays are non-null and non-empty in this branch, so reading their lengths
                // cannot throw.
                logger.debug("controllers" + "(com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                /*
                 * make copies of both arrays
                 */
                java.util.List leftList = CompareUtil.array2List(leftArray);
                // Both lists shrink as pairs are found. Whatever is left in rightList after the
                // loop is reported as missing on the left; arrays returned by the device are not
                // modified here.
                java.util.List rightList = CompareUtil.array2List(rightArray);

                // Walks the left list from its end, so removing the current element leaves the
                // lower indexes still to visit unchanged. Each left element takes the first right
                // element, scanning rightList from its end, that is either the same object or
                // similar.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    // Set once the current left element has been paired and removed; if it stays
                    // false, the element is reported as missing on the right after the inner loop.
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The model interface of the left element. It is computed once per left
                    // element and used to choose the compare class for each right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // Also runs from the end; a break after a pairing makes the shifted indexes of
                    // rightList irrelevant.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // When CompareUtil.isSameObject holds, the pair is removed with no entry
                        // in arrayCmp and no attribute comparison at all.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) // remove each
                                                                                               // by identity
                                                                                               // comparison
                        {
                            // List.remove(Object) removes by equals; the break below stops the
                            // right scan so the outer loop moves to the next lower left index.
                            leftList.remove(left);
                            rightList.remove(right);

                            // Keeps this left element from being reported as missing on the right.
                            matchFound = true;

                            break;
                        }
                        else
                        {
                            // Not the same object, so a compare class is chosen for this
                            // particular pair and the pair is tested for similarity.
                            logger.trace("(controllers" + "same object NOT found.");
                            /**
                             * compare each object and if similar, merge the set of nested attr
                             * from that array element into this
                             */

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Filled from the single entry of the map returned below.
                            String compareClassName = null;
                            Integer compareCase = null;

                            // The map is read for its first key only. The key is the case number
                            // switched on below (the log labels 1 as same type, 2 as left super
                            // type, 3 as right super type, 4 as siblings, 5 as null, 6 as
                            // unsupported), and the value is the compare class name. ControlledBy
                            // is passed as the declared element type.
                            java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.ControlledBy");
                            // The key set is iterated only to reach that first entry.
                            java.util.Set keys = compareClassInfo.keySet();
                            java.util.Iterator iter = keys.iterator();

                            /**
                             * there is only one entry in the map, pick up that and get the class
                             */

                            compareCase = (Integer) iter.next();
                            // The class name belonging to the case, used for both sides of the
                            // similarity test and the full comparison.
                            compareClassName = (String) compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Both sides use the same compare class, created reflectively through
                            // its no-argument constructor. A Class.forName or newInstance failure
                            // is caught by the outer catch, which ends the pairing for all
                            // remaining elements.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            // setOriginalObject is needed because newInstance leaves the compare
                            // object without an object.
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(controllers" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Only similar pairs are compared in full; for a dissimilar right
                            // element the scan simply moves on to the next right element.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute controllers");
                                // Recurses with the same refMap, so a pair already compared
                                // earlier in this run, or still being compared higher up, returns
                                // at once instead of looping.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                // An empty result means no attribute differences as seen by the
                                // shared compare class. The switch then decides whether a
                                // difference in the elements' actual types must still be recorded;
                                // when it records nothing, the pair leaves no trace.
                                if (r.isEmpty()) // no differences
                                {
                                    /**
                                     * need to check attribute classes:
                                     * -- same attr class - not needed
                                     * -- left super class has attr set - not needed
                                     * -- right super class has attr set - not needed
                                     * -- sibling class type - add diff, "Object Class Type"
                                     * -- otherwise issue "Object Class Type" - logger.warning
                                     */

                                    boolean diff = false;
                                    // Set only in cases 3 and 4, where the left element gets its
                                    // own compare class.
                                    String leftCompareClassName = null;
                                    // Set only in cases 2 and 4, and during the interface climb of
                                    // case 2.
                                    String rightCompareClassName = null;

                                    // compareCase is the key read from compareClassInfo above.
                                    switch (compareCase.intValue())
                                    {
                                        // Same type and no differences: nothing is recorded, and
                                        // the pair is still removed below.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left element's type is a super type of the right
                                        // one's, so the shared compare class may not have looked
                                        // at attributes that only the right type has.
                                        case 2:

                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            /**
                                             * get compare class name given the super class type
                                             */

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            // Builds the compare class for the right element's own
                                            // type. If that compare object reports any set
                                            // attribute, the pair is recorded with an extra
                                            // "Object Class Type" entry holding both interface
                                            // names.
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            /**
                                             * check if the new class compare object has not null attribute
                                             */

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            // Example: left type A, right type B extending A, and
                                            // B's compare class finds a set attribute, so r gets
                                            // "Object Class Type" (A, B) and is added as a match.
                                            if (diff)
                                            {
                                                /**
                                                 * add class type diff
                                                 */

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                // r carried no attribute differences, so the type
                                                // entry is the only thing it reports.
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                /**
                                                 * still issue a warning
                                                 */

                                                Class sClass = rightActualClass;
                                                // No set attribute through the right type's own
                                                // compare class: the code climbs the right type's
                                                // interfaces toward the left type, retrying
                                                // hasNotNullAttr with the compare class of each
                                                // interface that is still a subtype of the left
                                                // type.
                                                logger.trace("sClass name: " + sClass.getName());

                                                // The left interface, loaded again by its name; the
                                                // climb stops when it reaches this type.
                                                Class rootCls = Class.forName(leftActualClass.getName());

                                                // Cleared when the left type is reached, when no
                                                // interface at a level leads toward it, or when a
                                                // set attribute is found.
                                                boolean ctd = true;

                                                // Example: left A, right C extends B extends A. The
                                                // first pass sees B, a subtype of A, and asks B's
                                                // compare class; if nothing is set, the next pass
                                                // sees A itself, logs the warning and stops without
                                                // recording the pair.
                                                while (ctd)
                                                {
                                                    // Direct super-interfaces of the current level.
                                                    // sClass moves to each one in turn, so the next
                                                    // while pass starts from the last interface tried at
                                                    // this level.
                                                    Class supers[] = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        // Reaching the left type itself without a difference
                                                        // is only logged as a warning; nothing is recorded
                                                        // for the pair.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }

                                                        // From here on this interface is both the candidate
                                                        // checked below and the starting point of the next
                                                        // pass.
                                                        sClass = supers[i];

                                                        // An interface outside the left type's hierarchy is
                                                        // passed over; only when it is the last one at this
                                                        // level does the climb stop with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            /**
                                                             * get compare class name given the super class type
                                                             */

                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            // The compare class for this intermediate interface;
                                                            // its hasNotNullAttr result feeds the test just
                                                            // below.
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);

                                                            /**
                                                             * check if the new class compare object
                                                             * has not null attribute
                                                             */

                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // A set attribute found at any level records the
                                                        // pair with the type entry and ends the climb.
                                                        if (diff)
                                                        {
                                                            /**
                                                             * add class type diff
                                                             */

                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            // End of case 2; the pair is removed below whether or
                                            // not anything was recorded.
                                            break;
                                        case 3:

                                            // Mirror of case 2 with the roles swapped: the left
                                            // element has the more specific type, so its own
                                            // compare class and then its interfaces are checked.
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            /**
                                             * get compare class name given the super class type
                                             */

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            // The compare class for the left element's own type
                                            // replaces the shared one used for the comparison.
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            /**
                                             * check if the new class compare object has not null attribute
                                             */

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            // Example: right type A, left type B extending A, and
                                            // B's compare class finds a set attribute, so the pair
                                            // is recorded with "Object Class Type" (B, A), left
                                            // name first as always.
                                            if (diff)
                                            {
                                                /**
                                                 * add class type diff
                                                 */

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                // Recorded as a matched element, like a pair with
                                                // attribute differences.
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                /**
                                                 * still issue a warning
                                                 */

                                                Class sClass = leftActualClass;
                                                // The climb starts at the left type and moves toward
                                                // the right type.
                                                logger.trace("sClass name: " + sClass.getName());

                                                // Here the right interface is the type the climb
                                                // stops at.
                                                Class rootCls = Class.forName(rightActualClass.getName());

                                                boolean ctd = true;

                                                while (ctd)
                                                {
                                                    // Super-interfaces of the current level on the left
                                                    // side.
                                                    Class supers[] = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        // Reaching the right type without finding a set
                                                        // attribute is only logged.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }

                                                        sClass = supers[i];

                                                        // Interfaces outside the right type's hierarchy are
                                                        // skipped; the last one at a level stops the climb
                                                        // with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            /**
                                                             * get compare class name given the super class type
                                                             */

                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            // Compare class for the intermediate interface on
                                                            // the left side.
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);

                                                            /**
                                                             * check if the new class compare object
                                                             * has not null attribute
                                                             */

                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // The first set attribute found records the pair and
                                                        // stops both loops.
                                                        if (diff)
                                                        {
                                                            /**
                                                             * add class type diff
                                                             */

                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            // End of case 3; control continues with the removal of
                                            // the pair below.
                                            break;
                                        case 4:

                                            // Siblings, meaning neither type extends the other.
                                            // The left type's own compare class is checked first,
                                            // then the right's; either one finding a set attribute
                                            // records the type difference.
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            // The left element's own compare class name, as
                                            // opposed to the shared one from compareClassInfo.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            /**
                                             * check if the new class compare object has not null attribute
                                             */

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            // A set attribute on the left side is enough; the
                                            // right side is not checked then.
                                            if (diff)
                                            {
                                                /**
                                                 * add class type diff
                                                 */

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // Checked only when the left side reported no set
                                                // attribute.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);

                                                /**
                                                 * check if the new class compare object has not null attribute
                                                 */

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                // Example: siblings B and C under A, B with nothing
                                                // set and C with a set attribute, so the pair is
                                                // recorded with "Object Class Type" (B, C).
                                                if (diff)
                                                {
                                                    /**
                                                     * add class type diff
                                                     */

                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
                                                    // Neither side reports any set attribute through its
                                                    // own compare class; only a warning is logged and
                                                    // nothing is recorded.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }

                                            break;
                                        case 5:
                                            // Case 5 is only logged; nothing is recorded, and the
                                            // pair is still removed below.
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " + " need to check the null handling code.");
                                            break;
                                        case 6:
                                            // Case 6 is only logged with both interface names;
                                            // nothing is recorded for the pair.
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        // Any other case number records nothing.
                                        default:
                                    }
                                }
                                else
                                {
                                    // Differences found: the nested result is recorded as a
                                    // matched element without any type check.
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                logger.debug("(controllers" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Removal happens for every similar pair, whether or not anything
                                // was recorded, so the pair is never reported as missing.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);

                                // Stops the left element from being reported as missing on the
                                // right.
                                matchFound = true;

                                // Leaves the right scan; the outer loop continues with the next
                                // lower left index.
                                break;
                            }
                        }
                    }

                    // No same or similar right element was found, so the left element is reported
                    // as missing on the right.
                    if (!matchFound)
                    {
                        // The cast to ControlledBy throws for an element of another type, which
                        // ends the pairing through the outer catch.
                        compareLeft = new ControlledByCompare((ControlledBy) left);
                        logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = controllers, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                // Only right elements never paired remain in rightList; the left list still holds
                // unmatched left elements.
                logger.debug("(controllers" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right elements never paired with a left element are reported as missing on the
                // left, again from the end of the list.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new ControlledByCompare((ControlledBy) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = controllers, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // A failure anywhere in the pairing ends it, but results already added to arrayCmp are
            // kept and still attached below.
            logger.error(e.toString(), e);
        }

        // The attribute appears in results only when at least one element is left-only, right-only
        // or a differing match.
        if (!arrayCmp.isEmpty()) results.addNestedResults("controllers", arrayCmp);

        long endtime = System.currentTimeMillis();
        // The measured time covers reading, pairing and every nested comparison of the
        // controllers.
        logger.debug("array comparison for controllers" + "(com.seldelor.comparison.topology.dev.ControlledByCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Scalar comparison, the pattern most attributes follow. A value counts only when
     * hasManufacturer() is true; missing on both sides records nothing, missing on one side
     * records a PrimitiveCompareResults with null on that side, and present on both records both
     * values only when equals is false.
     */
    void compareAttribute_manufacturer(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // Unlike similarObject, a missing value here is not a difference by itself; it depends
            // on the other side.
            if (((MediaAccessDevice) this.getOriginalObject()).hasManufacturer())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getManufacturer();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasManufacturer())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getManufacturer();
                logger.debug("right=" + right);
            }

            // Both missing counts as equal, so nothing is recorded.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                // Example: left manufacturer unset, right "Acme" gives the entry "manufacturer"
                // (null, "Acme").
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));
            }
            else
            {
                // Both values are non-null here, so equals on the left value cannot throw for a
                // null receiver.
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "manufacturer");
                    results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            // A failure, such as a cast error on either original object, only drops the
            // manufacturer entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scalar rule as manufacturer, recorded under "model".
     */
    void compareAttribute_model(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // The getter is read only when the has-flag is set.
            if (((MediaAccessDevice) this.getOriginalObject()).hasModel())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getModel();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasModel())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getModel();
                logger.debug("right=" + right);
            }

            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                // Example: left model unset, right "X1" gives (null, "X1"); the reverse gives
                // ("X1", null).
                results.addNestedResults("model", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("model", new PrimitiveCompareResults(left, null));
            }
            else
            {
                // Present on both sides: equal values record nothing, and unequal ones record both
                // values.
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "model");
                    results.addNestedResults("model", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of the name. Here a name missing on both sides counts as equal, whereas
     * similarObject treats it as a mismatch.
     */
    void compareAttribute_name(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasName())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasName())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // Example: "disk0" against "disk0" records nothing; "disk0" against "disk1" records
            // ("disk0", "disk1").
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a single referenced object, not an array. One-sided presence records an
     * ObjectCompareResults with null on the missing side, the same object records nothing, and
     * otherwise a compare class is picked and its nested result goes under "physicalPackage" when
     * it differs. Unlike the array methods there is no similarObject step; any two different
     * packages are compared in full.
     */
    void compareAttribute_physicalPackage(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // Reference attribute: the value is a model object, not a plain value.
            if (((MediaAccessDevice) this.getOriginalObject()).hasPhysicalPackage())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getPhysicalPackage();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasPhysicalPackage())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getPhysicalPackage();
                logger.debug("right=" + right);
            }

            // The one-sided cases come first; the both-null case is only reached after them.
            if ((left == null) && (right != null))
            {
                logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "physicalPackage");
                // ObjectCompareResults with a null left side marks a package present only on the
                // right.
                results.addNestedResults("physicalPackage", new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null))
            {
                logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "physicalPackage");
                // A package present only on the left device.
                results.addNestedResults("physicalPackage", new ObjectCompareResults(left, null));
            }
            else if ((left == null) && (right == null))
            {
            }
            else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
            {
            }
            else
            {
                // Both packages are present and not the same object, so their actual interfaces
                // decide the compare class.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                String compareClassName = null;
                Integer compareCase = null;

                // The declared type of this reference is PhysicalPackage; the single map entry
                // gives the case number and the compare class name.
                java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
                java.util.Set keys = compareClassInfo.keySet();
                java.util.Iterator iter = keys.iterator();

                /**
                 * there is only one entry in the map, pick up that
                 * and get the class
                 */

                compareCase = (Integer) iter.next();
                // Read from the one entry; an empty map would already have thrown at iter.next(),
                // which the catch below logs.
                compareClassName = (String) compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Both compare objects come from the same class; cases 2 to 4 later replace one of
                // them with a more specific compare class.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute physicalPackage");
                // Recurses with the shared refMap; if this pair was reached earlier in the same
                // run, the nested call returns without comparing again.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // With no attribute differences, the case decides whether a type difference still
                // goes under physicalPackage; on that path r is only added together with an
                // "Object Class Type" entry.
                if (r.isEmpty()) // no differences
                {
                    /**
                     * need to check attribute classes:
                     * -- same attr class - not needed
                     * -- left super class has attr set - not needed
                     * -- right super class has attr set - not needed
                     * -- sibling class type - add diff, "Object Class Type"
                     * -- otherwise issue "Object Class Type" - logger.warning
                     */

                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    switch (compareCase.intValue())
                    {
                        // Same type and equal attributes: physicalPackage gets no entry.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // The left package has the super type; the right package's own compare
                        // class is checked for set attributes.
                        case 2:

                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            /**
                             * get compare class name given the super class type
                             */

                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            // Built for the right package's actual interface rather than the
                            // shared class.
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            /**
                             * check if the new class compare object has not null attribute
                             */

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            // A set attribute means the extra type would go unnoticed otherwise,
                            // so the type difference is recorded.
                            if (diff)
                            {
                                /**
                                 * add class type diff
                                 */

                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                // Recorded directly under the attribute name, not inside an array
                                // result.
                                results.addNestedResults("physicalPackage", r);
                            }
                            else
                            {
                                /**
                                 * still issue a warning
                                 */

                                Class sClass = rightActualClass;
                                // The climb from the right package's type toward the left one, as
                                // in the controllers method.
                                logger.trace("sClass name: " + sClass.getName());

                                Class rootCls = Class.forName(leftActualClass.getName());

                                boolean ctd = true;

                                while (ctd)
                                {
                                    Class supers[] = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        // Reaching the left type without a set attribute logs a
                                        // warning and records nothing.
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // Interfaces outside the left type's hierarchy are
                                        // skipped; the last one at a level ends the climb with a
                                        // warning.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length - 1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            /**
                                             * get compare class name given the super class type
                                             */

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            // Compare class for the intermediate interface whose
                                            // attributes are tried next.
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            /**
                                             * check if the new class compare object
                                             * has not null attribute
                                             */

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // The first set attribute records physicalPackage with the
                                        // type entry and stops the climb.
                                        if (diff)
                                        {
                                            /**
                                             * add class type diff
                                             */

                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("physicalPackage", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }

                            break;
                        // The right package has the super type; the left package's own compare
                        // class is checked.
                        case 3:

                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            /**
                             * get compare class name given the super class type
                             */

                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            // Built for the left package's actual interface.
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            /**
                             * check if the new class compare object has not null attribute
                             */

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            // Example: right PhysicalPackage, left a subtype of it with an
                            // attribute set, so "Object Class Type" is recorded with the subtype
                            // name first.
                            if (diff)
                            {
                                /**
                                 * add class type diff
                                 */

                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("physicalPackage", r);
                            }
                            else
                            {
                                /**
                                 * still issue a warning
                                 */

                                Class sClass = leftActualClass;
                                // The climb starts from the left package's type.
                                logger.trace("sClass name: " + sClass.getName());

                                // The right type is where this climb stops.
                                Class rootCls = Class.forName(rightActualClass.getName());

                                boolean ctd = true;

                                while (ctd)
                                {
                                    Class supers[] = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        // Reaching the right type without a set attribute only
                                        // logs a warning.
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // Interfaces outside the right type's hierarchy are
                                        // skipped.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length - 1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            /**
                                             * get compare class name given the super class type
                                             */

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            // Compare class for the left package viewed as the
                                            // intermediate interface.
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            /**
                                             * check if the new class compare object
                                             * has not null attribute
                                             */

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // A set attribute at any level records the type difference
                                        // and ends the climb.
                                        if (diff)
                                        {
                                            /**
                                             * add class type diff
                                             */

                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("physicalPackage", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }

                            break;
                        // Sibling types: the left compare class is checked first, then the right.
                        case 4:

                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // The left package's own compare class, built by name through
                            // CompareUtil.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            /**
                             * check if the new class compare object has not null attribute
                             */

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            // Left side set: recorded without checking the right side.
                            if (diff)
                            {
                                /**
                                 * add class type diff
                                 */

                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("physicalPackage", r);
                            }
                            else
                            {
                                // Checked only when the left side reported nothing set.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                /**
                                 * check if the new class compare object has not null attribute
                                 */

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                // Right side set: the type difference is recorded.
                                if (diff)
                                {
                                    /**
                                     * add class type diff
                                     */

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("physicalPackage", r);
                                }
                                else
                                {
                                    // Neither sibling has a set attribute; only a warning is
                                    // logged.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }

                            break;
                        // Only logged; the one-sided and both-null cases were handled before the
                        // compare class was chosen.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " + " need to check the null handling code.");
                            break;
                        // Unsupported type relation: only logged, no entry.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        // Any other case number records nothing.
                        default:
                    }
                }
                else
                {
                    // Attribute differences are recorded as they are, without any type check.
                    results.addNestedResults("physicalPackage", r);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, including a compare class that cannot be loaded, leaves physicalPackage
            // without an entry; other attributes are unaffected.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of serialNumber under the same rule as manufacturer.
     */
    void compareAttribute_serialNumber(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasSerialNumber())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getSerialNumber();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasSerialNumber())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getSerialNumber();
                logger.debug("right=" + right);
            }

            // Example: both unset records nothing; "S1" against "S2" records ("S1", "S2").
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "serialNumber");
                    results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of status; the value is compared with equals and recorded as it is.
     */
    void compareAttribute_status(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasStatus())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getStatus();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasStatus())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getStatus();
                logger.debug("right=" + right);
            }

            // One side missing records that side as null; both missing records nothing.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("status", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("status", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "status");
                    results.addNestedResults("status", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pairing as the controllers method, for RealizesExtent elements, with results under
     * "storageExtents" and RealizesExtentCompare used for one-sided elements.
     */
    void compareAttribute_storageExtents(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object leftArray[] = null;
        Object rightArray[] = null;

        // A failure on the left read skips the right read as well, so both sides look empty.
        try
        {
            if (((MediaAccessDevice) this.getOriginalObject()).hasStorageExtents())
                leftArray = ((MediaAccessDevice) this.getOriginalObject()).getStorageExtents();

            if (((MediaAccessDevice) obj.getOriginalObject()).hasStorageExtents())
                rightArray = ((MediaAccessDevice) obj.getOriginalObject()).getStorageExtents();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Both null or empty: no entry at all for storageExtents.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
            }
            else if ((leftArray != null) && (leftArray.length != 0) && ((rightArray == null) || (rightArray.length == 0)))
            {
                // Only the left device has extents: each is reported as missing on the right.
                for (int li = 0; li < leftArray.length; li++)
                {
                    // Cast to RealizesExtent; another element type throws and ends this attribute
                    // through the outer catch.
                    compareLeft = new RealizesExtentCompare((RealizesExtent) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare - Diff = storageExtents, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
            {
                // Only the right device has extents: each is reported as missing on the left.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new RealizesExtentCompare((RealizesExtent) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare - Diff = storageExtents, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else
            {
                // Both arrays are non-empty here; the pairing below needs both lists.
                logger.debug("storageExtents" + "(com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                /*
                 * make copies of both arrays
                 */
                java.util.List leftList = CompareUtil.array2List(leftArray);
                // Entries are removed from these lists as pairs are found.
                java.util.List rightList = CompareUtil.array2List(rightArray);

                // Example: left [a, b], right [b2, c]. For b, c is not similar but b2 is, so b and
                // b2 are compared and removed. Then a is not similar to c, so a is reported as
                // missing on the right, and c, still in rightList, as missing on the left.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The left element's interface, fixed for all right candidates.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // Same object: removed from both lists with nothing recorded.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) // remove each
                                                                                               // by identity
                                                                                               // comparison
                        {
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;

                            break;
                        }
                        else
                        {
                            // Not the same object; a compare class is chosen for this pair.
                            logger.trace("(storageExtents" + "same object NOT found.");
                            /**
                             * compare each object and if similar, merge the set of nested attr
                             * from that array element into this
                             */

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String compareClassName = null;
                            Integer compareCase = null;

                            // RealizesExtent is the declared element type given to CompareUtil;
                            // the returned map's one entry holds the case and the compare class
                            // name.
                            java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.RealizesExtent");
                            java.util.Set keys = compareClassInfo.keySet();
                            java.util.Iterator iter = keys.iterator();

                            /**
                             * there is only one entry in the map, pick up that and get the class
                             */

                            compareCase = (Integer) iter.next();
                            compareClassName = (String) compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // The same reflective creation as in controllers; a failure ends the
                            // pairing for every remaining element.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(storageExtents" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Dissimilar candidates are passed over; the left element may still
                            // find a similar one further down the list.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute storageExtents");
                                // Full comparison with the shared refMap, which guards against
                                // comparing the same pair twice.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                // Equal attributes: the case decides whether a type difference is
                                // still recorded as a match.
                                if (r.isEmpty()) // no differences
                                {
                                    /**
                                     * need to check attribute classes:
                                     * -- same attr class - not needed
                                     * -- left super class has attr set - not needed
                                     * -- right super class has attr set - not needed
                                     * -- sibling class type - add diff, "Object Class Type"
                                     * -- otherwise issue "Object Class Type" - logger.warning
                                     */

                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    switch (compareCase.intValue())
                                    {
                                        // Same type: nothing recorded.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Left is the super type; the right element's own compare
                                        // class is asked for set attributes.
                                        case 2:

                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            /**
                                             * get compare class name given the super class type
                                             */

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            // The right element's own compare class replaces the
                                            // shared one.
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            /**
                                             * check if the new class compare object has not null attribute
                                             */

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            // A set attribute records the match with the "Object
                                            // Class Type" entry.
                                            if (diff)
                                            {
                                                /**
                                                 * add class type diff
                                                 */

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                /**
                                                 * still issue a warning
                                                 */

                                                Class sClass = rightActualClass;
                                                // Nothing set: climb the right type's interfaces
                                                // toward the left type.
                                                logger.trace("sClass name: " + sClass.getName());

                                                // The left interface is the stopping point of the
                                                // climb.
                                                Class rootCls = Class.forName(leftActualClass.getName());

                                                boolean ctd = true;

                                                while (ctd)
                                                {
                                                    // The current level's super-interfaces.
                                                    Class supers[] = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        // Reaching the left type ends the climb with a
                                                        // warning and no entry.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }

                                                        sClass = supers[i];

                                                        // Non-subtype interfaces are skipped; the last one
                                                        // at a level ends the climb with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            /**
                                                             * get compare class name given the super class type
                                                             */

                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            // Compare class for the intermediate interface.
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);

                                                            /**
                                                             * check if the new class compare object
                                                             * has not null attribute
                                                             */

                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // The first set attribute records the pair and ends
                                                        // the climb.
                                                        if (diff)
                                                        {
                                                            /**
                                                             * add class type diff
                                                             */

                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            break;
                                        // Right is the super type; the left element's own compare
                                        // class is checked.
                                        case 3:

                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            /**
                                             * get compare class name given the super class type
                                             */

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            // The left element's own compare class.
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            /**
                                             * check if the new class compare object has not null attribute
                                             */

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            // A set attribute records the type difference as a
                                            // match.
                                            if (diff)
                                            {
                                                /**
                                                 * add class type diff
                                                 */

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                /**
                                                 * still issue a warning
                                                 */

                                                Class sClass = leftActualClass;
                                                // Climb from the left type toward the right type.
                                                logger.trace("sClass name: " + sClass.getName());

                                                // The right interface is the stopping point here.
                                                Class rootCls = Class.forName(rightActualClass.getName());

                                                boolean ctd = true;

                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        // Reaching the right type without a set attribute
                                                        // only logs.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }

                                                        sClass = supers[i];

                                                        // Interfaces outside the right type's hierarchy are
                                                        // skipped.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            /**
                                                             * get compare class name given the super class type
                                                             */

                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            // Compare class for the intermediate interface on
                                                            // the left side.
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);

                                                            /**
                                                             * check if the new class compare object
                                                             * has not null attribute
                                                             */

                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // A set attribute records the pair and stops the
                                                        // climb.
                                                        if (diff)
                                                        {
                                                            /**
                                                             * add class type diff
                                                             */

                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            break;
                                        // Siblings: left compare class first, then right.
                                        case 4:

                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            // The left element's own compare class, looked up by
                                            // interface name.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            /**
                                             * check if the new class compare object has not null attribute
                                             */

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            // Left side set: the right side is not checked.
                                            if (diff)
                                            {
                                                /**
                                                 * add class type diff
                                                 */

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // Checked only when the left side has nothing set.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);

                                                /**
                                                 * check if the new class compare object has not null attribute
                                                 */

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                if (diff)
                                                {
                                                    /**
                                                     * add class type diff
                                                     */

                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
                                                    // Neither side set: only a warning, no entry.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }

                                            break;
                                        // Only logged; nothing recorded.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " + " need to check the null handling code.");
                                            break;
                                        // Unsupported relation: only logged.
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                    }
                                }
                                else
                                {
                                    // Attribute differences are recorded as a matched element.
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                logger.debug("(storageExtents" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Removed for every similar pair, recorded or not.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);

                                matchFound = true;

                                break;
                            }
                        }
                    }

                    // No same or similar partner: reported as missing on the right.
                    if (!matchFound)
                    {
                        compareLeft = new RealizesExtentCompare((RealizesExtent) left);
                        logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = storageExtents, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(storageExtents" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Unpaired right extents are reported as missing on the left.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new RealizesExtentCompare((RealizesExtent) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = storageExtents, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // Results added before a failure are kept.
            logger.error(e.toString(), e);
        }

        // Attached only when some extent differs.
        if (!arrayCmp.isEmpty()) results.addNestedResults("storageExtents", arrayCmp);

        long endtime = System.currentTimeMillis();
        // Timing covers reading, pairing and nested comparisons of the extents.
        logger.debug("array comparison for storageExtents" + "(com.seldelor.comparison.topology.dev.RealizesExtentCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Scalar comparison of type under the same rule as manufacturer, recorded under "type".
     */
    void compareAttribute_type(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasType())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getType();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasType())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getType();
                logger.debug("right=" + right);
            }

            // Both unset: no entry; one unset: that side is null in the entry.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("type", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("type", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "type");
                    results.addNestedResults("type", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reference comparison of orgEntity, following the same steps as physicalPackage with
     * OrganizationalEntity as the declared type; no similarObject step is made before the full
     * comparison.
     */
    void compareAttribute_orgEntity(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasOrgEntity())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasOrgEntity())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // One-sided presence is reported with an ObjectCompareResults that has null on the
            // missing side.
            if ((left == null) && (right != null))
            {
                logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null))
            {
                logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if ((left == null) && (right == null))
            {
            }
            else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
            {
            }
            else
            {
                // Both present and not the same object: their actual interfaces decide the compare
                // class.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                String compareClassName = null;
                Integer compareCase = null;

                // The declared target type here is OrganizationalEntity; the map's single entry
                // yields case and class name.
                java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                java.util.Set keys = compareClassInfo.keySet();
                java.util.Iterator iter = keys.iterator();

                /**
                 * there is only one entry in the map, pick up that
                 * and get the class
                 */

                compareCase = (Integer) iter.next();
                compareClassName = (String) compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Same compare class on both sides for the first comparison.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute orgEntity");
                // Shares refMap, so an organizational entity already compared in this run is not
                // compared again.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Equal attributes: the case decides whether a type difference is still recorded
                // under orgEntity.
                if (r.isEmpty()) // no differences
                {
                    /**
                     * need to check attribute classes:
                     * -- same attr class - not needed
                     * -- left super class has attr set - not needed
                     * -- right super class has attr set - not needed
                     * -- sibling class type - add diff, "Object Class Type"
                     * -- otherwise issue "Object Class Type" - logger.warning
                     */

                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    switch (compareCase.intValue())
                    {
                        // Same type: nothing recorded.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // Left is the super type; the right entity's own compare class is checked.
                        case 2:

                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            /**
                             * get compare class name given the super class type
                             */

                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            // The right entity's own compare class.
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            /**
                             * check if the new class compare object has not null attribute
                             */

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            // A set attribute records orgEntity with the type entry.
                            if (diff)
                            {
                                /**
                                 * add class type diff
                                 */

                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else
                            {
                                /**
                                 * still issue a warning
                                 */

                                Class sClass = rightActualClass;
                                // Climb the right type's interfaces toward the left type.
                                logger.trace("sClass name: " + sClass.getName());

                                // The left interface is the stopping point.
                                Class rootCls = Class.forName(leftActualClass.getName());

                                boolean ctd = true;

                                while (ctd)
                                {
                                    Class supers[] = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        // Reaching it without a set attribute only logs a warning.
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // Non-subtype interfaces are skipped; the last one at a
                                        // level ends the climb.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length - 1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            /**
                                             * get compare class name given the super class type
                                             */

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            // Compare class for the intermediate interface.
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            /**
                                             * check if the new class compare object
                                             * has not null attribute
                                             */

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // The first set attribute records orgEntity and ends the
                                        // climb.
                                        if (diff)
                                        {
                                            /**
                                             * add class type diff
                                             */

                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }

                            break;
                        // Right is the super type; the left entity's own compare class is checked.
                        case 3:

                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            /**
                             * get compare class name given the super class type
                             */

                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            // The left entity's own compare class.
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            /**
                             * check if the new class compare object has not null attribute
                             */

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            // A set attribute records the type difference.
                            if (diff)
                            {
                                /**
                                 * add class type diff
                                 */

                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else
                            {
                                /**
                                 * still issue a warning
                                 */

                                Class sClass = leftActualClass;
                                // Climb from the left type toward the right type.
                                logger.trace("sClass name: " + sClass.getName());

                                // The right interface is the stopping point.
                                Class rootCls = Class.forName(rightActualClass.getName());

                                boolean ctd = true;

                                while (ctd)
                                {
                                    Class supers[] = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                        // Reaching it without a set attribute only logs.
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // Interfaces outside the right hierarchy are skipped.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length - 1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            /**
                                             * get compare class name given the super class type
                                             */

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            // Compare class for the intermediate interface on the
                                            // left side.
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            /**
                                             * check if the new class compare object
                                             * has not null attribute
                                             */

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // A set attribute records orgEntity and stops the climb.
                                        if (diff)
                                        {
                                            /**
                                             * add class type diff
                                             */

                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }

                            break;
                        // Siblings: left compare class first, then right.
                        case 4:

                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // The left entity's own compare class, looked up by interface name.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            /**
                             * check if the new class compare object has not null attribute
                             */

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            // Left side set: recorded without checking the right.
                            if (diff)
                            {
                                /**
                                 * add class type diff
                                 */

                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else
                            {
                                // Checked only when the left side has nothing set.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                /**
                                 * check if the new class compare object has not null attribute
                                 */

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                // Right side set: the type difference is recorded.
                                if (diff)
                                {
                                    /**
                                     * add class type diff
                                     */

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else
                                {
                                    // Neither sibling set: only a warning.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }

                            break;
                        // Only logged; nothing recorded.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " + " need to check the null handling code.");
                            break;
                        // Unsupported relation: only logged.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        // Other case numbers record nothing.
                        default:
                    }
                }
                else
                {
                    // Attribute differences are recorded without a type check.
                    results.addNestedResults("orgEntity", r);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure leaves orgEntity without an entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Primitive long attribute. Presence comes only from hasOslcChangeRegistrationTime(), values
     * are compared with != and boxed with Long.valueOf for the result, so a set value of 0 still
     * counts as present.
     */
    void compareAttribute_oslcChangeRegistrationTime(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MediaAccessDevice) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            right = ((MediaAccessDevice) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            // Both unset: nothing recorded.
            if ((left == false) && (right == false))
            {
            }
            else if ((left == false) && (right == true))
            {
                // Example: left unset, right 1200 gives the entry (null, 1200).
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MediaAccessDevice) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
            }
            else
            {
                // Both set: only a numeric difference is recorded, with both values boxed.
                if (((MediaAccessDevice) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((MediaAccessDevice) obj.getOriginalObject()).getOslcChangeRegistrationTime())
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MediaAccessDevice) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same primitive long rule as oslcChangeRegistrationTime, recorded under
     * "oslcRegistrationTime".
     */
    void compareAttribute_oslcRegistrationTime(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MediaAccessDevice) this.getOriginalObject()).hasOslcRegistrationTime();
            right = ((MediaAccessDevice) obj.getOriginalObject()).hasOslcRegistrationTime();

            // Presence is decided by the has-flags alone; the getters are called only for sides
            // that are set.
            if ((left == false) && (right == false))
            {
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getOslcRegistrationTime())));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MediaAccessDevice) this.getOriginalObject()).getOslcRegistrationTime()), null));
            }
            else
            {
                // Example: 100 against 100 records nothing; 100 against 200 records (100, 200).
                if (((MediaAccessDevice) this.getOriginalObject()).getOslcRegistrationTime() != ((MediaAccessDevice) obj.getOriginalObject()).getOslcRegistrationTime())
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MediaAccessDevice) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same pairing as the controllers method, for ServiceInstance elements, with results under
     * "serviceInstances" and ServiceInstanceCompare from the service package used for one-sided
     * elements.
     */
    void compareAttribute_serviceInstances(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object leftArray[] = null;
        Object rightArray[] = null;

        // A failure on the left read skips the right read too, leaving both arrays null.
        try
        {
            if (((MediaAccessDevice) this.getOriginalObject()).hasServiceInstances())
                leftArray = ((MediaAccessDevice) this.getOriginalObject()).getServiceInstances();

            if (((MediaAccessDevice) obj.getOriginalObject()).hasServiceInstances())
                rightArray = ((MediaAccessDevice) obj.getOriginalObject()).getServiceInstances();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Both null or empty: no serviceInstances entry.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
            }
            else if ((leftArray != null) && (leftArray.length != 0) && ((rightArray == null) || (rightArray.length == 0)))
            {
                // Only the left device has service instances: each is missing on the right.
                for (int li = 0; li < leftArray.length; li++)
                {
                    // Cast to ServiceInstance; another element type throws and ends this attribute
                    // through the outer catch.
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
            {
                // Only the right device has service instances: each is missing on the left.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else
            {
                // Both arrays are non-empty; pairing follows.
                logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                /*
                 * make copies of both arrays
                 */
                java.util.List leftList = CompareUtil.array2List(leftArray);
                // Entries are removed from these lists as pairs are found.
                java.util.List rightList = CompareUtil.array2List(rightArray);

                // Left elements from last to first; each takes the first same or similar right
                // element scanning from the end of rightList.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // Fixed per left element and reused against every right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // Same object: removed from both lists, no entry.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) // remove each
                                                                                               // by identity
                                                                                               // comparison
                        {
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;

                            break;
                        }
                        else
                        {
                            // Not the same object; a compare class is chosen for this pair.
                            logger.trace("(serviceInstances" + "same object NOT found.");
                            /**
                             * compare each object and if similar, merge the set of nested attr
                             * from that array element into this
                             */

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String compareClassName = null;
                            Integer compareCase = null;

                            // ServiceInstance is the declared element type; the map's single entry
                            // gives the case number and the compare class name.
                            java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            java.util.Set keys = compareClassInfo.keySet();
                            java.util.Iterator iter = keys.iterator();

                            /**
                             * there is only one entry in the map, pick up that and get the class
                             */

                            compareCase = (Integer) iter.next();
                            compareClassName = (String) compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Reflective creation; a failure ends the pairing for all remaining
                            // service instances.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Only similar pairs are compared in full; otherwise the next right
                            // candidate is tried.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                // Shares refMap with the device comparison, so a pair already
                                // compared in this run returns at once.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                // Equal attributes: the case decides whether a type difference is
                                // still recorded.
                                if (r.isEmpty()) // no differences
                                {
                                    /**
                                     * need to check attribute classes:
                                     * -- same attr class - not needed
                                     * -- left super class has attr set - not needed
                                     * -- right super class has attr set - not needed
                                     * -- sibling class type - add diff, "Object Class Type"
                                     * -- otherwise issue "Object Class Type" - logger.warning
                                     */

                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    switch (compareCase.intValue())
                                    {
                                        // Same type: nothing recorded.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Left is the super type; the right instance's own compare
                                        // class is checked.
                                        case 2:

                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            /**
                                             * get compare class name given the super class type
                                             */

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            // The right instance's own compare class.
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            /**
                                             * check if the new class compare object has not null attribute
                                             */

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            // A set attribute records the match with the type
                                            // entry.
                                            if (diff)
                                            {
                                                /**
                                                 * add class type diff
                                                 */

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                /**
                                                 * still issue a warning
                                                 */

                                                Class sClass = rightActualClass;
                                                // Climb the right type's interfaces toward the left
                                                // type.
                                                logger.trace("sClass name: " + sClass.getName());

                                                // The left interface is the stopping point.
                                                Class rootCls = Class.forName(leftActualClass.getName());

                                                boolean ctd = true;

                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        // Reaching it without a set attribute only logs a
                                                        // warning.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }

                                                        sClass = supers[i];

                                                        // Non-subtype interfaces are skipped; the last one
                                                        // at a level ends the climb.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            /**
                                                             * get compare class name given the super class type
                                                             */

                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            // Compare class for the intermediate interface.
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);

                                                            /**
                                                             * check if the new class compare object
                                                             * has not null attribute
                                                             */

                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // The first set attribute records the pair and ends
                                                        // the climb.
                                                        if (diff)
                                                        {
                                                            /**
                                                             * add class type diff
                                                             */

                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            break;
                                        // Right is the super type; the left instance's own compare
                                        // class is checked.
                                        case 3:

                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            /**
                                             * get compare class name given the super class type
                                             */

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            // The left instance's own compare class.
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            /**
                                             * check if the new class compare object has not null attribute
                                             */

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            // A set attribute records the type difference as a
                                            // match.
                                            if (diff)
                                            {
                                                /**
                                                 * add class type diff
                                                 */

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                /**
                                                 * still issue a warning
                                                 */

                                                Class sClass = leftActualClass;
                                                // Climb from the left type toward the right type.
                                                logger.trace("sClass name: " + sClass.getName());

                                                // The right interface is the stopping point.
                                                Class rootCls = Class.forName(rightActualClass.getName());

                                                boolean ctd = true;

                                                while (ctd)
                                                {
                                                    Class supers[] = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        // Reaching it without a set attribute only logs.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }

                                                        sClass = supers[i];

                                                        // Interfaces outside the right hierarchy are
                                                        // skipped.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            /**
                                                             * get compare class name given the super class type
                                                             */

                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            // Compare class for the intermediate interface on
                                                            // the left side.
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);

                                                            /**
                                                             * check if the new class compare object
                                                             * has not null attribute
                                                             */

                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // A set attribute records the pair and stops the
                                                        // climb.
                                                        if (diff)
                                                        {
                                                            /**
                                                             * add class type diff
                                                             */

                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            break;
                                        // Siblings: left compare class first, then right.
                                        case 4:

                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            // The left instance's own compare class, looked up by
                                            // interface name.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            /**
                                             * check if the new class compare object has not null attribute
                                             */

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            // Left side set: the right side is not checked.
                                            if (diff)
                                            {
                                                /**
                                                 * add class type diff
                                                 */

                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // Checked only when the left side has nothing set.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);

                                                /**
                                                 * check if the new class compare object has not null attribute
                                                 */

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                if (diff)
                                                {
                                                    /**
                                                     * add class type diff
                                                     */

                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
                                                    // Neither side set: only a warning, no entry.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }

                                            break;
                                        // Only logged; nothing recorded.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " + " need to check the null handling code.");
                                            break;
                                        // Unsupported relation: only logged.
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                    }
                                }
                                else
                                {
                                    // Attribute differences are recorded as a matched element.
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Removed for every similar pair, recorded or not.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);

                                matchFound = true;

                                break;
                            }
                        }
                    }

                    // No same or similar partner: reported as missing on the right.
                    if (!matchFound)
                    {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Unpaired right instances are reported as missing on the left.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // Results added before a failure are kept and attached below.
            logger.error(e.toString(), e);
        }

        // Attached only when some service instance differs.
        if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);

        long endtime = System.currentTimeMillis();
        // Timing covers reading, pairing and nested comparisons of the service instances.
        logger.debug("array comparison for serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Presence comes only from hasXA(). One-sided values are recorded as the getter returns them,
     * without boxing, and a value set on both sides is compared as text.
     */
    void compareAttribute_XA(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MediaAccessDevice) this.getOriginalObject()).hasXA();
            right = ((MediaAccessDevice) obj.getOriginalObject()).hasXA();

            // Both unset: nothing recorded.
            if ((left == false) && (right == false))
            {
            }
            else if ((left == false) && (right == true))
            {
                // Only the right side set: the entry holds null and the right value.
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MediaAccessDevice) obj.getOriginalObject()).getXA()));
            }
            else if ((left == true) && (right == false))
            {
                // Only the left side set: the entry holds the left value and null.
                results.addNestedResults("XA", new PrimitiveCompareResults(((MediaAccessDevice) this.getOriginalObject()).getXA(), null));
            }
            else
            {
                // The getter values are compared by their text (String.valueOf) with equals.
                if (!String.valueOf(((MediaAccessDevice) this.getOriginalObject()).getXA()).equals(String.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getXA())))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((MediaAccessDevice) this.getOriginalObject()).getXA(), ((MediaAccessDevice) obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule as XA, for XD: presence from hasXD(), one-sided values recorded as returned,
     * values on both sides compared by their String.valueOf text.
     */
    void compareAttribute_XD(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MediaAccessDevice) this.getOriginalObject()).hasXD();
            right = ((MediaAccessDevice) obj.getOriginalObject()).hasXD();

            // Both unset: nothing recorded.
            if ((left == false) && (right == false))
            {
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MediaAccessDevice) obj.getOriginalObject()).getXD()));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("XD", new PrimitiveCompareResults(((MediaAccessDevice) this.getOriginalObject()).getXD(), null));
            }
            else
            {
                // Unequal text records both raw values, not their text forms.
                if (!String.valueOf(((MediaAccessDevice) this.getOriginalObject()).getXD()).equals(String.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getXD())))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((MediaAccessDevice) this.getOriginalObject()).getXD(), ((MediaAccessDevice) obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of addressScope under the same rule as manufacturer.
     */
    void compareAttribute_addressScope(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasAddressScope())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasAddressScope())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // One side unset records null on that side; both unset records nothing.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Primitive int attribute: presence from hasAdminState() only, values compared with != and
     * boxed with Integer.valueOf for the result.
     */
    void compareAttribute_adminState(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MediaAccessDevice) this.getOriginalObject()).hasAdminState();
            right = ((MediaAccessDevice) obj.getOriginalObject()).hasAdminState();

            // A set adminState of 0 still counts as present; only the has-flag decides.
            if ((left == false) && (right == false))
            {
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getAdminState())));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((MediaAccessDevice) this.getOriginalObject()).getAdminState()), null));
            }
            else
            {
                // Example: 1 against 2 records (1, 2); equal values record nothing.
                if (((MediaAccessDevice) this.getOriginalObject()).getAdminState() != ((MediaAccessDevice) obj.getOriginalObject()).getAdminState())
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((MediaAccessDevice) this.getOriginalObject()).getAdminState()), Integer.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getAdminState())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same primitive int rule as adminState, for bidiFlag.
     */
    void compareAttribute_bidiFlag(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MediaAccessDevice) this.getOriginalObject()).hasBidiFlag();
            right = ((MediaAccessDevice) obj.getOriginalObject()).hasBidiFlag();

            // Both unset: nothing recorded, whatever the getters would return.
            if ((left == false) && (right == false))
            {
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getBidiFlag())));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((MediaAccessDevice) this.getOriginalObject()).getBidiFlag()), null));
            }
            else
            {
                // Both set: a differing value records both, boxed with Integer.valueOf.
                if (((MediaAccessDevice) this.getOriginalObject()).getBidiFlag() != ((MediaAccessDevice) obj.getOriginalObject()).getBidiFlag())
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((MediaAccessDevice) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getBidiFlag())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of bidiFormat under the same rule as manufacturer.
     */
    void compareAttribute_bidiFormat(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasBidiFormat())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasBidiFormat())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            // One side unset records null on that side.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of cmdbSource under the same rule as manufacturer.
     */
    void compareAttribute_cmdbSource(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasCmdbSource())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            // Both unset: no entry; one unset: that side is null.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike most scalars there is no has-flag check: the getter is read on both sides, and a null
     * it returns is treated as a missing value.
     */
    void compareAttribute_createdBy(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            left = ((MediaAccessDevice) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((MediaAccessDevice) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            // Both null: nothing recorded; one null: that side is null in the entry; both set and
            // unequal: both values are recorded.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of description under the same rule as manufacturer.
     */
    void compareAttribute_description(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasDescription())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasDescription())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            // One side unset records null on that side.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of hierarchyDomain under the same rule as manufacturer.
     */
    void compareAttribute_hierarchyDomain(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasHierarchyDomain())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            // Both unset: nothing recorded.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of hierarchyType under the same rule as manufacturer.
     */
    void compareAttribute_hierarchyType(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasHierarchyType())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasHierarchyType())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            // One side unset records null on that side.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of label under the same rule as manufacturer.
     */
    void compareAttribute_label(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasLabel())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasLabel())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            // Both unset: nothing recorded; both set: recorded only when unequal.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, read without a has-flag check; a null from the getter counts as missing.
     */
    void compareAttribute_lastModifiedBy(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            left = ((MediaAccessDevice) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((MediaAccessDevice) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            // Example: left "u1", right null records ("u1", null).
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Called by compareObject in its place among the attributes. Its empty body adds no entry, and
     * hasNotNullAttr also never looks at lastModifiedTime.
     */
    void compareAttribute_lastModifiedTime(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // lastModifiedTime is not compared
    }

    /**
     * Primitive long attribute, same rule as oslcRegistrationTime: presence from
     * hasLastStoredTime() only, values compared with != and boxed with Long.valueOf.
     */
    void compareAttribute_lastStoredTime(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((MediaAccessDevice) this.getOriginalObject()).hasLastStoredTime();
            right = ((MediaAccessDevice) obj.getOriginalObject()).hasLastStoredTime();

            // Both unset: nothing recorded.
            if ((left == false) && (right == false))
            {
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getLastStoredTime())));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((MediaAccessDevice) this.getOriginalObject()).getLastStoredTime()), null));
            }
            else
            {
                // Both set: a differing value records both boxed values.
                if (((MediaAccessDevice) this.getOriginalObject()).getLastStoredTime() != ((MediaAccessDevice) obj.getOriginalObject()).getLastStoredTime())
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((MediaAccessDevice) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((MediaAccessDevice) obj.getOriginalObject()).getLastStoredTime())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of locationTag under the same rule as manufacturer.
     */
    void compareAttribute_locationTag(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasLocationTag())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasLocationTag())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            // One side unset records null on that side.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar comparison of sourceToken under the same rule as manufacturer; it is the last
     * attribute compareObject calls.
     */
    void compareAttribute_sourceToken(MediaAccessDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((MediaAccessDevice) this.getOriginalObject()).hasSourceToken())
            {
                left = ((MediaAccessDevice) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((MediaAccessDevice) obj.getOriginalObject()).hasSourceToken())
            {
                right = ((MediaAccessDevice) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            // Both unset: nothing recorded; both set: recorded only when unequal.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare" + " - Diff = " + "sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * This methods does a comparison of two MediaAccessDevice objects and returns a ObjectCompareResults
     * object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Read before the refMap check; InterfaceIntrospector names the model interface of each
        // side for the log line, and a failure in it is not caught here.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            // Logging only; a null guid or similar failure is logged and the comparison goes on.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        /*
         * check if this and o had been compared before
         */

        if (refMap.get(this, o) != null)
        {
            // The pair was already compared, or is still being compared further up the recursion.
            // A fresh result holding just the two objects is returned, with no attribute compared,
            // which keeps mutual references between objects from recursing endlessly.
            logger.debug("this " + this + " and " + "o" + " " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both objects before any compareAttribute_ method reads them; the return values
        // are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The single result that every compareAttribute_ call adds to and that is returned.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

        // Registered before any attribute is compared, so nested compareObject calls that reach
        // this same pair take the early return above.
        refMap.put(this, o, results);

        MediaAccessDeviceCompare obj;

        try
        {
            // o must be this class. For any other ICompare the cast fails and results is returned
            // with no attribute compared, though it stays registered in refMap.
            obj = (MediaAccessDeviceCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // The call order sets the order in which entries are added to results. Each call catches
        // its own errors, so a failing attribute does not stop the ones after it.
        compareAttribute_controllers(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_model(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_physicalPackage(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serialNumber(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_storageExtents(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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
        // Produces nothing, so lastModifiedTime never shows up as a difference.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // Holds only the attributes that differ; equal devices give a result with no nested
        // entries.
        return results;
    }

    /**
     * check if MediaAccessDevice has any attribute with NOT NULL value
     * 
     * @param includeDynamic
     * @param includeDeep
     * 
     * @return true if an attribute with a not null value was found
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Set to true only right before a return, so reaching the end of the method means no set
        // attribute was found or an exception interrupted the scan.
        boolean foundNotNullAttr = false;

        // The result is not kept; each check below reads the original object again.
        getOriginalObject();

        // The cast is needed only for the log text and throws outside the try for a
        // non-MediaAccessDevice object.
        logger.trace("hasNotNullAttr() - this original object: " + (MediaAccessDevice) getOriginalObject());

        try
        {
            // Checks attributes in the same order as compareObject and returns at the first one
            // found set. An array counts only when it has at least one element.
            if (((MediaAccessDevice) this.getOriginalObject()).hasControllers())
            {
                logger.trace("controllers=" + ((MediaAccessDevice) this.getOriginalObject()).getControllers());
                logger.trace("controllers array length=" + (((MediaAccessDevice) this.getOriginalObject()).getControllers() == null ? null : ((MediaAccessDevice) this.getOriginalObject()).getControllers().length));

                if ((((MediaAccessDevice) this.getOriginalObject()).getControllers() == null) || (((MediaAccessDevice) this.getOriginalObject()).getControllers().length == 0))
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("controllers is not null");
                    return foundNotNullAttr;
                }
            }

            // Scalar attributes count when the has-flag is set and the value is non-null.
            if (((MediaAccessDevice) this.getOriginalObject()).hasManufacturer())
            {
                logger.trace("manufacturer=" + ((MediaAccessDevice) this.getOriginalObject()).getManufacturer());

                if (((MediaAccessDevice) this.getOriginalObject()).getManufacturer() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("manufacturer is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasModel())
            {
                logger.trace("model=" + ((MediaAccessDevice) this.getOriginalObject()).getModel());

                if (((MediaAccessDevice) this.getOriginalObject()).getModel() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("model is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasName())
            {
                logger.trace("name=" + ((MediaAccessDevice) this.getOriginalObject()).getName());

                if (((MediaAccessDevice) this.getOriginalObject()).getName() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }

            // A set reference counts regardless of what the referenced object holds.
            if (((MediaAccessDevice) this.getOriginalObject()).hasPhysicalPackage())
            {
                logger.trace("physicalPackage=" + ((MediaAccessDevice) this.getOriginalObject()).getPhysicalPackage());

                if (((MediaAccessDevice) this.getOriginalObject()).getPhysicalPackage() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("physicalPackage is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasSerialNumber())
            {
                logger.trace("serialNumber=" + ((MediaAccessDevice) this.getOriginalObject()).getSerialNumber());

                if (((MediaAccessDevice) this.getOriginalObject()).getSerialNumber() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("serialNumber is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasStatus())
            {
                logger.trace("status=" + ((MediaAccessDevice) this.getOriginalObject()).getStatus());

                if (((MediaAccessDevice) this.getOriginalObject()).getStatus() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("status is not null");
                    return foundNotNullAttr;
                }
            }

            // An empty storageExtents array does not count as set.
            if (((MediaAccessDevice) this.getOriginalObject()).hasStorageExtents())
            {
                logger.trace("storageExtents=" + ((MediaAccessDevice) this.getOriginalObject()).getStorageExtents());
                logger.trace("storageExtents array length=" + (((MediaAccessDevice) this.getOriginalObject()).getStorageExtents() == null ? null : ((MediaAccessDevice) this.getOriginalObject()).getStorageExtents().length));

                if ((((MediaAccessDevice) this.getOriginalObject()).getStorageExtents() == null) || (((MediaAccessDevice) this.getOriginalObject()).getStorageExtents().length == 0))
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("storageExtents is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasType())
            {
                logger.trace("type=" + ((MediaAccessDevice) this.getOriginalObject()).getType());

                if (((MediaAccessDevice) this.getOriginalObject()).getType() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("type is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasOrgEntity())
            {
                logger.trace("orgEntity=" + ((MediaAccessDevice) this.getOriginalObject()).getOrgEntity());

                if (((MediaAccessDevice) this.getOriginalObject()).getOrgEntity() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            // A long attribute has no null state, so the has-flag alone counts, whatever the
            // value.
            if (((MediaAccessDevice) this.getOriginalObject()).hasOslcChangeRegistrationTime())
            {
                logger.trace("oslcChangeRegistrationTime=" + ((MediaAccessDevice) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasOslcRegistrationTime())
            {
                logger.trace("oslcRegistrationTime=" + ((MediaAccessDevice) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            // An empty serviceInstances array does not count as set.
            if (((MediaAccessDevice) this.getOriginalObject()).hasServiceInstances())
            {
                logger.trace("serviceInstances=" + ((MediaAccessDevice) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((MediaAccessDevice) this.getOriginalObject()).getServiceInstances() == null ? null : ((MediaAccessDevice) this.getOriginalObject()).getServiceInstances().length));

                if ((((MediaAccessDevice) this.getOriginalObject()).getServiceInstances() == null) || (((MediaAccessDevice) this.getOriginalObject()).getServiceInstances().length == 0))
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasXA())
            {
                logger.trace("XA=" + ((MediaAccessDevice) this.getOriginalObject()).getXA());

                if (((MediaAccessDevice) this.getOriginalObject()).getXA() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasXD())
            {
                logger.trace("XD=" + ((MediaAccessDevice) this.getOriginalObject()).getXD());

                if (((MediaAccessDevice) this.getOriginalObject()).getXD() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope=" + ((MediaAccessDevice) this.getOriginalObject()).getAddressScope());

                if (((MediaAccessDevice) this.getOriginalObject()).getAddressScope() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            // Example: hasAdminState() true with adminState 0 still returns true.
            if (((MediaAccessDevice) this.getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState=" + ((MediaAccessDevice) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            // Same for bidiFlag: the has-flag alone decides.
            if (((MediaAccessDevice) this.getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag=" + ((MediaAccessDevice) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat=" + ((MediaAccessDevice) this.getOriginalObject()).getBidiFormat());

                if (((MediaAccessDevice) this.getOriginalObject()).getBidiFormat() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource=" + ((MediaAccessDevice) this.getOriginalObject()).getCmdbSource());

                if (((MediaAccessDevice) this.getOriginalObject()).getCmdbSource() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no has-flag check; a non-null getter value counts as set.
            logger.trace("createdBy=" + ((MediaAccessDevice) this.getOriginalObject()).getCreatedBy());

            if (((MediaAccessDevice) this.getOriginalObject()).getCreatedBy() == null)
            {
            }
            else
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasDescription())
            {
                logger.trace("description=" + ((MediaAccessDevice) this.getOriginalObject()).getDescription());

                if (((MediaAccessDevice) this.getOriginalObject()).getDescription() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain=" + ((MediaAccessDevice) this.getOriginalObject()).getHierarchyDomain());

                if (((MediaAccessDevice) this.getOriginalObject()).getHierarchyDomain() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType=" + ((MediaAccessDevice) this.getOriginalObject()).getHierarchyType());

                if (((MediaAccessDevice) this.getOriginalObject()).getHierarchyType() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasLabel())
            {
                logger.trace("label=" + ((MediaAccessDevice) this.getOriginalObject()).getLabel());

                if (((MediaAccessDevice) this.getOriginalObject()).getLabel() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy is also read without a has-flag; a non-null value counts as set.
            logger.trace("lastModifiedBy=" + ((MediaAccessDevice) this.getOriginalObject()).getLastModifiedBy());

            if (((MediaAccessDevice) this.getOriginalObject()).getLastModifiedBy() == null)
            {
            }
            else
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // The has-flag alone decides for lastStoredTime.
            if (((MediaAccessDevice) this.getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime=" + ((MediaAccessDevice) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((MediaAccessDevice) this.getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag=" + ((MediaAccessDevice) this.getOriginalObject()).getLocationTag());

                if (((MediaAccessDevice) this.getOriginalObject()).getLocationTag() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            // The last check; if sourceToken is also unset, the method falls through to return
            // false.
            if (((MediaAccessDevice) this.getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken=" + ((MediaAccessDevice) this.getOriginalObject()).getSourceToken());

                if (((MediaAccessDevice) this.getOriginalObject()).getSourceToken() == null)
                {
                }
                else
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            // An exception stops the scan, and the method returns false even if later attributes
            // are set.
            logger.error(e.toString(), e);
        }

        // Reached only when no attribute was found set or an exception stopped the scan, so the
        // result is always false here.
        return foundNotNullAttr;
    }
}

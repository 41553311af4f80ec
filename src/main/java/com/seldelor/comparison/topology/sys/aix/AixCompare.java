/*
 * Compares two AIX model objects on top of the Unix comparison this class extends, adding a
 * comparison of their kernel driver arrays. compareObject checks the shared refMap for pairs
 * already compared, takes the superclass results, then has compareAttribute_drivers pair up left
 * and right drivers and attach an array result under "drivers". Drivers are paired through
 * similarObject and hasNotNullAttr on comparators chosen by class name at run time; AixCompare
 * offers both methods for its own objects. The wrapped Aix must be set through the constructor or
 * setOriginalObject before any comparison, and equals and hashCode both key on its guid.
 */
package com.seldelor.comparison.topology.sys.aix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.unix.UnixCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.aix.Aix;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one Aix as the left or right side of a comparison; each instance compares its own object
 * against the object wrapped by another comparator.
 */
public class AixCompare extends UnixCompare
{
    /**
     * One logger shared by all instances.
     */
    private static Logger logger =
        LogFactory.getLogger(AixCompare.class);
    /**
     * The wrapped model object. It stays null until set; in that case equals returns false and
     * hashCode and toString fall back to the superclass versions, because the resulting exception
     * is caught.
     */
    private Aix originalObject = null;
    public AixCompare(Aix o) {
        this.originalObject = o;
    }
    /**
     * The no-argument constructor followed by setOriginalObject is the pattern the reflective
     * creation in compareAttribute_drivers uses, so an instance built this way has no object until
     * the setter is called.
     */
    public AixCompare() {
    }
    public void setOriginalObject(ModelObject o) {
        // The cast throws ClassCastException for any model object that is not an Aix, so callers
        // must pass the matching type.
        this.originalObject = (Aix)o;
    }
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    @Override
    public boolean equals(Object o) {
        // Two comparators are equal when their wrapped objects share a guid, whatever their
        // comparator class. A non-ICompare or null argument, or a missing object or guid, raises
        // an exception that maps to false.
        try {
        ICompare thatObj = (ICompare)o;
        ModelObject thisOrig = getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }
    @Override
    public int hashCode() {
        // Hashes the guid so the result agrees with equals; when the object or guid is missing it
        // uses the superclass hash instead.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    @Override
    public String toString() {
        String s1 = null;
        try {
            // Yields the class name, then " of guid:" and the guid; any failure falls back to the
            // superclass text.
            s1 = this.getClass().getName() + " of guid:" +
                getOriginalObject().getGuid();
            return s1;
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Decides whether two Aix objects describe the same entity. OSName is tried first, and if both
     * sides have it with equal values the answer is true at once; otherwise name is tried the same
     * way. For example, OSName differing but name equal on both sides gives true, while both
     * attributes absent gives false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        // A failure while reading either guid only loses this log line; the comparison still runs.
        try {
        logger.debug("similarObject called for : " +
            this.getOriginalObject().getGuid() + " and " +
            obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // An exception while reading an attribute counts as a mismatch.
        boolean notSimilar = false;
        logger.debug("attribute name: OSName");
        // notSimilar is false at this point, so the block always runs.
        if (!notSimilar) {
        try {
            Object left = null;
            Object right = null;
            // The cast fails for a comparator whose object is not an Aix; the exception is caught
            // below and counted as a mismatch for this attribute only.
            if (((Aix) getOriginalObject()).hasOSName()) {
                left = ((Aix) getOriginalObject()).getOSName();
                logger.debug("left=" + left);
            }
            if (((Aix) obj.getOriginalObject()).hasOSName()) {
                right = ((Aix) obj.getOriginalObject()).getOSName();
                logger.debug("right=" + right);
            }
            // Only two present, equal values count as a match; a value missing on either side
            // means no match.
            if (left != null && right != null) {
                if (!left.equals(right)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
        }
        // A match on OSName alone is enough; name is not consulted.
        if (!notSimilar) {
            return true;
        }
        // Reset so the OSName outcome does not carry into the name check.
        notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
        try {
            Object left = null;
            Object right = null;
            if (((Aix) getOriginalObject()).hasName()) {
                left = ((Aix) getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((Aix) obj.getOriginalObject()).hasName()) {
                right = ((Aix) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            if (left != null && right != null) {
                if (!left.equals(right)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }
    //
    //the following is to compare: prop drivers
    //
void compareAttribute_drivers(AixCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        // Builds an ArrayCompareResults for the driver arrays of this and obj and adds it to
        // results. Entries are of three kinds: left only (right missing), right only (left
        // missing) and matched pairs with differences. For example, take left [A, B] and right
        // [B2, C], where B and B2 are the same object by CompareUtil.isSameObject and A is not
        // similar to C. B and B2 are dropped without an entry, A is reported as right missing and
        // C as left missing.
        long starttime=System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A failure reading either array is logged and leaves that side null, so it is then
        // treated as empty.
        try {
            if (((com.seldelor.platform.model.topology.sys.aix.Aix)this.
                   getOriginalObject()).hasDrivers()) {
                leftArray =
                        ((com.seldelor.platform.model.topology.sys.aix.
                  Aix)this.
                  getOriginalObject()).
                        getDrivers();
            }

            if (((com.seldelor.platform.model.topology.sys.aix.Aix)obj.
                 getOriginalObject()).hasDrivers()) {
                rightArray =
                        ((com.seldelor.platform.model.topology.sys.aix.Aix)obj.
                  getOriginalObject()).
                        getDrivers();
            }

        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        try {
            ICompare thisCompareObj = null;
            ICompare otherCompareObj = null;
        // Null and zero-length arrays are treated alike; the four branches cover both empty, only
        // left, only right and both non-empty.
        if ((leftArray == null || leftArray.length == 0) &&
             (rightArray == null || rightArray.length == 0)) {
            // nothing to compare
        } else if (leftArray != null && leftArray.length != 0 &&
             (rightArray == null || rightArray.length == 0)) {

            //every left item is missing on the right

            for (int li = 0; li < leftArray.length; li++) {
                // Left-only items are wrapped in AixKernelDriverCompare directly, so each element
                // must be an AixKernelDriver; a failed cast ends the loop through the outer catch.
                thisCompareObj =new AixKernelDriverCompare((com.seldelor.platform.model.topology.sys.aix.
                              AixKernelDriver) leftArray[li]);
               logger.debug("com.seldelor.comparison.topology.sys.aix.AixCompare - Diff = drivers, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(thisCompareObj.
                         getOriginalObject(), null));
            }
        } else if ((rightArray != null && rightArray.length != 0) &&  (leftArray == null || leftArray.length == 0)) {
                        //every right item is missing on the left

                        for (int ri = 0; ri <
                     rightArray.length; ri++)

                {
                    // Mirror of the left-only branch: each right item becomes a right-side entry
                    // with a null left.
                    otherCompareObj =
                            new AixKernelDriverCompare((com.seldelor.platform.model.topology.sys.aix.
                      AixKernelDriver)rightArray[ri]);
                    logger.debug(
                    "com.seldelor.comparison.topology.sys.aix.AixCompare - Diff = drivers, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,otherCompareObj.getOriginalObject()));

                }
        } else {
            //check the list for leftguids
            logger.debug(
                    "drivers(com.seldelor.comparison.topology.sys.aix.AixCompare)leftArray lengh=" +
                    leftArray.length + "; rightArray length=" +
                    rightArray.length);
            // These are the working lists. Items are removed as they are paired, so whatever
            // remains after the loops had no partner.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            // Both loops run from the end, so removing the current element does not shift the
            // indices still to be visited.
            for (int li = leftList.size() - 1; li >= 0; li--) {
                boolean matchFound = false;
                Object left = leftList.get(li);
                // The model interface of each object, not its implementation class, drives the
                // choice of comparator class.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    Object right = rightList.get(ri);
                    // Pairs that CompareUtil.isSameObject deems identical are removed together
                    // with no entry recorded, so identical drivers add nothing to the result.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    } else {
                        logger.trace("(driverssame object NOT found.");
                        Class rightActualClass =InterfaceIntrospector.getModelObjectInterface(right);
                        String compareClassName = null;

                        // Only the first key of the returned map is read. That key is the compare
                        // case, which the switch below handles as 1 to 6, and its value is the
                        // comparator class name used for both sides. The third argument names the
                        // element type of the array.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.aix.AixKernelDriver");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Comparators are created by reflection through the no-argument
                        // constructor and then given their objects. A missing class or failed
                        // instantiation throws and aborts the remaining pairing through the outer
                        // catch, but entries made so far are kept.
                        thisCompareObj = (ICompare)Class.forName(compareClassName).newInstance();
                        thisCompareObj.setOriginalObject((ModelObject)left);
                        otherCompareObj = (ICompare)Class.forName(compareClassName).newInstance();
                        otherCompareObj.setOriginalObject((ModelObject)right);
                        logger.debug("(drivers leftGuid=" + thisCompareObj.toString() + "; rightGuid=" + otherCompareObj.toString());

                        // The chosen comparator's similarObject decides the pairing; when it
                        // returns false, the next right item is tried.
                        if (thisCompareObj.similarObject(otherCompareObj)) {
                            logger.debug("****** calling compareObject for attribute drivers");
                            ObjectCompareResults r = thisCompareObj.compareObject(otherCompareObj, includeDynamic,
                                                                                      includeDeep, refMap);
                            // Attribute differences are recorded as a matched entry. When there
                            // are none, the class types may still differ, and the switch below
                            // checks that.
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {//no attribute differences
                                //check for class differences
                                String leftCompareClassName=null;
                                String rightCompareClassName = null;
                                boolean diff=false;
                                // The cases are named by their log lines: 1 same type, 2 left is
                                // the super type, 3 right is the super type, 4 sibling types, 5
                                // null, 6 unsupported relation. Only cases 2 to 4 can add a
                                // class-type entry.
                                switch(compareCase) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // The right object is of a subtype. If a comparator for its own
                                // type finds any non-null attribute, the pair is reported with an
                                // "Object Class Type" entry holding both interface names.
                                case 2://ignore all objects of super class
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    otherCompareObj = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    otherCompareObj.setOriginalObject((ModelObject)right);
                                    diff = otherCompareObj.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        // Otherwise the code walks up the right type's interfaces
                                        // toward the left type. Each interface that is assignable
                                        // to the left type is tested with its own comparator, and
                                        // the first one with non-null attributes adds the
                                        // class-type entry and ends the walk.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        // "root" type to compare to (the left type)
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd == true) {
                                            // Each pass of the while loop reads the interfaces of
                                            // sClass, which the for loop has set to the last
                                            // interface it visited, so the walk climbs one level
                                            // per pass.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    //should not get here once match with root level class name, then break out of while loop
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    // Reaching the left type itself without a difference
                                                    // ends the walk with a warning, and the pair stays
                                                    // matched with no class-type entry.
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                }
                                                //compare class type of the current super class
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    //type does not match; stop after the last super interface so the while loop ends
                                                    if (i == (supers.length -1)) {
                                                        // The walk also ends when the last interface at this
                                                        // level is not assignable to the left type.
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        otherCompareObj = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        otherCompareObj.setOriginalObject((ModelObject)right);
                                                        diff = otherCompareObj.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                // Mirror of case 2 with the sides swapped: the left object is the
                                // subtype, and its comparator, then those of its super interfaces,
                                // are tested for non-null attributes.
                                case 3://ignore all objects of super class
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    thisCompareObj = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    thisCompareObj.setOriginalObject((ModelObject)left);
                                    diff = thisCompareObj.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        // "root" type to compare to (the right type)
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd == true) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    //should not get here once match with root level class name, then break out of while loop
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                }
                                                //compare class type of the current super class
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    //type does not match; stop after the last super interface so the while loop ends
                                                    if (i == (supers.length -1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        thisCompareObj = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    thisCompareObj.setOriginalObject((ModelObject)left);
                                                        diff = thisCompareObj.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                // Sibling types: the left comparator is tested first and the right
                                // one only when the left finds nothing. Either one having non-null
                                // attributes adds the class-type entry; if neither does, only a
                                // warning is logged.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    thisCompareObj = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    thisCompareObj.setOriginalObject((ModelObject)left);
                                    diff = thisCompareObj.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            otherCompareObj = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            otherCompareObj.setOriginalObject((ModelObject)right);
                                            diff = otherCompareObj.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff == true) {//right has subtype attr, left does not
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                                default:

                                }
                            }
                            // A similar pair is removed from both lists whether or not anything
                            // was recorded, so neither side is later reported as missing.
                            logger.debug("(driverssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            continue;
                        }
                    }
                }
                //no match in the right list: the left item is missing on the right
                if (!matchFound) {
                    thisCompareObj =new AixKernelDriverCompare((com.seldelor.platform.model.topology.sys.aix.
                                                      AixKernelDriver)left);

                    logger.debug("com.seldelor.comparison.topology.sys.aix.AixCompare - Diff = drivers, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(thisCompareObj.getOriginalObject(), null));

                }
            }
            //process right that's not in left
            logger.debug("(drivers) leftList lengh=" + leftList.size() +
                                   "; rightList length=" + rightList.size());
            // Every item still in rightList had no partner on the left and is reported as left
            // missing.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                otherCompareObj =new AixKernelDriverCompare((com.seldelor.platform.model.topology.sys.aix.AixKernelDriver)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.sys.aix.AixCompare - Diff = drivers, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                                                    otherCompareObj.getOriginalObject()));
            }
        }
         } catch (Exception e) {
                       // Any exception here ends the pairing; entries already added to arrayCmp
                       // are still attached below.
                       logger.error(e.toString(),e);
            }
         // An empty array result is not attached, so equal or absent driver arrays add no
         // "drivers" entry.
         if (!arrayCmp.isEmpty())
            results.addNestedResults("drivers", arrayCmp);
        // The elapsed time in milliseconds is logged at debug level only.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for drivers(com.seldelor.comparison.topology.sys.aix.AixKernelDriverCompare) exec time: "+(endtime-starttime));
        return;
    }
    /**
     * Starts a fresh pair record, so a top-level call never treats a pair as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                          boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Combines the superclass comparison with the drivers comparison into one
     * ObjectCompareResults, passing the same refMap down through both.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {

        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names of both objects are used only in the log line below.
        String leftActualClassName =
                InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
        logger.debug("****** compareObject called for this object " +
            leftActualClassName + " of guid " + 
            thisOriginalObject.getGuid() +
            "  and that object " + rightActualClassName +" of guid " +
            thatOriginalObject.getGuid());
        } catch(Exception e) {
            logger.error(e.toString(),e);
        }
        // refMap records pairs that have already been compared. A repeated pair returns a result
        // holding only the two objects, which stops endless recursion through object references. A
        // repeat does not cast o, so a comparator of a different type gets the same
        // result.
        Object o2 = refMap.get(this, o);
        if (o2 != null) {
            logger.debug("this " + this + " and o " + o +
                               " have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
                                        o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass comparison runs first, and its results object is the one the drivers
        // entry is added to.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);

        AixCompare obj = null;
        try {
            // If o is not an AixCompare, only the superclass results are returned and drivers are
            // not compared.
            obj = (AixCompare)o;
        } catch (Exception ex) {
            return results;
        }
                    // call compare method for each attribute
            compareAttribute_drivers(obj, results,  includeDynamic, includeDeep, refMap);
         return (results);
    }
    /**
     * Reports true only when the Aix has a drivers array with at least one element; no other
     * attribute, inherited or not, is checked. An absent, null or empty array, or any exception,
     * gives false. The class-type checks in compareAttribute_drivers call this method to decide
     * whether an object carries values beyond its super type.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (Aix)this.getOriginalObject());
        try {
//
//drivers
//
            if (!((com.seldelor.platform.model.topology.sys.aix.
                  Aix)this.
                  getOriginalObject()).hasDrivers()) {
                return (foundNotNullAttr);
            } else {
                logger.trace("drivers=" +
                                    ((com.seldelor.platform.model.topology.sys.aix.
                  Aix)this.
                  getOriginalObject()).
                                    getDrivers());
                logger.trace("drivers array length=" +
                                    (((com.seldelor.platform.model.topology.sys.aix.Aix)this.getOriginalObject()).getDrivers() == null ? null : ((com.seldelor.platform.model.topology.sys.aix.Aix)this.getOriginalObject()).getDrivers().length));

                // hasDrivers alone is not enough: a present but null or zero-length array still
                // counts as no value.
                if (((com.seldelor.platform.model.topology.sys.aix.
                      Aix)this.
                      getOriginalObject()).
                        getDrivers() == null || ((com.seldelor.platform.model.topology.sys.aix.
                      Aix)this.
                      getOriginalObject()).
                        getDrivers().length == 0) {
                    return (foundNotNullAttr);
                } else {
                    foundNotNullAttr = true;
                    logger.trace("drivers is not null");
                    return(foundNotNullAttr);
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(),e);
            return (foundNotNullAttr);
        }
    }
}

/*
 * Compares two ZHMC model objects and builds a tree of differences from it. compareObject first
 * checks refMap for a pair already compared, then lets ManagementCompare compare the inherited
 * attributes. It then diffs the hardwareElements and managedEnsembles arrays, which adds nested
 * entries to the same ObjectCompareResults. Array elements are paired in three ways: first by
 * CompareUtil.isSameObject, then by similarObject on compare classes created by reflection, and
 * otherwise they are reported as left-only or right-only. hasNotNullAttr is the hook that array
 * comparisons call to decide whether a subtype's own attributes make a class-type difference. The
 * original object must be set, through the constructor or setOriginalObject, before any other
 * method is called.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZHMC;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one ZHMC as the left side of a comparison. The right side is always another ICompare, and
 * only its original object is read, after being cast to ZHMC.
 */
public class ZHMCCompare extends ManagementCompare {
    /**
     * A single logger shared by all instances. Most failures below are only logged here and are
     * never rethrown to the caller.
     */
    private static Logger logger = LogFactory.getLogger(ZHMCCompare.class );
    /**
     * Stays null until the ZHMC constructor or setOriginalObject runs. The methods below cast it
     * to ZHMC inside try blocks, so with a null value they log errors and fall back to false or
     * empty results instead of throwing.
     */
    private ZHMC originalObject = null;

    /**
     * constructor
     */
    public ZHMCCompare(ZHMC obj) {
        // Stores the left-hand ZHMC directly. The array comparisons in other compare classes use
        // the no-argument constructor instead and then call setOriginalObject.
        this.originalObject = obj;
    }

    /**
     * constructor
     */
    public ZHMCCompare() {
    }

    /**
     * set the original object we are comparing
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when mo is not a ZHMC, and that exception reaches the
        // caller. The reflective code in the array comparisons calls this right after
        // newInstance(), so a wrong class name from CompareUtil surfaces here.
        this.originalObject = (ZHMC) mo;
    }

    /**
     * get the original object we are comparing
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * standard equals method
     */
    public boolean equals(Object o) {
        // Two compare wrappers are equal when their original objects have equal guids, whatever
        // the wrapper class. Any failure, such as a non-ICompare argument, a null original object
        // or a null guid, is caught and turns into false.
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
     * standard hashCode method
     */
    public  int hashCode() {
        // Hashes the guid, so the result agrees with equals. If no original object is set yet, the
        // identity hash is used instead; the hash then changes once setOriginalObject runs, so an
        // instance should not be re-targeted while it sits in a hash-based collection.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * standard toString method
     */
    public String toString() {
        try {
            // Falls back to Object.toString when the original object or its guid cannot be read.
            // The array comparisons log the output of this method as the element's guid.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * prior to actual comparison, check to see if the objects are of the similar key data
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar. A non-null argument whose original object is not a
        // ZHMC is handled by the catch blocks below, which mark the pair not similar.
        if (obj == null) {
            return false;
        }
        // The guids are read only for the debug message, and a failure here is only logged.
        // Comparison continues, and the same failure is then met again in the attribute checks.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString() , e);
        }
        // Set to true by the first attribute check that fails. The later checks run only while it
        // stays false.
        boolean notSimilar = false;
        // checking if name has same value - begin

        logger.debug("attribute name: " + "name");
        // Always true at this point. The guard keeps the same shape as the blocks that follow,
        // where earlier checks can already have set the flag.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // The hasName guard keeps an unset name as null. Either side being null then
                // counts as not similar, even when both are unset.
                if (((ZHMC) getOriginalObject()).hasName()) {
                    left = ((ZHMC) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((ZHMC) obj.getOriginalObject()).hasName()) {
                    right = ((ZHMC) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Names must both be present and equal according to equals. For example, "hmc1"
                // against "hmc1" clears the flag and the method returns true at once; "hmc1"
                // against "hmc2" falls through to the scopedId and provider test.
                if (left != null && right != null) {
                    if (left.equals(right)) {
                        notSimilar = false;
                    } else {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString() , e);
                // Any exception in the name check, including a ClassCastException from a non-ZHMC
                // right side, counts as a mismatch rather than propagating.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }
        // checking if name has same value - end
        // return true if notSimilar set to false 
        if (!notSimilar) {
            return true;
        }
        // Resets the flag so that the name mismatch does not block the fallback test. From here
        // on, both scopedId and provider must match.
        notSimilar = false;

        // checking if scopedId has same value - begin

        logger.debug("attribute name: " + "scopedId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // As with name, a scopedId that is unset on either side makes the pair not
                // similar.
                if (((ZHMC) getOriginalObject()).hasScopedId()) {
                    left = ((ZHMC) getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((ZHMC) obj.getOriginalObject()).hasScopedId()) {
                    right = ((ZHMC) obj.getOriginalObject()).getScopedId();
                    logger.debug("right=" + right);
                }
                // scopedId values are compared with equals. For example, "s1" against "s1" leaves
                // the flag false, so the provider check below still runs.
                if (left != null && right != null) {
                    if (left.equals(right)) {
                        notSimilar = false;
                    } else {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString() , e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }
        // checking if scopedId has same value - end
        logger.debug("attribute name: " + "provider");
        // Runs only when scopedId matched. Providers are model objects, and they are compared by
        // guid rather than by equals.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A provider missing on either side sets the flag through the outer else, so two
                // ZHMCs that both lack a provider are never similar through this path.
                if (((ZHMC) getOriginalObject()).hasProvider()) {
                    left = ((ZHMC) getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((ZHMC) obj.getOriginalObject()).hasProvider()) {
                    right = ((ZHMC) obj.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            // Only unequal guids set the flag; equal guids leave it false. A
                            // provider with a null guid throws NullPointerException, which the
                            // catch turns into not similar. For example, names "a" and "b",
                            // scopedIds "s1" and "s1", and provider guids "p" and "p" give true.
                            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString() , e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }
        // return true if notSimilar set to false 
        if (notSimilar) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Diffs the hardwareElements arrays of this object and obj, which are expected to hold
     * PhysicalPackage elements. Each element ends up in one of three buckets of arrayCmp:
     * left-only, right-only, or a matched pair that has differences. The whole array result is
     * added to results under "hardwareElements" only when it is non-empty. refMap is passed on to
     * nested compareObject calls.
     */
    void compareAttribute_hardwareElements(ZHMCCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Used only for the execution-time debug message at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A failure while reading either array is logged and leaves that side null. It is then
        // treated exactly like an empty array, so the other side's elements are all reported as
        // missing.
        try {
            if (((ZHMC) getOriginalObject()).hasHardwareElements()) {
                leftArray = ((ZHMC) getOriginalObject()).getHardwareElements();
            }
            if (((ZHMC) obj.getOriginalObject()).hasHardwareElements()) {
                rightArray = ((ZHMC) obj.getOriginalObject()).getHardwareElements();
            }
        } catch (Exception e) {
            logger.error(e.toString() , e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays are handled alike. When both sides are empty, nothing is
            // added and the attribute produces no entry.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                //do nothing 
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // Left side empty: every right element becomes a right-only entry. Each element is
                // cast to PhysicalPackage, so a non-PhysicalPackage element throws; the outer
                // catch at the end then stops the loop, while the entries already added are kept.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + " - Diff = " + "hardwareElements" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // Right side empty: the mirror of the branch above, where every left element
                // becomes a left-only entry.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + " - Diff = " + "hardwareElements" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("hardwareElements(com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + ")leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Both sides are non-empty, so the elements are copied into lists. The lists are
                // shrunk with remove as elements are paired, so they must support removal, and
                // whatever remains at the end is reported as unmatched.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
                // Iterates from the end, so removing the element at li never shifts the indices
                // still to be visited. remove(Object) removes the first element that is equal, so
                // with duplicates a different but equal element may be the one removed.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The model interface of the left element, rather than its implementation
                    // class, is what decides the compare-class relation below.
                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Identical elements are dropped from both lists, and nothing is recorded
                        // for them. The break stops scanning the right list for this left element.
                        if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                            // same object found.
                            matchFound = true;
                            leftList.remove(left);
                            rightList.remove(right);
                            break;
                        } else {
                            logger.trace("(" +"hardwareElements" + "same object NOT found.");
                        }
                        // same object not found.

                        Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                        // The returned map is read as a single entry. Its key is a case code,
                        // which the log messages below label: 1 same type, 2 left is the
                        // supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported.
                        // Its value is the name of the compare class to use.
                        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key is used. An empty map makes next() throw
                        // NoSuchElementException, which the outer catch logs, and that ends the
                        // comparison of the whole attribute.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Both sides are wrapped in the same compare class, so similarObject and
                        // compareObject apply one set of rules to both. The class must have a
                        // public no-argument constructor, because newInstance is used.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                        logger.debug("(" +"hardwareElements" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // If the elements are not similar, the scan moves on to the next right
                        // element. A left element that no right element matches is reported
                        // left-only after the inner loop.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute " +"hardwareElements");
                            // The recursive comparison receives refMap, so pairs that appear again
                            // deeper in the tree are short-circuited by compareObject.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // A pair with any attribute difference is recorded as a matched pair
                            // that carries its differences.
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                // An empty result means the attributes of the common compare class
                                // agree. A class-type difference is recorded only when the subtype
                                // side has non-null attributes of its own, as hasNotNullAttr
                                // reports.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase) {
                                    // Only a warning is logged, and no entry is added for the
                                    // pair. The pair is still removed from both lists afterwards.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Case 2: the right element is the subtype. Its own
                                        // compare class is built, and if any of its attributes is
                                        // non-null, an "Object Class Type" entry with both
                                        // interface names is added to the pair's result.
                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        // only a non-null subclass attribute counts as a difference
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // need to go upward until we are at the same relation
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    // Reaching the left interface itself means no
                                                    // intermediate level contributed attributes. Only a
                                                    // warning is logged, and no class-type entry is
                                                    // added.
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    // Interfaces outside the left type's hierarchy are
                                                    // skipped. If even the last interface of this level
                                                    // is skipped, the walk ends with a warning.
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    } else {
                                                        // An intermediate interface is checked with its own
                                                        // compare class, so attributes declared between the
                                                        // two types count toward the difference.
                                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // only a non-null subclass attribute counts as a difference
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
                                        // Case 3 mirrors case 2 with the sides swapped: the left
                                        // element is the subtype, and its own attributes, or those
                                        // of intermediate interfaces, decide whether the class
                                        // type differs.
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        // only a non-null subclass attribute counts as a difference
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // need to go upward until we are at the same relation
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    // Reaching the right interface without finding a
                                                    // non-null attribute logs a warning and adds
                                                    // nothing.
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    } else {
                                                        // The intermediate interface's compare class wraps
                                                        // the left element. A non-null attribute there
                                                        // records the class-type entry below.
                                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // only a non-null subclass attribute counts as a difference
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
                                    case 4:
                                        // Case 4: neither type extends the other. The left
                                        // element's own compare class is checked first, then the
                                        // right one's. Either one having a non-null attribute
                                        // records the class-type entry; if neither does, only a
                                        // warning is logged.
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        //	only a non-null subclass attribute counts as a difference
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            //		only a non-null subclass attribute counts as a difference
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    case 6:
                                        // Case 6 adds nothing for the pair beyond the warning.
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            }
                            // Once a pair is similar, it is consumed from both lists whether or
                            // not a difference was recorded. The break stops the scan, so each
                            // left element pairs with at most one right element.
                            logger.debug("(" +"hardwareElements" + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }

                    // No right element was identical or similar, so the left element is reported
                    // left-only. The right elements it was tried against stay available for other
                    // left elements.
                    if (!matchFound) {
                        compareLeft = new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) left);
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + " - Diff = " + "hardwareElements" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                // After the left pass, rightList holds only the elements that no left element
                // claimed.
                logger.debug("(" +"hardwareElements" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                //  found in right, but missing in left in compare
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + " - Diff = " + "hardwareElements" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            }
        } catch (Exception e) {
            logger.error(e.toString() , e);
        }
        // An attribute with no differences leaves no key in results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("hardwareElements", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "hardwareElements" + "(com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Diffs the managedEnsembles arrays in the same way as hardwareElements. Here the elements are
     * expected to be Ensemble objects, wrapped in EnsembleCompare, and the result is stored under
     * "managedEnsembles" only when it is non-empty.
     */
    void compareAttribute_managedEnsembles(ZHMCCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A read failure leaves that side null, which counts as empty, so every element on the
        // other side is reported as missing.
        try {
            if (((ZHMC) getOriginalObject()).hasManagedEnsembles()) {
                leftArray = ((ZHMC) getOriginalObject()).getManagedEnsembles();
            }
            if (((ZHMC) obj.getOriginalObject()).hasManagedEnsembles()) {
                rightArray = ((ZHMC) obj.getOriginalObject()).getManagedEnsembles();
            }
        } catch (Exception e) {
            logger.error(e.toString() , e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // When both sides are null or zero-length, the attribute adds nothing to results.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                //do nothing 
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // Every right element becomes a right-only entry. A non-Ensemble element fails the
                // cast, and the outer catch then ends the loop.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new com.seldelor.comparison.topology.core.EnsembleCompare((com.seldelor.platform.model.topology.core.Ensemble) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + " - Diff = " + "managedEnsembles" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // Every left element becomes a left-only entry, the mirror of the branch above.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new com.seldelor.comparison.topology.core.EnsembleCompare((com.seldelor.platform.model.topology.core.Ensemble) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + " - Diff = " + "managedEnsembles" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("managedEnsembles(com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + ")leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The copied lists shrink as elements are paired, so they must support removal.
                // Whatever remains is reported as unmatched.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
                // Backward iteration keeps the indices still to be visited valid after the current
                // left element is removed.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Identical ensembles are removed from both lists without any result being
                        // recorded.
                        if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                            // same object found.
                            matchFound = true;
                            leftList.remove(left);
                            rightList.remove(right);
                            break;
                        } else {
                            logger.trace("(" +"managedEnsembles" + "same object NOT found.");
                        }
                        // same object not found.

                        Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                        // Ensemble is the declared element type that the class relation is
                        // resolved against. The first map entry supplies the case code and the
                        // compare class name.
                        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.Ensemble");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // An empty map throws at next(), and the outer catch abandons the rest of
                        // this attribute.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Both sides use one reflectively built compare class, which needs a
                        // public no-argument constructor.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                        logger.debug("(" +"managedEnsembles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // Only similar ensembles are compared in depth. Pairs that are not similar
                        // leave the left element to try the next right one.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute " +"managedEnsembles");
                            // The nested comparison shares refMap, so ensembles seen earlier in
                            // the traversal are not compared twice.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                // An empty comparison still gets a class-type entry when the
                                // subtype side carries non-null attributes of its own.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase) {
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Case 2: the right element is the subtype. Its own
                                        // compare class decides whether the class type counts as a
                                        // difference.
                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        // only a non-null subclass attribute counts as a difference
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // need to go upward until we are at the same relation
                                            Class sClass = rightActualClass;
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
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    } else {
                                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // only a non-null subclass attribute counts as a difference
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
                                        // Case 3 mirrors case 2: the left element is the subtype,
                                        // and its own or intermediate attributes decide the
                                        // class-type entry.
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        // only a non-null subclass attribute counts as a difference
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // need to go upward until we are at the same relation
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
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
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    } else {
                                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // only a non-null subclass attribute counts as a difference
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
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // Case 4 checks the sibling types one at a time, left
                                        // first. Only when neither has a non-null attribute is the
                                        // pair left with just a warning.
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        //	only a non-null subclass attribute counts as a difference
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            //		only a non-null subclass attribute counts as a difference
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            }
                            // A similar pair is always consumed from both lists, even when nothing
                            // was recorded for it.
                            logger.debug("(" +"managedEnsembles" + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }

                    // The ensemble had no identical or similar partner, so it is reported
                    // left-only.
                    if (!matchFound) {
                        compareLeft = new com.seldelor.comparison.topology.core.EnsembleCompare((com.seldelor.platform.model.topology.core.Ensemble) left);
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + " - Diff = " + "managedEnsembles" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(" +"managedEnsembles" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                //  found in right, but missing in left in compare
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new com.seldelor.comparison.topology.core.EnsembleCompare((com.seldelor.platform.model.topology.core.Ensemble) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.ZHMCCompare" + " - Diff = " + "managedEnsembles" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            }
        } catch (Exception e) {
            logger.error(e.toString() , e);
        }
        // Only an attribute that has differences gets a key in results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("managedEnsembles", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "managedEnsembles" + "(com.seldelor.comparison.topology.core.EnsembleCompare)" + " exec time: " + (endtime - starttime));
    }

     /**
      * Starts a new traversal with an empty TwoDimensionalMap, so no pair counts as already
      * compared.
      */
     public  ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
                return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }
        /**
     * do the attribute comparison.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Both original objects must be set. Their model interface names are used only in the
        // debug message.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // The guids are read only for logging, and a failure here is logged without stopping
            // the comparison.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString() , e);
        }
        // A pair already present in refMap gets a results object that holds only the two objects
        // and no nested differences, which ends the recursion for repeated pairs.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast to ZHMCCompare here, so a different ICompare that is already in
            // refMap gets this cached result as well, and no ClassCastException is thrown.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called for their effect on the two objects; the returned values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The inherited attributes are compared first, and the ZHMC attributes are appended to the
        // same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        ZHMCCompare obj = null;
        try {
            // A right side that is not a ZHMCCompare keeps only the inherited comparison. The
            // ClassCastException is caught, and the ZHMC arrays are not diffed.
            obj = (ZHMCCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // Each array comparison adds its own key to results only when that attribute differs. The
        // two calls do not depend on each other's order.
        compareAttribute_hardwareElements(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_managedEnsembles(obj, results, includeDynamic, includeDeep, refMap);


        return results;
    }

    /**
     * check if the object is null without compare 
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Reports whether this ZHMC has a non-empty hardwareElements or managedEnsembles array.
        // Only these two attributes are checked, and the flags are not consulted. Array
        // comparisons in compare classes use this to decide whether a subtype's own attributes
        // make a class-type difference.
        boolean foundNotNullAttr = false;

        // The cast here throws outside the try block when the original object is not a ZHMC.
        logger.trace("hasNotNullAttr() - this original object: " + (ZHMC) getOriginalObject());
        try {
            //check hardwareElements for non null - begin 

            if (((ZHMC) getOriginalObject()).hasHardwareElements()) {
                logger.trace("hardwareElements=" + ((ZHMC) getOriginalObject()).getHardwareElements());
                logger.trace("hardwareElements array length=" + (((ZHMC) getOriginalObject()).getHardwareElements() == null ? null : ((ZHMC) getOriginalObject()).getHardwareElements().length));
                // A present but zero-length array counts as null. The first non-empty array
                // returns true at once, and the rest are not checked.
                if (((ZHMC) getOriginalObject()).getHardwareElements() != null && ((ZHMC) getOriginalObject()).getHardwareElements().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("hardwareElements is not null");
                    return foundNotNullAttr;
                }
            }
            //check hardwareElements for non null - end 

            //check managedEnsembles for non null - begin 

            if (((ZHMC) getOriginalObject()).hasManagedEnsembles()) {
                logger.trace("managedEnsembles=" + ((ZHMC) getOriginalObject()).getManagedEnsembles());
                logger.trace("managedEnsembles array length=" + (((ZHMC) getOriginalObject()).getManagedEnsembles() == null ? null : ((ZHMC) getOriginalObject()).getManagedEnsembles().length));
                if (((ZHMC) getOriginalObject()).getManagedEnsembles() != null && ((ZHMC) getOriginalObject()).getManagedEnsembles().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("managedEnsembles is not null");
                    return foundNotNullAttr;
                }
            }
            //check managedEnsembles for non null - end 

        } catch (Exception e) {
            logger.error(e.toString() , e);
        }

        // False when both arrays are unset or empty.
        return foundNotNullAttr;
    }

}

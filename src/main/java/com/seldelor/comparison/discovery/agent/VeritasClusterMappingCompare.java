/*
 * Compares two VeritasClusterMapping model objects attribute by attribute and collects each
 * difference into an ObjectCompareResults tree. compareObject is the entry point. It records the
 * pair in refMap, casts the other side, then calls the compareAttribute_ methods in a fixed order,
 * and each one adds a nested result under the attribute's name only when the two sides differ. The
 * attrMappings array is paired element by element using similarObject, with compare classes loaded
 * by name and hasNotNullAttr deciding whether a class-type difference is reported. equals,
 * hashCode and toString all key off the wrapped object's guid.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.VeritasClusterAttrMapping;
import com.seldelor.platform.model.discovery.agent.VeritasClusterMapping;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one VeritasClusterMapping as its original object. In every comparison the wrapped object
 * is the left side and the argument's original object is the right side; most methods cast both to
 * VeritasClusterMapping.
 */
public class VeritasClusterMappingCompare extends ICompare
{
    /**
     * Shared by all instances; the comparison methods write debug and trace lines and log caught
     * exceptions here instead of rethrowing them.
     */
    private static Logger logger = LogFactory.getLogger(VeritasClusterMappingCompare.class);

    /**
     * Null until set by the typed constructor or setOriginalObject; a comparison started before
     * then fails inside the try blocks and is logged rather than thrown.
     */
    private VeritasClusterMapping originalObject = null;

    /**
     * Wraps the given mapping directly, with no cast needed, for callers that already hold the
     * typed object.
     */
    public VeritasClusterMappingCompare(VeritasClusterMapping veritasclustermapS)
    {
        originalObject = veritasclustermapS;
    }

    /**
     * A public no-argument constructor is what Class.forName(name).newInstance() needs, the way
     * compare classes are created in compareAttribute_attrMappings; such an instance has no
     * original object until setOriginalObject is called.
     */
    public VeritasClusterMappingCompare()
    {
    }

    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // A ModelObject that is not a VeritasClusterMapping throws ClassCastException here, while
        // null passes the cast and is stored as is.
        originalObject = (VeritasClusterMapping) mo;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their original objects' guids have the same string form; the
     * concrete compare class on the other side does not matter as long as it is an ICompare.
     */
    @Override
    public boolean equals(Object o)
    {
        try
        {
            // Any failure in this block, such as o not being an ICompare, a null original object
            // or a null guid, lands in the catch and yields false instead of an exception; a null
            // o passes the cast but fails on the next call.
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Guids are compared through toString, so they only have to render the same text, not
            // be the same type.
            String thisGuid = thisOrig.getGuid().toString();
            String thatGuid = thatOrig.getGuid().toString();

            return thisGuid.equals(thatGuid);
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the same guid string equals compares, so wrappers that are equal also hash alike.
     */
    @Override
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();

            String thisGuid = thisOrig.getGuid().toString();

            return thisGuid.hashCode();
        }
        catch (Exception e)
        {
            // Taken when the guid cannot be read; equals returns false in the same situation, so
            // the fallback does not break the equals and hashCode pairing.
            return super.hashCode();
        }
    }

    @Override
    public String toString()
    {
        try
        {
            // Used in the attrMappings debug lines to show which elements are being compared.
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            // Falls back when there is no original object or guid, so logging never throws from
            // here.
            return super.toString();
        }
    }

    /**
     * Decides whether two mappings denote the same item: both veritasType and modelClass must be
     * present on both sides and equal. For example, matching veritasType values with modelClass
     * absent on both sides still gives false, because a missing value on either side counts as not
     * similar.
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
        // A null argument is rejected before the guid logging below would dereference it.
        if (obj == null)
            return false;

        // The guid logging is wrapped separately, so a failure to read a guid is only logged and
        // does not change the result.
        try
        {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Each attribute check below runs only while this is still false, so the first mismatch
        // skips the later checks and decides the answer.
        boolean notSimilar = false;

        logger.debug("attribute name: veritasType");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                // The value is read only when the has method reports it set; otherwise that side
                // stays null.
                if (((VeritasClusterMapping) this.getOriginalObject()).hasVeritasType())
                {
                    left = ((VeritasClusterMapping) this.getOriginalObject()).getVeritasType();
                    logger.debug("left=" + left);
                }
                if (((VeritasClusterMapping) obj.getOriginalObject()).hasVeritasType())
                {
                    right = ((VeritasClusterMapping) obj.getOriginalObject()).getVeritasType();
                    logger.debug("right=" + right);
                }
                // Unlike the compareAttribute_ methods, where two absent values mean no
                // difference, here null on either side, or on both, makes the pair not similar.
                if (left != null && right != null)
                {
                    if (!(left.equals(right)))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e)
            {
                // A failure such as obj wrapping some other model type ends in ClassCastException,
                // and the pair is then treated as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Checked only when veritasType matched, using the same rule of both values present and
        // equal.
        logger.debug("attribute name: modelClass");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((VeritasClusterMapping) this.getOriginalObject()).hasModelClass())
                {
                    left = ((VeritasClusterMapping) this.getOriginalObject()).getModelClass();
                    logger.debug("left=" + left);
                }
                if (((VeritasClusterMapping) obj.getOriginalObject()).hasModelClass())
                {
                    right = ((VeritasClusterMapping) obj.getOriginalObject()).getModelClass();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (!(left.equals(right)))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns true only when neither check set the flag.
        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Pairs the attrMappings elements of both sides. If one side is empty, every element of the
     * other side becomes a one-sided result. Otherwise each left element is paired with the first
     * right element that isSameObject accepts, in which case nothing is recorded, or that
     * similarObject accepts, in which case its differences are recorded. Left elements with no
     * partner become left-only results and leftover right elements become right-only results.
     */
    void compareAttribute_attrMappings(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();

        // Collects left-only, right-only and matched-with-difference entries; it is attached to
        // results only if something was added.
        ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();

        Object leftArray[] = null;
        Object rightArray[] = null;
        try
        {
            // An absent array stays null; a failure while reading is logged, and comparison goes
            // on with whatever arrays were read before it.
            if (((VeritasClusterMapping) this.getOriginalObject()).hasAttrMappings())
                leftArray = ((VeritasClusterMapping) this.getOriginalObject()).getAttrMappings();

            if (((VeritasClusterMapping) obj.getOriginalObject()).hasAttrMappings())
                rightArray = ((VeritasClusterMapping) obj.getOriginalObject()).getAttrMappings();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and zero-length arrays are treated alike, so an array that is null on one side
            // and empty on the other records nothing.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
            {
                if (leftArray == null || leftArray.length == 0)
                {
                    // With the left side empty, every right element is wrapped and recorded as a
                    // right-only result with a null left object.
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        // An element that is not a VeritasClusterAttrMapping fails this cast, and
                        // the outer catch ends the whole array comparison with the results
                        // gathered so far.
                        compareRight = (ICompare) new VeritasClusterAttrMappingCompare((VeritasClusterAttrMapping) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = attrMappings, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if (rightArray == null || rightArray.length == 0)
                {
                    // With the right side empty, every left element is recorded as a left-only
                    // result with a null right object.
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        compareLeft = (ICompare) new VeritasClusterAttrMappingCompare((VeritasClusterAttrMapping) leftArray[li]);
                        logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = attrMappings, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {
                    // Both sides are non-empty, so elements must be paired up.
                    logger.debug("attrMappings(com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Lists are used so that matched elements can be removed as the loops proceed,
                    // leaving only unmatched ones at the end.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Walking from the last index down means removing the current element does not
                    // move the lower indices that are still to be visited.
                    for (int li = leftList.size() - 1; li >= 0; li--)
                    {
                        boolean matchFound = false;
                        Object left = (Object) leftList.get(li);
                        // The left element's model interface is computed once and serves both the
                        // compare-class lookup and any class-type difference recorded below.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            Object right = (Object) rightList.get(ri);
                            // A pair that CompareUtil.isSameObject accepts is dropped from both
                            // lists with no nested result, so it never shows up as a difference.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else
                            {
                                logger.trace("(attrMappingssame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The returned map is read for its first key only: the key is the
                                // case number handled by the switch below, and its value is the
                                // name of the compare class used for both sides. An empty map
                                // makes iter.next throw, and the outer catch then ends the whole
                                // array comparison.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.agent.VeritasClusterAttrMapping");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                // Both sides get a fresh instance of the same compare class, so
                                // similarObject and compareObject see the same attribute set
                                // whatever the elements' own types are.
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);

                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                logger.debug("(attrMappings leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                // A pair that is not similar is skipped; the left element stays in
                                // the list and is tried against the next right element down.
                                if (!compareLeft.similarObject(compareRight))
                                    continue;

                                // Passing refMap on means pairs already compared in this run
                                // return an empty result at once instead of being compared again;
                                // a non-empty result is stored as a matched difference.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    // values are equal; check whether the actual class types still differ
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // The case numbers come from getCompareClassInfo, and the log
                                    // text names each one. Cases 2 to 4 can add an Object Class
                                    // Type entry even though the values compared equal; cases 1, 5
                                    // and 6 only log.
                                    switch (compareCase) {
                                        case 1 :
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2 :
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 2: the right element is of a more specific type
                                            // than the left. Its own compare class is used to ask
                                            // whether it holds any attribute set, and if so the
                                            // pair is recorded with both interface names as the
                                            // class difference.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // No set attribute was found with the right side's
                                                // own class, so the loop climbs the right
                                                // interface's superinterfaces toward the left's
                                                // interface and repeats the check with each
                                                // intermediate compare class. Example: right C
                                                // extends B extends A, left A. Level one scans [B],
                                                // which is assignable to A, so B's compare class is
                                                // checked; if it finds nothing, level two scans B's
                                                // interfaces, meets A itself, logs a warning and
                                                // stops.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // The left interface is resolved again by name and
                                                // then compared by name and by isAssignableFrom
                                                // against each superinterface.
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class sCl[] = sClass.getInterfaces();
                                                    for (int i = 0; i < sCl.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + sCl[i].getName());
                                                        // Reaching the left interface itself means no
                                                        // intermediate type found a set attribute, which is
                                                        // logged as an unexpected case before the climb
                                                        // ends.
                                                        if (sCl[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // sClass is updated for each interface scanned, so
                                                        // the next pass of the while loop starts from the
                                                        // last interface visited at this level.
                                                        sClass = sCl[i];
                                                        if (rootCls.isAssignableFrom(sClass))
                                                        {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sCl[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } else {
                                                            // The climb also ends when the last interface at a
                                                            // level is not a subtype of the left interface.
                                                            if (i == sCl.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                        // The first intermediate class that finds a set
                                                        // attribute records the class difference and ends
                                                        // both loops.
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
                                        case 3 :
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 3 mirrors case 2 with the sides swapped: the
                                            // left element has the more specific type and is
                                            // checked first with its own compare class, then up
                                            // its superinterfaces toward the right interface. The
                                            // Object Class Type entry still lists the left name
                                            // first.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class sCl[] = sClass.getInterfaces();
                                                    for (int i = 0; i < sCl.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + sCl[i].getName());
                                                        if (sCl[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = sCl[i];
                                                        if (rootCls.isAssignableFrom(sClass))
                                                        {
                                                            // The intermediate compare class found while
                                                            // climbing the left side's hierarchy is applied to
                                                            // the left object here.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sCl[i].getName());
                                                            compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } else {
                                                            if (i == sCl.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                                break;
                                                            }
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
                                        case 4 :
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Case 4: neither type extends the other. Each side is
                                            // checked with its own compare class, left first, and
                                            // a set attribute on either side records the class
                                            // difference.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                            break;
                                        case 5 :
                                            // Cases 5 and 6 add nothing, and the pair is still
                                            // removed below, so a similar pair with equal values
                                            // leaves no trace in the results.
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6 :
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default :
                                    }
                                }
                                // Every similar pair is removed whatever the switch did, so a
                                // right element is consumed by at most one left element and this
                                // left element is not reported as missing.
                                logger.debug("(attrMappingssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }  // end right loop
                        // No right element was the same as or similar to this left element, so it
                        // becomes a left-only result.
                        if (!matchFound)
                        {
                            compareLeft = (ICompare) new VeritasClusterAttrMappingCompare((VeritasClusterAttrMapping) left);
                            logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = attrMappings, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }  // end left loop
                    logger.debug("(attrMappings) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right elements never consumed by any left element become right-only results.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        compareRight = (ICompare) new VeritasClusterAttrMappingCompare((VeritasClusterAttrMapping) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = attrMappings, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception, including reflection failures from Class.forName or newInstance, ends
            // the pairing early; entries added before it are still reported below.
            logger.error(e.toString(), e);
        }

        // An attrMappings entry is added only when at least one difference or one-sided element
        // was found.
        if (!(arrayCmp.isEmpty()))
            results.addNestedResults("attrMappings", arrayCmp);

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for attrMappings(com.seldelor.comparison.discovery.agent.VeritasClusterAttrMappingCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Compares modelClass using the shared pattern for optional values. A value is read only when
     * its has method reports it set. If neither side has one, nothing is recorded; if only one
     * side does, a one-sided result is recorded with null for the other; if both do, a result is
     * recorded only when equals fails. Example: left set and right absent gives
     * PrimitiveCompareResults(left, null).
     */
    void compareAttribute_modelClass(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasModelClass())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getModelClass();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasModelClass())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getModelClass();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("modelClass", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("modelClass", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = modelClass");
                    results.addNestedResults("modelClass", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares veritasType with the same optional-value pattern: absent on both sides means
     * nothing is recorded, and present on one side only means a one-sided result is recorded.
     */
    void compareAttribute_veritasType(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasVeritasType())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getVeritasType();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasVeritasType())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getVeritasType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("veritasType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("veritasType", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = veritasType");
                    results.addNestedResults("veritasType", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence is decided by the has flags alone. When both are set, the values are compared by
     * their String.valueOf text, so two null values both render as "null" and count as equal, and
     * values of different types with the same text also match.
     */
    void compareAttribute_XA(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((VeritasClusterMapping) this.getOriginalObject()).hasXA();
            boolean right = ((VeritasClusterMapping) obj.getOriginalObject()).hasXA();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((VeritasClusterMapping) obj.getOriginalObject()).getXA()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((VeritasClusterMapping) this.getOriginalObject()).getXA()).equals(String.valueOf(((VeritasClusterMapping) obj.getOriginalObject()).getXA())))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getXA(), ((VeritasClusterMapping) obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag-then-text comparison as compareAttribute_XA, applied to XD.
     */
    void compareAttribute_XD(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((VeritasClusterMapping) this.getOriginalObject()).hasXD();
            boolean right = ((VeritasClusterMapping) obj.getOriginalObject()).hasXD();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((VeritasClusterMapping) obj.getOriginalObject()).getXD()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((VeritasClusterMapping) this.getOriginalObject()).getXD()).equals(String.valueOf(((VeritasClusterMapping) obj.getOriginalObject()).getXD())))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getXD(), ((VeritasClusterMapping) obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares addressScope with the optional-value pattern: the has check guards each read and
     * equals decides when both sides are set.
     */
    void compareAttribute_addressScope(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasAddressScope())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasAddressScope())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = addressScope");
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
     * Presence comes from the has flags. When both are set, the two getter results are compared
     * with != instead of equals, which is a value comparison only if the getter returns a
     * primitive.
     */
    void compareAttribute_adminState(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((VeritasClusterMapping) this.getOriginalObject()).hasAdminState();
            boolean right = ((VeritasClusterMapping) obj.getOriginalObject()).hasAdminState();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((VeritasClusterMapping) obj.getOriginalObject()).getAdminState()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getAdminState(), null));
                }
                else if (((VeritasClusterMapping) this.getOriginalObject()).getAdminState() != ((VeritasClusterMapping) obj.getOriginalObject()).getAdminState())
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getAdminState(), ((VeritasClusterMapping) obj.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag check and != comparison as compareAttribute_adminState, applied to bidiFlag.
     */
    void compareAttribute_bidiFlag(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((VeritasClusterMapping) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((VeritasClusterMapping) obj.getOriginalObject()).hasBidiFlag();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((VeritasClusterMapping) obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getBidiFlag(), null));
                }
                else if (((VeritasClusterMapping) this.getOriginalObject()).getBidiFlag() != ((VeritasClusterMapping) obj.getOriginalObject()).getBidiFlag())
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getBidiFlag(), ((VeritasClusterMapping) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares bidiFormat with the optional-value pattern, reading each side only when its has
     * method reports it set.
     */
    void compareAttribute_bidiFormat(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasBidiFormat())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasBidiFormat())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = bidiFormat");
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
     * Compares cmdbSource with the optional-value pattern: one-sided results when only one side is
     * set, and an equals check when both are.
     */
    void compareAttribute_cmdbSource(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasCmdbSource())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = cmdbSource");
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
     * There is no has check here: both getters are always called, and a null return stands for an
     * absent value on that side.
     */
    void compareAttribute_createdBy(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((VeritasClusterMapping) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((VeritasClusterMapping) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = createdBy");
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
     * Compares description with the optional-value pattern, recording nothing when the description
     * is absent on both sides.
     */
    void compareAttribute_description(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasDescription())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasDescription())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = description");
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
     * Compares hierarchyDomain with the optional-value pattern.
     */
    void compareAttribute_hierarchyDomain(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasHierarchyDomain())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = hierarchyDomain");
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
     * Compares hierarchyType with the optional-value pattern.
     */
    void compareAttribute_hierarchyType(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasHierarchyType())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasHierarchyType())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = hierarchyType");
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
     * Compares label with the optional-value pattern; a label present on one side only is reported
     * as a one-sided result.
     */
    void compareAttribute_label(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasLabel())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasLabel())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = label");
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
     * Like compareAttribute_createdBy, this reads both getters directly with no has check, so null
     * means absent.
     */
    void compareAttribute_lastModifiedBy(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((VeritasClusterMapping) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((VeritasClusterMapping) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = lastModifiedBy");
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
     * Called in order from compareObject like the others but adds nothing to results, so two
     * mappings that differ only here give an empty result.
     */
    void compareAttribute_lastModifiedTime(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // lastModifiedTime is not compared
    }

    /**
     * Presence comes from the has flags and values are compared with !=, as for adminState; a
     * difference records both values.
     */
    void compareAttribute_lastStoredTime(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((VeritasClusterMapping) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((VeritasClusterMapping) obj.getOriginalObject()).hasLastStoredTime();
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((VeritasClusterMapping) obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getLastStoredTime(), null));
                }
                else if (((VeritasClusterMapping) this.getOriginalObject()).getLastStoredTime() != ((VeritasClusterMapping) obj.getOriginalObject()).getLastStoredTime())
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((VeritasClusterMapping) this.getOriginalObject()).getLastStoredTime(), ((VeritasClusterMapping) obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares locationTag with the optional-value pattern.
     */
    void compareAttribute_locationTag(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasLocationTag())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasLocationTag())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = locationTag");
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
     * Compares sourceToken with the optional-value pattern; it is the last attribute compareObject
     * checks.
     */
    void compareAttribute_sourceToken(VeritasClusterMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((VeritasClusterMapping) this.getOriginalObject()).hasSourceToken())
            {
                left = ((VeritasClusterMapping) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((VeritasClusterMapping) obj.getOriginalObject()).hasSourceToken())
            {
                right = ((VeritasClusterMapping) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!(left.equals(right)))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.VeritasClusterMappingCompare - Diff = sourceToken");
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
     * Starts a fresh TwoDimensionalMap, so no pair counts as already compared at the top of a
     * comparison.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this wrapper's mapping, the left side, with o's, the right side, and returns one
     * result whose nested entries are the attributes that differ. An empty result means no
     * differences were found, the pair was already compared in this run, or o is not of this
     * compare class.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface lookups run outside any try block, so an exception from them, for
        // example one caused by a missing original object, reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            // Only the logging is guarded here, since reading a guid may throw.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair already registered in refMap returns a new empty result at once. This stops
        // infinite recursion when nested comparisons sharing refMap come back to the same pair.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The other side is not cast here, so a pair of another type seen a second time also gets
            // the empty result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Both original objects are carried in the result whether or not any difference is found.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Registered before any attribute is compared, so a nested comparison that reaches this
        // same pair while the attributes below are still running hits the check above instead of
        // recursing.
        refMap.put(this, o, results);

        VeritasClusterMappingCompare obj = null;
        try
        {
            // A right side of some other compare class fails this cast and gets back the empty
            // result that is already registered in refMap.
            obj = (VeritasClusterMappingCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Each compareAttribute_ method catches and logs its own exceptions, so one failing
        // attribute does not stop the rest, and nested entries are added in this call order.
        compareAttribute_attrMappings(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_modelClass(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_veritasType(obj, results, includeDynamic, includeDeep, refMap);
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
     * Reports whether the wrapped mapping has any attribute set, returning true at the first one
     * found in compareObject's order. The class-type checks in compareAttribute_attrMappings use
     * this question on element compare classes. Most attributes need both the has flag and a
     * non-null value; adminState, bidiFlag and lastStoredTime count on the flag alone; createdBy
     * and lastModifiedBy need only a non-null getter result; lastModifiedTime is never checked.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Set only right before a return, so every path that falls through or hits the catch
        // reports false.
        boolean foundNotNullAttr = false;

        logger.trace("hasNotNullAttr() - this original object: " + (VeritasClusterMapping) this.getOriginalObject());

        try
        {
        if (((VeritasClusterMapping) this.getOriginalObject()).hasAttrMappings())
        {
            logger.trace("attrMappings=" + ((VeritasClusterMapping) this.getOriginalObject()).getAttrMappings());
            logger.trace("attrMappings array length=" + (((VeritasClusterMapping) this.getOriginalObject()).getAttrMappings() == null ? null : ((VeritasClusterMapping) this.getOriginalObject()).getAttrMappings().length));
            // An attrMappings array counts only if it is non-null and has at least one element; an
            // empty array falls through to the next attribute.
            if (((VeritasClusterMapping) this.getOriginalObject()).getAttrMappings() != null && ((VeritasClusterMapping)this.getOriginalObject()).getAttrMappings().length != 0)
            {
                foundNotNullAttr = true;
                logger.trace("attrMappings is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasModelClass())
        {
            logger.trace("modelClass=" + ((VeritasClusterMapping) this.getOriginalObject()).getModelClass());
            if (((VeritasClusterMapping) this.getOriginalObject()).getModelClass() != null)
            {
                foundNotNullAttr = true;
                logger.trace("modelClass is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasVeritasType())
        {
            logger.trace("veritasType=" + ((VeritasClusterMapping) this.getOriginalObject()).getVeritasType());
            if (((VeritasClusterMapping) this.getOriginalObject()).getVeritasType() != null)
            {
                foundNotNullAttr = true;
                logger.trace("veritasType is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasXA())
        {
            logger.trace("XA=" + ((VeritasClusterMapping) this.getOriginalObject()).getXA());
            // Unlike compareAttribute_XA, a set flag with a null value does not count here.
            if (((VeritasClusterMapping) this.getOriginalObject()).getXA() != null)
            {
                foundNotNullAttr = true;
                logger.trace("XA is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasXD())
        {
            logger.trace("XD=" + ((VeritasClusterMapping) this.getOriginalObject()).getXD());
            if (((VeritasClusterMapping) this.getOriginalObject()).getXD() != null)
            {
                foundNotNullAttr = true;
                logger.trace("XD is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasAddressScope())
        {
            logger.trace("addressScope=" + ((VeritasClusterMapping) this.getOriginalObject()).getAddressScope());
            if (((VeritasClusterMapping) this.getOriginalObject()).getAddressScope() != null)
            {
                foundNotNullAttr = true;
                logger.trace("addressScope is not null");
                return foundNotNullAttr;
            }
        }
        // The has flag alone counts as set, with no null check on the value, matching the !=
        // comparison in compareAttribute_adminState.
        if (((VeritasClusterMapping) this.getOriginalObject()).hasAdminState())
        {
            logger.trace("adminState=" + ((VeritasClusterMapping) this.getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasBidiFlag())
        {
            logger.trace("bidiFlag=" + ((VeritasClusterMapping) this.getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasBidiFormat())
        {
            logger.trace("bidiFormat=" + ((VeritasClusterMapping) this.getOriginalObject()).getBidiFormat());
            if (((VeritasClusterMapping) this.getOriginalObject()).getBidiFormat() != null)
            {
                foundNotNullAttr = true;
                logger.trace("bidiFormat is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasCmdbSource())
        {
            logger.trace("cmdbSource=" + ((VeritasClusterMapping) this.getOriginalObject()).getCmdbSource());
            if (((VeritasClusterMapping) this.getOriginalObject()).getCmdbSource() != null)
            {
                foundNotNullAttr = true;
                logger.trace("cmdbSource is not null");
                return foundNotNullAttr;
            }
        }
        // No has method is consulted; a non-null getter result alone counts as set.
        logger.trace("createdBy=" + ((VeritasClusterMapping) this.getOriginalObject()).getCreatedBy());
        if (((VeritasClusterMapping) this.getOriginalObject()).getCreatedBy() != null)
        {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasDescription())
        {
            logger.trace("description=" + ((VeritasClusterMapping) this.getOriginalObject()).getDescription());
            if (((VeritasClusterMapping) this.getOriginalObject()).getDescription() != null)
            {
                foundNotNullAttr = true;
                logger.trace("description is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasHierarchyDomain())
        {
            logger.trace("hierarchyDomain=" + ((VeritasClusterMapping) this.getOriginalObject()).getHierarchyDomain());
            if (((VeritasClusterMapping) this.getOriginalObject()).getHierarchyDomain() != null)
            {
                foundNotNullAttr = true;
                logger.trace("hierarchyDomain is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasHierarchyType())
        {
            logger.trace("hierarchyType=" + ((VeritasClusterMapping) this.getOriginalObject()).getHierarchyType());
            if (((VeritasClusterMapping) this.getOriginalObject()).getHierarchyType() != null)
            {
                foundNotNullAttr = true;
                logger.trace("hierarchyType is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasLabel())
        {
            logger.trace("label=" + ((VeritasClusterMapping) this.getOriginalObject()).getLabel());
            if (((VeritasClusterMapping) this.getOriginalObject()).getLabel() != null)
            {
                foundNotNullAttr = true;
                logger.trace("label is not null");
                return foundNotNullAttr;
            }
        }
        // As with createdBy, the getter alone decides, with no has check.
        logger.trace("lastModifiedBy=" + ((VeritasClusterMapping) this.getOriginalObject()).getLastModifiedBy());
        if (((VeritasClusterMapping) this.getOriginalObject()).getLastModifiedBy() != null)
        {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
        }
        // The flag alone makes lastStoredTime count as set.
        if (((VeritasClusterMapping) this.getOriginalObject()).hasLastStoredTime())
        {
            logger.trace("lastStoredTime=" + ((VeritasClusterMapping) this.getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasLocationTag())
        {
            logger.trace("locationTag=" + ((VeritasClusterMapping) this.getOriginalObject()).getLocationTag());
            if (((VeritasClusterMapping) this.getOriginalObject()).getLocationTag() != null)
            {
                foundNotNullAttr = true;
                logger.trace("locationTag is not null");
                return foundNotNullAttr;
            }
        }
        if (((VeritasClusterMapping) this.getOriginalObject()).hasSourceToken())
        {
            logger.trace("sourceToken=" + ((VeritasClusterMapping) this.getOriginalObject()).getSourceToken());
            if (((VeritasClusterMapping) this.getOriginalObject()).getSourceToken() != null)
            {
                foundNotNullAttr = true;
                logger.trace("sourceToken is not null");
                return foundNotNullAttr;
            }
        }
        }
        catch (Exception e)
        {
            // A failure part way through, such as an original object of another type, is logged
            // and the method returns false even if later attributes would have been set.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}

/*
 * Compares two WebSphere EJB module model objects attribute by attribute and gathers the
 * differences into a tree of ObjectCompareResults. compareObject skips a pair already recorded in
 * refMap, lets the superclass compare inherited attributes, then calls the five compareAttribute_
 * methods in a fixed order; each appends a named nested result only when the two sides differ. EJB
 * containers are paired by identity or by similarObject before being compared, and unpaired items
 * are reported as present on one side only. The node attribute is compared as a single object.
 * hasNotNullAttr and similarObject answer the questions that the class-type checks ask of
 * comparators built by reflection, including ones of this class.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.EJBModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one WebSphereEJBModule, the left side of a comparison. The object passed to
 * compareObject supplies the right side. Every compareAttribute_ method reads both sides through
 * getOriginalObject, so the module must be set before any comparison.
 */
public class WebSphereEJBModuleCompare extends EJBModuleCompare
{
    /**
     * One static logger shared by all instances. Most steps log at debug or trace, and every
     * caught exception is logged at error level instead of being thrown.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereEJBModuleCompare.class);
    /**
     * Left-side module. It stays null after the no-argument constructor until setOriginalObject is
     * called. Until then, the guid-based methods fall into their catch branches, and the
     * comparisons fail inside their try blocks.
     */
    private WebSphereEJBModule originalObject = null;

    /**
     * Binds the comparator to its module at construction, so setOriginalObject is not needed
     * afterwards.
     */
    public WebSphereEJBModuleCompare(WebSphereEJBModule originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Used when the comparator is created by reflection through newInstance, as the attribute
     * comparisons below do. setOriginalObject must follow.
     */
    public WebSphereEJBModuleCompare()
    {
        super();
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a WebSphereEJBModule, so
     * only modules can be bound here.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (WebSphereEJBModule) mo;
    }

    /**
     * Returned as the general ModelObject type. Callers in this class cast it back to
     * WebSphereEJBModule before reading module attributes.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two comparators are equal when their bound objects carry equal guids, whatever comparator
     * class each one is.
     */
    public boolean equals(Object o)
    {
        try
        {
            // Any object that is not an ICompare makes the cast throw, and the catch turns that
            // into false.
            ICompare thatObj = (ICompare)o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A null object on either side, or a null guid on this side, throws here and also
            // yields false. hashCode hashes the same guid, so the two methods agree whenever a
            // guid is present.
            return (thisOrig.getGuid()).equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            // Every failure, whether from the cast, a null object or a null guid, counts as not
            // equal rather than propagating.
            return false;
        }
    }

    /**
     * Hashes the bound object's guid, so comparators that are equal by guid land in the same hash
     * bucket.
     */
    public int hashCode()
    {
        try
        {
             ModelObject thisOrig = getOriginalObject();
             return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
             // When no object or guid is available, falls back to the superclass hashCode so that
             // hashing never throws.
             return super.hashCode();
        }
    }

    /**
     * Yields the comparator class name plus the guid, for example "...WebSphereEJBModuleCompare of
     * guid:g1". The debug logs print this as leftGuid and rightGuid.
     */
    public String toString()
    {
        try
        {
             return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Decides whether two modules should be paired in an array comparison. They are similar only
     * when both have a name set and the names are equal. For example, "ejbA" and "ejbA" returns
     * true at the first check, while "ejbA" and "ejbB" returns false.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument can never be paired.
        if (obj == null)
            return false;
        // This block only logs the two guids. A failure here is logged and does not affect the
        // result.
        try
        {
            logger.debug("similarObject called for : "+ getOriginalObject().getGuid()+ " and "+obj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Set to true as soon as the name test finds a mismatch or fails. The flag is reset before
        // the second pass below.
        boolean notSimilar = false;

        logger.debug("attribute name: name");

        if (!notSimilar) { // if need to keep compare
            try
            {
                Object left = null;
                Object right = null;

                // The cast requires the bound object to be a WebSphereEJBModule. If it is not, the
                // exception is caught and the pair counts as not similar.
                if (((WebSphereEJBModule)getOriginalObject()).hasName())
                {
                    left = ((WebSphereEJBModule)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }

                if (((WebSphereEJBModule)obj.getOriginalObject()).hasName())
                {
                    right = ((WebSphereEJBModule)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

                // A missing name on either side, including both sides missing, counts as not
                // similar. Two unnamed modules are therefore never paired.
                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // Reached when at least one side has no name set.
                    notSimilar = true;
                }
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                // Any exception while reading names makes the pair not similar, so bad input never
                // produces a match.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        } // end if (!notSimilar)

        // A name match returns true here, and the second pass is skipped.
        if (!notSimilar)
        {
            return true;
        }

        // Reached only after the first name test failed. The same name test runs again, and its
        // outcome becomes the return value.
        notSimilar = false;
        logger.debug("attribute name: name");

        if (!notSimilar) { // if need to keep compare
            try
            {
                Object left = null;
                Object right = null;

                if (((WebSphereEJBModule)getOriginalObject()).hasName())
                {
                    left = ((WebSphereEJBModule)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }

                if (((WebSphereEJBModule)obj.getOriginalObject()).hasName())
                {
                    right = ((WebSphereEJBModule)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        } // end if (!notSimilar)

        // Returns the outcome of the second name test.
        if(!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }

    }
  /**
   * Pairs the EJB containers of the two modules and records differences under "EJBContainers".
   * Example: left [A, B], right [C, D]. At li=1, B is tested against D and then C. If B is similar
   * to C, they are compared and both are removed. At li=0, A is tested against D; if not similar,
   * A is reported as left-only. Finally D remains and is reported as right-only.
   */
  void compareAttribute_EJBContainers(WebSphereEJBModuleCompare obj, ObjectCompareResults results
                      , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();

        // Collects left-only, right-only and matched-pair results. It is attached to results only
        // if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // Each side's array is read only when its has-flag is set, so an absent attribute behaves
        // like a null array.
        try {

            if (((WebSphereEJBModule)getOriginalObject()).hasEJBContainers())
            {
                leftArray = ((WebSphereEJBModule)getOriginalObject()).getEJBContainers();
            }

            if (((WebSphereEJBModule)obj.getOriginalObject()).hasEJBContainers())
            {
                rightArray = ((WebSphereEJBModule)obj.getOriginalObject()).getEJBContainers();
            }

        } catch (Exception e)
        {
            // If reading fails, whatever was read before the failure is kept. For example, if the
            // left array was read and the right read threw, every left container is reported as
            // left-only.
            logger.error(e.toString(),e);
        }

        try
        {

          ICompare compareLeft = null, compareRight = null;

                // When neither side has any containers, nothing is recorded and arrayCmp stays
                // empty.
                if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)))
                    {
                    // Left is empty but right has items, so every right container is reported as
                    // present on the right side only.
                    if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
                    {
                       for (int ri = 0; ri < rightArray.length; ri++)
                       {
                            compareRight = new WebSphereEJBContainerCompare((WebSphereEJBContainer)rightArray[ri])   ;

                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare - Diff = EJBContainers, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                       }
                    }
                    else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))
                    {
                       // Right is empty but left has items, so every left container is reported as
                       // present on the left side only.
                       for (int li = 0; li < leftArray.length; li++)
                       {
                            compareLeft = new WebSphereEJBContainerCompare((WebSphereEJBContainer)leftArray[li])   ;

                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare - Diff = EJBContainers, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                       }
                    }
                    else if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
                    {

                    }
                    else // both leftArray and rightArray have value now
                    {

                        logger.debug("EJBContainers(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );

                        // convert arrays to util lists
                        List leftList = CompareUtil.array2List(leftArray);
                        // Lists are used because matched items are removed during pairing.
                        // Whatever remains afterwards is reported as one-sided.
                        List rightList = CompareUtil.array2List(rightArray);

                        Class leftActualClass, rightActualClass;

                        // The loop walks the left list from the end. A match removes the current
                        // item, and this leaves the indices of the items still to be visited
                        // unchanged.
                        for (int li=leftList.size()-1; li>=0; li--)
                        {

                            boolean matchFound = false;
                            Object left = leftList.get(li) ;

                            // The model interface of the left item feeds getCompareClassInfo,
                            // which chooses the comparator class and the class-type case for each
                            // pair.
                            leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                            // The right list is also walked from the end, and the loop breaks
                            // right after a removal, so no index is reused after the list shrinks.
                            for (int ri=rightList.size()-1; ri>=0; ri--)
                            {

                                Object right = rightList.get(ri);

                                // Items that CompareUtil reports as the same object are paired
                                // without a deep comparison, so nothing is recorded for them.
                                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject) right))
                                {
                                    // List.remove(Object) removes by equals, taking out the first
                                    // element equal to the item.
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;   // this left object has been found to have match in the right list.  no need to check further.
                                    break; // get the next left object
                                }
                                else // not the same object, need to do further check for deeper compare.
                                {
                                    logger.trace("(EJBContainerssame object NOT found.");

                                        // The model interface of the right item is needed both for
                                        // choosing the comparator and for the class-type cases
                                        // below.
                                        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                        // Returns a map whose key is the compare case and whose
                                        // value is the comparator class name, given the two
                                        // interfaces and the expected container type.
                                        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer");
                                        Set keys = compareClassInfo.keySet();
                                        Iterator iter = keys.iterator();
                                        // Only the first key is used. An empty map makes next()
                                        // throw; the outer catch logs that and abandons the rest
                                        // of the pairing, but the partial results are still
                                        // attached.
                                        Integer compareCase = (Integer)iter.next();

                                        String compareClassName = compareClassInfo.get(compareCase);

                                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                                        // Both comparators are built from the same class name, so
                                        // similarObject and compareObject run one implementation
                                        // on both sides.
                                        compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        logger.debug("(EJBContainers"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                                        // Pairing needs similarity. A dissimilar right item is
                                        // skipped, and the left item tries the next one.
                                        if (!compareLeft.similarObject(compareRight))
                                        {
                                            // Moves on to the next lower index in the right list
                                            // without removing anything.
                                            continue;  // check the next object in the right list
                                        }
                                        else
                                        {
                                            logger.debug("****** calling compareObject for attribute EJBContainers");

                                            // Deep comparison of the paired containers. refMap is
                                            // passed through so that nested comparisons can skip
                                            // pairs already seen.
                                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                            // A non-empty result means some attribute differs, and
                                            // it is recorded as a matched pair with differences.
                                            if (!r.isEmpty()) // not identical
                                            {
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else // need to check if right and left object have the same class type
                                            {
                                                // An empty result means the chosen comparator found
                                                // no difference. The switch then decides, by case,
                                                // whether the differing model interfaces still count
                                                // as a difference.
                                                boolean diff = false; // if left and right are same, we will not add results
                                                String leftCompareClassName = null, rightCompareClassName = null;
                                                // The case numbers follow the log texts in each
                                                // branch: 1 same type, 2 left is the supertype, 3
                                                // right is the supertype, 4 sibling types, 5 null, 6
                                                // unsupported.
                                                switch (compareCase.intValue())
                                                {
                                                    // Case 5 should not arise because one-sided and
                                                    // empty inputs are handled before pairing, so it is
                                                    // only logged.
                                                    case 5:
                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                        break;
                                                    case 6:
                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        break;
                                                    // Left is the supertype, so the comparator chosen
                                                    // for the pair cannot see attributes that exist only
                                                    // on the right's type. Any attribute set on the
                                                    // right under its own type's comparator makes the
                                                    // type difference worth recording.
                                                    case 2:
                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                        compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        // hasNotNullAttr returns true as soon as the right
                                                        // object has any attribute set under that
                                                        // comparator's view.
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                        }
                                                        else
                                                        {
                                                            // The right object has nothing set under its own
                                                            // type, so the walk climbs the right type's
                                                            // interfaces toward the left type and tests each
                                                            // ancestor's comparator in turn.
                                                            Class sClass = rightActualClass;
                                                            logger.trace("sClass name: " + sClass.getName());
                                                            Class rootCls = Class.forName(leftActualClass.getName());

                                                            boolean ctd = true;
                                                            // Each pass of this loop looks at the direct
                                                            // super-interfaces of sClass. The pass ends by
                                                            // reaching the root, by running out of assignable
                                                            // interfaces, or by finding a set attribute.
                                                            while (ctd)
                                                            {
                                                               // getInterfaces returns only the directly extended
                                                               // interfaces, so each pass climbs one level of the
                                                               // hierarchy.
                                                               Class[] supers = sClass.getInterfaces();
                                                               for(int i=0; i<supers.length; i++)
                                                               {
                                                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                   // Reaching the left type itself means no
                                                                   // intermediate ancestor had set attributes. Objects
                                                                   // of different types with equal values are logged,
                                                                   // and nothing is recorded.
                                                                   if (supers[i].getName().equals(rootCls.getName())) {
                                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                       ctd = false;
                                                                       break;
                                                                   }
                                                                   else
                                                                   {
                                                                       // sClass moves to each interface examined, so the
                                                                       // next pass of the while loop starts from the last
                                                                       // interface looked at in this pass.
                                                                       sClass = supers[i];
                                                                       // Interfaces that do not lead to the left type are
                                                                       // skipped. Stopping happens only when the last one
                                                                       // in the array is also unrelated.
                                                                       if (!rootCls.isAssignableFrom(sClass))
                                                                       {
                                                                           // The last direct interface is unrelated to the
                                                                           // root, so the walk cannot go further and ends.
                                                                           if (i == supers.length -1)
                                                                           {
                                                                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                               ctd = false;
                                                                           }
                                                                       }
                                                                       else
                                                                       {
                                                                           // Builds a comparator for this intermediate ancestor
                                                                           // and asks whether the right object sets any
                                                                           // attribute that this level adds.
                                                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                                           compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                                           compareRight.setOriginalObject((ModelObject)right);
                                                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                       }
                                                                   }

                                                                   // The first ancestor with a set attribute records
                                                                   // the type difference on r, adds r as a matched
                                                                   // result and ends the walk.
                                                                   if (diff)
                                                                   {
                                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                       arrayCmp.addNestedResultsMatch(r);
                                                                       ctd = false;
                                                                       break;
                                                                   }
                                                               }

                                                            }

                                                        }
                                                        break;
                                                    // Case 3 mirrors case 2 with the sides swapped:
                                                    // right is the supertype, so the left object's own
                                                    // type and then its ancestors are tested for set
                                                    // attributes.
                                                    case 3:
                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                        compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        // A set attribute on the left under its own type
                                                        // records the type difference at once, without
                                                        // climbing.
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                        }
                                                        else
                                                        {
                                                           // The left type's interfaces are climbed toward the
                                                           // right type, and each ancestor is tested exactly as
                                                           // in case 2.
                                                           Class sClass = leftActualClass;
                                                           logger.trace("sClass name: " + sClass.getName());
                                                           Class rootCls = Class.forName(rightActualClass.getName());

                                                           boolean ctd = true;
                                                           while (ctd)
                                                           {
                                                               Class[] supers = sClass.getInterfaces();
                                                               for(int i=0; i<supers.length; i++)
                                                               {
                                                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                   if (supers[i].getName().equals(rootCls.getName())) {
                                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                       ctd = false;
                                                                       break;
                                                                   }
                                                                   else
                                                                   {
                                                                       sClass = supers[i];
                                                                       if (!rootCls.isAssignableFrom(sClass))
                                                                       {
                                                                           if (i == supers.length -1)
                                                                           {
                                                                               logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                               ctd = false;
                                                                           }
                                                                       }
                                                                       else
                                                                       {
                                                                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                                           compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                                                           // compareLeft is rebuilt for this ancestor, then set
                                                                           // to the left object and tested.
                                                                           compareLeft.setOriginalObject((ModelObject)left);
                                                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                       }
                                                                   }

                                                                   if (diff)
                                                                   {
                                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                       arrayCmp.addNestedResultsMatch(r);
                                                                       ctd = false;
                                                                       break;
                                                                   }
                                                               }

                                                           }

                                                        }
                                                        break;
                                                    // Same interface on both sides and no differing
                                                    // attributes, so nothing is recorded for this pair.
                                                    case 1:
                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                        break;
                                                    // Sibling types share no subtype relation. Each side
                                                    // is tested under its own type's comparator, left
                                                    // first, and any set attribute records the type
                                                    // difference.
                                                    case 4:
                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                        compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        // A set attribute on the left side decides the case,
                                                        // so the right side is not tested.
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                        }
                                                        else
                                                        {
                                                            // The left side had nothing set, so the right side
                                                            // is tested under its own type.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                            compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            if (diff)
                                                            {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                            }
                                                            else
                                                            {
                                                                // Neither sibling sets any attribute, so the objects
                                                                // differ only by type; this is logged and not
                                                                // recorded.
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            }
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                            logger.debug("(EJBContainerssimilar object found.  shrinking list.");
                                            logger.debug("removing left: " + left);
                                            // The pair is removed after its comparison, whatever
                                            // the case outcome, so neither item is reported as
                                            // one-sided later.
                                            leftList.remove(left);
                                            logger.debug("removing right: " + right);

                                            rightList.remove(right);
                                            matchFound = true;   // this left object has been found to have match in the right list.  no need to check further.

                                            // Leaves the right loop so that the next left item
                                            // starts a fresh search.
                                            break;
                                        }
                                }
                            }
                            // No right item was the same or similar, so the left container is
                            // reported as present on the left only.
                            if (!matchFound)
                            {
                                compareLeft = new WebSphereEJBContainerCompare((WebSphereEJBContainer)left);
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare - Diff = EJBContainers, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        }

                        logger.debug("(EJBContainers)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size() );
                        // Right items still in the list matched no left item and are reported as
                        // right-only, in reverse list order.
                        for (int ri = rightList.size()-1; ri >= 0 ; ri--)
                            {
                                compareRight = new WebSphereEJBContainerCompare((WebSphereEJBContainer)rightList.get(ri)   );

                                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare - Diff = EJBContainers, left missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                            }

                  }

          }

        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Only a non-empty array result is attached, so identical or absent container sets add no
        // "EJBContainers" entry.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("EJBContainers", arrayCmp);
        }

        // The elapsed milliseconds cover reading, pairing and nested comparisons, and are logged
        // at debug level.
        long endtime = System.currentTimeMillis();
        logger.debug( "array comparison for EJBContainers" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBContainerCompare)" + " exec time: " + (endtime - starttime));
    }
  /**
   * Compares the URI attribute by value with equals. A side whose has-flag is unset counts as
   * null. For example, left "a.jar" and right unset records ("URI", "a.jar", null).
   */
  void compareAttribute_URI(WebSphereEJBModuleCompare obj, ObjectCompareResults results
                      , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
             Object left = null;
             Object right = null;

            // The getter is called only when the has-flag is set, so an unset attribute is never
            // read.
            if (((WebSphereEJBModule)getOriginalObject()).hasURI())
            {
                left = ((WebSphereEJBModule)getOriginalObject()).getURI();
                logger.debug("left="+left);
            }

            if (((WebSphereEJBModule)obj.getOriginalObject()).hasURI())
            {
                right = ((WebSphereEJBModule)obj.getOriginalObject()).getURI();
                logger.debug("right="+right);
            }

	        // Both sides unset or null means no entry is recorded.
	        if (left == null && right == null)
	        {
	        }
            else if (left == null)
            {
                // Only the right side has a value, so the left side of the entry is null.
                results.addNestedResults("URI", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("URI", new PrimitiveCompareResults(left, null));
            }
            else
            {
                // Both present: equal values record nothing, and unequal values record both.
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare - Diff = URI");
                    results.addNestedResults("URI", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
  /**
   * Same scheme as URI, applied to alternateDD: each value is read only when its has-flag is set,
   * and a one-sided or unequal value is recorded under "alternateDD".
   */
  void compareAttribute_alternateDD(WebSphereEJBModuleCompare obj, ObjectCompareResults results
                      , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
             Object left = null;
             Object right = null;

            // An unset attribute leaves left as null, which the null checks below treat as absent.
            if (((WebSphereEJBModule)getOriginalObject()).hasAlternateDD())
            {
                left = ((WebSphereEJBModule)getOriginalObject()).getAlternateDD();
                logger.debug("left="+left);
            }

            if (((WebSphereEJBModule)obj.getOriginalObject()).hasAlternateDD())
            {
                right = ((WebSphereEJBModule)obj.getOriginalObject()).getAlternateDD();
                logger.debug("right="+right);
            }

	        // Both absent records nothing. One absent records null on that side. Both present and
	        // unequal records both values.
	        if (left == null && right == null)
	        {
	        }
            else if (left == null)
            {
                results.addNestedResults("alternateDD", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("alternateDD", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare - Diff = alternateDD");
                    results.addNestedResults("alternateDD", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
  /**
   * deployed is a primitive boolean, so presence comes only from the has-flags. For example, left
   * set to true and right unset records ("deployed", true, null), and true against false records
   * both values.
   */
  void compareAttribute_deployed(WebSphereEJBModuleCompare obj, ObjectCompareResults results
                      , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            // The flags, not the values, decide which branch runs, because an unset boolean cannot
            // be told apart from false by value.
            boolean left = ((WebSphereEJBModule)getOriginalObject()).hasDeployed();
            boolean right = ((WebSphereEJBModule)obj.getOriginalObject()).hasDeployed();

            // Neither side sets deployed, so nothing is recorded.
            if (!left && !right)
            {
            }
            else if (!left && right)
            {
                // Boxing with Boolean.valueOf lets the value share the result type with the null
                // that marks the missing left side.
                results.addNestedResults("deployed", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereEJBModule)obj.getOriginalObject()).getDeployed())));
            }
            else if (left && !right)
            {
                results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereEJBModule)getOriginalObject()).getDeployed()), null));
            }
            else
            {
                // Both sides set: the primitive values are compared with !=, and a difference is
                // recorded with both values.
                if (((WebSphereEJBModule)getOriginalObject()).getDeployed() != ((WebSphereEJBModule)obj.getOriginalObject()).getDeployed())
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare - Diff = deployed");
                    results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereEJBModule)getOriginalObject()).getDeployed()), Boolean.valueOf(((WebSphereEJBModule)obj.getOriginalObject()).getDeployed())));
                }

            }

        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
  /**
   * Compares the node reference as one object. A one-sided node records an ObjectCompareResults
   * with null on the missing side. Two distinct nodes are compared deeply with the same class-type
   * case handling as the containers, and the result goes under "node".
   */
  void compareAttribute_node(WebSphereEJBModuleCompare obj, ObjectCompareResults results
                      , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
	     Object left = null;
             Object right = null;

            if (((WebSphereEJBModule)getOriginalObject()).hasNode())
            {
                left = ((WebSphereEJBModule)getOriginalObject()).getNode();
                logger.debug("left="+left);
            }

            if (((WebSphereEJBModule)obj.getOriginalObject()).hasNode())
            {
                right = ((WebSphereEJBModule)obj.getOriginalObject()).getNode();
                logger.debug("right="+right);
            }

	    // Both unset or null means no entry is recorded.
	    if (left == null && right == null)
            {

            }

            else if (left == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare - Diff = node");

                // One-sided nodes use ObjectCompareResults, not a primitive result, because the
                // value is a model object.
                results.addNestedResults("node", new ObjectCompareResults(null, right));
            }

            else if (right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEJBModuleCompare - Diff = node");

                results.addNestedResults("node", new ObjectCompareResults(left, null));
            }
            else
            {
                // Nodes that CompareUtil reports as the same object record nothing. Unlike the
                // containers, there is no similarity check: two different nodes are always
                // compared deeply.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {

                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The expected type passed here is WebSphereNode, so the comparator class is
                    // chosen within the node type family.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // As with the containers, only the first case key is used. An empty map
                    // throws, and the exception is logged by the catch at the end of this method.
                    Integer compareCase = (Integer)iter.next();

                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    logger.debug("****** calling compareObject for attribute node");

                    // A non-empty result is recorded directly under "node". An empty one goes on
                    // to the type checks.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    if (!r.isEmpty()) // not identical
                    {
                        results.addNestedResults("node", r);
                    }
                    else // need to check if right and left object have the same class type
                    {
	                    boolean diff = false; // if left and right are same, we will not add results
	                    String leftCompareClassName = null, rightCompareClassName = null;
                        // Same case numbering and meaning as in the container comparison, but
                        // results are added straight to results under "node" rather than to an
                        // array result.
                        switch (compareCase.intValue())
                        {
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            // Left node type is the supertype. The right node is tested under its
                            // own type, then up its interfaces toward the left type, and the first
                            // set attribute records the type difference.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
		                        compareRight.setOriginalObject((ModelObject)right);
		                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("node", r);
                                }
				                else
                                {
				                     // Climbs the right type's direct interfaces one level per
				                     // pass, as in the container case 2.
				                     Class sClass = rightActualClass;
                                     logger.trace("sClass name: " + sClass.getName());
                                     Class rootCls = Class.forName(leftActualClass.getName());

                                     boolean ctd = true;
                                     while (ctd)
                                     {
                                         Class[] supers = sClass.getInterfaces();
                                         for(int i=0; i<supers.length; i++)
                                         {
                                             logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                             if (supers[i].getName().equals(rootCls.getName())) {
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                 ctd = false;
                                                 break;
                                             }
                                             else
                                             {
                                                 sClass = supers[i];
                                                 if (!rootCls.isAssignableFrom(sClass))
                                                 {
                                                     if (i == supers.length -1)
                                                     {
                                                         logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                         ctd = false;
                                                     }
                                                 }
                                                 else
                                                 {
                                                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                     compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
	                                                 compareRight.setOriginalObject((ModelObject)right);
		                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                 }
                                             }

                                             if (diff)
                                             {
                                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                 results.addNestedResults("node", r);
				                                 ctd = false;
                                                 break;
                                             }
                                         }

                                     }

                                }
                                break;
                            // Right node type is the supertype. This mirrors case 2 with the left
                            // node tested under its own type and its ancestors.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
					            compareLeft.setOriginalObject((ModelObject)left);
					            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("node", r);
                                }
				                else
                                {
											    Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());

                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for(int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == supers.length -1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                                compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
					                                            // As in the container case 3, compareLeft is rebuilt
					                                            // for this ancestor, then set and tested.
					                                            compareLeft.setOriginalObject((ModelObject)left);
			                                    		        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                       }

                                                       if (diff)
                                                       {
                                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                           results.addNestedResults("node", r);
                                                           ctd = false;
                                                           break;
                                                       }
                                                    }

                                                }

                                    }

				    break;
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Sibling node types: the left node is tested first, then the right.
                            // If neither sets an attribute, only a warning is logged.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("node", r);
                                }
				                else
                                {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("node", r);
                                    }
				                    else  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
	}

   /**
    * Convenience overload that starts a comparison with an empty refMap, so no pair counts as
    * already compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Entry point. It returns the collected differences of this module against o's module.
     * Inherited attributes come first from the superclass, then EJBContainers, URI, alternateDD,
     * deployed and node, each added only when it differs.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These lookups sit outside any try, so an exception from them, for example for an unbound
        // comparator, propagates to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap is not compared again. A result built from the two
        // objects alone is returned, with no attribute entries added here.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this +" and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // The return values are discarded. Both objects are asked for all their attributes before
        // any attribute is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass compares the attributes it knows, and its result becomes the object every
        // compareAttribute_ method below appends to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	    WebSphereEJBModuleCompare obj;
        try
        {
            // When o is not this comparator type, only the superclass results are returned, and
            // the module-specific attributes are skipped.
            obj = (WebSphereEJBModuleCompare) o;
        }
        catch (Exception ex)
        {
             // The inherited differences are still reported even when the module-specific
             // comparison cannot run.
             return results;
        }

        // Each attribute method catches and logs its own exceptions, so a failure in one does not
        // stop the later ones.
        compareAttribute_EJBContainers(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_URI(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_alternateDD(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_node(obj, results, includeDynamic, includeDeep, refMap);

        return results;
  }

    /**
     * Reports whether the bound module sets any of its five attributes. It returns true at the
     * first one found, in the order EJBContainers, URI, alternateDD, deployed, node. For example,
     * a module with only node set passes the first four checks and returns true at node.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        // Return value unused. The call that follows casts the same object again for the trace
        // log.
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(WebSphereEJBModule)getOriginalObject());

        try
        {

            // Containers count only when present and non-empty, so an empty array is treated like
            // an unset one.
            if (((WebSphereEJBModule)getOriginalObject()).hasEJBContainers())
            {
                logger.trace("EJBContainers="+((WebSphereEJBModule)getOriginalObject()).getEJBContainers());

                logger.trace("EJBContainers array length="+(((WebSphereEJBModule)getOriginalObject()).getEJBContainers() == null ? null : ((WebSphereEJBModule)getOriginalObject()).getEJBContainers().length));
                // Both null and zero length fail this test, and the check continues with URI.
                if (!(((WebSphereEJBModule)getOriginalObject()).getEJBContainers() == null || ((WebSphereEJBModule)getOriginalObject()).getEJBContainers().length == 0))
                {
                    foundNotNullAttr = true;
                    logger.trace("EJBContainers is not null");

                    return foundNotNullAttr;
                }

            }
            // URI counts when its has-flag is set and the value is not null.
            if (((WebSphereEJBModule)getOriginalObject()).hasURI())
            {
                logger.trace("URI="+((WebSphereEJBModule)getOriginalObject()).getURI());

                if (!(((WebSphereEJBModule)getOriginalObject()).getURI() == null))
                {
                    foundNotNullAttr = true;
                    logger.trace("URI is not null");

                    return foundNotNullAttr;
                }

            }
            if (((WebSphereEJBModule)getOriginalObject()).hasAlternateDD())
            {
                logger.trace("alternateDD="+((WebSphereEJBModule)getOriginalObject()).getAlternateDD());

                if (!(((WebSphereEJBModule)getOriginalObject()).getAlternateDD() == null))
                {
                    foundNotNullAttr = true;
                    logger.trace("alternateDD is not null");

                    return foundNotNullAttr;
                }

            }
            // deployed is a primitive, so its has-flag alone counts as a set attribute, even when
            // the value is false.
            if (((WebSphereEJBModule)getOriginalObject()).hasDeployed())
            {
                logger.trace("deployed="+((WebSphereEJBModule)getOriginalObject()).getDeployed());

                foundNotNullAttr = true;
                logger.trace("deployed is not null");

                return foundNotNullAttr;
            }
            // node is the last check. If it is unset or null, the method falls through and returns
            // false.
            if (((WebSphereEJBModule)getOriginalObject()).hasNode())
            {
                logger.trace("node="+((WebSphereEJBModule)getOriginalObject()).getNode());

                if (!(((WebSphereEJBModule)getOriginalObject()).getNode() == null))
                {
                    foundNotNullAttr = true;
                    logger.trace("node is not null");

                    return foundNotNullAttr;
                }

            }

        }
        catch(Exception e)
        {
            // An exception from any check is logged, and the method returns false, because every
            // earlier true result has already returned.
            logger.error(e.toString(), e);
        }

    // Reached only when none of the five attributes is set, or when a check threw.
    return foundNotNullAttr;
    }

}

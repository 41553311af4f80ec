/*
 * Compares two real server group model objects and records their differences as nested results. An
 * instance wraps one group as its original object. compareObject first lets the inherited
 * logical-group comparison fill a result object, then adds the load balancing algorithm and the
 * real server array to it. The array step pairs elements from both sides, first with isSameObject
 * and then with similarObject on compare objects created by reflection, and reports elements left
 * without a partner as left-only or right-only. A TwoDimensionalMap handed down every nested call
 * lets a pair that was already compared return early.
 */
package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Map;
import java.util.Set;

/**
 * Comparison logic for a RealServerGroup, layered on the logical-group comparison it extends.
 * Every attribute read goes through getOriginalObject() cast back to RealServerGroup, so the
 * wrapped object must be set before any compare method runs. Most methods catch exceptions, log
 * them and carry on, so a failure shows up as a missing or partial result rather than as an
 * exception to the caller.
 */
public class RealServerGroupCompare
    extends com.seldelor.comparison.topology.simple.SLogicalGroupCompare
{

    /**
     * Logger 
     */
    private static Logger logger =                                                                                 com.seldelor.platform.logger.LogFactory.getLogger(RealServerGroupCompare.class);
    /**
     * The group this compare object speaks for. It is null after the no-arg constructor until
     * setOriginalObject is called; while it is null, equals, hashCode and toString fall back to
     * their defaults, and the compare methods fail inside their try blocks.
     */
    private com.seldelor.platform.model.topology.net.vip.RealServerGroup originalObject = null;

    /**
     * Wraps the given group directly, with no copy and no null check.
     */
    public RealServerGroupCompare
        (com.seldelor.platform.model.topology.net.vip.RealServerGroup o)
    {
        originalObject = o;
    }

    /**
     * Leaves the original object null. This is the form a reflective Class.newInstance() call
     * uses, as compareAttribute_realServers does for element compare classes, and it must be
     * followed by setOriginalObject.
     */
    public RealServerGroupCompare
        ()
    {
        ;
    }

    /**
      * set the original model object 
      * @param <code>com.seldelor.platform.model.ModelObject</code> 
      */
    public void setOriginalObject
        (com.seldelor.platform.model.ModelObject mo)
    {
        // The cast throws ClassCastException for any model object that is not a RealServerGroup,
        // and the field is then left unchanged.
        originalObject =                                                               (com.seldelor.platform.model.topology.net.vip.RealServerGroup)mo;
    }
       
    /**
      * get the original model object 
      * @return com.seldelor.platform.model.ModelObject 
      */
    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {
        // Returned as the general ModelObject type, so callers that need group attributes cast it
        // back, as every method below does.
        return originalObject;
    }

    /**
     * Compares the specified object with this <code>com.seldelor.comparison.ICompare</code> for equality.
     * Returns <tt>true</tt> if and only if the specified object is also an instance of
     * com.seldelor.comparison.ICompare and has the same guid.
     * <p>This definition ensures that the equals method works properly across
     * different implementations of the <code>com.seldelor.comparison.ICompare</code> interface.
     *
     * @param o <code>java.lang.Object</code> 
     * @return for equality.
     */
       public boolean equals
           (java.lang.Object o)
       {
           // A null argument, an argument that is not an ICompare, or a null original object on
           // either side ends in the catch below. Any of these makes the result false instead of
           // throwing.
           try
           {
               com.seldelor.comparison.ICompare thatObj =
                                              (com.seldelor.comparison.ICompare)o;
               com.seldelor.platform.model.ModelObject thisOrig =
                                                           getOriginalObject();
               com.seldelor.platform.model.ModelObject thatOrig =
                                                     thatObj.getOriginalObject();
               // Only the guids decide equality, so this object equals any ICompare, of any
               // compare class, whose original object has an equal guid.
               return thisOrig.getGuid().equals(thatOrig.getGuid());
           }
           catch (Exception e)
           {
               ;
           }
           // Reached after any exception above. Two compare objects that both lack an original
           // object are therefore never equal, not even to themselves.
           return false;
       }
       
    /**
     * Returns the hash code value for this <code>com.seldelor.comparison.ICompare</code>.
     * @return int the hash code value for this <code>com.seldelor.comparison.ICompare</code>.
     */
       public int hashCode
           ()
       {
           try
           {
               com.seldelor.platform.model.ModelObject thisOrig =
                                                           getOriginalObject();
               // Uses the same guid that equals uses, so objects that are equal by guid get equal
               // hash codes.
               return thisOrig.getGuid().hashCode();
           }
           catch (Exception e)
           {
               ;
           }
           // Falls back to identity hashing when there is no original object. equals returns false
           // in that case, so the equals/hashCode contract still holds.
           return super.hashCode();
       }

    /**
     * Returns a string representation of the object. In general, the toString 
     * method returns a string that "textually represents" this object. 
     * @return a string representation of the object. 
     */
       public java.lang.String toString
           ()
       {
           try
           {
               // Yields the concrete compare class name followed by the guid. If the original
               // object is null, the call throws and the catch below takes over.
               return               (this.getClass()).getName() +  " of guid:" +    getOriginalObject().getGuid();
           }
           catch (Exception e)
           {
               ;
           }
           // The default Object form, used only when the guid could not be read.
           return super.toString();
       }

    /**
     * Determine whether the <code>com.seldelor.comparison.ICompare</code> 
     * object is similar to another <code>com.seldelor.comparison.ICompare</code> 
     * object of the same class type
     * @param obj <code>com.seldelor.comparison.ICompare</code> 
     * @return <code>boolean</code> 
     */
    public boolean similarObject
        (com.seldelor.comparison.ICompare obj)
    {
        // Two groups count as similar if either key matches. The name is checked first and returns
        // true at once on a match; only if it fails is openId checked. For example, names "a" and
        // "a" give true without reading openId. Names "a" and "b" with equal openIds also give
        // true. A group with no name and no openId is never similar to anything.
        if (obj == null)
            return false;
        try
        {
            // Logging is wrapped because getGuid is reached through an original object that may be
            // null. A failure here is logged and does not stop the key checks.
            logger.debug("similarObject called for : " +
                                getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // true means the current key failed to match. It is reset before each key, so the keys are
        // judged on their own.
        boolean notSimilar = false;
        // Check field: name
        logger.debug("attribute name: " + "name");
        if (!notSimilar)
        {
            // If an exception is thrown here, notSimilar is set, and the pair is reported as not
            // similar on this key.
            try
            {
                // A value stays null when its has-flag is false, so a missing key and a null key
                // are treated the same.
                Object leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name = null;
                Object rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name = null;
                if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).hasName())
                {
        leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name =   ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getName();
                    logger.debug("left=" + leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name);
                }
                if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).hasName())
                {
        rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name =  ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).getName();
                    logger.debug("right=" + rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name);
                }
                // A key matches only when both sides hold it and the values are equal under
                // equals. One side missing counts as a mismatch, as does both sides missing.
                if (leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name != null &&
                    rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name != null)
                {
                    if (!leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name.equals(rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_name))
                        notSimilar = true;
                }
                else
                {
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
        // A name match settles similarity, and openId is never read.
        if (!notSimilar)
            return true;

        // Start the second key fresh, so the name mismatch does not carry over.
        notSimilar = false;
        // Check field: openId
        logger.debug("attribute name: " + "openId");
        if (!notSimilar)
        {
            try
            {
                Object leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId = null;
                Object rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId = null;
                // Same pattern as the name check: read only when hasOpenId is true, log, then
                // compare.
                if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).hasOpenId())
                {
        leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId =   ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getOpenId();
                    logger.debug("left=" + leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId);
                }
                if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).hasOpenId())
                {
        rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId =  ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId);
                }
                // As with the name, both openIds must be present and equal under equals.
                if (leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId != null &&
                    rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId != null)
                {
                    if (!leftGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId.equals(rightGuid_com_seldelor_comparison_topology_net_vip_RealServerGroupCompare_openId))
                        notSimilar = true;
                }
                else
                {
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
        // An openId match alone is enough, even when the names differed.
        if (!notSimilar)
            return true;

        // Neither key matched, or reading a key threw.
        return false;
    }

    /**
     *  compare attribute, loadBalancingAlgorithm
     *  @param obj com.seldelor.comparison.topology.net.vip.RealServerGroupCompare 
     *  @param results com.seldelor.comparison.ObjectCompareResults 
     *  @param includeDynamic boolean 
     *  @param includeDeep boolean 
     *  @param refMap com.seldelor.platform.util.TwoDimensionalMap 
     *  @return void 
     */
    void compareAttribute_loadBalancingAlgorithm
        (com.seldelor.comparison.topology.net.vip.RealServerGroupCompare obj,
         com.seldelor.comparison.ObjectCompareResults results,
         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Any exception, for example obj wrapping something that is not a RealServerGroup, is
        // logged and leaves results without a loadBalancingAlgorithm entry.
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).hasLoadBalancingAlgorithm();
            boolean right = ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).hasLoadBalancingAlgorithm();
            // Absent on both sides counts as equal, and nothing is recorded.
            if (!left && !right)
                return;

            // Present only on the right: the entry holds null as the left value and the right's
            // algorithm as the right value.
            if (!left && right)
            {
                // asymetric diff.
                results.addNestedResults
                    ("loadBalancingAlgorithm",
                     new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).getLoadBalancingAlgorithm()));
                return;
            }
            // Present only on the left: the entry holds the left's algorithm and null as the right
            // value.
            if (left && !right)
            {
                // asymetric diff.
                results.addNestedResults
                    ("loadBalancingAlgorithm",
                     new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getLoadBalancingAlgorithm(), null));
                return;
            }
            // Both present: the two getter results are compared with the != operator, and a
            // differing pair is recorded with the left value first. Equal values add no entry.
            if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getLoadBalancingAlgorithm() !=
                ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).getLoadBalancingAlgorithm())
            {
                logger.debug("com.seldelor.comparison.topology.net.vip.RealServerGroupCompare - Diff = loadBalancingAlgorithm");
                results.addNestedResults
                    ("loadBalancingAlgorithm",
                     new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getLoadBalancingAlgorithm(), ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).getLoadBalancingAlgorithm()));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     *  compare attribute, realServers
     *  @param obj com.seldelor.comparison.topology.net.vip.RealServerGroupCompare 
     *  @param results com.seldelor.comparison.ObjectCompareResults 
     *  @param includeDynamic boolean 
     *  @param includeDeep boolean 
     *  @param refMap com.seldelor.platform.util.TwoDimensionalMap 
     *  @return void 
     */
    void compareAttribute_realServers
        (com.seldelor.comparison.topology.net.vip.RealServerGroupCompare obj,
         com.seldelor.comparison.ObjectCompareResults results,
         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the duration logged at the end of this method.
        long starttime = System.currentTimeMillis();
        com.seldelor.comparison.ArrayCompareResults arrayCmp =
                             new com.seldelor.comparison.ArrayCompareResults();
        // null stands for "no real servers". It is used when hasRealServers is false and also when
        // reading the arrays throws, and it is treated like an empty array below.
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading is kept apart from matching, so a failure on one side still leaves the other
        // array available.
        try
        {
            if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).hasRealServers())
            {
                leftArray = ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getRealServers();
            }
            if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).hasRealServers())
            {
                rightArray = ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)obj.getOriginalObject()).getRealServers();
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            com.seldelor.comparison.ICompare compareLeft = null;
            com.seldelor.comparison.ICompare compareRight = null;
            // Four cases decided by emptiness: both empty records nothing; only the left non-empty
            // makes every left element left-only; only the right non-empty makes every right
            // element right-only; both non-empty runs the pairing below.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray == null || rightArray.length == 0)) 
            {
                // nothing to compare
            }
            else if ((leftArray != null && leftArray.length != 0) &&
                (rightArray == null || rightArray.length == 0)) 
            {
                // all left out
                for (int li = 0; li < leftArray.length; li++)
                {
                    // Each left element is cast to RealServer and wrapped, and its original object
                    // becomes the left side of a result with no right side. A non-RealServer
                    // element throws here and ends the whole step in the outer catch.
                    compareLeft = new RealServerCompare((com.seldelor.platform.model.topology.net.vip.RealServer)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.net.vip.RealServerGroupCompare - Diff = realServers, right missing");
                    arrayCmp.addNestedResultsLeft
                        (new com.seldelor.comparison.ObjectCompareResults
                         (compareLeft.getOriginalObject(),
                          null));
                }
            }
            else if ((leftArray == null || leftArray.length == 0) &&
                (rightArray != null && rightArray.length != 0))
            {
                // all right out
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    // Mirror of the left-only loop: each right element becomes a result with a
                    // null left side.
                    compareRight = new RealServerCompare((com.seldelor.platform.model.topology.net.vip.RealServer)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.net.vip.RealServerGroupCompare - Diff = realServers, left missing");
                    arrayCmp.addNestedResultsRight
                        (new com.seldelor.comparison.ObjectCompareResults
                         (null,
                          compareRight.getOriginalObject()));
                }
            }
            else
            {
                logger.debug("realServers(com.seldelor.comparison.topology.net.vip.RealServerGroupCompare)" +
                                              "leftArray lengh=" + leftArray.length + "; rightArray length=" +
                                                                      rightArray.length);
                // Both lists shrink as pairs are found. Whatever is still in rightList after the
                // left loop has no partner, and the final loop reports it.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);
                // The loop runs backwards because each match removes the current left element.
                // Removing it shifts only the entries above it, which have already been visited,
                // so the indices still to come stay valid.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    // Set once a partner is found. If it stays false, the element is reported as
                    // left-only after the right loop.
                    boolean matchFound = false;
                    Object left = (Object)leftList.get(li);
                    // The model interface of the left element, looked up once and reused for every
                    // right candidate.
                    Class leftActualClass =                              com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = (Object)rightList.get(ri);
                        // Identity is checked before similarity. A pair that isSameObject accepts
                        // is removed from both lists and adds nothing to the results, so no
                        // attribute comparison is done for it.
                        if (CompareUtil.isSameObject
                            ((com.seldelor.platform.model.ModelObject)left,
                             (com.seldelor.platform.model.ModelObject)right))
                        {
                            // remove guid from left and right list from further processing.
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;

                            break;
                        }
                        logger.trace("(realServerssame object NOT found.");

                        // The interface pair, together with the RealServer model type as the base,
                        // picks both the comparison case and the compare class.
                        Class rightActualClass =                      com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                        Map compareClassInfo = CompareUtil.getCompareClassInfo
                            (leftActualClass,
                             rightActualClass,
                             "com.seldelor.platform.model.topology.net.vip.RealServer");
                        Set keys = compareClassInfo.keySet();
                        java.util.Iterator iter = keys.iterator();
                        // Only the first key the iterator yields is used, as the case number, and
                        // its value is taken as the compare class name. A map with no entries
                        // would throw here and end the whole array step in the outer catch.
                        Integer compareCase = (Integer)iter.next(); 
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Both sides are wrapped by the same compare class, created through its
                        // no-arg constructor and then given its element. This lets similarObject
                        // and compareObject work on a type the two elements share.
                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName
                         (compareClassName).newInstance();
                        compareLeft.setOriginalObject
                             ((com.seldelor.platform.model.ModelObject)left); 
                        compareRight = (com.seldelor.comparison.ICompare)Class.forName
                         (compareClassName).newInstance();
                        compareRight.setOriginalObject
                             ((com.seldelor.platform.model.ModelObject)right); 
                        logger.debug("(realServers leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // A pair that is not similar is skipped, and the next right candidate is
                        // tried with the same left element.
                        if (compareLeft.similarObject(compareRight))
                        {
                            logger.debug("****** calling compareObject for attribute realServers");
                            // The recursive comparison shares refMap, so a pair of real servers
                            // already compared elsewhere in this run returns a result with no
                            // nested differences.
                            com.seldelor.comparison.ObjectCompareResults r =
                                    compareLeft.compareObject
                                       (compareRight,
                                        includeDynamic,
                                        includeDeep,
                                        refMap);
                            // Attribute differences were found, so the pair is recorded as a
                            // matched pair carrying those differences.
                            if (!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else
                            {
                            // No attribute differences. The switch below decides whether a
                            // difference in model class alone should still be reported. If none of
                            // its branches adds r, the pair is dropped without any entry.
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Case numbers as the log texts below label them: 1 same class type, 2
                            // left is the super type, 3 right is the super type, 4 sibling types,
                            // 5 a null case, 6 an unsupported relation. Only cases 2 to 4 can add
                            // a result.
                            switch (compareCase.intValue())
                            {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // check whether the right (subclass) object has any non-null attribute.
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    // Uses the compare class for the right element's own, more
                                    // specific interface. Its hasNotNullAttr then looks at
                                    // attributes the shared compare class did not compare.
                                    compareRight = (com.seldelor.comparison.ICompare)Class.forName
                                        (rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject
                                        ((com.seldelor.platform.model.ModelObject)right); 
                                    diff = compareRight.hasNotNullAttr
                                           (includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        // add class diff to results
                                        r.addNestedResults
                                            ("Object Class Type",
                                             new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        // The class diff is added to r, and r is recorded as a
                                        // match even though it held no attribute differences
                                        // before.
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // walk the interfaces of the right class that are assignable
                                        // to the left class and check each of them for non-null attributes.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName
                                                (leftActualClass.getName());
                                        boolean ctd = true;
                                        // Example: the right interface C extends B, and B extends
                                        // A, the left's interface. On the first pass the supers of
                                        // C are [B]; B is not A, A is assignable from B, so B's
                                        // compare class checks the right object. If that finds
                                        // nothing, the loop runs again on B, whose supers [A]
                                        // match the root, and the walk ends with a warning and no
                                        // class diff.
                                        while (ctd)
                                        {
                                            // Class.getInterfaces returns the direct
                                            // superinterfaces, so each pass of the while loop
                                            // climbs one level.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                // Reaching the left's own interface means no level
                                                // in between had a non-null attribute, so the walk
                                                // stops without reporting anything.
                                                if (supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                // sClass moves on before the assignability test.
                                                // When the for loop ends without a stop, the next
                                                // while pass continues from the last interface
                                                // tried.
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass))
                                                {
                                                    // A branch that does not lead to the root is
                                                    // skipped. Only when the last interface at this
                                                    // level also fails does the walk stop.
                                                    if (i == supers.length - 1)
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else
                                                {
                                                    // An interface on the path to the root: its compare
                                                    // class checks whether the right element sets any
                                                    // attribute at that level.
                                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (com.seldelor.comparison.ICompare)Class.forName
                                                        (rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject
                                                        ((com.seldelor.platform.model.ModelObject)right); 
                                                    diff = compareRight.hasNotNullAttr
                                                           (includeDynamic, includeDeep);
                                                }
                                                // The first level with a non-null attribute gets the
                                                // class diff recorded and ends the walk.
                                                if (diff)
                                                {
                                                    // add class diff to results
                                                    r.addNestedResults
                                                        ("Object Class Type",
                                                         new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Leaves the switch whether or not a class diff was added. The
                                    // list removals after the switch run in every case.
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // check whether the left (subclass) object has any non-null attribute.
                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    // Mirror of case 2 with the sides swapped: here the left
                                    // element is the more specific one, so its own compare class
                                    // is checked.
                                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName
                                        (leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject
                                        ((com.seldelor.platform.model.ModelObject)left); 
                                    diff = compareLeft.hasNotNullAttr
                                           (includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        // add class diff to results
                                        r.addNestedResults
                                            ("Object Class Type",
                                             new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // walk the interfaces of the left class that are assignable
                                        // to the right class and check each of them for non-null attributes.
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName
                                                (rightActualClass.getName());
                                        boolean ctd = true;
                                        // Same interface walk as in case 2, climbing from the
                                        // left's interface toward the right's. Any diff found is
                                        // still recorded with the left class name first.
                                        while (ctd)
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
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
                                                    // The compare class for the intermediate interface
                                                    // is applied to the left element, because the left
                                                    // is the subtype in this case.
                                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName
                                                        (leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject
                                                        ((com.seldelor.platform.model.ModelObject)left); 
                                                    diff = compareLeft.hasNotNullAttr
                                                           (includeDynamic, includeDeep);
                                                }
                                                if (diff)
                                                {
                                                    // add class diff to results
                                                    r.addNestedResults
                                                        ("Object Class Type",
                                                         new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    // The first left-side level with a non-null
                                                    // attribute records the class diff and stops the
                                                    // walk.
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    // sibling types: report a class diff if either side has a non-null attribute.
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Neither type is a super type of the other, so each side is
                                    // checked with its own compare class: left first, then right.
                                    // The first side with a non-null attribute records the class
                                    // diff.
                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName
                                        (leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject
                                        ((com.seldelor.platform.model.ModelObject)left); 
                                    diff = compareLeft.hasNotNullAttr
                                           (includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        // add class diff to results
                                        r.addNestedResults
                                            ("Object Class Type",
                                             new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        // This break leaves the switch, so the right side is not
                                        // checked once the left has already produced the diff.
                                        break;
                                    }
                                    // Reached only when the left's own compare class found no
                                    // non-null attribute.
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (com.seldelor.comparison.ICompare)Class.forName
                                        (rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject
                                        ((com.seldelor.platform.model.ModelObject)right); 
                                    diff = compareRight.hasNotNullAttr
                                           (includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        // add class diff to results
                                        r.addNestedResults
                                            ("Object Class Type",
                                             new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    // Both sides report no non-null attributes, so the pair is
                                    // matched but produces no entry.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    // no non-null attribute on either side; nothing to report.
                                    break;
                                case 5:
                                    // A null element is not expected to reach the pairing loop.
                                    // Nothing is recorded and the pair is still removed below.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6:
                                    // An unsupported type relation is only logged. The pair still
                                    // counts as matched and is removed from both lists.
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            }
                            }

                            // Any similar pair is consumed here, whether it produced a result or
                            // not, so neither element can be paired again or be reported as
                            // missing.
                            logger.debug("(realServerssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);

                            matchFound = true;

                            // After the break, the outer loop moves on to the next lower left
                            // index. That index is unaffected by the removal.
                            break;  // look from next left iteration.
                        }
                        // keep looking for a matching pair.
                    }
                    // No right element was the same object as this one or similar to it, so it is
                    // reported as present only on the left.
                    if (!matchFound)
                    {
                        compareLeft = new RealServerCompare((com.seldelor.platform.model.topology.net.vip.RealServer)left);
                        logger.debug("com.seldelor.comparison.topology.net.vip.RealServerGroupCompare - Diff = realServers, right missing");
                        arrayCmp.addNestedResultsLeft
                            (new com.seldelor.comparison.ObjectCompareResults
                             (compareLeft.getOriginalObject(),
                              null));
                    }
                }
                logger.debug("(realServers) leftList lengh=" + leftList.size() +
                                                     "; rightList length=" + rightList.size());
                // now all lefts are looked.  look for remaining rights
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    // Every right element still in the list after the left loop is unmatched and
                    // is reported as present only on the right.
                    compareRight = new RealServerCompare((com.seldelor.platform.model.topology.net.vip.RealServer)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.net.vip.RealServerGroupCompare - Diff = realServers, left missing");
                    arrayCmp.addNestedResultsRight
                        (new com.seldelor.comparison.ObjectCompareResults
                         (null,
                          compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e)
        {
            // An exception anywhere in the pairing, such as a failed reflective instantiation,
            // stops the whole step. Results gathered up to that point are still kept.
            logger.error(e.toString(), e);
        }
        // realServers appears in the results only when at least one difference, left-only element
        // or right-only element was recorded.
        if (!arrayCmp.isEmpty())
             results.addNestedResults("realServers", arrayCmp);
        // The logged duration also covers the time spent before any failure was caught.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for realServers(com.seldelor.comparison.topology.net.vip.RealServerCompare) exec time: " + (endtime - starttime));
    }

    /**
     *  compare to another        com.seldelor.comparison.topology.net.vip.RealServerGroupCompare object for equality
     *  @param o com.seldelor.comparison.ICompare 
     *  @param includeDynamic boolean 
     *  @param includeDeep boolean 
     *  @return        com.seldelor.comparison.ObjectCompareResults 
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject
        (com.seldelor.comparison.ICompare o,
         boolean includeDynamic,
         boolean includeDeep)
    {
        // Starts a fresh reference map, so cycle tracking covers only this one top-level
        // comparison and the calls nested under it.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     *  compare to another com.seldelor.comparison.topology.net.vip.RealServerGroupCompare object for equality
     *  @param o com.seldelor.comparison.ICompare 
     *  @param includeDynamic boolean 
     *  @param includeDeep boolean 
     *  @param refMap com.seldelor.platform.util.TwoDimensionalMap 
     *  @return com.seldelor.comparison.ObjectCompareResults 
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject
        (com.seldelor.comparison.ICompare o,
         boolean includeDynamic,
         boolean includeDeep,
         TwoDimensionalMap refMap)
    {
        // The model interface names are resolved before the log statement. They are used only for
        // logging.
        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName =                                              com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =                                             com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " +
                leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // The map records pairs already compared, so repeated or cyclic references end here. Such
        // a pair gets a result holding the two originals and no nested differences. o is not cast
        // there, so it may be any compare type.
        if (refMap.get(this,o) != null)
        {
            // Returns before getAllAttributes and before the inherited comparison run, so an
            // already-seen pair costs no further work.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

                                // ******
                                // pre-set the attributes of interest before getters are called.

        thisOriginalObject.getAllAttributes();
        // This comes after the reference check, so already-compared pairs skip it, and before
        // super.compareObject and the attribute getters below.
        thatOriginalObject.getAllAttributes();

        // The inherited logical-group comparison creates the result object. The attribute checks
        // below add their entries to it.
        com.seldelor.comparison.ObjectCompareResults results =
                         super.compareObject(o, includeDynamic, includeDeep, refMap);
                         
        RealServerGroupCompare obj;
        try
        {
            // The cast is needed because the attribute methods take a RealServerGroupCompare.
            obj = (RealServerGroupCompare)o;
        }
        catch (Exception ex)
        {
            // the object passed in is not a RealServerGroupCompare;
            // return the superclass results only.
            return results;
        }

        // Each attribute method adds its own entry only when it finds a difference.
        // loadBalancingAlgorithm is checked before realServers.
        compareAttribute_loadBalancingAlgorithm(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_realServers(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * the compare logic is based on checking to see if there is any 
     * non-null attribute of which hasxxx() return true.
     *  @param includeDynamic boolean 
     *  @param includeDeep boolean 
     *  @return boolean 
     */
    public boolean hasNotNullAttr
        (boolean includeDynamic, boolean includeDeep)
    {
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject());

        // Stops at the first attribute that is set, checking loadBalancingAlgorithm and then
        // realServers. Only these two are checked; no inherited attribute is consulted. For
        // example, a group with no algorithm and an empty realServers array yields false.
        boolean foundNotNullAttr = false;
        try
        {
                                // ******
                                // find out attribute by attribute

            if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).hasLoadBalancingAlgorithm())
            {
                // The has-flag alone is enough for the algorithm, whatever value the getter
                // returns.
                logger.trace("loadBalancingAlgorithm=" + ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getLoadBalancingAlgorithm());
                foundNotNullAttr = true;
                logger.trace("loadBalancingAlgorithm is not null");
                return foundNotNullAttr;
            }
            if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).hasRealServers())
            {
                logger.trace("realServers=" + ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getRealServers());
                logger.trace("realServers array length=" + (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getRealServers() == null ? null : ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getRealServers().length));
                // For realServers the flag is not enough: the array must also be non-null and have
                // at least one element to count.
                if (((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getRealServers() != null &&
                    ((com.seldelor.platform.model.topology.net.vip.RealServerGroup)getOriginalObject()).getRealServers().length != 0) 
                {
                    foundNotNullAttr = true;
                    logger.trace("realServers is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            // An exception is logged, and the method returns whatever was found before it, which
            // is false here.
            logger.error(e.toString(), e);
        }
        // false when neither attribute is set, and also after an exception.
        return foundNotNullAttr;
    }

}

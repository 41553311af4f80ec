package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison of NetworkTopology model objects, including their dependent
 * network topologies: matching entries are paired up and entries found on
 * only one side are reported.
 */
public class NetworkTopologyCompare extends ICompare
{
  private static Logger logger =
    LogFactory.getLogger(com.seldelor.comparison.topology.net.NetworkTopologyCompare.class);

  /**
   * This method compares the dependent network topologies of this object with those of obj.
   * Left-only and right-only entries are reported, and entries present on both sides are paired
   * either by identity or by similarity. For similar pairs whose values are equal, a difference in
   * class type is reported only when the more specific type has attributes set.
   */
  void compareAttribute_dependentNetworkTopologies(
    NetworkTopologyCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    // Every difference found for this attribute is collected here: left-only entries, right-only
    // entries, and matched pairs whose values differ.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null, rightArray = null;
    try
    {
      // The has-check comes before the getter, so an unset attribute leaves the array null rather
      // than calling the getter. A failure here is only logged and leaves that side null, which
      // the code below treats as empty.
      if (((com.seldelor.platform.model.topology.net.
              NetworkTopology)getOriginalObject())
                .hasDependentNetworkTopologies())
      {
        leftArray = ((com.seldelor.platform.model.topology.net.
                        NetworkTopology)getOriginalObject()
                          )
                            .getDependentNetworkTopologies();
      }
      if (((com.seldelor.platform.model.topology.net.
              NetworkTopology)obj.getOriginalObject())
                .hasDependentNetworkTopologies())
      {
        rightArray = ((com.seldelor.platform.model.topology.net.
                        NetworkTopology)obj.getOriginalObject()
                          )
                            .getDependentNetworkTopologies();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft=null;
      ICompare compareRight=null;
      
      // Null and zero-length arrays are treated the same way, so an attribute that is unset on one
      // side and empty on the other produces no difference.
      if (((leftArray == null) ||
             (leftArray.length == 0)) &&
           ((rightArray == null) ||
             (rightArray.length == 0)))
      {
        // if both arrays are empty, do nothing.
        // skip and go on with the rest of the fields.
      }
      else
      {
        if 
        (((leftArray == null) ||
            (leftArray.length == 0)) &&
            ((rightArray != null) &&
              (rightArray.length > 0)))
        {
          //left entry in the array is null but right is not.  So, all the entry in the right array are missing on the left.
          for (int ri=0; ri < rightArray.length; ri++)
          {
            compareRight = new NetworkTopologyCompare((com.seldelor.platform.model.topology.net.NetworkTopology)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependentNetworkTopologies, left missing");
            arrayCmp.addNestedResultsRight
              (new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }         
        else if (((rightArray == null) ||
                  (rightArray.length == 0)) &&
               ((leftArray != null) &&
                 (leftArray.length > 0)))
        {
          // if left array is not empty and right is empty,
          // all the objects on the left arry are missing from the
          // right one.  In this case, we don't need to do complicated
          // comparisons to find the extra and common entries.  Items
          // in the left array are,by default, missing.
          for (int li=0; li<leftArray.length; li++)
          {
            compareLeft = new NetworkTopologyCompare((com.seldelor.platform.model.topology.net.NetworkTopology)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependentNetworkTopologies, right missing");
            arrayCmp.addNestedResultsLeft
                    (new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          // if neither array is NULL and empty.
          // Both are not empty.
          logger.debug("dependentNetworkTopologies" +
                  "(com.seldelor.comparison.topology.net.NetworkTopologyCompare)" +
                  "leftArray lengh=" + leftArray.length +
                  "; rightArray length=" + rightArray.length);
          // leftList and rightList contain objects...
          // NOT Guids.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);
          // Both lists are walked from the end so that removing a matched entry never shifts an
          // index still to be visited; each left entry pairs with at most one right entry.
          for (int li = leftList.size() - 1; li >=0; li--)
          {
            boolean matchFound = false;
            int ri;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                // An identical object on the right consumes both entries without recording any
                // result, since there is nothing to report for it.
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(dependentNetworkTopologies" +
                "same object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // Only the first key of the returned map is read, so the map is expected to hold a
              // single case-to-class-name entry. The case number chooses the switch branch below,
              // and the class name is the comparator used for both sides.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkTopology");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // The comparator class is resolved by name at runtime, so a missing or misnamed
              // compare class throws here and the outer catch logs it, ending the whole pairing
              // pass with whatever results were already collected.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
            
              logger.debug("(dependentNetworkTopologies" +
                " leftGuid=" + compareLeft.toString() +
                "; rightGuid=" + compareRight.toString());
    
              // Entries that are only similar, not identical, are compared attribute by attribute;
              // entries that are neither stay in the list and fall through to the next right
              // candidate.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug
                  ("****** calling compareObject for attribute " +
                    "dependentNetworkTopologies");
                ObjectCompareResults r = compareLeft.compareObject
                  (compareRight, includeDynamic, includeDeep, refMap);
                // A non-empty result already shows a difference, so the class-type check below is
                // only needed when every compared attribute matched.
                if (!r.isEmpty())
                  arrayCmp.addNestedResultsMatch(r);
                else
                {
                  // values are equal: check whether the subclass-specific attributes are set
                  boolean diff=false;
                  String leftCompareClassName=null, rightCompareClassName=null;
                  // Cases follow the names in the log messages: 1 same class, 2 left is the super
                  // type, 3 right is the super type, 4 siblings, 5 null, 6 unsupported. When the
                  // values are equal, a difference in type is reported only if the more specific
                  // side sets an attribute the other type cannot hold.
                  switch (compareCase.intValue())
                  {
                    case 1:
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    case 2:
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      // The right object is checked with its own, more specific comparator, so
                      // attributes that exist only on the subclass are included.
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        // When the most specific comparator finds nothing set, the loop climbs the
                        // right object's interfaces toward the left type and checks each
                        // assignable level in turn, stopping at the first level that has a set
                        // attribute.
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        // The loop ends only when ctd is cleared, which happens either when a
                        // difference is found or when the last interface at a level is not
                        // assignable to the root type.
                        while (ctd)
                        {
                          Class[] supers = sClass.getInterfaces();
                          for (int i=0; i< supers.length; i++)
                          {
                            logger.trace("supers["+i+"] name: "+ supers[i].getName());
                            if (supers[i].getName().equals("rootClass.getName()"))
                            {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            // sClass moves to each interface in turn, so the next pass of the
                            // while loop continues from the last interface examined at this level.
                            sClass = (Class)supers[i];
                            if (!rootCls.isAssignableFrom(sClass))
                            {
                              if (i==supers.length-1)
                              {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                            }
                            else
                            {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                    case 3:
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        // This mirrors case 2 with the sides swapped: the left object is the
                        // subclass, and the loop climbs its interfaces toward the right type.
                        Class sClass = leftActualClass;
                        logger.trace("sClass name: "+ sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd)
                        {
                          Class[] supers = sClass.getInterfaces();
                          for (int i=0; i< supers.length; i++)
                          {
                            logger.trace("supers["+i+"] name: "+ supers[i].getName());
                            if (supers[i].getName().equals("rootClass.getName()"))
                            {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                            }
                            sClass = (Class)supers[i];
                            if (!rootCls.isAssignableFrom(sClass))
                            {
                              if (i==supers.length-1)
                              {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                            }
                            else
                            { 
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)supers[i]).getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                    case 4:
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      // For sibling types each side has its own subclass attributes, so the left
                      // is checked first and the right only if the left has nothing set. A
                      // difference is recorded once.
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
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
                logger.debug(
                    "(dependentNetworkTopologies" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                // A similar pair is always removed from both lists, even when no difference was
                // recorded, so neither entry is later reported as missing.
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              // if not similar, continue searching the rightList.
            }
            // A left entry with no identical or similar partner on the right is reported as
            // missing on the right.
            if (!matchFound)
            {
              compareLeft = new NetworkTopologyCompare((com.seldelor.platform.model.topology.net.NetworkTopology)left);
              logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependentNetworkTopologies, right missing");
              arrayCmp.addNestedResultsLeft
                (new ObjectCompareResults(
                   compareLeft.getOriginalObject(),
                   null));
            }
          }
          logger.debug("(dependentNetworkTopologies) " +
            "leftList lengh=" + leftList.size() +
            "; rightList length=" + rightList.size());
          // Whatever remains in the right list after the pairing pass had no partner on the left,
          // so each one is reported as missing on the left.
          for (int ri = rightList.size() - 1; ri >=0; ri--)
          {
            compareRight = new NetworkTopologyCompare((com.seldelor.platform.model.topology.net.NetworkTopology)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = dependentNetworkTopologies, left missing");
            arrayCmp.addNestedResultsRight
              (new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(),e);
    }
    
    // The attribute is added to the parent results only when at least one difference or missing
    // entry was found.
    if (!arrayCmp.isEmpty())
      results.addNestedResults("dependentNetworkTopologies", arrayCmp);
    
    long endtime = System.currentTimeMillis();
    logger.debug(
      "array comparison for dependentNetworkTopologies" +
      "(com.seldelor.comparison.topology.net.NetworkTopologyCompare)"+
      " exec time: " + (endtime - starttime));
  }
  
}

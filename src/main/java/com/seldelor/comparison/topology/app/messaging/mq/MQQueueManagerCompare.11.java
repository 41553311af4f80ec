package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the page set collections of two queue managers, matching entries and
 * reporting those present on only one side.
 */
public class MQQueueManagerCompare extends AppServerCompare
{
  private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

  void compareAttribute_pageSet(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	  
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failure while reading the page sets is logged, and that side is then treated as having no
    // page sets.
    try
    {    
      if (((MQQueueManager)this.getOriginalObject()).hasPageSet())
        leftArray = ((MQQueueManager)this.getOriginalObject()).getPageSet();
      if (((MQQueueManager)obj.getOriginalObject()).hasPageSet())
        rightArray = ((MQQueueManager)obj.getOriginalObject()).getPageSet();
    }
    catch(Exception e)
    {
        logger.error(e.toString(), e);
    }
    try
    {
        ICompare compareLeft = null;
        ICompare compareRight = null;     
        // Nothing is recorded when both sides are null or empty, so "pageSet" is added to the
        // results only if at least one page set differs or is unmatched.
        if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
        {
         // Together with the check below, this splits the work three ways. Both sides non-empty go
         // to the pairwise match. Only the left non-empty lists every left entry as "right
         // missing". Only the right non-empty lists every right entry as "left missing".
         if ((leftArray != null && leftArray.length != 0) || rightArray == null || rightArray.length == 0)
         {
          if ((rightArray != null && rightArray.length != 0) || leftArray == null || leftArray.length == 0)
          {
        // Both arrays are non-null and non-empty here, so reading their lengths in the log message
        // cannot fail.
        logger.debug("pageSet(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
        // The arrays are copied into lists so matched entries can be removed. Whatever is left
        // over afterwards is reported as present on one side only.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);                
        // Both loops walk backwards from the end, so removing the current element does not shift
        // the indexes still to be visited.
        for (int li = (leftList.size()-1); li >= 0; li--)
        {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri = (rightList.size()-1); ri >= 0; ri--)
          {
            Object right = rightList.get(ri);
            // An identical object is consumed from both lists without recording any difference.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {                
                // Each right entry can pair with at most one left entry. The break after removing
                // it keeps the inner loop from using a stale index.
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
            } else {
                logger.trace("(pageSet"+"same object NOT found.");               
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);           
                // Only the first key of the returned map is read. It is taken as the compare case
                // (1 to 6) and mapped to the compare class used for both sides.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,
                  "com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet");
                Set keys = compareClassInfo.keySet(); 
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                // Both sides get a fresh instance of the same compare class, so similarObject and
                // compareObject see one common attribute set even when the actual classes differ.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("(pageSet leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                // A right entry that is not similar is skipped, and the next one further down the
                // list is tried. If none is similar, the left entry stays unmatched.
                if (!compareLeft.similarObject(compareRight))
                {                                    
                  continue;
                }
                
                logger.debug("****** calling compareObject for attribute pageSet");
                // A non-empty result means the paired objects differ in attribute values. It is
                // recorded, and no class-type check is done.
                ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                if (!(r.isEmpty()))
                {
                  arrayCmp.addNestedResultsMatch(r);
                } else
                {
                  // Equal values under the common compare class can still hide a class difference.
                  // When the more specific side has any non-null attribute of its own, "Object
                  // Class Type" is added with both class names.
                  boolean diff = false;                
                  switch (compareCase) 
                  {
                    case 1: // same class type
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2: // left is super class type
                        //
                        // we know left is a super class, no need to check
                        // class on the left.  check subclass attributes on the
                        // right.
                        //
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The left side is the supertype, so only the right object's own compare
                        // class can have attributes the left lacks.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            // walk up the interfaces of the right class towards the left class
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // This loop climbs the interface hierarchy of the right class one
                            // level per pass. It stops at the first interface that is still
                            // assignable to the left class and whose compare class finds a
                            // non-null attribute. It also stops with a warning when no interface
                            // at a level is assignable.
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++)
                                {                                    
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if (supers[i].getName().equals("rootClass.getName()"))
                                    {
                                        // should not reach this point
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                            leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    // sClass moves to each interface in turn. The next pass of the
                                    // while loop therefore starts from the last interface visited
                                    // at this level.
                                    sClass = supers[i];
                                    if ((rootCls.isAssignableFrom(sClass)) == false)
                                    {                                        
                                        // A warning is logged only when the last interface at this
                                        // level is also not assignable. Earlier misses just try
                                        // the next interface.
                                        if (i==supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        // the class is a subclass of left
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        ctd = false;
                                        break;
                                    }
                                }                                                      
                            }
                        }                      
                        break;
                    case 3: // right is super class type
                        //
                        // we know right is a super class, no need to check
                        // class on the right.  check subclass attributes on the
                        // left.
                        //
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // This is the mirror of case 2. The right side is the supertype, so the
                        // left object's own compare class is checked for extra non-null
                        // attributes.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            // walk up the interfaces of the left class towards the right class
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            // This climbs the interface hierarchy of the left class towards the
                            // right class, with the same stop rules as the loop in case 2.
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++)
                                {                                    
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if (supers[i].getName().equals("rootClass.getName()"))
                                    {
                                        // should not reach this point
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                            leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if ((rootCls.isAssignableFrom(sClass)) == false)
                                    {                                        
                                        if (i==supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        // the class is a subclass of right
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        ctd = false;
                                        break;
                                    }
                                }                                                      
                            }                        
                        }                      
                        break;
                    case 4: // sibling class type
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // Neither class is a supertype of the other. Each side's own compare class
                        // is checked in turn, and the first one that has a non-null attribute
                        // records the class difference.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                // should not reach this point
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            }
                        }
                        break;
                    case 5: // null case
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6: // not supported class type
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
                            leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        break;
                    default:
                        break;
                  } // end-switch
                }
                // Every similar pair ends here, whether or not a difference was recorded. Both
                // entries are removed, so each is matched at most once.
                logger.debug("("+"pageSet"+"similar object found.  shrinking list.");
                logger.debug("removing left: "+left);
                leftList.remove(left);
                logger.debug("removing right: "+right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // A left entry with no identical or similar right entry is reported as present on the
            // left only.
            if (!matchFound)
            {              
              compareLeft = new MQPageSetCompare( (MQPageSet)left);              
              logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = " +
                  "pageSet" + ", " + "right missing");
              arrayCmp.addNestedResultsLeft(
                new ObjectCompareResults(compareLeft.getOriginalObject(), null));              
            }
          }
                              
          logger.debug("("+"pageSet"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
          // Right entries that were never matched by any left entry are reported as present on the
          // right only.
          for (int ri = (rightList.size()-1); ri >= 0; ri--)
          {
            compareRight = new MQPageSetCompare( (MQPageSet)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = " +
                "pageSet" + ", " + "left missing");
            arrayCmp.addNestedResultsRight(
              new ObjectCompareResults(null, compareRight.getOriginalObject()));            
          }                
          } else {
            // only the left side has page sets
            for (int li = 0; li < leftArray.length; li++)
            {
              compareLeft = new MQPageSetCompare( (MQPageSet)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = " +
                  "pageSet" + ", " + "right missing");
              arrayCmp.addNestedResultsLeft(
                new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
         } else {
           // only the right side has page sets
           for (int ri = 0; ri < rightArray.length; ri++)
           {
             compareRight = new MQPageSetCompare( (MQPageSet)rightArray[ri]);
             logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = " +
                 "pageSet" + ", " + "left missing");
             arrayCmp.addNestedResultsRight(
               new ObjectCompareResults(null, compareRight.getOriginalObject()));
           }
         }
        }
    }
    catch(Exception e)
    {
        logger.error(e.toString(), e);
    }
    if (!(arrayCmp.isEmpty()))
        results.addNestedResults("pageSet", arrayCmp);
    // The elapsed time in milliseconds covers both the read and the comparison, for example 15
    // when the start time is 1000 and the end time is 1015.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for pageSet(com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare)"+" exec time: "+(endtime-starttime));

  }

}

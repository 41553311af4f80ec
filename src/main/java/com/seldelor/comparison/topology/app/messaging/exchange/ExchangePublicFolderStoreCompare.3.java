package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class compares two ExchangePublicFolderStore objects attribute by attribute. Every
 * compareAttribute_ method reads this instance's original object as the left side and obj's as the
 * right side, and adds a named nested entry to results only when the values differ.
 */
public class ExchangePublicFolderStoreCompare extends ICompare
{
    private static Logger logger =
        LogFactory.getLogger(ExchangePublicFolderStoreCompare.class);

    //one-to-zero-to-many
    void compareAttribute_maintenanceSchedules(ExchangePublicFolderStoreCompare obj,
                                               ObjectCompareResults results,
                                               boolean includeDynamic, boolean includeDeep,
                                               TwoDimensionalMap refMap)
    {
        // This start time is used only for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // The has-check guards the getter. An array that is absent, or a getter that throws
            // (caught below), leaves the side null, and it is then treated the same as an empty
            // array.
            if (((ExchangePublicFolderStore)getOriginalObject()).hasMaintenanceSchedules() )
            {
                leftArray = (Object[])((ExchangePublicFolderStore)getOriginalObject()).getMaintenanceSchedules();
            }
            if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasMaintenanceSchedules() )
            {
                rightArray = (Object[])((ExchangePublicFolderStore)obj.getOriginalObject()).getMaintenanceSchedules();
            }

        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
             ICompare compareLeft = null;
             ICompare compareRight = null;
             // if both arrays are null or empty, they are not different, no diff
             if (((leftArray == null  || leftArray.length == 0)) && ((rightArray == null || rightArray.length == 0)))
             {
                // do nothing
             }
            // if right array is null or empty then all items in left array are missing from right array
            else if (((leftArray != null  && leftArray.length != 0 )) && (rightArray == null || rightArray.length == 0))
            {
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)leftArray[li]);
                    logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                " - Diff = maintenanceSchedules, right missing");
                    // Each item is wrapped in a compare object only to get back its original model
                    // object. The other side is null to mark it as missing.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            // if left array is null or empty then all items in right array are missing from left array
            else if (((leftArray == null  || leftArray.length == 0 )) && ((rightArray != null) && (rightArray.length != 0 )) )
            {
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightArray[ri]);
                    logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                " - Diff = maintenanceSchedules, left missing");
                    arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            //else items exist in both arrays...do logic below
            
           else
            {
                // Both arrays are non-null and non-empty here, because every other combination was
                // handled by the branches above.
                logger.debug("maintenanceSchedules(" + ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                    ")leftArray lengh=" + leftArray.length +
                    "; rightArray length=" + rightArray.length);
                // The arrays are turned into lists because items are removed from them as they are
                // matched.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Both lists are walked from the end because matched items are removed during the
                // walk. Removing at or after the current index leaves the lower indices that are
                // still to be visited unchanged. The inner loop always breaks right after a
                // removal, so it never goes on with a stale index.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // The inner loop restarts from the current end of rightList for every left
                    // item. A right item consumed by an earlier left item can therefore never be
                    // matched twice.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);
                        // An identical instance counts as a full match with nothing to report.
                        // Both items are dropped from the lists and no nested result is added.
                        if (CompareUtil.isSameObject((ModelObject)left,
                                (ModelObject)right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(maintenanceSchedules" +
                                "same object NOT found.");
                            // since its not the same object, check if the
                            // two objects are similar.
                            // Since they are not the same instances of object in
                            // actual runtime, find out which class type to
                            // compare.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo =
                                CompareUtil.getCompareClassInfo(leftActualClass,
                                                                rightActualClass,
                                                                "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key of the returned map is read, so the map is
                            // expected to hold exactly one entry: the compare case mapped to the
                            // compare class name. An empty map makes next() throw. That is caught
                            // at the outer handler, which ends matching for the remaining items
                            // while keeping the results gathered so far.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName +
                                "; case=" + compareCase);
                            // A fresh compare object is created for each side by reflection, from
                            // the class name chosen for this pair of runtime types. Any reflection
                            // failure is caught by the outer handler.
                            Object obj1 =
                                (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft = (ICompare)obj1;
                            ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                            Object obj2 =
                                (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight = (ICompare)obj2;
                            ((ICompare)compareRight).setOriginalObject((ModelObject)right);
                            
                            // since they are similar then compare.  otherwise,
                            // check next in the list until the
                            logger.debug("(maintenanceSchedules" +
                                " leftGuid=" + compareLeft.toString() +
                                "; rightGuid=" + compareRight.toString());
                            // Items that are not similar are not paired. The next right item is
                            // tried, and if none is similar the left item is reported as missing
                            // on the right.
                            if(!compareLeft.similarObject(compareRight))
                            {
                                continue;
                            }
                            logger.debug("****** calling compareObject for attribute maintenanceSchedules");
                            ObjectCompareResults r =
                                compareLeft.compareObject((ICompare)compareRight,
                                                          includeDynamic,
                                                          includeDeep, refMap);
                            // A non-empty result means attribute values differ, and it is recorded
                            // as a match with differences. The switch below runs only when no
                            // value differed, to decide whether the runtime class types alone
                            // count as a difference.
                            if (!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            } 
                            // above code is where the actual compare occurs.
                            // below, the code is generic to all type of class
                            // to handle it properly.  Need to further handle
                            // potential issue that the subclass may not has
                            // child that is more subclass of its class type.
                            else // ObjectCompareResults is empty
                            {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // since both equal to each other before then we
                                // could use either one as they should be the
                                // same so use left.
                                switch (compareCase)
                                {
                                    case 5:
                                        // or, we could also print a Log.Error
                                        // since we should "never" get here.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 1:
                                        // although with same class type, there
                                        // is still possible different value
                                        // but we have already compared in
                                        // compareObject before.
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 4:
                                        // if compare start with sibling, need to
                                        // compare each object's child
                                        // attributes as well as its own.
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft =
                                            (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);

                                        // For siblings, a non-null attribute on either side's own
                                        // subtype means the objects really differ by type. The
                                        // class names are then added to the otherwise empty result
                                        // r, and r is recorded as a match. The left side is
                                        // checked first and the right only if the left had none.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight =
                                            (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // all else says just warn that we have
                                        // detected same object with sibling
                                        // object as type.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                    leftActualClass.getName() +
                                                    "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    case 2:
                                        // check at current level and up parent
                                        // level of rightActualClass's class
                                        // besides rightActualClass.getName's
                                        // child.. check how far done in parent
                                        // levels?  just stop at the same level
                                        // as level of current class separated
                                        // by left and right.
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight =
                                            (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        // The right object is checked first with the compare class
                                        // of its own runtime type. Only when that finds nothing
                                        // does the loop below climb the right type's interfaces
                                        // toward the left type.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                          Class sClass = rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          Class rootCls = Class.forName(leftActualClass.getName());
                                          boolean ctd = true;
                                          // Each pass replaces sClass with an interface of the
                                          // current level. The loop ends once a difference is
                                          // recorded, or once the last interface of a level is not
                                          // assignable to rootCls.
                                          while(ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i = 0; i < supers.length; i++)
                                              {
                                                  logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                  if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() +
                                                        "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                  }
                                              sClass = supers[i];                                              
                                              // Only interfaces that are still subtypes of the
                                              // left (root) type are checked. Anything outside
                                              // that hierarchy is skipped, and the walk stops with
                                              // a warning when no interface at this level
                                              // qualifies.
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length-1) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                      ctd = false;
                                                  }
                                              }
                                              else {
                                                  rightCompareClassName =
                                                      CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareRight =
                                                      (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                 }
                                              // diff keeps its last value across iterations, so a
                                              // true result from an earlier interface is recorded
                                              // only once before the loop is left.
                                              if (diff)
                                              {
                                                  r.addNestedResults("Object Class Type",
                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                 rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                              }                                              
                                            }
                                          }
                                        }
                                        break;
                                    case 3:
                                        // check at current level and up parent
                                        // level of left's class besides left's
                                        // child.. check how far done in parent
                                        // levels?  just stop at the same level
                                        // as level of current class separated
                                        // by left and right.
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // the right class.getName is a parent
                                        // of left's class.getName so compare
                                        // left's class's immediate child in
                                        // factory class in the same level as
                                        // the right' actual object class type.
                                        leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft =
                                            (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        // This mirrors case 2 with the roles swapped: the left
                                        // object is checked against its own runtime type first,
                                        // then the walk climbs the left type's interfaces toward
                                        // the right type.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                          Class sClass = leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          boolean ctd = true;
                                          while(ctd) {
                                              Class[] supers = sClass.getInterfaces();
                                              for (int i = 0; i < supers.length; i++)
                                              {
                                                  logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                  if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() +
                                                        "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                  }
                                              sClass = supers[i];                                              
                                              if (!rootCls.isAssignableFrom(sClass)) {
                                                  if (i == supers.length-1) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                      ctd = false;
                                                  }
                                              }
                                              else {
                                                  rightCompareClassName =
                                                      CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareRight =
                                                      (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                                  
                                              if (diff)
                                              {
                                                  r.addNestedResults("Object Class Type",
                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                 rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                              }
                                           }
                                          }
                                        }
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                    leftActualClass.getName() +
                                                    "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                }
                            } // end else if ObjectCompareResults is empty
                            // Reaching this point means the pair was judged similar, whether or
                            // not a difference was recorded. Both items are therefore removed so
                            // neither is later reported as missing.
                            logger.debug("(maintenanceSchedules" +
                                "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    } /* for (int ri = rightList.size() - 1; ri >= 0; ri--) */
                    // if no match found and this is for diff array
                    if (!matchFound)
                    {
                      compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)left);
                      logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                   " - Diff = maintenanceSchedules, right missing");
                      arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } /* for (int li = leftList.size() - 1; li >= 0; li--) */
                logger.debug("(maintenanceSchedules) " +  
                    "leftList lengh=" + leftList.size() + 
                    "; rightList length=" + rightList.size());
                // Whatever is still in rightList after all left items were processed had no
                // partner, and is reported as present only on the right.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightList.get(ri));
                    logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                 " - Diff = maintenanceSchedules, left missing");
                    arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception e)
        {
          logger.error(e.toString(), e);
        }

        // The attribute entry is added only when at least one item differs, so equal or both-empty
        // arrays leave no trace in results.
        if(!arrayCmp.isEmpty())
        {
          results.addNestedResults("maintenanceSchedules", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for maintenanceSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare) exec time: " + (endtime-starttime));
    }

    //one-to-one
    void compareAttribute_maxItemSize(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
    {
         try
         {
             // The has-flags decide presence, so an attribute missing on one side is reported with
             // null for that side rather than with the getter's value.
             boolean left = (boolean)((ExchangePublicFolderStore)getOriginalObject()).hasMaxItemSize();
             boolean right = (boolean)((ExchangePublicFolderStore)obj.getOriginalObject()).hasMaxItemSize();
             // When neither side has the attribute, nothing is reported, whatever the getters
             // would return.
             if (left || right)
             {
                 if ((!left) && (right))
                 {
                     results.addNestedResults("maxItemSize", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getMaxItemSize()));
                 }
                 else if ((left) && (!right))
                 {
                     results.addNestedResults("maxItemSize", new PrimitiveCompareResults( ((ExchangePublicFolderStore)getOriginalObject()).getMaxItemSize(), null));
                 }
                 else if(((ExchangePublicFolderStore)getOriginalObject()).getMaxItemSize() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getMaxItemSize() )
                 {
                     logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = maxItemSize");
                     results.addNestedResults("maxItemSize", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getMaxItemSize(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getMaxItemSize()));
                 }
             }
         }
         catch(Exception e)
         {
             logger.error(e.toString(), e);
         }
    }

    //one-to-one
    void compareAttribute_mountAtStartup(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep,
                                         TwoDimensionalMap refMap)
    {
         try
         {
             // This uses the same presence-then-value rule as maxItemSize: a value on one side
             // only is reported against null.
             boolean left = (boolean)((ExchangePublicFolderStore)getOriginalObject()).hasMountAtStartup();
             boolean right = (boolean)((ExchangePublicFolderStore)obj.getOriginalObject()).hasMountAtStartup();
             if (left || right)
             {
                 if ((!left) && (right))
                 {
                     results.addNestedResults("mountAtStartup", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getMountAtStartup()));
                 }
                 else if ((left) && (!right))
                 {
                     results.addNestedResults("mountAtStartup", new PrimitiveCompareResults( ((ExchangePublicFolderStore)getOriginalObject()).getMountAtStartup(), null));
                 }
                 else if(((ExchangePublicFolderStore)getOriginalObject()).getMountAtStartup() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getMountAtStartup() )
                 {
                     logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = mountAtStartup");
                     results.addNestedResults("mountAtStartup", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getMountAtStartup(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getMountAtStartup()));
                 }
             }
         }
         catch(Exception e)
         {
             logger.error(e.toString(), e);
         }
    }

    //one-to-one
    void compareAttribute_prohibitPostQuota(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
                                            boolean includeDynamic, boolean includeDeep,
                                            TwoDimensionalMap refMap)
    {
         try
         {
             // This uses the same presence-then-value rule as maxItemSize: a value on one side
             // only is reported against null.
             boolean left = (boolean)((ExchangePublicFolderStore)getOriginalObject()).hasProhibitPostQuota();
             boolean right = (boolean)((ExchangePublicFolderStore)obj.getOriginalObject()).hasProhibitPostQuota();
             if (left || right)
             {
                 if ((!left) && (right))
                 {
                     results.addNestedResults("prohibitPostQuota", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getProhibitPostQuota()));
                 }
                 else if ((left) && (!right))
                 {
                     results.addNestedResults("prohibitPostQuota", new PrimitiveCompareResults( ((ExchangePublicFolderStore)getOriginalObject()).getProhibitPostQuota(), null));
                 }
                 else if(((ExchangePublicFolderStore)getOriginalObject()).getProhibitPostQuota() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getProhibitPostQuota() )
                 {
                     logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = prohibitPostQuota");
                     results.addNestedResults("prohibitPostQuota", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getProhibitPostQuota(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getProhibitPostQuota()));
                 }
             }
         }
         catch(Exception e)
         {
             logger.error(e.toString(), e);
         }
    }

    //one-to-one
    void compareAttribute_publicFolderHierarchy(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
                                                boolean includeDynamic, boolean includeDeep,
                                                TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore)getOriginalObject()).hasPublicFolderHierarchy() )
            {
                left = ((ExchangePublicFolderStore)getOriginalObject()).getPublicFolderHierarchy();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasPublicFolderHierarchy() )
            {
                right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getPublicFolderHierarchy();
                logger.debug("right=" + right);
            }
            // Absence is represented as null, so one missing side is reported against null and two
            // missing sides produce nothing.
            if (left != null || right != null)
            {
                if (left == null)
                {
                     results.addNestedResults("publicFolderHierarchy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("publicFolderHierarchy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug(ExchangePublicFolderStoreCompare.class.getCanonicalName() +
                                " - Diff = publicFolderHierarchy");
                    results.addNestedResults("publicFolderHierarchy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
    }
}

package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.ControllerCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComputerSystemCompare extends SComputerSystemCompare
{
   private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

   void compareAttribute_controllers(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
   {
      // Used only to log how long the array comparison took.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      try
      {
         // Each side is read only when its has-flag is set. An exception here is logged, and that
         // side stays null, so it is treated as having no controllers.
         if (((ComputerSystem) getOriginalObject()).hasControllers())
         {
            leftArray = ((ComputerSystem) getOriginalObject()).getControllers();
         }

         if (((ComputerSystem) obj.getOriginalObject()).hasControllers())
         {
            rightArray = ((ComputerSystem) obj.getOriginalObject()).getControllers();
         }
      } catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      try
      {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         String leftCompareClassName = null;
         String rightCompareClassName = null;
         String compareClassName = null;
         Class leftActualClass = null;
         Class rightActualClass = null;
         // When both sides are empty, nothing is recorded, and arrayCmp stays empty.
         if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
         {
            // both are null or empty, do nothing
         } else
         {
            // When one side is empty, every controller on the other side is reported as one-sided,
            // with no pairing.
            if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            {
               // left missing but right not
               for (int ri = 0; ri < rightArray.length; ri++)
               {
                  compareRight = new ControllerCompare((Controller) rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = controllers, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
            {
               // right missing but left not
               for (int li = 0; li < leftArray.length; li++)
               {
                  compareLeft = new ControllerCompare((Controller) leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = controllers, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            } else
            {// both not null, now comparing
               logger.debug("controllers(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" + "leftArray lengh="
                  + leftArray.length + "; rightArray length=" + rightArray.length);
               // The comparison works on list copies so that matched entries can be removed
               // without touching the model arrays.
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
               boolean matchFound = false;
               // Walks both lists from the end because matched entries are removed as the loop
               // goes; removing at or after the current index leaves the lower indices, still to
               // be visited, where they were.
               for (int li = leftList.size() - 1; li >= 0; li--)
               {
                  matchFound = false;
                  Object left = leftList.get(li);
                  leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri = rightList.size() - 1; ri >= 0; ri--)
                  {
                     Object right = rightList.get(ri);

                     // Identical objects count as fully equal. Both are dropped from the lists and
                     // no result is recorded for them.
                     if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                     {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     } else
                     {
                        // different object reference, now checking it is sibling class or not
                        logger.trace("(controllers" + "same object NOT found.");
                        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // get compare class
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                           "com.seldelor.platform.model.topology.dev.Controller");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Uses only the first key of the returned map as the comparison case. The
                        // case numbers map to the log labels below: 1 same type, 2 left is
                        // supertype, 3 right is supertype, 4 siblings, 5 null, 6 unsupported.
                        Integer compareCase = (Integer) iter.next();
                        compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
                        // Both sides get an instance of the same compare class, so similarObject
                        // and compareObject look at the same set of attributes on each side, even
                        // when the actual types differ.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        logger.debug("(controllers " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // if these two objects are not similar, compare with the next right object
                        if (false == compareLeft.similarObject(compareRight))
                        {
                           // A pair that is not similar is simply skipped. If no right entry is
                           // similar to this left one, matchFound stays false and the left entry
                           // is reported as present only on the left.
                           continue;
                        }
                        // if it reaches here, these two objects are similar, so we are comparing

                        logger.debug("****** calling compareObject for attribute controllers");
                        // Only attributes known to the shared compare class are compared here.
                        // When nothing differs, the switch below checks whether the more specific
                        // type carries extra non-null data.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (false == r.isEmpty())
                        {
                           // there is differences, store in array comparison results
                           arrayCmp.addNestedResultsMatch(r);
                        } else
                        {
                           // no difference is found on the similar object; check how the class types relate
                           boolean diff = false;
                           switch (compareCase.intValue())
                           {
                              case 1:
                                 // do nothing
                                 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                 break;
                              case 2:
                                 // since left is spuerclass, need to check to see if there is any
                                 // non-null attribute
                                 // in the right object belonging to subclasses. If yes, add the object
                                 // class type to
                                 // the compareResuls.
                                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // checking the right
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 // The right side is wrapped in the compare class of its own, more
                                 // specific type. This lets hasNotNullAttr see attributes that the
                                 // shared compare class ignores.
                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject) right);
                                 // A subtype with any non-null extra attribute counts as a
                                 // difference. That difference is recorded as an "Object Class
                                 // Type" entry giving both interface names.
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff == true)
                                 {
                                    // if there are differences, add them to object compare results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 } else
                                 {
                                    // there is no differences on the subclass level, so not
                                    // adding the stuff

                                    // even though right is the sub class type, it needs to go through
                                    // all the way to the root level. if corresponding compare object's
                                    // hasNotNullAttr is true, add the difference
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true; // keep walking up the interface hierarchy

                                    while (ctd)
                                    {
                                       // Climbs the right type's interface hierarchy one level per
                                       // pass. sClass moves to each super interface examined. Only
                                       // interfaces assignable to the left type are checked for
                                       // non-null attributes.
                                       Class[] supers = sClass.getInterfaces();
                                       for (int i = 0; i < supers.length; i++)
                                       {
                                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                          if (supers[i].getName().equals("rootClass.getName()"))
                                          {
                                             logger.warning("UNEXPECTED COMPARE CASE: same object value "
                                                + "with different object class type (left: " + leftActualClass.getName()
                                                + "; right:" + rightActualClass.getName() + ")");
                                             ctd = false;
                                             break;
                                          } else
                                          {
                                             sClass = supers[i];
                                             if (!rootCls.isAssignableFrom(sClass))
                                             {
                                                if (i == supers.length - 1)
                                                {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from "
                                                      + "root leve: " + rootCls.getName());
                                                   // When no interface at this level is assignable to
                                                   // the left type, the walk stops without recording
                                                   // anything.
                                                   ctd = false;
                                                }
                                             } else
                                             {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                             }
                                             // The first level that reports a non-null attribute
                                             // records the type difference once and ends the walk.
                                             if (diff == true)
                                             {
                                                // if there are differences, add them to object compare
                                                // results
                                                r.addNestedResults(
                                                   "Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                             }
                                          }
                                       } // end of for loop
                                    } // end of while loop
                                 }
                                 break;
                              case 3:
                                 // since right is spuerclass, need to check to see if there is any
                                 // non-null attribute
                                 // in the left object belonging to subclasses. If yes, add the object
                                 // class type to
                                 // the compareResuls.
                                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 // This mirrors case 2 with the sides swapped. Here the left, more
                                 // specific object is checked for extra non-null attributes.
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff == true)
                                 {
                                    // if there are differences, add them to object compare results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 } else
                                 {
                                    // there is no differences on the subclass level, so not
                                    // adding the stuff
                                    // even though left is the sub class type, it needs to go through
                                    // all the way to the root level. if corresponding compare object's
                                    // hasNotNullAttr is true, add the difference
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true; // keep walking up the interface hierarchy

                                    while (ctd)
                                    {
                                       Class[] supers = sClass.getInterfaces();

                                       for (int i = 0; i < supers.length; i++)
                                       {
                                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                          if (supers[i].getName().equals("rootClass.getName()"))
                                          {
                                             logger.warning("UNEXPECTED COMPARE CASE: same object value "
                                                + "with different object class type (left: " + leftActualClass.getName()
                                                + "; right:" + rightActualClass.getName() + ")");
                                             ctd = false;
                                             break;
                                          } else
                                          {
                                             sClass = supers[i];
                                             if (!rootCls.isAssignableFrom(sClass))
                                             {
                                                if (i == supers.length - 1)
                                                {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from "
                                                      + "root leve: " + rootCls.getName());
                                                   ctd = false;
                                                }
                                             } else
                                             {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                             }
                                             if (diff == true)
                                             {
                                                // if there are differences, add them to object compare
                                                // results
                                                r.addNestedResults(
                                                   "Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                             }
                                          }
                                       } // end of for loop
                                    } // end of while loop
                                 }

                                 break;
                              case 4:
                                 // since there is sibling class type, we need to check their each subclass attribute for non-null
                                 // attribute.
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                 // For sibling types, a difference is recorded if either side has
                                 // non-null attributes in its own type. The left side is checked
                                 // first, and the right side only if the left has none.
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff == true)
                                 {
                                    // if there are differences, add them to object compare results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 } else
                                 {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                    if (diff == true)
                                    {
                                       // if there are differences, add them to object compare results
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                    } else
                                    {// this is an unexpected compare case
                                       // Siblings with equal shared values and no extra data on
                                       // either side are only logged. Nothing is added to the
                                       // results.
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value "
                                          + "with sibling object class type (left: " + leftActualClass.getName() + "; right:"
                                          + rightActualClass.getName() + ")");
                                    }
                                 }
                                 break;
                              case 5:
                                 // the null case is not expected here
                                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
                                    + "previously.  need to check the null handling code.");
                                 break;
                              case 6:
                                 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;
                              default:
                                 break;
                           }// end of switch
                        }
                     }
                     // Reached only after a similar pair has been compared; the identical-object
                     // branch has already broken out above. Each right entry is therefore paired
                     // with at most one left entry.
                     logger.debug("(controllers" + "similar object found.  shrinking list.");
                     // found similar but not same, remove from the list to shrink for next object
                     // iteration
                     logger.debug("removing left: " + left);
                     leftList.remove(left);
                     logger.debug("removing right: " + right);
                     rightList.remove(right);
                     matchFound = true;

                     // break from the inner for loop, go to next left object
                     break;
                  }

                  // No identical or similar right entry exists for this left controller, so it is
                  // recorded as present only on the left.
                  if (matchFound == false)
                  {
                     compareLeft = new ControllerCompare((Controller) left);
                     logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = controllers, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
               }
               logger.debug("(controllers) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               // the right objects still in the list have no match on the left
               for (int ri = rightList.size() - 1; ri >= 0; ri--)
               {
                  compareRight = new ControllerCompare((Controller) rightList.get(ri));
                  logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = controllers, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      } catch (Exception e)
      {
         // Any failure during pairing stops the comparison. Results gathered up to that point stay
         // in arrayCmp and are still attached below.
         logger.error(e.toString(), e);
      }
      // The "controllers" entry is added only when at least one difference was found.
      if (!arrayCmp.isEmpty())
      {
         results.addNestedResults("controllers", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for controllers(com.seldelor.comparison.topology.dev.ControllerCompare) exec time: "
         + (endtime - starttime));

   }

   void compareAttribute_currentMemForAllVMs(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
   {
      try
      {
         // The has-flags separate an unset value from a set one. A value present on only one side
         // is recorded against null on the other.
         boolean left = ((ComputerSystem) getOriginalObject()).hasCurrentMemForAllVMs();
         boolean right = ((ComputerSystem) obj.getOriginalObject()).hasCurrentMemForAllVMs();
         if (left || right)
         {

            if (!left && right)
            {
               results.addNestedResults("currentMemForAllVMs", new PrimitiveCompareResults(null,
                  Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getCurrentMemForAllVMs())));
            } else if (left && !right)
            {
               results.addNestedResults("currentMemForAllVMs", new PrimitiveCompareResults(
                  Long.valueOf(((ComputerSystem) getOriginalObject()).getCurrentMemForAllVMs()), null));
            } else if (((ComputerSystem) getOriginalObject()).getCurrentMemForAllVMs() != ((ComputerSystem) obj
               .getOriginalObject()).getCurrentMemForAllVMs())
            {
               logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = currentMemForAllVMs");
               results.addNestedResults("currentMemForAllVMs", new PrimitiveCompareResults(
                  Long.valueOf(((ComputerSystem) getOriginalObject()).getCurrentMemForAllVMs()),
                  Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getCurrentMemForAllVMs())));
            }
         }
      } catch (Exception e)
      {
         // Errors are logged and swallowed, so the attribute is left out of the results.
         logger.error(e.toString(), e);
      }

   }
}

package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares Rule objects attribute by attribute. This part pairs up the destination address lists
 * of two rules and records which entries match, differ or exist on one side only.
 */
public class RuleCompare
  extends ICompare
{
  private static Logger logger = LogFactory.getLogger(RuleCompare.class);


  /**
   * Fills results under the key "dstAddressList", and only when some difference was found. refMap,
   * includeDynamic and includeDeep are passed to nested compares unchanged.
   */
  void compareAttribute_dstAddressList(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failure reading either list is logged, not thrown. The side that failed stays null and is
    // then treated like an empty list.
    try
    {
      if (((Rule)getOriginalObject()).hasDstAddressList()) {
        leftArray = ((Rule)getOriginalObject()).getDstAddressList();
      }
      if (((Rule)obj.getOriginalObject()).hasDstAddressList()) {
        rightArray = ((Rule)obj.getOriginalObject()).getDstAddressList();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Any exception while pairing entries is logged. The entries already collected in arrayCmp are
    // still attached to results below.
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
      {
        // Both lists null or empty: nothing to report
      } else {
        // Only the right side has entries, so each one is reported with a null left side.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            compareRight = new IpAddressCompare((IpAddress)rightArray[ri]);

            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = dstAddressList, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
        {
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new IpAddressCompare((IpAddress)leftArray[li]);

            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = dstAddressList, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }

        }
        else
        {
          logger.debug("dstAddressList(com.seldelor.comparison.topology.net.acl.RuleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);


          // The working lists shrink as pairs are consumed. Whatever remains afterwards is
          // reported as one-sided.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Both loops run from the end. Removing the entry just visited then leaves the indices
          // of the unvisited entries unchanged. Each left entry consumes at most one right entry.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);
              // An identical object is paired and removed with no nested result. This is checked
              // before the similarity compare, which costs more.
              boolean sameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
              if (sameObj)
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(dstAddressListsame object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // The map is read as holding a single entry: its key is the compare case and its
              // value is the compare class name. Only the first key is used. The cases handled
              // below are 1 (same type), 2 (left is the supertype), 3 (right is the supertype), 4
              // (sibling types), 5 (null) and 6 (unsupported relation).
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // Compare instances are created by reflection from the class name returned above.
              // Both sides use that same class, so they are compared at one common type.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              logger.debug("(dstAddressList" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              // A right entry that is not similar is left in place for later left entries. Only a
              // similar pair ends the inner loop.
              boolean similar = compareLeft.similarObject(compareRight);
              if (similar)
              {
                logger.debug("****** calling compareObject for attribute dstAddressList");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Field differences at the common type are recorded as a match with nested
                // differences.
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else
                {
                  // No field differences at the common type. The actual classes may still differ,
                  // so the subtype side is checked for non-null attributes beyond the common type.
                  // If it has any, a class-type difference is recorded.
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;

                  switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    // Right is the subtype here. If its own compare class sees non-null
                    // attributes, the pair differs by class type.
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));


                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {


                      // Walks up the interfaces of the right class toward the left class. Each
                      // interface assignable to the left class is checked for non-null attributes.
                      // The walk stops at the first difference, or when no interface on a level is
                      // assignable.
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());

                      boolean ctd = true;
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()")) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different" + " object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");



                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());


                              ctd = false;
                            }

                          }
                          else
                          {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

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
                    // Left is the subtype here, so left's own compare class is checked for extra
                    // non-null attributes.
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));


                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {


                      // Same interface walk as in case 2, but starting from the left class and
                      // heading toward the right class.
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());

                      boolean ctd = true;
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()")) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different" + " object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");




                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());


                              ctd = false;
                            }

                          }
                          else
                          {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());


                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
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
                    // Sibling types: each side is checked against its own compare class. The left
                    // side is checked first, and at most one class-type difference is recorded.
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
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
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));


                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with" + " sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }



                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled" + " previously.  need to check the null handling code.");
                    break;

                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                }

                // A similar pair is consumed whether or not any difference was recorded, so
                // neither entry is reported as one-sided.
                logger.debug("(dstAddressListsimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }

            }

            // No identical or similar right entry exists, so this left entry is reported as
            // missing on the right.
            if (!matchFound)
            {
              compareLeft = new IpAddressCompare((IpAddress)left);

              logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = dstAddressList, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }


          logger.debug("(dstAddressList) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // The right entries still present had no counterpart on the left.
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            compareRight = new IpAddressCompare((IpAddress)rightList.get(ri));

            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = dstAddressList, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // An empty comparison adds nothing, so equal lists leave no "dstAddressList" entry in results.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("dstAddressList", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for dstAddressList(com.seldelor.comparison.topology.net.IpAddressCompare) exec time: " + (endtime - starttime));
  }
}

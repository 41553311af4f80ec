package com.seldelor.comparison.topology.net.acl;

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

public class RuleCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(RuleCompare.class);

    void compareAttribute_serviceList(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null; Object[] rightArray = null;
      try
      {
        // The arrays are read only when the has-accessor reports a value. Otherwise they stay null
        // and count as empty below. A failure while reading is logged and leaves the affected side
        // null.
        if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).hasServiceList())
        {
          leftArray = ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getServiceList();
        }
        if (((com.seldelor.platform.model.topology.net.acl.Rule) obj.getOriginalObject()).hasServiceList())
        {
          rightArray = ((com.seldelor.platform.model.topology.net.acl.Rule) obj.getOriginalObject()).getServiceList();
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }

      try {
        ICompare compareLeft = null; ICompare compareRight = null;

        // Null and zero-length arrays are treated alike. Both empty means equal, and one empty
        // means every entry on the other side is reported unmatched, with no pairing.
        if ((leftArray == null || leftArray.length == 0) && 
            (rightArray == null || rightArray.length == 0)) {
            // equal; do nothing
        } else if ((leftArray != null && leftArray.length != 0)
                && (rightArray == null || rightArray.length == 0)) {
            // not equal, left not empty, right is empty
            for(int li = 0; li < leftArray.length; li++) {
                  compareLeft = new com.seldelor.comparison.topology.net.NetworkServiceCompare((com.seldelor.platform.model.topology.net.NetworkService)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceList, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        } else if ((leftArray == null || leftArray.length == 0)
                && (rightArray != null && rightArray.length != 0)) {
            // not equal, right not empty, left is empty
            for(int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new com.seldelor.comparison.topology.net.NetworkServiceCompare((com.seldelor.platform.model.topology.net.NetworkService)rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceList, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        } else {
            logger.debug("serviceList(com.seldelor.comparison.topology.net.acl.RuleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            // The arrays are copied into lists so matched entries can be removed while pairing,
            // leaving only the unmatched ones at the end.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // Walks the left list from the end so that removing entries during the scan never
            // shifts an index not yet visited. Every left entry is either paired with one right
            // entry and removed from both lists, or reported as right-missing.
            for(int li = leftList.size() - 1; li >= 0 ; li--) {
                 
                  boolean matchFound = false;

                Object left = leftList.get(li);
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                // The right list is also walked from the end. The first right entry that is the
                // same or similar is the only one paired with this left entry, and the break stops
                // the scan there. If duplicates exist, the later copies are left for later left
                // entries.
                for(int ri = rightList.size() - 1; ri >= 0; ri--) {
                    Object right = rightList.get(ri);

                      // If the objects are EXACTLY the same, then remove both and break out of loop.
                      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                      {
                          // Removal is by object rather than by index, because the lists were
                          // copied from the arrays and both indices go stale after the first
                          // removal.
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }

                        
                      // If the objects are similar, then do a more expensive compare operation
                      // on the objects to see exactly what ELSE might be different
                      logger.trace("(serviceList" + "same object NOT found.");
                    // determine the compareClass via the left and right object interfaces, not via the class (in case the Object class is a sub-class and not the model interface itself)
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkService");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the returned map is used. The map is expected to hold
                    // a single case code paired with the name of the compare class to instantiate.
                    Integer compareCase = (Integer) iter.next();

                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                      // The compare class is loaded by name, so any failure to load or instantiate
                      // it throws. The outer catch then logs the error and stops the whole
                      // serviceList comparison, and results gathered so far still reach arrayCmp.
                      compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      logger.debug("(serviceList " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                      // If the pair is not similar, nothing is removed and the scan moves on to
                      // the next right entry. A left entry that finds no similar partner falls
                      // through to the right-missing report below.
                      if (compareLeft.similarObject(compareRight)) {
                          logger.debug("****** calling compareObject for attribute serviceList");
                          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                          // A non-empty result means the two entries match but differ in some
                          // attribute, so they are reported as one matched pair.
                          if (!r.isEmpty()) {
                              // similar but not the same; list the diffs
                              arrayCmp.addNestedResultsMatch(r);
                          } else {
                            // if results are EMPTY we have to check the object class hierarchy:
                            // the Object values are the same but the Class Types may differ,
                            // so we must look at the subclass attributes
                            String leftCompareClassName = null; String rightCompareClassName = null;
                            boolean diff = false;

                                // Reached only when the values compare equal. The case code then
                                // decides whether the two model interfaces differ, so that a
                                // same-valued pair of different types can still be reported as a
                                // type difference.
                                switch (compareCase)
                                {
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Left is the supertype here. The right object is re-examined
                                    // with the compare class of its own, more specific interface,
                                    // to find attributes the shared supertype compare did not
                                    // cover.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    // If the subtype has a non-null attribute of its own, the pair
                                    // differs by type. The match result is tagged with both
                                    // interface names and recorded.
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } 
                                    else
                                    {
                                      // check for root class case and all the way to the top-most parent level
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                        boolean ctd = true;
                                        // Climbs the right object's interface hierarchy one level
                                        // per outer pass. At each level the first interface
                                        // assignable to the left type is checked for non-null
                                        // attributes. The loop ends on a diff, on a marker match,
                                        // or when no interface at a level is assignable.
                                        while (ctd)
                                        {
                                                Class[] supers = sClass.getInterfaces();
                                           for (int i=0; i < supers.length; i++)
                                            {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals("rootClass.getName()"))
                                              {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false; 
                                                break; // break out of the interface loop
                                              }

                                                // sClass moves to each interface in turn, so the
                                                // next outer pass climbs from the last interface
                                                // examined at this level.
                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass))
                                              {
                                                    // The stop is taken only when the last interface at
                                                    // this level is not assignable. An earlier
                                                    // non-assignable interface lets the inner loop keep
                                                    // looking.
                                                    if (i == supers.length-1)
                                                {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false; // break out of outer loop
                                                }
                                              } 
                                              else 
                                              {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              }

                                              // diff may still be true from an earlier check, so
                                              // the first interface visited can record the type
                                              // difference right away.
                                              if (diff)
                                              {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false; // break out of outer loop
                                                break; // break out of the interface loop
                                              }
                                            }
                                        }
                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Mirror of case 2, with right as the supertype. The left
                                    // object is re-examined with its own subtype compare class.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } 
                                    else
                                    {
                                      // check for root class case and all the way to the top-most parent level
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());

                                        boolean ctd = true;
                                        // Climbs the left object's interface hierarchy the same
                                        // way case 2 climbs the right one, with the right type as
                                        // the root.
                                        while (ctd)
                                        {
                                                Class[] supers = sClass.getInterfaces();
                                           for (int i=0; i < supers.length; i++)
                                            {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals("rootClass.getName()"))
                                              {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false; 
                                                break; // break out of the interface loop
                                              }

                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass))
                                              {
                                                    if (i == supers.length-1)
                                                {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false; // break out of outer loop
                                                }
                                              } 
                                              else 
                                              {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              }

                                              if (diff)
                                              {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false; // break out of outer loop
                                                break; // break out of the interface loop
                                              }
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Siblings share no subtype relation. Each side is checked for
                                    // attributes of its own subtype, left first. A type difference
                                    // is recorded once, on whichever side shows one.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } 
                                    else
                                    {
                                        // Checked only when the left subtype has no non-null
                                        // attributes of its own.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                      {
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
                                default:
                                    break;
                                }
                          }

                              // a similar object was found; remove both from the lists
                              logger.debug("(serviceList" + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            // The pair is removed whether it matched exactly, differed in
                            // attributes or differed only in type, so neither side is reported
                            // again.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                      }
                  }
                  // No right entry was the same as or similar to this one, so it is reported as
                  // present only on the left.
                  if (!matchFound) {
                    compareLeft = new com.seldelor.comparison.topology.net.NetworkServiceCompare((com.seldelor.platform.model.topology.net.NetworkService)left);
                    logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceList, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            logger.debug("(serviceList" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            // Whatever remains on the right was never claimed by a left entry, so it is reported
            // as present only on the right.
            for(int ri = rightList.size() - 1; ri >= 0; ri--) {
                compareRight = new com.seldelor.comparison.topology.net.NetworkServiceCompare((com.seldelor.platform.model.topology.net.NetworkService)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceList, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }
        } catch (Exception e) {
          logger.error(e.toString(), e);
      }


      // Empty comparisons add no serviceList node, so equal or empty lists leave results
      // unchanged.
      if (!arrayCmp.isEmpty())
      {
        results.addNestedResults("serviceList", arrayCmp);
      }

      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for serviceList(com.seldelor.comparison.topology.net.NetworkServiceCompare)" + " exec time: " + (endtime - starttime));
    }

    void compareAttribute_serviceName(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      try {
        Object left = null; Object right = null;
        // serviceName is read only when the has-accessor reports a value, so an unset name is
        // treated as null.
        if (((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).hasServiceName())
        {
          left = ((com.seldelor.platform.model.topology.net.acl.Rule) getOriginalObject()).getServiceName();
          logger.debug("left=" + left);
        }
        if (((com.seldelor.platform.model.topology.net.acl.Rule) obj.getOriginalObject()).hasServiceName())
        {
          right = ((com.seldelor.platform.model.topology.net.acl.Rule) obj.getOriginalObject()).getServiceName();
          logger.debug("right=" + right);
        }
        // Two absent names count as equal and record nothing. One absent name is recorded with
        // null on the missing side, and otherwise equals decides whether a difference is recorded.
        if (!(left == null && right == null))
        {
              
          if (left == null) {
                results.addNestedResults("serviceName", new PrimitiveCompareResults(null, right));
          } else if (right == null) {
                results.addNestedResults("serviceName", new PrimitiveCompareResults(left, null));
          } else if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = serviceName");
                results.addNestedResults("serviceName", new PrimitiveCompareResults(left, right));
          }
        }
      } catch (Exception e) {
        // Any exception is logged and swallowed, so a failed read never stops the comparison of
        // other attributes.
        logger.error(e.toString(), e);
      }
    }

}

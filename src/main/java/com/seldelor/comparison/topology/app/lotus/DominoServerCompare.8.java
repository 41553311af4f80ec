package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DominoServerCompare
  extends AppServerCompare
{
  private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

  /**
   * Compares the directoryAssistanceDirectories arrays of this server (left) and obj (right).
   * Differences go into one ArrayCompareResults, which is attached to results only if it is
   * non-empty. Elapsed time is logged at debug level.
   */
  void compareAttribute_directoryAssistanceDirectories(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    Object[] leftArray = null;
    Object[] rightArray = null;
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    // A failure while reading either array is only logged. The array then stays null and is
    // treated the same as an empty one.
    try {
      if (((DominoServer)getOriginalObject()).hasDirectoryAssistanceDirectories()) {
        leftArray = ((DominoServer)getOriginalObject()).getDirectoryAssistanceDirectories();
      }
      if (((DominoServer)obj.getOriginalObject()).hasDirectoryAssistanceDirectories()) {
        rightArray = ((DominoServer)obj.getOriginalObject()).getDirectoryAssistanceDirectories();
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      int i;
      // If both sides are null or empty, nothing is recorded.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Only the right side has entries, so each one is reported as right-only and no pairing is
        // attempted.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (!(rightArray.length == 0)))
        {
          for (i = 0; i < rightArray.length; i++) {
            compareRight = new DirectoryAssistanceCompare((DirectoryAssistance)rightArray[i]);
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDirectories, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (ModelObject)compareRight.getOriginalObject()));
          }
        }
        else
        {
          // Only the left side has entries, so each one is reported as left-only.
          if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (!(leftArray.length == 0)))
          {
            for (i = 0; i < leftArray.length; i++) {
              compareLeft = new DirectoryAssistanceCompare((DirectoryAssistance)leftArray[i]);
              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDirectories, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults((ModelObject)compareLeft.getOriginalObject(), null));
            }
          }
          else
          {
            // Both arrays are non-empty here, so reading their lengths is safe.
            logger.debug("directoryAssistanceDirectories(com.seldelor.comparison.topology.app.lotus.DominoServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            Object left = null;Object right = null;
            // Walks backwards so that removing the current left element leaves the lower indices
            // still to be visited unchanged. The inner loop breaks right after any removal, so it
            // never reuses a stale index.
            for (int li = leftList.size() - 1; li >= 0; li--) {
              left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

              boolean matchFound = false;

              for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                right = rightList.get(ri);

                // An identical pair is removed from both lists with no nested result, which means
                // it counts as no difference.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                  leftList.remove(left);
                  rightList.remove(right);

                  matchFound = true;
                  break;
                }

                logger.trace("(directoryAssistanceDirectoriessame object NOT found.");
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The map's first key is the compare case (1 to 6) and its value is the compare
                // class name. An empty map would make next() throw; the outer catch then stops the
                // remaining pairing, but the results gathered so far are kept.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance");

                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();

                String compareClassName = (String)compareClassInfo.get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Compare classes are created reflectively through their no-arg constructor and
                // then bound to the model object.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);

                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("(directoryAssistanceDirectories leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                // A pair that is not similar is skipped, and the next right element is tried
                // against the same left one.
                if (!(compareLeft.similarObject(compareRight)))
                  continue;
                ObjectCompareResults r;
                logger.debug("****** calling compareObject for attribute directoryAssistanceDirectories");
                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // A non-empty result means the attributes differ, and it is recorded as a matched
                // pair with nested differences. An empty result means the values agree, so only a
                // difference in class type can still count.
                if (!(r.isEmpty()))
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // 1 means same type and nothing to add. 2 means left is the supertype, 3 means
                  // right is the supertype, and 4 means sibling types. In cases 2 to 4 a
                  // class-type difference is recorded only when the more specific object has
                  // non-null attributes beyond the shared type. 5 and 6 are only logged.
                  switch (compareCase) {
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // Uses the right object's own compare class, so that subclass-only attributes
                    // are taken into account.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      // Records the differing class names as a primitive "Object Class Type"
                      // difference inside the matched result.
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      // Walks the right type's interfaces towards the left (root) type, checking
                      // each ancestor that is still assignable to the root for non-null
                      // attributes. It stops at the first difference or when no interface at a
                      // level is assignable.
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());

                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;

                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());

                          if (supers[i].getName().equals("rootClass.getName()")) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            ctd = false;
                            break;
                          }

                          sClass = supers[i];

                          if (!(rootCls.isAssignableFrom(sClass))) {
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

                    // Mirror of case 2, with the left object being the more specific one.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());

                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;

                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());

                          if (supers[i].getName().equals("rootClass.getName()")) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            ctd = false;
                            break;
                          }

                          sClass = supers[i];

                          if (!(rootCls.isAssignableFrom(sClass))) {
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

                    // Siblings share no sub/super relation, so each side is checked separately.
                    // Left is checked first, and right only if left shows nothing.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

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
                  }

                }

                // Any similar pair is consumed, whether or not it produced differences. Each left
                // element is therefore paired with at most one right element, namely the first
                // similar one found scanning from the end.
                logger.debug("(directoryAssistanceDirectoriessimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);

                logger.debug("removing right: " + right);
                rightList.remove(right);

                matchFound = true;
                break;
              }

              // No identical or similar right element exists, so the left element is reported as
              // left-only.
              if (!(matchFound)) {
                compareLeft = new DirectoryAssistanceCompare((DirectoryAssistance)left);

                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDirectories, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults((ModelObject)compareLeft.getOriginalObject(), null));
              }

            }

            logger.debug("(directoryAssistanceDirectories) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

            // Whatever remains on the right was never paired and is reported as right-only.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              compareRight = new DirectoryAssistanceCompare((DirectoryAssistance)rightList.get(ri));

              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDirectories, left missing");

              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (ModelObject)compareRight.getOriginalObject()));
            }
          }
        }
      }
    }
    catch (Exception e) {
      // An exception here abandons the rest of the comparison. Entries already added to arrayCmp
      // are still attached below.
      logger.error(e.toString(), e);
    }

    if (!(arrayCmp.isEmpty())) {
      results.addNestedResults("directoryAssistanceDirectories", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for directoryAssistanceDirectories(com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare) exec time: " + (endtime - starttime));
  }
}

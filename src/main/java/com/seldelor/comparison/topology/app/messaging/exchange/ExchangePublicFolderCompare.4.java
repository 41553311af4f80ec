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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two ExchangePublicFolder model objects.
 */
public class ExchangePublicFolderCompare extends ICompare {

  /** Logger for this class */
  private static Logger logger = LogFactory.getLogger(ExchangePublicFolderCompare.class);

  /**
   * Compares the replicationSchedules arrays of this folder (left) and obj (right) and adds one
   * "replicationSchedules" entry to results only when a difference is found. Each left element is
   * paired with at most one right element; unpaired elements are reported as missing on the other
   * side. Exceptions are logged, not thrown, so results may hold a partial comparison.
   */
  void compareAttribute_replicationSchedules(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    // add compare result of each element in the array
    Object[] leftArray = null;
    Object[] rightArray = null;

    try {
      // The has-flag is checked before the getter, so an unset attribute is treated the same as an
      // empty array in the null checks below.
      if (((ExchangePublicFolder) getOriginalObject()).hasReplicationSchedules()) {
        leftArray = ((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules();
      }
      if (((ExchangePublicFolder) obj.getOriginalObject()).hasReplicationSchedules()) {

        rightArray = ((ExchangePublicFolder) obj.getOriginalObject()).getReplicationSchedules();
      }
    } catch (Exception e) {
      // An exception while reading either side leaves that side null, so the comparison continues
      // as if the attribute were unset.
      logger.error(e.toString(), e);
    }

    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // check for null cases
      if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        // both inputs are null or empty; nothing to compare
      } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
        // leftArray is null and rightArray has value(s)
        for (int i = 0; i < rightArray.length; i++) {
          // The cast assumes every array element is an ExchangeScheduleInterval; any other type
          // throws here and ends the whole comparison through the outer catch.
          compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval) rightArray[i]);

          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationSchedules, left missing");

          // left element is missing
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
        // rightArray is null and leftArray has value(s)
        for (int i = 0; i < leftArray.length; i++) {
          compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval) leftArray[i]);

          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationSchedules, right missing");

          // right element is missing
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }

      } else {
        // both arrays are populated with value(s)
        logger.debug("replicationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare)" +
            "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // match each left element against the right elements; matched pairs
        // are removed from both lists, what remains is missing on the other side
        List leftList = CompareUtil.array2List(leftArray);
        // The lists are mutable copies that shrink as elements are paired, so any element still in
        // rightList after the outer loop had no partner on the left.
        List rightList = CompareUtil.array2List(rightArray);

        // Both loops run from the end towards index 0 so that removing the element at the current
        // index does not shift the indexes still to be visited.
        for (int i = leftList.size() - 1; i >= 0; --i) {

          boolean foundInRight = false;
          Object left = leftList.get(i);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          for (int j = rightList.size() - 1; j >= 0; --j) {
            Object right = rightList.get(j);

            // An identical object is paired at once with no attribute comparison and adds nothing
            // to the results.
            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

              // remove the element from left and right list and iterate
              leftList.remove(left);
              // remove(Object) deletes the first element equal to the argument; with duplicate
              // entries that can be an earlier element than the one at index j.
              rightList.remove(right);

              // come out and check for next element in left.
              foundInRight = true;
              // Only the first matching right element is taken, so each left element consumes at
              // most one right element.
              break;

            } else {
              logger.trace("(replicationSchedulessame object NOT found.");

              // check for similar_object
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                  rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              // Only the first key of the returned map is read; it is assumed to hold exactly one
              // entry, the relation case, whose value is the compare class name.
              Integer compareCase = (Integer) iter.next();
              String compareClassName = compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // The compare class is loaded by name at run time; a missing or non-instantiable
              // class throws and stops the array comparison through the outer catch.
              compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);

              compareRight = (ICompare) Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);

              logger.debug("(replicationSchedules leftGuid=" + compareLeft.toString() +
                  "; rightGuid=" + compareRight.toString());

              // Elements that are not similar are skipped, and the search moves on to the next
              // right element.
              if (compareLeft.similarObject(compareRight)) {

                logger.debug("****** calling compareObject for attribute " + "replicationSchedules");

                // similar_objects
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeIgnore,
                    includeDeepCompare, similarGuidsCache);
                // An empty result means the shared attributes are equal; the cases below decide
                // whether the class types alone still count as a difference.
                if (r.isEmpty()) {
                  // equal
                  // check for compare_class_info
                  boolean diff = false;

                  // the compare case tells how the left and right class types relate
                  switch (compareCase.intValue()) {
                  // Case 1, same class type: equal values leave nothing to report.
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  // Case 2, left is a super type of right.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // the right object is of the subclass type; any attribute set on it is a difference
                    String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                        rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    // Any attribute set on the right object, as seen by its own compare class,
                    // counts as a difference, since the left type cannot hold it.
                    diff = compareRight.hasNotNullAttr(includeIgnore, includeDeepCompare);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                          leftActualClass.getName(),
                          rightActualClass.getName()));
                      // The class-type entry is added only when there is a difference, so equal
                      // objects of related types are reported only through this path.
                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      // walk up the interfaces of the right class type towards the left class type
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      // rootCls is loaded again by name from the left class, so it must be visible
                      // to Class.forName from this class's loader.
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;

                      // The loop ends only when ctd is cleared: by a difference, by the name
                      // check, or by reaching the last interface without an assignable one. An
                      // interface with no super interfaces gives an empty supers array, which
                      // clears none of these and keeps the loop running.
                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();

                        for (int k = 0; k < supers.length; k++) {
                          logger.trace("supers[" + k + "] name: " + supers[k].getName());

                          // This compares against the literal text "rootClass.getName()", not
                          // against the name of rootCls.
                          if (supers[k].getName().equals("rootClass.getName()")) {
                            // don't compare with the rootClass.getName()
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
                                "object class type (left: " + leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }

                          // set the current pointer and get the compare class
                          sClass = supers[k];

                          // Only interfaces that are still subtypes of the left type are checked
                          // for extra set attributes.
                          if (rootCls.isAssignableFrom(sClass)) {
                            // check the attributes of the right object for this super type
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                supers[k].getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeIgnore, includeDeepCompare);

                            // added left and right object class types info
                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                  leftActualClass.getName(),
                                  rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);

                              // done comparison, quit
                              ctd = false;
                              break;
                            }
                          } else {
                            // quit comparison
                            if (k == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                  rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                      }
                    }

                    break;
                  // Case 3, right is a super type of left; this mirrors case 2 with the sides
                  // swapped.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // the left object is of the subclass type; any attribute set on it is a difference
                    String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                        leftActualClass.getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    // Any attribute set on the left object, as seen by its own compare class,
                    // counts as a difference, since the right type cannot hold it.
                    diff = compareLeft.hasNotNullAttr(includeIgnore, includeDeepCompare);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                          leftActualClass.getName(),
                          rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      // walk up the interfaces of the left class type towards the right class type
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      // rootCls is loaded again by name from the right class, so it must be
                      // visible to Class.forName from this class's loader.
                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;

                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();

                        for (int k = 0; k < supers.length; k++) {
                          logger.trace("supers[" + k + "] name: " + supers[k].getName());

                          if (supers[k].getName().equals("rootClass.getName()")) {
                            // don't compare with the rootClass.getName()
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
                                "object class type (left: " + leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }

                          // set the current super class and get the compare class
                          sClass = supers[k];

                          if (rootCls.isAssignableFrom(sClass)) {
                            // check the attributes of the left object again
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                supers[k].getName());
                            // The compare class found for the interface is stored in compareRight,
                            // while compareLeft, still the left object's own compare class, is the
                            // one checked for set attributes.
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeIgnore, includeDeepCompare);

                            // added left and right object class types info
                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                  leftActualClass.getName(),
                                  rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);

                              // done comparison, quit
                              ctd = false;
                              break;
                            }
                          } else {
                            // quit comparison
                            if (k == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                  rootCls.getName());
                              ctd = false;
                            }
                          }
                        }
                      }
                    }

                    break;
                  // Case 4, sibling types: the left side is checked first, and the right side only
                  // if the left shows no extra attribute.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                    // any attribute set on the left object of its own type is a difference
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    diff = compareLeft.hasNotNullAttr(includeIgnore, includeDeepCompare);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                          leftActualClass.getName(),
                          rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      // This break leaves the switch, so the right side is not checked once the
                      // left already shows a difference.
                      break;
                    }

                    // any attribute set on the right object of its own type is a difference
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                        rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    diff = compareRight.hasNotNullAttr(includeIgnore, includeDeepCompare);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                          leftActualClass.getName(),
                          rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    // Reached only when neither sibling has an attribute set outside the shared
                    // type, which is reported as an unexpected case and adds no result.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                        "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    break;
                  // Case 5 is the null case, which the empty checks at the top of the method are
                  // meant to handle first.
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " +
                        " need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                  default:
                    break;
                  }
                } else {
                  // different values
                  arrayCmp.addNestedResultsMatch(r);
                }

                logger.debug("(replicationSchedulessimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                // Similar elements are removed whether or not any difference was recorded, so they
                // are never reported as missing as well.
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);

                // come out and check for next element in left
                foundInRight = true;
                break;
              }
            }
          }

          // A left element with no identical or similar partner is reported as present only on the
          // left.
          if (!foundInRight) {
            // couldn't find in the right.
            compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval) left);

            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationSchedules, right missing");

            // right element is missing
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }

        logger.debug("(replicationSchedules) " +
            "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

        // The right elements left over are exactly those no left element was paired with.
        for (int j = rightList.size() - 1; j >= 0; --j) {
          compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval) rightList.get(j));

          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationSchedules, left missing");

          // left element is missing
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }

    } catch (Exception e) {
      // Results added before the exception are kept, so the output may hold a partial comparison.
      logger.error(e.toString(), e);
      // partial-comparison
    }

    // An entry is added to results only when at least one difference or missing element was
    // recorded.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("replicationSchedules", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for replicationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare)" + " exec time: " + (endtime - starttime));
  }

  /**
   * Compares the replicationStyle int. An unset value differs from any set value, and a side that
   * is not set is reported as null rather than as its default.
   */
  void compareAttribute_replicationStyle(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      // check the hasAttribute flags first, then the values
      boolean l = ((ExchangePublicFolder) getOriginalObject()).hasReplicationStyle();
      // The has-flags decide presence; the getter is read only for a side whose flag is set.
      boolean r = ((ExchangePublicFolder) obj.getOriginalObject()).hasReplicationStyle();

      // check for attr in left and right
      if (l == false && r == false) {
        // not available in left and right (same)
        return;
      } else if (l == false && r == true) {
        // not available in left and available in right (diff)
        results.addNestedResults("replicationStyle", new PrimitiveCompareResults(null,
            Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getReplicationStyle())));
        // The result holds null for the missing side and the boxed value for the present one.
        return;
      } else if (l == true && r == false) {
        // available in left and not available in the right (diff)
        results.addNestedResults("replicationStyle", new PrimitiveCompareResults(
            Integer.valueOf(((ExchangePublicFolder) getOriginalObject()).getReplicationStyle()),
            null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (((ExchangePublicFolder) getOriginalObject()).getReplicationStyle() != ((ExchangePublicFolder) obj.getOriginalObject()).getReplicationStyle()) {

        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = replicationStyle");
        results.addNestedResults("replicationStyle", new PrimitiveCompareResults(
            Integer.valueOf(((ExchangePublicFolder) getOriginalObject()).getReplicationStyle()),
            Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getReplicationStyle())));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }

  /**
   * Compares the searchFolder boolean with the same rules as replicationStyle: an unset flag
   * differs from both true and false.
   */
  void compareAttribute_searchFolder(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      // check the hasAttribute flags first, then the values
      boolean l = ((ExchangePublicFolder) getOriginalObject()).hasSearchFolder();
      boolean r = ((ExchangePublicFolder) obj.getOriginalObject()).hasSearchFolder();

      // check for attr in left and right
      if (l == false && r == false) {
        // not available in left and right (same)
        return;
      } else if (l == false && r == true) {
        // not available in left and available in right (diff)
        results.addNestedResults("searchFolder", new PrimitiveCompareResults(null,
            Boolean.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getSearchFolder())));
        return;
      } else if (l == true && r == false) {
        // available in left and not available in the right (diff)
        results.addNestedResults("searchFolder", new PrimitiveCompareResults(
            Boolean.valueOf(((ExchangePublicFolder) getOriginalObject()).getSearchFolder()),
            null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (((ExchangePublicFolder) getOriginalObject()).getSearchFolder() != ((ExchangePublicFolder) obj.getOriginalObject()).getSearchFolder()) {

        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = searchFolder");
        results.addNestedResults("searchFolder", new PrimitiveCompareResults(
            Boolean.valueOf(((ExchangePublicFolder) getOriginalObject()).getSearchFolder()),
            Boolean.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getSearchFolder())));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }

  /**
   * Compares the secureInSite boolean; an unset value differs from both true and false.
   */
  void compareAttribute_secureInSite(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      // check the hasAttribute flags first, then the values
      boolean l = ((ExchangePublicFolder) getOriginalObject()).hasSecureInSite();
      boolean r = ((ExchangePublicFolder) obj.getOriginalObject()).hasSecureInSite();

      // check for attr in left and right
      if (l == false && r == false) {
        // not available in left and right (same)
        return;
      } else if (l == false && r == true) {
        // not available in left and available in right (diff)
        results.addNestedResults("secureInSite", new PrimitiveCompareResults(null,
            Boolean.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getSecureInSite())));
        return;
      } else if (l == true && r == false) {
        // available in left and not available in the right (diff)
        results.addNestedResults("secureInSite", new PrimitiveCompareResults(
            Boolean.valueOf(((ExchangePublicFolder) getOriginalObject()).getSecureInSite()),
            null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (((ExchangePublicFolder) getOriginalObject()).getSecureInSite() != ((ExchangePublicFolder) obj.getOriginalObject()).getSecureInSite()) {

        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = secureInSite");
        results.addNestedResults("secureInSite", new PrimitiveCompareResults(
            Boolean.valueOf(((ExchangePublicFolder) getOriginalObject()).getSecureInSite()),
            Boolean.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getSecureInSite())));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }

  /**
   * Compares the storageLimitStyle int with the same presence-then-value rules as
   * replicationStyle.
   */
  void compareAttribute_storageLimitStyle(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      // check the hasAttribute flags first, then the values
      boolean l = ((ExchangePublicFolder) getOriginalObject()).hasStorageLimitStyle();
      boolean r = ((ExchangePublicFolder) obj.getOriginalObject()).hasStorageLimitStyle();

      // check for attr in left and right
      if (l == false && r == false) {
        // not available in left and right (same)
        return;
      } else if (l == false && r == true) {
        // not available in left and available in right (diff)
        results.addNestedResults("storageLimitStyle", new PrimitiveCompareResults(null,
            Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getStorageLimitStyle())));
        return;
      } else if (l == true && r == false) {
        // available in left and not available in the right (diff)
        results.addNestedResults("storageLimitStyle", new PrimitiveCompareResults(
            Integer.valueOf(((ExchangePublicFolder) getOriginalObject()).getStorageLimitStyle()),
            null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (((ExchangePublicFolder) getOriginalObject()).getStorageLimitStyle() != ((ExchangePublicFolder) obj.getOriginalObject()).getStorageLimitStyle()) {

        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = storageLimitStyle");
        results.addNestedResults("storageLimitStyle", new PrimitiveCompareResults(
            Integer.valueOf(((ExchangePublicFolder) getOriginalObject()).getStorageLimitStyle()),
            Integer.valueOf(((ExchangePublicFolder) obj.getOriginalObject()).getStorageLimitStyle())));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }

  /**
   * Compares targetAddress as an object. A side whose has-flag is false is treated as null, and a
   * side whose getter returns null is treated the same as not set.
   */
  void compareAttribute_targetAddress(ExchangePublicFolderCompare obj, ObjectCompareResults results,
      boolean includeIgnore, boolean includeDeepCompare, TwoDimensionalMap similarGuidsCache) {

    // compare the attr_values.
    try {
      // l and r stay null unless the has-flag is set, so null here covers both an unset attribute
      // and a null value.
      Object l = null;
      Object r = null;

      if (((ExchangePublicFolder) getOriginalObject()).hasTargetAddress()) {
        l = ((ExchangePublicFolder) getOriginalObject()).getTargetAddress();
        logger.debug("left=" + l);
      }
      if (((ExchangePublicFolder) obj.getOriginalObject()).hasTargetAddress()) {
        r = ((ExchangePublicFolder) obj.getOriginalObject()).getTargetAddress();
        logger.debug("right=" + r);
      }

      if (l == null && r == null) {
        // not available in left and not available in the right (same)
        return;
      } else if (l == null) {
        // not available in left and available in right (diff)
        results.addNestedResults("targetAddress", new PrimitiveCompareResults(null, r));
        return;
      } else if (r == null) {
        // available in left and not available in the right (diff)
        results.addNestedResults("targetAddress", new PrimitiveCompareResults(l, null));
        return;
      } else {
        // available in left and available in right; so, do compare
      }

      // compare
      if (!l.equals(r)) {
        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare - Diff = targetAddress");
        results.addNestedResults("targetAddress", new PrimitiveCompareResults(l, r));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      // partial-comparison
    }
  }

}

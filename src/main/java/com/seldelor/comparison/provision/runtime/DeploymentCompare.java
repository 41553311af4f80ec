/*
 * Compares two Deployment model objects attribute by attribute and decides whether two deployments
 * are similar enough to be paired. Each side is held by a DeploymentCompare. compareObject is the
 * entry point: it registers the pair in a shared TwoDimensionalMap, then runs one
 * compareAttribute_ method per attribute in a fixed order. Each of those adds a nested result,
 * keyed by the attribute name, to a single ObjectCompareResults only when the two sides differ.
 * Plain values become PrimitiveCompareResults, while nested model objects and the audit-log array
 * are compared by loading another compare class by name and recursing with the same map.
 * similarObject judges pairing from the deployment plan alone, and hasNotNullAttr reports whether
 * any attribute is set, which the class-type cases below ask of other compare classes.
 */
package com.seldelor.comparison.provision.runtime;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.provision.definition.ApplicationDeploymentPlanCompare;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.runtime.AuditEntry;
import com.seldelor.platform.model.provision.runtime.Deployment;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;

/**
 * Wraps one Deployment as one side of a comparison; the attribute and similarity methods cast the
 * wrapped ModelObject back to Deployment, so a wrapper around any other model type fails inside
 * their try blocks and is logged rather than thrown to the caller.
 */
public class DeploymentCompare extends ICompare {
  
  /**
   * Shared by all instances; besides debug and trace output it records every exception these
   * methods swallow, which is the only trace a failed attribute comparison leaves.
   */
  private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(DeploymentCompare.class);

  /**
   * The wrapped Deployment; it stays null after the no-arg constructor until setOriginalObject is
   * called, which is the path the reflective newInstance calls in this file use for every compare
   * object they build.
   */
  private Deployment originalObject = null;

  /**
   * accepts an object at construction
   */
  public DeploymentCompare(Deployment originalObject) {
    // A null argument leaves the wrapper in the same state as the no-arg constructor.
    this.originalObject = originalObject;
  }

  /**
   * default constructor
   */
  public DeploymentCompare() {}

  /**
   * sets the original object
   */
  @Override
  public void setOriginalObject(ModelObject mo) {
    // A ModelObject that is not a Deployment throws ClassCastException here; null passes the cast
    // and clears the wrapped object.
    this.originalObject = (Deployment) mo;
  }

  /**
   * returns the original object
   */
  @Override
  public ModelObject getOriginalObject() {
    // Returned as ModelObject, so every attribute read in this class casts it back to Deployment
    // first.
    return originalObject;
  }

  /**
   * default equals implementation
   */
  @Override
  public boolean equals(Object o) {
    // Two wrappers count as equal when their wrapped objects share a guid, whatever the concrete
    // ICompare subclass of the other side; attribute values play no part.
    try {
      // A non-ICompare argument throws ClassCastException here, and a null argument throws
      // NullPointerException on the next call; both end in the catch and give false.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // A null wrapped object on either side, or a null guid on this side, also throws and gives
      // false; a null guid on the other side simply compares unequal.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * default hashCode implementation
   */
  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      // Hashes the guid, so two wrappers around deployments with the same guid hash identically,
      // as equals requires.
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      // With no wrapped object or no guid the identity hash is used; equals returns false for such
      // a wrapper in any case.
      return super.hashCode();
    }
  }

  /**
   * default toString implementation
   */
  @Override
  public String toString() {
    try {
      // This text appears in the debug lines below as the leftGuid and rightGuid values; without a
      // wrapped object getGuid throws and Object's default string is returned instead.
      return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * default similarObject implementation
   */
  @Override
  public boolean similarObject(ICompare obj) {
    // A null candidate is never similar, before any attribute is read.
    if (obj == null) {
      return false;
    }
    // Only the log line is guarded here, because reading either guid can throw; a failure is
    // logged and the plan check below still runs.
    try {
      logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Starts as "similar". An exception inside the plan check below is logged and sets this flag,
    // so such a pair counts as not similar.
    boolean notSimilar = false;
    logger.debug("attribute name: deploymentPlan");
    // The guard holds at this point because the flag was initialised to false just above.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        // A plan is read only when its has-flag is set, so a side with the flag clear stays null
        // and takes the not-similar branch below.
        if (((Deployment) this.getOriginalObject()).hasDeploymentPlan()) {
          left = ((Deployment) this.getOriginalObject()).getDeploymentPlan();
          logger.debug("left=" + left);
        }
        if (((Deployment) obj.getOriginalObject()).hasDeploymentPlan()) {
          right = ((Deployment) obj.getOriginalObject()).getDeploymentPlan();
          logger.debug("right=" + right);
        }
        // Similarity needs a plan on both sides; for example, one deployment with a plan and one
        // without, or two without any, are both judged not similar.
        if (left != null && right != null) {
          // Each plan is wrapped in ApplicationDeploymentPlanCompare and that class's
          // similarObject decides the outcome; an exception thrown there reaches the catch and
          // also counts as not similar.
          if (!(new ApplicationDeploymentPlanCompare(((Deployment) this.getOriginalObject()).getDeploymentPlan()).similarObject(new ApplicationDeploymentPlanCompare(((Deployment) obj.getOriginalObject()).getDeploymentPlan())))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Returns the inverse of the flag; the plan check is the only thing that can clear similarity.
    if (!notSimilar) {
      return true;
    }
    return false;
  }

  /**
   * auditLog attribute comparison 
   */
  void compareAttribute_auditLog(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Start time for the elapsed-milliseconds debug line at the end of the method.
    long starttime = System.currentTimeMillis();
    // Collects the outcome for the whole array: entries present only on the left, only on the
    // right, and paired entries that differ; it is attached to results only if something was
    // added.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      // Arrays are read only under their has-flags; if reading throws, the catch logs it and any
      // side not yet read stays null, which the branches below treat as empty.
      if (((Deployment) this.getOriginalObject()).hasAuditLog()) {
        leftArray = ((Deployment) this.getOriginalObject()).getAuditLog();
      }
      if (((Deployment) obj.getOriginalObject()).hasAuditLog()) {
        rightArray = ((Deployment) obj.getOriginalObject()).getAuditLog();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Both sides null or zero-length: nothing is recorded, so no auditLog key appears in the
      // results.
      if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
      } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
        // Only the right has entries, so each one is reported as right-only; for example, an empty
        // left and three right entries give three right-only results.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new AuditEntryCompare((AuditEntry) rightArray[ri]);
          logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = auditLog, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
        // Only the left has entries, so each one is reported as left-only with a null right side.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new AuditEntryCompare((AuditEntry) leftArray[li]);
          logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = auditLog, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      } else {
        logger.debug("auditLog(com.seldelor.comparison.provision.runtime.DeploymentCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        // Both sides have entries: working lists are built so each pairing step can remove matched
        // entries from further consideration.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        // Walks the left list from its end, so removing the current entry never shifts the
        // positions of left entries still to be visited.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          // The left entry's model interface is resolved once and reused for every right
          // candidate.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          // Each left entry pairs with at most one right entry: the first candidate, scanning from
          // the end, that is either the same object or similar.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            // Entries CompareUtil reports as the same object are removed from both lists with no
            // result recorded, so they add nothing to the diff.
            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            } else {
              logger.trace("(auditLog" + "same object NOT found.");
            }
            // The two interfaces, together with the AuditEntry interface name passed as the third
            // argument, decide which compare class is used and which class-relation case applies.
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.runtime.AuditEntry");
            java.util.Set keys = compareClassInfo.keySet();
            java.util.Iterator iter = keys.iterator();
            // Only the first key of the returned map is read: that key is the case code switched
            // on below, and its value is the fully qualified compare class name.
            Integer compareCase = (Integer) iter.next();
            String compareClassName = (String) compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // Both sides are wrapped in the same compare class through its no-arg constructor and
            // setOriginalObject; a class that cannot be loaded or instantiated throws into the
            // outer catch, which abandons the rest of the pairing but keeps what arrayCmp already
            // holds.
            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);
            logger.debug("(auditLog " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            // A candidate that is not similar is skipped and stays available; if no candidate
            // qualifies, the left entry ends up reported as left-only after the scan.
            if (!compareLeft.similarObject(compareRight)) {
              continue;
            }
            logger.debug("****** calling compareObject for attribute auditLog");
            // The shared refMap is passed on, so a pair met again deeper in the recursion is not
            // compared a second time.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            // Any attribute difference records the pair as a matched entry carrying its nested
            // differences.
            if (!r.isEmpty()) {
              arrayCmp.addNestedResultsMatch(r);
            } else {
              // No attribute differences were found, so the case code decides whether the
              // differing class types alone should still be reported.
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              switch (compareCase.intValue()) {
              // Same class type according to the debug label: there is nothing more to report, but
              // the pair is still consumed below.
              case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
              case 2:
                  // The left type is the super type according to the label: the right object is
                  // first checked through the compare class for its own type, and if that reports
                  // any attribute set, the class-type difference is recorded after the if block.
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (!diff) {
                      // Nothing is set at the right object's own level, so the code walks up its
                      // super-interfaces toward the left type, checking each level in between for
                      // set attributes.
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      while (ctd) {
                          // Each pass looks at the direct super-interfaces of sClass; for example,
                          // with right type C extending B extending A and left type A, the first
                          // pass sees B, which A is assignable from, so B's compare class is
                          // asked; if it reports nothing, the next pass sees A, matches the root
                          // name and stops with a warning.
                          Class[] supers = sClass.getInterfaces();
                          for (int i = 0; i < supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              // Reaching the left type itself means no level in between carried
                              // data, so only a warning is logged and nothing is recorded for the
                              // pair.
                              if (supers[i].getName().equals(rootCls.getName())) {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                  ctd = false;
                                  break;
                              }
                              sClass = supers[i];
                              // An interface outside the left type's hierarchy is passed over
                              // unless it is the last one at this level, in which case the walk
                              // stops with a warning.
                              if (!rootCls.isAssignableFrom(sClass)) {
                                  if (i != supers.length - 1) {
                                      continue;
                                  }
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                  ctd = false;
                              } else {
                                  // A level between the two types: the compare class for that
                                  // interface is asked whether the right object has attributes set
                                  // there.
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject) right);
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              // The first level reporting set attributes adds the class-type
                              // difference to the empty attribute result, records the pair and
                              // ends the walk.
                              if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;
                                  break;
                              }
                          }
                      }
                      // Leaves the switch once the walk is done; the recording step below applies
                      // only when the right object's own level already reported attributes.
                      break;
                  }
                  // Adds the two interface names as an Object Class Type primitive difference to
                  // the otherwise empty result, then records the pair as matched.
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  arrayCmp.addNestedResultsMatch(r);
                  break;
              case 3:
                  // Mirror of the previous case with the roles swapped: the right type is the
                  // super type, so the left object is checked at its own level and then up its
                  // super-interfaces toward the right type.
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (!diff) {
                      // The walk starts from the left object's interface and stops on reaching the
                      // right type, under the same rules as the previous case.
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;
                      while (ctd) {
                          Class[] supers = sClass.getInterfaces();
                          for (int i = 0; i < supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName())) {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                  ctd = false;
                                  break;
                              }
                              sClass = supers[i];
                              if (!rootCls.isAssignableFrom(sClass)) {
                                  if (i != supers.length - 1) {
                                      continue;
                                  }
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                  ctd = false;
                              } else {
                                  // A level between the two types: the left object is checked
                                  // through that interface's compare class.
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject) left);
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
                      break;
                  }
                  // The left object's own level reported attributes, so the class-type difference
                  // is recorded directly.
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  arrayCmp.addNestedResultsMatch(r);
                  break;
              case 4:
                  // Sibling types according to the label, so neither is a super type: each side is
                  // checked at its own level, left first.
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (!diff) {
                      // The right side is checked only when the left reports nothing; if neither
                      // reports anything, the pair gives a warning and no result.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (!diff) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      } else {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                      }
                  } else {
                      // The left reported attributes, so the class-type difference is recorded
                      // without checking the right.
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                  }
                  break;
              case 5:
                // Case 5 only logs a warning; nothing is recorded, but the pair is still consumed
                // below.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 6:
                // Case 6, a relation between the two types that has no handling here, is likewise
                // only logged.
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              }
            }
            // Whatever the case, a similar pair is removed from both lists and the inner scan
            // ends, so neither entry takes part in another pairing; removal is by object, not by
            // index.
            logger.debug("(auditLog" + "similar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }
          if (!matchFound) {
            // No similar right entry was found, so the left entry is reported alone, wrapped in
            // AuditEntryCompare directly rather than in the class chosen above.
            compareLeft = new AuditEntryCompare((AuditEntry) left);
            logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = auditLog, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(auditLog) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Right entries still in the list had no partner and are reported right-only; for example,
        // left [a] and right [a2, b], where a pairs with a2, leave only b reported.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new AuditEntryCompare((AuditEntry) rightList.get(ri));
          logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = auditLog, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    } catch (Exception e) {
      // An exception stops this attribute only; compareObject goes on with the next attribute.
      logger.error(e.toString(), e);
    }
    // Attaching only a non-empty array result keeps identical audit logs out of the diff.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("auditLog", arrayCmp);
    }
    // Elapsed milliseconds, used only in the debug line.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for auditLog(com.seldelor.comparison.provision.runtime.AuditEntryCompare) exec time: " + (endtime - starttime));
  }

  /**
   * deploymentPlan attribute comparison 
   */
  void compareAttribute_deploymentPlan(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Compares the single deployment plan reference; each side counts as absent unless its
    // has-flag is set.
    try {
      Object left = null;
      Object right = null;
      if (((Deployment) this.getOriginalObject()).hasDeploymentPlan()) {
        left = ((Deployment) this.getOriginalObject()).getDeploymentPlan();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasDeploymentPlan()) {
        right = ((Deployment) obj.getOriginalObject()).getDeploymentPlan();
        logger.debug("right=" + right);
      }
      // Only the right has a plan: it is recorded as an object result with a null left side.
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = deploymentPlan");
        results.addNestedResults("deploymentPlan", new ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = deploymentPlan");
        results.addNestedResults("deploymentPlan", new ObjectCompareResults(left, null));
      } else if (left != null || right != null) {
        // Plans CompareUtil reports as the same object record nothing and skip the deep
        // comparison.
        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // Picks the compare class and relation case from both plans' interfaces, naming
          // ApplicationDeploymentPlan; unlike the audit-log pairing, no similarObject test is
          // made, so any two present plans are compared in depth.
          java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan");
          java.util.Set keys = compareClassInfo.keySet();
          java.util.Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();
          String compareClassName = (String) compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute deploymentPlan");
          // Recurses with the shared refMap; a non-empty result is stored under deploymentPlan as
          // it stands.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("deploymentPlan", r);
          } else {
            // An empty result goes through the same class-type cases as the audit log, except that
            // a recorded difference is stored under deploymentPlan in results rather than in an
            // array result.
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
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (!diff) {
                    // Walks the right plan's super-interfaces toward the left plan's type; the
                    // first level whose compare class reports set attributes stores the result
                    // with its class-type difference and ends the walk.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                            }
                            sClass = supers[i];
                            if (!rootCls.isAssignableFrom(sClass)) {
                                if (i != supers.length - 1) {
                                    continue;
                                }
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                // The result is stored once, at the first level found to carry
                                // data, and the loop flag then stops the walk.
                                results.addNestedResults("deploymentPlan", r);
                                ctd = false;
                                break;
                            }
                        }
                    }
                    break;
                }
                // The right plan reported attributes at its own level, so the class-type
                // difference is stored without any walk.
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("deploymentPlan", r);
                break;
            case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (!diff) {
                    // Mirror walk from the left plan's interface toward the right plan's type.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                            }
                            sClass = supers[i];
                            if (!rootCls.isAssignableFrom(sClass)) {
                                if (i != supers.length - 1) {
                                    continue;
                                }
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                            } else {
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("deploymentPlan", r);
                                ctd = false;
                                break;
                            }
                        }
                    }
                    break;
                }
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("deploymentPlan", r);
                break;
            case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                // The right plan is checked only when the left reports nothing; if neither reports
                // anything, only a warning is logged.
                if (!diff) {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (!diff) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    } else {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("deploymentPlan", r);
                    }
                } else {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("deploymentPlan", r);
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
        }
      }
    } catch (Exception e) {
      // Exceptions, including failures to load or build a compare class, are logged and leave
      // results as they stood at that moment.
      logger.error(e.toString(), e);
    }
  }

  /**
   * paramMap attribute comparison 
   */
  void compareAttribute_paramMap(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Same absence rules and case dispatch as for the deployment plan, with the ParamMap interface
    // named for class selection and every difference stored under paramMap.
    try {
      Object left = null;
      Object right = null;
      if (((Deployment) this.getOriginalObject()).hasParamMap()) {
        left = ((Deployment) this.getOriginalObject()).getParamMap();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasParamMap()) {
        right = ((Deployment) obj.getOriginalObject()).getParamMap();
        logger.debug("right=" + right);
      }
      // Only the right side has a parameter map: recorded with a null left side.
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = paramMap");
        results.addNestedResults("paramMap", new ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = paramMap");
        results.addNestedResults("paramMap", new ObjectCompareResults(left, null));
      } else if (left != null || right != null) {
        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.runtime.ParamMap");
          java.util.Set keys = compareClassInfo.keySet();
          java.util.Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();
          String compareClassName = (String) compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute paramMap");
          // Recurses with the shared refMap so a map already compared in this run is not compared
          // again.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("paramMap", r);
          } else {
            // Empty attribute result: the case code decides whether a difference in class type
            // alone is stored under paramMap.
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
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (!diff) {
                    // Walks the right map's super-interfaces toward the left map's type, storing
                    // the difference at the first level reporting set attributes.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                            }
                            sClass = supers[i];
                            if (!rootCls.isAssignableFrom(sClass)) {
                                if (i != supers.length - 1) {
                                    continue;
                                }
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("paramMap", r);
                                ctd = false;
                                break;
                            }
                        }
                    }
                    break;
                }
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("paramMap", r);
                break;
            case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (!diff) {
                    // Mirror walk from the left map's interface toward the right map's type.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                            }
                            sClass = supers[i];
                            if (!rootCls.isAssignableFrom(sClass)) {
                                if (i != supers.length - 1) {
                                    continue;
                                }
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                            } else {
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("paramMap", r);
                                ctd = false;
                                break;
                            }
                        }
                    }
                    break;
                }
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("paramMap", r);
                break;
            case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                // The right map is checked only when the left reports nothing at its own level.
                if (!diff) {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (!diff) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    } else {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("paramMap", r);
                    }
                } else {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("paramMap", r);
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
        }
      }
    } catch (Exception e) {
      // A failure is logged and compareObject continues with the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * status attribute comparison 
   */
  void compareAttribute_status(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Presence comes from the has-flags alone; the getters are read only for a side whose flag
      // is set.
      boolean left = ((Deployment) this.getOriginalObject()).hasStatus();
      boolean right = ((Deployment) obj.getOriginalObject()).hasStatus();
      // Neither side set: nothing is recorded.
      if (!left && !right) {
      } else if (!left && right) {
        // Set on one side only: recorded with null for the missing side.
        results.addNestedResults("status", new PrimitiveCompareResults(null, ((Deployment) obj.getOriginalObject()).getStatus()));
      } else if (left && !right) {
        results.addNestedResults("status", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getStatus(), null));
      } else if (((Deployment) this.getOriginalObject()).getStatus() != ((Deployment) obj.getOriginalObject()).getStatus()) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = status");
        results.addNestedResults("status", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getStatus(), ((Deployment) obj.getOriginalObject()).getStatus()));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * workflowRuntime attribute comparison 
   */
  void compareAttribute_workflowRuntime(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Same rules again for the workflow runtime, with WorkflowRuntime named for class selection
    // and differences stored under workflowRuntime.
    try {
      Object left = null;
      Object right = null;
      if (((Deployment) this.getOriginalObject()).hasWorkflowRuntime()) {
        left = ((Deployment) this.getOriginalObject()).getWorkflowRuntime();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasWorkflowRuntime()) {
        right = ((Deployment) obj.getOriginalObject()).getWorkflowRuntime();
        logger.debug("right=" + right);
      }
      // Only the right side has a workflow runtime: recorded with a null left side.
      if (left == null && right != null) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = workflowRuntime");
        results.addNestedResults("workflowRuntime", new ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = workflowRuntime");
        results.addNestedResults("workflowRuntime", new ObjectCompareResults(left, null));
      } else if (left != null || right != null) {
        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.WorkflowRuntime");
          java.util.Set keys = compareClassInfo.keySet();
          java.util.Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();
          String compareClassName = (String) compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute workflowRuntime");
          // Recurses with the shared refMap; a non-empty result is stored under workflowRuntime
          // directly.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("workflowRuntime", r);
          } else {
            // Empty attribute result: whether the type difference alone is stored depends on the
            // case code.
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
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (!diff) {
                    // Walks the right runtime's super-interfaces toward the left runtime's type,
                    // storing the difference at the first level reporting set attributes.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                            }
                            sClass = supers[i];
                            if (!rootCls.isAssignableFrom(sClass)) {
                                if (i != supers.length - 1) {
                                    continue;
                                }
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("workflowRuntime", r);
                                ctd = false;
                                break;
                            }
                        }
                    }
                    break;
                }
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("workflowRuntime", r);
                break;
            case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (!diff) {
                    // Mirror walk from the left runtime's interface toward the right runtime's
                    // type.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                            }
                            sClass = supers[i];
                            if (!rootCls.isAssignableFrom(sClass)) {
                                if (i != supers.length - 1) {
                                    continue;
                                }
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                            } else {
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("workflowRuntime", r);
                                ctd = false;
                                break;
                            }
                        }
                    }
                    break;
                }
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("workflowRuntime", r);
                break;
            case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                // The right runtime is checked only when the left reports nothing at its own
                // level.
                if (!diff) {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (!diff) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    } else {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("workflowRuntime", r);
                    }
                } else {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("workflowRuntime", r);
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
        }
      }
    } catch (Exception e) {
      // A failure is logged and the remaining attributes are still compared.
      logger.error(e.toString(), e);
    }
  }

  /**
   * XA attribute comparison 
   */
  void compareAttribute_XA(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Presence comes from the has-flags; a getter is read only for a side whose flag is set.
      boolean left = ((Deployment) this.getOriginalObject()).hasXA();
      boolean right = ((Deployment) obj.getOriginalObject()).hasXA();
      if (!left && !right) {
      } else if (!left && right) {
        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Deployment) obj.getOriginalObject()).getXA()));
      } else if (left && !right) {
        results.addNestedResults("XA", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getXA(), null));
      } else if (!String.valueOf(((Deployment) this.getOriginalObject()).getXA()).equals(String.valueOf(((Deployment) obj.getOriginalObject()).getXA()))) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = XA");
        results.addNestedResults("XA", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getXA(), ((Deployment) obj.getOriginalObject()).getXA()));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * XD attribute comparison 
   */
  void compareAttribute_XD(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Same presence rules as the attribute above.
      boolean left = ((Deployment) this.getOriginalObject()).hasXD();
      boolean right = ((Deployment) obj.getOriginalObject()).hasXD();
      if (!left && !right) {
      } else if (!left && right) {
        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Deployment) obj.getOriginalObject()).getXD()));
      } else if (left && !right) {
        results.addNestedResults("XD", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getXD(), null));
      } else if (!String.valueOf(((Deployment) this.getOriginalObject()).getXD()).equals(String.valueOf(((Deployment) obj.getOriginalObject()).getXD()))) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = XD");
        results.addNestedResults("XD", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getXD(), ((Deployment) obj.getOriginalObject()).getXD()));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * addressScope attribute comparison 
   */
  void compareAttribute_addressScope(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Each side counts as absent unless its has-flag is set; a flagged but null value also
      // counts as absent.
      if (((Deployment) this.getOriginalObject()).hasAddressScope()) {
        left = ((Deployment) this.getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasAddressScope()) {
        right = ((Deployment) obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = addressScope");
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * adminState attribute comparison 
   */
  void compareAttribute_adminState(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Presence comes from the has-flags alone; getAdminState is read only for a side whose flag
      // is set.
      boolean left = ((Deployment) this.getOriginalObject()).hasAdminState();
      boolean right = ((Deployment) obj.getOriginalObject()).hasAdminState();
      if (!left && !right) {
      } else if (!left && right) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Deployment) obj.getOriginalObject()).getAdminState()));
      } else if (left && !right) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getAdminState(), null));
      } else if (((Deployment) this.getOriginalObject()).getAdminState() != ((Deployment) obj.getOriginalObject()).getAdminState()) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getAdminState(), ((Deployment) obj.getOriginalObject()).getAdminState()));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * bidiFlag attribute comparison 
   */
  void compareAttribute_bidiFlag(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Same flag-then-value pattern as adminState.
      boolean left = ((Deployment) this.getOriginalObject()).hasBidiFlag();
      boolean right = ((Deployment) obj.getOriginalObject()).hasBidiFlag();
      if (!left && !right) {
      } else if (!left && right) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Deployment) obj.getOriginalObject()).getBidiFlag()));
      } else if (left && !right) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getBidiFlag(), null));
      } else if (((Deployment) this.getOriginalObject()).getBidiFlag() != ((Deployment) obj.getOriginalObject()).getBidiFlag()) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getBidiFlag(), ((Deployment) obj.getOriginalObject()).getBidiFlag()));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * bidiFormat attribute comparison 
   */
  void compareAttribute_bidiFormat(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Absent unless flagged; with both present, equals decides whether a difference is recorded.
      if (((Deployment) this.getOriginalObject()).hasBidiFormat()) {
        left = ((Deployment) this.getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasBidiFormat()) {
        right = ((Deployment) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * cmdbSource attribute comparison 
   */
  void compareAttribute_cmdbSource(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Absent unless flagged; one-sided values are recorded with null for the missing side.
      if (((Deployment) this.getOriginalObject()).hasCmdbSource()) {
        left = ((Deployment) this.getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasCmdbSource()) {
        right = ((Deployment) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * createdBy attribute comparison 
   */
  void compareAttribute_createdBy(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // No has-flag is consulted for this attribute: the getter is read directly on both sides, so
      // a null value counts as absent.
      left = ((Deployment) this.getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((Deployment) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * description attribute comparison 
   */
  void compareAttribute_description(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Absent unless flagged; equals decides only when both values are present.
      if (((Deployment) this.getOriginalObject()).hasDescription()) {
        left = ((Deployment) this.getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasDescription()) {
        right = ((Deployment) obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * hierarchyDomain attribute comparison 
   */
  void compareAttribute_hierarchyDomain(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Absent unless flagged; both absent records nothing.
      if (((Deployment) this.getOriginalObject()).hasHierarchyDomain()) {
        left = ((Deployment) this.getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((Deployment) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = hierarchyDomain");
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * hierarchyType attribute comparison 
   */
  void compareAttribute_hierarchyType(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Absent unless flagged; one-sided values are recorded with null for the missing side.
      if (((Deployment) this.getOriginalObject()).hasHierarchyType()) {
        left = ((Deployment) this.getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasHierarchyType()) {
        right = ((Deployment) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = hierarchyType");
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * label attribute comparison 
   */
  void compareAttribute_label(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Absent unless flagged; equals decides only when both are present.
      if (((Deployment) this.getOriginalObject()).hasLabel()) {
        left = ((Deployment) this.getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasLabel()) {
        right = ((Deployment) obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * lastModifiedBy attribute comparison 
   */
  void compareAttribute_lastModifiedBy(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Like createdBy, read without a has-flag, so only a null value counts as absent.
      left = ((Deployment) this.getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((Deployment) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * lastModifiedTime attribute comparison 
   */
  void compareAttribute_lastModifiedTime(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // lastModifiedTime is not compared
  }

  /**
   * lastStoredTime attribute comparison 
   */
  void compareAttribute_lastStoredTime(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Presence comes from the has-flags alone; the getters are read only for a side whose flag
      // is set.
      boolean left = ((Deployment) this.getOriginalObject()).hasLastStoredTime();
      boolean right = ((Deployment) obj.getOriginalObject()).hasLastStoredTime();
      if (!left && !right) {
      } else if (!left && right) {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Deployment) obj.getOriginalObject()).getLastStoredTime()));
      } else if (left && !right) {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getLastStoredTime(), null));
      } else if (((Deployment) this.getOriginalObject()).getLastStoredTime() != ((Deployment) obj.getOriginalObject()).getLastStoredTime()) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = lastStoredTime");
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Deployment) this.getOriginalObject()).getLastStoredTime(), ((Deployment) obj.getOriginalObject()).getLastStoredTime()));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * locationTag attribute comparison 
   */
  void compareAttribute_locationTag(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Absent unless flagged; equals decides only when both values are present.
      if (((Deployment) this.getOriginalObject()).hasLocationTag()) {
        left = ((Deployment) this.getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasLocationTag()) {
        right = ((Deployment) obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = locationTag");
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * sourceToken attribute comparison 
   */
  void compareAttribute_sourceToken(DeploymentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      // Absent unless flagged; the last attribute in the fixed comparison order.
      if (((Deployment) this.getOriginalObject()).hasSourceToken()) {
        left = ((Deployment) this.getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((Deployment) obj.getOriginalObject()).hasSourceToken()) {
        right = ((Deployment) obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
      } else if (left == null && right != null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
      } else if (left != null && right == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.provision.runtime.DeploymentCompare - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * compareObject using a fresh reference map
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts a top-level comparison with an empty pair map; nested comparisons receive that map
    // through the four-argument form.
    return compareObject((ICompare) o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * main compareObject implementation
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Both interface names are resolved up front for the debug message that follows.
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();
    String leftActualClassName = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
    String rightActualClassName = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
    // The guid reads can throw, so only this log line is guarded.
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A pair that already has a value in refMap gets a new results object for the two originals
    // instead of a fresh comparison, which stops recursion when nested objects lead back to a pair
    // already under comparison; for example, a cycle from A through a nested object back to A
    // returns at the second visit.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The results are registered before any attribute is compared, so a recursive call for this
    // same pair hits the check above rather than looping.
    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    refMap.put(this, o, results);
    DeploymentCompare obj = null;
    try {
      // A right side that is not a DeploymentCompare gets results with no attribute entries,
      // though the pair stays registered in refMap.
      obj = (DeploymentCompare) o;
    } catch (Exception ex) {
      return results;
    }
    // Attributes run in a fixed order into the one results object; each method catches its own
    // exceptions, so a failure in one attribute never skips the ones after it, and
    // lastModifiedTime adds nothing.
    compareAttribute_auditLog(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_deploymentPlan(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_paramMap(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_workflowRuntime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }

  /**
   * hasNotNullAttr implementation
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    // Returns true at the first attribute found set, checking in the same order as compareObject;
    // when no attribute is set or an exception occurs, the flag is still false at the final
    // return.
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    // The cast inside the string concatenation does not dereference, so a null wrapped object is
    // only logged as null here; the first has-flag call below then throws into the catch.
    logger.trace("hasNotNullAttr() - this original object: " + (Deployment) this.getOriginalObject());
    try {
      if (((Deployment) this.getOriginalObject()).hasAuditLog()) {
        logger.trace("auditLog=" + ((Deployment) this.getOriginalObject()).getAuditLog());
        logger.trace("auditLog array length=" + (((Deployment) this.getOriginalObject()).getAuditLog() == null ? null : ((Deployment) this.getOriginalObject()).getAuditLog().length));
        // The audit log counts only when its flag is set and the array is non-null and non-empty.
        if (((Deployment) this.getOriginalObject()).getAuditLog() != null && ((Deployment) this.getOriginalObject()).getAuditLog().length != 0) {
          foundNotNullAttr = true;
          logger.trace("auditLog is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasDeploymentPlan()) {
        logger.trace("deploymentPlan=" + ((Deployment) this.getOriginalObject()).getDeploymentPlan());
        if (((Deployment) this.getOriginalObject()).getDeploymentPlan() != null) {
          foundNotNullAttr = true;
          logger.trace("deploymentPlan is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasParamMap()) {
        logger.trace("paramMap=" + ((Deployment) this.getOriginalObject()).getParamMap());
        if (((Deployment) this.getOriginalObject()).getParamMap() != null) {
          foundNotNullAttr = true;
          logger.trace("paramMap is not null");
          return true;
        }
      }
      // status, adminState, bidiFlag and lastStoredTime count as set from their has-flags alone,
      // with no check of the value.
      if (((Deployment) this.getOriginalObject()).hasStatus()) {
        logger.trace("status=" + ((Deployment) this.getOriginalObject()).getStatus());
        foundNotNullAttr = true;
        logger.trace("status is not null");
        return true;
      }
      if (((Deployment) this.getOriginalObject()).hasWorkflowRuntime()) {
        logger.trace("workflowRuntime=" + ((Deployment) this.getOriginalObject()).getWorkflowRuntime());
        if (((Deployment) this.getOriginalObject()).getWorkflowRuntime() != null) {
          foundNotNullAttr = true;
          logger.trace("workflowRuntime is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((Deployment) this.getOriginalObject()).getXA());
        if (((Deployment) this.getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((Deployment) this.getOriginalObject()).getXD());
        if (((Deployment) this.getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((Deployment) this.getOriginalObject()).getAddressScope());
        if (((Deployment) this.getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((Deployment) this.getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return true;
      }
      if (((Deployment) this.getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((Deployment) this.getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return true;
      }
      if (((Deployment) this.getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((Deployment) this.getOriginalObject()).getBidiFormat());
        if (((Deployment) this.getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((Deployment) this.getOriginalObject()).getCmdbSource());
        if (((Deployment) this.getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return true;
        }
      }
      // createdBy and lastModifiedBy have no has-flag check: a non-null value alone counts as set.
      logger.trace("createdBy=" + ((Deployment) this.getOriginalObject()).getCreatedBy());
      if (((Deployment) this.getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return true;
      }
      if (((Deployment) this.getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((Deployment) this.getOriginalObject()).getDescription());
        if (((Deployment) this.getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((Deployment) this.getOriginalObject()).getHierarchyDomain());
        if (((Deployment) this.getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((Deployment) this.getOriginalObject()).getHierarchyType());
        if (((Deployment) this.getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return true;
        }
      }
      if (((Deployment) this.getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((Deployment) this.getOriginalObject()).getLabel());
        if (((Deployment) this.getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return true;
        }
      }
      logger.trace("lastModifiedBy=" + ((Deployment) this.getOriginalObject()).getLastModifiedBy());
      if (((Deployment) this.getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return true;
      }
      if (((Deployment) this.getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((Deployment) this.getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return true;
      }
      if (((Deployment) this.getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((Deployment) this.getOriginalObject()).getLocationTag());
        if (((Deployment) this.getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return true;
        }
      }
      // lastModifiedTime is not checked, in line with compareObject adding nothing for it.
      if (((Deployment) this.getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((Deployment) this.getOriginalObject()).getSourceToken());
        if (((Deployment) this.getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return true;
        }
      }
    } catch (Exception e) {
      // An exception while reading any attribute is logged, and the method then reports that no
      // attribute is set.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}

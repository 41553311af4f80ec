/*
 * Compares two BizTalkHostInstance model objects and records their differences as nested
 * ObjectCompareResults entries keyed by attribute name. It also decides whether two instances are
 * similar enough to be paired. compareObject takes the entries from WindowsServiceCompare, then
 * adds entries for three document counters, host, server and throttledReceiveBatches. Host and
 * server refer to other model objects, so they are compared through a compare class picked by
 * reflection from CompareUtil, with extra checks when the two sides have different but related
 * model interfaces. similarObject tries server plus host first, then falls back to name, then to
 * managedSystemName. Every member reads the wrapped model, so the one-argument constructor or
 * setOriginalObject must supply it before any other call.
 */
package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.windows.WindowsServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkHostInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper around one BizTalkHostInstance, extending the Windows service comparison with
 * the BizTalk host instance attributes.
 */
public class BizTalkHostInstanceCompare
    extends WindowsServiceCompare {
  private static Logger logger = LogFactory.getLogger(BizTalkHostInstanceCompare.class);
  /**
   * The wrapped model object; null until supplied. Each attribute helper casts getOriginalObject()
   * to BizTalkHostInstance, so the helpers fail on any other model type.
   */
  private BizTalkHostInstance originalObject = null;

  /**
   * Wraps the given instance directly, so no later setOriginalObject call is needed.
   */
  public BizTalkHostInstanceCompare(BizTalkHostInstance originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * The no-argument form is what Class.forName(...).newInstance() calls, as this file does for
   * other compare classes; the model must then come through setOriginalObject.
   */
  public BizTalkHostInstanceCompare() {
  }

  /**
   * The cast throws ClassCastException for a model object that is not a BizTalkHostInstance; a
   * null argument passes the cast and clears the field.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (BizTalkHostInstance) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two compares are equal when their wrapped objects have equal GUIDs, whatever the concrete
   * compare class of o. Any exception returns false: o not an ICompare, a null wrapped object or a
   * null GUID.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
      return false;
    }
  }

  /**
   * Matches equals by hashing the wrapped GUID, so equal compares hash alike. When the wrapped
   * object or its GUID is null, the identity hash from Object is used instead.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Gives the class name plus the wrapped GUID, for example "...BizTalkHostInstanceCompare of
   * guid:G1". If the wrapped object is null, the NullPointerException is caught and Object's
   * default text is returned.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns true when any of three tests passes: server and host both similar, equal names, or
   * equal managedSystemNames. A null obj gives false at once. An exception inside a test, such as
   * a ClassCastException when obj wraps another model type, is logged and counts only as a failure
   * of that test. Example: both servers similar but one host missing fails the first test; names
   * "A" and "A" then give true.
   */
  public boolean similarObject(ICompare obj) {
    boolean notSimilar = false;
    if (obj == null) {
      return notSimilar;
    }

    // Logging only; a null wrapped object here is logged and the tests still run.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

/* server and host must both match */
    notSimilar = false;
    logger.debug("attribute name: server");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BizTalkHostInstance) getOriginalObject()).hasServer()) {
          left = ((BizTalkHostInstance) getOriginalObject()).getServer();
          logger.debug("left=" + left);
        }
        if (((BizTalkHostInstance) obj.getOriginalObject()).hasServer()) {
          right = ((BizTalkHostInstance) obj.getOriginalObject()).getServer();
          logger.debug("right=" + right);
        }
        // Either side lacking a server fails the first test, so two instances that both have no
        // server are not paired on it.
        if (left == null || right == null) {
          notSimilar = true;
        } else {
          // Server similarity is left to BizTalkServerCompare, each wrapper built fresh around one
          // side's server.
          if (!(new BizTalkServerCompare( ( (BizTalkHostInstance) getOriginalObject()).getServer()) .
                similarObject(new BizTalkServerCompare( ( (BizTalkHostInstance) obj.getOriginalObject()).getServer())))) {
            notSimilar = true;
          }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      ; logger.debug("notSimilar=" + notSimilar);
    };
    logger.debug("attribute name: host");
    // Host is checked only after the servers matched, which is what makes the first test need
    // both.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BizTalkHostInstance) getOriginalObject()).hasHost()) {
          left = ((BizTalkHostInstance) getOriginalObject()).getHost();
          logger.debug("left=" + left);
        }
        if (((BizTalkHostInstance) obj.getOriginalObject()).hasHost()) {
          right = ((BizTalkHostInstance) obj.getOriginalObject()).getHost();
          logger.debug("right=" + right);
        }
        // As with server, a host missing on either side fails the first test.
        if (left == null || right == null) {
          notSimilar = true;
        } else {
          // Host similarity is left to BizTalkHostCompare, built around each side's host.
          if (!(new BizTalkHostCompare( ( (BizTalkHostInstance) getOriginalObject()).getHost()) .
                similarObject(new BizTalkHostCompare( ( (BizTalkHostInstance) obj.getOriginalObject()).getHost())))) {
            notSimilar = true;
          }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      ; logger.debug("notSimilar=" + notSimilar);
    };
    // Server and host both similar: paired without looking at names.
    if (!notSimilar) {
      return true;
    }

/* otherwise a match on name or on managedSystemName is enough */
    notSimilar = false;
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BizTalkHostInstance) getOriginalObject()).hasName()) {
          left = ((BizTalkHostInstance) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((BizTalkHostInstance) obj.getOriginalObject()).hasName()) {
          right = ((BizTalkHostInstance) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        if (left == null || right == null) {
          notSimilar = true;
        } else {
          // The name values are compared with equals, so an exact match is needed; a name present
          // on only one side fails.
          if (!left.equals(right)) {
            notSimilar = true;
          };
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      ; logger.debug("notSimilar=" + notSimilar);
    };
    // A matching name alone is enough, even when server or host differ.
    if (!notSimilar) {
      return true;
    }
    // Reset so the managedSystemName test is not affected by the failed name test.
    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BizTalkHostInstance) getOriginalObject()).hasManagedSystemName()) {
          left = ((BizTalkHostInstance) getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((BizTalkHostInstance) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((BizTalkHostInstance) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if (left == null || right == null) {
          notSimilar = true;
        } else {
          // Same rule as for name: both present and equal by equals.
          if (!left.equals(right)) {
            notSimilar = true;
          };
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      ; logger.debug("notSimilar=" + notSimilar);
    };
    if (!notSimilar) {
      return true;
    }

    // Reached only when all three tests failed.
    return false;

  }

  /**
   * Adds a "documentsProcessed" entry when the counter differs. Absent on both sides adds nothing.
   * Present on one side only records that value against null. Present on both adds an entry only
   * when the values differ by !=; for example 10 against 12 records (10, 12). Any exception is
   * logged and leaves results without this entry.
   */
  void compareAttribute_documentsProcessed(
      BizTalkHostInstanceCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {

      boolean hasLeftAttr = ( (BizTalkHostInstance) this.getOriginalObject()).hasDocumentsProcessed();
      boolean hasRightAttr = ( (BizTalkHostInstance) obj.getOriginalObject()).hasDocumentsProcessed();
      // Absent on both sides means no difference, so nothing is recorded.
      if (!hasLeftAttr && !hasRightAttr) {
      }
      else if (!hasLeftAttr && hasRightAttr) {
        // Null stands for the missing left value, so the entry reads (null, rightValue).
        results.addNestedResults("documentsProcessed",
                                 new PrimitiveCompareResults(null,
            Integer.valueOf(((BizTalkHostInstance) obj.getOriginalObject()).getDocumentsProcessed())));
      }
      else if (hasLeftAttr && !hasRightAttr) {
        results.addNestedResults("documentsProcessed",
                                 new PrimitiveCompareResults(Integer.valueOf(((BizTalkHostInstance) this.getOriginalObject()).
                                                                             getDocumentsProcessed()), null));
      }
      else if (((BizTalkHostInstance) this.getOriginalObject()).getDocumentsProcessed() != ( ( (BizTalkHostInstance) obj.getOriginalObject())
          .getDocumentsProcessed())) {
        logger.debug(
            "com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare - Diff = " +
            "documentsProcessed");
        results.addNestedResults("documentsProcessed",
                                 new PrimitiveCompareResults(Integer.valueOf(((BizTalkHostInstance) this.getOriginalObject()).
                                                                             getDocumentsProcessed()),
                                                             Integer.valueOf(( (BizTalkHostInstance) obj.getOriginalObject()).
                getDocumentsProcessed())));
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    };
  }

  /**
   * Same four-case presence and value check as documentsProcessed, applied to documentsReceived
   * under the key "documentsReceived".
   */
  void compareAttribute_documentsReceived(
      BizTalkHostInstanceCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {

      boolean hasLeftAttr = ( (BizTalkHostInstance) this.getOriginalObject()).hasDocumentsReceived();
      boolean hasRightAttr = ( (BizTalkHostInstance) obj.getOriginalObject()).hasDocumentsReceived();
      if (!hasLeftAttr && !hasRightAttr) {
      }
      else if (!hasLeftAttr && hasRightAttr) {
        results.addNestedResults("documentsReceived",
                                 new PrimitiveCompareResults(null,
            Integer.valueOf(((BizTalkHostInstance) obj.getOriginalObject()).getDocumentsReceived())));
      }
      else if (hasLeftAttr && !hasRightAttr) {
        // Only the left has the counter: records (leftValue, null).
        results.addNestedResults("documentsReceived", new PrimitiveCompareResults(Integer.valueOf( ( (BizTalkHostInstance) this.getOriginalObject()).getDocumentsReceived()), null));
      }
      else if (((BizTalkHostInstance) this.getOriginalObject()).getDocumentsReceived() != ( ( (BizTalkHostInstance) obj.getOriginalObject())
          .getDocumentsReceived())) {
        logger.debug(
            "com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare - Diff = " +
            "documentsReceived");
        results.addNestedResults("documentsReceived", new PrimitiveCompareResults(Integer.valueOf( ( (BizTalkHostInstance) this.getOriginalObject()).getDocumentsReceived()), Integer.valueOf( ( (BizTalkHostInstance) obj.getOriginalObject()).getDocumentsReceived())));
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    };
  }

  /**
   * Same four-case presence and value check as documentsProcessed, applied to documentsSuspended
   * under the key "documentsSuspended".
   */
  void compareAttribute_documentsSuspended(
      BizTalkHostInstanceCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {

      boolean hasLeftAttr = ( (BizTalkHostInstance) this.getOriginalObject()).hasDocumentsSuspended();
      boolean hasRightAttr = ( (BizTalkHostInstance) obj.getOriginalObject()).hasDocumentsSuspended();
      if (!hasLeftAttr && !hasRightAttr) {
      }
      else if (!hasLeftAttr && hasRightAttr) {
        results.addNestedResults("documentsSuspended",
                                 new PrimitiveCompareResults(null,
            Integer.valueOf(((BizTalkHostInstance) obj.getOriginalObject()).getDocumentsSuspended())));
      }
      else if (hasLeftAttr && !hasRightAttr) {
        results.addNestedResults("documentsSuspended",
                                 new PrimitiveCompareResults(Integer.valueOf(((BizTalkHostInstance) this.getOriginalObject()).
                                                                             getDocumentsSuspended()), null));
      }
      else if (((BizTalkHostInstance) this.getOriginalObject()).getDocumentsSuspended() != ( ( (BizTalkHostInstance) obj.getOriginalObject())
          .getDocumentsSuspended())) {
        logger.debug(
            "com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare - Diff = " +
            "documentsSuspended");
        results.addNestedResults("documentsSuspended",
                                 new PrimitiveCompareResults(Integer.valueOf(((BizTalkHostInstance) this.getOriginalObject()).
                                                                             getDocumentsSuspended()),
                                                             Integer.valueOf(( (BizTalkHostInstance) obj.getOriginalObject()).
                getDocumentsSuspended())));
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    };
  }

  /**
   * Compares the host reference. A host on one side only becomes a one-sided ObjectCompareResults.
   * When both are present and CompareUtil.isSameObject says they differ, a compare class chosen
   * for the pair compares them recursively with the shared refMap. If that finds nothing but the
   * two hosts have different model interfaces, the case code decides whether the type difference
   * itself is reported as "Object Class Type". Exceptions are logged and the method returns
   * normally.
   */
  void compareAttribute_host(
      BizTalkHostInstanceCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      // Left and right stay null unless the has-check passes, so a missing host and a null host
      // are handled the same way below.
      Object left = null;
      Object right = null;
      if (( (BizTalkHostInstance) getOriginalObject()).hasHost()) {
        left = ( (BizTalkHostInstance) getOriginalObject()).getHost();
        logger.debug("left=" + left);
      }
      if (( (BizTalkHostInstance) obj.getOriginalObject()).hasHost()) {
        right = ( (BizTalkHostInstance) obj.getOriginalObject()).getHost();
        logger.debug("right=" + right);
      }
      if (left == null && right != null) {
        logger.debug(
            "com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare - Diff = " +
            "host");
        // Only the right has a host: the entry holds (null, rightHost).
        results.addNestedResults("host", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null) {
        logger.debug(
            "com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare - Diff = " +
            "host");
        results.addNestedResults("host", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) {
        // A deeper comparison happens only when CompareUtil.isSameObject reports the two hosts as
        // not the same.
        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
          // The model interfaces of both sides drive both the choice of compare class and the case
          // number.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The map's key is a case number and its value a compare class name, with BizTalkHost
          // given as the expected type. Only the first key is read; an empty map makes iter.next()
          // throw, which the outer catch logs.
          Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
            "com.seldelor.platform.model.topology.app.biztalk.BizTalkHost");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Per the debug text below, 1 is same type, 2 left is super type, 3 right is super type,
          // 4 sibling types, 5 a null side and 6 an unsupported relation.
          Integer compareCase = (Integer) iter.next();
          String compareClassName = (String) compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // Both hosts are wrapped in new instances of the same compare class, so they are
          // compared as that common type.
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute host");
          // Passing refMap lets the recursive comparison see which pairs are already in progress,
          // so cyclic references stop.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // Any attribute difference is reported under "host" and the type checks are skipped.
          if (!r.isEmpty()) {
            results.addNestedResults("host", r);
          }
          else {
            // No attribute difference at the shared type level; only a type mismatch can still be
            // reported.
            boolean diff = false;
            String leftCompareClassName = null, rightCompareClassName = null;
            switch (compareCase.intValue()) {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // The right host is the more specific type, so its own compare class is asked
              // whether it has any attribute set that the left's type lacks.
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                ICompare compareLeftSubclass = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareLeftSubclass.setOriginalObject((ModelObject) right);
                diff = compareLeftSubclass.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  // The type entry is added to the empty r, which then goes in as the "host"
                  // entry.
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("host", r);
                }
                else {
                  // Otherwise the walk climbs the right's interface tree toward the left's
                  // interface, asking each intermediate level's compare class the same question.
                  // Example: right C extends B extends A, left A. C has nothing set, so B is
                  // asked; if B has nothing set either, the next step reaches A and ends with a
                  // warning.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd) {
                    // getInterfaces returns only the direct superinterfaces of sClass.
                    Class supers[] = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      // Reaching the left's interface means no level in between had anything set,
                      // so no entry is added.
                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                            "different object class type (left: " + leftActualClass.getName() + "; " +
                            "right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      else {
                        // sClass becomes each superinterface in turn; when the for loop runs out,
                        // the next while pass climbs from the last one assigned.
                        sClass = supers[i];
                      }
                      // Superinterfaces outside the left's tree are passed over; the walk stops
                      // only when the last one at this level is also outside.
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == (supers.length - 1)) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else {
                        // This level sits between the two types, so its compare class reads the
                        // right host's attributes.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeftSubclass = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareLeftSubclass.setOriginalObject((ModelObject) right);
                        diff = compareLeftSubclass.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      // The first level with a set attribute records the type difference and ends
                      // both loops.
                      if (diff) {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("host", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              // Mirror of case 2 with the left as the more specific type: the left host's own
              // compare class is asked first, then each level up toward the right's interface.
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type",
                                     new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("host", r);
                }
                else {
                  // Example: left C extends B extends A, right A. C, then B, is asked; reaching A
                  // ends the walk with a warning.
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd) {
                    Class supers[] = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                            "different object class type (left: " + leftActualClass.getName() + "; " +
                            "right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      else {
                        sClass = supers[i];
                      }
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == (supers.length - 1)) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else {
                        // The compare class of the intermediate interface reads the left host.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("host", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              // Neither type contains the other, so a type difference is reported if either side's
              // own compare class finds any attribute set.
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("host", r);
                }
                else {
                  // Only checked when the left found nothing set.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("host", r);
                  }
                  else {
                    // Neither sibling has anything set, so only a warning is logged and no entry
                    // is added.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; " +
                        "right:" + rightActualClass.getName() + ")");
                  }
                }
                break;
              // Case 5 should not occur here because both hosts are non-null; it only logs.
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              // Unsupported type relation: logged, nothing recorded.
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; " +
                    "right:" + rightActualClass.getName() + ")");
                break;
              default:
                break;
            }
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the server reference using the same steps as compareAttribute_host, with
   * BizTalkServer as the expected type and "server" as the result key.
   */
  void compareAttribute_server(
      BizTalkHostInstanceCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (( (BizTalkHostInstance) getOriginalObject()).hasServer()) {
        left = ( (BizTalkHostInstance) getOriginalObject()).getServer();
        logger.debug("left=" + left);
      }
      if (( (BizTalkHostInstance) obj.getOriginalObject()).hasServer()) {
        right = ( (BizTalkHostInstance) obj.getOriginalObject()).getServer();
        logger.debug("right=" + right);
      }
      // Only the right has a server: records (null, rightServer).
      if (left == null && right != null) {
        logger.debug(
            "com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare - Diff = " +
            "server");
        results.addNestedResults("server", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null) {
        logger.debug(
            "com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare - Diff = " +
            "server");
        results.addNestedResults("server", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) {
        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The case number and compare class name come from the first map entry, with
          // BizTalkServer as the expected type.
          Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
            "com.seldelor.platform.model.topology.app.biztalk.BizTalkServer");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();
          String compareClassName = (String) compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute server");
          // The same refMap is passed down so a pair already being compared stops the recursion.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("server", r);
          }
          else {
            boolean diff = false;
            String leftCompareClassName = null, rightCompareClassName = null;
            switch (compareCase.intValue()) {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // The right server is the more specific type: its own compare class, then each level
              // up toward the left's interface, is asked whether anything is set.
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                ICompare compareLeftSubclass = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareLeftSubclass.setOriginalObject((ModelObject) right);
                diff = compareLeftSubclass.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("server", r);
                }
                else {
                  // The walk is the same as for host; the first level with a set attribute records
                  // the "Object Class Type" entry.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd) {
                    // Direct superinterfaces only; the while loop moves one level higher on each
                    // pass.
                    Class supers[] = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                            "different object class type (left: " + leftActualClass.getName() + "; " +
                            "right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      else {
                        sClass = supers[i];
                      }
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == (supers.length - 1)) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeftSubclass = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareLeftSubclass.setOriginalObject((ModelObject) right);
                        diff = compareLeftSubclass.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("server", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              // Mirror of case 2 with the left server as the more specific type.
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type",
                                     new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("server", r);
                }
                else {
                  // Climbs from the left's interface toward the right's, one level per pass.
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd) {
                    Class supers[] = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
                            "different object class type (left: " + leftActualClass.getName() + "; " +
                            "right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      else {
                        sClass = supers[i];
                      }
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == (supers.length - 1)) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                          ctd = false;
                        }
                      }
                      else {
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type",
                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("server", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              // Sibling types: the left's own compare class is asked first, then the right's.
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("server", r);
                }
                else {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("server", r);
                  }
                  else {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; " +
                        "right:" + rightActualClass.getName() + ")");
                  }
                }
                break;
              // Not expected with two non-null servers; only logged.
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; " +
                    "right:" + rightActualClass.getName() + ")");
                break;
              default:
                break;
            }
          }
        }
      }
    }
    catch (Exception e) {
      // Any failure is logged, so the other attribute comparisons in compareObject still run.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same four-case presence and value check as documentsProcessed, applied to
   * throttledReceiveBatches under the key "throttledReceiveBatches"; for example 0 against 3
   * records (0, 3).
   */
  void compareAttribute_throttledReceiveBatches(
      BizTalkHostInstanceCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {

      boolean hasLeftAttr = ( (BizTalkHostInstance) this.getOriginalObject()).hasThrottledReceiveBatches();
      boolean hasRightAttr = ( (BizTalkHostInstance) obj.getOriginalObject()).hasThrottledReceiveBatches();
      if (!hasLeftAttr && !hasRightAttr) {
      }
      else if (!hasLeftAttr && hasRightAttr) {
        results.addNestedResults("throttledReceiveBatches",
                                 new PrimitiveCompareResults(null,
            Integer.valueOf(((BizTalkHostInstance) obj.getOriginalObject()).getThrottledReceiveBatches())));
      }
      else if (hasLeftAttr && !hasRightAttr) {
        results.addNestedResults("throttledReceiveBatches",
                                 new PrimitiveCompareResults(Integer.valueOf(((BizTalkHostInstance) this.getOriginalObject()).
                                                                             getThrottledReceiveBatches()), null));
      }
      else if (((BizTalkHostInstance) this.getOriginalObject()).getThrottledReceiveBatches() != ( ( (BizTalkHostInstance) obj.getOriginalObject())
          .getThrottledReceiveBatches())) {
        logger.debug(
            "com.seldelor.comparison.topology.app.biztalk.BizTalkHostInstanceCompare - Diff = " +
            "throttledReceiveBatches");
        results.addNestedResults("throttledReceiveBatches",
                                 new PrimitiveCompareResults(Integer.valueOf(((BizTalkHostInstance) this.getOriginalObject()).
                                                                             getThrottledReceiveBatches()),
                                                             Integer.valueOf(( (BizTalkHostInstance) obj.getOriginalObject()).
                getThrottledReceiveBatches())));
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    };
  }

  /**
   * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already visited.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Runs the comparison: the visit guard, then the superclass comparison, then the six BizTalk
   * attribute helpers, all adding to one results object. The class names and GUIDs are read before
   * the try block, so a null wrapped object on either side fails here and is not caught.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = (ModelObject) ( (ICompare) o).getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
                   thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // This is a guard against revisiting a pair during recursive comparison through references. It
    // returns at once with a result built from the two objects and compares no attributes. The
    // o is not cast on this path, so it may be of any compare class.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Both objects' getAllAttributes are invoked before any attribute getter is read here; the
    // returned values are not kept.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // WindowsServiceCompare's compareObject produces the results object and its own entries; the
    // BizTalk attributes are appended to it.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);;
    BizTalkHostInstanceCompare obj;
    // If o is not a BizTalkHostInstanceCompare, only the superclass entries are returned.
    try {
      obj = (BizTalkHostInstanceCompare) o;
    }
    catch (Exception ex) {
      return results;
    }

    // Each helper catches and logs its own exceptions, so a failure in one still lets the later
    // ones run.
    compareAttribute_documentsProcessed(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_documentsReceived(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_documentsSuspended(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_host(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_server(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_throttledReceiveBatches(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Returns true at the first attribute that is set, checked in the order documentsProcessed,
   * documentsReceived, documentsSuspended, host, server, throttledReceiveBatches. Only these six
   * attributes are checked, with no call to the superclass. This is the question the type-mismatch
   * cases ask of a compare class. An exception before any hit is logged and gives false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (BizTalkHostInstance) getOriginalObject());
    try {
      // A counter counts as set from its has-check alone.
      if ( ( (BizTalkHostInstance) getOriginalObject()).hasDocumentsProcessed()) {
        logger.trace("documentsProcessed=" + ( (BizTalkHostInstance) getOriginalObject()).getDocumentsProcessed());
        foundNotNullAttr = true;
        logger.trace("documentsProcessed is not null");
        return foundNotNullAttr;
      }
      if ( ( (BizTalkHostInstance) getOriginalObject()).hasDocumentsReceived()) {
        logger.trace("documentsReceived=" + ( (BizTalkHostInstance) getOriginalObject()).getDocumentsReceived());
        foundNotNullAttr = true;
        logger.trace("documentsReceived is not null");
        return foundNotNullAttr;
      }
      if ( ( (BizTalkHostInstance) getOriginalObject()).hasDocumentsSuspended()) {
        logger.trace("documentsSuspended=" + ( (BizTalkHostInstance) getOriginalObject()).getDocumentsSuspended());
        foundNotNullAttr = true;
        logger.trace("documentsSuspended is not null");
        return foundNotNullAttr;
      }
      if ( ( (BizTalkHostInstance) getOriginalObject()).hasHost()) {
        logger.trace("host=" + ( (BizTalkHostInstance) getOriginalObject()).getHost());
        // For host, a positive has-check is not enough: the value must also be non-null.
        if ( ( (BizTalkHostInstance) getOriginalObject()).getHost() != null) {
          foundNotNullAttr = true;
          logger.trace("host is not null");
          return foundNotNullAttr;
        }
      }
      if ( ( (BizTalkHostInstance) getOriginalObject()).hasServer()) {
        logger.trace("server=" + ( (BizTalkHostInstance) getOriginalObject()).getServer());
        // Server follows the host rule: present and non-null.
        if ( ( (BizTalkHostInstance) getOriginalObject()).getServer() != null) {
          foundNotNullAttr = true;
          logger.trace("server is not null");
          return foundNotNullAttr;
        }
      }
      if ( ( (BizTalkHostInstance) getOriginalObject()).hasThrottledReceiveBatches()) {
        logger.trace("throttledReceiveBatches=" + ( (BizTalkHostInstance) getOriginalObject()).getThrottledReceiveBatches());
        foundNotNullAttr = true;
        logger.trace("throttledReceiveBatches is not null");
        return foundNotNullAttr;
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // False when none of the six attributes is set, or when an exception cut the checks short.
    return foundNotNullAttr;

  }
}

/*
 * Computes a field-by-field difference between two ContactPurpose model objects, each wrapped in a
 * ContactPurposeCompare. compareObject registers the pair in a reference map, then runs one
 * compareAttribute_ method per attribute in a fixed order, and each adds a nested result under the
 * attribute's name only when the two sides differ. Plain values become PrimitiveCompareResults.
 * The orgEntity reference is compared through a comparator class chosen at run time by reflection,
 * and the serviceInstances array is paired element by element into an ArrayCompareResults.
 * similarObject and hasNotNullAttr serve callers that pair up array elements or check whether an
 * object carries values beyond a shared interface.
 */
package com.seldelor.comparison.topology.admin;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.ContactPurpose;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one ContactPurpose as one side of a comparison. Every method reads that object through
 * getOriginalObject and casts it back to ContactPurpose, so the wrapper must hold a ContactPurpose
 * before any comparison runs. When it holds null or another type, the casts and calls throw; most
 * methods catch the exception, log it and fall back to a neutral answer.
 */
public class ContactPurposeCompare extends ICompare {
  /**
   * Shared by all instances. Debug and trace calls report each attribute decision, and error calls
   * record the exceptions the methods below swallow, so the log is the only place a failed
   * attribute comparison becomes visible.
   */
  private static Logger logger =
    LogFactory.getLogger(ContactPurposeCompare.class);

  /**
   * The wrapped model object, null until a constructor argument or setOriginalObject supplies it.
   * equals, hashCode and toString all derive from its guid, so two wrappers around objects with
   * the same guid act as one key in hash-based collections.
   */
  private ContactPurpose originalObject;

  /**
   * Wraps the given object as is; passing null leaves the wrapper empty, just as the no-argument
   * constructor does.
   */
  public ContactPurposeCompare(ContactPurpose origObj) {
    originalObject = null;

    originalObject = origObj;
  }

  /**
   * Leaves the wrapper empty. Wrappers created through Class.forName(...).newInstance(), as this
   * file does for other comparators, need such a constructor and then need setOriginalObject
   * before any other call.
   */
  public ContactPurposeCompare() {
    originalObject = null;
  }

  /**
   * Casts on assignment, so a model object that is not a ContactPurpose fails here with a
   * ClassCastException rather than later inside a comparison.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (ContactPurpose) mo;
  }

  /**
   * Returns the wrapped object typed as ModelObject, which is how other comparators and the
   * equality methods reach it without knowing its concrete type.
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two wrappers are equal when their wrapped objects have equal guids. The argument only has to
   * be an ICompare, so a comparator of another class wrapping an object with the same guid also
   * counts as equal. Any failure on the way, such as a null or non-ICompare argument, an empty
   * wrapper on either side or a null guid on this side, is caught and answered with false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj;

      thatObj = (ICompare) o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception ex) {
      return false;
    }
  }

  /**
   * Hashes the guid so that wrappers equal under equals share a hash; when the guid cannot be
   * read, from an empty wrapper or a null guid, it falls back to the superclass hash.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();

      return thisOrig.getGuid().hashCode();
    }
    catch (Exception ex) {
      return super.hashCode();
    }
  }

  /**
   * Produces the class name followed by the guid, which the debug logs in this file print as
   * leftGuid and rightGuid; if the guid cannot be read it falls back to the superclass text.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception ex) {
      return super.toString();
    }
  }

  /**
   * Decides whether two purposes are alike enough to be paired, a weaker test than compareObject.
   * It first requires purposeType to be present on both sides and equal, and returns true at once
   * if so. Otherwise it requires generalPurposeType to be present and non-null on both sides and
   * equal. For example, purposeType 2 against 2 gives true without reading generalPurposeType,
   * while 2 against 5 with equal generalPurposeType on both sides gives true through the second
   * test. A null argument gives false.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null)
      return false;

    // Only logs the two guids; a failure here, such as an empty wrapper on either side, is logged
    // and does not stop the test.
    try {
      logger.debug("similarObject called for : " +
        getOriginalObject().getGuid() + " and " +
        obj.getOriginalObject().getGuid());
    }
    catch (Exception ex1) {
      logger.error(ex1.toString(), ex1);
    }

    // isDiff is true when the current test fails and is reused for both tests; attrName only feeds
    // the debug log.
    boolean isDiff = false;
    String attrName = null;

    // using attribute name purposeType

    attrName = "purposeType";
    logger.debug("attribute name: " + attrName);

    // Always entered, since isDiff was just set to false; the try turns any exception, such as an
    // argument wrapping something other than a ContactPurpose, into a failed test.
    if (isDiff == false) {
      try {
        boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
            .hasPurposeType();
        boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
            .hasPurposeType();

        if ((leftHasAttr) && (rightHasAttr)) {
          // Values are compared with !=, the same test compareAttribute_purposeType uses to report
          // a difference.
          if (((ContactPurpose) getOriginalObject()).getPurposeType() != ((ContactPurpose) obj
              .getOriginalObject()).getPurposeType()) {
            isDiff = true;
          }
          else {
            logger
                .debug("left="
                  + ((ContactPurpose) getOriginalObject())
                      .getPurposeType() + "; right="
                  + ((ContactPurpose) obj.getOriginalObject())
                      .getPurposeType());
          }
        }
        else {
          // A purposeType missing on either side counts as a failed test, even when both lack it,
          // so two purposes without a purposeType can only be matched through generalPurposeType.
          isDiff = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        isDiff = true;
      }

      logger.debug("notSimilar=" + isDiff);
    }

    // The first test passed, so generalPurposeType is never consulted.
    if (isDiff == false) {
      return true;
    }

    // using attribute name generalPurposeType

    attrName = "generalPurposeType";
    logger.debug("attribute name: " + attrName);
    // Clears the flag left true by the failed first test so the second test starts fresh; the
    // following if is therefore always entered.
    isDiff = false;

    if (isDiff == false) {
      try {
        Object left = null;
        Object right = null;
        boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
            .hasGeneralPurposeType();
        boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
            .hasGeneralPurposeType();

        if (leftHasAttr) {
          left = ((ContactPurpose) getOriginalObject()).getGeneralPurposeType();
          logger.debug("left=" + left);
        }

        if (rightHasAttr) {
          right = ((ContactPurpose) obj.getOriginalObject())
              .getGeneralPurposeType();
          logger.debug("right=" + right);
        }

        // A value absent or null on either side fails this test, unlike
        // compareAttribute_generalPurposeType, which treats two absent values as no difference.
        if ((left == null) || (right == null)) {
          isDiff = true;
        }
        else {
          // Equality uses the left value's own equals, so its class decides what counts as equal;
          // the empty branch means a match.
          if (left.equals(right)) {
          }
          else {
            isDiff = true;
          }
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        isDiff = true;
      }

      logger.debug("notSimilar=" + isDiff);
    }

    // Passing the second test is enough; otherwise both tests failed and the purposes are not
    // similar.
    if (isDiff == false) {
      return true;
    }

    return false;
  }

  /**
   * Reports contactPurposePriority from the has-flags: nothing when neither side has it, a
   * one-sided PrimitiveCompareResults with null for the missing side when only one has it, and a
   * two-sided result when both have it and the values differ under !=. For example, left present
   * with 3 and right absent gives (3, null) under the key contactPurposePriority. Any exception is
   * logged and leaves results without this entry. The includeDynamic, includeDeep and refMap
   * parameters keep every compareAttribute_ method on one signature.
   */
  void compareAttribute_contactPurposePriority(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasContactPurposePriority();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasContactPurposePriority();

      // Both flags false means the attribute is set on neither side, and nothing is recorded
      // whatever the getters would return.
      if ((leftHasAttr == true) || (rightHasAttr == true)) {
        if ((leftHasAttr == false) && (rightHasAttr == true)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null,
              Integer.valueOf(((ContactPurpose) obj.getOriginalObject())
                  .getContactPurposePriority()));
          results.addNestedResults("contactPurposePriority", r);
        }
        else if ((leftHasAttr == true) && (rightHasAttr == false)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(
              Integer.valueOf(((ContactPurpose) getOriginalObject())
                  .getContactPurposePriority()), null);
          results.addNestedResults("contactPurposePriority", r);
        }
        else {
          // Reached only when both sides have the attribute; equal values add no entry, so results
          // gains contactPurposePriority only for a real difference.
          if (((ContactPurpose) getOriginalObject()).getContactPurposePriority() != ((ContactPurpose) obj
              .getOriginalObject()).getContactPurposePriority()) {
            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = contactPurposePriority");
            PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(
                ((ContactPurpose) getOriginalObject())
                    .getContactPurposePriority()), Integer.valueOf(
                ((ContactPurpose) obj.getOriginalObject())
                    .getContactPurposePriority()));
            results.addNestedResults("contactPurposePriority", r);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares generalPurposeType as objects. A side whose has-flag is false is left as null, and a
   * side whose flag is true but whose value is null ends up the same, so absent and
   * present-but-null never differ from each other. Two nulls add nothing, one null gives a
   * one-sided result, and two non-null values unequal under equals give a two-sided result.
   */
  void compareAttribute_generalPurposeType(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasGeneralPurposeType();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasGeneralPurposeType();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getGeneralPurposeType();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject())
            .getGeneralPurposeType();
        logger.debug("right=" + right);
      }

      // The empty branch makes two missing values count as no difference.
      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("generalPurposeType", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("generalPurposeType", r);
      }
      else {
        // equals is called on the left value, so its class defines equality; matching values fall
        // through the empty branch and add nothing.
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = generalPurposeType");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("generalPurposeType", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Reports purposeType in the same has-flag form. It is the attribute similarObject tests first,
   * with the same != test, so a pair that similarObject matched on purposeType never shows a
   * purposeType entry here.
   */
  void compareAttribute_purposeType(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasPurposeType();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasPurposeType();

      // Example: left without purposeType and right with 4 gives (null, 4); both present with 4
      // gives nothing.
      if ((leftHasAttr == true) || (rightHasAttr == true)) {
        if ((leftHasAttr == false) && (rightHasAttr == true)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null,
              Integer.valueOf(((ContactPurpose) obj.getOriginalObject())
                  .getPurposeType()));
          results.addNestedResults("purposeType", r);
        }
        else if ((leftHasAttr == true) && (rightHasAttr == false)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(
              Integer.valueOf(((ContactPurpose) getOriginalObject())
                  .getPurposeType()), null);
          results.addNestedResults("purposeType", r);
        }
        else {
          if (((ContactPurpose) getOriginalObject()).getPurposeType() != ((ContactPurpose) obj
              .getOriginalObject()).getPurposeType()) {
            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = purposeType");
            PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(
                ((ContactPurpose) getOriginalObject()).getPurposeType()),
                Integer.valueOf(((ContactPurpose) obj.getOriginalObject())
                    .getPurposeType()));
            results.addNestedResults("purposeType", r);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the orgEntity reference. Presence on one side only is reported as an
   * ObjectCompareResults with null for the missing side. When both are present, the pair is either
   * accepted by CompareUtil.isSameObject or compared deeply through a comparator class chosen for
   * the two actual interfaces; an empty deep result is then checked for a difference in class type
   * alone, following the case number that CompareUtil.getCompareClassInfo returns. Any exception,
   * reflection failures included, is logged and leaves orgEntity out of results.
   */
  void compareAttribute_orgEntity(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasOrgEntity();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasOrgEntity();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }

      // Only the right side has an orgEntity, so the whole right object is reported without a
      // deeper comparison.
      if ((left == null) && (right != null)) {
        logger
            .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = orgEntity");
        ObjectCompareResults r = new ObjectCompareResults(null, (ModelObject) right);
        results.addNestedResults("orgEntity", r);
      }
      else if ((left != null) && (right == null)) {
        // Mirror case: the left object alone is reported, with null for the right.
        logger
            .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = orgEntity");
        ObjectCompareResults r = new ObjectCompareResults((ModelObject) left, null);
        results.addNestedResults("orgEntity", r);
      }
      else if ((left != null) || (right != null)) {
        // A pair accepted by isSameObject adds nothing and skips the deeper comparison entirely.
        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == true) {

        }
        else {
          String leftCompareClassName = null;
          String rightCompareClassName = null;

          // The model interfaces of the two objects, not their implementation classes, decide
          // which comparator is used and how a class-type difference is reported.
          Class leftActualClass = InterfaceIntrospector
              .getModelObjectInterface((ModelObject) left);
          Class rightActualClass = InterfaceIntrospector
              .getModelObjectInterface((ModelObject) right);

          // The third argument names the interface expected for this attribute; the returned map
          // pairs a case number with the comparator class name used for both sides.
          Map<Integer, String> compareClassInfo = CompareUtil
              .getCompareClassInfo(leftActualClass, rightActualClass,
                  "com.seldelor.platform.model.topology.process.OrganizationalEntity");

          // Only the first key the iterator yields is read, so the map is used as a single
          // case-to-class entry; an empty map throws here and is caught below.
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();
          String compareClassName = (String) compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case="
              + compareCase);

          ICompare compareLeft = null;
          ICompare compareRight = null;
          ObjectCompareResults r;

          // Both sides are wrapped by the same comparator class so they are compared through one
          // common set of attributes; setOriginalObject must follow creation, since a fresh
          // instance holds nothing.
          compareLeft = (ICompare) Class.forName(compareClassName)
              .newInstance();
          compareLeft.setOriginalObject((ModelObject) left);

          compareRight = (ICompare) Class.forName(compareClassName)
              .newInstance();
          compareRight.setOriginalObject((ModelObject) right);

          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="
              + compareRight.toString());

          logger
              .debug("****** calling compareObject for attribute orgEntity");
          // The same refMap is passed down, so if the nested comparison leads back to a pair
          // already being compared, compareObject ends that branch instead of recursing without
          // end.
          r = compareLeft.compareObject(compareRight, includeDynamic,
              includeDeep, refMap);

          // A non-empty nested result is attached under orgEntity. An empty one only shows that
          // the shared attributes agree, so the switch then checks whether the objects differ in
          // type in a way that carries set values.
          if (r.isEmpty() != true) {
            results.addNestedResults("orgEntity", r);
          }
          else {
            boolean diff = false;

            // Case numbers come from getCompareClassInfo; the debug text of each branch names the
            // class relation it handles.
            switch (compareCase.intValue()) {
              // Same interface on both sides: an empty nested result means no difference, so
              // nothing is added.
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // Left's interface is the more general one. The right object's own comparator is
              // asked whether it has any set attribute; if so, the empty nested result gains an
              // Object Class Type entry with both interface names and is attached under orgEntity.
              case 2:

                logger
                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                rightCompareClassName = CompareUtil
                    .getCompareClassNameGivenClass(rightActualClass.getName());

                compareRight = (ICompare) Class.forName(rightCompareClassName)
                    .newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff == true) {
                  r.addNestedResults("Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else {

                  // Otherwise the right interface's ancestors are walked upward toward the left
                  // interface, testing each intermediate interface's comparator the same way.
                  // Example: right C extends B, B extends A, left A. Pass one finds B among C's
                  // interfaces, B lies below A, and B's comparator finds nothing set; pass two
                  // starts from B, finds A itself, logs a warning and stops with nothing recorded.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());

                  // Loads the left interface by name; the loop matches interfaces by name and uses
                  // rootCls for isAssignableFrom.
                  Class rootCls = Class.forName(leftActualClass.getName());

                  boolean ctd = true;
                  // ctd stays true until the walk reaches rootCls, runs out of interfaces below
                  // it, or records a difference.
                  while (ctd == true) {

                    // getInterfaces returns only the interfaces sClass declares directly, so each
                    // pass of the while loop climbs one level.
                    Class supers[] = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {

                      logger.trace("supers[" + i + "] name: "
                        + supers[i].getName());
                      // Reaching rootCls means no intermediate interface showed a set value: the
                      // objects hold the same values under different interfaces, which is only
                      // logged.
                      if (supers[i].getName().equals(
                        rootCls.getName())) {

                        logger
                            .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                              + leftActualClass.getName()
                              + "; right:"
                              + rightActualClass.getName()
                              + ")");
                        ctd = false;
                        break;
                      }
                      else {
                        // sClass is overwritten on every iteration, so the next pass of the while
                        // loop starts from whichever interface of this array was examined last.
                        sClass = supers[i];

                        // An interface not below rootCls cannot lead to it and is skipped; when it
                        // is the last one in the array, the walk ends as well.
                        if (rootCls.isAssignableFrom(sClass) == false) {
                          if (i == supers.length - 1) {
                            logger
                                .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                  + rootCls.getName());
                            ctd = false;
                          }
                          continue;
                        }
                      }

                      // Builds the comparator for this intermediate interface and asks whether the
                      // right object has any set attribute under it.
                      rightCompareClassName = CompareUtil
                          .getCompareClassNameGivenClass(supers[i].getName());

                      compareRight = (ICompare) Class.forName(
                        rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic,
                        includeDeep);

                      // A set value under an intermediate interface is enough to report the type
                      // difference; the walk stops at the first one found.
                      if (diff == true) {
                        r.addNestedResults("Object Class Type",
                            new PrimitiveCompareResults(
                                leftActualClass.getName(),
                                rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
                        ctd = false;
                        break;
                      }
                    }

                  }

                }

                break;

              // Mirror of the previous case with the sides swapped: the right interface is the
              // more general one, so the left object's own comparator is checked first.
              case 3:

                logger
                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                leftCompareClassName = CompareUtil
                    .getCompareClassNameGivenClass(leftActualClass.getName());

                compareLeft = (ICompare) Class.forName(leftCompareClassName)
                    .newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff == true) {
                  r.addNestedResults("Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else {

                  // Same upward walk as the left-is-super case, starting at leftActualClass with
                  // rightActualClass as the root; the same overwriting of sClass and skipping of
                  // unrelated interfaces apply.
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());

                  Class rootCls = Class.forName(rightActualClass.getName());

                  boolean ctd = true;
                  while (ctd == true) {
                    Class supers[] = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) {

                      logger.trace("supers[" + i + "] name: "
                        + supers[i].getName());
                      if (supers[i].getName().equals(
                        rootCls.getName())) {

                        logger
                            .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                              + leftActualClass.getName()
                              + "; right:"
                              + rightActualClass.getName()
                              + ")");
                        ctd = false;
                        break;
                      }
                      else {
                        sClass = supers[i];

                        if (rootCls.isAssignableFrom(sClass) == false) {
                          if (i == supers.length - 1) {
                            logger
                                .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                  + rootCls.getName());
                            ctd = false;
                          }
                          continue;
                        }
                      }

                      // Each accepted intermediate interface gets its own comparator around the
                      // left object, and a set value there is reported as a class-type difference.
                      leftCompareClassName = CompareUtil
                          .getCompareClassNameGivenClass(supers[i].getName());

                      compareLeft = (ICompare) Class.forName(
                        leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic,
                        includeDeep);

                      if (diff == true) {
                        r.addNestedResults("Object Class Type",
                            new PrimitiveCompareResults(
                                leftActualClass.getName(),
                                rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
                        ctd = false;
                        break;
                      }
                    }

                  }
                }

                break;

              // Sibling interfaces: neither contains the other, so there is no chain to walk. The
              // left object's own comparator is tried first and the right one's only if the left
              // has nothing set; either finding a set value reports the class-type difference
              // once.
              case 4:

                logger
                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil
                    .getCompareClassNameGivenClass(leftActualClass.getName());

                compareLeft = (ICompare) Class.forName(leftCompareClassName)
                    .newInstance();
                compareLeft.setOriginalObject((ModelObject) left);

                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff == true) {
                  r.addNestedResults("Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else {
                  rightCompareClassName = CompareUtil
                      .getCompareClassNameGivenClass(rightActualClass.getName());

                  compareRight = (ICompare) Class.forName(
                    rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic,
                    includeDeep);

                  if (diff == true) {
                    r.addNestedResults("Object Class Type",
                        new PrimitiveCompareResults(leftActualClass.getName(),
                            rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                  }
                  else {

                    // Neither sibling has any set attribute, so the objects look identical despite
                    // different interfaces; this is only logged.
                    logger
                        .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                          + leftActualClass.getName()
                          + "; right:"
                          + rightActualClass.getName() + ")");
                  }
                }
                break;

              // Case 5 concerns null objects, which the one-sided branches above already take, so
              // reaching it is only logged.
              case 5:
                logger
                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              // Case 6 marks interface relations with no rule here; the pair is logged and no
              // entry is added.
              case 6:
                logger
                    .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                      + leftActualClass.getName()
                      + "; right:" + rightActualClass.getName() + ")");
                break;
              // Any other case number adds nothing.
              default:
                break;
            }

          }
        }
      }
    }
    catch (Exception e) {
      // Covers Class.forName, newInstance, the casts and the nested comparison; after a failure
      // results keeps only what was added before it.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares oslcChangeRegistrationTime with the has-flag pattern, boxing values with Long.valueOf
   * only when a result is built. Example: both present with 1000 and 1500 gives (1000, 1500); both
   * 1000 gives nothing.
   */
  void compareAttribute_oslcChangeRegistrationTime(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasOslcChangeRegistrationTime();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasOslcChangeRegistrationTime();

      if ((leftHasAttr == true) || (rightHasAttr == true)) {
        if ((leftHasAttr == false) && (rightHasAttr == true)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null,
              Long.valueOf(((ContactPurpose) obj.getOriginalObject())
                  .getOslcChangeRegistrationTime()));
          results.addNestedResults("oslcChangeRegistrationTime", r);
        }
        else if ((leftHasAttr == true) && (rightHasAttr == false)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(
              Long.valueOf(((ContactPurpose) getOriginalObject())
                  .getOslcChangeRegistrationTime()), null);
          results.addNestedResults("oslcChangeRegistrationTime", r);
        }
        else {
          // Both sides are present, so presence has already been ruled out as a difference and
          // only the values are tested.
          if (((ContactPurpose) getOriginalObject())
              .getOslcChangeRegistrationTime() != ((ContactPurpose) obj
              .getOriginalObject()).getOslcChangeRegistrationTime()) {
            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = oslcChangeRegistrationTime");
            PrimitiveCompareResults r = new PrimitiveCompareResults(
                Long.valueOf(((ContactPurpose) getOriginalObject())
                    .getOslcChangeRegistrationTime()),
                Long.valueOf(((ContactPurpose) obj.getOriginalObject())
                    .getOslcChangeRegistrationTime()));
            results.addNestedResults("oslcChangeRegistrationTime", r);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same pattern for oslcRegistrationTime; for example, left 2000 with right absent gives (2000,
   * null).
   */
  void compareAttribute_oslcRegistrationTime(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasOslcRegistrationTime();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasOslcRegistrationTime();

      if ((leftHasAttr == true) || (rightHasAttr == true)) {
        if ((leftHasAttr == false) && (rightHasAttr == true)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null,
              Long.valueOf(((ContactPurpose) obj.getOriginalObject())
                  .getOslcRegistrationTime()));
          results.addNestedResults("oslcRegistrationTime", r);
        }
        else if ((leftHasAttr == true) && (rightHasAttr == false)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(
              Long.valueOf(((ContactPurpose) getOriginalObject())
                  .getOslcRegistrationTime()), null);
          results.addNestedResults("oslcRegistrationTime", r);
        }
        else {
          if (((ContactPurpose) getOriginalObject())
              .getOslcRegistrationTime() != ((ContactPurpose) obj
              .getOriginalObject()).getOslcRegistrationTime()) {
            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = oslcRegistrationTime");
            PrimitiveCompareResults r = new PrimitiveCompareResults(
                Long.valueOf(((ContactPurpose) getOriginalObject())
                    .getOslcRegistrationTime()), Long.valueOf(
                    ((ContactPurpose) obj.getOriginalObject())
                        .getOslcRegistrationTime()));
            results.addNestedResults("oslcRegistrationTime", r);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Pairs the two serviceInstances arrays element by element into an ArrayCompareResults. Elements
   * only on the left go in as left entries, elements only on the right as right entries, and
   * paired elements that differ as match entries. The arrays are turned into lists so that paired
   * elements can be removed, and whatever remains at the end is unpaired. The array result is
   * attached under serviceInstances only if it holds something.
   */
  void compareAttribute_serviceInstances(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    // Start time for the duration logged at the end of the method.
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object leftArray[] = null;
    Object rightArray[] = null;

    // Reading the arrays has its own try: if a read fails, that side stays null and is treated as
    // empty, so its partner's elements are reported as one-sided rather than the whole attribute
    // being dropped.
    try {
      if (((ContactPurpose) getOriginalObject()).hasServiceInstances()) {
        leftArray = ((ContactPurpose) getOriginalObject()).getServiceInstances();
      }
      if (((ContactPurpose) obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((ContactPurpose) obj.getOriginalObject())
            .getServiceInstances();
      }
    }
    catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }

    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      ObjectCompareResults r;

      // null and zero-length arrays are treated alike; two empty sides add nothing.
      if (((leftArray == null) || (leftArray.length == 0))
        && ((rightArray == null) || (rightArray.length == 0))) {

      }
      else if (((leftArray == null) || (leftArray.length == 0))
        && ((rightArray != null) && (rightArray.length != 0))) {

        // Left is empty, so each right element is reported as right-only. It is wrapped in a
        // ServiceInstanceCompare only to be read back out, and the cast fails if an element is not
        // a ServiceInstance.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare(
              (ServiceInstance) rightArray[ri]);

          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
              compareRight.getOriginalObject()));
        }
      }
      else if (((leftArray != null) && (leftArray.length != 0))
        && ((rightArray == null) || (rightArray.length == 0))) {

        // Right is empty, so each left element is reported as left-only.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare(
              (ServiceInstance) leftArray[li]);

          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
              compareLeft.getOriginalObject(), null));
        }
      }
      else if (((leftArray != null) && (leftArray.length != 0))
        && ((rightArray != null) && (rightArray.length != 0))) {

        logger.debug("serviceInstances(com.seldelor.comparison.topology.admin.ContactPurposeCompare)leftArray lengh="
          + leftArray.length + "; rightArray length=" + rightArray.length);

        // Both sides are non-empty. The lists shrink as pairs are made, so after the outer loop
        // rightList holds only the right elements nothing was paired with.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        Object left;
        Object right;
        boolean matchFound;
        int ri;

        // Walks from the end so that removing the element just read does not shift the indices
        // still to be visited. Example: left [L1, L2] and right [R1]. L2 is tried first; if R1 is
        // similar to it, both are removed, then L1 meets an empty rightList and is reported as
        // left-only.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          matchFound = false;
          left = leftList.get(li);

          Class leftActualClass = InterfaceIntrospector
              .getModelObjectInterface((ModelObject) left);

          // Also walks backwards and breaks at the first accepted partner, so each left element
          // pairs with at most one right element.
          for (ri = rightList.size() - 1; ri >= 0; ri--) {

            right = rightList.get(ri);

            // Elements accepted by isSameObject are paired without a deeper comparison and add no
            // entry.
            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == true) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;

              break;
            }
            else {
              logger
                  .trace("(serviceInstancessame object NOT found.");

              String leftCompareClassName = null;
              String rightCompareClassName = null;

              // The right interface is looked up per candidate, since each candidate can have a
              // different type; the left one is looked up once per left element.
              Class rightActualClass = InterfaceIntrospector
                  .getModelObjectInterface((ModelObject) right);

              // As for orgEntity, the map gives a case number and one comparator class for the
              // pair, and only its first key is read.
              Map<Integer, String> compareClassInfo = CompareUtil
                  .getCompareClassInfo(leftActualClass, rightActualClass,
                      "com.seldelor.platform.model.topology.service.ServiceInstance");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer) iter.next();

              String compareClassName = (String) compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName
                + "; case=" + compareCase);

              compareLeft = (ICompare) Class.forName(compareClassName)
                  .newInstance();
              compareLeft.setOriginalObject((ModelObject) left);

              compareRight = (ICompare) Class.forName(compareClassName)
                  .newInstance();
              compareRight.setOriginalObject((ModelObject) right);

              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()
                + "; rightGuid=" + compareRight.toString());

              // A candidate the chosen comparator's similarObject rejects is not paired; the
              // search moves to the next right element and this pair is never compared field by
              // field.
              if (compareLeft.similarObject(compareRight) == false) {
                continue;
              }

              logger
                  .debug("****** calling compareObject for attribute serviceInstances");
              // The deep comparison of a similar pair shares refMap with the outer comparison, so
              // cycles through service instances end at a pair already seen.
              r = compareLeft.compareObject(compareRight, includeDynamic,
                  includeDeep, refMap);

              // Non-empty differences are recorded as a match entry; an empty result goes through
              // the same class-type checks as orgEntity, with match entries in place of the
              // orgEntity key.
              if (r.isEmpty() != true) {
                arrayCmp.addNestedResultsMatch(r);
              }
              else {
                boolean diff = false;

                switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  // Left-is-super case as for orgEntity: the right element's own comparator, then
                  // if needed its ancestors up to the left interface, are checked for set values.
                  case 2:

                    logger
                        .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil
                        .getCompareClassNameGivenClass(rightActualClass
                            .getName());

                    compareRight = (ICompare) Class.forName(
                      rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    diff = compareRight.hasNotNullAttr(includeDynamic,
                      includeDeep);

                    if (diff == true) {
                      r.addNestedResults("Object Class Type",
                          new PrimitiveCompareResults(
                              leftActualClass.getName(),
                              rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else {

                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass
                          .getName());
                      boolean ctd = true;
                      while (ctd == true) {

                        Class supers[] = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: "
                            + supers[i].getName());
                          if (supers[i].getName().equals(
                            rootCls.getName())) {
                            logger
                                .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                  + leftActualClass.getName()
                                  + "; right:"
                                  + rightActualClass.getName()
                                  + ")");
                            ctd = false;
                            break;
                          }
                          else {
                            sClass = supers[i];

                            if (rootCls.isAssignableFrom(sClass) == false) {
                              if (i == supers.length - 1) {
                                logger
                                    .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                      + rootCls.getName());
                                ctd = false;
                              }
                              continue;
                            }
                          }

                          rightCompareClassName = CompareUtil
                              .getCompareClassNameGivenClass(supers[i]
                                  .getName());

                          compareRight = (ICompare) Class.forName(
                            rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject) right);
                          diff = compareRight.hasNotNullAttr(
                            includeDynamic, includeDeep);

                          if (diff == true) {
                            r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(
                                    leftActualClass.getName(),
                                    rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }

                    break;

                  // Right-is-super case: the walk starts at the left element's interface and
                  // climbs toward the right one.
                  case 3:

                    logger
                        .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil
                        .getCompareClassNameGivenClass(leftActualClass
                            .getName());

                    compareLeft = (ICompare) Class.forName(
                      leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic,
                      includeDeep);

                    if (diff == true) {
                      r.addNestedResults("Object Class Type",
                          new PrimitiveCompareResults(
                              leftActualClass.getName(),
                              rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else {

                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass
                          .getName());
                      boolean ctd = true;
                      while (ctd == true) {

                        Class supers[] = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: "
                            + supers[i].getName());
                          if (supers[i].getName().equals(
                            rootCls.getName())) {
                            logger
                                .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                  + leftActualClass.getName()
                                  + "; right:"
                                  + rightActualClass.getName()
                                  + ")");
                            ctd = false;
                            break;
                          }
                          else {
                            sClass = supers[i];

                            if (rootCls.isAssignableFrom(sClass) == false) {
                              if (i == supers.length - 1) {
                                logger
                                    .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                      + rootCls.getName());
                                ctd = false;
                              }
                              continue;
                            }
                          }

                          leftCompareClassName = CompareUtil
                              .getCompareClassNameGivenClass(supers[i]
                                  .getName());

                          compareLeft = (ICompare) Class.forName(
                            leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject) left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic,
                            includeDeep);

                          if (diff == true) {
                            r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(
                                    leftActualClass.getName(),
                                    rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }

                    break;

                  // Sibling case: left's own comparator first, then right's; a set value on either
                  // reports one class-type difference.
                  case 4:

                    logger
                        .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil
                        .getCompareClassNameGivenClass(leftActualClass
                            .getName());

                    compareLeft = (ICompare) Class.forName(
                      leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic,
                      includeDeep);

                    if (diff == true) {
                      r.addNestedResults("Object Class Type",
                          new PrimitiveCompareResults(
                              leftActualClass.getName(),
                              rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else {
                      rightCompareClassName = CompareUtil
                          .getCompareClassNameGivenClass(rightActualClass
                              .getName());

                      compareRight = (ICompare) Class.forName(
                        rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic,
                        includeDeep);

                      if (diff == true) {
                        r.addNestedResults("Object Class Type",
                            new PrimitiveCompareResults(
                                leftActualClass.getName(),
                                rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {

                        // Neither element carries set values under its own interface; the pair is
                        // logged and is still removed below as similar.
                        logger
                            .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                              + leftActualClass.getName()
                              + "; right:"
                              + rightActualClass.getName()
                              + ")");
                      }
                    }

                    break;

                  // Case 5 is only logged here.
                  case 5:
                    logger
                        .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;

                  case 6:

                    logger
                        .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                          + leftActualClass.getName()
                          + "; right:"
                          + rightActualClass.getName() + ")");
                    break;

                  default:
                    break;
                }

              }

              // Reached for every similar pair, whether or not a difference was recorded: both
              // elements leave their lists, so neither is later reported as one-sided.
              logger
                  .debug("(serviceInstancessimilar object found.  shrinking list.");

              logger.debug("removing left: " + left);
              // Removes by object rather than by index; List.remove(Object) drops the first
              // element equal to the one given.
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;

              break;
            }
          }

          // No right element was the same or similar, so the left element is reported as
          // left-only; it stays in leftList, which only affects the size logged afterwards.
          if (matchFound == false) {
            compareLeft = new ServiceInstanceCompare(
                (ServiceInstance) left);

            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
                .getOriginalObject(), null));
          }

        }

        logger.debug("(serviceInstances) leftList lengh=" + leftList.size()
          + "; rightList length=" + rightList.size());

        // Right elements still in the list found no partner and are reported as right-only.
        for (ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new ServiceInstanceCompare(
              (ServiceInstance) rightList.get(ri));

          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
              compareRight.getOriginalObject()));

        }
      }
    }
    catch (Exception e) {
      // A failure during pairing is logged; entries already added to arrayCmp are kept and still
      // attached below.
      logger.error(e.toString(), e);
    }

    // An empty ArrayCompareResults is not attached, so results gains serviceInstances only when
    // something differs.
    if (arrayCmp.isEmpty() == false)
      results.addNestedResults("serviceInstances", arrayCmp);

    // The logged duration covers reading, pairing and any nested comparisons.
    long endtime = System.currentTimeMillis();
    logger
        .debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
          + (endtime - starttime));
  }

  /**
   * Compares XA with the has-flag pattern, but tests equality on String.valueOf of both values, so
   * two values with the same text count as equal and a null value is compared as the text null.
   * One-sided and differing results carry the raw values, not their text.
   */
  void compareAttribute_XA(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject()).hasXA();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject()).hasXA();

      if ((leftHasAttr == true) || (rightHasAttr == true)) {
        if ((leftHasAttr == false) && (rightHasAttr == true)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null,
              ((ContactPurpose) obj.getOriginalObject()).getXA());
          results.addNestedResults("XA", r);
        }
        else if ((leftHasAttr == true) && (rightHasAttr == false)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(
              ((ContactPurpose) getOriginalObject()).getXA(), null);
          results.addNestedResults("XA", r);
        }
        else {
          // Equal text on both sides adds nothing.
          if (!String.valueOf(((ContactPurpose) getOriginalObject()).getXA()).equals(String.valueOf(((ContactPurpose) obj
              .getOriginalObject()).getXA()))) {
            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = XA");
            PrimitiveCompareResults r = new PrimitiveCompareResults(
                ((ContactPurpose) getOriginalObject()).getXA(),
                ((ContactPurpose) obj.getOriginalObject()).getXA());
            results.addNestedResults("XA", r);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same text-based test as compareAttribute_XA, applied to XD.
   */
  void compareAttribute_XD(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject()).hasXD();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject()).hasXD();

      if ((leftHasAttr == true) || (rightHasAttr == true)) {
        if ((leftHasAttr == false) && (rightHasAttr == true)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null,
              ((ContactPurpose) obj.getOriginalObject()).getXD());
          results.addNestedResults("XD", r);
        }
        else if ((leftHasAttr == true) && (rightHasAttr == false)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(
              ((ContactPurpose) getOriginalObject()).getXD(), null);
          results.addNestedResults("XD", r);
        }
        else {
          if (!String.valueOf(((ContactPurpose) getOriginalObject()).getXD()).equals(String.valueOf(((ContactPurpose) obj
              .getOriginalObject()).getXD()))) {
            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = XD");
            PrimitiveCompareResults r = new PrimitiveCompareResults(
                ((ContactPurpose) getOriginalObject()).getXD(),
                ((ContactPurpose) obj.getOriginalObject()).getXD());
            results.addNestedResults("XD", r);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object comparison for addressScope: a side without the attribute and a side with a null value
   * both count as null, so such a pair adds nothing. Example: left absent and right present gives
   * (null, right value).
   */
  void compareAttribute_addressScope(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasAddressScope();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasAddressScope();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("addressScope", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("addressScope", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = addressScope");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("addressScope", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * adminState in the has-flag pattern with Integer boxing; when both are present and equal,
   * nothing is added.
   */
  void compareAttribute_adminState(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasAdminState();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasAdminState();

      if ((leftHasAttr == true) || (rightHasAttr == true)) {
        if ((leftHasAttr == false) && (rightHasAttr == true)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null,
              Integer.valueOf(((ContactPurpose) obj.getOriginalObject())
                  .getAdminState()));
          results.addNestedResults("adminState", r);
        }
        else if ((leftHasAttr == true) && (rightHasAttr == false)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(
              Integer.valueOf(((ContactPurpose) getOriginalObject())
                  .getAdminState()), null);
          results.addNestedResults("adminState", r);
        }
        else {
          if (((ContactPurpose) getOriginalObject()).getAdminState() != ((ContactPurpose) obj
              .getOriginalObject()).getAdminState()) {
            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = adminState");
            PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(
                ((ContactPurpose) getOriginalObject()).getAdminState()),
                Integer.valueOf(((ContactPurpose) obj.getOriginalObject())
                    .getAdminState()));
            results.addNestedResults("adminState", r);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * bidiFlag follows the same has-flag pattern; for example, left 1 and right 0, both present,
   * gives (1, 0).
   */
  void compareAttribute_bidiFlag(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasBidiFlag();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasBidiFlag();

      if ((leftHasAttr == true) || (rightHasAttr == true)) {
        if ((leftHasAttr == false) && (rightHasAttr == true)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null,
              Integer.valueOf(((ContactPurpose) obj.getOriginalObject())
                  .getBidiFlag()));
          results.addNestedResults("bidiFlag", r);
        }
        else if ((leftHasAttr == true) && (rightHasAttr == false)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(
              Integer.valueOf(((ContactPurpose) getOriginalObject())
                  .getBidiFlag()), null);
          results.addNestedResults("bidiFlag", r);
        }
        else {
          if (((ContactPurpose) getOriginalObject()).getBidiFlag() != ((ContactPurpose) obj
              .getOriginalObject()).getBidiFlag()) {
            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = bidiFlag");
            PrimitiveCompareResults r = new PrimitiveCompareResults(Integer.valueOf(
                ((ContactPurpose) getOriginalObject()).getBidiFlag()),
                Integer.valueOf(((ContactPurpose) obj.getOriginalObject())
                    .getBidiFlag()));
            results.addNestedResults("bidiFlag", r);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * bidiFormat is compared as an object after the has-flags decide which sides are read; unread
   * sides stay null.
   */
  void compareAttribute_bidiFormat(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasBidiFormat();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasBidiFormat();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("bidiFormat", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("bidiFormat", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = bidiFormat");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("bidiFormat", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * cmdbSource in the same object form; a non-null value against an absent one gives a one-sided
   * result with null for the missing side.
   */
  void compareAttribute_cmdbSource(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasCmdbSource();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasCmdbSource();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("cmdbSource", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("cmdbSource", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = cmdbSource");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("cmdbSource", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * createdBy is read through its getter on both sides with no has-flag check, so presence is
   * judged only by whether the value is null.
   */
  void compareAttribute_createdBy(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;

      left = ((ContactPurpose) getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);

      right = ((ContactPurpose) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("createdBy", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("createdBy", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = createdBy");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("createdBy", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * description uses the has-flags and then equals on the left value.
   */
  void compareAttribute_description(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasDescription();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasDescription();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("description", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("description", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = description");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("description", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * hierarchyDomain in the same object form; values equal under equals add nothing.
   */
  void compareAttribute_hierarchyDomain(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasHierarchyDomain();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasHierarchyDomain();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("hierarchyDomain", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("hierarchyDomain", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = hierarchyDomain");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("hierarchyDomain", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * hierarchyType in the same object form.
   */
  void compareAttribute_hierarchyType(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasHierarchyType();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasHierarchyType();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("hierarchyType", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("hierarchyType", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = hierarchyType");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("hierarchyType", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * label in the same object form; absent on both sides adds nothing.
   */
  void compareAttribute_label(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject()).hasLabel();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasLabel();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("label", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("label", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = label");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("label", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Like createdBy, lastModifiedBy is read with no has-flag check, and null alone means missing.
   */
  void compareAttribute_lastModifiedBy(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;

      left = ((ContactPurpose) getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);

      right = ((ContactPurpose) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("lastModifiedBy", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("lastModifiedBy", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = lastModifiedBy");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("lastModifiedBy", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Returns at once, so lastModifiedTime never appears in the results whatever the two values are;
   * compareObject still calls it in its place in the order.
   */
  void compareAttribute_lastModifiedTime(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    return;
  }

  /**
   * lastStoredTime in the has-flag pattern with Long boxing; for example, left 500 and right 700
   * gives (500, 700).
   */
  void compareAttribute_lastStoredTime(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasLastStoredTime();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasLastStoredTime();

      if ((leftHasAttr == true) || (rightHasAttr == true)) {
        if ((leftHasAttr == false) && (rightHasAttr == true)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(null,
              Long.valueOf(((ContactPurpose) obj.getOriginalObject())
                  .getLastStoredTime()));
          results.addNestedResults("lastStoredTime", r);
        }
        else if ((leftHasAttr == true) && (rightHasAttr == false)) {
          PrimitiveCompareResults r = new PrimitiveCompareResults(Long.valueOf(
              ((ContactPurpose) getOriginalObject()).getLastStoredTime()),
              null);
          results.addNestedResults("lastStoredTime", r);
        }
        else {
          if (((ContactPurpose) getOriginalObject()).getLastStoredTime() != ((ContactPurpose) obj
              .getOriginalObject()).getLastStoredTime()) {
            logger
                .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = lastStoredTime");
            PrimitiveCompareResults r = new PrimitiveCompareResults(
                Long.valueOf(((ContactPurpose) getOriginalObject())
                    .getLastStoredTime()), Long.valueOf(
                    ((ContactPurpose) obj.getOriginalObject())
                        .getLastStoredTime()));
            results.addNestedResults("lastStoredTime", r);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * locationTag in the object form with has-flags.
   */
  void compareAttribute_locationTag(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasLocationTag();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasLocationTag();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("locationTag", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("locationTag", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = locationTag");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("locationTag", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * sourceToken in the same object form, the last attribute compareObject handles.
   */
  void compareAttribute_sourceToken(ContactPurposeCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      boolean leftHasAttr = ((ContactPurpose) getOriginalObject())
          .hasSourceToken();
      boolean rightHasAttr = ((ContactPurpose) obj.getOriginalObject())
          .hasSourceToken();

      if (leftHasAttr) {
        left = ((ContactPurpose) getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }

      if (rightHasAttr) {
        right = ((ContactPurpose) obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
      }
      else if (left == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
        results.addNestedResults("sourceToken", r);
      }
      else if (right == null) {
        PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
        results.addNestedResults("sourceToken", r);
      }
      else {
        if (left.equals(right)) {
        }
        else {
          logger
              .debug("com.seldelor.comparison.topology.admin.ContactPurposeCompare - Diff = sourceToken");
          PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);
          results.addNestedResults("sourceToken", r);
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a top-level comparison with a new, empty reference map, so pairs compared in earlier
   * calls are not treated as already seen.
   */
  public ObjectCompareResults compareObject(ICompare o,
      boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep,
      new TwoDimensionalMap());
  }

  /**
   * Runs the comparison proper. The pair is checked against refMap, registered before any
   * attribute is read, and then every compareAttribute_ method adds its entries to the one results
   * object in a fixed order. Because each attribute method catches its own exceptions, one failing
   * attribute does not stop the others. The argument must be a ContactPurposeCompare; otherwise
   * results comes back holding only the two objects.
   */
  public ObjectCompareResults compareObject(ICompare o,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // These lookups sit outside any try, so anything they throw reaches the caller instead of
    // being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
      thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector
        .getModelObjectInterface(thatOriginalObject).getName();

    // Only the debug message is guarded; a guid that cannot be read is logged without stopping the
    // comparison.
    try {
      logger.debug("****** compareObject called for this object "
        + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
        + "  and that object " + rightActualClassName + " of guid "
        + thatOriginalObject.getGuid());
    }
    catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }

    // A pair already in refMap is being or has been compared higher up. A new results object for
    // the same two objects is returned instead of the recorded one, which ends recursion through
    // cyclic references.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o
        + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(),
          o.getOriginalObject());
    }

    // Called on both objects before any attribute is compared; the return values are not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = new ObjectCompareResults(this
        .getOriginalObject(), o.getOriginalObject());
    // Registered before the attribute methods run, so a nested comparison that returns to this
    // pair stops at the refMap check above.
    refMap.put(this, o, results);

    ContactPurposeCompare obj;
    try {
      // Fails when the other comparator is of a different class; results is then returned with no
      // nested entries, while the pair stays registered in refMap.
      obj = (ContactPurposeCompare) o;
    }
    catch (Exception ex) {
      return results;
    }

    // The order of these calls is the order in which entries are added to results.
    compareAttribute_contactPurposePriority(obj, results, includeDynamic,
      includeDeep, refMap);

    compareAttribute_generalPurposeType(obj, results, includeDynamic,
      includeDeep, refMap);

    compareAttribute_purposeType(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic,
      includeDeep, refMap);

    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
      includeDeep, refMap);

    compareAttribute_serviceInstances(obj, results, includeDynamic,
      includeDeep, refMap);

    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_description(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_lastModifiedTime(obj, results, includeDynamic,
      includeDeep, refMap);

    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
      refMap);

    // Each difference found is a nested entry keyed by attribute name; no entries means no
    // difference was found or recorded.
    return results;
  }

  /**
   * Answers whether the wrapped purpose has any attribute set, checking in the same order as
   * compareObject and returning true at the first one found. Attributes compared with != count as
   * set by their has-flag alone; object attributes also need a non-null value; serviceInstances
   * needs a non-empty array; createdBy and lastModifiedBy are judged by value alone. The
   * class-type checks in this file call the same method on other comparators to tell whether an
   * object carries set values under a given interface.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    // Trace output only; the concatenation uses the object's toString.
    logger
        .trace("hasNotNullAttr() - this original object: "
          + (ContactPurpose) this.getOriginalObject());

    try {

      // contactPurposePriority counts as set by its flag alone, with no test on the value.
      if (((ContactPurpose) getOriginalObject()).hasContactPurposePriority()) {
        logger
            .trace("contactPurposePriority="
              + ((ContactPurpose) getOriginalObject())
                  .getContactPurposePriority());
        foundNotNullAttr = true;
        logger.trace("contactPurposePriority is not null");
        return foundNotNullAttr;
      }

      if (((ContactPurpose) getOriginalObject()).hasGeneralPurposeType()) {
        logger.trace("generalPurposeType="
          + ((ContactPurpose) getOriginalObject()).getGeneralPurposeType());

        // A set flag with a null value does not count; the search moves on to the next attribute.
        if (((ContactPurpose) getOriginalObject()).getGeneralPurposeType() != null) {
          foundNotNullAttr = true;
          logger.trace("generalPurposeType is not null");
          return foundNotNullAttr;
        }
      }

      // purposeType, like the other != attributes, counts by its flag alone.
      if (((ContactPurpose) getOriginalObject()).hasPurposeType()) {
        logger.trace("purposeType="
          + ((ContactPurpose) getOriginalObject()).getPurposeType());
        foundNotNullAttr = true;
        logger.trace("purposeType is not null");
        return foundNotNullAttr;
      }

      // orgEntity needs both the flag and a non-null reference.
      if (((ContactPurpose) getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity="
          + ((ContactPurpose) getOriginalObject()).getOrgEntity());
        if (((ContactPurpose) getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }

      if (((ContactPurpose) getOriginalObject())
          .hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime="
          + ((ContactPurpose) getOriginalObject())
              .getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }

      if (((ContactPurpose) getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime="
          + ((ContactPurpose) getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }

      if (((ContactPurpose) getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances="
          + ((ContactPurpose) getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length="
          + (((ContactPurpose) getOriginalObject()).getServiceInstances() == null ? null : ((ContactPurpose) getOriginalObject()).getServiceInstances().length));
        // A present but empty array does not count as a set value.
        if ((((ContactPurpose) getOriginalObject()).getServiceInstances() != null)
          && (((ContactPurpose) getOriginalObject()).getServiceInstances().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }

      // XA counts only when its flag is set and its value is non-null.
      if (((ContactPurpose) getOriginalObject()).hasXA()) {
        logger.trace("XA="
          + ((ContactPurpose) getOriginalObject()).getXA());
        if (((ContactPurpose) getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }

      if (((ContactPurpose) getOriginalObject()).hasXD()) {
        logger.trace("XD="
          + ((ContactPurpose) getOriginalObject()).getXD());
        if (((ContactPurpose) getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }

      if (((ContactPurpose) getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope="
          + ((ContactPurpose) getOriginalObject()).getAddressScope());
        if (((ContactPurpose) getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }

      if (((ContactPurpose) getOriginalObject()).hasAdminState()) {
        logger.trace("adminState="
          + ((ContactPurpose) getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }

      if (((ContactPurpose) getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag="
          + ((ContactPurpose) getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }

      if (((ContactPurpose) getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat="
          + ((ContactPurpose) getOriginalObject()).getBidiFormat());
        if (((ContactPurpose) getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }

      if (((ContactPurpose) getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource="
          + ((ContactPurpose) getOriginalObject()).getCmdbSource());
        if (((ContactPurpose) getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }

      // createdBy has no flag test here; a non-null value alone counts.
      logger.trace("createdBy="
          + ((ContactPurpose) getOriginalObject()).getCreatedBy());
      if (((ContactPurpose) getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }

      // description needs both its flag and a non-null value.
      if (((ContactPurpose) getOriginalObject()).hasDescription()) {
        logger.trace("description="
          + ((ContactPurpose) getOriginalObject()).getDescription());
        if (((ContactPurpose) getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }

      if (((ContactPurpose) getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain="
          + ((ContactPurpose) getOriginalObject()).getHierarchyDomain());
        if (((ContactPurpose) getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }

      if (((ContactPurpose) getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType="
          + ((ContactPurpose) getOriginalObject()).getHierarchyType());
        if (((ContactPurpose) getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }

      if (((ContactPurpose) getOriginalObject()).hasLabel()) {
        logger.trace("label="
          + ((ContactPurpose) getOriginalObject()).getLabel());
        if (((ContactPurpose) getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }

      // lastModifiedBy is judged by value alone, like createdBy; lastModifiedTime, which
      // compareObject skips, is not checked at all.
      logger.trace("lastModifiedBy="
          + ((ContactPurpose) getOriginalObject()).getLastModifiedBy());
      if (((ContactPurpose) getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }

      // lastStoredTime counts as set by its flag.
      if (((ContactPurpose) getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime="
          + ((ContactPurpose) getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }

      if (((ContactPurpose) getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag="
          + ((ContactPurpose) getOriginalObject()).getLocationTag());
        if (((ContactPurpose) getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }

      if (((ContactPurpose) getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken="
          + ((ContactPurpose) getOriginalObject()).getSourceToken());
        if (((ContactPurpose) getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception ex) {
      // Every positive check returns at once, so an exception can only come before any set
      // attribute was found, and the method then answers false.
      logger.error(ex.toString(), ex);
    }

    // Reached when no attribute was set or after a logged failure; the value is false in both
    // cases.
    return foundNotNullAttr;
  }
}

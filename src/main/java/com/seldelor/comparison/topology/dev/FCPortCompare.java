/*
 * Compares two FCPort model objects attribute by attribute and gathers the differences into a
 * nested ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it
 * records the pair in a TwoDimensionalMap and then runs one compareAttribute_ step per attribute
 * in a fixed order. Each step appends an entry only when the two sides differ. Scalar and text
 * values become PrimitiveCompareResults; single references and arrays are paired and compared
 * recursively through comparator classes that CompareUtil names, built by reflection and sharing
 * the same map. similarObject pairs array elements, and hasNotNullAttr decides whether a
 * difference in class type matters.
 */
package com.seldelor.comparison.topology.dev;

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
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for one FCPort. In every comparison this instance is the left side and the
 * argument is the right side, so every result entry lists this port's value first and the other
 * port's value second.
 */
public class FCPortCompare extends ICompare
{
  /**
   * One logger is shared by all instances. Every catch block in this class logs its exception here
   * and does not rethrow it, so a failed comparison appears only in the log and as missing entries
   * in the results.
   */
  private static Logger logger = LogFactory.getLogger(FCPortCompare.class);
  /**
   * The port this comparator stands for. After the no-argument constructor it stays null until
   * setOriginalObject is called. Every method casts it back to FCPort, so a null port or a port of
   * another type fails at those casts and lands in the local catch blocks.
   */
  private FCPort originalObject = null;

  /**
   * Wraps a port directly. The one-sided array entries below use this form only to hand the same
   * port back through getOriginalObject.
   */
  public FCPortCompare(FCPort originalObject) { this.originalObject = originalObject; }

  /**
   * Class.newInstance, which this file uses to build comparators by name, needs an accessible
   * no-argument constructor on the named class. This constructor lets FCPortCompare be built that
   * way, and setOriginalObject then supplies the port.
   */
  public FCPortCompare() {
  }

  public void setOriginalObject(ModelObject mo)
  {
    // The cast happens at assignment, so a model object that is not an FCPort throws
    // ClassCastException here rather than at a later read. Every call site of setOriginalObject in
    // this file sits inside a try block that logs the failure.
    this.originalObject = ((FCPort)mo);
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Two comparators are equal when their ports share a guid, whatever the comparator class. A null
   * argument, an argument that is not an ICompare, or a missing port or guid throws inside the try
   * and yields false. Example: two FCPortCompare objects that wrap different FCPort instances with
   * the same guid are equal.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
    }
    return false;
  }

  public int hashCode()
  {
    try {
      ModelObject thisOrig = getOriginalObject();
      // Hashes the guid so the result agrees with equals. When no port is set, the exception is
      // swallowed and the identity hash is used instead. equals returns false in that same
      // situation, so the fallback cannot break the equals and hashCode contract.
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
    }
    return super.hashCode();
  }

  public String toString()
  {
    // Feeds the debug lines that log leftGuid and rightGuid. A null guid still concatenates as
    // text. Only a missing port throws, and in that case the method falls back to Object.toString.
    try {
      return getClass().getName() + " of guid:" + 
        getOriginalObject().getGuid();
    } catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Decides whether two array elements describe the same port closely enough to pair them. The
   * test is an OR over three attributes, tried in order: deviceID, then permanentAddress, then
   * managedSystemName. The first attribute present on both sides with equal values returns true at
   * once. An attribute missing on either side, or one that throws while being read, counts as a
   * mismatch, and the next attribute is tried. Example: deviceID is absent on the left and
   * permanentAddress is equal on both sides, so the result is true at the second attribute.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null partner never pairs, and nothing else is evaluated for it.
    if (obj == null) return false;
    // This logging is best effort. If either guid cannot be read, the failure is only logged, and
    // the attribute checks below still run and decide the answer.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + 
        " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // Holds the verdict for the attribute currently being tested. It is reset before each
    // attribute, so the three tests stay independent.
    boolean notSimilar = false;
    logger.debug("attribute name: deviceID");
    if (!notSimilar) {
      try {
        Object left = null;Object right = null;

        // hasDeviceID gates the read, so an absent value stays null and is treated exactly like a
        // null value.
        if (((FCPort)getOriginalObject()).hasDeviceID()) {
          left = ((FCPort)getOriginalObject()).getDeviceID();
          logger.debug("left=" + left);
        }
        if (((FCPort)obj.getOriginalObject()).hasDeviceID()) {
          right = ((FCPort)obj.getOriginalObject()).getDeviceID();
          logger.debug("right=" + right);
        }

        // Both sides must hold a value. A value present on one side only, or missing on both, is
        // never taken as evidence of sameness.
        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        // A cast or read failure, such as a partner that does not wrap an FCPort, marks this
        // attribute as not similar instead of escaping the method.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Short-circuits on the first matching attribute, so later attributes are never read once an
    // earlier one matches.
    if (!notSimilar)
      return true;
    // Reset so that a mismatch on deviceID does not rule out a match on permanentAddress.
    notSimilar = false;
    logger.debug("attribute name: permanentAddress");
    if (!notSimilar) {
      try {
        Object left = null;Object right = null;

        if (((FCPort)getOriginalObject()).hasPermanentAddress()) {
          left = ((FCPort)getOriginalObject()).getPermanentAddress();
          logger.debug("left=" + left);
        }
        if (((FCPort)obj.getOriginalObject()).hasPermanentAddress()) {
          right = ((FCPort)obj.getOriginalObject()).getPermanentAddress();
          logger.debug("right=" + right);
        }

        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar)
      return true;
    notSimilar = false;
    // managedSystemName is used only in this similarity test. compareObject runs no step of its
    // own for it, so a difference there never appears in the results.
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;Object right = null;

        if (((FCPort)getOriginalObject()).hasManagedSystemName()) {
          left = ((FCPort)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((FCPort)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((FCPort)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        }
        else notSimilar = true; 
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar)
      return true;
    // Reached only when none of the three attributes was present and equal on both sides.
    return false;
  }

  /**
   * Shows the pattern used for the int attributes. Presence comes from the has-flag, not from the
   * value, because an int cannot be null. When both flags are false nothing is added. When one
   * flag is set, an entry is added with null on the missing side. When both are set, an entry is
   * added only if the ints differ. Example: left 4 with right absent gives (4, null); left 4 with
   * right 6 gives (4, 6); left 4 with right 4 adds nothing.
   */
  void compareAttribute_availableNpivPorts(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasAvailableNpivPorts();
      boolean right = ((FCPort)obj.getOriginalObject()).hasAvailableNpivPorts();

      // The outer if has no braces, so the whole if/else-if chain below is its body and nothing
      // runs when both flags are false.
      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "availableNpivPorts", 
            new PrimitiveCompareResults(null, 
            Integer.valueOf(((FCPort)obj.getOriginalObject())
            .getAvailableNpivPorts())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "availableNpivPorts", 
            new PrimitiveCompareResults(
            Integer.valueOf(((FCPort)getOriginalObject()).getAvailableNpivPorts()), 
            null));
        }
        else if (((FCPort)getOriginalObject()).getAvailableNpivPorts() != ((FCPort)obj.getOriginalObject()).getAvailableNpivPorts())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = availableNpivPorts");
          results.addNestedResults("availableNpivPorts", new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getAvailableNpivPorts()), 
            Integer.valueOf(((FCPort)obj.getOriginalObject()).getAvailableNpivPorts())));
        }
    }
    catch (Exception e)
    {
      // Any failure, for example a partner whose port is null, is logged and leaves results
      // without an availableNpivPorts entry.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the childPorts arrays as unordered collections and attaches one ArrayCompareResults
   * under childPorts if anything differs. Elements found only on the left go to
   * addNestedResultsLeft and elements found only on the right go to addNestedResultsRight. Paired
   * elements that differ go to addNestedResultsMatch. Pairing tries CompareUtil.isSameObject first
   * and then similarObject on a comparator chosen for the two elements' interfaces. Paired
   * elements are then compared recursively with the shared refMap.
   */
  void compareAttribute_childPorts(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // The start time feeds only the closing debug line that reports how long this array took.
    long starttime = System.currentTimeMillis();

    // Collects all element-level outcomes for this attribute. It is attached to results only if it
    // ends up non-empty.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    // Both reads share one try. If the left read throws, the right read is skipped and both arrays
    // stay null, so nothing is reported. If only the right read throws, the left array is kept and
    // the right side counts as empty, so every left element becomes left-only.
    try
    {
      if (((FCPort)getOriginalObject()).hasChildPorts()) {
        leftArray = ((FCPort)getOriginalObject()).getChildPorts();
      }
      if (((FCPort)obj.getOriginalObject()).hasChildPorts()) {
        rightArray = ((FCPort)obj.getOriginalObject()).getChildPorts();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // The four branches are mutually exclusive: both sides empty, only the left empty, only the
      // right empty, and both non-empty. A null array and a zero-length array are treated alike.
      if (((leftArray == null) || (leftArray.length == 0)) && 
        ((rightArray == null) || (rightArray.length == 0)))
      {
        // both sides empty: nothing to compare
      }
      else if ((((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)))
      {
        // Every right element is right-only here. The FCPort cast throws for an element of another
        // type. That ends the loop through the outer catch, and entries already added are kept.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new FCPortCompare((FCPort)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = childPorts, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
            compareRight.getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // The mirror case: with no right elements, each left element is recorded as left-only, in
        // array order.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new FCPortCompare((FCPort)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = childPorts, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
            compareLeft.getOriginalObject(), null));
        }
      } else {
        // Both arrays are non-null and non-empty here, because the three branches above cover
        // every other combination, so reading the lengths cannot throw.
        logger.debug("childPorts(com.seldelor.comparison.topology.dev.FCPortCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // These are working copies from CompareUtil.array2List. Paired elements are removed from
        // them, so whatever remains in rightList after the left loop is exactly the unpaired right
        // side.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // Walks the left list from the last index down, so removing the current element never
        // shifts an index still to be visited. Example: left [A, B] and right [B2, C], with B and
        // B2 accepted by isSameObject. B pairs with B2 and both are removed. A then finds no
        // partner in [C] and is reported as left-only. Finally C is reported as right-only.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          // Resolved once per left element and reused against every right candidate.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          // Right candidates are also scanned from the end. The first candidate that pairs ends
          // the scan for this left element.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            // A pair that CompareUtil.isSameObject accepts is removed from both lists without any
            // result entry, and no attributes inside it are compared.
            if (CompareUtil.isSameObject((ModelObject)left, 
              (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(childPortssame object NOT found.");
            // The right element's interface, together with the left one and the FCPort base type
            // name, selects both the comparator class and the case number below.
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            Map compareClassInfo = 
              CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
              "com.seldelor.platform.model.topology.dev.FCPort");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // The map is read as case number to comparator class name, and only the first key from
            // its key-set iterator is used. An empty map makes iter.next() throw
            // NoSuchElementException, which ends the whole array comparison through the outer
            // catch.
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName +
              "; case=" + compareCase);

            // Both elements get a fresh comparator of the same class, so similarObject and
            // compareObject see a like-for-like pair. This comparator may be a different class
            // from FCPortCompare, depending on what CompareUtil returns.
            compareLeft = (ICompare)Class.forName(compareClassName)
              .newInstance();
            compareLeft.setOriginalObject((ModelObject)left);

            compareRight = (ICompare)Class.forName(compareClassName)
              .newInstance();
            compareRight.setOriginalObject((ModelObject)right);

            logger.debug("(childPorts leftGuid=" + compareLeft.toString() + 
              "; rightGuid=" + compareRight.toString());

            // A candidate that fails the similarity test is skipped without being reported. It
            // stays in rightList, where later left elements can still pair with it; if none does,
            // it ends up right-only.
            if (!compareLeft.similarObject(compareRight))
              continue;
            logger.debug("****** calling compareObject for attribute childPorts");
            // The recursive comparison uses the same refMap, so a pair already compared higher up
            // the tree returns early instead of recursing again.
            ObjectCompareResults r = 
              compareLeft.compareObject(compareRight, includeDynamic, 
              includeDeep, refMap);

            // A non-empty result is attached as a matched pair, and the class-type checks below
            // are skipped.
            if (!r.isEmpty()) {
              arrayCmp.addNestedResultsMatch(r);
            }
            else {
              // The base comparator found no differences, but the two elements may still have
              // different model interfaces. The switch uses compareCase to decide whether that
              // class difference is worth recording.
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;

              switch (compareCase.intValue())
              {
              // Same interface on both sides and no attribute differences, so nothing is recorded.
              // The pair is still removed below as matched.
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // Right's interface sits above left's. Left is re-examined with the comparator for
              // its own interface, found through getCompareClassNameGivenClass. If that comparator
              // reports any populated attribute, the two interface names are recorded on r and r
              // is attached.
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                leftCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(leftActualClass
                  .getName());

                compareLeft = (ICompare)Class
                  .forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)
                  left);

                diff = compareLeft.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // Left's own comparator found nothing populated. The loop below climbs left's
                  // interface graph one level at a time toward right's interface. At each level it
                  // asks the comparator of every interface assignable to rootCls whether left has
                  // populated attributes. The walk stops when it reaches rootCls itself, when it
                  // records a difference, or when the last interface at a level is not assignable
                  // to rootCls.
                  Class sClass = leftActualClass;

                  logger.trace("sClass name: " + sClass.getName());

                  // rootCls is right's interface, loaded again by name through the class loader of
                  // this class.
                  Class rootCls = Class.forName(rightActualClass
                    .getName());

                  boolean ctd = true;

                  // Example trace: left implements M, M extends R, and right is R. Round one:
                  // supers is [M], M is not R, sClass becomes M, R accepts M, and M's comparator
                  // checks left. If nothing is populated, round two begins: the superinterfaces of
                  // M are [R], the names match, a warning is logged, and the walk ends.
                  while (ctd) {
                    // On an interface, Class.getInterfaces returns its direct superinterfaces in
                    // declaration order.
                    Class[] supers = sClass.getInterfaces();
                    int i = 0;
                    for (int size = supers.length; i < size; ) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());

                      // Reaching right's own interface means no intermediate level showed a
                      // populated attribute. The elements then differ only in class, and this is
                      // logged without being recorded.
                      if (supers[i].getName()
                        .equals(
                        rootCls.getName())) {
                        logger
                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                          leftActualClass.getName() + 
                          "; right:" + 
                          rightActualClass.getName() + ")");

                        ctd = false;
                        break;
                      }
                      // sClass moves to this interface whether or not it qualifies, so the next
                      // round of the while loop starts from the last interface examined at this
                      // level.
                      sClass = supers[i];

                      // Only interfaces that are rootCls or extend it are checked. Each one's
                      // comparator is created by name and asked about left's attributes.
                      if (rootCls.isAssignableFrom(sClass)) {
                        leftCompareClassName = 
                          CompareUtil
                          .getCompareClassNameGivenClass(supers[i]
                          .getName());

                        compareLeft = (ICompare)Class
                          .forName(
                          leftCompareClassName)
                          .newInstance();
                        compareLeft.setOriginalObject((ModelObject)
                          left);

                        diff = compareLeft.hasNotNullAttr(
                          includeDynamic, includeDeep);
                      }
                      else
                      {
                        // A non-assignable interface ends the walk only when it is the last one at
                        // its level. Earlier non-assignable interfaces just let the scan continue.
                        if (i == supers.length - 1) {
                          logger
                            .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                            rootCls.getName());
                          ctd = false;
                        }
                      }
                      // diff carries over from the assignable check. Once it is true, the class
                      // difference is recorded once, r is attached, and both loops end.
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                          new PrimitiveCompareResults(
                          leftActualClass.getName(), 
                          rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                        ctd = false;
                        break;
                      }

                      // The increment sits at the bottom of the body, so each break above leaves i
                      // pointing at the interface that ended the scan.
                      i++;
                    }
                  }
                }
                break;
              // Mirror of case 3 with the sides swapped: left's interface is the ancestor. Right
              // is checked first with its own comparator and then up its interface graph toward
              // left's interface. Any difference found still records the class names in (left,
              // right) order.
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                rightCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(rightActualClass
                  .getName());

                compareRight = (ICompare)Class
                  .forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)
                  right);

                // Right has populated attributes beyond what the shared comparator looked at, so
                // the class difference is recorded and r is attached as a match.
                diff = compareRight.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // The climb starts from right's interface. rootCls is left's interface, and
                  // comparators are created for right at each qualifying level.
                  Class sClass = rightActualClass;

                  logger.trace("sClass name: " + sClass.getName());

                  Class rootCls = Class.forName(leftActualClass
                    .getName());

                  boolean ctd = true;

                  while (ctd) {
                    // Each round reads the direct superinterfaces of the interface reached so far
                    // on the right side.
                    Class[] supers = sClass.getInterfaces();
                    int i = 0;
                    for (int size = supers.length; i < size; ) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());

                      // Arriving at left's own interface without any populated attribute ends the
                      // walk with only a warning.
                      if (supers[i].getName()
                        .equals(
                        rootCls.getName())) {
                        logger
                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                          leftActualClass.getName() + 
                          "; right:" + 
                          rightActualClass.getName() + ")");

                        ctd = false;
                        break;
                      }
                      // Same rule as for the left-side walk: the next round starts from the last
                      // interface visited at this level.
                      sClass = supers[i];

                      // Only ancestors that are left's interface or extend it are asked about
                      // right's attributes.
                      if (rootCls.isAssignableFrom(sClass)) {
                        rightCompareClassName = 
                          CompareUtil
                          .getCompareClassNameGivenClass(supers[i]
                          .getName());

                        compareRight = (ICompare)Class
                          .forName(
                          rightCompareClassName)
                          .newInstance();
                        compareRight.setOriginalObject((ModelObject)
                          right);

                        diff = compareRight.hasNotNullAttr(
                          includeDynamic, includeDeep);
                      }
                      else
                      {
                        // The walk stops when the final interface at a level cannot lead to left's
                        // interface.
                        if (i == supers.length - 1) {
                          logger
                            .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                            rootCls.getName());
                          ctd = false;
                        }
                      }
                      // A populated attribute at any level records the class difference once and
                      // ends both loops.
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                          new PrimitiveCompareResults(
                          leftActualClass.getName(), 
                          rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                        ctd = false;
                        break;
                      }

                      i++;
                    }
                  }
                }
                break;
              // Neither interface contains the other. Left's own comparator is asked first, and
              // right's is asked only when left has nothing populated. If either reports a
              // populated attribute, the class difference is attached; if neither does, only a
              // warning is logged.
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                leftCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(leftActualClass
                  .getName());

                compareLeft = (ICompare)Class.forName(
                  leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)
                  left);

                diff = compareLeft.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // Reached only when left had nothing populated, so right's own comparator gets
                  // the last say.
                  rightCompareClassName = CompareUtil
                    .getCompareClassNameGivenClass(rightActualClass
                    .getName());

                  compareRight = (ICompare)Class.forName(
                    rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)
                    right);

                  diff = compareRight.hasNotNullAttr(
                    includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", 
                      new PrimitiveCompareResults(
                      leftActualClass.getName(), 
                      rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    // Siblings with no populated attributes on either side are logged and not
                    // recorded. The pair still counts as matched below.
                    logger
                      .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                      leftActualClass.getName() + 
                      "; right:" + 
                      rightActualClass.getName() + ")");
                  }
                }
                break;
              // Case 5 is only logged. Nothing is added to r, and the pair is still removed below
              // as matched.
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                break;
              // Case 6 is only logged, with both interface names. As with cases 1 and 5, the pair
              // is still removed and counted as matched.
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                  leftActualClass.getName() + "; right:" + 
                  rightActualClass.getName() + ")");

              }

            }

            // Every similar pair reaches this point, whatever the switch did. Both elements leave
            // their lists, so neither is reported again as one-sided.
            logger.debug("(childPortssimilar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            // List.remove(Object) is used rather than removal by index, so the element is found by
            // equality. The downward scan keeps the remaining lower indices valid.
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }

          // No right candidate was identical or similar, so this left element is reported as
          // left-only. It stays in leftList, which is not read again except for the size logged
          // below.
          if (!matchFound) {
            compareLeft = new FCPortCompare((FCPort)left);
            logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = childPorts, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
              compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(childPorts) leftList lengh=" + leftList.size() + 
          "; rightList length=" + rightList.size());
        // Whatever remains in rightList was never paired. These are the right-only elements, added
        // in reverse list order.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new FCPortCompare((FCPort)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = childPorts, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
            compareRight.getOriginalObject()));
        }
      }
    }
    catch (Exception e) {
      // Any exception during matching ends the remaining work for this attribute. Entries
      // collected so far are kept and attached below.
      logger.error(e.toString(), e);
    }
    // Nothing is attached when every element paired without differences, so an identical array
    // leaves no childPorts key in results.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("childPorts", arrayCmp);
    }
    // The elapsed milliseconds are only logged and have no effect on the results.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for childPorts(com.seldelor.comparison.topology.dev.FCPortCompare) exec time: " + (
      endtime - starttime));
  }

  /**
   * Shows the pattern used for the object-valued attributes. Each side is read only when its
   * has-flag is set, so an absent value and a null value look the same. No values means nothing is
   * added. One value adds an entry with null on the missing side. Two values add an entry only
   * when equals fails. Example: a left value v with the right absent gives (v, null).
   */
  void compareAttribute_deviceID(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasDeviceID()) {
        left = ((FCPort)getOriginalObject()).getDeviceID();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasDeviceID()) {
        right = ((FCPort)obj.getOriginalObject()).getDeviceID();
        logger.debug("right=" + right);
      }

      // The early return keeps attributes that are absent on both sides out of results.
      if ((left == null) && (right == null)) return;

      // A value present only on the right is recorded without the "Diff =" debug line; only the
      // two-sided difference logs one.
      if (left == null) {
        results.addNestedResults("deviceID", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("deviceID", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = deviceID");
        results.addNestedResults("deviceID", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      // A failure, such as a null partner port, leaves deviceID without an entry and lets
      // compareObject continue with the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Applies the same unordered matching as compareAttribute_childPorts to the fcport array and
   * attaches the result under the key fcport. Elements are cast to FCPort, and comparators are
   * chosen with the FCPort interface name as the base type.
   */
  void compareAttribute_fcport(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    // As in childPorts, a throw on the left read skips the right read and leaves both sides empty.
    try
    {
      if (((FCPort)getOriginalObject()).hasFcport()) {
        leftArray = ((FCPort)getOriginalObject()).getFcport();
      }
      if (((FCPort)obj.getOriginalObject()).hasFcport()) {
        rightArray = ((FCPort)obj.getOriginalObject()).getFcport();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and zero-length arrays count as empty. Only the final branch does any pairing.
      if (((leftArray == null) || (leftArray.length == 0)) && 
        ((rightArray == null) || (rightArray.length == 0)))
      {
        // both sides empty: nothing to compare
      }
      else if ((((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)))
      {
        // All right elements are right-only. A non-FCPort element throws at the cast and stops the
        // loop, keeping the entries already added.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new FCPortCompare((FCPort)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = fcport, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
            compareRight.getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // All left elements are left-only, recorded in array order.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new FCPortCompare((FCPort)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = fcport, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
            compareLeft.getOriginalObject(), null));
        }
      } else {
        // Both arrays are guaranteed non-empty here, so reading their lengths for the log is safe.
        logger.debug("fcport(com.seldelor.comparison.topology.dev.FCPortCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // Working lists shrink as elements pair. The right-side leftovers become the right-only
        // entries afterward.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // The descending scan keeps indices valid while the current left element is being removed.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            // An identical pair is dropped from both lists without an entry and without a
            // recursive comparison.
            if (CompareUtil.isSameObject((ModelObject)left, 
              (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(fcportsame object NOT found.");
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The case number and comparator class come from the pair's interfaces, with FCPort as
            // the base type.
            Map compareClassInfo = 
              CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
              "com.seldelor.platform.model.topology.dev.FCPort");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key is read. An empty map throws here and aborts the rest of this
            // array through the outer catch.
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName +
              "; case=" + compareCase);

            // Left and right get comparators of the same class, so similarity and comparison are
            // like-for-like.
            compareLeft = (ICompare)Class.forName(compareClassName)
              .newInstance();
            compareLeft.setOriginalObject((ModelObject)left);

            compareRight = (ICompare)Class.forName(compareClassName)
              .newInstance();
            compareRight.setOriginalObject((ModelObject)right);

            logger.debug("(fcport leftGuid=" + compareLeft.toString() + 
              "; rightGuid=" + compareRight.toString());

            // A dissimilar candidate stays in rightList for other left elements to try.
            if (!compareLeft.similarObject(compareRight))
              continue;
            logger.debug("****** calling compareObject for attribute fcport");
            // The recursive comparison shares refMap, so a pair already compared further up the
            // tree comes back as an early result instead of recursing again.
            ObjectCompareResults r = 
              compareLeft.compareObject(compareRight, includeDynamic, 
              includeDeep, refMap);

            // Attribute differences take priority, and the class-case checks run only when this
            // result is empty.
            if (!r.isEmpty()) {
              arrayCmp.addNestedResultsMatch(r);
            }
            else {
              // The switch below mirrors the childPorts switch exactly, including the interface
              // walks for cases 2 and 3.
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;

              switch (compareCase.intValue())
              {
              // Same interface and no differences means no entry, and the pair is still consumed
              // as matched.
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // Left's own comparator is asked first. If it finds nothing, left's ancestors up to
              // right's interface are asked in turn.
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                leftCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(leftActualClass
                  .getName());

                compareLeft = (ICompare)Class
                  .forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)
                  left);

                diff = compareLeft.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // The upward walk starts from left's interface. rootCls is right's interface,
                  // loaded again by name.
                  Class sClass = leftActualClass;

                  logger.trace("sClass name: " + sClass.getName());

                  Class rootCls = Class.forName(rightActualClass
                    .getName());

                  boolean ctd = true;

                  // Each round inspects one level of superinterfaces. ctd turns false on reaching
                  // rootCls, on a recorded difference, or on a dead end at the last interface.
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    int i = 0;
                    for (int size = supers.length; i < size; ) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());

                      if (supers[i].getName()
                        .equals(
                        rootCls.getName())) {
                        logger
                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                          leftActualClass.getName() + 
                          "; right:" + 
                          rightActualClass.getName() + ")");

                        ctd = false;
                        break;
                      }
                      // The last interface seen at this level becomes the starting point of the
                      // next round.
                      sClass = supers[i];

                      // Qualifying ancestors get their own comparator for left, and diff takes
                      // their answer.
                      if (rootCls.isAssignableFrom(sClass)) {
                        leftCompareClassName = 
                          CompareUtil
                          .getCompareClassNameGivenClass(supers[i]
                          .getName());

                        compareLeft = (ICompare)Class
                          .forName(
                          leftCompareClassName)
                          .newInstance();
                        compareLeft.setOriginalObject((ModelObject)
                          left);

                        diff = compareLeft.hasNotNullAttr(
                          includeDynamic, includeDeep);
                      }
                      else
                      {
                        // A non-assignable interface stops the walk only in the final slot of its
                        // level.
                        if (i == supers.length - 1) {
                          logger
                            .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                            rootCls.getName());
                          ctd = false;
                        }
                      }
                      // The first populated level records the class names on r and attaches r as a
                      // match.
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                          new PrimitiveCompareResults(
                          leftActualClass.getName(), 
                          rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                        ctd = false;
                        break;
                      }

                      i++;
                    }
                  }
                }
                break;
              // Mirror case with right as the subtype: right is checked first with its own
              // comparator and then with its ancestors toward left's interface.
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                rightCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(rightActualClass
                  .getName());

                compareRight = (ICompare)Class
                  .forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)
                  right);

                diff = compareRight.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // Right's interface is where this climb begins, and left's interface is the
                  // target.
                  Class sClass = rightActualClass;

                  logger.trace("sClass name: " + sClass.getName());

                  Class rootCls = Class.forName(leftActualClass
                    .getName());

                  boolean ctd = true;

                  // Stops on reaching left's interface, on a difference, or on a dead end, as in
                  // the left-side walk.
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    int i = 0;
                    for (int size = supers.length; i < size; ) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());

                      if (supers[i].getName()
                        .equals(
                        rootCls.getName())) {
                        logger
                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                          leftActualClass.getName() + 
                          "; right:" + 
                          rightActualClass.getName() + ")");

                        ctd = false;
                        break;
                      }
                      // Advances along right's graph by taking the last interface examined.
                      sClass = supers[i];

                      // Only ancestors that are left's interface or extend it are asked about
                      // right's attributes.
                      if (rootCls.isAssignableFrom(sClass)) {
                        rightCompareClassName = 
                          CompareUtil
                          .getCompareClassNameGivenClass(supers[i]
                          .getName());

                        compareRight = (ICompare)Class
                          .forName(
                          rightCompareClassName)
                          .newInstance();
                        compareRight.setOriginalObject((ModelObject)
                          right);

                        diff = compareRight.hasNotNullAttr(
                          includeDynamic, includeDeep);
                      }
                      else
                      {
                        // A dead end at the last interface ends the walk without recording
                        // anything.
                        if (i == supers.length - 1) {
                          logger
                            .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                            rootCls.getName());
                          ctd = false;
                        }
                      }
                      // A populated level records the class difference once, attaches r, and
                      // leaves both loops.
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                          new PrimitiveCompareResults(
                          leftActualClass.getName(), 
                          rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                        ctd = false;
                        break;
                      }

                      i++;
                    }
                  }
                }
                break;
              // Sibling interfaces: left's comparator is asked first and right's second. The class
              // difference is recorded if either one reports a populated attribute.
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                leftCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(leftActualClass
                  .getName());

                compareLeft = (ICompare)Class.forName(
                  leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)
                  left);

                diff = compareLeft.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // Reached only when left showed nothing populated under its own comparator.
                  rightCompareClassName = CompareUtil
                    .getCompareClassNameGivenClass(rightActualClass
                    .getName());

                  compareRight = (ICompare)Class.forName(
                    rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)
                    right);

                  diff = compareRight.hasNotNullAttr(
                    includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", 
                      new PrimitiveCompareResults(
                      leftActualClass.getName(), 
                      rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    // No populated attribute on either sibling means only a warning, and the pair
                    // still counts as matched.
                    logger
                      .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                      leftActualClass.getName() + 
                      "; right:" + 
                      rightActualClass.getName() + ")");
                  }
                }
                break;
              // Only logged, and the pair is consumed below like any other similar pair.
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                break;
              // Only logged, with both interface names, and the pair is still removed as matched.
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                  leftActualClass.getName() + "; right:" + 
                  rightActualClass.getName() + ")");

              }

            }

            // Every similar pair is removed from both lists here, whatever the case handling
            // recorded.
            logger.debug("(fcportsimilar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }

          // A left element with no identical or similar partner is reported as left-only.
          if (!matchFound) {
            compareLeft = new FCPortCompare((FCPort)left);
            logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = fcport, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
              compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(fcport) leftList lengh=" + leftList.size() + 
          "; rightList length=" + rightList.size());
        // The unpaired right elements are reported as right-only, from the end of the list.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new FCPortCompare((FCPort)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = fcport, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
            compareRight.getOriginalObject()));
        }
      }
    }
    catch (Exception e) {
      // Errors during matching are logged, and whatever entries exist so far are still attached
      // below.
      logger.error(e.toString(), e);
    }
    // Only a non-empty comparison adds the fcport key, so identical arrays leave no trace in
    // results.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("fcport", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for fcport(com.seldelor.comparison.topology.dev.FCPortCompare) exec time: " + (
      endtime - starttime));
  }

  /**
   * Compares the single hostPort reference. If one side is missing, an ObjectCompareResults with
   * null on that side is recorded. With both sides present, a pair that isSameObject accepts adds
   * nothing. Otherwise a comparator chosen for the two interfaces, with FCPort as the base type,
   * compares them recursively and any non-empty result is placed under hostPort. An empty result
   * goes through the same class-case checks used for arrays, attaching to results directly.
   */
  void compareAttribute_hostPort(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      ICompare compareLeft = null;ICompare compareRight = null;

      // Read only when the flag is set, so an absent hostPort and a null one both leave left as
      // null.
      if (((FCPort)getOriginalObject()).hasHostPort()) {
        left = ((FCPort)getOriginalObject()).getHostPort();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasHostPort()) {
        right = ((FCPort)obj.getOriginalObject()).getHostPort();
        logger.debug("right=" + right);
      }

      // A one-sided reference is recorded as a whole object, not field by field, through
      // ObjectCompareResults.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = hostPort");
        results.addNestedResults("hostPort", new ObjectCompareResults(
          null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = hostPort");
        results.addNestedResults("hostPort", new ObjectCompareResults(
          left, null));
      }
      else if ((left != null) || (right != null))
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          // Both references are non-null here. The branches above take every one-sided case, and
          // the guard admits a pair only when isSameObject rejects it.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          Map compareClassInfo = 
            CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
            "com.seldelor.platform.model.topology.dev.FCPort");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key of the map is used. An empty map throws here, and hostPort then
          // gets no entry because the outer catch ends the method.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + 
            "; case=" + compareCase);

          // Unlike the array steps, there is no similarObject test. Two references that are not
          // the same object are always compared in depth.
          compareLeft = (ICompare)Class.forName(compareClassName)
            .newInstance();
          compareLeft.setOriginalObject((ModelObject)left);

          compareRight = (ICompare)Class.forName(compareClassName)
            .newInstance();
          compareRight.setOriginalObject((ModelObject)right);

          logger.debug("leftGuid=" + compareLeft.toString() + 
            "; rightGuid=" + compareRight.toString());

          logger.debug("****** calling compareObject for attribute hostPort");
          // The recursion shares refMap, so a pair already compared higher up returns early with a
          // result that carries no attribute differences.
          ObjectCompareResults r = compareLeft.compareObject(
            compareRight, includeDynamic, includeDeep, refMap);

          // Attribute differences found by the base comparator go straight under hostPort.
          if (!r.isEmpty()) {
            results.addNestedResults("hostPort", r);
          }
          else {
            // The class-case handling below matches the array version, except that results are
            // attached to results under hostPort rather than to an array collector.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;

            switch (compareCase.intValue())
            {
            // Same interface and no differences, so hostPort gets no entry.
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            // Right's interface is the ancestor. Left is checked with its own comparator, and then
            // with each qualifying ancestor up to right's interface.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              leftCompareClassName = CompareUtil
                .getCompareClassNameGivenClass(leftActualClass
                .getName());

              compareLeft = (ICompare)Class.forName(
                leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, 
                includeDeep);
              // A populated attribute under left's own comparator records the class names and
              // attaches r under hostPort.
              if (diff) {
                r.addNestedResults("Object Class Type", 
                  new PrimitiveCompareResults(leftActualClass
                  .getName(), rightActualClass
                  .getName()));
                results.addNestedResults("hostPort", r);
              }
              else {
                // The upward walk begins at left's interface. The next round always continues from
                // the last interface examined.
                Class sClass = leftActualClass;

                logger.trace("sClass name: " + sClass.getName());

                Class rootCls = Class.forName(rightActualClass
                  .getName());

                boolean ctd = true;

                // Ends on reaching right's interface, on a recorded difference, or when the last
                // interface at a level is not assignable.
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  int i = 0;
                  for (int size = supers.length; i < size; ) {
                    logger.trace("supers[" + i + "] name: " + 
                      supers[i].getName());

                    // Reaching right's interface without any populated attribute is only logged.
                    if (supers[i].getName()
                      .equals(
                      rootCls.getName())) {
                      logger
                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                        leftActualClass.getName() + 
                        "; right:" + 
                        rightActualClass.getName() + ")");

                      ctd = false;
                      break;
                    }
                    // sClass advances even when this interface does not qualify.
                    sClass = supers[i];

                    // Qualifying ancestors are asked about left's attributes through their own
                    // comparator.
                    if (rootCls.isAssignableFrom(sClass)) {
                      leftCompareClassName = CompareUtil
                        .getCompareClassNameGivenClass(
                        supers[i].getName());

                      compareLeft = (ICompare)Class
                        .forName(
                        leftCompareClassName)
                        .newInstance();
                      compareLeft.setOriginalObject((ModelObject)
                        left);

                      diff = compareLeft.hasNotNullAttr(
                        includeDynamic, includeDeep);
                    }
                    else
                    {
                      // A non-assignable interface in the last slot of its level ends the walk.
                      if (i == supers.length - 1) {
                        logger
                          .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                          rootCls.getName());
                        ctd = false;
                      }
                    }
                    // The first populated level records the difference under hostPort and stops
                    // both loops.
                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(
                        leftActualClass.getName(), 
                        rightActualClass.getName()));

                      results.addNestedResults("hostPort", r);
                      ctd = false;
                      break;
                    }

                    i++;
                  }
                }
              }
              break;
            // Left's interface is the ancestor, so the same steps run for right against left's
            // interface.
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              rightCompareClassName = CompareUtil
                .getCompareClassNameGivenClass(rightActualClass
                .getName());

              compareRight = (ICompare)Class.forName(
                rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              diff = compareRight.hasNotNullAttr(includeDynamic, 
                includeDeep);
              // Right's own comparator found a populated attribute, so the class difference is
              // recorded.
              if (diff) {
                r.addNestedResults("Object Class Type", 
                  new PrimitiveCompareResults(leftActualClass
                  .getName(), rightActualClass
                  .getName()));
                results.addNestedResults("hostPort", r);
              }
              else {
                // The walk starts at right's interface and targets left's interface.
                Class sClass = rightActualClass;

                logger.trace("sClass name: " + sClass.getName());

                Class rootCls = Class.forName(leftActualClass
                  .getName());

                boolean ctd = true;

                // Same stopping rules as the left-side walk above.
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  int i = 0;
                  for (int size = supers.length; i < size; ) {
                    logger.trace("supers[" + i + "] name: " + 
                      supers[i].getName());

                    if (supers[i].getName()
                      .equals(
                      rootCls.getName())) {
                      logger
                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                        leftActualClass.getName() + 
                        "; right:" + 
                        rightActualClass.getName() + ")");

                      ctd = false;
                      break;
                    }
                    sClass = supers[i];

                    if (rootCls.isAssignableFrom(sClass)) {
                      rightCompareClassName = CompareUtil
                        .getCompareClassNameGivenClass(
                        supers[i].getName());

                      compareRight = (ICompare)Class
                        .forName(
                        rightCompareClassName)
                        .newInstance();
                      compareRight.setOriginalObject((ModelObject)
                        right);

                      diff = compareRight.hasNotNullAttr(
                        includeDynamic, includeDeep);
                    }
                    else
                    {
                      if (i == supers.length - 1) {
                        logger
                          .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                          rootCls.getName());
                        ctd = false;
                      }
                    }
                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(
                        leftActualClass.getName(), 
                        rightActualClass.getName()));

                      results.addNestedResults("hostPort", r);
                      ctd = false;
                      break;
                    }

                    i++;
                  }
                }
              }
              break;
            // Sibling interfaces: left is checked first and right second. The first populated
            // answer attaches r under hostPort.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

              leftCompareClassName = CompareUtil
                .getCompareClassNameGivenClass(leftActualClass
                .getName());

              compareLeft = (ICompare)Class.forName(
                leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, 
                includeDeep);
              // A populated attribute under left's own comparator is enough, and right is not
              // examined.
              if (diff) {
                r.addNestedResults("Object Class Type", 
                  new PrimitiveCompareResults(leftActualClass
                  .getName(), rightActualClass
                  .getName()));
                results.addNestedResults("hostPort", r);
              }
              else {
                // Reached only when left reported nothing populated.
                rightCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(rightActualClass
                  .getName());

                compareRight = (ICompare)Class.forName(
                  rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                diff = compareRight.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  results.addNestedResults("hostPort", r);
                }
                else {
                  // Neither sibling has populated attributes, so only a warning is logged and
                  // hostPort gets no entry.
                  logger
                    .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                    leftActualClass.getName() + "; right:" + 
                    rightActualClass.getName() + ")");
                }
              }

              break;
            // Only logged; hostPort gets no entry.
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

              break;
            // Only logged with both interface names; hostPort gets no entry.
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                leftActualClass.getName() + "; right:" + 
                rightActualClass.getName() + ")");
            }

          }
        }
    }
    catch (Exception e)
    {
      // Errors anywhere in the hostPort comparison are logged and leave hostPort without an entry,
      // or with whatever was already attached.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Uses the object-valued pattern of compareAttribute_deviceID. Both absent adds nothing, one
   * side present adds an entry with null on the other side, and both present adds an entry only
   * when equals fails.
   */
  void compareAttribute_permanentAddress(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasPermanentAddress()) {
        left = ((FCPort)getOriginalObject()).getPermanentAddress();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasPermanentAddress()) {
        right = ((FCPort)obj.getOriginalObject()).getPermanentAddress();
        logger.debug("right=" + right);
      }

      // An attribute absent on both sides leaves no permanentAddress key.
      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("permanentAddress", 
          new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("permanentAddress", 
          new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = permanentAddress");
        results.addNestedResults("permanentAddress", 
          new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for physicalLocationCode. Example: left v and right w with
   * v.equals(w) false gives the entry (v, w).
   */
  void compareAttribute_physicalLocationCode(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasPhysicalLocationCode()) {
        left = ((FCPort)getOriginalObject()).getPhysicalLocationCode();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasPhysicalLocationCode()) {
        right = ((FCPort)obj.getOriginalObject()).getPhysicalLocationCode();
        logger.debug("right=" + right);
      }

      // No values on either side means no entry.
      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("physicalLocationCode", 
          new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("physicalLocationCode", 
          new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = physicalLocationCode");
        results.addNestedResults("physicalLocationCode", 
          new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern as availableNpivPorts, driven by hasPortNumber. A present value of 0 still
   * counts: left 0 with right absent records (0, null).
   */
  void compareAttribute_portNumber(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasPortNumber();
      boolean right = ((FCPort)obj.getOriginalObject()).hasPortNumber();

      // The braceless outer if wraps the whole chain, so nothing is recorded unless at least one
      // flag is set.
      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "portNumber", 
            new PrimitiveCompareResults(null, 
            Integer.valueOf(((FCPort)obj.getOriginalObject())
            .getPortNumber())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "portNumber", 
            new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getPortNumber()), null));
        }
        else if (((FCPort)getOriginalObject()).getPortNumber() != ((FCPort)obj.getOriginalObject()).getPortNumber())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = portNumber");
          results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getPortNumber()), 
            Integer.valueOf(((FCPort)obj.getOriginalObject()).getPortNumber())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern for portType. Example: left 2 and right 3 gives the entry (2, 3); equal
   * values add nothing.
   */
  void compareAttribute_portType(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasPortType();
      boolean right = ((FCPort)obj.getOriginalObject()).hasPortType();

      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "portType", 
            new PrimitiveCompareResults(null, 
            Integer.valueOf(((FCPort)obj.getOriginalObject())
            .getPortType())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "portType", 
            new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getPortType()), null));
        }
        else if (((FCPort)getOriginalObject()).getPortType() != ((FCPort)obj.getOriginalObject()).getPortType())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = portType");
          results.addNestedResults("portType", new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getPortType()), 
            Integer.valueOf(((FCPort)obj.getOriginalObject()).getPortType())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for secondaryAddress, gated by the has-flags.
   */
  void compareAttribute_secondaryAddress(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasSecondaryAddress()) {
        left = ((FCPort)getOriginalObject()).getSecondaryAddress();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasSecondaryAddress()) {
        right = ((FCPort)obj.getOriginalObject()).getSecondaryAddress();
        logger.debug("right=" + right);
      }

      // Absent on both sides, so nothing is recorded.
      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("secondaryAddress", 
          new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("secondaryAddress", 
          new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = secondaryAddress");
        results.addNestedResults("secondaryAddress", 
          new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence logic as the int attributes, but values are boxed with Long.valueOf. Example:
   * left 4000 and right 8000 gives (4000, 8000); left 4000 with right absent gives (4000, null).
   */
  void compareAttribute_speed(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasSpeed();
      boolean right = ((FCPort)obj.getOriginalObject()).hasSpeed();

      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults("speed", 
            new PrimitiveCompareResults(null, 
            Long.valueOf(((FCPort)obj.getOriginalObject())
            .getSpeed())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("speed", 
            new PrimitiveCompareResults(Long.valueOf(((FCPort)getOriginalObject())
            .getSpeed()), null));
        }
        else if (((FCPort)getOriginalObject()).getSpeed() != ((FCPort)obj.getOriginalObject()).getSpeed())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = speed");
          results.addNestedResults("speed", new PrimitiveCompareResults(Long.valueOf(((FCPort)getOriginalObject())
            .getSpeed()), 
            Long.valueOf(((FCPort)obj.getOriginalObject()).getSpeed())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern for status. Example: left 1 and right 1 adds nothing; left 1 and right 5
   * records (1, 5).
   */
  void compareAttribute_status(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasStatus();
      boolean right = ((FCPort)obj.getOriginalObject()).hasStatus();

      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "status", 
            new PrimitiveCompareResults(null, 
            Integer.valueOf(((FCPort)obj.getOriginalObject())
            .getStatus())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "status", 
            new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getStatus()), null));
        }
        else if (((FCPort)getOriginalObject()).getStatus() != ((FCPort)obj.getOriginalObject()).getStatus())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = status");
          results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getStatus()), 
            Integer.valueOf(((FCPort)obj.getOriginalObject()).getStatus())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern for totalNpivPorts, applied independently of availableNpivPorts, so the two
   * can differ separately.
   */
  void compareAttribute_totalNpivPorts(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasTotalNpivPorts();
      boolean right = ((FCPort)obj.getOriginalObject()).hasTotalNpivPorts();

      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "totalNpivPorts", 
            new PrimitiveCompareResults(null, 
            Integer.valueOf(((FCPort)obj.getOriginalObject())
            .getTotalNpivPorts())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "totalNpivPorts", 
            new PrimitiveCompareResults(
            Integer.valueOf(((FCPort)getOriginalObject()).getTotalNpivPorts()), 
            null));
        }
        else if (((FCPort)getOriginalObject()).getTotalNpivPorts() != ((FCPort)obj.getOriginalObject()).getTotalNpivPorts())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = totalNpivPorts");
          results.addNestedResults("totalNpivPorts", new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getTotalNpivPorts()), 
            Integer.valueOf(((FCPort)obj.getOriginalObject()).getTotalNpivPorts())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same reference handling as compareAttribute_hostPort, but the comparator is chosen with the
   * OrganizationalEntity interface name as the base type, and entries go under orgEntity.
   */
  void compareAttribute_orgEntity(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      ICompare compareLeft = null;ICompare compareRight = null;

      // Read only when the flag is set, so absence and null are treated alike.
      if (((FCPort)getOriginalObject()).hasOrgEntity()) {
        left = ((FCPort)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasOrgEntity()) {
        right = ((FCPort)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }

      // A one-sided reference is recorded whole, with null on the missing side.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(
          null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(
          left, null));
      }
      else if ((left != null) || (right != null))
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          // Both references are non-null here. An identical pair, per isSameObject, never reaches
          // this block.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          Map compareClassInfo = 
            CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
            "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key is used. An empty map throws and leaves orgEntity without an entry.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + 
            "; case=" + compareCase);

          // Both comparators share the class named for the pair, so the recursive comparison is
          // like-for-like.
          compareLeft = (ICompare)Class.forName(compareClassName)
            .newInstance();
          compareLeft.setOriginalObject((ModelObject)left);

          compareRight = (ICompare)Class.forName(compareClassName)
            .newInstance();
          compareRight.setOriginalObject((ModelObject)right);

          logger.debug("leftGuid=" + compareLeft.toString() + 
            "; rightGuid=" + compareRight.toString());

          logger.debug("****** calling compareObject for attribute orgEntity");
          // There is no similarity filter; any two distinct references are compared recursively
          // with the shared refMap.
          ObjectCompareResults r = compareLeft.compareObject(
            compareRight, includeDynamic, includeDeep, refMap);

          // Differences found by the base comparator are attached under orgEntity.
          if (!r.isEmpty()) {
            results.addNestedResults("orgEntity", r);
          }
          else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;

            switch (compareCase.intValue())
            {
            // Same interface with no differences, so nothing is recorded.
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            // Right is the ancestor. Left's own comparator is asked first, then each qualifying
            // ancestor up to right's interface.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              leftCompareClassName = CompareUtil
                .getCompareClassNameGivenClass(leftActualClass
                .getName());

              compareLeft = (ICompare)Class.forName(
                leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, 
                includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", 
                  new PrimitiveCompareResults(leftActualClass
                  .getName(), rightActualClass
                  .getName()));
                results.addNestedResults("orgEntity", r);
              }
              else {
                // The climb from left's interface follows the same rules as the hostPort walk,
                // attaching under orgEntity.
                Class sClass = leftActualClass;

                logger.trace("sClass name: " + sClass.getName());

                Class rootCls = Class.forName(rightActualClass
                  .getName());

                boolean ctd = true;

                // Stops on reaching right's interface, on a difference, or when the last interface
                // at a level does not qualify.
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  int i = 0;
                  for (int size = supers.length; i < size; ) {
                    logger.trace("supers[" + i + "] name: " + 
                      supers[i].getName());

                    if (supers[i].getName()
                      .equals(
                      rootCls.getName())) {
                      logger
                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                        leftActualClass.getName() + 
                        "; right:" + 
                        rightActualClass.getName() + ")");

                      ctd = false;
                      break;
                    }
                    // The last interface examined becomes the next level's starting point.
                    sClass = supers[i];

                    if (rootCls.isAssignableFrom(sClass)) {
                      leftCompareClassName = CompareUtil
                        .getCompareClassNameGivenClass(
                        supers[i].getName());

                      compareLeft = (ICompare)Class
                        .forName(
                        leftCompareClassName)
                        .newInstance();
                      compareLeft.setOriginalObject((ModelObject)
                        left);

                      diff = compareLeft.hasNotNullAttr(
                        includeDynamic, includeDeep);
                    }
                    else
                    {
                      if (i == supers.length - 1) {
                        logger
                          .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                          rootCls.getName());
                        ctd = false;
                      }
                    }
                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(
                        leftActualClass.getName(), 
                        rightActualClass.getName()));

                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }

                    i++;
                  }
                }
              }
              break;
            // Left is the ancestor, so right is checked first with its own comparator and then
            // with its ancestors toward left's interface.
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              rightCompareClassName = CompareUtil
                .getCompareClassNameGivenClass(rightActualClass
                .getName());

              compareRight = (ICompare)Class.forName(
                rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              diff = compareRight.hasNotNullAttr(includeDynamic, 
                includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", 
                  new PrimitiveCompareResults(leftActualClass
                  .getName(), rightActualClass
                  .getName()));
                results.addNestedResults("orgEntity", r);
              }
              else {
                // The walk starts at right's interface and ends at left's interface, under the
                // same stopping rules.
                Class sClass = rightActualClass;

                logger.trace("sClass name: " + sClass.getName());

                Class rootCls = Class.forName(leftActualClass
                  .getName());

                boolean ctd = true;

                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  int i = 0;
                  for (int size = supers.length; i < size; ) {
                    logger.trace("supers[" + i + "] name: " + 
                      supers[i].getName());

                    if (supers[i].getName()
                      .equals(
                      rootCls.getName())) {
                      logger
                        .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                        leftActualClass.getName() + 
                        "; right:" + 
                        rightActualClass.getName() + ")");

                      ctd = false;
                      break;
                    }
                    sClass = supers[i];

                    if (rootCls.isAssignableFrom(sClass)) {
                      rightCompareClassName = CompareUtil
                        .getCompareClassNameGivenClass(
                        supers[i].getName());

                      compareRight = (ICompare)Class
                        .forName(
                        rightCompareClassName)
                        .newInstance();
                      compareRight.setOriginalObject((ModelObject)
                        right);

                      diff = compareRight.hasNotNullAttr(
                        includeDynamic, includeDeep);
                    }
                    else
                    {
                      if (i == supers.length - 1) {
                        logger
                          .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                          rootCls.getName());
                        ctd = false;
                      }
                    }
                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(
                        leftActualClass.getName(), 
                        rightActualClass.getName()));

                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }

                    i++;
                  }
                }
              }
              break;
            // Siblings: left is asked first and right second. The first populated answer records
            // the class names under orgEntity.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

              leftCompareClassName = CompareUtil
                .getCompareClassNameGivenClass(leftActualClass
                .getName());

              compareLeft = (ICompare)Class.forName(
                leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              diff = compareLeft.hasNotNullAttr(includeDynamic, 
                includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", 
                  new PrimitiveCompareResults(leftActualClass
                  .getName(), rightActualClass
                  .getName()));
                results.addNestedResults("orgEntity", r);
              }
              else {
                rightCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(rightActualClass
                  .getName());

                compareRight = (ICompare)Class.forName(
                  rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                diff = compareRight.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  results.addNestedResults("orgEntity", r);
                }
                else {
                  // No populated attribute on either sibling, so only a warning is logged.
                  logger
                    .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                    leftActualClass.getName() + "; right:" + 
                    rightActualClass.getName() + ")");
                }
              }

              break;
            // Cases 5 and 6 are only logged; orgEntity gets no entry from them.
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

              break;
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                leftActualClass.getName() + "; right:" + 
                rightActualClass.getName() + ")");
            }

          }
        }
    }
    catch (Exception e)
    {
      // Failures are logged and end the orgEntity step without rethrowing.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-flag logic as the long attribute speed. Values are boxed with Long.valueOf and
   * compared with != when both are present. Example: left 100 and right 250 records (100, 250).
   */
  void compareAttribute_oslcChangeRegistrationTime(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((FCPort)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "oslcChangeRegistrationTime", 
            new PrimitiveCompareResults(null, 
            Long.valueOf(((FCPort)obj.getOriginalObject())
            .getOslcChangeRegistrationTime())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "oslcChangeRegistrationTime", 
            new PrimitiveCompareResults(
            Long.valueOf(((FCPort)getOriginalObject())
            .getOslcChangeRegistrationTime()), null));
        }
        else if (((FCPort)getOriginalObject()).getOslcChangeRegistrationTime() != ((FCPort)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", 
            new PrimitiveCompareResults(
            Long.valueOf(((FCPort)getOriginalObject())
            .getOslcChangeRegistrationTime()), 
            Long.valueOf(((FCPort)obj.getOriginalObject())
            .getOslcChangeRegistrationTime())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same long pattern for oslcRegistrationTime, evaluated independently of
   * oslcChangeRegistrationTime.
   */
  void compareAttribute_oslcRegistrationTime(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((FCPort)obj.getOriginalObject()).hasOslcRegistrationTime();

      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "oslcRegistrationTime", 
            new PrimitiveCompareResults(null, 
            Long.valueOf(((FCPort)obj.getOriginalObject())
            .getOslcRegistrationTime())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "oslcRegistrationTime", 
            new PrimitiveCompareResults(Long.valueOf(((FCPort)getOriginalObject())
            .getOslcRegistrationTime()), null));
        }
        else if (((FCPort)getOriginalObject()).getOslcRegistrationTime() != ((FCPort)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", 
            new PrimitiveCompareResults(Long.valueOf(((FCPort)getOriginalObject())
            .getOslcRegistrationTime()), 
            Long.valueOf(((FCPort)obj.getOriginalObject())
            .getOslcRegistrationTime())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Applies the unordered array matching of compareAttribute_childPorts to serviceInstances.
   * Elements are cast to ServiceInstance, wrapped in ServiceInstanceCompare for one-sided entries,
   * and paired using the ServiceInstance interface name as the base type. The collected
   * ArrayCompareResults goes under serviceInstances.
   */
  void compareAttribute_serviceInstances(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    try
    {
      // As in the other array steps, a throw on the left read also skips the right read.
      if (((FCPort)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((FCPort)getOriginalObject())
          .getServiceInstances();
      }
      if (((FCPort)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((FCPort)obj.getOriginalObject())
          .getServiceInstances();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and empty arrays are treated alike, and only the last branch pairs elements.
      if (((leftArray == null) || (leftArray.length == 0)) && 
        ((rightArray == null) || (rightArray.length == 0)))
      {
        // both sides empty: nothing to compare
      }
      else if ((((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)))
      {
        // Every right element is right-only. An element that is not a ServiceInstance throws at
        // the cast and ends the loop through the outer catch.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = 
            new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);

          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
            compareRight.getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // Every left element is left-only, recorded in array order.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = 
            new ServiceInstanceCompare((ServiceInstance)leftArray[li]);

          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
            compareLeft.getOriginalObject(), null));
        }
      } else {
        // Both arrays are non-empty here, so the length reads in the log are safe.
        logger.debug("serviceInstances(com.seldelor.comparison.topology.dev.FCPortCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // Descending scan. Paired elements are removed from both working lists as matching
        // proceeds.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            // Identical service instances are removed without an entry or a recursive comparison.
            if (CompareUtil.isSameObject((ModelObject)left, 
              (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(serviceInstancessame object NOT found.");
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The comparator and case are chosen for the two elements' interfaces with
            // ServiceInstance as the base type.
            Map compareClassInfo = 
              CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
              "com.seldelor.platform.model.topology.service.ServiceInstance");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key is read. An empty map aborts the rest of this array through the
            // outer catch.
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName +
              "; case=" + compareCase);

            compareLeft = (ICompare)Class.forName(compareClassName)
              .newInstance();
            compareLeft.setOriginalObject((ModelObject)left);

            compareRight = (ICompare)Class.forName(compareClassName)
              .newInstance();
            compareRight.setOriginalObject((ModelObject)right);

            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + 
              "; rightGuid=" + compareRight.toString());

            // A dissimilar candidate is left for other left elements. The similarity rules belong
            // to whichever comparator class was chosen.
            if (!compareLeft.similarObject(compareRight))
              continue;
            logger.debug("****** calling compareObject for attribute serviceInstances");
            // The recursion shares refMap, so a service instance pair already being compared
            // higher up returns early.
            ObjectCompareResults r = 
              compareLeft.compareObject(compareRight, includeDynamic, 
              includeDeep, refMap);

            // Non-empty differences are attached as a matched pair, and the class checks are
            // skipped.
            if (!r.isEmpty()) {
              arrayCmp.addNestedResultsMatch(r);
            }
            else {
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;

              // Same case handling as in the childPorts step, with results attached to the array
              // collector.
              switch (compareCase.intValue())
              {
              // No differences and the same interface, so nothing is recorded; the pair is still
              // consumed below.
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // Right is the ancestor. Left's own comparator is asked, then left's qualifying
              // ancestors up to right's interface.
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                leftCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(leftActualClass
                  .getName());

                compareLeft = (ICompare)Class
                  .forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)
                  left);

                diff = compareLeft.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // The climb from left's interface continues from the last interface examined at
                  // each level.
                  Class sClass = leftActualClass;

                  logger.trace("sClass name: " + sClass.getName());

                  Class rootCls = Class.forName(rightActualClass
                    .getName());

                  boolean ctd = true;

                  // Stops on reaching right's interface, on a difference, or at a dead end in the
                  // last slot.
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    int i = 0;
                    for (int size = supers.length; i < size; ) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());

                      if (supers[i].getName()
                        .equals(
                        rootCls.getName())) {
                        logger
                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                          leftActualClass.getName() + 
                          "; right:" + 
                          rightActualClass.getName() + ")");

                        ctd = false;
                        break;
                      }
                      // sClass moves on whether or not the interface is assignable to rootCls.
                      sClass = supers[i];

                      if (rootCls.isAssignableFrom(sClass)) {
                        leftCompareClassName = 
                          CompareUtil
                          .getCompareClassNameGivenClass(supers[i]
                          .getName());

                        compareLeft = (ICompare)Class
                          .forName(
                          leftCompareClassName)
                          .newInstance();
                        compareLeft.setOriginalObject((ModelObject)
                          left);

                        diff = compareLeft.hasNotNullAttr(
                          includeDynamic, includeDeep);
                      }
                      else
                      {
                        if (i == supers.length - 1) {
                          logger
                            .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                            rootCls.getName());
                          ctd = false;
                        }
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                          new PrimitiveCompareResults(
                          leftActualClass.getName(), 
                          rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                        ctd = false;
                        break;
                      }

                      i++;
                    }
                  }
                }
                break;
              // Left is the ancestor, so the same climb runs from right's interface toward left's.
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                rightCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(rightActualClass
                  .getName());

                compareRight = (ICompare)Class
                  .forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)
                  right);

                diff = compareRight.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // The walk begins at right's interface; comparators are built for right at each
                  // qualifying level.
                  Class sClass = rightActualClass;

                  logger.trace("sClass name: " + sClass.getName());

                  Class rootCls = Class.forName(leftActualClass
                    .getName());

                  boolean ctd = true;

                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    int i = 0;
                    for (int size = supers.length; i < size; ) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());

                      if (supers[i].getName()
                        .equals(
                        rootCls.getName())) {
                        logger
                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                          leftActualClass.getName() + 
                          "; right:" + 
                          rightActualClass.getName() + ")");

                        ctd = false;
                        break;
                      }
                      sClass = supers[i];

                      if (rootCls.isAssignableFrom(sClass)) {
                        rightCompareClassName = 
                          CompareUtil
                          .getCompareClassNameGivenClass(supers[i]
                          .getName());

                        compareRight = (ICompare)Class
                          .forName(
                          rightCompareClassName)
                          .newInstance();
                        compareRight.setOriginalObject((ModelObject)
                          right);

                        diff = compareRight.hasNotNullAttr(
                          includeDynamic, includeDeep);
                      }
                      else
                      {
                        if (i == supers.length - 1) {
                          logger
                            .warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                            rootCls.getName());
                          ctd = false;
                        }
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                          new PrimitiveCompareResults(
                          leftActualClass.getName(), 
                          rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                        ctd = false;
                        break;
                      }

                      i++;
                    }
                  }
                }
                break;
              // Siblings: left's own comparator is asked first and right's second. Either
              // populated answer records the class difference.
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                leftCompareClassName = CompareUtil
                  .getCompareClassNameGivenClass(leftActualClass
                  .getName());

                compareLeft = (ICompare)Class.forName(
                  leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)
                  left);

                diff = compareLeft.hasNotNullAttr(includeDynamic, 
                  includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", 
                    new PrimitiveCompareResults(leftActualClass
                    .getName(), rightActualClass
                    .getName()));
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  rightCompareClassName = CompareUtil
                    .getCompareClassNameGivenClass(rightActualClass
                    .getName());

                  compareRight = (ICompare)Class.forName(
                    rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)
                    right);

                  diff = compareRight.hasNotNullAttr(
                    includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", 
                      new PrimitiveCompareResults(
                      leftActualClass.getName(), 
                      rightActualClass.getName()));

                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    // No populated attributes on either sibling, so only a warning is logged.
                    logger
                      .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                      leftActualClass.getName() + 
                      "; right:" + 
                      rightActualClass.getName() + ")");
                  }
                }
                break;
              // Only logged, and the pair is still removed as matched below.
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                break;
              // Only logged with both interface names, and the pair is still consumed.
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                  leftActualClass.getName() + "; right:" + 
                  rightActualClass.getName() + ")");

              }

            }

            // Every similar pair leaves both lists here, so neither side is reported as one-sided
            // later.
            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }

          // A left instance with no identical or similar partner is reported as left-only.
          if (!matchFound) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);

            logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
              compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + 
          "; rightList length=" + rightList.size());
        // The unpaired right instances become right-only entries, from the end of the list.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = 
            new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
            compareRight.getOriginalObject()));
        }
      }
    }
    catch (Exception e) {
      // Errors are logged, and entries gathered so far are still attached below.
      logger.error(e.toString(), e);
    }
    // Nothing is attached when all instances paired without differences.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (
      endtime - starttime));
  }

  /**
   * XA and XD are passed to PrimitiveCompareResults without boxing. The equal-value test compares
   * the stored text of whatever the getter returns.
   */
  void compareAttribute_XA(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasXA();
      boolean right = ((FCPort)obj.getOriginalObject()).hasXA();

      // Applies the same presence split as the int attributes, driven by hasXA. Only the
      // equal-value test differs.
      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "XA", 
            new PrimitiveCompareResults(null, 
            ((FCPort)obj.getOriginalObject())
            .getXA()));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "XA", 
            new PrimitiveCompareResults(
            ((FCPort)getOriginalObject()).getXA(), null));
        }
        else if (!String.valueOf(((FCPort)getOriginalObject()).getXA()).equals(String.valueOf(((FCPort)obj.getOriginalObject()).getXA())))
        {
          // The entry records both getter results as returned.
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(
            ((FCPort)getOriginalObject()).getXA(), 
            ((FCPort)obj.getOriginalObject()).getXA()));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_XD(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasXD();
      boolean right = ((FCPort)obj.getOriginalObject()).hasXD();

      // Same three-way split as compareAttribute_XA, driven by hasXD. One-sided values are
      // recorded with null on the missing side.
      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "XD", 
            new PrimitiveCompareResults(null, 
            ((FCPort)obj.getOriginalObject())
            .getXD()));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "XD", 
            new PrimitiveCompareResults(
            ((FCPort)getOriginalObject()).getXD(), null));
        }
        else if (!String.valueOf(((FCPort)getOriginalObject()).getXD()).equals(String.valueOf(((FCPort)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(
            ((FCPort)getOriginalObject()).getXD(), 
            ((FCPort)obj.getOriginalObject()).getXD()));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for addressScope: flag-gated reads, then an entry when only one
   * side has a value or when equals fails.
   */
  void compareAttribute_addressScope(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasAddressScope()) {
        left = ((FCPort)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasAddressScope()) {
        right = ((FCPort)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      // Absent on both sides, so nothing is recorded.
      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = addressScope");
        results.addNestedResults("addressScope", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern for adminState. Example: left 1 and right 2 records (1, 2).
   */
  void compareAttribute_adminState(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasAdminState();
      boolean right = ((FCPort)obj.getOriginalObject()).hasAdminState();

      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "adminState", 
            new PrimitiveCompareResults(null, 
            Integer.valueOf(((FCPort)obj.getOriginalObject())
            .getAdminState())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "adminState", 
            new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getAdminState()), null));
        }
        else if (((FCPort)getOriginalObject()).getAdminState() != ((FCPort)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getAdminState()), 
            Integer.valueOf(((FCPort)obj.getOriginalObject()).getAdminState())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int pattern for bidiFlag; a present 0 on one side only still produces an entry.
   */
  void compareAttribute_bidiFlag(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasBidiFlag();
      boolean right = ((FCPort)obj.getOriginalObject()).hasBidiFlag();

      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "bidiFlag", 
            new PrimitiveCompareResults(null, 
            Integer.valueOf(((FCPort)obj.getOriginalObject())
            .getBidiFlag())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "bidiFlag", 
            new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getBidiFlag()), null));
        }
        else if (((FCPort)getOriginalObject()).getBidiFlag() != ((FCPort)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((FCPort)getOriginalObject())
            .getBidiFlag()), 
            Integer.valueOf(((FCPort)obj.getOriginalObject()).getBidiFlag())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for bidiFormat.
   */
  void compareAttribute_bidiFormat(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasBidiFormat()) {
        left = ((FCPort)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((FCPort)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for cmdbSource.
   */
  void compareAttribute_cmdbSource(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasCmdbSource()) {
        left = ((FCPort)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((FCPort)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("cmdbSource", 
          new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("cmdbSource", 
          new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", 
          new PrimitiveCompareResults(left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Unlike the other object-valued steps, there is no has-flag check: both getters are read
   * directly, and a null result counts as absent. Example: left c and right null records (c,
   * null).
   */
  void compareAttribute_createdBy(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      left = ((FCPort)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((FCPort)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      // Both getters returned null, so nothing is recorded.
      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for description, gated by hasDescription.
   */
  void compareAttribute_description(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasDescription()) {
        left = ((FCPort)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasDescription()) {
        right = ((FCPort)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasHierarchyDomain()) {
        left = ((FCPort)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((FCPort)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = hierarchyDomain");
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for hierarchyType.
   */
  void compareAttribute_hierarchyType(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasHierarchyType()) {
        left = ((FCPort)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((FCPort)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = hierarchyType");
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for label.
   */
  void compareAttribute_label(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasLabel()) {
        left = ((FCPort)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasLabel()) {
        right = ((FCPort)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Like createdBy, the getters are read without a has-flag check, so only a null return counts as
   * absent.
   */
  void compareAttribute_lastModifiedBy(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      left = ((FCPort)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((FCPort)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      // Nothing is recorded when both getters return null.
      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_lastModifiedTime(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * Same long pattern for lastStoredTime. Example: left 10 and right 12 records (10, 12); left 10
   * with right absent records (10, null).
   */
  void compareAttribute_lastStoredTime(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((FCPort)getOriginalObject()).hasLastStoredTime();
      boolean right = ((FCPort)obj.getOriginalObject()).hasLastStoredTime();

      if ((left) || (right))
        if ((!left) && (right)) {
          results.addNestedResults(
            "lastStoredTime", 
            new PrimitiveCompareResults(null, 
            Long.valueOf(((FCPort)obj.getOriginalObject())
            .getLastStoredTime())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults(
            "lastStoredTime", 
            new PrimitiveCompareResults(
            Long.valueOf(((FCPort)getOriginalObject()).getLastStoredTime()), 
            null));
        }
        else if (((FCPort)getOriginalObject()).getLastStoredTime() != ((FCPort)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", 
            new PrimitiveCompareResults(
            Long.valueOf(((FCPort)getOriginalObject())
            .getLastStoredTime()), 
            Long.valueOf(((FCPort)obj.getOriginalObject())
            .getLastStoredTime())));
        }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for locationTag.
   */
  void compareAttribute_locationTag(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasLocationTag()) {
        left = ((FCPort)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasLocationTag()) {
        right = ((FCPort)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = locationTag");
        results.addNestedResults("locationTag", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same object-valued pattern for sourceToken. It is the last step that compareObject runs.
   */
  void compareAttribute_sourceToken(FCPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((FCPort)getOriginalObject()).hasSourceToken()) {
        left = ((FCPort)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((FCPort)obj.getOriginalObject()).hasSourceToken()) {
        right = ((FCPort)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) return;

      if (left == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
          null, right));
      } else if (right == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
          left, null));
      }
      else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.dev.FCPortCompare - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
          left, right));
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Top-level entry point. It starts with a fresh TwoDimensionalMap, so pairs recorded by earlier,
   * unrelated comparisons cannot short-circuit this one.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, 
      new TwoDimensionalMap());
  }

  /**
   * Runs all attribute steps for this port against the port wrapped by o and returns their
   * collected differences. A result with no entries means the two ports showed no differences, the
   * pair was already in refMap, or o was not an FCPortCompare.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names resolved here are used only in the debug line below.
    String leftActualClassName = 
      InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

    String rightActualClassName = 
      InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + 
        leftActualClassName + " of guid " + 
        thisOriginalObject.getGuid() + "  and that object " + 
        rightActualClassName + " of guid " + 
        thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // A pair already in refMap, including one still being compared higher up the recursion,
    // returns at once. The result is built from the two originals and no attribute steps run, so
    // ports that reference each other stop recursing here.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      return new ObjectCompareResults(
        getOriginalObject(), 
        o.getOriginalObject());
    }

    // The return values are discarded; these calls run before any attribute is read.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    ObjectCompareResults results = new ObjectCompareResults(
      getOriginalObject(), 
      o.getOriginalObject());

    // The pair is registered before any attribute step runs, so a recursive step that reaches the
    // same pair sees it. The stored object is the one filled in below.
    refMap.put(this, o, results);

    FCPortCompare obj = null;
    // A partner that is not an FCPortCompare throws ClassCastException here, and the still-empty
    // results are returned. The pair stays in refMap.
    try {
      obj = (FCPortCompare)o;
    } catch (Exception ex) {
      return results;
    }

    // Each step appends only under its own key and reads nothing written by another step. A step
    // that throws is logged inside it, and the next step still runs.
    compareAttribute_availableNpivPorts(obj, results, includeDynamic, 
      includeDeep, refMap);

    // This step and the fcport, hostPort, orgEntity and serviceInstances steps recurse into other
    // comparators and pass this refMap along.
    compareAttribute_childPorts(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_deviceID(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_fcport(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_hostPort(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_permanentAddress(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_physicalLocationCode(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_portNumber(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_portType(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_secondaryAddress(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_speed(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_status(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_totalNpivPorts(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_oslcChangeRegistrationTime(obj, results, 
      includeDynamic, includeDeep, refMap);

    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_serviceInstances(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_addressScope(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_cmdbSource(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_description(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_hierarchyDomain(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_hierarchyType(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_label(obj, results, includeDynamic, includeDeep, 
      refMap);

    compareAttribute_lastModifiedBy(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_lastModifiedTime(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_lastStoredTime(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_locationTag(obj, results, includeDynamic, 
      includeDeep, refMap);

    compareAttribute_sourceToken(obj, results, includeDynamic, 
      includeDeep, refMap);

    // results has now gathered every step's entries under their attribute names.
    return results;
  }

  /**
   * Reports whether this port has at least one attribute set. Attributes are checked in the same
   * order that compareObject uses, and the method returns true at the first hit. For int and long
   * attributes the has-flag alone counts, so a value of 0 qualifies. Object attributes also need a
   * non-null value, and arrays a non-zero length. Example: a port whose only set attribute is
   * portNumber, with value 0, returns true at the portNumber check.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (FCPort)getOriginalObject());
    try {
      // The flag alone decides for availableNpivPorts, and its value is read only for the trace
      // line.
      if (((FCPort)getOriginalObject()).hasAvailableNpivPorts()) {
        logger.trace("availableNpivPorts=" + 
          ((FCPort)getOriginalObject())
          .getAvailableNpivPorts());

        foundNotNullAttr = true;
        logger.trace("availableNpivPorts is not null");
        return foundNotNullAttr;
      }

      // hasChildPorts alone is not enough: a null or empty array falls through to the next
      // attribute.
      if (((FCPort)getOriginalObject()).hasChildPorts()) {
        logger.trace("childPorts=" + 
          ((FCPort)getOriginalObject()).getChildPorts());
        logger.trace("childPorts array length=" + 
          (((FCPort)getOriginalObject()).getChildPorts() == null ? null : ((FCPort)getOriginalObject()).getChildPorts().length));

        if ((((FCPort)getOriginalObject()).getChildPorts() != null) && 
          (((FCPort)getOriginalObject()).getChildPorts().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("childPorts is not null");
          return foundNotNullAttr;
        }
      }

      // An object attribute counts only when its flag is set and its getter returns non-null.
      if (((FCPort)getOriginalObject()).hasDeviceID()) {
        logger.trace("deviceID=" + 
          ((FCPort)getOriginalObject()).getDeviceID());
        if (((FCPort)getOriginalObject()).getDeviceID() != null) {
          foundNotNullAttr = true;
          logger.trace("deviceID is not null");
          return foundNotNullAttr;
        }
      }

      // Same rule as childPorts: the fcport array must be present and non-empty.
      if (((FCPort)getOriginalObject()).hasFcport()) {
        logger.trace("fcport=" + 
          ((FCPort)getOriginalObject()).getFcport());
        logger.trace("fcport array length=" + 
          (((FCPort)getOriginalObject()).getFcport() == null ? null : ((FCPort)getOriginalObject()).getFcport().length));

        if ((((FCPort)getOriginalObject()).getFcport() != null) && 
          (((FCPort)getOriginalObject()).getFcport().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("fcport is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasHostPort()) {
        logger.trace("hostPort=" + 
          ((FCPort)getOriginalObject()).getHostPort());
        if (((FCPort)getOriginalObject()).getHostPort() != null) {
          foundNotNullAttr = true;
          logger.trace("hostPort is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasPermanentAddress()) {
        logger.trace("permanentAddress=" + 
          ((FCPort)getOriginalObject()).getPermanentAddress());
        if (((FCPort)getOriginalObject()).getPermanentAddress() != null) {
          foundNotNullAttr = true;
          logger.trace("permanentAddress is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasPhysicalLocationCode()) {
        logger.trace("physicalLocationCode=" + 
          ((FCPort)getOriginalObject()).getPhysicalLocationCode());
        if (((FCPort)getOriginalObject()).getPhysicalLocationCode() != null) {
          foundNotNullAttr = true;
          logger.trace("physicalLocationCode is not null");
          return foundNotNullAttr;
        }
      }

      // portNumber counts as populated from its flag alone, whatever its value.
      if (((FCPort)getOriginalObject()).hasPortNumber()) {
        logger.trace("portNumber=" + 
          ((FCPort)getOriginalObject()).getPortNumber());
        foundNotNullAttr = true;
        logger.trace("portNumber is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasPortType()) {
        logger.trace("portType=" + 
          ((FCPort)getOriginalObject()).getPortType());
        foundNotNullAttr = true;
        logger.trace("portType is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasSecondaryAddress()) {
        logger.trace("secondaryAddress=" + 
          ((FCPort)getOriginalObject()).getSecondaryAddress());
        if (((FCPort)getOriginalObject()).getSecondaryAddress() != null) {
          foundNotNullAttr = true;
          logger.trace("secondaryAddress is not null");
          return foundNotNullAttr;
        }
      }

      // speed counts from its flag alone, like the other long attributes.
      if (((FCPort)getOriginalObject()).hasSpeed()) {
        logger.trace("speed=" + 
          ((FCPort)getOriginalObject()).getSpeed());
        foundNotNullAttr = true;
        logger.trace("speed is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasStatus()) {
        logger.trace("status=" + 
          ((FCPort)getOriginalObject()).getStatus());
        foundNotNullAttr = true;
        logger.trace("status is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasTotalNpivPorts()) {
        logger.trace("totalNpivPorts=" + 
          ((FCPort)getOriginalObject()).getTotalNpivPorts());
        foundNotNullAttr = true;
        logger.trace("totalNpivPorts is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + 
          ((FCPort)getOriginalObject()).getOrgEntity());
        if (((FCPort)getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + 
          ((FCPort)getOriginalObject())
          .getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + 
          ((FCPort)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }

      // A present but empty serviceInstances array does not count.
      if (((FCPort)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + 
          ((FCPort)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + 
          (((FCPort)getOriginalObject()).getServiceInstances() == null ? null : ((FCPort)getOriginalObject()).getServiceInstances().length));

        if ((((FCPort)getOriginalObject()).getServiceInstances() != null) && 
          (((FCPort)getOriginalObject()).getServiceInstances().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((FCPort)getOriginalObject()).getXA());
        if (((FCPort)getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((FCPort)getOriginalObject()).getXD());
        if (((FCPort)getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + 
          ((FCPort)getOriginalObject()).getAddressScope());
        if (((FCPort)getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + 
          ((FCPort)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + 
          ((FCPort)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + 
          ((FCPort)getOriginalObject()).getBidiFormat());
        if (((FCPort)getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + 
          ((FCPort)getOriginalObject()).getCmdbSource());
        if (((FCPort)getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }

      // createdBy has no has-flag check here; any non-null getter result counts.
      logger.trace("createdBy=" + 
        ((FCPort)getOriginalObject()).getCreatedBy());
      if (((FCPort)getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + 
          ((FCPort)getOriginalObject()).getDescription());
        if (((FCPort)getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + 
          ((FCPort)getOriginalObject()).getHierarchyDomain());
        if (((FCPort)getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + 
          ((FCPort)getOriginalObject()).getHierarchyType());
        if (((FCPort)getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + 
          ((FCPort)getOriginalObject()).getLabel());
        if (((FCPort)getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }

      // lastModifiedBy is also checked by its getter alone, as in compareAttribute_lastModifiedBy.
      logger.trace("lastModifiedBy=" + 
        ((FCPort)getOriginalObject()).getLastModifiedBy());
      if (((FCPort)getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }

      // lastStoredTime counts from its flag alone, whatever its value.
      if (((FCPort)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + 
          ((FCPort)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }

      if (((FCPort)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + 
          ((FCPort)getOriginalObject()).getLocationTag());
        if (((FCPort)getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }

      if (((FCPort)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + 
          ((FCPort)getOriginalObject()).getSourceToken());
        if (((FCPort)getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }

    }
    catch (Exception e)
    {
      // An exception ends the scan, and the method returns false, because every earlier hit has
      // already returned true.
      logger.error(e.toString(), e);
    }
    // Reached with false when no attribute qualified or when a read failed.
    return foundNotNullAttr;
  }
}

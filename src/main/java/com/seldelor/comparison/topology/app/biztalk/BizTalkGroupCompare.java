/*
 * Compares two BizTalkGroup model objects and builds a nested tree of their differences on top of
 * the cluster comparison inherited from AppServerClusterCompare. compareObject runs the inherited
 * comparison first, then eight compareAttribute_ steps in a fixed order, each adding a named entry
 * to the shared ObjectCompareResults only when it finds a difference. The six array steps pair
 * elements across the two sides, by identity or by a similarity test from a compare class chosen
 * at run time, and report differing pairs plus elements found on one side only. similarObject
 * decides whether two groups stand for the same group, and hasNotNullAttr whether a group carries
 * any of the eight attributes.
 */
package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkGroup;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkHost;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkServer;
import com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication;
import com.seldelor.platform.model.topology.app.biztalk.MessageBox;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The wrapped BizTalkGroup is always the left side of a comparison, and the ICompare passed to
 * compareObject or similarObject supplies the right side. Every method casts both original objects
 * to BizTalkGroup, so an instance is only useful once it holds a group, and the right-hand wrapper
 * must hold one too or most checks fail inside their try blocks.
 */
public class BizTalkGroupCompare extends AppServerClusterCompare
{
  /**
   * One static logger serves all instances. The array steps log at debug or trace for every
   * element pair they examine, so with trace enabled a group of 20 hosts against 20 hosts can
   * write several hundred lines.
   */
  private static Logger logger = LogFactory.getLogger(BizTalkGroupCompare.class);
  /**
   * Starts null. While it is null, equals returns false, hashCode and toString fall back to the
   * inherited versions, and the compare methods throw internally and log the error instead of
   * producing results.
   */
  private BizTalkGroup originalObject = null;

  /**
   * Used where the element type is known in advance, as in the one-sided loops of the array steps
   * of other group compares.
   */
  public BizTalkGroupCompare(BizTalkGroup obj) {
    this.originalObject = obj;
  }

  /**
   * Needed for reflective creation: the array steps build compare objects with
   * Class.forName(name).newInstance(), which calls a no-argument constructor, and then hand over
   * the model object through setOriginalObject.
   */
  public BizTalkGroupCompare() {
  }

  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for any model object that is not a BizTalkGroup, so a
    // reflective caller must choose this class only for groups; a null argument passes the cast
    // and leaves the instance empty.
    this.originalObject = ((BizTalkGroup)mo);
  }

  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Two compare wrappers are equal when their original objects carry equal guids, whatever compare
   * class wraps them. Any exception, such as an argument that is not an ICompare, a null argument,
   * a null original object or a null guid on this side, makes the result false instead of
   * propagating.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // A null guid on this side throws here and ends in false; a non-null guid here against a
      // null guid there gives false through String-style equals.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false; }
  }

  /**
   * Keeps hashCode in line with equals by hashing the same guid, so two wrappers of one model
   * object land in the same hash bucket.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      // With no original object or no guid, the inherited hashCode is used; equals already reports
      // such wrappers as unequal to everything, so the two methods stay consistent.
      return super.hashCode(); }
  }

  public String toString()
  {
    try
    {
      // This text is what the array steps log as leftGuid and rightGuid, so it shows the concrete
      // compare class as well as the guid.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString(); }
  }

  /**
   * Returns true as soon as one of four identity tests passes, trying them in order: similar
   * management databases, similar ip together with an equal port, equal managedSystemName, equal
   * openId. Each test needs the value on both sides; a value absent on either side fails that test
   * only. Example: databases differ, ips are similar and both ports are 8080, so the second test
   * passes and the result is true without looking at the names. A null argument gives false, and a
   * right side that is not a BizTalkGroup fails every cast and so every test.
   */
  public boolean similarObject(ICompare obj)
  {
    // One flag carries the outcome of each test. It is reset to false before the first, third and
    // fourth tests, but not between ip and port, which is what ties those two into a single test.
    boolean notSimilar = false;

    if (obj == null) {
      return false;
    }
    try
    {
      // Only for logging; if either side has no original object the exception is logged here and
      // the casts in the tests below then fail too, leading to false.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    logger.debug("attribute name: managementDatabase");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        // The has-check guards the getter, so a group without the attribute leaves left or right
        // null, and two groups that both lack a management database do not match on this test.
        if (((BizTalkGroup)getOriginalObject()).hasManagementDatabase())
        {
          left = ((BizTalkGroup)getOriginalObject()).getManagementDatabase();
          logger.debug("left=" + left);
        }
        if (((BizTalkGroup)obj.getOriginalObject()).hasManagementDatabase())
        {
          right = ((BizTalkGroup)obj.getOriginalObject()).getManagementDatabase();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null)) {
          // Similarity of the two databases is delegated to fresh SqlServerDatabaseCompare
          // wrappers, so the database compare's own rule, not object identity, decides this test.
          if (!new SqlServerDatabaseCompare(((BizTalkGroup)getOriginalObject()).getManagementDatabase()).similarObject(new SqlServerDatabaseCompare(((BizTalkGroup)obj.getOriginalObject()).getManagementDatabase())))
          {
            notSimilar = true;
          }
        }
        else notSimilar = true;
      }
      catch (Exception e) {
        // A failure while reading or comparing counts as not similar for this test only; the later
        // tests still run because the flag is reset below.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // First success ends the method; the remaining tests are never evaluated, so a match on the
    // management database is enough even if the ips differ.
    if (!notSimilar)
    {
      return true;
    }

    // Reset so that a failed database test does not block the ip test.
    notSimilar = false;
    logger.debug("attribute name: ip");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BizTalkGroup)getOriginalObject()).hasIp())
        {
          left = ((BizTalkGroup)getOriginalObject()).getIp();
          logger.debug("left=" + left);
        }
        if (((BizTalkGroup)obj.getOriginalObject()).hasIp())
        {
          right = ((BizTalkGroup)obj.getOriginalObject()).getIp();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null)) {
          // Ip similarity is delegated to IpAddressCompare in the same way as the database test.
          if (!new IpAddressCompare(((BizTalkGroup)getOriginalObject()).getIp()).similarObject(new IpAddressCompare(((BizTalkGroup)obj.getOriginalObject()).getIp())))
          {
            notSimilar = true;
          }
        }
        else notSimilar = true;
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: port");
    // The flag is deliberately not reset after the ip test, so this block runs only when the ips
    // were similar. Example: ips similar, ports 8080 and 8081, the flag becomes true and the
    // method moves on to managedSystemName.
    if (!notSimilar) {
      try {
        boolean left = ((BizTalkGroup)getOriginalObject()).hasPort();
        boolean right = ((BizTalkGroup)obj.getOriginalObject()).hasPort();
        if ((left) && (right)) {
          // Ports are compared as primitive ints and both sides must report a port; a port present
          // on only one side fails the test like a mismatch.
          if (((BizTalkGroup)getOriginalObject()).getPort() != ((BizTalkGroup)obj.getOriginalObject()).getPort()) {
            notSimilar = true;
          } else {
            logger.debug("left=" + ((BizTalkGroup)getOriginalObject()).getPort() + "; right=" + ((BizTalkGroup)obj.getOriginalObject()).getPort());
          }
        }
        else
          notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Reaching true here requires both the ip and the port checks to have passed.
    if (!notSimilar)
    {
      return true;
    }

    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BizTalkGroup)getOriginalObject()).hasManagedSystemName())
        {
          left = ((BizTalkGroup)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((BizTalkGroup)obj.getOriginalObject()).hasManagedSystemName())
        {
          right = ((BizTalkGroup)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null)) {
          // Compared with plain equals, so for string values the match is exact and
          // case-sensitive, with no trimming.
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
        else notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar)
    {
      return true;
    }

    notSimilar = false;
    logger.debug("attribute name: openId");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((BizTalkGroup)getOriginalObject()).hasOpenId())
        {
          left = ((BizTalkGroup)getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        if (((BizTalkGroup)obj.getOriginalObject()).hasOpenId())
        {
          right = ((BizTalkGroup)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null)) {
          // Same exact-equality rule as managedSystemName; this is the last test.
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
        else notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar)
    {
      return true;
    }
    // None of the four identity tests passed.
    return false;
  }

  /**
   * Compares the applications arrays of the two groups and records the differences under the key
   * applications. Elements are paired first by CompareUtil.isSameObject and then by the
   * similarObject test of a compare class chosen per pair; similar pairs are compared in depth,
   * unpaired left elements are reported as left-only and leftover right elements as right-only.
   * The other array steps of this class follow the same plan with another element type and
   * attribute key.
   */
  void compareAttribute_applications(BizTalkGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    long starttime = System.currentTimeMillis();

    // Collects three kinds of nested results: matched pairs that differ, left-only elements and
    // right-only elements. It is attached to results only when something was added, so equal
    // arrays leave no applications entry.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      // When the has-check is false the array stays null, which the checks below treat exactly
      // like an empty array.
      if (((BizTalkGroup)getOriginalObject()).hasApplications()) {
        leftArray = ((BizTalkGroup)getOriginalObject()).getApplications();
      }
      if (((BizTalkGroup)obj.getOriginalObject()).hasApplications())
        rightArray = ((BizTalkGroup)obj.getOriginalObject()).getApplications();
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Nothing is compared or recorded when both sides are null or empty.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Only the right side has applications, so each one is reported on its own as right-only.
        // Example: left empty, right with 3 applications gives 3 right-only results and no pairing
        // work.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new BiztalkApplicationCompare((BiztalkApplication)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = applications, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
          for (int li = 0; li < leftArray.length; li++) {
            // Mirror of the branch above: every left application is reported as left-only.
            compareLeft = new BiztalkApplicationCompare((BiztalkApplication)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = applications, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        else {
          // Both arrays are non-empty here, so the lengths in this log line are safe to read.
          logger.debug("applications(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // Pairing works on these lists rather than the arrays: each matched element is removed
          // from both lists, so whatever is left at the end is unmatched.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Walking from the end keeps the remaining lower indices valid after the current left
          // element is removed. Each left element is tried against every right element still in
          // the list, so 10 against 10 can cost up to 100 similarity checks.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              // Identical objects are removed from both lists with no result at all, since they
              // have nothing to report.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(applications" + "same object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // The returned map is read for one entry only: its key is the comparison case and
              // its value the name of the compare class to use for this pair. The log texts below
              // label the cases 1 same type, 2 left is the super type, 3 right is the super type,
              // 4 sibling types, 5 null, 6 unsupported relation.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              // Both sides get an instance of the same compare class, so similarObject and
              // compareObject apply one rule set to the pair even when the concrete model types
              // differ.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();

              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(applications" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // Only a similar pair is compared in depth and removed; a dissimilar right element
              // stays in the list for later left elements.
              if (compareLeft.similarObject(compareRight)) {
                logger.debug("****** calling compareObject for attribute applications");
                // refMap is passed down so nested comparisons share one record of which pairs were
                // already compared.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Any attribute difference is recorded as a match entry, and the type checks below
                // are skipped.
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  // No attribute differed, but the two elements may still have different model
                  // types; the switch decides whether that type difference is worth reporting.
                  boolean diff = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  switch (compareCase.intValue()) {
                  // Same type and no differences: nothing is recorded, yet the pair is still
                  // removed below as matched.
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    // Left has the super type, so the first comparison may have ignored attributes
                    // that only the right subtype has. The compare class of the right object's own
                    // type is asked whether any of those attributes is set; if so, the pair is
                    // recorded with an Object Class Type entry giving both type names.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
                      // Nothing was set at the right object's own level, so its interfaces are
                      // walked up toward the left type. Example: right type C extends B extends A,
                      // left type A. C yields [B]; B is not A but A is assignable from B, so B's
                      // compare class is asked; if B has set attributes the type difference is
                      // recorded, otherwise the while loop continues from B, whose interfaces give
                      // [A], which equals the root, so a warning is logged and the walk stops.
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
                          // An interface unrelated to the left type is skipped; only when it is
                          // the last interface at this level does the walk stop with a warning.
                          if (!rootCls.isAssignableFrom(sClass)) {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                            compareRight.setOriginalObject((ModelObject)right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
                          // The first level with set attributes ends the walk, so each pair gets
                          // at most one Object Class Type entry.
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
                    // Mirror of case 2 with the sides swapped: the left object has the subtype, so
                    // its own compare class and then its interfaces are checked, walking up toward
                    // the right type.
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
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
                    // Sibling types share a parent, so either side may hold attributes the other
                    // type lacks. The left type's compare class is asked first and the right's
                    // only if the left has none; a pair where neither has any only logs a warning
                    // and gets no result.
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r); } else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }

                    break;
                  case 5:
                    // Case 5 is reported by getCompareClassInfo for null objects; both objects
                    // here are list elements, so only a warning is logged.
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  case 6:
                    // Unsupported type relation: logged and otherwise treated like an equal pair,
                    // since the removal below still happens.
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // Every similar pair is removed whether or not a result was recorded, so each
                // right element is paired with at most one left element.
                logger.debug("(applications" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // No right element was identical or similar, so this application counts as present
            // only on the left.
            if (!matchFound) {
              compareLeft = new BiztalkApplicationCompare((BiztalkApplication)left);
              logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = applications, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(applications" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Whatever survived the pairing loop had no left partner.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new BiztalkApplicationCompare((BiztalkApplication)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = applications, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e) {
      // Any failure stops the pairing; results gathered so far remain in arrayCmp and are still
      // attached below.
      logger.error(e.toString(), e);
    }

    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("applications", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    // Elapsed wall-clock time for this attribute in milliseconds, logged at debug.
    logger.debug("array comparison for applications(com.seldelor.comparison.topology.app.biztalk.BiztalkApplicationCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Same pairing plan as compareAttribute_applications, applied to the BizTalkServer arrays and
   * recorded under bizTalkServers. Example: left servers [A, B], right [B2, C], with B2 similar to
   * B. B, the last left element, is checked first; C is not similar, B2 is, so B and B2 are
   * compared in depth and removed. A then finds no partner and is reported left-only, and C
   * remains for the right-only loop.
   */
  void compareAttribute_bizTalkServers(BizTalkGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      if (((BizTalkGroup)getOriginalObject()).hasBizTalkServers()) {
        leftArray = ((BizTalkGroup)getOriginalObject()).getBizTalkServers();
      }
      if (((BizTalkGroup)obj.getOriginalObject()).hasBizTalkServers())
        rightArray = ((BizTalkGroup)obj.getOriginalObject()).getBizTalkServers();
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Only the right group lists servers, so each is reported as right-only without any
        // pairing.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new BizTalkServerCompare((BizTalkServer)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = bizTalkServers, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
          for (int li = 0; li < leftArray.length; li++) {
            // Only the left group lists servers; each one becomes a left-only entry.
            compareLeft = new BizTalkServerCompare((BizTalkServer)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = bizTalkServers, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        else {
          logger.debug("bizTalkServers(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              // Server objects that isSameObject reports as identical drop out of both lists
              // silently.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(bizTalkServers" + "same object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // The base type BizTalkServer is given as the third argument, the level the compare
              // class choice works from when the two servers have different concrete types.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkServer");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();

              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(bizTalkServers" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // Server similarity is judged by the chosen compare class, not by identity; a
              // dissimilar pair leaves both servers in play for other partners.
              if (compareLeft.similarObject(compareRight)) {
                logger.debug("****** calling compareObject for attribute bizTalkServers");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  boolean diff = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  // The left server has the more general type, so the right subtype is checked for
                  // attributes of its own before deciding whether the type difference matters.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      // Walks up the right server type's interfaces until it reaches the left
                      // type, finds a level with set attributes, or runs out of related
                      // interfaces.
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                            compareRight.setOriginalObject((ModelObject)right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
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
                  // The right server has the more general type, so the roles of case 2 are
                  // reversed.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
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
                    // For sibling server types, a type difference is recorded if either subtype
                    // holds attributes of its own.
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r); } else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }

                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // A similar pair is consumed even when no difference was recorded for it.
                logger.debug("(bizTalkServers" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            if (!matchFound) {
              compareLeft = new BizTalkServerCompare((BizTalkServer)left);
              logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = bizTalkServers, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(bizTalkServers" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Servers that no left server was paired with are reported as right-only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new BizTalkServerCompare((BizTalkServer)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = bizTalkServers, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The bizTalkServers key appears in the results only when at least one server differed or had
    // no partner.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("bizTalkServers", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for bizTalkServers(com.seldelor.comparison.topology.app.biztalk.BizTalkServerCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Compares the BizTalkHost arrays of the two groups under the key hosts, using the same pairing
   * plan as the applications step. Example: left hosts [H1, H2, H3], right [H1] where isSameObject
   * holds for the two H1: H3 and H2 find no similar partner and give two left-only entries, H1
   * drops out of both lists, and no right-only entry remains.
   */
  void compareAttribute_hosts(BizTalkGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      if (((BizTalkGroup)getOriginalObject()).hasHosts()) {
        leftArray = ((BizTalkGroup)getOriginalObject()).getHosts();
      }
      if (((BizTalkGroup)obj.getOriginalObject()).hasHosts())
        rightArray = ((BizTalkGroup)obj.getOriginalObject()).getHosts();
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Right-only hosts, when the left group has none.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new BizTalkHostCompare((BizTalkHost)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = hosts, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
          for (int li = 0; li < leftArray.length; li++) {
            // Left-only hosts, when the right group has none.
            compareLeft = new BizTalkHostCompare((BizTalkHost)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = hosts, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        else {
          logger.debug("hosts(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // From here matched hosts are removed from these lists while the loops below run.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              // An identical host ends the inner search for this left host at once.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(hosts" + "same object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // Compare class and case are chosen per pair, so two hosts of different concrete
              // types can still be compared through a shared type.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkHost");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();

              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(hosts" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // Hosts are compared in depth only after they pass the chosen compare class's
              // similarity test.
              if (compareLeft.similarObject(compareRight)) {
                logger.debug("****** calling compareObject for attribute hosts");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Differing hosts are recorded as a match entry holding the nested differences.
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  boolean diff = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  // Left host has the super type; check the right subtype's own attributes first,
                  // then walk its interfaces.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      while (ctd) {
                        // Interfaces of the current level are examined in declaration order.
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                            compareRight.setOriginalObject((ModelObject)right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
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
                  // Right host has the super type; check the left subtype's own attributes first,
                  // then walk its interfaces.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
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
                  // Sibling host types: record the type difference if either subtype holds
                  // attributes of its own, otherwise only warn.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r); } else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }

                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // Removal happens after the switch, so every case, including the warning-only
                // ones, consumes the pair.
                logger.debug("(hosts" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // No similar host on the right for this left host.
            if (!matchFound) {
              compareLeft = new BizTalkHostCompare((BizTalkHost)left);
              logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = hosts, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(hosts" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Remaining right hosts had no partner on the left.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new BizTalkHostCompare((BizTalkHost)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = hosts, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e) {
      // A failure here leaves any host results gathered so far in arrayCmp, which is still
      // attached below.
      logger.error(e.toString(), e);
    }

    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("hosts", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for hosts(com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Compares the single management database of each group under the key managementDatabase. One
   * side present and the other absent records that object with null on the absent side; both
   * absent records nothing. When both are present and not identical they are compared in depth
   * with no similarity check first, because there is only one candidate on each side. Unlike the
   * array steps, the result for this attribute is added directly to results.
   */
  void compareAttribute_managementDatabase(BizTalkGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      // The has-checks decide presence, so a database the group does not report is treated as
      // null.
      if (((BizTalkGroup)getOriginalObject()).hasManagementDatabase())
      {
        left = ((BizTalkGroup)getOriginalObject()).getManagementDatabase();
        logger.debug("left=" + left);
      }
      if (((BizTalkGroup)obj.getOriginalObject()).hasManagementDatabase())
      {
        right = ((BizTalkGroup)obj.getOriginalObject()).getManagementDatabase();
        logger.debug("right=" + right);
      }
      // Database present only on the right.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = managementDatabase");

        results.addNestedResults("managementDatabase", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null)) {
        // Database present only on the left.
        logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = managementDatabase");

        results.addNestedResults("managementDatabase", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        // Both sides are non-null here: the one-sided cases were handled above and the condition
        // requires at least one value, so both null skips this block.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // SqlServerDatabase is the base type from which the compare class for the two databases is
        // chosen.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);

        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();

        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute managementDatabase");
        // The refMap from the group comparison is passed down, so a database reached again from
        // inside this comparison can be recognised as already compared.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any attribute difference is stored as the managementDatabase entry and the type checks
        // are skipped.
        if (!r.isEmpty()) {
          results.addNestedResults("managementDatabase", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null; String rightCompareClassName = null;
          switch (compareCase.intValue()) {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

            break;
          // Left database has the super type, so the right database's subtype attributes decide
          // whether a type difference is recorded.
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

            compareRight.setOriginalObject((ModelObject)right);

            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("managementDatabase", r); } else {
              // Walk up the right database type's interfaces toward the left type, as in the array
              // steps; the first level with set attributes records the type difference.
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
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                      ctd = false;
                    }
                  }
                  else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    results.addNestedResults("managementDatabase", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
          // Right database has the super type; the left database's subtype attributes are checked
          // instead.
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

            compareLeft.setOriginalObject((ModelObject)left);

            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("managementDatabase", r); } else {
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
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                      ctd = false;
                    }
                  }
                  else {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    results.addNestedResults("managementDatabase", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
          // Sibling database types: either side having attributes of its own records the type
          // difference.
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("managementDatabase", r);
            } else {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("managementDatabase", r); } else {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }

            break;
          // Not expected here, because the null combinations were handled before the compare class
          // was chosen.
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e) {
      // A failure leaves no managementDatabase entry unless one was added before the exception.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the MessageBox arrays of the two groups under the key messageBoxes, with the same
   * pairing plan as the applications step. The count of online message boxes is a separate
   * primitive attribute handled in the next step.
   */
  void compareAttribute_messageBoxes(BizTalkGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      if (((BizTalkGroup)getOriginalObject()).hasMessageBoxes()) {
        leftArray = ((BizTalkGroup)getOriginalObject()).getMessageBoxes();
      }
      if (((BizTalkGroup)obj.getOriginalObject()).hasMessageBoxes())
        rightArray = ((BizTalkGroup)obj.getOriginalObject()).getMessageBoxes();
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Right-only message boxes, when the left group has none.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new MessageBoxCompare((MessageBox)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = messageBoxes, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
          for (int li = 0; li < leftArray.length; li++) {
            // Left-only message boxes, when the right group has none.
            compareLeft = new MessageBoxCompare((MessageBox)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = messageBoxes, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        else {
          logger.debug("messageBoxes(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Backward walk over the left message boxes so removals keep the remaining indices
          // valid.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              // Identical message boxes are dropped from both lists without a result.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(messageBoxes" + "same object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // MessageBox is the base type from which the compare class for each pair is chosen.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.MessageBox");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();

              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(messageBoxes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // Only similar message boxes are compared in depth and consumed.
              if (compareLeft.similarObject(compareRight)) {
                logger.debug("****** calling compareObject for attribute messageBoxes");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  boolean diff = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  // Left message box has the super type; the right subtype's own attributes are
                  // checked, then its interfaces are walked.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                            compareRight.setOriginalObject((ModelObject)right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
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
                  // Right message box has the super type; the left subtype is checked in the same
                  // way.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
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
                  // Sibling message box types: a type difference is recorded if either subtype has
                  // attributes of its own.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r); } else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }

                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // The similar pair is consumed whatever the switch above recorded.
                logger.debug("(messageBoxes" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // This message box has no similar partner on the right.
            if (!matchFound) {
              compareLeft = new MessageBoxCompare((MessageBox)left);
              logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = messageBoxes, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(messageBoxes" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Right message boxes left over after pairing had no partner.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new MessageBoxCompare((MessageBox)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = messageBoxes, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Only a non-empty collection of message box differences is attached.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("messageBoxes", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for messageBoxes(com.seldelor.comparison.topology.app.biztalk.MessageBoxCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Compares the onlineMessageBoxes count, a primitive int, under the key onlineMessageBoxes.
   * Presence comes from the has-checks rather than from the value. Example: left reports 2 and
   * right reports 3, giving an entry with 2 and 3; left reports 2 and right reports none, giving 2
   * against null; both report 2 gives no entry.
   */
  void compareAttribute_onlineMessageBoxes(BizTalkGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizTalkGroup)getOriginalObject()).hasOnlineMessageBoxes();
      boolean right = ((BizTalkGroup)obj.getOriginalObject()).hasOnlineMessageBoxes();
      // Neither side reporting a count adds nothing.
      if ((left) || (right)) {
        if ((!left) && (right)) {
          // Count reported only on the right; the int is boxed so the absent left side can be
          // null.
          results.addNestedResults("onlineMessageBoxes", new PrimitiveCompareResults(null, Integer.valueOf(((BizTalkGroup)obj.getOriginalObject()).getOnlineMessageBoxes())));
        }
        else if ((left) && (!right)) {
          // Count reported only on the left.
          results.addNestedResults("onlineMessageBoxes", new PrimitiveCompareResults(Integer.valueOf(((BizTalkGroup)getOriginalObject()).getOnlineMessageBoxes()), null));
        }
        else if (((BizTalkGroup)getOriginalObject()).getOnlineMessageBoxes() != ((BizTalkGroup)obj.getOriginalObject()).getOnlineMessageBoxes())
        {
          logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = onlineMessageBoxes");

          // Both counts are present and differ, so both values are recorded.
          results.addNestedResults("onlineMessageBoxes", new PrimitiveCompareResults(Integer.valueOf(((BizTalkGroup)getOriginalObject()).getOnlineMessageBoxes()), Integer.valueOf(((BizTalkGroup)obj.getOriginalObject()).getOnlineMessageBoxes())));
        }

      }

    }
    catch (Exception e)
    {
      // Any failure here just leaves this attribute unrecorded.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the BizTalkReceiveAdapter arrays of the two groups under the key receiveAdapters,
   * following the pairing plan of the applications step. Example: left adapters [R1, R2], right
   * [R3] with R3 similar to R1 and compareObject finding a changed attribute: R2 is checked first
   * and finds no partner, giving a left-only entry; R1 pairs with R3 and gives one match entry;
   * nothing remains on the right.
   */
  void compareAttribute_receiveAdapters(BizTalkGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      if (((BizTalkGroup)getOriginalObject()).hasReceiveAdapters()) {
        leftArray = ((BizTalkGroup)getOriginalObject()).getReceiveAdapters();
      }
      if (((BizTalkGroup)obj.getOriginalObject()).hasReceiveAdapters())
        rightArray = ((BizTalkGroup)obj.getOriginalObject()).getReceiveAdapters();
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Right-only receive adapters, when the left group has none.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = receiveAdapters, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
          for (int li = 0; li < leftArray.length; li++) {
            // Left-only receive adapters, when the right group has none.
            compareLeft = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = receiveAdapters, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        else {
          logger.debug("receiveAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            // The left element's model interface is resolved once and reused for every right
            // candidate.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              // Identical receive adapters drop out of both lists silently.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(receiveAdapters" + "same object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // The compare class is chosen from the two concrete adapter types, with
              // BizTalkReceiveAdapter as the base type.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();

              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(receiveAdapters" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // A receive adapter is compared in depth only against a candidate that passes the
              // similarity test.
              if (compareLeft.similarObject(compareRight)) {
                logger.debug("****** calling compareObject for attribute receiveAdapters");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  boolean diff = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  // Left adapter has the super type; the right subtype's own attributes decide
                  // whether the type difference is recorded.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                            compareRight.setOriginalObject((ModelObject)right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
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
                  // Right adapter has the super type; the left subtype's own attributes decide.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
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
                  // Sibling adapter types: either subtype holding attributes of its own records
                  // the type difference.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r); } else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }

                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // A similar pair of receive adapters is consumed even when nothing was recorded
                // for it.
                logger.debug("(receiveAdapters" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // No similar receive adapter on the right for this one.
            if (!matchFound) {
              compareLeft = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter)left);
              logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = receiveAdapters, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(receiveAdapters" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Receive adapters left on the right had no partner.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = receiveAdapters, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The receiveAdapters key is added only for a non-empty set of differences.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("receiveAdapters", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for receiveAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Compares the BizTalkSendAdapter arrays of the two groups under the key sendAdapters, the last
   * of the six array steps, with the same pairing plan as the applications step.
   */
  void compareAttribute_sendAdapters(BizTalkGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      if (((BizTalkGroup)getOriginalObject()).hasSendAdapters()) {
        leftArray = ((BizTalkGroup)getOriginalObject()).getSendAdapters();
      }
      if (((BizTalkGroup)obj.getOriginalObject()).hasSendAdapters())
        rightArray = ((BizTalkGroup)obj.getOriginalObject()).getSendAdapters();
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Right-only send adapters, when the left group has none.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new BizTalkSendAdapterCompare((BizTalkSendAdapter)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = sendAdapters, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new BizTalkSendAdapterCompare((BizTalkSendAdapter)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = sendAdapters, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        else {
          logger.debug("sendAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Each left send adapter is tried against the right adapters still unpaired, from the
          // end of the list.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              // Identical send adapters produce no result and leave both lists.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(sendAdapters" + "same object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // BizTalkSendAdapter is the base type for choosing the compare class of each pair.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();

              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(sendAdapters" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // Dissimilar candidates are skipped, leaving them for later left adapters.
              if (compareLeft.similarObject(compareRight)) {
                logger.debug("****** calling compareObject for attribute sendAdapters");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  boolean diff = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  // Left adapter has the super type; check the right subtype and then its
                  // interfaces.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                            compareRight.setOriginalObject((ModelObject)right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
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
                  // Right adapter has the super type; check the left subtype and then its
                  // interfaces.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r); } else {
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
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              ctd = false;
                            }
                          }
                          else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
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
                  // Sibling send adapter types: left subtype first, then right subtype, otherwise
                  // only a warning.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    } else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r); } else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }

                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // The similar pair is consumed after the switch, whatever it recorded.
                logger.debug("(sendAdapters" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // No similar send adapter on the right for this one.
            if (!matchFound) {
              compareLeft = new BizTalkSendAdapterCompare((BizTalkSendAdapter)left);
              logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = sendAdapters, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(sendAdapters" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Leftover right send adapters are reported as right-only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new BizTalkSendAdapterCompare((BizTalkSendAdapter)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = sendAdapters, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Only a non-empty collection of send adapter differences is attached.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("sendAdapters", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for sendAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Starts a fresh comparison with an empty refMap, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Returns the inherited cluster differences plus one entry for each of the eight group
   * attributes that differ. The argument must wrap a BizTalkGroup for the group-level steps to
   * run; any other ICompare returns only the inherited results. refMap is shared with every nested
   * comparison started from here.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // These lines sit outside any try, so an argument without an original object fails here with
    // an exception rather than being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A pair found in refMap is not walked again; the result holds only the two originals and no
    // nested differences. This method only reads refMap; it does not record the pair itself.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The inherited comparison creates the results object that every step below adds to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    BizTalkGroupCompare obj = null;

    try
    {
      obj = (BizTalkGroupCompare)o;
    } catch (Exception ex) {
      // The argument is not a BizTalkGroupCompare, so the group-level steps cannot read its group;
      // only the inherited differences are returned.
      return results;
    }

    // The steps run in this fixed order, and each adds at most one entry under its own attribute
    // name, so their order only affects the order of the nested entries.
    compareAttribute_applications(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_bizTalkServers(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_hosts(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_managementDatabase(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_messageBoxes(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_onlineMessageBoxes(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_receiveAdapters(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_sendAdapters(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Returns true when this group carries at least one of its eight group-level attributes,
   * checking them in the same order as compareObject and stopping at the first one found. Array
   * attributes count only when the array is non-null and non-empty, the management database only
   * when non-null, and onlineMessageBoxes whenever the has-check reports it, even with a value of
   * 0. Attributes inherited from the cluster are not checked.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (BizTalkGroup)getOriginalObject());
    try {
      // Example: a group whose applications array is empty but which has two servers returns true
      // at the bizTalkServers check.
      if (((BizTalkGroup)getOriginalObject()).hasApplications()) {
        logger.trace("applications=" + ((BizTalkGroup)getOriginalObject()).getApplications());
        logger.trace("applications array length=" + (((BizTalkGroup)getOriginalObject()).getApplications() == null ? null : ((BizTalkGroup)getOriginalObject()).getApplications().length));
        // A has-check that is true but returns an empty array does not count.
        if ((((BizTalkGroup)getOriginalObject()).getApplications() != null) && (((BizTalkGroup)getOriginalObject()).getApplications().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("applications is not null");
          return foundNotNullAttr;
        }
      }
      if (((BizTalkGroup)getOriginalObject()).hasBizTalkServers()) {
        logger.trace("bizTalkServers=" + ((BizTalkGroup)getOriginalObject()).getBizTalkServers());
        logger.trace("bizTalkServers array length=" + (((BizTalkGroup)getOriginalObject()).getBizTalkServers() == null ? null : ((BizTalkGroup)getOriginalObject()).getBizTalkServers().length));
        if ((((BizTalkGroup)getOriginalObject()).getBizTalkServers() != null) && (((BizTalkGroup)getOriginalObject()).getBizTalkServers().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("bizTalkServers is not null");
          return foundNotNullAttr;
        }
      }
      if (((BizTalkGroup)getOriginalObject()).hasHosts()) {
        logger.trace("hosts=" + ((BizTalkGroup)getOriginalObject()).getHosts());
        logger.trace("hosts array length=" + (((BizTalkGroup)getOriginalObject()).getHosts() == null ? null : ((BizTalkGroup)getOriginalObject()).getHosts().length));
        if ((((BizTalkGroup)getOriginalObject()).getHosts() != null) && (((BizTalkGroup)getOriginalObject()).getHosts().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("hosts is not null");
          return foundNotNullAttr;
        }
      }
      if (((BizTalkGroup)getOriginalObject()).hasManagementDatabase()) {
        logger.trace("managementDatabase=" + ((BizTalkGroup)getOriginalObject()).getManagementDatabase());

        if (((BizTalkGroup)getOriginalObject()).getManagementDatabase() != null) {
          foundNotNullAttr = true;
          logger.trace("managementDatabase is not null");
          return foundNotNullAttr;
        }
      }
      if (((BizTalkGroup)getOriginalObject()).hasMessageBoxes()) {
        logger.trace("messageBoxes=" + ((BizTalkGroup)getOriginalObject()).getMessageBoxes());
        logger.trace("messageBoxes array length=" + (((BizTalkGroup)getOriginalObject()).getMessageBoxes() == null ? null : ((BizTalkGroup)getOriginalObject()).getMessageBoxes().length));
        if ((((BizTalkGroup)getOriginalObject()).getMessageBoxes() != null) && (((BizTalkGroup)getOriginalObject()).getMessageBoxes().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("messageBoxes is not null");
          return foundNotNullAttr;
        }
      }
      // The count is an int with no null state, so the has-check alone decides; a count of 0 that
      // is reported still returns true.
      if (((BizTalkGroup)getOriginalObject()).hasOnlineMessageBoxes()) {
        logger.trace("onlineMessageBoxes=" + ((BizTalkGroup)getOriginalObject()).getOnlineMessageBoxes());

        foundNotNullAttr = true;
        logger.trace("onlineMessageBoxes is not null");
        return foundNotNullAttr;
      }
      if (((BizTalkGroup)getOriginalObject()).hasReceiveAdapters()) {
        logger.trace("receiveAdapters=" + ((BizTalkGroup)getOriginalObject()).getReceiveAdapters());
        logger.trace("receiveAdapters array length=" + (((BizTalkGroup)getOriginalObject()).getReceiveAdapters() == null ? null : ((BizTalkGroup)getOriginalObject()).getReceiveAdapters().length));
        if ((((BizTalkGroup)getOriginalObject()).getReceiveAdapters() != null) && (((BizTalkGroup)getOriginalObject()).getReceiveAdapters().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("receiveAdapters is not null");
          return foundNotNullAttr;
        }
      }
      if (((BizTalkGroup)getOriginalObject()).hasSendAdapters()) {
        logger.trace("sendAdapters=" + ((BizTalkGroup)getOriginalObject()).getSendAdapters());
        logger.trace("sendAdapters array length=" + (((BizTalkGroup)getOriginalObject()).getSendAdapters() == null ? null : ((BizTalkGroup)getOriginalObject()).getSendAdapters().length));
        if ((((BizTalkGroup)getOriginalObject()).getSendAdapters() != null) && (((BizTalkGroup)getOriginalObject()).getSendAdapters().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("sendAdapters is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      // A failure is logged and the method returns false, unless an earlier attribute had already
      // returned true.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}

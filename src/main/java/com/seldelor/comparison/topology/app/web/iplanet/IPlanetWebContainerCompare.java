/*
 * Compares two IPlanetWebContainer model objects, each held by a compare wrapper, and builds an
 * ObjectCompareResults tree of their differences. compareObject first skips pairs already found in
 * refMap, then loads attributes and lets WebContainerCompare compare the inherited ones. It then
 * appends jvmSettings and sslSettings results through two per-attribute methods. Each of those
 * records a one-sided difference directly; when both sides are set, it builds nested compare
 * objects by reflection from class names chosen by CompareUtil, recurses, and, if nothing differs,
 * checks how the two actual class types relate. similarObject matches wrappers by name, falling
 * back to managed system name, while equals and hashCode go by the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class IPlanetWebContainerCompare extends WebContainerCompare {
  private static Logger logger = LogFactory.getLogger(IPlanetWebContainerCompare.class);

  /**
   * Every method reads the container through getOriginalObject() and casts it to
   * IPlanetWebContainer; after the no-arg constructor it stays null until setOriginalObject is
   * called.
   */
  private IPlanetWebContainer originalObject = null;

  public IPlanetWebContainerCompare(IPlanetWebContainer originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * This is the constructor that Class.forName(...).newInstance() needs; the nested compares in
   * this class are built that way and then given their object through setOriginalObject.
   */
  public IPlanetWebContainerCompare() {
  }

  public void setOriginalObject(ModelObject mo) {
    // The cast makes a ModelObject of any other type fail here with ClassCastException rather than
    // later; null passes through and leaves the wrapper empty.
    this.originalObject = (IPlanetWebContainer) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Identity is the wrapped object's guid, so two wrappers around different container instances
   * with the same guid are equal. A non-ICompare argument, a null argument, a missing original
   * object or a null guid all end in the catch and give false.
   */
  public boolean equals(Object o) {
    try {
      // Assume that o is a ICompare object and check the guid: if they are the
      // same
      // then they are the same object..
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false; // who knows, but this should never happen
    }
  }

  /**
   * Hashes the same guid that equals compares, which keeps the two consistent; a wrapper with no
   * original object or guid falls back to the superclass hash code.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      // The debug logs in the attribute methods print this form for both nested wrappers, so each
      // log line carries the class and guid of each side.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Two attributes are tried in order and the first match wins: equal names give true, otherwise
   * equal managed system names give true, otherwise false. Example: names "a" and "b" with managed
   * system name "m" on both sides fail the first check, pass the second, and return true.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null)
      return false;

    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Check the properties for the two objects and see if they are
    // similar (e.g., same name or same managed system name)...
    // NOTE: The Object-specific compare object MUST HAVE
    // PROPERTY-SPECIFIC compare methods in order for this to work properly.

    boolean notSimilar = false;

    // first attribute...
    logger.debug("attribute name: name");
    // notSimilar is still false at this point, so the guarded block always runs; the guard only
    // keeps each attribute block in the same shape.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        // A value is read only when the has-check passes; a side that lacks the attribute keeps
        // left or right as null.
        if (((IPlanetWebContainer) getOriginalObject()).hasName()) {
          left = ((IPlanetWebContainer) getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((IPlanetWebContainer) obj.getOriginalObject()).hasName()) {
          right = ((IPlanetWebContainer) obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // simple equality check! -- if EITHER is null, then we are not similar
        if (left != null && right != null) {
          // Equality uses the left value's equals, so the comparison follows the value type's own
          // rule.
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          // A missing value on either side, including both missing, counts as not similar for this
          // attribute, never as a match.
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        // Any exception, for example a ClassCastException when obj wraps another model type, is
        // logged and treated as a mismatch for this attribute instead of propagating.
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // A matching name ends the check here, so managedSystemName is not read when names already
    // agree.
    if (!notSimilar) /* we must be similar, so we can return early... */
      return true;

    // next attribute...
    notSimilar = false;
    // The flag is reset so a name mismatch does not carry over; this second block gives a fallback
    // match on managedSystemName alone.
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if (((IPlanetWebContainer) getOriginalObject()).hasManagedSystemName()) {
          left = ((IPlanetWebContainer) getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((IPlanetWebContainer) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((IPlanetWebContainer) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        // simple equality check! -- if EITHER is null, then we are not similar
        if (left != null && right != null) {
          if (!left.equals(right)) {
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
    if (!notSimilar) /* we must be similar, so we can return early... */
      return true;

    // Reached only when neither attribute produced a match.
    return false; // not similar if we didn't return yet...
  }

  /**
   * Adds at most one entry keyed "jvmSettings" to results, either a one-sided pair, the nested
   * compare result, or that result plus a class-type entry. It returns nothing. Every failure is
   * logged and swallowed so compareObject can still go on to sslSettings.
   */
  void compareAttribute_jvmSettings(IPlanetWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;

      // A side whose has-check fails is treated as null, the same as an unset value.
      if (((IPlanetWebContainer) getOriginalObject()).hasJvmSettings()) {
        left = ((IPlanetWebContainer) getOriginalObject()).getJvmSettings();
        logger.debug("left=" + left);
      }
      if (((IPlanetWebContainer) obj.getOriginalObject()).hasJvmSettings()) {
        right = ((IPlanetWebContainer) obj.getOriginalObject()).getJvmSettings();
        logger.debug("right=" + right);
      }

      // Only the right side is set: the pair (null, right) is recorded and no nested compare is
      // made.
      if (left == null && right != null) // left null right not null
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetWebContainerCompare - Diff = jvmSettings");
        results.addNestedResults("jvmSettings", new ObjectCompareResults(null, right));
      } else // (left != null && right == null) ... left is not null, right is
             // null
      if (left != null && right == null) // left not null right null
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetWebContainerCompare - Diff = jvmSettings");
        // Mirror case: only the left side is set, recorded as (left, null).
        results.addNestedResults("jvmSettings", new ObjectCompareResults(left, null));
      } else // (left == null && right == null) || (left != null && right !=
             // null) ... both null or both not null
      if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { // both
                                                                                                                   // not
                                                                                                                   // null

        // get actual class
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        // Reached only when both sides are set and CompareUtil.isSameObject reports them as
        // different objects; when both are null nothing is recorded. Both values are reduced to
        // their model interfaces so CompareUtil can relate the two types.
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // The third argument is the declared type of this attribute; the returned map's key is the
        // compare case number, and its value is the compare class name used for both sides.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
            "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key is read. An empty map makes next() throw NoSuchElementException,
        // which the outer catch logs, and then no jvmSettings entry is recorded.
        Integer compareCase = (Integer) iter.next();
        String compareClassName = (String) compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Both wrappers are instances of one class, so the value compare runs at a common type
        // even when the two actual interfaces differ.
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute jvmSettings");
        // Passing the same refMap on lets the pair check at the start of compareObject see pairs
        // from the whole walk, not just this level.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        // Any value difference is recorded as returned, without a class-type entry.
        if (!r.isEmpty()) // did something besides the 'Object Class Type' get
                          // mismatched???
        {
          results.addNestedResults("jvmSettings", r);
        } else // just add the class type info to the results
        {
          // The value compare found nothing at the common type, so the case number alone decides
          // whether a class-type difference still has to be reported.
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch (compareCase.intValue()) {
          // Same interface on both sides and no value difference: nothing is recorded.
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            // NO class type difference and NO object difference
            break;
          // Left's interface is a supertype of right's. Right is first checked with the compare
          // class for its own interface; if that finds any attribute set, the type mismatch is
          // reported, because right holds data that left's type cannot carry.
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                // both object values & class types are mismatched...
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("jvmSettings", r);
              } else {
                // Walks up from right's interface toward the left one, one level of
                // superinterfaces at a time. Each superinterface that is still a subtype of the
                // left type has its own compare class check right for set attributes; the first
                // hit records the mismatch and ends the walk. Example: B extends M extends A with
                // left A; round one checks right via M's compare class, round two meets A and
                // stops with a warning.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                // walk up the super interfaces of the right class type
                while (ctd) {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // Reaching left's interface means no intermediate type found a set attribute:
                    // the values match and only the types differ, which is logged as a warning and
                    // not recorded.
                    if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                          "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    // sClass moves to each superinterface as it is scanned, so the next round of
                    // the while loop climbs from the last superinterface at this level.
                    sClass = supers[i];
                    // Superinterfaces outside the left type's hierarchy are skipped; when the last
                    // one at a level is skipped, the walk ends with a warning whatever was found
                    // before it.
                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (i == supers.length - 1) {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      // both object values & class types are mismatched...
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("jvmSettings", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
            }
            break;
          // Mirror of case 2: right's interface is the supertype, so left is the object checked
          // for attributes of its own type and of each type on the way up.
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              // both object values & class types are mismatched...
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("jvmSettings", r);
            } else {
              // Same walk as in case 2, climbing from left's interface toward right's, with
              // compare classes built for left at each assignable level.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              // walk up the super interfaces of the left class type
              while (ctd) {
                Class supers[] = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                        "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  // A superinterface that is not a subtype of the right type is not checked; the
                  // skip on the last index ends the walk.
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                    continue;
                  }
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    // both object values & class types are mismatched...
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("jvmSettings", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // Sibling types: neither side's interface extends the other's. Left is checked first
          // with its own compare class, then right with its own; the first one with a set
          // attribute records the mismatch, and if neither has one only a warning is logged.
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              // both object values & class types are mismatched...
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("jvmSettings", r);
            } else {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                // both object values & class types are mismatched...
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("jvmSettings", r);
              } else // NEED more computing...
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +
                    rightActualClass.getName() + ")");
              }
            }
            break;
          // Null sides were already handled by the one-sided branches, so this case only logs a
          // warning and records nothing.
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          // A type relation CompareUtil does not support is logged and not recorded, so a real
          // type difference is left out of results.
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +
                rightActualClass.getName() + ")");
            break;
          }
        }
      }
    } catch (Exception e) {
      // Any failure, such as a compare class name that cannot be loaded or instantiated, is logged
      // and swallowed; an entry already added to results before the failure stays there.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same algorithm as compareAttribute_jvmSettings, applied to sslSettings, recorded under the
   * "sslSettings" key and with the declared type passed to CompareUtil being the SSL settings
   * interface.
   */
  void compareAttribute_sslSettings(IPlanetWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;

      if (((IPlanetWebContainer) getOriginalObject()).hasSslSettings()) {
        left = ((IPlanetWebContainer) getOriginalObject()).getSslSettings();
        logger.debug("left=" + left);
      }
      if (((IPlanetWebContainer) obj.getOriginalObject()).hasSslSettings()) {
        right = ((IPlanetWebContainer) obj.getOriginalObject()).getSslSettings();
        logger.debug("right=" + right);
      }

      // One-sided sslSettings, right only: recorded as (null, right) with no recursion.
      if (left == null && right != null) // left null right not null
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetWebContainerCompare - Diff = sslSettings");
        results.addNestedResults("sslSettings", new ObjectCompareResults(null, right));
      } else // (left != null && right == null) ... left is not null, right is
             // null
      if (left != null && right == null) // left not null right null
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetWebContainerCompare - Diff = sslSettings");
        results.addNestedResults("sslSettings", new ObjectCompareResults(left, null));
      } else // (left == null && right == null) || (left != null && right !=
             // null) ... both null or both not null
      if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { // both
                                                                                                                   // not
                                                                                                                   // null

        // get actual class
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        // Both sides are set and differ as objects; their interfaces drive the case choice below.
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
            "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // The case number comes from the first key only; an empty map throws here and the catch at
        // the end leaves sslSettings unrecorded.
        Integer compareCase = (Integer) iter.next();
        String compareClassName = (String) compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute sslSettings");
        // The recursion shares refMap, so an SSL settings pair already compared elsewhere in the
        // walk is not compared again.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        // A non-empty nested result is stored as is under "sslSettings".
        if (!r.isEmpty()) // did something besides the 'Object Class Type' get
                          // mismatched???
        {
          results.addNestedResults("sslSettings", r);
        } else // just add the class type info to the results
        {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch (compareCase.intValue()) {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            // NO class type difference and NO object difference
            break;
          case 2:
            // Left's interface is the supertype: right is checked with the compare class of its
            // own interface before any walking.
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                // both object values & class types are mismatched...
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("sslSettings", r);
              } else {
                // Climbs right's superinterfaces toward the left type; the first level whose
                // compare class finds a set attribute on right records the class-type mismatch.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                // walk up the super interfaces of the right class type
                while (ctd) {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName())) {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                          "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (i == supers.length - 1) {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }
                      continue;
                    }
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      // both object values & class types are mismatched...
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("sslSettings", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
            }
            break;
          // Right's interface is the supertype, so left is the side checked for attributes of its
          // narrower types.
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              // both object values & class types are mismatched...
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("sslSettings", r);
            } else {
              // Climbs left's superinterfaces toward the right type; reaching it without a hit
              // ends with a warning and nothing recorded.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              // walk up the super interfaces of the left class type
              while (ctd) {
                Class supers[] = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                        "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                    continue;
                  }
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    // both object values & class types are mismatched...
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("sslSettings", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // Sibling types: left's own compare class is checked first, then right's; if neither
          // finds a set attribute, only a warning is logged.
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              // both object values & class types are mismatched...
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("sslSettings", r);
            } else {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                // both object values & class types are mismatched...
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("sslSettings", r);
              } else // NEED more computing...
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +
                    rightActualClass.getName() + ")");
              }
            }
            break;
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +
                rightActualClass.getName() + ")");
            break;
          }
        }
      }
    } catch (Exception e) {
      // Errors are logged and swallowed so compareObject still returns the results gathered so
      // far.
      logger.error(e.toString(), e);
    }
  }

  /**
   * A fresh refMap means no pair counts as already compared at the start of this comparison.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Left side is this wrapper and right side is o. Inherited attributes come from the superclass;
   * the jvmSettings and sslSettings entries are appended to the same results object.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // WARNING -- just like 'similar object', it is HEAVILY DEPENDENT on the
    // ObjectModel!
    // RULE OF THUMB -- use the common 'getAllAttributes()' function to
    // get EVERY attribute and compare against every attribute!

    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names are resolved before the try, so a failure here is not caught and
    // propagates to the caller.
    final String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    final String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " +
          rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // skip pairs that have been compared already
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // Make sure that we have all the current values out there, YO...
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass compares the inherited web container attributes and creates the results
    // object that the attribute methods below add to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    IPlanetWebContainerCompare obj;
    try {
      // If o is a compare object of another type, only the superclass results are returned.
      obj = (IPlanetWebContainerCompare) o;
    } catch (Exception ex) {
      // then of course, we cannot compare to this!
      return results;
    }

    // jvmSettings is compared before sslSettings; each method catches its own errors, so a failure
    // in one does not stop the other.
    compareAttribute_jvmSettings(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sslSettings(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }

  /**
   * In the class-type cases above, this is the answer a compare class gives when asked whether an
   * object carries attributes of its own type. It returns true at the first set settings object,
   * checking jvmSettings before sslSettings, and otherwise false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (IPlanetWebContainer) this.getOriginalObject());
    try {
      if (((IPlanetWebContainer) getOriginalObject()).hasJvmSettings()) {
        logger.trace("jvmSettings=" + ((IPlanetWebContainer) getOriginalObject()).getJvmSettings());
        // A has-check that passes while the getter returns null does not count as a set attribute.
        if (((IPlanetWebContainer) getOriginalObject()).getJvmSettings() != null) {
          foundNotNullAttr = true;
          logger.trace("jvmSettings is not null");
          return foundNotNullAttr;
        }
      }
      if (((IPlanetWebContainer) getOriginalObject()).hasSslSettings()) {
        logger.trace("sslSettings=" + ((IPlanetWebContainer) getOriginalObject()).getSslSettings());
        if (((IPlanetWebContainer) getOriginalObject()).getSslSettings() != null) {
          foundNotNullAttr = true;
          logger.trace("sslSettings is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      // Since every true result returns early, a logged exception here always leads to false.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }

}

/*
 * Compares two WebSphereNamedEndpoint model objects attribute by attribute and builds an
 * ObjectCompareResults tree of their differences. compareObject is the entry point: it registers
 * the pair in the shared refMap, then calls one compareAttribute_ method per attribute in a fixed
 * order, and each adds a named nested result only when the two sides differ. Plain values are
 * compared by has-flags and equality. The bindAddress and orgEntity references and the
 * serviceInstances array go to compare classes that CompareUtil picks by name; these are built by
 * reflection and given the same refMap, so recursion stops on pairs already seen. similarObject is
 * a looser match test on name and bindAddress, and hasNotNullAttr reports whether any attribute is
 * set, the same two calls this file makes on other compare classes.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one endpoint, which acts as the left side when compareObject or
 * similarObject is called on it; the right side always arrives as another ICompare whose original
 * object is cast to WebSphereNamedEndpoint.
 */
public class WebSphereNamedEndpointCompare extends ICompare
{
  /**
   * One logger shared by all instances; almost every branch writes debug or trace lines, so
   * verbose log levels produce several lines per attribute compared.
   */
  private static Logger logger = LogFactory.getLogger(WebSphereNamedEndpointCompare.class);
  /**
   * Stays null until a constructor or setOriginalObject supplies it; nearly every method casts
   * getOriginalObject(), and a null here surfaces as an exception that each attribute method
   * catches and logs.
   */
  private WebSphereNamedEndpoint originalObject = null;

  /**
   * Wraps an existing endpoint directly; this is how callers build the left and right sides before
   * calling compareObject.
   */
  public WebSphereNamedEndpointCompare(WebSphereNamedEndpoint originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * The no-argument form allows building this class by name with Class.forName(...).newInstance(),
   * the way this file builds other compare classes, and then filling it through setOriginalObject.
   */
  public WebSphereNamedEndpointCompare() {
  }

  /**
   * The cast means a ModelObject that is not a WebSphereNamedEndpoint throws ClassCastException
   * here instead of failing later during comparison.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = ((WebSphereNamedEndpoint)mo);
  }

  /**
   * Returned under the ModelObject type, so every caller in this file casts it back to
   * WebSphereNamedEndpoint before reading endpoint attributes.
   */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Two compare wrappers are equal when their wrapped objects have equal guids; the wrapper class
   * itself is not checked, so any ICompare with a matching guid counts as equal.
   */
  public boolean equals(Object o)
  {
    try {
      // A non-ICompare argument, a null original object or a null guid throws inside this try, and
      // the catch turns each of those cases into false rather than an exception.
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Guid equality is the only identity rule, and it matches hashCode below, which hashes the
      // same guid.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
    }return false;
  }

  /**
   * Hashes the guid so wrappers that are equal under equals land in the same bucket; when the guid
   * cannot be read, it falls back to identity hashing, and in that case equals also returns false.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
    }
    // Reached only when the guid lookup threw, for example when no original object is set yet.
    return super.hashCode();
  }

  /**
   * Produces the class name plus the wrapped guid, which the debug lines in this file print as
   * leftGuid and rightGuid; it falls back to Object.toString when the guid cannot be read.
   */
  public String toString()
  {
    try {
      return getClass().getName() + " of guid:" + 
        getOriginalObject().getGuid(); } catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Two endpoints are similar only when both have a name, the names are equal, both have a
   * bindAddress, and the addresses are similar by BindAddressCompare. If either side lacks one of
   * these, the result is not similar. An exception while checking an attribute is logged and
   * sets notSimilar, so that attribute then counts as a mismatch.
   */
  public boolean similarObject(ICompare obj) {
    // A null partner can never be similar, and returning here avoids the null dereferences further
    // down.
    if (obj == null) return false;
    // The debug line sits in its own try so that a missing guid only logs an error and does not
    // stop the similarity check.
    try {
      logger.debug("similarObject called for : " + 
        getOriginalObject().getGuid() + " and " + 
        obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Starts as similar; each attribute block below can only flip it to true, and once set, the
    // later blocks are skipped.
    boolean notSimilar = false;

    logger.debug("attribute name: name");
    // This guard is always true for the first attribute; it keeps the name block shaped like the
    // bindAddress block, which really depends on it.
    if (!notSimilar) {
      try {
        Object left = null; Object right = null;
        // An endpoint whose has-flag is false leaves its side null, which the test below treats as
        // a mismatch rather than as equal absence.
        if (((WebSphereNamedEndpoint)getOriginalObject()).hasName()) {
          left = ((WebSphereNamedEndpoint)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasName()) {
          right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Both names must be present and equal by equals; for example "a" and "a" keep notSimilar
        // false, while "a" against an absent name sets it true.
        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true; 
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: bindAddress");
    // Skipped once the name already failed, so BindAddressCompare is only built for pairs whose
    // names match.
    if (!notSimilar) {
      try {
        Object left = null; Object right = null;
        if (((WebSphereNamedEndpoint)getOriginalObject()).hasBindAddress()) {
          left = ((WebSphereNamedEndpoint)getOriginalObject()).getBindAddress();
          logger.debug("left=" + left);
        }

        if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasBindAddress()) {
          right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getBindAddress();
          logger.debug("right=" + right);
        }
        // The left and right locals only decide presence; the actual test re-reads both addresses
        // from the endpoints.
        if ((left != null) && (right != null)) {
          // Similarity of the addresses is delegated to BindAddressCompare.similarObject, so
          // whatever that class treats as a match decides this endpoint pair too.
          if (!new BindAddressCompare(((WebSphereNamedEndpoint)getOriginalObject()).getBindAddress()).similarObject(new BindAddressCompare(((WebSphereNamedEndpoint)obj.getOriginalObject()).getBindAddress())))
          {
            notSimilar = true; }  } else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Returns true only if both attribute blocks ran without exception and found a match.
    if (notSimilar) return false;
    return true;
  }

  /**
   * Compares the bindAddress references of this endpoint and obj; it adds a "bindAddress" entry to
   * results only when they differ, and when both are present it descends into a full object
   * comparison chosen by their actual interfaces.
   */
  void compareAttribute_bindAddress(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      // A false has-flag leaves the side null, so "absent" and "present but null" end up as the
      // same case below.
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasBindAddress()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getBindAddress();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasBindAddress()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getBindAddress();
        logger.debug("right=" + right);
      }
      // A one-sided value is reported as an ObjectCompareResults with null on the missing side,
      // with no deeper comparison; for example, only the right has an address gives (null,
      // address).
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = bindAddress");
        ObjectCompareResults resultsDiff = new ObjectCompareResults(null, right);
        results.addNestedResults("bindAddress", resultsDiff);
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = bindAddress");
        ObjectCompareResults resultsDiff = new ObjectCompareResults(left, null);
        results.addNestedResults("bindAddress", resultsDiff);
      }
      else if ((left != null) || (right != null))
      {
        // When CompareUtil reports the two references as the same object, nothing is recorded and
        // the rest of the method is skipped.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        }
        else {
          // The comparison is driven by each side's model interface rather than its runtime class,
          // so the compare class matches the declared model type.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The map is keyed by an Integer case code and maps it to the name of the compare class
          // to use for both sides; the third argument names the base interface declared for this
          // attribute.
          Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // Only the first key of the map is read, so the code expects getCompareClassInfo to
          // return exactly one case-to-class entry.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          // Both sides are wrapped in fresh instances of the same compare class, so they are
          // compared through one shared view of their attributes; this needs a public no-argument
          // constructor on that class.
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

          logger.debug("****** calling compareObject for attribute bindAddress");
          // Recursion shares refMap, so if this pair, or a pair reached through it, was already
          // compared, the nested call stops early instead of looping through back-references.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // Any difference found by the shared compare class is recorded as is; the class-type
          // checks below only run when that comparison found nothing.
          if (!r.isEmpty()) {
            results.addNestedResults("bindAddress", r);
          } else {
            // From here on, values seen through the common compare class are equal; the switch
            // decides whether a difference in actual interface types still counts as a difference.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // The case codes are the ones named in the debug strings: 1 same type, 2 left is super
            // type, 3 right is super type, 4 siblings, 5 a null side, and 6 an unsupported
            // relation.
            switch (compareCase.intValue()) {
            // With identical types and an empty comparison there is nothing more to report.
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            // The right side is the subtype here, so attributes beyond the left type were not
            // compared; if the right's own compare class finds any of them set, the type mismatch
            // is reported.
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // The compare class for the right's exact interface can see the subtype's extra
              // attributes, which the shared compare class used above could not.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              // A true result means the subtype carries data the super type cannot hold, so the
              // two objects are treated as different.
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              // The class-type entry is added to r, which was empty, and r is then attached; the
              // result pairs the left and right interface names, for example (Base, Sub).
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("bindAddress", r);
              }
              else
              {
                // If the exact subtype has no set attributes, the loop climbs the right side's
                // interface hierarchy toward the left's interface, checking each intermediate
                // interface's compare class for set attributes.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                // rootCls is the left's interface, loaded by name; each interface visited is
                // tested against it by name and by isAssignableFrom.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                // ctd stays true until the walk reaches the root interface, runs out of assignable
                // interfaces, or finds a set attribute; each pass of the while loop restarts the
                // for loop on the interfaces of the latest sClass.
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                    // Reaching the root interface without finding any set attribute means the
                    // values match but the types differ; this is only logged as a warning, and no
                    // difference is recorded.
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                      ctd = false;
                      break;
                    }
                    // sClass advances to each interface in turn, so the next while pass continues
                    // from the last interface visited in this for loop.
                    sClass = supers[i];
                    // An interface that does not extend the root leads away from it; only when it
                    // is also the last candidate is the walk abandoned with a warning.
                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (i == supers.length - 1) {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                        ctd = false;
                      }
                    }
                    else
                    {
                      // An intermediate interface that extends the root gets its own compare
                      // class, which may expose attributes that neither the root nor the exact
                      // subtype compare class checked.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }

                    // The first intermediate level with a set attribute ends the walk and records
                    // the type mismatch, the same way as the direct check above.
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      results.addNestedResults("bindAddress", r);
                      ctd = false; break; }
                  }
                }
              }break;
            // This mirrors case 2 with the sides swapped: the left is the subtype, so its own
            // compare class and its interface hierarchy are checked against the right's interface.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("bindAddress", r);
              }
              else
              {
                // The walk starts from the left's interface and climbs toward the right's
                // interface; the per-interface rules are the same as in case 2.
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                    if (supers[i].getName().equals(rootCls.getName()))
                    {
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
                    else
                    {
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      results.addNestedResults("bindAddress", r);
                      ctd = false; break; }
                  }
                }
              }break;
            // For sibling types, neither side's type is a super type of the other, so each side's
            // own compare class is asked in turn, left first; the first one with a set attribute
            // causes the type mismatch to be recorded.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("bindAddress", r);
              }
              else
              {
                // The right is checked only when the left had no set attributes, so at most one
                // "Object Class Type" entry is added.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("bindAddress", r);
                } else {
                  // Neither sibling carries data beyond the common view, so the objects are left
                  // as equal and the type split is only logged.
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }break;
            // A null side was already handled by the one-sided branches above, so this case is
            // only logged.
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            // An unsupported type relation records no difference; it only writes a warning naming
            // both interfaces.
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
            default:
              break;
            }
          }
        }
      }
    }
    catch (Exception e) {
      // Any failure, such as a class name that cannot be loaded or a failed cast, is logged, and
      // the attribute contributes no entry, so compareObject goes on with the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the hostName values with equals. One side absent gives (null, value) or (value,
   * null); both present and unequal gives (left, right); both absent or equal adds nothing.
   */
  void compareAttribute_hostName(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasHostName()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getHostName();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasHostName()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getHostName();
        logger.debug("right=" + right);
      }
      // Both absent is treated as equal, so no entry is made.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          // Only the right has a host name, for example "h1", so the entry becomes (null, "h1").
          results.addNestedResults("hostName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hostName", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = hostName");

          // The pair stores both raw values, for example "h1" against "h2" gives ("h1", "h2").
          results.addNestedResults("hostName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same three-way presence and equals rule as hostName, applied to name; this is the full-diff
   * counterpart of the name test in similarObject, which instead stops at the first mismatch.
   */
  void compareAttribute_name(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasName()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getName();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasName()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }
      // Both names absent records nothing; similarObject, by contrast, treats that same case as
      // not similar.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = name");

          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Follows the same reference-comparison path as compareAttribute_bindAddress, but for the
   * orgEntity reference and under the "orgEntity" key, with OrganizationalEntity as the base
   * interface passed to CompareUtil.
   */
  void compareAttribute_orgEntity(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasOrgEntity()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasOrgEntity()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      // A one-sided orgEntity is recorded as an ObjectCompareResults with null on the missing
      // side, without descending into the object.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = orgEntity");
        ObjectCompareResults resultsDiff = new ObjectCompareResults(null, right);
        results.addNestedResults("orgEntity", resultsDiff);
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = orgEntity");
        ObjectCompareResults resultsDiff = new ObjectCompareResults(left, null);
        results.addNestedResults("orgEntity", resultsDiff);
      }
      else if ((left != null) || (right != null))
      {
        // Two references that CompareUtil treats as the same object end the method with no entry.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        }
        else {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The base interface name tells CompareUtil which type the attribute is declared as, so
          // the chosen compare class fits that type or a subtype of it.
          Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

          logger.debug("****** calling compareObject for attribute orgEntity");
          // The nested comparison gets the same refMap, so organizational entities that point back
          // to endpoints already being compared stop at the refMap check.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("orgEntity", r);
          } else {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // Same case handling as for bindAddress: a type difference is recorded only when the
            // subtype side, or an intermediate interface, shows a set attribute that the common
            // compare class cannot see.
            switch (compareCase.intValue()) {
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            // The right is the subtype; its own compare class is asked first, then the interface
            // walk toward the left's interface.
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
              }
              else
              {
                // Climbs from the right's interface toward rootCls, stopping at the root, at a
                // dead end, or at the first level with a set attribute.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                    if (supers[i].getName().equals(rootCls.getName()))
                    {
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
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      results.addNestedResults("orgEntity", r);
                      ctd = false; break; }
                  }
                }
              }break;
            // The left is the subtype; the checks mirror case 2 with the sides swapped.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
              }
              else
              {
                // Climbs from the left's interface toward the right's interface under the same
                // stopping rules.
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                while (ctd) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                    if (supers[i].getName().equals(rootCls.getName()))
                    {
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
                    else
                    {
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      results.addNestedResults("orgEntity", r);
                      ctd = false; break; }
                  }
                }
              }break;
            // For siblings, the left is asked first and the right only if the left had nothing
            // extra; an empty answer from both only logs a warning.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("orgEntity", r);
                } else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }break;
            // Cases 5 and 6 record nothing and only log, matching the bindAddress method.
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
   * Compares a primitive long attribute, so presence comes only from the has-flags rather than
   * null checks; values are boxed with Long.valueOf so a missing side can be shown as null.
   */
  void compareAttribute_oslcChangeRegistrationTime(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebSphereNamedEndpoint)getOriginalObject()).hasOslcChangeRegistrationTime();

      boolean right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      // Both flags false means neither side has a registration time, which counts as equal.
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          // For example, only the right has 100, which gives (null, 100L).
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getOslcChangeRegistrationTime())));

        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getOslcChangeRegistrationTime()), null));

        }
        else if (((WebSphereNamedEndpoint)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereNamedEndpoint)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          // Both present but unequal, for example 100 against 200, gives (100L, 200L); equal
          // values add nothing.
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getOslcChangeRegistrationTime()))); } 
      }
    }
    catch (Exception e) { logger.error(e.toString(), e); }
  }

  /**
   * Same has-flag and boxed-long rule as oslcChangeRegistrationTime, applied to
   * oslcRegistrationTime.
   */
  void compareAttribute_oslcRegistrationTime(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebSphereNamedEndpoint)getOriginalObject()).hasOslcRegistrationTime();

      boolean right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).hasOslcRegistrationTime();

      // Only a one-sided value or two unequal values produce an entry.
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getOslcRegistrationTime())));

        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getOslcRegistrationTime()), null));

        }
        else if (((WebSphereNamedEndpoint)getOriginalObject()).getOslcRegistrationTime() != ((WebSphereNamedEndpoint)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getOslcRegistrationTime()))); } 
      }
    }
    catch (Exception e) { logger.error(e.toString(), e); }
  }

  /**
   * Matches the two serviceInstances arrays element by element and collects the results in one
   * ArrayCompareResults: matched pairs with differences, left-only elements and right-only
   * elements.
   */
  void compareAttribute_serviceInstances(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // The start time is only used for the elapsed-time debug line at the end.
    long starttime = System.currentTimeMillis();
    // Collects every element-level result; it is attached to results only when it ends non-empty.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null; Object[] rightArray = null;
    // Reading the arrays is guarded on its own so that a failure leaves that side null, and the
    // comparison below then treats it as empty.
    try {
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((WebSphereNamedEndpoint)getOriginalObject()).getServiceInstances();
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasServiceInstances())
        rightArray = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getServiceInstances();
    }
    catch (Exception e)
    {
      // After an error, whichever array was not read stays null, and the element comparison below
      // still runs on what was read.
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null; ICompare compareRight = null;
      // Null and zero-length arrays are treated alike; when both sides are empty, nothing is
      // recorded.
      if (((leftArray != null) && (leftArray.length != 0)) || 
        ((rightArray != null) && (rightArray.length != 0)))
      {
        // The else branch of this test handles an empty left with a non-empty right, and the else
        // of the nested test handles an empty right with a non-empty left.
        if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray == null) || 
          (rightArray.length == 0)))
        {
          if (((rightArray != null) && (rightArray.length != 0)) || ((leftArray == null) || 
            (leftArray.length == 0)))
          {
            // both arrays are non-empty here
            logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare)leftArray lengh=" + 
              leftArray.length + "; rightArray length=" + rightArray.length);
            // Both sides are turned into lists because matched elements are removed as the search
            // goes on, so each right element can pair with at most one left element.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // Walking the left list backwards keeps the next lower index valid after the current
            // element is removed.
            for (int li = leftList.size() - 1; li >= 0; li--) {
              boolean matchFound = false;
              Object left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              // The inner loop also runs backwards over the right list and stops at the first same
              // or similar candidate, so matching is greedy from the end of both lists.
              for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                Object right = rightList.get(ri);
                // Identical objects are removed from both lists with no result, since there is
                // nothing to compare.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                }
                logger.trace("(serviceInstancessame object NOT found.");
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The compare class is chosen per pair, because elements of one array can have
                // different actual interfaces.
                Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                // A pair that is not similar is skipped, and the left element tries the next right
                // candidate; which ServiceInstances count as similar is decided by the chosen
                // compare class.
                if (!compareLeft.similarObject(compareRight)) {
                  continue;
                }
                logger.debug("****** calling compareObject for attribute serviceInstances");
                // Similar pairs get a full comparison with the shared refMap, and their
                // differences go into the match section of the array result.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Example: left [A, B] and right [B2, C], where B and B2 are the same object and A
                // is similar to C. li=1 takes B, skips C, matches B2, and removes both. li=0 takes
                // A against C, records any differences as a match, and removes both, so no element
                // is left over.
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  // These class-type cases mirror the single-reference methods, except that a type
                  // mismatch is added to the match section of arrayCmp instead of under a named
                  // key.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());

                          if (supers[i].getName().equals(rootCls.getName()))
                          {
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
                            ctd = false; break; }
                        }
                      }
                    }break;
                  // The left element is the subtype; its compare class and interface hierarchy are
                  // checked against the right element's interface.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;
                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());

                          if (supers[i].getName().equals(rootCls.getName()))
                          {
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
                          else
                          {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }

                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false; break; }
                        }
                      }
                    }break;
                  // Sibling element types: the left, then the right, own compare class is asked
                  // for extra set attributes.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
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
                    }break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                  default:
                    break;
                  }
                }
                // Reached for every similar pair, with or without recorded differences, so both
                // elements leave their lists and neither is later reported as missing.
                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              // A left element with no same or similar right element is reported in the left
              // section with null on the right side.
              if (!matchFound) {
                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = serviceInstances, right missing");

                ObjectCompareResults resultsDiff = new ObjectCompareResults(compareLeft.getOriginalObject(), null);

                arrayCmp.addNestedResultsLeft(resultsDiff);
              }
            }
            logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            // Whatever remains in the right list had no partner, so each element goes to the right
            // section with null on the left side.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
              logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = serviceInstances, left missing");

              ObjectCompareResults resultsDiff = new ObjectCompareResults(null, compareRight.getOriginalObject());

              arrayCmp.addNestedResultsRight(resultsDiff);
            }
          }
          else
          {
            // The right array is empty or absent here, so every left element is reported as
            // missing on the right without any matching.
            for (int li = 0; li < leftArray.length; li++) {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = serviceInstances, right missing");

              ObjectCompareResults resultsDiff = new ObjectCompareResults(compareLeft.getOriginalObject(), null);

              arrayCmp.addNestedResultsLeft(resultsDiff);
            }
          }
        }
        else
        {
          // The left array is empty or absent, so every right element is reported as missing on
          // the left.
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = serviceInstances, left missing");

            ObjectCompareResults resultsDiff = new ObjectCompareResults(null, compareRight.getOriginalObject());

            arrayCmp.addNestedResultsRight(resultsDiff);
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // No serviceInstances entry is added when the arrays matched completely or both were empty.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    // The elapsed milliseconds cover reading, matching and any nested comparisons, and they are
    // only logged.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Compares XA by the String.valueOf form of each side, so two values that print the same count
   * as equal; one-sided values are recorded with null on the missing side.
   */
  void compareAttribute_XA(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebSphereNamedEndpoint)getOriginalObject()).hasXA();

      boolean right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).hasXA();

      // Presence comes only from the has-flags, so a set flag with a null value on both sides
      // still reaches the string comparison, where both become "null" and no entry is made.
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereNamedEndpoint)obj.getOriginalObject()).getXA()));

        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereNamedEndpoint)getOriginalObject()).getXA(), null));

        }
        else if (!String.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getXA())))
        {
          // Reached only when both flags are set and the string forms differ; the entry stores the
          // raw values, not the strings.
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereNamedEndpoint)getOriginalObject()).getXA(), ((WebSphereNamedEndpoint)obj.getOriginalObject()).getXA())); } 
      }
    }
    catch (Exception e) { logger.error(e.toString(), e); }
  }

  /**
   * Same has-flag and string-form rule as XA, applied to XD.
   */
  void compareAttribute_XD(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebSphereNamedEndpoint)getOriginalObject()).hasXD();

      boolean right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).hasXD();

      // Neither flag set means nothing is recorded for XD.
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereNamedEndpoint)obj.getOriginalObject()).getXD()));

        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereNamedEndpoint)getOriginalObject()).getXD(), null));

        }
        else if (!String.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereNamedEndpoint)getOriginalObject()).getXD(), ((WebSphereNamedEndpoint)obj.getOriginalObject()).getXD())); } 
      }
    }
    catch (Exception e) { logger.error(e.toString(), e); }
  }

  /**
   * Three-way presence and equals rule for addressScope, the same as hostName: one-sided values,
   * or unequal values, give a pair entry.
   */
  void compareAttribute_addressScope(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasAddressScope()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasAddressScope()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      // Both absent is treated as equal.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = addressScope");

          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares an int attribute through its has-flags and boxes it with Integer.valueOf so a missing
   * side can be shown as null; for example, left 1 and right 2 give (1, 2).
   */
  void compareAttribute_adminState(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereNamedEndpoint)getOriginalObject()).hasAdminState();

      boolean right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).hasAdminState();

      // Only a one-sided value or unequal values produce an entry; equal ints add nothing.
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getAdminState())));

        }
        else if ((left) && (!right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getAdminState()), null));

        }
        else if (((WebSphereNamedEndpoint)getOriginalObject()).getAdminState() != ((WebSphereNamedEndpoint)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getAdminState()), Integer.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getAdminState()))); } 
      }
    }
    catch (Exception e) { logger.error(e.toString(), e); }
  }

  /**
   * Same has-flag and boxed-int rule as adminState, applied to bidiFlag.
   */
  void compareAttribute_bidiFlag(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebSphereNamedEndpoint)getOriginalObject()).hasBidiFlag();

      boolean right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).hasBidiFlag();

      // Neither flag set means nothing is recorded.
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getBidiFlag())));

        }
        else if ((left) && (!right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getBidiFlag()), null));

        }
        else if (((WebSphereNamedEndpoint)getOriginalObject()).getBidiFlag() != ((WebSphereNamedEndpoint)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getBidiFlag()))); } 
      }
    }
    catch (Exception e) { logger.error(e.toString(), e); }
  }

  /**
   * Three-way presence and equals rule for bidiFormat, as for hostName.
   */
  void compareAttribute_bidiFormat(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasBidiFormat()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      // Both absent counts as equal.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = bidiFormat");

          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Three-way presence and equals rule for cmdbSource, as for hostName.
   */
  void compareAttribute_cmdbSource(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasCmdbSource()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      // Both absent counts as equal.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = cmdbSource");

          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * createdBy has no has-flag check: both getters are read directly, so a null from the getter is
   * what marks a side as absent.
   */
  void compareAttribute_createdBy(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      left = ((WebSphereNamedEndpoint)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);

      right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      // With both null nothing is added; otherwise the same one-sided and unequal rules as
      // hostName apply.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = createdBy");

          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Three-way presence and equals rule for description, as for hostName.
   */
  void compareAttribute_description(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasDescription()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasDescription()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      // Both absent counts as equal.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = description");

          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Three-way presence and equals rule for hierarchyDomain, as for hostName.
   */
  void compareAttribute_hierarchyDomain(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasHierarchyDomain()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      // Both absent counts as equal.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = hierarchyDomain");

          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Three-way presence and equals rule for hierarchyType, as for hostName.
   */
  void compareAttribute_hierarchyType(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasHierarchyType()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      // Both absent counts as equal.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = hierarchyType");

          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Three-way presence and equals rule for label, as for hostName.
   */
  void compareAttribute_label(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasLabel()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasLabel()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      // Both absent counts as equal.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = label");

          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Like createdBy, lastModifiedBy is read without a has-flag, so only a null getter result counts
   * as absent.
   */
  void compareAttribute_lastModifiedBy(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      left = ((WebSphereNamedEndpoint)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);

      right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      // Both null adds nothing; otherwise the hostName rules apply.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = lastModifiedBy");

          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * The body is empty, so lastModifiedTime never adds an entry, and two endpoints that differ only
   * in it compare as equal.
   */
  void compareAttribute_lastModifiedTime(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * Same has-flag and boxed-long rule as the registration times, applied to lastStoredTime.
   */
  void compareAttribute_lastStoredTime(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebSphereNamedEndpoint)getOriginalObject()).hasLastStoredTime();

      boolean right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).hasLastStoredTime();

      // Neither flag set means nothing is recorded.
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getLastStoredTime())));

        }
        else if ((left) && (!right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getLastStoredTime()), null));

        }
        else if (((WebSphereNamedEndpoint)getOriginalObject()).getLastStoredTime() != ((WebSphereNamedEndpoint)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereNamedEndpoint)getOriginalObject()).getLastStoredTime()), Long.valueOf(((WebSphereNamedEndpoint)obj.getOriginalObject()).getLastStoredTime()))); } 
      }
    }
    catch (Exception e) { logger.error(e.toString(), e); }
  }

  /**
   * Three-way presence and equals rule for locationTag, as for hostName.
   */
  void compareAttribute_locationTag(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasLocationTag()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasLocationTag()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      // Both absent counts as equal.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = locationTag");

          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Three-way presence and equals rule for sourceToken, as for hostName.
   */
  void compareAttribute_sourceToken(WebSphereNamedEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null; Object right = null;
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasSourceToken()) {
        left = ((WebSphereNamedEndpoint)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }

      if (((WebSphereNamedEndpoint)obj.getOriginalObject()).hasSourceToken()) {
        right = ((WebSphereNamedEndpoint)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      // Both absent counts as equal.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare - Diff = sourceToken");

          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Builds the full difference tree for this endpoint against o: each compareAttribute_ method
   * adds a named nested entry only when its attribute differs, so an empty result means no
   * differences were found.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These lookups run outside any try block, so a null o, a null original object or a null
    // interface throws to the caller instead of being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    // Only the debug line is guarded; a guid that cannot be read logs an error and the comparison
    // still goes on.
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // refMap is keyed by the pair of compare wrappers, so a pair already on the current path, or
    // compared earlier, is not walked again; this ends cycles between model objects that refer to
    // each other.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      // The early return is a new results object with no nested entries, not the one stored in
      // refMap, so a repeated pair adds no differences at this level.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // Both calls are made before any attribute is read, and their return values are ignored.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The results object holds both originals, and every attribute method below adds its entries
    // to it.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // The pair is registered before any attribute is compared, so nested comparisons that come
    // back to this pair stop at the check above.
    refMap.put(this, o, results);
    WebSphereNamedEndpointCompare obj;
    // The attribute methods need the concrete type; if o is some other compare class, the pair
    // stays registered and the result comes back with no nested entries.
    try {
      obj = (WebSphereNamedEndpointCompare)o;
    } catch (Exception ex) {
      return results;
    }
    // The call order fixes the order of nested entries in results; each method catches its own
    // exceptions, so one failing attribute does not stop the rest.
    compareAttribute_bindAddress(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_hostName(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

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

    // Called like the others but contributes nothing, since its body is empty.
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

    // The same object stored in refMap under this pair is returned, now holding every difference
    // found.
    return results;
  }

  /**
   * Returns true at the first attribute that is present and set, checked in the same order as
   * compareObject; the class-type cases above use this to decide whether a subtype carries data.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Stays false unless one of the checks below returns early, so the final return is false on
    // every path that reaches it.
    boolean foundNotNullAttr = false;
    // The return value of this call is ignored.
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (WebSphereNamedEndpoint)getOriginalObject());
    try
    {
      // Reference and string attributes need both a set has-flag and a non-null value to count.
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasBindAddress()) {
        logger.trace("bindAddress=" + ((WebSphereNamedEndpoint)getOriginalObject()).getBindAddress());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getBindAddress() != null) {
          foundNotNullAttr = true;
          logger.trace("bindAddress is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasHostName()) {
        logger.trace("hostName=" + ((WebSphereNamedEndpoint)getOriginalObject()).getHostName());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getHostName() != null) {
          foundNotNullAttr = true;
          logger.trace("hostName is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasName()) {
        logger.trace("name=" + ((WebSphereNamedEndpoint)getOriginalObject()).getName());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getName() != null) {
          foundNotNullAttr = true;
          logger.trace("name is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((WebSphereNamedEndpoint)getOriginalObject()).getOrgEntity());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      // Primitive attributes count as soon as their has-flag is set, because their getters cannot
      // return null; a stored value of zero still counts.
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + ((WebSphereNamedEndpoint)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((WebSphereNamedEndpoint)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      // The array counts only when it is non-null and has at least one element, so an empty array
      // counts as unset.
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((WebSphereNamedEndpoint)getOriginalObject()).getServiceInstances());

        logger.trace("serviceInstances array length=" + (((WebSphereNamedEndpoint)getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereNamedEndpoint)getOriginalObject()).getServiceInstances().length));

        if ((((WebSphereNamedEndpoint)getOriginalObject()).getServiceInstances() != null) && (((WebSphereNamedEndpoint)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((WebSphereNamedEndpoint)getOriginalObject()).getXA());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((WebSphereNamedEndpoint)getOriginalObject()).getXD());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((WebSphereNamedEndpoint)getOriginalObject()).getAddressScope());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      // adminState and bidiFlag are primitive ints, so only their has-flags are checked.
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((WebSphereNamedEndpoint)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((WebSphereNamedEndpoint)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((WebSphereNamedEndpoint)getOriginalObject()).getBidiFormat());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((WebSphereNamedEndpoint)getOriginalObject()).getCmdbSource());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-flag check here either, so any non-null value counts.
      logger.trace("createdBy=" + ((WebSphereNamedEndpoint)getOriginalObject()).getCreatedBy());

      if (((WebSphereNamedEndpoint)getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((WebSphereNamedEndpoint)getOriginalObject()).getDescription());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((WebSphereNamedEndpoint)getOriginalObject()).getHierarchyDomain());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((WebSphereNamedEndpoint)getOriginalObject()).getHierarchyType());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((WebSphereNamedEndpoint)getOriginalObject()).getLabel());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy is checked the same way, by value only; lastModifiedTime is never checked,
      // matching its empty compare method.
      logger.trace("lastModifiedBy=" + ((WebSphereNamedEndpoint)getOriginalObject()).getLastModifiedBy());

      if (((WebSphereNamedEndpoint)getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      // A set lastStoredTime flag counts regardless of the stored long value.
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((WebSphereNamedEndpoint)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((WebSphereNamedEndpoint)getOriginalObject()).getLocationTag());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereNamedEndpoint)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((WebSphereNamedEndpoint)getOriginalObject()).getSourceToken());

        if (((WebSphereNamedEndpoint)getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      // Any exception during the checks is logged and the method falls through to return false.
      logger.error(e.toString(), e);
    }
    // Reached only when no attribute was found set, or after an exception, so the value here is
    // always false.
    return foundNotNullAttr;
  }
}

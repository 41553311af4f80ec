/*
 * Compares two SSL settings model objects attribute by attribute and collects every difference
 * into one nested ObjectCompareResults tree. compareObject is the entry point. It records the pair
 * in a shared TwoDimensionalMap before any work, casts the other comparer to this type, and then
 * calls one compareAttribute_ method per attribute in a fixed order. Scalar attributes become
 * PrimitiveCompareResults. Single referenced objects are compared by comparers loaded by class
 * name and nested as ObjectCompareResults. Arrays become ArrayCompareResults built by pairing
 * their elements. hasNotNullAttr answers the same reflective machinery when it must tell whether a
 * wrapped object carries any set attribute.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.CertificateFileCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer bound to one settings object, which always sits on the left of the comparisons it
 * starts. The object on the right comes from the ICompare passed to compareObject. The attribute
 * methods read both objects through getOriginalObject and write into the ObjectCompareResults they
 * are given, so they work only after compareObject has set up the pair.
 */
public class IPlanetSSLSettingsCompare extends ICompare {
  /**
   * Shared by all instances. Outside equals, hashCode and toString, each caught exception is
   * logged here at error level with its stack trace and is not rethrown, so a failed attribute
   * shows up only in the log and as a missing entry in the results.
   */
  private static Logger logger = LogFactory.getLogger(IPlanetSSLSettingsCompare.class);
  /**
   * The left-hand object of every comparison this comparer starts. It is null until a constructor
   * or setOriginalObject supplies it. While it is null, each attribute method fails inside its own
   * try and only logs the failure.
   */
  private IPlanetSSLSettings originalObject;

  /**
   * Binds the settings object at construction, for callers that already hold the typed object.
   */
  public IPlanetSSLSettingsCompare(IPlanetSSLSettings orig)
  {
    this.originalObject = null;

    this.originalObject = orig;
  }

  /**
   * Class.newInstance needs this constructor, and this file uses newInstance to build comparers by
   * name. An instance made this way has no object until setOriginalObject is called, and it must
   * get one before it compares anything.
   */
  public IPlanetSSLSettingsCompare()
  {
    this.originalObject = null;
  }

  /**
   * Takes any ModelObject but casts it, so a model object of another type throws
   * ClassCastException here rather than later during comparison. A null argument is accepted and
   * leaves the comparer unbound.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((IPlanetSSLSettings)mo);
  }

  /**
   * Returns the object as a ModelObject so generic code can reach it through ICompare. Each
   * attribute method casts it back to the settings type every time it reads an attribute.
   */
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects have equal guids, whatever comparer classes
   * they are. Any failure makes the result false instead of throwing. Failures include o not being
   * an ICompare, o being null (the cast passes but getOriginalObject then throws), or either side
   * lacking an object or a guid.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      // The guid is the only thing compared, so two distinct objects with the same guid make their
      // comparers equal even when every other attribute differs.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
    }
    // Reached only when the cast or one of the guid lookups threw.
    return false;
  }

  /**
   * Hashes the guid, matching the guid-based equals above. When the object or its guid is missing,
   * the method falls back to Object's identity hash instead of throwing.
   */
  public int hashCode()
  {
    try {
      ModelObject thisOrig = getOriginalObject();

      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
    }
    // Fallback for a comparer with no object or an object whose guid lookup fails.
    return super.hashCode();
  }

  /**
   * This form appears in the debug lines that print leftGuid and rightGuid: the comparer class
   * name followed by the guid. Object's default form is used when the object or guid is missing.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Returns true for any non-null argument, because notSimilar is never set to true. A null obj is
   * the only way to get false. The guid lookup serves the debug line alone, and a failure there is
   * logged without changing the answer.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null) return false;
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      // A missing object on either comparer lands here. The method still goes on to answer true.
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;

    if (!notSimilar) return true;
    return false;
  }

  /**
   * Compares SSLCacheEntries, using the has-flags as presence markers: a side whose flag is false
   * counts as unset, whatever its getter would return. Example: left flagged with 100 entries and
   * right unflagged gives a nested result (100, null). Both flagged with the same value gives
   * nothing. Both unflagged also gives nothing.
   */
  void compareAttribute_SSLCacheEntries(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // A null object on either side throws here inside the try. The failure is only logged, and
      // no entry is added for this attribute.
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasSSLCacheEntries();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasSSLCacheEntries();

      // The result has three outcomes when at least one side is set: right only, left only, or
      // both set with unequal values. In the first two branches, the inner checks on right and
      // left hold whenever they are reached.
      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("SSLCacheEntries", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getSSLCacheEntries()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("SSLCacheEntries", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getSSLCacheEntries(), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getSSLCacheEntries() != ((IPlanetSSLSettings)obj.getOriginalObject()).getSSLCacheEntries()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = SSLCacheEntries");
          results.addNestedResults("SSLCacheEntries", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getSSLCacheEntries(), ((IPlanetSSLSettings)obj.getOriginalObject()).getSSLCacheEntries()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Follows the same presence rules as SSLCacheEntries. The getter's value is wrapped with
   * Boolean.valueOf, so the stored result holds a Boolean object. Example: left flagged true and
   * right unflagged gives (true, null). Left true and right false gives (true, false).
   */
  void compareAttribute_clientCertAuth(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasClientCertAuth();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasClientCertAuth();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("clientCertAuth", new PrimitiveCompareResults(null, Boolean.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getClientCertAuth())));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("clientCertAuth", new PrimitiveCompareResults(Boolean.valueOf(((IPlanetSSLSettings)getOriginalObject()).getClientCertAuth()), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getClientCertAuth() != ((IPlanetSSLSettings)obj.getOriginalObject()).getClientCertAuth()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = clientCertAuth");
          results.addNestedResults("clientCertAuth", new PrimitiveCompareResults(Boolean.valueOf(((IPlanetSSLSettings)getOriginalObject()).getClientCertAuth()), Boolean.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getClientCertAuth())));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Handled like clientCertAuth. An unflagged side is reported as null, and the flagged side's
   * value is wrapped as a Boolean.
   */
  void compareAttribute_ssl2Enabled(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasSsl2Enabled();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasSsl2Enabled();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("ssl2Enabled", new PrimitiveCompareResults(null, Boolean.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getSsl2Enabled())));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("ssl2Enabled", new PrimitiveCompareResults(Boolean.valueOf(((IPlanetSSLSettings)getOriginalObject()).getSsl2Enabled()), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getSsl2Enabled() != ((IPlanetSSLSettings)obj.getOriginalObject()).getSsl2Enabled()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = ssl2Enabled");
          results.addNestedResults("ssl2Enabled", new PrimitiveCompareResults(Boolean.valueOf(((IPlanetSSLSettings)getOriginalObject()).getSsl2Enabled()), Boolean.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getSsl2Enabled())));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute. A side contributes its value only when its has-flag is set, so left
   * and right stay null for unflagged sides. A flagged side whose getter returns null is treated
   * the same as an unset one.
   */
  void compareAttribute_ssl3CipherSuite(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasSsl3CipherSuite()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getSsl3CipherSuite();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasSsl3CipherSuite()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getSsl3CipherSuite();
        logger.debug("right=" + right);
      }

      // Equality uses equals, so two distinct but equal values add nothing. Example: left "A" and
      // right unset gives ("A", null). Left "A" and right "B" gives ("A", "B").
      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("ssl3CipherSuite", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("ssl3CipherSuite", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = ssl3CipherSuite");
          results.addNestedResults("ssl3CipherSuite", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-value rules as ssl2Enabled, applied to ssl3Enabled, with the values wrapped
   * as Boolean.
   */
  void compareAttribute_ssl3Enabled(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasSsl3Enabled();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasSsl3Enabled();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("ssl3Enabled", new PrimitiveCompareResults(null, Boolean.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getSsl3Enabled())));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("ssl3Enabled", new PrimitiveCompareResults(Boolean.valueOf(((IPlanetSSLSettings)getOriginalObject()).getSsl3Enabled()), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getSsl3Enabled() != ((IPlanetSSLSettings)obj.getOriginalObject()).getSsl3Enabled()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = ssl3Enabled");
          results.addNestedResults("ssl3Enabled", new PrimitiveCompareResults(Boolean.valueOf(((IPlanetSSLSettings)getOriginalObject()).getSsl3Enabled()), Boolean.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getSsl3Enabled())));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Scalar timeout attribute, checked by flag for presence and then by value. Example: left
   * flagged with 100 and right flagged with 100 gives nothing. Left 100 and right unflagged gives
   * (100, null).
   */
  void compareAttribute_ssl3SessionCacheTimeout(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasSsl3SessionCacheTimeout();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasSsl3SessionCacheTimeout();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("ssl3SessionCacheTimeout", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getSsl3SessionCacheTimeout()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("ssl3SessionCacheTimeout", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getSsl3SessionCacheTimeout(), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getSsl3SessionCacheTimeout() != ((IPlanetSSLSettings)obj.getOriginalObject()).getSsl3SessionCacheTimeout()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = ssl3SessionCacheTimeout");
          results.addNestedResults("ssl3SessionCacheTimeout", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getSsl3SessionCacheTimeout(), ((IPlanetSSLSettings)obj.getOriginalObject()).getSsl3SessionCacheTimeout()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Pairs the elements of the two acceptCaCertificateFiles arrays and stores the outcome in one
   * ArrayCompareResults. Paired elements that differ go in as matches. Elements found only on the
   * left go in as left entries, and elements found only on the right as right entries. The whole
   * array result is attached under this attribute name only if it is non-empty, so two empty or
   * missing arrays add nothing.
   */
  void compareAttribute_acceptCaCertificateFiles(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The timing covers reading, pairing and attaching. It is reported in the debug line at the
    // end, even when an exception cut the work short.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    // Reading the arrays has its own try, so a failure on one side still lets the pairing run with
    // whatever was read. An unflagged side, or one whose read failed, stays null.
    try
    {
      if (((IPlanetSSLSettings)getOriginalObject()).hasAcceptCaCertificateFiles()) {
        leftArray = ((IPlanetSSLSettings)getOriginalObject()).getAcceptCaCertificateFiles();
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasAcceptCaCertificateFiles()) {
        rightArray = ((IPlanetSSLSettings)obj.getOriginalObject()).getAcceptCaCertificateFiles();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Entered only when at least one array has elements. Null and empty are treated alike
      // throughout this method, so both null, both empty, or one of each add nothing.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
      // False only when left is null or empty and right has elements. That case sends control to
      // the right-only loop in the matching else further down.
      if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
      {
        // True here only when both arrays have elements. With left non-empty and right null or
        // empty, control falls to the left-only loop. Example: left has two files and right has
        // none, which gives two left entries and no pairing at all.
        if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
        {
          // Both lengths can be read here because this branch is reached only with two non-empty
          // arrays.
          logger.debug("acceptCaCertificateFiles(com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // Elements are removed from these lists as they are paired, so the lists must support
          // remove. After the loops, what remains in rightList is the set of right elements that
          // had no partner.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Walks left from the last index down, so removing the current left element does not
          // shift any index still to be visited. The inner loop walks right the same way for the
          // same reason.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            // Set when this left element is paired in either way. If it stays false, the element
            // is reported as left-only after the inner loop.
            boolean matchFound = false;

            Object left = leftList.get(li);
            // The left element's model interface is looked up once and reused against every right
            // candidate.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              // Elements that CompareUtil judges to be the same object are dropped from both lists
              // without recording anything, so identical entries never appear in the result.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(acceptCaCertificateFiles" + "same object NOT found.");

              // From here the two elements are not the same object, so a comparer is chosen from
              // the pair of actual interfaces.
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // The last argument names the element type the array holds. The returned map carries
              // the relation case as its key and the name of the comparer class to use as its
              // value.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              // Only the first key that the map's iterator yields is read. That case number picks
              // a branch of the switch below. As the log line in each branch states, the cases
              // are: 1 same type, 2 left is the super type, 3 right is the super type, 4 siblings,
              // 5 a null side, 6 an unsupported relation.
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // Both sides get an instance of the same comparer class. Each is built through its
              // no-argument constructor and then bound with setOriginalObject, because only the
              // class name is known at this point.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();

              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(acceptCaCertificateFiles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // When the chosen comparer reports the pair as not similar, this right element is
              // skipped and the next one is tried. The left element ends up unmatched only if no
              // right element is the same object or similar.
              if (!compareLeft.similarObject(compareRight)) continue;
              logger.debug("****** calling compareObject for attribute acceptCaCertificateFiles");

              // The shared refMap is passed into the nested comparison, so pairs already recorded
              // there are not compared again.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              // A non-empty nested result is stored as a match: the two elements are treated as
              // one entry whose attributes changed.
              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              } else {
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;

                switch (compareCase.intValue())
                {
                // Same interface on both sides and no attribute difference, so nothing is
                // recorded. The pair is still removed below as matched.
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                // Left's interface is a super type of right's, so the common comparer may have
                // skipped attributes that only right's type has. Right's own comparer is asked
                // whether right carries any set attribute. If it does, the pair is recorded with
                // an Object Class Type entry naming both interfaces.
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
                    // Otherwise the search climbs right's interface hierarchy toward left's
                    // interface, asking the comparer for each intermediate interface the same
                    // question.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    // rootCls is left's interface, resolved again by its name. The search stops
                    // when it reaches this interface.
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;

                    while (ctd) {
                      // Each pass of the while reads the interfaces of sClass. sClass is
                      // reassigned inside the for, so the next pass starts from the last interface
                      // visited in this one.
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        // Reaching left's interface itself means no intermediate type showed a set
                        // attribute: the values are equal but the types differ. This is logged as
                        // a warning and is not added to the result.
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        // An interface that is not a subtype of rootCls lies off the path to the
                        // root and is skipped. If it is the last one listed, the search ends with
                        // a warning.
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                          ctd = false;
                          // With ctd false and i on the last index, this continue ends the for
                          // loop, and then the while loop ends as well.
                          continue;
                        }
                        // An interface on the path to the root gets its own comparer, looked up by
                        // the interface name, so that attributes declared at that level are
                        // checked.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                        // The first level that reports a set attribute records the type difference
                        // once and ends the search. A level with no set attribute lets the loop
                        // move on.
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
                // Mirror of case 2 with the sides swapped. Right's interface is the super type, so
                // left's own comparer is asked first, and then left's hierarchy is climbed toward
                // right's interface.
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
                    // The climb starts from left's actual interface and stops at right's interface
                    // or at a level that reports a set attribute.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;

                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                          ctd = false;
                          continue;
                        }
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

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
                // Sibling interfaces do not inherit from each other in either direction. Left's
                // own comparer is asked first, and right's is asked only when left shows no set
                // attribute, so at most one Object Class Type entry is added.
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
                    }
                    else {
                      // Neither sibling carries a set attribute, so only a warning is logged. The
                      // pair adds nothing to the result but is still removed below.
                      logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }

                  break;
                // This branch only logs a warning and records nothing. The pair is still removed
                // from both lists after the switch.
                case 5:
                  logger.warning("UNEXPECTED COMPARE CASE:" + " NULL case should have been handled previously." + "  need to check the null handling code.");

                  break;
                // An unsupported relation between the interfaces is only logged. There is no
                // break, but nothing follows this last case.
                case 6:
                  logger.warning("UNEXPECTED COMPARE CASE:" + " not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }

              }

              // Every similar pair, whether it differed or not, is removed from both lists, so
              // neither element can be reported as missing or paired a second time.
              logger.debug("(acceptCaCertificateFiles" + "similar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);

              matchFound = true;
              break;
            }

            // No right element was the same or similar, so this left element is reported alone,
            // with null on the right. A non-CertificateFile element makes the cast throw, which
            // ends the pairing at the catch below.
            if (!matchFound) {
              compareLeft = new CertificateFileCompare((CertificateFile)left);
              logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

          }

          logger.debug("(acceptCaCertificateFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Whatever is still in rightList after every left element was tried had no partner, and
          // each one becomes a right-only entry. Example: left [A] and right [A, B], where A is
          // the same object on both sides, leaves B, reported as (null, B).
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else
        {
          // Right has no elements here, so every left element is reported as left-only without any
          // pairing.
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }

        }

      }
      else
      {
        // Left has no elements here, so every right element is reported as right-only.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      }
      }

    }
    catch (Exception e)
    {
      // An exception stops the pairing where it happened, but entries already added to arrayCmp
      // are kept and still attached below.
      logger.error(e.toString(), e);
    }
    // Attached outside the try, so partial results survive a failure. An empty arrayCmp adds no
    // key at all.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for acceptCaCertificateFiles(" + "com.seldelor.comparison.topology.app.CertificateFileCompare" + ") exec time: " + (endtime - starttime));
  }

  /**
   * Compares the single referenced caCertificateFile object. A side counts as present only when
   * its has-flag is set and its getter returns non-null. When only one side is present, that
   * object is recorded against null in an ObjectCompareResults. Two objects that CompareUtil
   * judges to be the same end the method with nothing recorded.
   */
  void compareAttribute_caCertificateFile(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      // Only a flagged side is read. An unflagged side keeps null, and the checks below treat it
      // as absent.
      if (((IPlanetSSLSettings)getOriginalObject()).hasCaCertificateFile()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getCaCertificateFile();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasCaCertificateFile()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getCaCertificateFile();
        logger.debug("right=" + right);
      }

      // Example: left has a file and right is unflagged, which gives a nested result whose right
      // side is null and whose left side is the left file.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = caCertificateFile");
        results.addNestedResults("caCertificateFile", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = caCertificateFile");
        results.addNestedResults("caCertificateFile", new ObjectCompareResults(left, null));
      }
      else
      {
        // This also covers both sides being absent, since the two one-sided branches above leave
        // only both-null or both-present for this point.
        if (((left == null) && (right == null)) || (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
        {
          return;
        }

        // From here both objects exist and differ. The same case-driven procedure as in the array
        // methods runs, except that findings go directly under this attribute name instead of into
        // an array result.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // CertificateFile is the declared type of this reference, so the comparer classes are
        // resolved within its hierarchy.
        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // As in the array methods, only the first key from the map's iterator is used as the
        // relation case, and its value names the comparer class.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // The comparer is created by name through newInstance, so the named class must be an
        // ICompare with a no-argument constructor. Otherwise the exception ends the method at the
        // catch.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute caCertificateFile");
        // The nested comparison shares refMap with this one, so pairs already recorded there are
        // not compared again.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // A non-empty result means attribute differences, and it is stored as is. An empty result
        // leads into the type checks of the switch.
        if (!r.isEmpty()) {
          results.addNestedResults("caCertificateFile", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // Each case below records at most one Object Class Type entry and attaches r under
          // caCertificateFile only when it finds one. Cases 1, 5 and 6 never attach it.
          switch (compareCase.intValue())
          {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          // When left's interface is the super type, right's own comparer looks for set attributes
          // that the common comparer could not see.
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("caCertificateFile", r);
            }
            else
            {
              // Climbs right's interfaces toward left's, exactly as in the array methods, and
              // records the first level whose comparer reports a set attribute.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  // sClass follows the interface just visited, so the next while pass reads that
                  // interface's own super interfaces.
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1) continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                    ctd = false;
                    continue;
                  }
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("caCertificateFile", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
          // Mirror of case 2: left is the subtype here, so left's own comparer and then left's
          // hierarchy are checked.
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("caCertificateFile", r);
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
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1) continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                    ctd = false;
                    continue;
                  }
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("caCertificateFile", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
          // Siblings: left's own comparer is asked first and right's only if left shows nothing,
          // so r is attached at most once.
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("caCertificateFile", r);
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("caCertificateFile", r);
              }
              else {
                logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }

            break;
          // Only logs a warning. r is empty here and is not attached.
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE:" + " NULL case should have been handled previously." + "  need to check the null handling code.");

            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE:" + " not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }

        }

      }

    }
    catch (Exception e)
    {
      // Any failure ends the method with whatever was already added. Failures include a class
      // named by the lookup that cannot be loaded, or a null object on either comparer.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same procedure as caCertificateFile, applied to the certificateFile reference with
   * CertificateFile as the declared type. That method describes the presence rules and the six
   * relation cases.
   */
  void compareAttribute_certificateFile(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasCertificateFile()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getCertificateFile();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasCertificateFile()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getCertificateFile();
        logger.debug("right=" + right);
      }

      // Only one side present: the present object is recorded against null, with no nested
      // comparison.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = certificateFile");
        results.addNestedResults("certificateFile", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = certificateFile");
        results.addNestedResults("certificateFile", new ObjectCompareResults(left, null));
      }
      else
      {
        // Nothing is recorded for two absent references or for two that CompareUtil judges to be
        // the same object.
        if (((left == null) && (right == null)) || (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
        {
          return;
        }

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The declared type is the same as for caCertificateFile, so both references resolve
        // comparers from one hierarchy.
        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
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

        logger.debug("****** calling compareObject for attribute certificateFile");
        // An empty r that reaches case 1 adds nothing. The other cases may still add a type entry.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("certificateFile", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // The branches match the other reference methods. Each finding goes under the
          // certificateFile key.
          switch (compareCase.intValue())
          {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("certificateFile", r);
            }
            else
            {
              // The climb from right's interface toward left's checks each level's comparer until
              // one reports a set attribute.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1) continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                    ctd = false;
                    continue;
                  }
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("certificateFile", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("certificateFile", r);
            }
            else
            {
              // Mirror climb from left's interface toward right's, run when right's interface is
              // the super type.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1) continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                    ctd = false;
                    continue;
                  }
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("certificateFile", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
          // Sibling interfaces: left's own comparer is asked first, then right's, and the warning
          // is logged only if neither finds a set attribute.
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("certificateFile", r);
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("certificateFile", r);
              }
              else {
                logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }

            break;
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE:" + " NULL case should have been handled previously." + "  need to check the null handling code.");

            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE:" + " not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }

        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute, read only when flagged. Two flagged values are compared with equals.
   * Example: left flagged with a suite and right unflagged gives (suite, null).
   */
  void compareAttribute_cipherSuite(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasCipherSuite()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getCipherSuite();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasCipherSuite()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getCipherSuite();
        logger.debug("right=" + right);
      }

      // Both sides unset adds nothing. One unset side records the other side's value against null.
      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("cipherSuite", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = cipherSuite");
          results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same procedure as the certificate references, applied to privateKeyFile. The one-sided,
   * same-object and six-case rules all carry over unchanged.
   */
  void compareAttribute_privateKeyFile(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasPrivateKeyFile()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getPrivateKeyFile();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasPrivateKeyFile()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getPrivateKeyFile();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = privateKeyFile");
        results.addNestedResults("privateKeyFile", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = privateKeyFile");
        results.addNestedResults("privateKeyFile", new ObjectCompareResults(left, null));
      }
      else
      {
        // Both absent, or the same object by CompareUtil, ends the method with nothing recorded.
        if (((left == null) && (right == null)) || (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
        {
          return;
        }

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // PrivateKeyFile is the declared type here, so the comparer class names come from that
        // hierarchy instead of CertificateFile's.
        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.PrivateKeyFile");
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

        logger.debug("****** calling compareObject for attribute privateKeyFile");
        // The nested comparison shares refMap, so pairs already recorded there are not compared
        // again.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("privateKeyFile", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // Only an empty r reaches this switch. Cases 2, 3 and 4 may add an Object Class Type
          // entry under privateKeyFile, while cases 1, 5 and 6 add nothing.
          switch (compareCase.intValue())
          {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("privateKeyFile", r);
            }
            else
            {
              // The climb from right's interface toward left's, checking each level's own comparer
              // for a set attribute.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1) continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                    ctd = false;
                    continue;
                  }
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("privateKeyFile", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("privateKeyFile", r);
            }
            else
            {
              // The climb from left's interface toward right's, used when right's interface is the
              // super type.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1) continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                    ctd = false;
                    continue;
                  }
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("privateKeyFile", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
          case 4:
            // Siblings: left's own comparer is asked first, then right's. At most one type entry
            // is added.
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("privateKeyFile", r);
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("privateKeyFile", r);
              }
              else {
                logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }

            break;
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE:" + " NULL case should have been handled previously." + "  need to check the null handling code.");

            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE:" + " not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }

        }

      }

    }
    catch (Exception e)
    {
      // A failure anywhere in the comparison is logged, and whatever was added before it stays in
      // results.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same pairing as acceptCaCertificateFiles, applied to the revokeCaCertificateFiles arrays, with
   * findings stored under the revokeCaCertificateFiles key.
   */
  void compareAttribute_revokeCaCertificateFiles(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    // Reads the arrays separately from the pairing, so a failed read leaves that side null instead
    // of aborting the whole method.
    try
    {
      if (((IPlanetSSLSettings)getOriginalObject()).hasRevokeCaCertificateFiles()) {
        leftArray = ((IPlanetSSLSettings)getOriginalObject()).getRevokeCaCertificateFiles();
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasRevokeCaCertificateFiles()) {
        rightArray = ((IPlanetSSLSettings)obj.getOriginalObject()).getRevokeCaCertificateFiles();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // At least one array must have elements. Otherwise nothing is added and the method only logs
      // its timing.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
      if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
      {
        // Reached with both arrays non-empty. Left non-empty with right null or empty goes to the
        // left-only loop, and the reverse goes to the right-only loop.
        if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
        {
          logger.debug("revokeCaCertificateFiles(com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // The lists shrink as elements pair up. Their leftovers are the unmatched entries.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Walks both lists from the end so removals do not disturb the indexes still to be
          // visited.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;

            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              // Identical entries leave both lists silently and never appear in the result.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                leftList.remove(left);
                rightList.remove(right);
                
                matchFound = true;
                break;
              }
              logger.trace("(revokeCaCertificateFiles" + "same object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // CertificateFile is the declared element type, as for acceptCaCertificateFiles.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();

              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(revokeCaCertificateFiles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // A pair the chosen comparer judges not similar is skipped, and the next right
              // element is tried.
              if (!compareLeft.similarObject(compareRight)) continue;
              logger.debug("****** calling compareObject for attribute revokeCaCertificateFiles");

              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              // A differing similar pair is recorded as a match. An empty result goes on to the
              // type checks.
              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              } else {
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;

                // Same six relation cases as in the accept array. Each finding is added to
                // arrayCmp as a match.
                switch (compareCase.intValue())
                {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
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
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                          ctd = false;
                          continue;
                        }
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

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
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                          ctd = false;
                          continue;
                        }
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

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
                    }
                    else {
                      logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }

                  break;
                case 5:
                  logger.warning("UNEXPECTED COMPARE CASE:" + " NULL case should have been handled previously." + "  need to check the null handling code.");

                  break;
                case 6:
                  logger.warning("UNEXPECTED COMPARE CASE:" + " not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }

              }

              // Every similar pair leaves both lists here, whether or not anything was recorded
              // for it.
              logger.debug("(revokeCaCertificateFiles" + "similar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);

              matchFound = true;
              break;
            }

            // This left element found no same or similar partner, so it becomes a left-only entry.
            if (!matchFound) {
              compareLeft = new CertificateFileCompare((CertificateFile)left);
              logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

          }

          logger.debug("(revokeCaCertificateFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Right elements still listed after all left elements were tried become right-only
          // entries.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else
        {
          // Right has no elements: each left element becomes a left-only entry.
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = revokeCaCertificateFiles, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }

        }

      }
      else
      {
        // Left has no elements: each right element becomes a right-only entry.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = revokeCaCertificateFiles, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // Attached only when something was recorded, including partial work from before a caught
    // exception.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for revokeCaCertificateFiles(" + "com.seldelor.comparison.topology.app.CertificateFileCompare" + ") exec time: " + (endtime - starttime));
  }

  /**
   * Scalar attribute compared by flag and then by value. Example: left flagged with 300 and right
   * flagged with 600 gives (300, 600). Both flagged with 300 gives nothing.
   */
  void compareAttribute_sessionCacheTimeout(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasSessionCacheTimeout();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasSessionCacheTimeout();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getSessionCacheTimeout()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getSessionCacheTimeout(), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getSessionCacheTimeout() != ((IPlanetSSLSettings)obj.getOriginalObject()).getSessionCacheTimeout()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = sessionCacheTimeout");
          results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getSessionCacheTimeout(), ((IPlanetSSLSettings)obj.getOriginalObject()).getSessionCacheTimeout()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Boolean attribute compared like ssl2Enabled. An unflagged side shows as null, and a flagged
   * value is wrapped as a Boolean.
   */
  void compareAttribute_sslEnabled(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasSslEnabled();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasSslEnabled();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getSslEnabled())));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("sslEnabled", new PrimitiveCompareResults(Boolean.valueOf(((IPlanetSSLSettings)getOriginalObject()).getSslEnabled()), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getSslEnabled() != ((IPlanetSSLSettings)obj.getOriginalObject()).getSslEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = sslEnabled");
          results.addNestedResults("sslEnabled", new PrimitiveCompareResults(Boolean.valueOf(((IPlanetSSLSettings)getOriginalObject()).getSslEnabled()), Boolean.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getSslEnabled())));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Port attribute compared by flag and then by value. Example: left flagged with port 8443 and
   * right unflagged gives (8443, null). Both flagged with 8443 gives nothing.
   */
  void compareAttribute_sslPort(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasSslPort();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasSslPort();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("sslPort", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getSslPort()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("sslPort", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getSslPort(), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getSslPort() != ((IPlanetSSLSettings)obj.getOriginalObject()).getSslPort()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = sslPort");
          results.addNestedResults("sslPort", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getSslPort(), ((IPlanetSSLSettings)obj.getOriginalObject()).getSslPort()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same reference procedure as the certificate and key files, applied to orgEntity. A one-sided
   * reference is recorded against null, and two same objects record nothing.
   */
  void compareAttribute_orgEntity(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasOrgEntity()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasOrgEntity()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else
      {
        if (((left == null) && (right == null)) || (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
        {
          return;
        }

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // The declared type here is OrganizationalEntity, so comparers are resolved in that
        // hierarchy.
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
        // Differences inside the referenced entity are nested under the orgEntity key when
        // non-empty.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("orgEntity", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // With an empty r, cases 2 to 4 look for set attributes that the common comparer could
          // not see. Any finding is recorded with an Object Class Type entry.
          switch (compareCase.intValue())
          {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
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
              // The climb from right's interface toward left's, checking one comparer per level.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1) continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                    ctd = false;
                    continue;
                  }
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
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
              // The mirror climb from left's interface toward right's.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;

              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1) continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                    ctd = false;
                    continue;
                  }
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                    ctd = false;
                    break;
                  }
                }
              }

            }

            break;
          case 4:
            // Siblings: left's comparer first, then right's, and a warning only if neither finds a
            // set attribute.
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
              }
              else {
                logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }

            break;
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE:" + " NULL case should have been handled previously." + "  need to check the null handling code.");

            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE:" + " not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }

        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Scalar attribute compared by flag and then by value. Only a flagged side's value is ever read.
   */
  void compareAttribute_oslcChangeRegistrationTime(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getOslcChangeRegistrationTime(), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getOslcChangeRegistrationTime() != ((IPlanetSSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getOslcChangeRegistrationTime(), ((IPlanetSSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-value rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
   */
  void compareAttribute_oslcRegistrationTime(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasOslcRegistrationTime();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getOslcRegistrationTime()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getOslcRegistrationTime(), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getOslcRegistrationTime() != ((IPlanetSSLSettings)obj.getOriginalObject()).getOslcRegistrationTime()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getOslcRegistrationTime(), ((IPlanetSSLSettings)obj.getOriginalObject()).getOslcRegistrationTime()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same pairing as the certificate arrays, applied to serviceInstances. ServiceInstance is the
   * declared element type, and ServiceInstanceCompare wraps the unpaired elements.
   */
  void compareAttribute_serviceInstances(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    try
    {
      if (((IPlanetSSLSettings)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((IPlanetSSLSettings)getOriginalObject()).getServiceInstances();
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((IPlanetSSLSettings)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Null and empty arrays are treated alike, so two empty or missing arrays add nothing.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
      if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
      {
        if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
        {
          logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Each left element is tried against the remaining right elements from the end of the
          // list down. The first same or similar partner ends the inner loop.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;

            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(serviceInstances" + "same object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // Comparers for service instances are resolved from the ServiceInstance hierarchy.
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
              logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // A pair judged not similar leaves both elements available for other pairings.
              if (!compareLeft.similarObject(compareRight)) continue;
              logger.debug("****** calling compareObject for attribute serviceInstances");

              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              } else {
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;

                // Same six relation cases as the other arrays. Findings are added as matches.
                switch (compareCase.intValue())
                {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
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
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                          ctd = false;
                          continue;
                        }
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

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
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1) continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                          ctd = false;
                          continue;
                        }
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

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
                    }
                    else {
                      logger.warning("UNEXPECTED COMPARE CASE:" + " same object value" + " with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }

                  break;
                case 5:
                  logger.warning("UNEXPECTED COMPARE CASE:" + " NULL case should have been handled previously." + "  need to check the null handling code.");

                  break;
                case 6:
                  logger.warning("UNEXPECTED COMPARE CASE:" + " not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }

              }

              logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);

              matchFound = true;
              break;
            }

            // An element that is not a ServiceInstance makes this cast throw, which ends the
            // pairing at the catch. Entries added so far are still attached.
            if (!matchFound) {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
              logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = serviceInstances, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

          }

          logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Leftover right elements had no partner and are reported with null on the left.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else
        {
          // Right is empty: each left element is reported alone.
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }

        }

      }
      else
      {
        // Left is empty: each right element is reported alone.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }

      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // The array result is attached only if non-empty, under the serviceInstances key.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ") exec time: " + (endtime - starttime));
  }

  /**
   * XA is checked through hasXA, and the values are compared by their stored text.
   */
  void compareAttribute_XA(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Both flags false means no entry. A single flagged side records its raw getter value against
    // null.
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasXA();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasXA();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("XA", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getXA()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("XA", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getXA(), null));
          }
        }
        else if (!String.valueOf(((IPlanetSSLSettings)getOriginalObject()).getXA()).equals(String.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getXA()))) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getXA(), ((IPlanetSSLSettings)obj.getOriginalObject()).getXA()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Handled like XA: presence comes from hasXD, and equality from the text form of each value.
   */
  void compareAttribute_XD(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasXD();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasXD();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("XD", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getXD()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("XD", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getXD(), null));
          }
        }
        else if (!String.valueOf(((IPlanetSSLSettings)getOriginalObject()).getXD()).equals(String.valueOf(((IPlanetSSLSettings)obj.getOriginalObject()).getXD()))) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getXD(), ((IPlanetSSLSettings)obj.getOriginalObject()).getXD()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute, read only when flagged and compared with equals. One unset side
   * records the other side's value against null.
   */
  void compareAttribute_addressScope(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasAddressScope()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasAddressScope()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      // Two unflagged sides, or two flagged sides whose getters return null, add nothing.
      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Scalar attribute compared by flag and then by value. Example: left flagged with 1 and right
   * flagged with 2 gives (1, 2).
   */
  void compareAttribute_adminState(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasAdminState();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasAdminState();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getAdminState()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getAdminState(), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getAdminState() != ((IPlanetSSLSettings)obj.getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getAdminState(), ((IPlanetSSLSettings)obj.getOriginalObject()).getAdminState()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-value rules as adminState, applied to bidiFlag.
   */
  void compareAttribute_bidiFlag(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasBidiFlag();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasBidiFlag();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getBidiFlag()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getBidiFlag(), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getBidiFlag() != ((IPlanetSSLSettings)obj.getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getBidiFlag(), ((IPlanetSSLSettings)obj.getOriginalObject()).getBidiFlag()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute, read only when flagged. Equal values by equals add nothing.
   */
  void compareAttribute_bidiFormat(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasBidiFormat()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute handled like bidiFormat, under the cmdbSource key.
   */
  void compareAttribute_cmdbSource(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasCmdbSource()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Unlike most attributes, createdBy has no has-flag check. Both getters are always called, and a
   * null value stands for absence.
   */
  void compareAttribute_createdBy(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      // A null object on either comparer throws here. The failure is logged, and createdBy is
      // skipped.
      left = ((IPlanetSSLSettings)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((IPlanetSSLSettings)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      // Example: left "x" and right null gives ("x", null). Both null adds nothing.
      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute, read only when flagged and compared with equals.
   */
  void compareAttribute_description(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasDescription()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasDescription()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same flag-then-equals rules, applied to hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasHierarchyDomain()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same flag-then-equals rules, applied to hierarchyType.
   */
  void compareAttribute_hierarchyType(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasHierarchyType()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same flag-then-equals rules, applied to label.
   */
  void compareAttribute_label(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasLabel()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasLabel()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Like createdBy, lastModifiedBy has no has-flag check, and a null value from the getter counts
   * as absent.
   */
  void compareAttribute_lastModifiedBy(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      // Both sides are read unconditionally, so a null object on either comparer ends the method
      // at the catch.
      left = ((IPlanetSSLSettings)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((IPlanetSSLSettings)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * The body is empty, so lastModifiedTime never adds an entry, whatever values the two objects
   * hold.
   */
  void compareAttribute_lastModifiedTime(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * Scalar attribute compared by flag and then by value. A difference records both stored values,
   * left first.
   */
  void compareAttribute_lastStoredTime(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((IPlanetSSLSettings)getOriginalObject()).hasLastStoredTime();
      boolean right = ((IPlanetSSLSettings)obj.getOriginalObject()).hasLastStoredTime();

      if ((left) || (right))
        if (!left) {
          if (right) {
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((IPlanetSSLSettings)obj.getOriginalObject()).getLastStoredTime()));
          }
        }
        else if (!right) {
          if (left) {
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getLastStoredTime(), null));
          }
        }
        else if (((IPlanetSSLSettings)getOriginalObject()).getLastStoredTime() != ((IPlanetSSLSettings)obj.getOriginalObject()).getLastStoredTime()) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IPlanetSSLSettings)getOriginalObject()).getLastStoredTime(), ((IPlanetSSLSettings)obj.getOriginalObject()).getLastStoredTime()));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute, read only when flagged and compared with equals.
   */
  void compareAttribute_locationTag(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasLocationTag()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasLocationTag()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute, read only when flagged and compared with equals. It is the last
   * attribute compareObject checks.
   */
  void compareAttribute_sourceToken(IPlanetSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((IPlanetSSLSettings)getOriginalObject()).hasSourceToken()) {
        left = ((IPlanetSSLSettings)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((IPlanetSSLSettings)obj.getOriginalObject()).hasSourceToken()) {
        right = ((IPlanetSSLSettings)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
        if (left == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetSSLSettingsCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a comparison with a fresh TwoDimensionalMap, so no earlier comparison can short-circuit
   * this one.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this comparer's object with o's object and returns the collected differences. refMap
   * is shared by every nested comparison in one run. A pair already recorded there returns at once
   * with an empty result, so references that lead back to a pair already in progress do not
   * recurse without end.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // Both objects and their interfaces are looked up before any try. A missing object on either
    // side throws out of this method instead of being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    // The guid lookup feeds only this debug line. A failure there is logged and the comparison
    // goes on.
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // A pair that is already recorded gets a new result with both objects and no nested entries,
    // so it reports no differences at this point.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // The return values are not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The result object is created before any attribute is compared, so the same instance can be
    // stored in refMap first.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // The pair is registered before the attribute methods run. Any nested comparison that reaches
    // the same pair then takes the early return above.
    refMap.put(this, o, results);
    IPlanetSSLSettingsCompare obj;
    // If o is a comparer of another class, the cast fails. The result then holds both objects but
    // no attribute entries, while the pair stays registered in refMap.
    try {
      obj = (IPlanetSSLSettingsCompare)o;
    }
    catch (Exception ex) {
      return results;
    }
    // The order of these calls is the order in which entries are added to results. Each method
    // catches its own exceptions, so one failing attribute does not stop the rest.
    compareAttribute_SSLCacheEntries(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_clientCertAuth(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ssl2Enabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ssl3CipherSuite(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ssl3Enabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ssl3SessionCacheTimeout(obj, results, includeDynamic, includeDeep, refMap);
    // The array attributes and the reference attributes below pass refMap on, so their nested
    // comparisons share the same record of visited pairs.
    compareAttribute_acceptCaCertificateFiles(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_caCertificateFile(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_certificateFile(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cipherSuite(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_privateKeyFile(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_revokeCaCertificateFiles(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sessionCacheTimeout(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sslEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sslPort(obj, results, includeDynamic, includeDeep, refMap);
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
    // Called like every other attribute, but its body is empty, so it adds nothing.
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

    // The result may have no nested entries, which is how an equal pair is reported.
    return results;
  }

  /**
   * Tells whether the wrapped object has any attribute set, and the reflective comparers use it to
   * decide whether a type difference matters. It checks the attributes in the same order as
   * compareObject and returns true at the first one found set. Example: an object with only
   * sslPort set fails every check before sslPort and returns true there, without looking further.
   * includeDynamic and includeDeep do not change what is checked here.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Stays false when no attribute is set. It is also false after a caught exception, because
    // each true is returned as soon as it is set.
    boolean foundNotNullAttr = false;
    getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (IPlanetSSLSettings)getOriginalObject());
    try
    {
      // Scalar attributes count as set from the has-flag alone. Their value is only logged.
      if (((IPlanetSSLSettings)getOriginalObject()).hasSSLCacheEntries()) {
        logger.trace("SSLCacheEntries=" + ((IPlanetSSLSettings)getOriginalObject()).getSSLCacheEntries());
        foundNotNullAttr = true;

        logger.trace("SSLCacheEntries is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasClientCertAuth()) {
        logger.trace("clientCertAuth=" + ((IPlanetSSLSettings)getOriginalObject()).getClientCertAuth());
        foundNotNullAttr = true;

        logger.trace("clientCertAuth is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasSsl2Enabled()) {
        logger.trace("ssl2Enabled=" + ((IPlanetSSLSettings)getOriginalObject()).getSsl2Enabled());
        foundNotNullAttr = true;

        logger.trace("ssl2Enabled is not null");
        return foundNotNullAttr;
      }

      // Object attributes need both the flag and a non-null getter value. A flagged null value
      // falls through to the next check.
      if (((IPlanetSSLSettings)getOriginalObject()).hasSsl3CipherSuite()) {
        logger.trace("ssl3CipherSuite=" + ((IPlanetSSLSettings)getOriginalObject()).getSsl3CipherSuite());
        if (((IPlanetSSLSettings)getOriginalObject()).getSsl3CipherSuite() != null) {
          foundNotNullAttr = true;

          logger.trace("ssl3CipherSuite is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasSsl3Enabled()) {
        logger.trace("ssl3Enabled=" + ((IPlanetSSLSettings)getOriginalObject()).getSsl3Enabled());
        foundNotNullAttr = true;

        logger.trace("ssl3Enabled is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasSsl3SessionCacheTimeout()) {
        logger.trace("ssl3SessionCacheTimeout=" + ((IPlanetSSLSettings)getOriginalObject()).getSsl3SessionCacheTimeout());
        foundNotNullAttr = true;

        logger.trace("ssl3SessionCacheTimeout is not null");
        return foundNotNullAttr;
      }

      // Array attributes need the flag, a non-null array and at least one element. A flagged empty
      // array does not count as set.
      if (((IPlanetSSLSettings)getOriginalObject()).hasAcceptCaCertificateFiles()) {
        logger.trace("acceptCaCertificateFiles=" + ((IPlanetSSLSettings)getOriginalObject()).getAcceptCaCertificateFiles());

        logger.trace("acceptCaCertificateFiles array length=" + (((IPlanetSSLSettings)getOriginalObject()).getAcceptCaCertificateFiles() == null ? null : ((IPlanetSSLSettings)getOriginalObject()).getAcceptCaCertificateFiles().length));
        // The getter is called again for each test instead of once.
        if ((((IPlanetSSLSettings)getOriginalObject()).getAcceptCaCertificateFiles() != null) && (((IPlanetSSLSettings)getOriginalObject()).getAcceptCaCertificateFiles().length != 0))
        {
          foundNotNullAttr = true;

          logger.trace("acceptCaCertificateFiles is not null");
          return foundNotNullAttr;
        }
      }

      // Referenced objects count as set when flagged and non-null. Their own attributes are not
      // inspected.
      if (((IPlanetSSLSettings)getOriginalObject()).hasCaCertificateFile()) {
        logger.trace("caCertificateFile=" + ((IPlanetSSLSettings)getOriginalObject()).getCaCertificateFile());
        if (((IPlanetSSLSettings)getOriginalObject()).getCaCertificateFile() != null) {
          foundNotNullAttr = true;

          logger.trace("caCertificateFile is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasCertificateFile()) {
        logger.trace("certificateFile=" + ((IPlanetSSLSettings)getOriginalObject()).getCertificateFile());
        if (((IPlanetSSLSettings)getOriginalObject()).getCertificateFile() != null) {
          foundNotNullAttr = true;

          logger.trace("certificateFile is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasCipherSuite()) {
        logger.trace("cipherSuite=" + ((IPlanetSSLSettings)getOriginalObject()).getCipherSuite());
        if (((IPlanetSSLSettings)getOriginalObject()).getCipherSuite() != null) {
          foundNotNullAttr = true;

          logger.trace("cipherSuite is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasPrivateKeyFile()) {
        logger.trace("privateKeyFile=" + ((IPlanetSSLSettings)getOriginalObject()).getPrivateKeyFile());
        if (((IPlanetSSLSettings)getOriginalObject()).getPrivateKeyFile() != null) {
          foundNotNullAttr = true;

          logger.trace("privateKeyFile is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasRevokeCaCertificateFiles()) {
        logger.trace("revokeCaCertificateFiles=" + ((IPlanetSSLSettings)getOriginalObject()).getRevokeCaCertificateFiles());

        logger.trace("revokeCaCertificateFiles array length=" + (((IPlanetSSLSettings)getOriginalObject()).getRevokeCaCertificateFiles() == null ? null : ((IPlanetSSLSettings)getOriginalObject()).getRevokeCaCertificateFiles().length));
        if ((((IPlanetSSLSettings)getOriginalObject()).getRevokeCaCertificateFiles() != null) && (((IPlanetSSLSettings)getOriginalObject()).getRevokeCaCertificateFiles().length != 0))
        {
          foundNotNullAttr = true;

          logger.trace("revokeCaCertificateFiles is not null");
          return foundNotNullAttr;
        }
      }

      // The scalar timeout counts as set by its flag alone, like the other scalar attributes.
      if (((IPlanetSSLSettings)getOriginalObject()).hasSessionCacheTimeout()) {
        logger.trace("sessionCacheTimeout=" + ((IPlanetSSLSettings)getOriginalObject()).getSessionCacheTimeout());
        foundNotNullAttr = true;

        logger.trace("sessionCacheTimeout is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasSslEnabled()) {
        logger.trace("sslEnabled=" + ((IPlanetSSLSettings)getOriginalObject()).getSslEnabled());
        foundNotNullAttr = true;

        logger.trace("sslEnabled is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasSslPort()) {
        logger.trace("sslPort=" + ((IPlanetSSLSettings)getOriginalObject()).getSslPort());
        foundNotNullAttr = true;

        logger.trace("sslPort is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((IPlanetSSLSettings)getOriginalObject()).getOrgEntity());
        if (((IPlanetSSLSettings)getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;

          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + ((IPlanetSSLSettings)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;

        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((IPlanetSSLSettings)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;

        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }

      // The service instance array follows the same non-null and non-empty rule as the certificate
      // arrays.
      if (((IPlanetSSLSettings)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((IPlanetSSLSettings)getOriginalObject()).getServiceInstances());

        logger.trace("serviceInstances array length=" + (((IPlanetSSLSettings)getOriginalObject()).getServiceInstances() == null ? null : ((IPlanetSSLSettings)getOriginalObject()).getServiceInstances().length));
        if ((((IPlanetSSLSettings)getOriginalObject()).getServiceInstances() != null) && (((IPlanetSSLSettings)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;

          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }

      // XA and XD count as set only with the flag and a non-null value.
      if (((IPlanetSSLSettings)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((IPlanetSSLSettings)getOriginalObject()).getXA());
        if (((IPlanetSSLSettings)getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;

          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((IPlanetSSLSettings)getOriginalObject()).getXD());
        if (((IPlanetSSLSettings)getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;

          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((IPlanetSSLSettings)getOriginalObject()).getAddressScope());
        if (((IPlanetSSLSettings)getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;

          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((IPlanetSSLSettings)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;

        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((IPlanetSSLSettings)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;

        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((IPlanetSSLSettings)getOriginalObject()).getBidiFormat());
        if (((IPlanetSSLSettings)getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;

          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((IPlanetSSLSettings)getOriginalObject()).getCmdbSource());
        if (((IPlanetSSLSettings)getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;

          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }

      // createdBy has no has-flag check. It counts as set whenever the getter returns non-null, as
      // in compareAttribute_createdBy.
      logger.trace("createdBy=" + ((IPlanetSSLSettings)getOriginalObject()).getCreatedBy());
      if (((IPlanetSSLSettings)getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;

        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((IPlanetSSLSettings)getOriginalObject()).getDescription());
        if (((IPlanetSSLSettings)getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;

          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((IPlanetSSLSettings)getOriginalObject()).getHierarchyDomain());
        if (((IPlanetSSLSettings)getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;

          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((IPlanetSSLSettings)getOriginalObject()).getHierarchyType());
        if (((IPlanetSSLSettings)getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;

          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((IPlanetSSLSettings)getOriginalObject()).getLabel());
        if (((IPlanetSSLSettings)getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;

          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }

      // lastModifiedBy is likewise checked by its value alone, with no flag.
      logger.trace("lastModifiedBy=" + ((IPlanetSSLSettings)getOriginalObject()).getLastModifiedBy());
      if (((IPlanetSSLSettings)getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;

        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }

      // lastStoredTime is the last scalar checked. lastModifiedTime is not checked at all,
      // matching its empty compare method.
      if (((IPlanetSSLSettings)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((IPlanetSSLSettings)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;

        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((IPlanetSSLSettings)getOriginalObject()).getLocationTag());
        if (((IPlanetSSLSettings)getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;

          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }

      if (((IPlanetSSLSettings)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((IPlanetSSLSettings)getOriginalObject()).getSourceToken());
        if (((IPlanetSSLSettings)getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;

          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      // A failure such as a missing object is logged, and the method reports no set attribute.
      logger.error(e.toString(), e);
    }
    // Reached with false when every check fell through or an exception was caught before any
    // attribute was found set.
    return foundNotNullAttr;
  }
}

/*
 * Compares two WebConnection model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree. compareObject is the entry point. It records the pair in a
 * shared TwoDimensionalMap, then calls one compareAttribute_ method per attribute in a fixed
 * order, and each of these adds a nested entry only when the two sides differ. Scalar attributes
 * become PrimitiveCompareResults, the single orgEntity reference becomes a nested
 * ObjectCompareResults, and the targets and serviceInstances arrays become ArrayCompareResults
 * built by pairing up elements from each side. Nested elements are compared by compare classes
 * chosen and created through reflection, which call similarObject, compareObject and
 * hasNotNullAttr on one another; this class supplies all three for WebConnection values.
 */
package com.seldelor.comparison.topology.app.web;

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
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer bound to one WebConnection, which is the left-hand side of every comparison it starts.
 * The right-hand side is the ICompare passed to compareObject or similarObject, and its object is
 * read through getOriginalObject. An instance can be created empty and filled later with
 * setOriginalObject, which is how the reflective code in this file builds comparers for nested
 * values.
 */
public class WebConnectionCompare extends ICompare
{
  /**
   * Shared by all instances. Per-attribute progress goes to debug or trace level, odd type
   * relations go to warning, and every exception that the methods below swallow goes to error with
   * its stack trace.
   */
  private static Logger logger = LogFactory.getLogger(WebConnectionCompare.class);

  /**
   * The WebConnection under comparison. It is null until it is given to the constructor or to
   * setOriginalObject. Every method below reads it back through getOriginalObject and casts it to
   * WebConnection before reading an attribute.
   */
  private WebConnection originalObject = null;

  /**
   * Binds the comparer to its left-hand object at once. The no-argument form below leaves the
   * field null until setOriginalObject is called.
   */
  public WebConnectionCompare(WebConnection originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Class.newInstance calls this constructor. Such an instance stays empty until setOriginalObject
   * runs, and until then equals, hashCode and toString fall back to their default behaviour
   * because reading the guid throws.
   */
  public WebConnectionCompare() {
  }

  /**
   * Accepts any ModelObject but casts it at once, so a value that is not a WebConnection throws
   * ClassCastException here rather than in a later attribute read.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = ((WebConnection)mo);
  }

  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Two comparers are equal when their original objects carry equal guids, whatever their comparer
   * classes are. Every failure gives false. That covers o not being an ICompare, a null o (the
   * getOriginalObject call on it throws), a missing original object on either side, and a null
   * guid on this side.
   */
  public boolean equals(Object o)
  {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Hashes the same guid that equals compares, so comparers that are equal land in the same
   * bucket. When there is no original object, or its guid is null, the identity hash from Object
   * is returned instead.
   */
  public int hashCode()
  {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Produces the comparer's class name followed by the guid, and falls back to Object.toString
   * when there is no original object. The array pairing loops log this text under the labels
   * leftGuid and rightGuid.
   */
  public String toString()
  {
    try {
      return getClass().getName() + " of guid:" + 
        getOriginalObject().getGuid();
    } catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Similarity is decided by path alone. Two connections are similar only when both have a path
   * and the paths are equal, so a missing path on either side means not similar. If reading a path
   * throws, the pair counts as not similar.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null counterpart is never similar, and the method returns before any path is read.
    if (obj == null) {
      return false;
    }
    // This block only logs. A comparer without an original object makes the guid reads throw; the
    // exception is logged and the path check below still runs, and that check then fails and
    // reports the pair as not similar.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + 
        obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    boolean notSimilar = false;
    String attrName = "path";
    logger.debug("attribute name: " + attrName);
    if (!notSimilar)
    {
      try {
        Object left = null; Object right = null;
        if (((WebConnection)getOriginalObject()).hasPath()) {
          left = ((WebConnection)getOriginalObject()).getPath();
          logger.debug("left=" + left);
        }
        // The counterpart must hold a WebConnection. If it does not, the cast throws and the catch
        // below marks the pair not similar. Example: paths "/app" and "/app" leave notSimilar
        // false and the method returns true; "/app" against an unset path returns false.
        if (((WebConnection)obj.getOriginalObject()).hasPath()) {
          right = ((WebConnection)obj.getOriginalObject()).getPath();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null))
          notSimilar = !left.equals(right);
        else
          notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }if (!notSimilar)
      return true;
    return false;
  }

  /**
   * Presence is decided first. A path is read only when hasPath reports it, so an unset path and a
   * null path look the same. Example: left "/shop" with right unset adds ("/shop", null) under
   * "path"; "/shop" on both sides adds nothing; "/shop" against "/cart" adds ("/shop", "/cart").
   */
  void compareAttribute_path(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasPath()) {
        left = ((WebConnection)getOriginalObject()).getPath();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasPath()) {
        right = ((WebConnection)obj.getOriginalObject()).getPath();
        logger.debug("right=" + right);
      }
      // This condition reduces to "right is set and left is not", reported with null on the left.
      // Returning here keeps the later checks from adding a second entry for the same attribute.
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("path", new PrimitiveCompareResults(null, right));
        return;
      }

      // Only the left is set: it is reported with null on the right. The early return again keeps
      // this to one entry per attribute.
      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("path", new PrimitiveCompareResults(left, null));
        return;
      }

      // By this point both values are null or both are set, so left.equals is never called on a
      // null left. Equal values produce no entry at all.
      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = path");
      results.addNestedResults("path", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      // Exceptions from the getters are logged and dropped. The attribute then adds no entry, and
      // compareObject goes on with the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Pairs the elements of the two target arrays and stores the outcome under "targets" as one
   * ArrayCompareResults holding left-only, right-only and matched entries. Worked case: left [A,
   * B] and right [B2, C], with B similar to B2 and nothing else similar. B pairs with B2 and any
   * difference between them becomes a matched entry. A is reported left-only and C right-only.
   */
  void compareAttribute_targets(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the execution-time debug line at the end of the method, measured in
    // wall-clock milliseconds.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null; Object[] rightArray = null;
    try
    {
      // An array is read only when hasTargets reports it. A failure on either side is logged, that
      // side stays null, and the method carries on as if the side had no elements.
      if (((WebConnection)getOriginalObject()).hasTargets()) {
        leftArray = ((WebConnection)getOriginalObject()).getTargets();
      }
      if (((WebConnection)obj.getOriginalObject()).hasTargets())
        rightArray = ((WebConnection)obj.getOriginalObject()).getTargets();
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null; ICompare compareRight = null;
      // Nothing is done when both sides are null or empty, and in that case no "targets" entry is
      // added at all.
      if (((leftArray != null) && (leftArray.length != 0)) || 
        ((rightArray != null) && (rightArray.length != 0))) {
        // Only the right has elements. Each one is reported as right-only with null on the left,
        // and no pairing or nested comparison takes place.
        if (((leftArray == null) || (leftArray.length == 0)) && 
          (rightArray != null) && (rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new BindAddressCompare((BindAddress)rightArray[ri]);
            String attrName = "targets";
            logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = " + attrName + ", left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && 
          (leftArray != null) && (leftArray.length != 0))
        {
          // Only the left has elements. Each one is reported as left-only with null on the right,
          // again without any nested comparison.
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new BindAddressCompare((BindAddress)leftArray[li]);
            String attrName = "targets";
            logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = " + attrName + ", right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          // Both sides have elements from here on, so the length reads cannot meet a null array.
          logger.debug("targets(com.seldelor.comparison.topology.app.web.WebConnectionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          // These lists shrink as pairs are found. Whatever is still in rightList after the outer
          // loop is reported as right-only.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);
          // Left elements are walked from the end, so removing the current element never moves the
          // positions still to be visited. Each left element pairs with the first right element,
          // scanning from the end of the right list, that is either the same object or similar.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            int ri = rightList.size() - 1;
            while (ri >= 0) {
              Object right = rightList.get(ri);

              // Same object: both elements leave their lists and nothing is recorded, because
              // there is no difference to report.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }

              logger.trace("(targetssame object NOT found.");
              // The compare class for the pair depends on how the two actual interfaces relate.
              // getCompareClassInfo gets the BindAddress model name as the declared type. The code
              // takes the first key from the map's key set as the case number and the name stored
              // under that key as the class to use.
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              String compareClassName = "com.seldelor.platform.model.topology.net.BindAddress";
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassName);
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              compareClassName = (String)compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // Both sides get a new comparer of that class, built with its no-argument
              // constructor and then filled by setOriginalObject. A missing class or constructor
              // throws, which ends the whole pairing pass through the outer catch.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              logger.debug("(targets leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              // Not similar: the scan moves one step toward the front of the right list. The left
              // element keeps waiting until it finds a partner or the scan runs out.
              if (!compareLeft.similarObject(compareRight)) {
                ri--;
              }
              else
              {
                logger.debug("****** calling compareObject for attribute targets");
                // Similar pair. refMap is passed on, so a pair already met during this comparison
                // is not walked again. A non-empty nested result is recorded as a matched entry.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  // The comparison over the shared type found nothing, so the switch looks for a
                  // difference in the two actual types. Such a difference is recorded only when
                  // the more specific side has an attribute of its own set.
                  boolean diff = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  switch (compareCase) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  // In case 2 the right object is wrapped again in the compare class for its own
                  // actual interface. If that object has any attribute set, an "Object Class Type"
                  // entry with both interface names is added to r, and r is recorded as matched.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      // Otherwise the code climbs from the right's interface toward the left's.
                      // Each super-interface that still extends the left's interface has its
                      // compare class checked for set attributes. The climb stops at the first one
                      // that has some, when the left's own interface is reached, or when the last
                      // super-interface does not extend it.
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      while (ctd) {
                        Class[] supers = sClass.getInterfaces();

                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());

                          // Reaching the left's own interface means no type in between had
                          // attributes set. The type difference is then only logged as a warning
                          // and not recorded.
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger
                              .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                              "; right:" + rightActualClass
                              .getName() + ")");
                            ctd = false;
                            break;
                          }
                          else
                          {
                            // sClass moves to this super-interface, so the next round of the while
                            // loop reads that interface's own super-interfaces.
                            sClass = supers[i];

                            if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                logger
                                  .warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                                  .getName());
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
                              r.addNestedResults("Object Class Type", 
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                    }

                    break;
                  // Case 3 is case 2 with the sides swapped. The left object is the more specific
                  // one, so the left is checked first with its own compare class and then through
                  // its super-interfaces up to the right's interface.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                            logger
                              .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                              "; right:" + rightActualClass
                              .getName() + ")");
                            ctd = false;
                            break;
                          }
                          else
                          {
                            sClass = supers[i];

                            if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                logger
                                  .warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                                  .getName());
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
                              r.addNestedResults("Object Class Type", 
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
                          }
                        }
                      }
                    }

                    break;
                  // Case 4 checks each side with the compare class for its own interface, left
                  // first. The type difference is recorded if either side has an attribute set; if
                  // neither has, only a warning is logged.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                          new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        logger
                          .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + 
                          "; right:" + rightActualClass
                          .getName() + ")");
                      }
                    }break;
                  // Cases 5 and 6 only log a warning and add nothing to r or to the array result.
                  case 5:
                    logger
                      .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
                      "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // A similar pair is used up even when r stayed empty. Neither element can pair
                // again, and neither is reported as missing.
                logger.debug("(targetssimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }

            // No right element was the same or similar, so this left element is reported as
            // left-only. It stays in leftList, but after this loop only rightList is read.
            if (!matchFound) {
              compareLeft = new BindAddressCompare((BindAddress)left);
              String attrName = "targets";
              logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = " + attrName + ", right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(targets) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Every right element still unpaired is reported as right-only, working from the end of
          // the list.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new BindAddressCompare((BindAddress)rightList.get(ri));
            String attrName = "targets";
            logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = " + attrName + ", left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any exception ends the pairing pass. The entries gathered up to that point are kept and
      // are still attached below.
      logger.error(e.toString(), e);
    }

    // The "targets" entry appears only when at least one left-only, right-only or matched entry
    // exists.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("targets", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger
      .debug("array comparison for targets(com.seldelor.comparison.topology.net.BindAddressCompare) exec time: " + (
      endtime - starttime));
  }

  /**
   * Compares the single orgEntity reference. When only one side has it, an ObjectCompareResults
   * holding the present object and null is added. When both have it and they are not the same
   * object, the pair is compared through the compare class chosen for their interfaces, with
   * OrganizationalEntity as the declared type. No similarObject check happens here, so two
   * different entities are always compared field by field.
   */
  void compareAttribute_orgEntity(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasOrgEntity()) {
        left = ((WebConnection)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasOrgEntity()) {
        right = ((WebConnection)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      // Each one-sided case adds an object-level result rather than a primitive one, so the
      // missing entity shows as a whole object against null.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        String compareClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
        // Chooses the case number and the compare class in the same way as the array loops. Here
        // there is only one candidate pair, so there is no scan.
        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassName);
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        compareClassName = (String)compareClassInfo.get(compareCase);

        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute orgEntity");
        // A non-empty nested result is stored directly under "orgEntity" and not wrapped in an
        // array result.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("orgEntity", r);
        }
        else {
          // Same type-difference check as in the array loops. A difference found here is stored
          // under "orgEntity" on results, so at most one such entry is added.
          boolean diff = false;
          String leftCompareClassName = null; String rightCompareClassName = null;
          switch (compareCase) {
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
              r.addNestedResults("Object Class Type", 
                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("orgEntity", r);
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
                    logger
                      .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                      "; right:" + rightActualClass
                      .getName() + ")");
                    ctd = false;
                    break;
                  }
                  else
                  {
                    sClass = supers[i];

                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (i == supers.length - 1) {
                        logger
                          .warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                          .getName());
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
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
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
              r.addNestedResults("Object Class Type", 
                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("orgEntity", r);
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
                    logger
                      .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                      "; right:" + rightActualClass
                      .getName() + ")");
                    ctd = false;
                    break;
                  }
                  else
                  {
                    sClass = supers[i];

                    if (!rootCls.isAssignableFrom(sClass)) {
                      if (i == supers.length - 1) {
                        logger
                          .warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                          .getName());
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
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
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
              r.addNestedResults("Object Class Type", 
                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("orgEntity", r);
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", 
                  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
              }
              else
              {
                logger
                  .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + 
                  "; right:" + rightActualClass
                  .getName() + ")");
              }
            }break;
          case 5:
            logger
              .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
              "; right:" + rightActualClass.getName() + ")");
          }

        }

      }

    }
    catch (Exception e)
    {
      // Any failure, including a reflective one, is logged. "orgEntity" is then absent unless it
      // had already been added before the failure.
      logger.error(e.toString(), e);
    }
  }

  /**
   * The value is a primitive long, so presence comes only from hasOslcChangeRegistrationTime, and
   * values are boxed with Long.valueOf for the result. Example: left set to 1000 with right unset
   * gives (1000, null); 1000 on both sides gives nothing; 1000 against 2000 gives (1000, 2000).
   */
  void compareAttribute_oslcChangeRegistrationTime(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebConnection)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((WebConnection)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", 
            new PrimitiveCompareResults(null, 
            Long.valueOf(((WebConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
            Long.valueOf(((WebConnection)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        }
        else if (((WebConnection)getOriginalObject()).getOslcChangeRegistrationTime() != 
          ((WebConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", 
            new PrimitiveCompareResults(
            Long.valueOf(((WebConnection)getOriginalObject()).getOslcChangeRegistrationTime()), 
            Long.valueOf(((WebConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Uses the same presence-then-value rule as oslcChangeRegistrationTime, applied to
   * oslcRegistrationTime. Nothing is added when neither side has the value.
   */
  void compareAttribute_oslcRegistrationTime(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebConnection)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((WebConnection)obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("oslcRegistrationTime", 
            new PrimitiveCompareResults(null, 
            Long.valueOf(((WebConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
            Long.valueOf(((WebConnection)getOriginalObject()).getOslcRegistrationTime()), null));
        }
        else if (((WebConnection)getOriginalObject()).getOslcRegistrationTime() != 
          ((WebConnection)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", 
            new PrimitiveCompareResults(
            Long.valueOf(((WebConnection)getOriginalObject()).getOslcRegistrationTime()), 
            Long.valueOf(((WebConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Uses the same pairing scheme as targets, for ServiceInstance elements, with ServiceInstance as
   * the declared type. ServiceInstanceCompare wraps elements that are found on one side only.
   * Example: left [S1] and right [S1b, S2], where S1b is the same object as S1. That pair is
   * dropped without an entry, and S2 is reported right-only.
   */
  void compareAttribute_serviceInstances(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null; Object[] rightArray = null;
    try
    {
      // A failure reading either array is logged, and that side is then treated as empty by the
      // checks below.
      if (((WebConnection)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((WebConnection)getOriginalObject()).getServiceInstances();
      }
      if (((WebConnection)obj.getOriginalObject()).hasServiceInstances())
        rightArray = ((WebConnection)obj.getOriginalObject()).getServiceInstances();
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null; ICompare compareRight = null;
      if (((leftArray != null) && (leftArray.length != 0)) || 
        ((rightArray != null) && (rightArray.length != 0))) {
        if (((leftArray == null) || (leftArray.length == 0)) && 
          (rightArray != null) && (rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++) {
            // Each element is cast to ServiceInstance. An element of another type throws
            // ClassCastException, which ends the pass through the outer catch but keeps entries
            // already gathered.
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
            String attrName = "serviceInstances";
            logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = " + attrName + ", left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && 
          (leftArray != null) && (leftArray.length != 0))
        {
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
            String attrName = "serviceInstances";
            logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = " + attrName + ", right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.WebConnectionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);
          // The outer loop runs from the last left element down. Removing the matched element at
          // li leaves every lower index pointing at an element not yet visited.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            int ri = rightList.size() - 1;
            while (ri >= 0) {
              Object right = rightList.get(ri);

              // A pair that is the same object is removed silently, because an identical instance
              // has nothing to report.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }

              logger.trace("(serviceInstancessame object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              String compareClassName = "com.seldelor.platform.model.topology.service.ServiceInstance";
              // The ServiceInstance model name is the declared type. The case number read from the
              // returned map picks both the comparer class and the branch taken later in the
              // switch.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassName);
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              compareClassName = (String)compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              // Similarity is decided by the chosen comparer's own similarObject. An element that
              // is not similar stays in rightList and can still pair with a later left element.
              if (!compareLeft.similarObject(compareRight)) {
                ri--;
              }
              else
              {
                logger.debug("****** calling compareObject for attribute serviceInstances");
                // The shared refMap keeps comparisons that lead back into service instances
                // already under comparison from looping.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else {
                  boolean diff = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  // Reached only when the nested result is empty. The branches mirror those under
                  // targets and add any "Object Class Type" entry to this pair's result.
                  switch (compareCase) {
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
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                            logger
                              .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                              "; right:" + rightActualClass
                              .getName() + ")");
                            ctd = false;
                            break;
                          }
                          else
                          {
                            sClass = supers[i];

                            if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                logger
                                  .warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                                  .getName());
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
                              r.addNestedResults("Object Class Type", 
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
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
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                            logger
                              .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
                              "; right:" + rightActualClass
                              .getName() + ")");
                            ctd = false;
                            break;
                          }
                          else
                          {
                            sClass = supers[i];

                            if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                logger
                                  .warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                                  .getName());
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
                              r.addNestedResults("Object Class Type", 
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              ctd = false;
                              break;
                            }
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
                      r.addNestedResults("Object Class Type", 
                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                          new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        logger
                          .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + 
                          "; right:" + rightActualClass
                          .getName() + ")");
                      }
                    }break;
                  case 5:
                    logger
                      .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
                      "; right:" + rightActualClass.getName() + ")");
                  }

                }

                // The similar pair is used up whatever the switch found, so it is not reported
                // again as missing on either side.
                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }

            // Left element with no partner: it is reported left-only, with null on the right.
            if (!matchFound) {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
              String attrName = "serviceInstances";
              logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = " + attrName + ", right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Right elements that no left element claimed are reported right-only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
            String attrName = "serviceInstances";
            logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = " + attrName + ", left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // Attached only when something was recorded. An exception part-way through still keeps the
    // entries gathered before it.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger
      .debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (
      endtime - starttime));
  }

  /**
   * XA uses the same presence rule as the other has*-guarded attributes, and when both sides are
   * set the two values are compared by their stored text.
   */
  void compareAttribute_XA(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebConnection)getOriginalObject()).hasXA();
      boolean right = ((WebConnection)obj.getOriginalObject()).hasXA();
      if ((left) || (right)) {
        // Only one side has XA: the present value goes in and the absent side is null.
        if ((!left) && (right))
        {
          results.addNestedResults("XA", 
            new PrimitiveCompareResults(null, ((WebConnection)obj.getOriginalObject()).getXA()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(((WebConnection)getOriginalObject()).getXA(), null));
        }
        else if (!String.valueOf(((WebConnection)getOriginalObject()).getXA()).equals(  
          String.valueOf(((WebConnection)obj.getOriginalObject()).getXA())))
        {
          logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = XA");
          results.addNestedResults("XA", 
            new PrimitiveCompareResults(((WebConnection)getOriginalObject()).getXA(), 
            ((WebConnection)obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Follows the XA rule: presence comes from hasXD, and when both sides are set the String.valueOf
   * text of each value is compared, so two values with equal text give no entry.
   */
  void compareAttribute_XD(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebConnection)getOriginalObject()).hasXD();
      boolean right = ((WebConnection)obj.getOriginalObject()).hasXD();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("XD", 
            new PrimitiveCompareResults(null, ((WebConnection)obj.getOriginalObject()).getXD()));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(((WebConnection)getOriginalObject()).getXD(), null));
        }
        else if (!String.valueOf(((WebConnection)getOriginalObject()).getXD()).equals(  
          String.valueOf(((WebConnection)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = XD");
          results.addNestedResults("XD", 
            new PrimitiveCompareResults(((WebConnection)getOriginalObject()).getXD(), 
            ((WebConnection)obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Applies the same null-aware rule as path to addressScope. An unset scope reads as null, and
   * equal values add nothing.
   */
  void compareAttribute_addressScope(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasAddressScope()) {
        left = ((WebConnection)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasAddressScope()) {
        right = ((WebConnection)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = addressScope");
      results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * The value is a primitive int, so presence comes only from hasAdminState, and values are boxed
   * with Integer.valueOf. Example: 1 against 0 gives (1, 0); 1 against unset gives (1, null).
   */
  void compareAttribute_adminState(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebConnection)getOriginalObject()).hasAdminState();
      boolean right = ((WebConnection)obj.getOriginalObject()).hasAdminState();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("adminState", 
            new PrimitiveCompareResults(null, 
            Integer.valueOf(((WebConnection)obj.getOriginalObject()).getAdminState())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(
            Integer.valueOf(((WebConnection)getOriginalObject()).getAdminState()), null));
        }
        else if (((WebConnection)getOriginalObject()).getAdminState() != 
          ((WebConnection)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = adminState");
          results.addNestedResults("adminState", 
            new PrimitiveCompareResults(
            Integer.valueOf(((WebConnection)getOriginalObject()).getAdminState()), 
            Integer.valueOf(((WebConnection)obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * bidiFlag follows the adminState rule: the has flag decides presence, and when both are set the
   * ints are compared with !=.
   */
  void compareAttribute_bidiFlag(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebConnection)getOriginalObject()).hasBidiFlag();
      boolean right = ((WebConnection)obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("bidiFlag", 
            new PrimitiveCompareResults(null, 
            Integer.valueOf(((WebConnection)obj.getOriginalObject()).getBidiFlag())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            Integer.valueOf(((WebConnection)getOriginalObject()).getBidiFlag()), null));
        }
        else if (((WebConnection)getOriginalObject()).getBidiFlag() != 
          ((WebConnection)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", 
            new PrimitiveCompareResults(
            Integer.valueOf(((WebConnection)getOriginalObject()).getBidiFlag()), 
            Integer.valueOf(((WebConnection)obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * bidiFormat is read only when hasBidiFormat reports it. The rule is the one path uses:
   * one-sided values are reported against null, and equal values add nothing.
   */
  void compareAttribute_bidiFormat(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasBidiFormat()) {
        left = ((WebConnection)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((WebConnection)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = bidiFormat");
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * cmdbSource follows the same guarded, null-aware rule, so the has flag and a non-null value
   * both count toward presence.
   */
  void compareAttribute_cmdbSource(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasCmdbSource()) {
        left = ((WebConnection)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((WebConnection)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = cmdbSource");
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * There is no has flag here. getCreatedBy is read on both sides, so presence just means a
   * non-null value.
   */
  void compareAttribute_createdBy(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      left = ((WebConnection)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((WebConnection)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = createdBy");
      results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * description follows the guarded rule: read only when hasDescription reports it, then compared
   * with equals.
   */
  void compareAttribute_description(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasDescription()) {
        left = ((WebConnection)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasDescription()) {
        right = ((WebConnection)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = description");
      results.addNestedResults("description", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * hierarchyDomain follows the same guarded rule. A one-sided value is reported against null.
   */
  void compareAttribute_hierarchyDomain(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasHierarchyDomain()) {
        left = ((WebConnection)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((WebConnection)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = hierarchyDomain");
      results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * hierarchyType follows the same guarded rule, and equal values leave no entry.
   */
  void compareAttribute_hierarchyType(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasHierarchyType()) {
        left = ((WebConnection)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((WebConnection)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = hierarchyType");
      results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * label follows the same guarded rule. Example: "web1" against "web2" adds ("web1", "web2")
   * under "label".
   */
  void compareAttribute_label(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasLabel()) {
        left = ((WebConnection)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasLabel()) {
        right = ((WebConnection)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = label");
      results.addNestedResults("label", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Like createdBy, there is no has flag. The getter is read on both sides, and only a null value
   * counts as absent.
   */
  void compareAttribute_lastModifiedBy(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      left = ((WebConnection)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((WebConnection)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = lastModifiedBy");
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_lastModifiedTime(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * The value is a primitive long, checked with hasLastStoredTime and boxed with Long.valueOf for
   * the result. Unequal times on both sides give one entry holding both values.
   */
  void compareAttribute_lastStoredTime(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = ((WebConnection)getOriginalObject()).hasLastStoredTime();
      boolean right = ((WebConnection)obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right)) {
        if ((!left) && (right))
        {
          results.addNestedResults("lastStoredTime", 
            new PrimitiveCompareResults(null, 
            Long.valueOf(((WebConnection)obj.getOriginalObject()).getLastStoredTime())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
            Long.valueOf(((WebConnection)getOriginalObject()).getLastStoredTime()), null));
        }
        else if (((WebConnection)getOriginalObject()).getLastStoredTime() != 
          ((WebConnection)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", 
            new PrimitiveCompareResults(
            Long.valueOf(((WebConnection)getOriginalObject()).getLastStoredTime()), 
            Long.valueOf(((WebConnection)obj.getOriginalObject()).getLastStoredTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * locationTag follows the guarded rule: read only when present, then compared with equals.
   */
  void compareAttribute_locationTag(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasLocationTag()) {
        left = ((WebConnection)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasLocationTag()) {
        right = ((WebConnection)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = locationTag");
      results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * sourceToken follows the same guarded rule, with one-sided values reported against null.
   */
  void compareAttribute_sourceToken(WebConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null; Object right = null;
      if (((WebConnection)getOriginalObject()).hasSourceToken()) {
        left = ((WebConnection)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((WebConnection)obj.getOriginalObject()).hasSourceToken()) {
        right = ((WebConnection)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if (((left != null) || (right != null)) && 
        (left == null)) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        return;
      }

      if (((left != null) || (right != null)) && 
        (right == null)) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        return;
      }

      if (((left == null) && (right == null)) || 
        (left.equals(right)))
        return;
      logger.debug("com.seldelor.comparison.topology.app.web.WebConnectionCompare - Diff = sourceToken");
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a top-level comparison with an empty pair map, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // Both interface names are used only in the debug line below.
    String leftActualClassName = 
      InterfaceIntrospector
      .getModelObjectInterface(thisOriginalObject)
      .getName();
    String rightActualClassName = 
      InterfaceIntrospector
      .getModelObjectInterface(thatOriginalObject)
      .getName();
    try
    {
      logger.debug("****** compareObject called for this object " + 
        leftActualClassName + " of guid " + thisOriginalObject
        .getGuid() + "  and that object " + 
        rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // The pair is already in refMap: a new result holding the two objects and no nested entries is
    // returned. This stops endless recursion when nested references lead back to a pair that is
    // still being compared.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + 
        " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), 
        o.getOriginalObject());
    }
    // Called on both objects before any attribute is read. Their return values are not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), 
      o.getOriginalObject());
    // The pair is recorded before any attribute is compared, so a nested comparison that comes
    // back to this pair hits the check above.
    refMap.put(this, o, results);
    WebConnectionCompare obj;
    try
    {
      // A counterpart that is not a WebConnectionCompare gets the result with no attribute
      // entries, and the pair stays recorded in refMap.
      obj = (WebConnectionCompare)o;
    }
    catch (Exception ex) {
      return results;
    }
    // Each attribute method adds at most one entry under its own name and catches its own
    // exceptions, so a failure in one attribute does not stop the others.
    compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_targets(obj, results, includeDynamic, includeDeep, refMap);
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
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }

  /**
   * Returns true as soon as one attribute counts as set, checking in a fixed order that starts
   * with path. The type-difference checks in the array loops use this answer to decide whether a
   * more specific type carries any data. Example: no path but two targets returns true at the
   * targets check, and later attributes are not read.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((WebConnection)getOriginalObject()));
    try {
      // A reference attribute counts as set only when the has flag is true and the value is not
      // null.
      if (((WebConnection)getOriginalObject()).hasPath()) {
        logger.trace("path=" + ((WebConnection)getOriginalObject()).getPath());
        if (((WebConnection)getOriginalObject()).getPath() != null) {
          foundNotNullAttr = true;
          logger.trace("path is not null");
          return foundNotNullAttr;
        }
      }
      // An array counts as set only when it is not empty, so an empty target array is treated the
      // same as no targets.
      if (((WebConnection)getOriginalObject()).hasTargets()) {
        logger.trace("targets=" + ((WebConnection)getOriginalObject()).getTargets());
        logger
          .trace("targets array length=" + (((WebConnection)getOriginalObject()).getTargets() == null ? null : ((WebConnection)getOriginalObject()).getTargets().length));
        if ((((WebConnection)getOriginalObject()).getTargets() != null) && 
          (((WebConnection)getOriginalObject()).getTargets().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("targets is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((WebConnection)getOriginalObject()).getOrgEntity());
        if (((WebConnection)getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      // A primitive attribute counts as set from the has flag alone, whatever its value, so a
      // stored zero still returns true.
      if (((WebConnection)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger
          .trace("oslcChangeRegistrationTime=" + ((WebConnection)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((WebConnection)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((WebConnection)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      // serviceInstances follows the targets rule: a null or empty array falls through to the next
      // attribute.
      if (((WebConnection)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((WebConnection)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + 
          (((WebConnection)getOriginalObject()).getServiceInstances() == null ? null : ((WebConnection)getOriginalObject()).getServiceInstances().length));
        if ((((WebConnection)getOriginalObject()).getServiceInstances() != null) && 
          (((WebConnection)getOriginalObject()).getServiceInstances().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((WebConnection)getOriginalObject()).getXA());
        if (((WebConnection)getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((WebConnection)getOriginalObject()).getXD());
        if (((WebConnection)getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((WebConnection)getOriginalObject()).getAddressScope());
        if (((WebConnection)getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((WebConnection)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((WebConnection)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((WebConnection)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((WebConnection)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((WebConnection)getOriginalObject()).getBidiFormat());
        if (((WebConnection)getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((WebConnection)getOriginalObject()).getCmdbSource());
        if (((WebConnection)getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has flag, so only a null value counts as unset.
      logger.trace("createdBy=" + ((WebConnection)getOriginalObject()).getCreatedBy());
      if (((WebConnection)getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((WebConnection)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((WebConnection)getOriginalObject()).getDescription());
        if (((WebConnection)getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((WebConnection)getOriginalObject()).getHierarchyDomain());
        if (((WebConnection)getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((WebConnection)getOriginalObject()).getHierarchyType());
        if (((WebConnection)getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((WebConnection)getOriginalObject()).getLabel());
        if (((WebConnection)getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy is checked by value alone, like createdBy.
      logger.trace("lastModifiedBy=" + ((WebConnection)getOriginalObject()).getLastModifiedBy());
      if (((WebConnection)getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      if (((WebConnection)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((WebConnection)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((WebConnection)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((WebConnection)getOriginalObject()).getLocationTag());
        if (((WebConnection)getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebConnection)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((WebConnection)getOriginalObject()).getSourceToken());
        if (((WebConnection)getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      // Any exception is logged and the method returns false, because every true result has
      // already returned before that point.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}

/*
 * Compares two CDMAttribute model objects attribute by attribute and records each difference as a
 * nested entry, keyed by attribute name, in an ObjectCompareResults. compareObject is the entry
 * point. It checks a shared TwoDimensionalMap for a pair already being compared and registers its
 * own results there before descending. It then runs one compareAttribute_ method per attribute in
 * a fixed order. Plain values produce PrimitiveCompareResults, while orgEntity and
 * serviceInstances hand their values to compare classes that CompareUtil picks and that are
 * created by reflection; when the two values have different model interfaces, hasNotNullAttr
 * decides whether the class difference is reported. similarObject, which goes by name, pairs array
 * elements, and equals and hashCode go by guid.
 */
package com.seldelor.comparison.discovery.cdm;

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
import com.seldelor.platform.model.discovery.cdm.CDMAttribute;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one CDMAttribute as the left side of a comparison. The right side is the ICompare passed
 * to compareObject, which must itself be a CDMAttributeCompare before any attribute is compared.
 */
public class CDMAttributeCompare extends ICompare
{
  /**
   * One logger is shared by every instance. Most steps below log at debug or trace level, so log
   * volume grows with the number of attributes and array elements.
   */
  private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.discovery.cdm.CDMAttributeCompare.class);

  /**
   * The wrapped attribute, which stays null until a constructor or setOriginalObject sets it.
   * Every comparison method reads it through getOriginalObject() and casts it back to
   * CDMAttribute.
   */
  private CDMAttribute originalObject = null;


  /**
   * Binds the attribute at construction time, so the wrapper is ready for compareObject or
   * similarObject with no further setup.
   */
  public CDMAttributeCompare(CDMAttribute ma)
  {
    this.originalObject = ma;
  }


  /**
   * Leaves originalObject null. This form suits creation through
   * Class.forName(name).newInstance(), which this file uses for other compare classes, so
   * setOriginalObject must be called before any comparison.
   */
  public CDMAttributeCompare()
  {
  }


  /**
   * The cast throws ClassCastException when mo is not a CDMAttribute, which leaves the old value
   * in place. A null mo is stored as is.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((CDMAttribute)mo);
  }


  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }


  /**
   * Two wrappers are equal when their wrapped objects have equal guids, whatever compare class
   * each one is. So a CDMAttributeCompare can equal another ICompare that wraps an object with the
   * same guid.
   */
  public boolean equals(Object obj)
  {
    try
    {
      // If obj is not an ICompare, or is null, or either wrapped object or its guid is null, the
      // step throws. The catch below turns that into false instead of an error.
      ICompare thatObj = (ICompare)obj;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
    }
    // Reached only when the guid comparison threw. A wrapper with no original object is therefore
    // never equal to anything, not even to itself.
    return false;
  }


  /**
   * Uses the same guid as equals, so equal wrappers hash alike. When the guid cannot be read, it
   * falls back to identity hashing, which matches equals returning false in that case.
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
    }
    return super.hashCode();
  }


  /**
   * The output appears in the debug lines of the orgEntity and serviceInstances comparisons as the
   * leftGuid and rightGuid values. Without a readable guid it falls back to Object.toString.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
    }
    return super.toString();
  }


  /**
   * Decides whether two wrappers stand for the same attribute, so an array comparison can pair
   * them. Only the name is checked, and both names must be present and equal. Example: "port" and
   * "port" are similar; "port" and "host" are not; two attributes with no name are also not
   * similar.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null argument is rejected before any logging or casting.
    if (obj == null) {
      return false;
    }

    // Only the debug line is guarded here. If either side has no original object, the error is
    // logged and the method goes on to the name check, where the same failure makes the pair not
    // similar.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }

    // Starts as similar, and the name check can only flip it to not similar.
    boolean notSimilar = false;


    logger.debug("attribute name: " + "name");
    if (!notSimilar) {
      try {
        // left and right stay null unless hasName() is true, so an unset name and a name that is
        // set but null end up the same.
        Object left = null; Object right = null;
        if (((CDMAttribute)getOriginalObject()).hasName()) {
          left = ((CDMAttribute)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((CDMAttribute)obj.getOriginalObject()).hasName()) {
          right = ((CDMAttribute)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        // Any null side, including the case where both are missing, counts as not similar. Only
        // two present names that are equal by equals() pass.
        if ((left != null) && (right != null))
          notSimilar = !left.equals(right);
        else
          notSimilar = true;
      }
      catch (Exception e) {
        // A failure during the check, such as a ClassCastException when the other wrapper holds a
        // different model type, is treated as not similar rather than passed on.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }




    // Returns the opposite of notSimilar.
    if (!notSimilar) {
      return true;
    }
    return false;
  }


  /**
   * Reports a name difference in one of three forms. It records (null, right) when only the right
   * has a name, (left, null) when only the left has one, and (left, right) when both have names
   * that differ. Example: "eth0" against an unset name adds the entry ("eth0", null) under "name".
   */
  void compareAttribute_name(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasName()) {
        left = ((CDMAttribute)getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasName()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }

      // A value counts as present only when hasName() is true and the value is not null. When both
      // sides are absent, nothing is recorded.
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      // A failure is logged and swallowed. Results keeps whatever was already added, and
      // compareObject goes on to the next attribute.
      logger.error(e.toString(), e);
    }
  }


  /**
   * Compares the nested orgEntity object. Presence on one side only is recorded as a one-sided
   * ObjectCompareResults. When both are present and not the same object, the pair is compared
   * through a compare class chosen for their two model interfaces. When that finds nothing, the
   * case number from CompareUtil decides whether the objects' different model interfaces are worth
   * reporting.
   */
  void compareAttribute_orgEntity(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasOrgEntity()) {
        left = ((CDMAttribute)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasOrgEntity()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }

      // Only the right has an orgEntity, so the whole right object goes in as an
      // ObjectCompareResults with a null left, and no attributes are compared.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else
      {
        ICompare compareLeft;
        ICompare compareRight;
        // Reached with both values null or both non-null. Both null, or a pair that
        // CompareUtil.isSameObject accepts, adds no entry.
        if (((left != null) || (right != null)) && 
          (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
        {
          // Each side is reduced to its model interface, so the case decision below depends on
          // interface types and not on the classes that implement them.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          // The third argument names the base interface for this attribute. From the returned map,
          // only the first key is used: that key is the case number, and its value is the name of
          // a compare class fit for both sides.
          Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");



          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          // The first key comes from the map's iterator. If the map is empty, next() throws
          // NoSuchElementException, which the outer catch logs, and no orgEntity entry is
          // recorded.
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);





          // Both wrappers come from the same compare class, so the first pass looks only at the
          // attributes that class knows, which suits both interfaces.
          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());



          logger.debug("****** calling compareObject for attribute orgEntity");
          // Passing refMap along means a pair already under comparison higher up the call chain
          // returns at once, with an empty result.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);





          // If a difference was found in the shared attributes, it is reported as is, and no
          // class-type check is made.
          if (!r.isEmpty())
          {
            results.addNestedResults("orgEntity", r);
          }
          else {
            // Nothing differed in the shared attributes. The case number now decides whether the
            // subtype side carries extra data, and if so the two interface names are recorded
            // under "Object Class Type".
            boolean diff = false;
            String leftCompareClassName = null; String rightCompareClassName = null;
            switch (compareCase.intValue()) {
            // Case 1, which the log calls same class type: equal shared attributes mean no entry.
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            // Case 2, which the log calls left is super class type. Right is checked under the
            // compare class of its own exact interface, and if any attribute is set there, the
            // class difference is reported along with r.
            case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff == true) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
                break;
              }

              // Right had no set attributes under its own compare class. The loop climbs from
              // right's interface through its super-interfaces toward left's interface and checks
              // right under each in-between interface's compare class.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              // rootCls is left's interface, loaded again by name. It is both the target the climb
              // stops at and the bound that each super-interface must sit under.
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd) {
                // Each pass of the while loop scans the direct super-interfaces of sClass. If a
                // pass ends without stopping, the next pass starts from the last interface
                // assigned to sClass. Example: if R extends M and M extends L, the first pass
                // checks right under M's compare class, and the second pass finds L and stops.
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching left's own interface means no in-between level held data. The pair is
                  // logged as a warning and no entry is recorded.
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");




                    ctd = false; break;
                  }

                  // sClass moves to this super-interface. One that does not extend left's
                  // interface is skipped, and only when it is the last one of this set does the
                  // walk stop with a warning.
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1)
                      continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());


                    ctd = false; break;
                  }

                  // This super-interface lies between right and left. If right has any attribute
                  // set under its compare class, the class difference is recorded and the walk
                  // ends.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);






                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    results.addNestedResults("orgEntity", r);
                    ctd = false; break;
                  }

                }

              }

              break;
            // Case 3, which the log calls right is super class type. It mirrors case 2 with the
            // sides swapped: left is checked under its own compare class, and then the climb runs
            // from left's interface toward right's.
            case 3:
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff == true) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
                break;
              }

              // The climb starts at left's interface, and right's interface becomes the root that
              // ends it. The ancestor checks below re-wrap left, not right.
              sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              rootCls = Class.forName(rightActualClass.getName());
              ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");




                    ctd = false; break;
                  }

                  sClass = supers[i];
                  // As in case 2, a super-interface outside rightActualClass's hierarchy is passed
                  // over, and the walk stops with a warning only after the last one is rejected.
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i != supers.length - 1)
                      continue;
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());


                    ctd = false; break;
                  }

                  // This branch resolves a compare class name for the ancestor into
                  // leftCompareClassName, and it checks the left object under that compare class.
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);






                  // Once a set attribute is found on left under an in-between interface, r gains
                  // the class-type entry and is attached under orgEntity.
                  if (diff == true) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                    results.addNestedResults("orgEntity", r);
                    ctd = false; break;
                  }

                }

              }

              break;
            // Case 4, which the log calls sibling class type. Neither interface extends the other,
            // so each side is checked under its own compare class, left first. The first side with
            // any set attribute causes the class difference to be recorded.
            case 4:
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);






              if (diff == true) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                results.addNestedResults("orgEntity", r);
              }
              else {
                // Left had no set attributes, so right gets the same check. Only if both are bare
                // is the pair logged as a warning, with no entry.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);






                if (diff == true) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("orgEntity", r);
                }
                else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");






                }
              }






              break;

            // Case 5 only logs a warning; no entry is added.
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");


              break;
            // Case 6 is the last label, so it falls out of the switch after logging, with no
            // entry.
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");


            }
          }
        }
      }
    }
    catch (Exception e) {
      // Any reflection failure here is logged, and this attribute then contributes nothing.
      // Examples are ClassNotFoundException or InstantiationException from
      // Class.forName(...).newInstance(), or a ClassCastException when a value is not a
      // ModelObject.
      logger.error(e.toString(), e);
    }
  }


  /**
   * Compares a long attribute by its has-flag first and then by ==. The getter is called only on a
   * side whose flag is set. Example: left set to 100 with right unset records (100, null); both
   * set to 100 records nothing.
   */
  void compareAttribute_oslcChangeRegistrationTime(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CDMAttribute)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((CDMAttribute)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

      // When neither flag is set, nothing is recorded, whatever the getters would return.
      if ((left) || (right)) {
        if ((!left) && (right))
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMAttribute)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        else if ((left) && (!right))
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMAttribute)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        else if (((CDMAttribute)getOriginalObject()).getOslcChangeRegistrationTime() != ((CDMAttribute)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMAttribute)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((CDMAttribute)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Same as oslcChangeRegistrationTime: one-sided presence records a boxed Long with a null on the
   * other side, and two present values are compared with ==.
   */
  void compareAttribute_oslcRegistrationTime(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CDMAttribute)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((CDMAttribute)obj.getOriginalObject()).hasOslcRegistrationTime();

      if ((left) || (right)) {
        if ((!left) && (right))
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMAttribute)obj.getOriginalObject()).getOslcRegistrationTime())));
        else if ((left) && (!right))
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMAttribute)getOriginalObject()).getOslcRegistrationTime()), null));
        else if (((CDMAttribute)getOriginalObject()).getOslcRegistrationTime() != ((CDMAttribute)obj.getOriginalObject()).getOslcRegistrationTime()) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMAttribute)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((CDMAttribute)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Compares the serviceInstances arrays by pairing elements. Pairs that are the same object drop
   * out silently. Similar pairs are compared in depth and recorded as matches when they differ.
   * Unpaired elements are recorded as left-only or right-only. The elapsed time is logged at the
   * end.
   */
  void compareAttribute_serviceInstances(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the exec time debug line at the end.
    long starttime = System.currentTimeMillis();
    // Collects left-only, right-only and match results. It is attached to results only if it ends
    // up non-empty, including after a partial failure.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null; Object[] rightArray = null;
    // Reading the arrays has its own try, so a failing getter leaves that array null, and the
    // array is then handled as empty instead of stopping the method.
    try {
      if (((CDMAttribute)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((CDMAttribute)getOriginalObject()).getServiceInstances();
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((CDMAttribute)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try {
      ObjectCompareResults r;
      ICompare compareLeft = null; ICompare compareRight = null;


      // Null and zero-length arrays are treated alike.
      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
      {
        // both sides empty: nothing to compare
      }
      else if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray == null) || (rightArray.length == 0)))
      {
        // Right is empty, so every left element is reported as left-only, each in its own
        // ObjectCompareResults with a null right side.
        if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
        {
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
            logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else {
          // Here both arrays are non-empty, because the right-empty case was handled just above.
          logger.debug("serviceInstances(com.seldelor.comparison.discovery.cdm.CDMAttributeCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);












          if ((leftArray != null) && (leftArray.length != 0) && (rightArray != null) && (rightArray.length != 0))
          {
            // The arrays become lists so that paired elements can be removed as they are found.
            // Whatever is left in rightList afterwards is the set of right-only elements.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            // Walks left from the end, so removing the current element cannot shift lower indices
            // that have not been visited yet.
            for (int li = leftList.size() - 1; li >= 0; li--) {
              boolean matchFound = false;
              Object left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

              // Each left element scans the remaining right elements from the end and stops at its
              // first partner, so a right element can be paired only once.
              for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                Object right = rightList.get(ri);
                // Elements that isSameObject accepts are dropped from both lists with no entry at
                // all, before any compare class is built.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;


                  break;
                }

                // Not the same object, so a compare class is picked for this candidate pair, and
                // the pair is tested with similarObject.
                logger.trace("(serviceInstances" + "same object NOT found.");

                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // As for orgEntity, the first key of the returned map is the case number and its
                // value is the compare class name. Here the base interface is ServiceInstance.
                Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");




                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);





                // A new pair of wrappers is built for every candidate, so for a left element the
                // cost grows with the number of right elements it is tested against before a
                // partner is found.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());







                // A candidate that the chosen compare class does not find similar is skipped. A
                // left element with no similar candidate ends up left-only.
                if (!compareLeft.similarObject(compareRight)) continue;



                logger.debug("****** calling compareObject for attribute serviceInstances");
                 // This is a deep comparison of a similar pair, and it shares refMap with the
                 // caller.
                 r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);





                // A non-empty result is recorded as a match difference. An empty one goes to the
                // same per-case class-type checks as orgEntity, which add to arrayCmp instead of
                // under an attribute name.
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);

                }
                else
                {
                  boolean diff = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  // Cases 1 to 6 behave as in compareAttribute_orgEntity. Cases 1, 5 and 6 add
                  // nothing, and cases 2 to 4 add r with an "Object Class Type" entry when a set
                  // attribute shows the subtype carries extra data.
                  switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff == true) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);


                      break;
                    }

                    // The climb from right's interface toward left's is the same as the one in
                    // case 2 of compareAttribute_orgEntity.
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




                          ctd = false; break;
                        }

                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1)
                            continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());


                          ctd = false; break;
                        }

                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);






                        if (diff == true) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);


                          ctd = false; break;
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
                    if (diff == true) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);


                      break;
                    }

                    // The mirrored climb from left's interface toward right's, with left
                    // re-wrapped at each in-between level.
                    sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    rootCls = Class.forName(rightActualClass.getName());
                    ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");




                          ctd = false; break;
                        }

                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i != supers.length - 1)
                            continue;
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());


                          ctd = false; break;
                        }

                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);







                        if (diff == true) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);


                          ctd = false; break;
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






                    // A sibling pair is reported when either side alone has set attributes under
                    // its own compare class. Otherwise it is only logged.
                    if (diff == true) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);






                      if (diff == true) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {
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

                // Reached for every similar pair, whether or not a difference was recorded, so
                // both elements leave their lists and neither is reported as unmatched.
                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }

              // No right element paired with this left one, so it is reported as left-only.
              if (matchFound) continue;
              compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
              logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = serviceInstances, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));



            }



            logger.debug("(serviceInstances" + ") " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());





            // Whatever remains in rightList had no partner. Example: left [A, B] and right [B2,
            // C], where only B and B2 are similar, give one match for B, A as left-only and C as
            // right-only.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
              logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = serviceInstances, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }




          }

        }

      }
      else
      {
        // Left is empty and right is not, so every right element is reported as right-only, each
        // with a null left side.
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    }
    catch (Exception e)
    {
      // The error is logged. The results collected before the failure are still attached below.
      logger.error(e.toString(), e);
    }
    // Empty arrays, or arrays whose elements all paired with no difference, add no
    // serviceInstances entry.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    // The elapsed milliseconds cover both array reads and the pairing loop.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for " + "serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ")" + " exec time: " + (endtime - starttime));
  }


  /**
   * XA and XD are compared by has<X>() and then by the stored text of what the getters return.
   */
  void compareAttribute_XA(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CDMAttribute)getOriginalObject()).hasXA();
      boolean right = ((CDMAttribute)obj.getOriginalObject()).hasXA();

      // Nothing is recorded unless at least one flag is set. When both are set and both getters
      // return null, the texts are equal and nothing is recorded. One-sided entries hold the
      // getter's raw value, not its text.
      if ((left) || (right)) {
        if ((!left) && (right))
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CDMAttribute)obj.getOriginalObject()).getXA()));
        else if ((left) && (!right))
          results.addNestedResults("XA", new PrimitiveCompareResults(((CDMAttribute)getOriginalObject()).getXA(), null));
        else if (!String.valueOf(((CDMAttribute)getOriginalObject()).getXA()).equals(String.valueOf(((CDMAttribute)obj.getOriginalObject()).getXA()))) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((CDMAttribute)getOriginalObject()).getXA(), ((CDMAttribute)obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Same three-way check as compareAttribute_XA, applied to hasXD and getXD.
   */
  void compareAttribute_XD(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CDMAttribute)getOriginalObject()).hasXD();
      boolean right = ((CDMAttribute)obj.getOriginalObject()).hasXD();

      if ((left) || (right)) {
        if ((!left) && (right))
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CDMAttribute)obj.getOriginalObject()).getXD()));
        else if ((left) && (!right))
          results.addNestedResults("XD", new PrimitiveCompareResults(((CDMAttribute)getOriginalObject()).getXD(), null));
        else if (!String.valueOf(((CDMAttribute)getOriginalObject()).getXD()).equals(String.valueOf(((CDMAttribute)obj.getOriginalObject()).getXD()))) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((CDMAttribute)getOriginalObject()).getXD(), ((CDMAttribute)obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * The same presence-then-equals pattern as compareAttribute_name: a set but null value counts as
   * absent, and differing values are recorded as (left, right).
   */
  void compareAttribute_addressScope(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasAddressScope()) {
        left = ((CDMAttribute)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasAddressScope()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = addressScope");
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
   * Compares an int attribute by has-flag and then ==, boxing values with Integer.valueOf.
   * Example: left 1 with right unset records (1, null).
   */
  void compareAttribute_adminState(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CDMAttribute)getOriginalObject()).hasAdminState();
      boolean right = ((CDMAttribute)obj.getOriginalObject()).hasAdminState();

      if ((left) || (right)) {
        if ((!left) && (right))
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((CDMAttribute)obj.getOriginalObject()).getAdminState())));
        else if ((left) && (!right))
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CDMAttribute)getOriginalObject()).getAdminState()), null));
        else if (((CDMAttribute)getOriginalObject()).getAdminState() != ((CDMAttribute)obj.getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CDMAttribute)getOriginalObject()).getAdminState()), Integer.valueOf(((CDMAttribute)obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Same int pattern as adminState: presence on one side records that side's boxed value, and two
   * present values that differ record both.
   */
  void compareAttribute_bidiFlag(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CDMAttribute)getOriginalObject()).hasBidiFlag();
      boolean right = ((CDMAttribute)obj.getOriginalObject()).hasBidiFlag();

      if ((left) || (right)) {
        if ((!left) && (right))
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((CDMAttribute)obj.getOriginalObject()).getBidiFlag())));
        else if ((left) && (!right))
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CDMAttribute)getOriginalObject()).getBidiFlag()), null));
        else if (((CDMAttribute)getOriginalObject()).getBidiFlag() != ((CDMAttribute)obj.getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CDMAttribute)getOriginalObject()).getBidiFlag()), Integer.valueOf(((CDMAttribute)obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Same presence-then-equals pattern as name. A difference is decided by left.equals(right), so
   * the result depends on the value type's equals.
   */
  void compareAttribute_bidiFormat(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasBidiFormat()) {
        left = ((CDMAttribute)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = bidiFormat");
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
   * Same presence-then-equals pattern as name, recorded under "cmdbSource".
   */
  void compareAttribute_cmdbSource(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasCmdbSource()) {
        left = ((CDMAttribute)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = cmdbSource");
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
   * There is no has-check here. The getter is read on both sides, and null is the only sign of
   * absence. Example: a null on the left and a value on the right record (null, value).
   */
  void compareAttribute_createdBy(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;

        left = ((CDMAttribute)getOriginalObject()).getCreatedBy();
        logger.debug("left=" + left);

        right = ((CDMAttribute)obj.getOriginalObject()).getCreatedBy();
        logger.debug("right=" + right);


      // When both getters return null, nothing is recorded, just as for an attribute that is unset
      // on both sides.
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = createdBy");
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
   * Same presence-then-equals pattern as name, recorded under "description".
   */
  void compareAttribute_description(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasDescription()) {
        left = ((CDMAttribute)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasDescription()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = description");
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
   * Same presence-then-equals pattern as name, recorded under "hierarchyDomain".
   */
  void compareAttribute_hierarchyDomain(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasHierarchyDomain()) {
        left = ((CDMAttribute)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = hierarchyDomain");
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
   * Same presence-then-equals pattern as name, recorded under "hierarchyType".
   */
  void compareAttribute_hierarchyType(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasHierarchyType()) {
        left = ((CDMAttribute)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = hierarchyType");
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
   * Same presence-then-equals pattern as name, recorded under "label".
   */
  void compareAttribute_label(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasLabel()) {
        left = ((CDMAttribute)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasLabel()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = label");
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
   * Like createdBy, this reads both getters with no has-check and treats null as absent.
   */
  void compareAttribute_lastModifiedBy(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;

        left = ((CDMAttribute)getOriginalObject()).getLastModifiedBy();
        logger.debug("left=" + left);

        right = ((CDMAttribute)obj.getOriginalObject()).getLastModifiedBy();
        logger.debug("right=" + right);


      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  void compareAttribute_lastModifiedTime(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }


  /**
   * Long comparison by has-flag and ==, the same as the two registration times. Example: 5 against
   * 6 records (5, 6).
   */
  void compareAttribute_lastStoredTime(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((CDMAttribute)getOriginalObject()).hasLastStoredTime();
      boolean right = ((CDMAttribute)obj.getOriginalObject()).hasLastStoredTime();

      if ((left) || (right)) {
        if ((!left) && (right))
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMAttribute)obj.getOriginalObject()).getLastStoredTime())));
        else if ((left) && (!right))
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CDMAttribute)getOriginalObject()).getLastStoredTime()), null));
        else if (((CDMAttribute)getOriginalObject()).getLastStoredTime() != ((CDMAttribute)obj.getOriginalObject()).getLastStoredTime()) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CDMAttribute)getOriginalObject()).getLastStoredTime()), Long.valueOf(((CDMAttribute)obj.getOriginalObject()).getLastStoredTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Same presence-then-equals pattern as name, recorded under "locationTag".
   */
  void compareAttribute_locationTag(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasLocationTag()) {
        left = ((CDMAttribute)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasLocationTag()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = locationTag");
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
   * Same presence-then-equals pattern as name, recorded under "sourceToken".
   */
  void compareAttribute_sourceToken(CDMAttributeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null; Object right = null;
      if (((CDMAttribute)getOriginalObject()).hasSourceToken()) {
        left = ((CDMAttribute)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((CDMAttribute)obj.getOriginalObject()).hasSourceToken()) {
        right = ((CDMAttribute)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.cdm.CDMAttributeCompare - Diff = sourceToken");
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
   * Starts a top-level comparison with a fresh pair map, so no earlier comparison can cut this one
   * short.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /**
   * Compares this wrapper's attribute with o's and returns the collected differences. An empty
   * result means no differences were found, or that o is not a CDMAttributeCompare.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These steps run outside any try, so a null original object on either side fails here and the
    // error reaches the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }



    // Looks up the (this, o) pair. A hit means the pair is already being compared higher in the
    // same walk, or was compared earlier in it.
    Object isCompared = refMap.get(this, o);
    if (isCompared != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");


      // A repeated pair gets a new results object with no nested entries, so the outer comparison
      // does not count its differences twice and the recursion stops.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }


    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // The pair is registered before any attribute is compared, so a nested comparison that reaches
    // the same pair through orgEntity or serviceInstances finds it and returns at once.
    refMap.put(this, o, results);

    CDMAttributeCompare obj;
    try
    {
      // If o is a different compare type, the cast fails and the results come back with no
      // entries, while the pair stays registered in refMap.
      obj = (CDMAttributeCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }


    // The attribute methods catch and log their own failures, so a problem with one attribute does
    // not stop the rest, and each adds at most one entry under its attribute name.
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
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }


  /**
   * Returns true as soon as any attribute of the wrapped object is set. The class-type checks in
   * the orgEntity and serviceInstances comparisons use it, on other compare classes, to decide
   * whether a subtype carries extra data. It checks attributes in the same order compareObject
   * compares them and stops at the first hit.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Stays false unless an attribute is found. A failure in the middle also returns false.
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (CDMAttribute)getOriginalObject());

    try
    {
      // Object-valued attributes count only when the has-flag is set and the value is not null.
      if (((CDMAttribute)getOriginalObject()).hasName()) {
        logger.trace("name=" + ((CDMAttribute)getOriginalObject()).getName());
        if (((CDMAttribute)getOriginalObject()).getName() != null) {
          foundNotNullAttr = true;
          logger.trace("name" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((CDMAttribute)getOriginalObject()).getOrgEntity());
        if (((CDMAttribute)getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity" + " is not null");
          return foundNotNullAttr;
        }
      }
      // Numeric attributes count on the has-flag alone, so a stored value of 0 still makes this
      // return true.
      if (((CDMAttribute)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + ((CDMAttribute)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime" + " is not null");
        return foundNotNullAttr;
      }
      if (((CDMAttribute)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((CDMAttribute)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime" + " is not null");
        return foundNotNullAttr;
      }
      // A serviceInstances array counts only when it is non-empty.
      if (((CDMAttribute)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((CDMAttribute)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances" + " array length=" + (((CDMAttribute)getOriginalObject()).getServiceInstances() == null ? null : ((CDMAttribute)getOriginalObject()).getServiceInstances().length));
        if ((((CDMAttribute)getOriginalObject()).getServiceInstances() != null) && (((CDMAttribute)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((CDMAttribute)getOriginalObject()).getXA());
        if (((CDMAttribute)getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((CDMAttribute)getOriginalObject()).getXD());
        if (((CDMAttribute)getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((CDMAttribute)getOriginalObject()).getAddressScope());
        if (((CDMAttribute)getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((CDMAttribute)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState" + " is not null");
        return foundNotNullAttr;
      }
      if (((CDMAttribute)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((CDMAttribute)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag" + " is not null");
        return foundNotNullAttr;
      }
      if (((CDMAttribute)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((CDMAttribute)getOriginalObject()).getBidiFormat());
        if (((CDMAttribute)getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((CDMAttribute)getOriginalObject()).getCmdbSource());
        if (((CDMAttribute)getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource" + " is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-check, so any non-null value counts.
      logger.trace("createdBy=" + ((CDMAttribute)getOriginalObject()).getCreatedBy());
      if (((CDMAttribute)getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy" + " is not null");
        return foundNotNullAttr;
      }

      if (((CDMAttribute)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((CDMAttribute)getOriginalObject()).getDescription());
        if (((CDMAttribute)getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((CDMAttribute)getOriginalObject()).getHierarchyDomain());
        if (((CDMAttribute)getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((CDMAttribute)getOriginalObject()).getHierarchyType());
        if (((CDMAttribute)getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((CDMAttribute)getOriginalObject()).getLabel());
        if (((CDMAttribute)getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label" + " is not null");
          return foundNotNullAttr;
        }
      }
      // Like createdBy, lastModifiedBy is judged on a non-null value alone.
      logger.trace("lastModifiedBy=" + ((CDMAttribute)getOriginalObject()).getLastModifiedBy());
      if (((CDMAttribute)getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy" + " is not null");
        return foundNotNullAttr;
      }

      // The last numeric check. Like the others, it counts on presence and not on value.
      if (((CDMAttribute)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((CDMAttribute)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime" + " is not null");
        return foundNotNullAttr;
      }
      if (((CDMAttribute)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((CDMAttribute)getOriginalObject()).getLocationTag());
        if (((CDMAttribute)getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag" + " is not null");
          return foundNotNullAttr;
        }
      }
      if (((CDMAttribute)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((CDMAttribute)getOriginalObject()).getSourceToken());
        if (((CDMAttribute)getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken" + " is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e)
    {
      // The failure is logged and the method returns false, so a wrapper that cannot be read
      // counts as having no data.
      logger.error(e.toString(), e);
    }

    // Example: an attribute whose has-flags are all false and whose createdBy and lastModifiedBy
    // are null returns false.
    return foundNotNullAttr;
  }
}

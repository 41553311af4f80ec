/*
 * Compares two WebProxyServer model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records only the attributes that differ. compareObject is the entry
 * point: it registers the pair in a TwoDimensionalMap, then calls one compareAttribute_ method per
 * attribute, and each of those adds a named nested result to the shared results object when the
 * two sides differ. Reference attributes (orgEntity, primaryOwner, serviceInstances) are compared
 * by creating comparers reflectively through CompareUtil, which recurse through compareObject with
 * the same refMap so a pair already being compared is not walked again. When a recursive
 * comparison finds no attribute difference but the two objects have different model interfaces,
 * hasNotNullAttr is asked whether the more specific type carries data, and if so the class names
 * are recorded as a difference. Every step catches and logs its own exceptions, so one failing
 * attribute leaves the others still compared.
 */
package com.seldelor.comparison.topology.app.web;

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
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A comparer that wraps one WebProxyServer (the left side) and compares it against another
 * comparer's object (the right side) passed to compareObject.
 */
public class WebProxyServerCompare
    extends ICompare {

  /**
   * Shared by all instances; most diagnostic output goes to debug or trace level, while unexpected
   * class relationships go to warning.
   */
  private static Logger logger = LogFactory.getLogger(WebProxyServerCompare.class);

  /**
   * The object this comparer reads attributes from; it stays null until the one-argument
   * constructor or setOriginalObject supplies it, and most methods here fail (and log) while it is
   * null.
   */
  private WebProxyServer originalObject = null;

  /**
   * Wraps the given server directly, so the comparer is ready for compareObject without a further
   * setter call.
   */
  public WebProxyServerCompare(WebProxyServer mo) {
    originalObject = mo;
  }

  /**
   * Leaves the wrapped object null; a comparer built this way, for example through
   * Class.newInstance as done for other comparers in this file, must get setOriginalObject before
   * any comparison.
   */
  public WebProxyServerCompare() {}

  /**
   * Casts to WebProxyServer, so passing any other ModelObject throws ClassCastException here
   * rather than later during comparison.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (WebProxyServer) mo;
  }

  /**
   * Returned as the general ModelObject type; the attribute methods cast it back to WebProxyServer
   * before reading each attribute.
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects have equal guids, whatever concrete
   * comparer class each one is, which is what lets refMap and the lists match comparers by the
   * identity of the data.
   */
  public boolean equals(Object o)
  {
    try
    {
      // Any failure here (o null or not an ICompare, no wrapped object, a null guid) throws into
      // the empty catch, so those inputs simply produce false.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Uses the guid's own equals, so the result is only as strict as the guid type's equality.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
    }
    // Reached only after an exception, so a comparer whose object or guid is missing is never
    // equal to anything, not even to itself.
    return false;
  }

  /**
   * Hashes the same guid that equals compares, keeping the two consistent for comparers that have
   * a guid.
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
      // Without a wrapped object or guid the identity hash is used; such comparers are also never
      // equal to another, so the contract still holds.
      return super.hashCode();
    }
  }

  /**
   * Produces the class name plus the guid, which is what the debug lines that print leftGuid and
   * rightGuid show.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      // Falls back to the default Object form when the guid cannot be read, so logging a
      // half-built comparer does not throw.
      return super.toString();
    }
  }

  /**
   * Decides whether two comparers describe the same entity before a detailed comparison; for this
   * type every non-null argument yields true, while a null argument yields false.
   */
  public boolean similarObject(ICompare obj)
  {

    if (obj == null) {
      return false;
    }

    // The guid logging is wrapped on its own so a missing object on either side only produces an
    // error log and does not change the answer.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      return true;
    }

    notSimilar = false;
    logger.debug("attribute name: " + "managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WebProxyServer) getOriginalObject()).hasManagedSystemName()) {
          left = ((WebProxyServer) getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((WebProxyServer) obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((WebProxyServer) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null))
        {
          if (!left.equals(right)) {
            notSimilar = true;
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
    if (notSimilar) {
      return false;
    }

    return true;
  }

  /**
   * Compares the orgEntity reference, a nested model object, recording a one-sided result when
   * only one server has it and a recursive comparison when both have different objects.
   */
  void compareAttribute_orgEntity(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      // The has-check guards the getter, so an attribute that is not set is treated the same as a
      // null value.
      if (((WebProxyServer) getOriginalObject()).hasOrgEntity()) {
        left = ((WebProxyServer) getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasOrgEntity()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      // When only the right side has an orgEntity the whole right object is recorded against null,
      // without recursing into it.
      if ((left == null) && (right != null)) {
      logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
      logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)))
      {
      // When CompareUtil.isSameObject reports the two as the same object, nothing is recorded and
      // no recursion happens.
      if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
      {
        // The model interfaces of the two values, not their implementation classes, decide which
        // comparer class and which case are used below.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // Returns a one-entry lookup from a case number to the comparer class name, computed from
        // the two interfaces and the root type that orgEntity is declared as.
        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

        // Only the first key the iterator yields is read; an empty map makes iter.next throw,
        // which the outer catch logs, leaving orgEntity without an entry.
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer) iter.next();
        String compareClassName = (String) compareClassInfo.get(compareCase);

        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Both comparers come from the same class name so the recursive comparison checks the same
        // set of attributes on each side, even when their own interfaces differ.
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute orgEntity");
        // The shared refMap is passed on, so a cycle back to a pair already under comparison
        // returns at once instead of recursing again.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        // Any attribute difference found in the nested objects is attached under the attribute
        // name, and the case logic below is skipped.
        if (!r.isEmpty())
        {
        results.addNestedResults("orgEntity", r);
        } else { // r.isEmpty()
        // With no attribute difference, the case number decides whether a difference in type alone
        // must still be reported.
        boolean diff = false;
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        switch (compareCase.intValue()) {
        // Case 1, logged as same class type: the recursive comparison has already covered every
        // attribute, so an empty result means no difference.
        case 1:
          logger.debug("COMPARE_SAME_CLASS_TYPE. break."); // all attrs has been checked already
          break;
        // Case 2, logged as left is super class type: attributes found only on the right's more
        // specific type were not compared, so the right object is checked with a comparer for its
        // own interface.
        case 2:
          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          // hasNotNullAttr reports whether the right object has any attribute set that its
          // comparer checks; if so, the type mismatch hides data and is recorded as a difference.
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
          // The type difference is stored inside r under Object Class Type as the two interface
          // names, and r is then attached under orgEntity.
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r);
          }
          else {// get the class type of the right object
          // Otherwise the right's interface hierarchy is climbed, starting from its own interface,
          // looking for an intermediate type between it and the left's type.
          Class sClass = rightActualClass;
          logger.trace("sClass name: " + sClass.getName());
          // The left type is loaded again by name so it can serve in isAssignableFrom checks
          // against each interface found on the way up.
          Class rootCls = Class.forName(leftActualClass.getName());
          boolean ctd = true;
          // Each pass scans the interfaces of sClass; sClass moves to each interface as it is
          // visited, so the next pass continues from the last one seen.
          while (ctd)
          {
            Class[] supers = sClass.getInterfaces();
            for (int i = 0; i < supers.length; i++) {
            logger.trace("supers[" + i + "] name: " + supers[i].getName());
            // Reaching the left's own type means no intermediate type held data, so the objects
            // differ only in declared type; this is logged as a warning and the walk stops without
            // recording anything.
            if (supers[i].getName().equals(rootCls.getName()))
            {
              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              ctd = false;
              break;
            }
            // Example trace: right type C extends B, B extends the left type A. The interfaces of
            // C are [B]; B is not A, sClass becomes B and is assignable to A, so B's comparer is
            // checked; if it finds nothing the next pass reads B's interfaces [A] and stops with
            // the warning.
            sClass = supers[i];
            // An interface outside the left's hierarchy is skipped, and the walk is abandoned with
            // a warning only when it is the last interface on this level.
            if (!rootCls.isAssignableFrom(sClass))
            {
              if (i == supers.length - 1) {
              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
              ctd = false;
              }
            }
            else {// found the super class type

              // An intermediate interface that is still a subtype of the left type: its comparer
              // checks whether the right object has any attribute set at that level.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            }
            // The first level whose comparer finds a set attribute records the class-type
            // difference once and ends both loops.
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
        // Case 3, logged as right is super class type: the same checks as case 2 with the sides
        // swapped, so the left object is examined for data beyond the right's type.
        case 3:
          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r);
          }
          else {// get the class type of the left object
          // The left's interface hierarchy is climbed toward the right's type, using the same
          // pass-by-pass scan as in case 2.
          Class sClass = leftActualClass;
          logger.trace("sClass name: " + sClass.getName());
          Class rootCls = Class.forName(rightActualClass.getName());
          boolean ctd = true;
          while (ctd)
          {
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
            if (!rootCls.isAssignableFrom(sClass))
            {
              if (i == supers.length - 1) {
              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
              ctd = false;
              }

            }
            else
            {
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            }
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
        // Case 4, logged as sibling class type: neither type contains the other, so each object is
        // checked with a comparer for its own interface.
        case 4:
          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          // The left is checked first; if it has data, the type difference is recorded and the
          // break leaves the switch so the right is not examined.
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r);
          break;
          }

          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          // Only reached when the left carried no data; the right decides alone whether the type
          // difference is recorded.
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("orgEntity", r);
          }
          else {
          // Neither sibling has any attribute set, so the differing types are only logged as a
          // warning and nothing is recorded.
          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }break;
        // Case 5 is logged as the null case; nulls are handled before this point, so this case
        // only produces a warning.
        case 5:
          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          break;
        // Case 6, logged as unsupported class relations, only warns and records nothing for the
        // attribute.
        case 6:
          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        }

        }

      }

      }

    }
    catch (Exception e)
    {
      // Any failure in this attribute, including reflection errors from Class.forName or
      // newInstance, is logged and leaves whatever was added to results so far.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares a timestamp attribute that uses a has-flag instead of null, so presence is judged by
   * the flags and values are compared only when both are set.
   */
  void compareAttribute_oslcChangeRegistrationTime(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      // The flags are read first because the getter value is only meaningful when its flag is set.
      left = ((WebProxyServer) getOriginalObject()).hasOslcChangeRegistrationTime();
      right = ((WebProxyServer) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      // Both flags false adds nothing; one flag true records the set value against null, with the
      // value boxed by Long.valueOf.
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getOslcChangeRegistrationTime()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getOslcChangeRegistrationTime() != ((WebProxyServer) obj.getOriginalObject()).getOslcChangeRegistrationTime())
      {
        // Both set and unequal: for example left 100 and right 250 give an
        // oslcChangeRegistrationTime entry holding 100 and 250; equal values add nothing.
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = oslcChangeRegistrationTime");
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same flag-based scheme as the change-registration time, for the oslcRegistrationTime value;
   * for example the left unset and the right set to 42 give an entry of null and 42.
   */
  void compareAttribute_oslcRegistrationTime(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasOslcRegistrationTime();
      right = ((WebProxyServer) obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getOslcRegistrationTime())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getOslcRegistrationTime()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getOslcRegistrationTime() != ((WebProxyServer) obj.getOriginalObject()).getOslcRegistrationTime())
      {
        // Only this branch, where both sides hold the value, writes the debug diff line; the
        // one-sided branches record silently.
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = oslcRegistrationTime");
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getOslcRegistrationTime())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the serviceInstances arrays as unordered collections: elements are paired up between
   * sides, paired elements are compared recursively, and unpaired ones are recorded as missing on
   * the other side.
   */
  void compareAttribute_serviceInstances(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the debug line that reports how long this array comparison took.
    long starttime = System.currentTimeMillis();
    // Collects the match, left-only and right-only results; it is attached to results only if
    // something was added.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failure while reading either array is logged and leaves that array null, which the code
    // below treats the same as an empty array.
    try {
      if (((WebProxyServer) getOriginalObject()).hasServiceInstances()) {
        leftArray = ((WebProxyServer) getOriginalObject()).getServiceInstances();
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((WebProxyServer) obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Both sides null or empty means there is nothing to compare and nothing to record.
      if ((((leftArray == null) || (leftArray.length == 0))) && (((rightArray == null) || (rightArray.length == 0)))) {
      }
      else
      {
        // Only the right has elements: every element is recorded as missing on the left, with no
        // pairing or recursion.
        if ((((leftArray == null) || (leftArray.length == 0))) && (rightArray != null) && (rightArray.length != 0)) {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            // A ServiceInstanceCompare is built only to carry the element; its getOriginalObject
            // returns the same element that goes into the result.
            compareRight = new ServiceInstanceCompare(
              (ServiceInstance) rightArray[ri]);

            logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
              compareRight.getOriginalObject()));
          } } else if ((((rightArray == null) || (rightArray.length == 0))) && (leftArray != null) && (leftArray.length != 0)) {
          // Only the left has elements: every element is recorded as missing on the right.
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new ServiceInstanceCompare(
              (ServiceInstance) leftArray[li]);

            logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else {
          // Reaching this branch means both arrays are non-null and non-empty, because the three
          // cases above cover every other combination.
          logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.WebProxyServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // Lists are used so that paired elements can be removed, leaving only unpaired ones at
          // the end.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          Class leftActualClass = null;
          Class rightActualClass = null;

          // Walking backwards lets an element be removed without shifting the lower indexes still
          // to be visited.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            // Set when this left element is paired with some right element; if it stays false the
            // element is reported as missing on the right.
            boolean matchFound = false;

            Object left = leftList.get(li);
            leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

            // Each left element is tried against the remaining right elements from the end, and
            // the first one found the same or similar is taken as its partner.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);

              // Elements that CompareUtil.isSameObject reports as the same are removed from both
              // lists as a match with no result at all.
              if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }

              logger.trace("(serviceInstancessame object NOT found.");
              // The right's interface is computed per candidate because each right element may be
              // a different type.
              rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // The comparer class and case come from the pair of interfaces and the
              // ServiceInstance root type, as for the single-reference attributes.
              Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              // Only the first entry of the returned map is used; an empty map throws here and the
              // catch below ends the whole array comparison.
              Integer compareCase = (Integer) iter.next();
              String compareClassName = (String) compareClassInfo.get(compareCase);

              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // A fresh pair of comparers of the chosen class is built for every left and right
              // candidate.
              compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);
              compareRight = (ICompare) Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);

              logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              // A candidate that the chosen comparer does not find similar is skipped and the next
              // right element is tried.
              if (!compareLeft.similarObject(compareRight)) continue;
              logger.debug("****** calling compareObject for attribute serviceInstances");
              // The shared refMap stops recursion into a pair of service instances that is already
              // being compared.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              // A non-empty result is stored as a match, so the pairing is kept and its
              // differences are reported.
              if (!r.isEmpty())
              {
                arrayCmp.addNestedResultsMatch(r); } else {
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                // An empty result falls through to the type checks, mirroring the single-reference
                // attributes but adding to the match list.
                switch (compareCase.intValue()) {
                case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                // Left is super type: the right element's own comparer decides whether extra data
                // makes the type difference worth recording.
                case 2:
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    // The class-type difference goes into r, and r is then added as a match
                    // result.
                    r.addNestedResults("Object Class Type", 
                      new PrimitiveCompareResults(leftActualClass.getName(), 
                      rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    // The right element's interfaces are climbed toward the left's type, scanning
                    // one level per pass, as for orgEntity.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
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
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1) {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }
                        }
                        else
                        {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject) right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        if (diff) {
                          r.addNestedResults("Object Class Type", 
                            new PrimitiveCompareResults(leftActualClass.getName(), 
                            rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }break;
                // Right is super type: the left element's own comparer is checked first, then the
                // left's hierarchy is climbed toward the right's type.
                case 3:
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", 
                      new PrimitiveCompareResults(leftActualClass.getName(), 
                      rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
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
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1) {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            ctd = false;
                          }

                        }
                        else
                        {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject) left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        if (diff) {
                          r.addNestedResults("Object Class Type", 
                            new PrimitiveCompareResults(leftActualClass.getName(), 
                            rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }break;
                // Sibling types: each element's own comparer is consulted, left first, then right.
                case 4:
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", 
                      new PrimitiveCompareResults(leftActualClass.getName(), 
                      rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                    // This break only leaves the switch; the pairing code below still runs and
                    // removes both elements.
                    break;
                  }

                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", 
                      new PrimitiveCompareResults(leftActualClass.getName(), 
                      rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                  break;
                // Null and unsupported cases only log warnings; the pair is still treated as
                // matched below.
                case 5:
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                case 6:
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }

              }

              // Every similar pair, with or without recorded differences, is removed from both
              // lists so neither is reported as missing.
              logger.debug("(serviceInstancessimilar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              // Leaves the inner loop so the left element is never paired with a second right
              // element.
              break;
            }

            // Example: left [A] and right [C], with C neither the same as A nor similar to it,
            // gives A as right-missing here and C as left-missing in the final loop.
            if (!matchFound) {
              compareLeft = new ServiceInstanceCompare((ServiceInstance) left);

              logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = serviceInstances, right missing");
              // The unmatched left element is recorded against null; it stays in leftList, but no
              // later step reads that list.
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

          }

          logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Whatever is still in rightList had no partner on the left, so each element is recorded
          // as missing on the left.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new ServiceInstanceCompare(
              (ServiceInstance) rightList.get(ri));

            logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
              compareRight.getOriginalObject()));
          }
        }

      }

    }
    catch (Exception e)
    {
      // One exception stops the pairing for the whole array; results added to arrayCmp before it
      // are still kept.
      logger.error(e.toString(), e);
    }

    // An empty arrayCmp adds no serviceInstances key, so identical arrays leave no trace in the
    // results.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    // The elapsed milliseconds are logged even when the comparison failed or found nothing.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + 
      (endtime - starttime));
  }

  /**
   * Compares the XA attribute using has-flags for presence and string forms for equality.
   */
  void compareAttribute_XA(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasXA();
      right = ((WebProxyServer) obj.getOriginalObject()).hasXA();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebProxyServer) obj.getOriginalObject()).getXA()));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("XA", new PrimitiveCompareResults(((WebProxyServer) getOriginalObject()).getXA(), null));
      }
      else if (!String.valueOf(((WebProxyServer) getOriginalObject()).getXA()).equals(String.valueOf(((WebProxyServer) obj.getOriginalObject()).getXA())))
      {
        // Both sides set: the values are compared through String.valueOf, so values whose string
        // forms match count as equal and no entry is added.
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = XA");
        results.addNestedResults("XA", new PrimitiveCompareResults(((WebProxyServer) getOriginalObject()).getXA(), ((WebProxyServer) obj.getOriginalObject()).getXA()));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same scheme as XA for the XD attribute: a one-sided flag records the present value against
   * null, both set compare by string form.
   */
  void compareAttribute_XD(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasXD();
      right = ((WebProxyServer) obj.getOriginalObject()).hasXD();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebProxyServer) obj.getOriginalObject()).getXD()));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("XD", new PrimitiveCompareResults(((WebProxyServer) getOriginalObject()).getXD(), null));
      }
      else if (!String.valueOf(((WebProxyServer) getOriginalObject()).getXD()).equals(String.valueOf(((WebProxyServer) obj.getOriginalObject()).getXD())))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = XD");
        results.addNestedResults("XD", new PrimitiveCompareResults(((WebProxyServer) getOriginalObject()).getXD(), ((WebProxyServer) obj.getOriginalObject()).getXD()));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares addressScope as an object value: a has-check guards each getter, and an unset
   * attribute becomes null.
   */
  void compareAttribute_addressScope(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasAddressScope()) {
        left = ((WebProxyServer) getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasAddressScope()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      // Both null adds nothing; one null records the other side's value against null; both present
      // compare with equals.
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        // For example left scope value "x" and right "y" give an addressScope entry holding both
        // values.
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = addressScope");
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
   * Compares adminState, an int attribute, using has-flags for presence and != for values, boxed
   * with Integer.valueOf in the result.
   */
  void compareAttribute_adminState(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasAdminState();
      right = ((WebProxyServer) obj.getOriginalObject()).hasAdminState();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getAdminState())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getAdminState()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getAdminState() != ((WebProxyServer) obj.getOriginalObject()).getAdminState())
      {
        // For example both set with left 1 and right 2 give an adminState entry of 1 and 2; left 1
        // with right unset gives 1 and null.
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getAdminState()), Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getAdminState())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same int scheme for bidiFlag: flags decide presence, and only two set, unequal values produce
   * a two-sided entry.
   */
  void compareAttribute_bidiFlag(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasBidiFlag();
      right = ((WebProxyServer) obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getBidiFlag())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getBidiFlag()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getBidiFlag() != ((WebProxyServer) obj.getOriginalObject()).getBidiFlag())
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getBidiFlag())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares bidiFormat as an object value with has-checks and equals, recording one-sided values
   * against null.
   */
  void compareAttribute_bidiFormat(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasBidiFormat()) {
        left = ((WebProxyServer) getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasBidiFormat()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = bidiFormat");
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
   * Compares cmdbSource with the same has-check, null and equals rules as the other object-valued
   * attributes.
   */
  void compareAttribute_cmdbSource(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasCmdbSource()) {
        left = ((WebProxyServer) getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasCmdbSource()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = cmdbSource");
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
   * Compares createdBy without any has-check, so whatever the getter returns, including null, is
   * the value compared.
   */
  void compareAttribute_createdBy(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      // Because no flag is consulted, a getter that throws aborts only this attribute through the
      // catch below.
      left = ((WebProxyServer) getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);

      right = ((WebProxyServer) obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = createdBy");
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
   * Compares description: unset or null on both sides adds nothing; one side set records that
   * value against null.
   */
  void compareAttribute_description(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasDescription()) {
        left = ((WebProxyServer) getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasDescription()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = description");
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
   * Compares hierarchyDomain by equals after has-checks; for example "a" against an unset right
   * gives an entry of "a" and null.
   */
  void compareAttribute_hierarchyDomain(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasHierarchyDomain()) {
        left = ((WebProxyServer) getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = hierarchyDomain");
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
   * Compares hierarchyType with the same has-check and equals rules as hierarchyDomain.
   */
  void compareAttribute_hierarchyType(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasHierarchyType()) {
        left = ((WebProxyServer) getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasHierarchyType()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = hierarchyType");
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
   * Compares label: two present labels that are not equal by equals give an entry holding both.
   */
  void compareAttribute_label(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasLabel()) {
        left = ((WebProxyServer) getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasLabel()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = label");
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
   * Compares lastModifiedBy straight from the getter, with no has-check, like createdBy.
   */
  void compareAttribute_lastModifiedBy(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      left = ((WebProxyServer) getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);

      right = ((WebProxyServer) obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  void compareAttribute_lastModifiedTime(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * Compares lastStoredTime, a long attribute, by has-flags and !=, boxing values with
   * Long.valueOf.
   */
  void compareAttribute_lastStoredTime(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasLastStoredTime();
      right = ((WebProxyServer) obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getLastStoredTime())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getLastStoredTime()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getLastStoredTime() != ((WebProxyServer) obj.getOriginalObject()).getLastStoredTime())
      {
        // For example left 5000 and right 6000 give a lastStoredTime entry of 5000 and 6000.
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lastStoredTime");
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getLastStoredTime()), Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getLastStoredTime())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares locationTag as an object value with has-checks, null handling and equals.
   */
  void compareAttribute_locationTag(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasLocationTag()) {
        left = ((WebProxyServer) getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasLocationTag()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = locationTag");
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
   * Compares sourceToken with the same object-value rules; only unequal present values log the
   * diff line.
   */
  void compareAttribute_sourceToken(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasSourceToken()) {
        left = ((WebProxyServer) getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasSourceToken()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = sourceToken");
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
   * Compares CICategory by has-checks and equals, recording one-sided values against null.
   */
  void compareAttribute_CICategory(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasCICategory()) {
        left = ((WebProxyServer) getOriginalObject()).getCICategory();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasCICategory()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getCICategory();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares CIRole, an int attribute, by has-flags and !=; for example right-only 3 gives an
   * entry of null and 3.
   */
  void compareAttribute_CIRole(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasCIRole();
      right = ((WebProxyServer) obj.getOriginalObject()).hasCIRole();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getCIRole())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getCIRole()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getCIRole() != ((WebProxyServer) obj.getOriginalObject()).getCIRole())
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = CIRole");
        results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getCIRole()), Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getCIRole())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares assetID with has-checks and equals.
   */
  void compareAttribute_assetID(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasAssetID()) {
        left = ((WebProxyServer) getOriginalObject()).getAssetID();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasAssetID()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getAssetID();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares assetTag with has-checks and equals; a tag present only on the left gives an entry of
   * that tag and null.
   */
  void compareAttribute_assetTag(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasAssetTag()) {
        left = ((WebProxyServer) getOriginalObject()).getAssetTag();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasAssetTag()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getAssetTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares configLastUpdate as an object value: present on both sides, it is compared with
   * equals rather than numerically.
   */
  void compareAttribute_configLastUpdate(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasConfigLastUpdate()) {
        left = ((WebProxyServer) getOriginalObject()).getConfigLastUpdate();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasConfigLastUpdate()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getConfigLastUpdate();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = configLastUpdate");
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares generalCIRole as an object value with has-checks and equals.
   */
  void compareAttribute_generalCIRole(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasGeneralCIRole()) {
        left = ((WebProxyServer) getOriginalObject()).getGeneralCIRole();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasGeneralCIRole()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getGeneralCIRole();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
      if (left == null) {
        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = generalCIRole");
        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastAuditState, an int attribute, by has-flags and !=, boxed with Integer.valueOf.
   */
  void compareAttribute_lastAuditState(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasLastAuditState();
      right = ((WebProxyServer) obj.getOriginalObject()).hasLastAuditState();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getLastAuditState())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getLastAuditState()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getLastAuditState() != ((WebProxyServer) obj.getOriginalObject()).getLastAuditState())
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getLastAuditState()), Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getLastAuditState())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastAuditTime, a long attribute; equal values on both sides add nothing, and a value
   * on one side only is recorded against null.
   */
  void compareAttribute_lastAuditTime(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasLastAuditTime();
      right = ((WebProxyServer) obj.getOriginalObject()).hasLastAuditTime();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getLastAuditTime())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getLastAuditTime()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getLastAuditTime() != ((WebProxyServer) obj.getOriginalObject()).getLastAuditTime())
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getLastAuditTime()), Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getLastAuditTime())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastLifecycleStateTime by has-flags and !=, boxed with Long.valueOf.
   */
  void compareAttribute_lastLifecycleStateTime(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasLastLifecycleStateTime();
      right = ((WebProxyServer) obj.getOriginalObject()).hasLastLifecycleStateTime();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getLastLifecycleStateTime())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getLastLifecycleStateTime()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getLastLifecycleStateTime() != ((WebProxyServer) obj.getOriginalObject()).getLastLifecycleStateTime())
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((WebProxyServer) getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((WebProxyServer) obj.getOriginalObject()).getLastLifecycleStateTime())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lifecycleState by has-flags and !=; for example left 2 and right 4 give a
   * lifecycleState entry of 2 and 4.
   */
  void compareAttribute_lifecycleState(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      boolean left = false;
      boolean right = false;
      left = ((WebProxyServer) getOriginalObject()).hasLifecycleState();
      right = ((WebProxyServer) obj.getOriginalObject()).hasLifecycleState();
      if ((left) || (right)) {
      if ((!left) && (right)) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getLifecycleState())));
      }
      else if ((left) && (!right))
      {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getLifecycleState()), null));
      }
      else if (((WebProxyServer) getOriginalObject()).getLifecycleState() != ((WebProxyServer) obj.getOriginalObject()).getLifecycleState())
      {
        logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((WebProxyServer) getOriginalObject()).getLifecycleState()), Integer.valueOf(((WebProxyServer) obj.getOriginalObject()).getLifecycleState())));
      }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares primaryOwner, a nested model object, with the same one-sided, same-object, recursive
   * and class-type steps as orgEntity.
   */
  void compareAttribute_primaryOwner(WebProxyServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;
      if (((WebProxyServer) getOriginalObject()).hasPrimaryOwner()) {
        left = ((WebProxyServer) getOriginalObject()).getPrimaryOwner();
        logger.debug("left=" + left);
      }
      if (((WebProxyServer) obj.getOriginalObject()).hasPrimaryOwner()) {
        right = ((WebProxyServer) obj.getOriginalObject()).getPrimaryOwner();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right != null)) {
      logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
      logger.debug("com.seldelor.comparison.topology.app.web.WebProxyServerCompare - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)))
      {
      // Two owners reported as the same object add nothing; otherwise the comparer class and case
      // are resolved from their interfaces.
      if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // The root type passed here is the same OrganizationalEntity type used for orgEntity, so
        // both attributes resolve comparers the same way.
        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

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

        logger.debug("****** calling compareObject for attribute primaryOwner");
        // The recursive comparison shares refMap, so an owner that leads back to a pair already
        // being compared ends at once.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        if (!r.isEmpty())
        {
        results.addNestedResults("primaryOwner", r);
        } else { // r.isEmpty()
        boolean diff = false;
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        switch (compareCase.intValue()) {
        case 1:
          logger.debug("COMPARE_SAME_CLASS_TYPE. break."); // all attrs has been checked already
          break;
        // Left is super type: the right owner's own comparer and then its interface hierarchy
        // decide whether the type difference is recorded.
        case 2:
          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("primaryOwner", r);
          }
          else {// get the class type of the right object
          Class sClass = rightActualClass;
          logger.trace("sClass name: " + sClass.getName());
          Class rootCls = Class.forName(leftActualClass.getName());
          boolean ctd = true;
          while (ctd)
          {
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
            if (!rootCls.isAssignableFrom(sClass))
            {
              if (i == supers.length - 1) {
              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
              ctd = false;
              }
            }
            else {// found the super class type

              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            }
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("primaryOwner", r);
              ctd = false;
              break;
            }
            }
          }
          }
          break;
        // Right is super type: the left owner is examined in the same way with the sides swapped.
        case 3:
          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("primaryOwner", r);
          }
          else {// get the class type of the left object
          Class sClass = leftActualClass;
          logger.trace("sClass name: " + sClass.getName());
          Class rootCls = Class.forName(rightActualClass.getName());
          boolean ctd = true;
          while (ctd)
          {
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
            if (!rootCls.isAssignableFrom(sClass))
            {
              if (i == supers.length - 1) {
              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
              ctd = false;
              }

            }
            else
            {
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
              compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            }
            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("primaryOwner", r);
              ctd = false;
              break;
            }
            }
          }
          }
          break;
        // Sibling owner types: each owner's own comparer is checked, left first; if neither finds
        // data, the difference is only logged.
        case 4:
          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("primaryOwner", r);
          break;
          }

          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
          if (diff) {
          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          results.addNestedResults("primaryOwner", r);
          }
          else {
          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }break;
        // Null and unsupported cases record nothing for primaryOwner.
        case 5:
          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          break;
        case 6:
          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        }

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
   * Starts a top-level comparison with an empty refMap, so no pair is yet known as compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this server with the other comparer's object and returns the results tree, with one
   * nested entry per differing attribute.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names are resolved outside any try, so a comparer with no wrapped object fails
    // here and the exception reaches the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // A pair already present in refMap returns a new results object with the two objects and no
    // nested entries, which ends cycles in the object graph.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // Called on both objects before any attribute is read; their return values are not used here.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The results object that every compareAttribute_ method below adds its entries to.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // Registered before the attributes are compared, so any recursion that reaches the same pair
    // stops at the refMap check above.
    refMap.put(this, o, results);

    WebProxyServerCompare obj = null;
    try {
      // The attribute methods need the other side as this same comparer type.
      obj = (WebProxyServerCompare)o;
    }
    catch (Exception ex)
    {
      // Any other comparer type returns the registered results with no attribute entries.
      return results;
    }

    // The attributes are compared in this fixed order, and each adds its own key, so the order
    // only affects the order of entries and log output.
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
    compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

    // Returned even when individual attributes failed, since each method logs its own exception.
    return results;
  }

  /**
   * Reports whether any attribute this comparer checks is set on the wrapped server, stopping at
   * the first one found; used by the class-type checks to decide whether a more specific type
   * carries data.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (WebProxyServer) getOriginalObject());
    try {
      // Object-valued attributes count only when the has-flag is set and the getter returns
      // non-null.
      if (((WebProxyServer) getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((WebProxyServer) getOriginalObject()).getOrgEntity());

        if (((WebProxyServer) getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }

      // Primitive-valued attributes count as soon as their has-flag is set, since their values
      // cannot be null.
      if (((WebProxyServer) getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((WebProxyServer) getOriginalObject()).getOslcChangeRegistrationTime());

        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }

      if (((WebProxyServer) getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((WebProxyServer) getOriginalObject()).getOslcRegistrationTime());

        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }

      // serviceInstances counts only when the array is non-null and has at least one element.
      if (((WebProxyServer) getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((WebProxyServer) getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((WebProxyServer) getOriginalObject()).getServiceInstances() == null ? null : ((WebProxyServer) getOriginalObject()).getServiceInstances().length));

        // For example a flag set with an empty array does not count, and the scan moves on to XA.
        if (((WebProxyServer) getOriginalObject()).getServiceInstances() != null && ((WebProxyServer) getOriginalObject()).getServiceInstances().length != 0)
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }

      // XA and XD count when flagged and non-null.
      if (((WebProxyServer) getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((WebProxyServer) getOriginalObject()).getXA());

        if (((WebProxyServer) getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((WebProxyServer) getOriginalObject()).getXD());

        if (((WebProxyServer) getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((WebProxyServer) getOriginalObject()).getAddressScope());

        if (((WebProxyServer) getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }

      // adminState and bidiFlag are primitive, so their flags alone decide.
      if (((WebProxyServer) getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((WebProxyServer) getOriginalObject()).getAdminState());

        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }

      if (((WebProxyServer) getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((WebProxyServer) getOriginalObject()).getBidiFlag());

        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }

      if (((WebProxyServer) getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((WebProxyServer) getOriginalObject()).getBidiFormat());

        if (((WebProxyServer) getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((WebProxyServer) getOriginalObject()).getCmdbSource());

        if (((WebProxyServer) getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }

      // createdBy has no has-flag here, so any non-null value counts.
      logger.trace("createdBy=" + ((WebProxyServer) getOriginalObject()).getCreatedBy());

      if (((WebProxyServer) getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }

      if (((WebProxyServer) getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((WebProxyServer) getOriginalObject()).getDescription());

        if (((WebProxyServer) getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((WebProxyServer) getOriginalObject()).getHierarchyDomain());

        if (((WebProxyServer) getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((WebProxyServer) getOriginalObject()).getHierarchyType());

        if (((WebProxyServer) getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((WebProxyServer) getOriginalObject()).getLabel());

        if (((WebProxyServer) getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }

      // lastModifiedBy is checked the same way as createdBy, without a flag.
      logger.trace("lastModifiedBy=" + ((WebProxyServer) getOriginalObject()).getLastModifiedBy());

      if (((WebProxyServer) getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }

      // The scan skips lastModifiedTime; lastStoredTime counts on its flag alone.
      if (((WebProxyServer) getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((WebProxyServer) getOriginalObject()).getLastStoredTime());

        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }

      if (((WebProxyServer) getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((WebProxyServer) getOriginalObject()).getLocationTag());

        if (((WebProxyServer) getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((WebProxyServer) getOriginalObject()).getSourceToken());

        if (((WebProxyServer) getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasCICategory())
      {
        logger.trace("CICategory=" + ((WebProxyServer) getOriginalObject()).getCICategory());

        if (((WebProxyServer) getOriginalObject()).getCICategory() != null)
        {
          foundNotNullAttr = true;
          logger.trace("CICategory is not null");
          return foundNotNullAttr;
        }
      }

      // CIRole is primitive, so its flag alone decides.
      if (((WebProxyServer) getOriginalObject()).hasCIRole())
      {
        logger.trace("CIRole=" + ((WebProxyServer) getOriginalObject()).getCIRole());

        foundNotNullAttr = true;
        logger.trace("CIRole is not null");
        return foundNotNullAttr;
      }

      if (((WebProxyServer) getOriginalObject()).hasAssetID())
      {
        logger.trace("assetID=" + ((WebProxyServer) getOriginalObject()).getAssetID());

        if (((WebProxyServer) getOriginalObject()).getAssetID() != null)
        {
          foundNotNullAttr = true;
          logger.trace("assetID is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasAssetTag())
      {
        logger.trace("assetTag=" + ((WebProxyServer) getOriginalObject()).getAssetTag());

        if (((WebProxyServer) getOriginalObject()).getAssetTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("assetTag is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasConfigLastUpdate())
      {
        logger.trace("configLastUpdate=" + ((WebProxyServer) getOriginalObject()).getConfigLastUpdate());

        if (((WebProxyServer) getOriginalObject()).getConfigLastUpdate() != null)
        {
          foundNotNullAttr = true;
          logger.trace("configLastUpdate is not null");
          return foundNotNullAttr;
        }
      }

      if (((WebProxyServer) getOriginalObject()).hasGeneralCIRole())
      {
        logger.trace("generalCIRole=" + ((WebProxyServer) getOriginalObject()).getGeneralCIRole());

        if (((WebProxyServer) getOriginalObject()).getGeneralCIRole() != null)
        {
          foundNotNullAttr = true;
          logger.trace("generalCIRole is not null");
          return foundNotNullAttr;
        }
      }

      // The audit and lifecycle attributes are primitive and count on their flags alone.
      if (((WebProxyServer) getOriginalObject()).hasLastAuditState())
      {
        logger.trace("lastAuditState=" + ((WebProxyServer) getOriginalObject()).getLastAuditState());

        foundNotNullAttr = true;
        logger.trace("lastAuditState is not null");
        return foundNotNullAttr;
      }

      if (((WebProxyServer) getOriginalObject()).hasLastAuditTime())
      {
        logger.trace("lastAuditTime=" + ((WebProxyServer) getOriginalObject()).getLastAuditTime());

        foundNotNullAttr = true;
        logger.trace("lastAuditTime is not null");
        return foundNotNullAttr;
      }

      if (((WebProxyServer) getOriginalObject()).hasLastLifecycleStateTime())
      {
        logger.trace("lastLifecycleStateTime=" + ((WebProxyServer) getOriginalObject()).getLastLifecycleStateTime());

        foundNotNullAttr = true;
        logger.trace("lastLifecycleStateTime is not null");
        return foundNotNullAttr;
      }

      if (((WebProxyServer) getOriginalObject()).hasLifecycleState())
      {
        logger.trace("lifecycleState=" + ((WebProxyServer) getOriginalObject()).getLifecycleState());

        foundNotNullAttr = true;
        logger.trace("lifecycleState is not null");
        return foundNotNullAttr;
      }

      // primaryOwner is the last attribute checked; it needs both its flag and a non-null value.
      if (((WebProxyServer) getOriginalObject()).hasPrimaryOwner())
      {
        logger.trace("primaryOwner=" + ((WebProxyServer) getOriginalObject()).getPrimaryOwner());

        if (((WebProxyServer) getOriginalObject()).getPrimaryOwner() != null)
        {
          foundNotNullAttr = true;
          logger.trace("primaryOwner is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      // An exception is logged and the scan ends; the flag is still false at that point, because
      // it is only set just before each return.
      logger.error(e.toString(), e);
    }

    // Reached only when no checked attribute is set, or after an exception, so the answer here is
    // false.
    return foundNotNullAttr;
  }
}

/*
 * Compares two ServiceGroup model objects, extending the IT system comparison with the childGroups
 * and parentGroups arrays. similarObject decides whether two groups stand for the same entity by
 * trying an ordered series of attribute rules. compareObject runs the superclass comparison and
 * then matches the two group arrays element by element: identical elements are dropped, similar
 * ones are compared recursively, and any element left without a partner is reported as present on
 * one side only. Element comparers are chosen by CompareUtil, created reflectively through the
 * no-argument constructor and then given their object with setOriginalObject. One
 * TwoDimensionalMap travels through every nested call so that a pair already recorded there is not
 * compared again.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ServiceGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds a single ServiceGroup and compares it against the ServiceGroup held by another ICompare,
 * which is always read through getOriginalObject.
 */
public class ServiceGroupCompare extends ITSystemCompare
{
  /**
   * One logger is shared by every instance; nearly all of its output is debug or trace, except for
   * errors from caught exceptions and warnings for unexpected compare cases.
   */
  private static Logger logger = LogFactory.getLogger(ServiceGroupCompare.class);
  /**
   * The wrapped object is stored as a ServiceGroup, so each later cast of getOriginalObject() to
   * ServiceGroup succeeds whenever this field is set.
   */
  private ServiceGroup originalObject = null;

  /**
   * Wraps the given group directly; the array methods use this form to build left-only and
   * right-only results.
   */
  public ServiceGroupCompare(ServiceGroup originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * Needed for reflective creation: the array matching calls Class.forName(name).newInstance() and
   * only afterwards sets the object, so until setOriginalObject runs the wrapped object is null.
   */
  public ServiceGroupCompare()
  {
  }

  /**
   * The cast throws ClassCastException when mo is not a ServiceGroup; a null argument is stored as
   * null.
   */
  @Override
  public void setOriginalObject(ModelObject mo) {
      originalObject = (ServiceGroup) mo;
  }

  @Override
  public ModelObject getOriginalObject() {
      return originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects share a guid. The other side may be any
   * ICompare, not just a ServiceGroupCompare, so an IT system comparer holding an object with the
   * same guid also counts as equal.
   */
  public boolean equals(Object o) {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // A null wrapped object, a null guid on this side, or an argument that is not an ICompare
      // throws here, and the catch below turns that into false.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }
  
  /**
   * Uses the guid's hash code, so comparers that are equal under equals, which means equal guids,
   * get the same hash.
   */
  public int hashCode() {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      // This fallback applies when there is no wrapped object or no guid; the identity hash from
      // Object keeps the method from throwing.
      return super.hashCode();
    }
  }
  
  /**
   * Produces the class name plus the guid, for example "...ServiceGroupCompare of guid:" followed
   * by the guid, and falls back to the default Object text when the guid cannot be read.
   */
  public String toString() {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }
  /**
   * Decides whether obj holds the same logical group as this one. Each block ending in "return
   * true" is a rule whose checks must all pass. The rules are tried in order, and the first one
   * that passes makes the result true. Reading the blocks in that way gives: name with
   * dynamicInfrastructure; dynamicInfrastructure, containingSystem and name; name with
   * dynamicInfrastructure; containingSystem, dynamicInfrastructure and name; managedSystemName
   * alone; openId alone. When none pass, the result is false.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null argument is never similar; without this check the obj.getOriginalObject() calls below
    // would throw on every rule.
    if (obj == null)
    {
      return false;
    }

    ModelObject originalObject = getOriginalObject();
    try
    {
      // The guids are read only for logging, so any failure here is logged and the rules still
      // run.
      logger.debug("similarObject called for : " + originalObject.getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // notSimilar starts as false for each rule. Once a check sets it, the later checks in the same
    // rule are skipped. If a check throws, the flag is set, so a read that fails counts
    // as a mismatch for that attribute.
    boolean notSimilar = false;
    // attrName is used only in the log lines; changing it does not change which accessor is
    // called.
    String attrName = "name";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        Object left = null; Object right = null;
        if (((ServiceGroup)getOriginalObject()).hasName())
        {
          left = ((ServiceGroup)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((ServiceGroup)obj.getOriginalObject()).hasName())
        {
          right = ((ServiceGroup)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        // A name counts as matching only when both sides have one and the two are equal. If either
        // side lacks it, the attribute is a mismatch rather than being ignored. Example: "web"
        // against "web" keeps notSimilar false, while "web" against a group without a name sets it
        // true.
        if ((left != null) && (right != null))
          notSimilar = left.equals(right) ? false : true;
        else notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    attrName = "dynamicInfrastructure";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        boolean left = false; boolean right = false;
        left = ((ServiceGroup)getOriginalObject()).hasDynamicInfrastructure();
        right = ((ServiceGroup)obj.getOriginalObject()).hasDynamicInfrastructure();
        if ((left == false) && (right == false))
        {
          if (((ServiceGroup)getOriginalObject()).getDynamicInfrastructure() != ((ServiceGroup)obj.getOriginalObject()).getDynamicInfrastructure()) notSimilar = true;
          else logger.debug("left=" + ((ServiceGroup)getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((ServiceGroup)obj.getOriginalObject()).getDynamicInfrastructure());
        }
        else notSimilar = true;

      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }if (notSimilar == false) {
      // Every check of the first rule passed, so later rules are not tried.
      return true;
    }
    // Resets the flag so that the next rule starts fresh; a failure in one rule has no effect on
    // the rules after it.
    notSimilar = false;

    attrName = "dynamicInfrastructure";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        boolean left = false; boolean right = false;
        left = ((ServiceGroup)getOriginalObject()).hasDynamicInfrastructure();
        right = ((ServiceGroup)obj.getOriginalObject()).hasDynamicInfrastructure();
        if ((left == false) && (right == false))
        {
          if (((ServiceGroup)getOriginalObject()).getDynamicInfrastructure() != ((ServiceGroup)obj.getOriginalObject()).getDynamicInfrastructure()) notSimilar = true;
          else logger.debug("left=" + ((ServiceGroup)getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((ServiceGroup)obj.getOriginalObject()).getDynamicInfrastructure());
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

    attrName = "containingSystem";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        Object left = null; Object right = null;
        if (((ServiceGroup)getOriginalObject()).hasContainingSystem())
        {
          left = ((ServiceGroup)getOriginalObject()).getContainingSystem();
          logger.debug("left=" + left);
        }
        if (((ServiceGroup)obj.getOriginalObject()).hasContainingSystem())
        {
          right = ((ServiceGroup)obj.getOriginalObject()).getContainingSystem();
          logger.debug("right=" + right);
        }

        // When both sides have a containing system, the check passes only if those systems are
        // similar themselves.
        if ((left != null) && (right != null)) {
          // Wraps each containing system in an ITSystemCompare and uses its own similarity rules,
          // so this check depends on how the parent class decides similarity. A group whose
          // containing system is absent on either side fails the check.
          if (new ITSystemCompare(((ServiceGroup)getOriginalObject()).getContainingSystem()).similarObject(new ITSystemCompare(((ServiceGroup)obj.getOriginalObject()).getContainingSystem())) == false) {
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

    attrName = "name";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        Object left = null; Object right = null;
        if (((ServiceGroup)getOriginalObject()).hasName())
        {
          left = ((ServiceGroup)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((ServiceGroup)obj.getOriginalObject()).hasName())
        {
          right = ((ServiceGroup)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        if ((left != null) && (right != null))
          notSimilar = left.equals(right) ? false : true;
        else notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }if (notSimilar == false) {
      return true;
    }
    // Second rule failed; the flag is cleared before the third rule.
    notSimilar = false;

    attrName = "name";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        Object left = null; Object right = null;
        if (((ServiceGroup)getOriginalObject()).hasName())
        {
          left = ((ServiceGroup)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((ServiceGroup)obj.getOriginalObject()).hasName())
        {
          right = ((ServiceGroup)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        if ((left != null) && (right != null))
          notSimilar = left.equals(right) ? false : true;
        else notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    attrName = "dynamicInfrastructure";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        boolean left = false; boolean right = false;
        left = ((ServiceGroup)getOriginalObject()).hasDynamicInfrastructure();
        right = ((ServiceGroup)obj.getOriginalObject()).hasDynamicInfrastructure();
        // In this rule the dynamicInfrastructure check requires that both groups report the
        // attribute, and it then compares the two values with !=.
        if ((left == true) && (right == true))
        {
          if (((ServiceGroup)getOriginalObject()).getDynamicInfrastructure() != ((ServiceGroup)obj.getOriginalObject()).getDynamicInfrastructure()) notSimilar = true;
          else logger.debug("left=" + ((ServiceGroup)getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((ServiceGroup)obj.getOriginalObject()).getDynamicInfrastructure());
        }
        else notSimilar = true;

      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }if (notSimilar == false) {
      return true;
    }
    // Third rule failed; the flag is cleared before the fourth rule.
    notSimilar = false;

    attrName = "containingSystem";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        Object left = null; Object right = null;
        if (((ServiceGroup)getOriginalObject()).hasContainingSystem())
        {
          left = ((ServiceGroup)getOriginalObject()).getContainingSystem();
          logger.debug("left=" + left);
        }
        if (((ServiceGroup)obj.getOriginalObject()).hasContainingSystem())
        {
          right = ((ServiceGroup)obj.getOriginalObject()).getContainingSystem();
          logger.debug("right=" + right);
        }

        if ((left != null) && (right != null)) {
          // Same containing-system test as in the second rule, delegated to
          // ITSystemCompare.similarObject.
          if (new ITSystemCompare(((ServiceGroup)getOriginalObject()).getContainingSystem()).similarObject(new ITSystemCompare(((ServiceGroup)obj.getOriginalObject()).getContainingSystem())) == false) {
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

    attrName = "dynamicInfrastructure";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        boolean left = false; boolean right = false;
        left = ((ServiceGroup)getOriginalObject()).hasDynamicInfrastructure();
        right = ((ServiceGroup)obj.getOriginalObject()).hasDynamicInfrastructure();
        if ((left == true) && (right == true))
        {
          if (((ServiceGroup)getOriginalObject()).getDynamicInfrastructure() != ((ServiceGroup)obj.getOriginalObject()).getDynamicInfrastructure()) notSimilar = true;
          else logger.debug("left=" + ((ServiceGroup)getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((ServiceGroup)obj.getOriginalObject()).getDynamicInfrastructure());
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

    attrName = "name";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        Object left = null; Object right = null;
        if (((ServiceGroup)getOriginalObject()).hasName())
        {
          left = ((ServiceGroup)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((ServiceGroup)obj.getOriginalObject()).hasName())
        {
          right = ((ServiceGroup)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        if ((left != null) && (right != null))
          notSimilar = left.equals(right) ? false : true;
        else notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }if (notSimilar == false) {
      return true;
    }
    // Fourth rule failed; the two remaining rules each use a single identifier attribute.
    notSimilar = false;

    attrName = "managedSystemName";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        Object left = null; Object right = null;
        if (((ServiceGroup)getOriginalObject()).hasManagedSystemName())
        {
          left = ((ServiceGroup)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((ServiceGroup)obj.getOriginalObject()).hasManagedSystemName())
        {
          right = ((ServiceGroup)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        // Two groups with equal managedSystemName values count as similar even when their names
        // differ, because this rule stands alone.
        if ((left != null) && (right != null))
          notSimilar = left.equals(right) ? false : true;
        else notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }if (notSimilar == false) {
      return true;
    }
    notSimilar = false;

    attrName = "openId";
    logger.debug("attribute name: " + attrName);
    if (notSimilar == false) {
      try {
        Object left = null; Object right = null;
        if (((ServiceGroup)getOriginalObject()).hasOpenId())
        {
          left = ((ServiceGroup)getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        if (((ServiceGroup)obj.getOriginalObject()).hasOpenId())
        {
          right = ((ServiceGroup)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }

        // The last rule: equal openId values on both sides are enough for a match.
        if ((left != null) && (right != null))
          notSimilar = left.equals(right) ? false : true;
        else notSimilar = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }if (notSimilar == false) {
      return true;
    }
    // Reached only when all six rules failed.
    return false;
  }

  /**
   * Matches this group's childGroups against obj's childGroups and, when anything differs, stores
   * an ArrayCompareResults under "childGroups" in results. A failure while reading either array is
   * logged and that side is treated as absent.
   */
  void compareAttribute_childGroups(ServiceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    // null means either that the group reports no childGroups or that reading the array failed;
    // both cases take the one-sided branches below.
    Object[] leftArray = null; Object[] rightArray = null;
    try
    {
      if (((ServiceGroup)getOriginalObject()).hasChildGroups())
      {
        leftArray = ((ServiceGroup)getOriginalObject()).getChildGroups();
      }
      if (((ServiceGroup)obj.getOriginalObject()).hasChildGroups())
      {
        rightArray = ((ServiceGroup)obj.getOriginalObject()).getChildGroups();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null; ICompare compareRight = null;
      // When both arrays are null or empty, nothing is compared and no entry is added for
      // childGroups.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Only the right side has children, so each one is reported as right-only, with null in
        // the left slot of its result.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            compareRight = new ServiceGroupCompare((ServiceGroup)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.sys.ServiceGroupCompare - Diff = childGroups, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
        {
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new ServiceGroupCompare((ServiceGroup)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.sys.ServiceGroupCompare - Diff = childGroups, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          // In this branch both arrays are non-null and non-empty, so reading their lengths is
          // safe.
          logger.debug("childGroups(com.seldelor.comparison.topology.sys.ServiceGroupCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          // The matching below removes paired elements from these lists. Whatever is left at the
          // end has no partner.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Both loops run from the last index down, and each removal is followed by a break, so
          // the indices not yet visited are not shifted by the removal. Example: with three left
          // elements, li goes 2, 1, 0. Removing a paired element does not move the elements at 1
          // and 0 that have not been visited.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            boolean foundSimilarObj = false;
            int compareCase = 0; String compareClassName = null;
            Object left = leftList.get(li);
            // The ModelObject interface of the element, not its runtime class, is what the
            // compare-case lookup uses.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);

              // Elements that CompareUtil.isSameObject reports as the same are removed from both
              // lists and produce no result at all.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                // List.remove(Object) removes the first element equal to the given one, so which
                // entry goes depends on the elements' own equals.
                leftList.remove(left); rightList.remove(right);
                foundSimilarObj = true;
                break;
              }
              logger.trace("(childGroupssame object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // The returned map gives the relation between the two interfaces as its key and the
              // comparer class to use as its value. The third argument names the ServiceGroup
              // interface, which is the declared type of the array.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ServiceGroup");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              // Only the first key is read. An empty map makes next() throw, and the catch at the
              // end of the method then stops the matching, keeping only the results added so far.
              compareCase = ((Integer)iter.next()).intValue();
              compareClassName = (String)compareClassInfo.get(Integer.valueOf(compareCase));
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              // Both sides get a comparer of the same chosen class, so similarObject and
              // compareObject run the rules of one type on both elements.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(childGroups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              // Similar but not identical elements are compared in depth. The recursive call uses
              // the same refMap, so cycles through parent and child links are cut short.
              if (compareLeft.similarObject(compareRight) == true)
              {
                logger.debug("****** calling compareObject for attribute childGroups");
                ObjectCompareResults nested = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Any attribute difference found in depth is recorded as a match with differences;
                // an empty nested result goes on to the class-type checks below.
                if (!nested.isEmpty())
                  arrayCmp.addNestedResultsMatch(nested);
                else {
                  boolean diff = false; boolean searching = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  Class[] supers = (Class[])null;

                  // Runs only when the similar pair has no attribute differences. The case number
                  // is the map key read above; the log messages name case 1 as same type, 2 as
                  // left supertype, 3 as right supertype, 4 as sibling types, and 5 and 6 as
                  // unexpected.
                  switch (compareCase)
                  {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                  // The right element is of a more specific type. If attributes of its own type
                  // are set, the pair is reported as differing in class type even though the
                  // shared attributes matched.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    // hasNotNullAttr on a comparer of the right element's exact type tells whether
                    // that type carries any non-empty attributes of its own.
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      // The type difference is stored under "Object Class Type" as a primitive
                      // result holding the two interface names, and the whole nested result
                      // becomes a match entry.
                      nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(nested);
                    }
                    else {
                      // Otherwise, the code walks the right element's interfaces toward the left's
                      // interface and tests, for each intermediate interface, whether the
                      // attributes it adds are set.
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      searching = true;
                      while (searching) {
                        supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          // Reaching the left interface itself means no intermediate type added
                          // any set attribute, so the pair differs only by class type; this is
                          // logged and the search ends without adding a result.
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            searching = false;
                            break;
                          }
                          // sClass advances to the interface just checked. If the for loop ends
                          // without stopping the search, the next round of the while loop starts
                          // from the last interface visited.
                          sClass = supers[i];
                          // Interfaces that are not subtypes of the left interface are skipped.
                          // The search stops with a warning only when the last interface in the
                          // list is one of them.
                          if (!rootCls.isAssignableFrom(sClass)) {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              searching = false;
                            }
                          } else {
                            // An intermediate interface below the left one gets its own comparer,
                            // so its own attributes can be checked on the right element.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          // diff can only have become true here through the hasNotNullAttr call
                          // just above, because the earlier true result left this branch.
                          if (diff) {
                            nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(nested);

                            searching = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  // Mirror of case 2 with the roles swapped: the left element has the more
                  // specific type, so the left element's attributes are the ones checked.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(nested);
                    }
                    else {
                      // The interface walk starts from the left element's type and aims at the
                      // right element's interface.
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());
                      searching = true;
                      while (searching) {
                        supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            searching = false;
                            break;
                          }
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass)) {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              searching = false;
                            }
                          } else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          if (diff) {
                            nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(nested);
                            searching = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  // Sibling types: neither interface extends the other. Each side is checked in
                  // turn with a comparer of its own type, and a type difference is reported as
                  // soon as either side has set attributes.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(nested);
                    }
                    else {
                      // Reached only when the left element had no set attributes of its own type.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(nested);
                      }
                      else {
                        // Neither sibling has set attributes of its own, so no result is added and
                        // the pair is still treated as matched.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }
                    break;
                  default:
                    break;
                  }
                }
                // Whatever the switch decided, a similar pair is consumed, so neither element is
                // reported again as missing.
                logger.debug("(childGroupssimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                foundSimilarObj = true;
                break;
              }
            }
            // No right element was identical or similar, so this left element exists only on the
            // left.
            if (!foundSimilarObj) {
              compareLeft = new ServiceGroupCompare((ServiceGroup)left);
              logger.debug("com.seldelor.comparison.topology.sys.ServiceGroupCompare - Diff = childGroups, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(childGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Elements still in the right list found no partner during the left pass; each is
          // reported as right-only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new ServiceGroupCompare((ServiceGroup)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.sys.ServiceGroupCompare - Diff = childGroups, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // An empty array result is not attached, so results gain a childGroups entry only when at
    // least one element differs or lacks a partner.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("childGroups", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for childGroups(com.seldelor.comparison.topology.sys.ServiceGroupCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Runs the same matching as compareAttribute_childGroups on the parentGroups arrays and stores
   * any difference under "parentGroups".
   */
  void compareAttribute_parentGroups(ServiceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    // As for child groups, a missing attribute and a failed read both leave the side null.
    Object[] leftArray = null; Object[] rightArray = null;
    try
    {
      if (((ServiceGroup)getOriginalObject()).hasParentGroups())
      {
        leftArray = ((ServiceGroup)getOriginalObject()).getParentGroups();
      }
      if (((ServiceGroup)obj.getOriginalObject()).hasParentGroups())
      {
        rightArray = ((ServiceGroup)obj.getOriginalObject()).getParentGroups();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try
    {
      ICompare compareLeft = null; ICompare compareRight = null;
      // Two empty or missing parentGroups arrays add nothing to the results.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Right-only parents: each right element is reported with an empty left side.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            compareRight = new ServiceGroupCompare((ServiceGroup)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.sys.ServiceGroupCompare - Diff = parentGroups, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
        {
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new ServiceGroupCompare((ServiceGroup)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.sys.ServiceGroupCompare - Diff = parentGroups, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          logger.debug("parentGroups(com.seldelor.comparison.topology.sys.ServiceGroupCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Backward iteration with a break after each removal keeps the indices still to be
          // visited in place, as in the child group pass.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            boolean foundSimilarObj = false;
            int compareCase = 0; String compareClassName = null;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);

              // Identical parents are removed from both lists without producing a result.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left); rightList.remove(right);
                foundSimilarObj = true;
                break;
              }
              logger.trace("(parentGroupssame object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ServiceGroup");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              // Only the first key of the map is used; an empty map throws and ends the matching
              // through the outer catch.
              compareCase = ((Integer)iter.next()).intValue();
              compareClassName = (String)compareClassInfo.get(Integer.valueOf(compareCase));
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(parentGroups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
              // A similar pair is compared in depth with the shared refMap, which keeps mutual
              // parent and child references from recursing forever.
              if (compareLeft.similarObject(compareRight) == true)
              {
                logger.debug("****** calling compareObject for attribute parentGroups");
                ObjectCompareResults nested = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Attribute differences are stored as a match; otherwise the case number decides
                // whether a class-type difference is recorded.
                if (!nested.isEmpty())
                  arrayCmp.addNestedResultsMatch(nested);
                else {
                  boolean diff = false; boolean searching = false;
                  String leftCompareClassName = null; String rightCompareClassName = null;
                  Class[] supers = (Class[])null;

                  switch (compareCase)
                  {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                  // Left is the supertype: the right element's own attributes, and those of each
                  // intermediate interface, decide whether "Object Class Type" is recorded.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(nested);
                    }
                    else {
                      // The walk up from the right element's interface follows the same steps as
                      // in the child group pass.
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      searching = true;
                      while (searching) {
                        supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            searching = false;
                            break;
                          }
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass)) {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              searching = false;
                            }
                          } else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          if (diff) {
                            nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(nested);

                            searching = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  // Right is the supertype: the left element's own attributes decide whether the
                  // type difference is recorded.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(nested);
                    }
                    else {
                      // The walk starts from the left element's interface and aims at the right
                      // element's interface.
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());
                      searching = true;
                      while (searching) {
                        supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                            searching = false;
                            break;
                          }
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass)) {
                            if (i == supers.length - 1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());

                              searching = false;
                            }
                          } else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          if (diff) {
                            nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(nested);
                            searching = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  // Sibling types: the left element's own attributes are checked first, then the
                  // right element's.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(nested);
                    }
                    else {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        nested.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(nested);
                      }
                      else {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }
                    break;
                  default:
                    break;
                  }
                }
                // The similar pair leaves both lists so that neither element is reported as
                // unmatched.
                logger.debug("(parentGroupssimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                foundSimilarObj = true;
                break;
              }
            }
            // This left parent had no identical or similar partner on the right.
            if (!foundSimilarObj) {
              compareLeft = new ServiceGroupCompare((ServiceGroup)left);
              logger.debug("com.seldelor.comparison.topology.sys.ServiceGroupCompare - Diff = parentGroups, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

          logger.debug("(parentGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

          // Right parents still unpaired after the left pass are reported as right-only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new ServiceGroupCompare((ServiceGroup)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.sys.ServiceGroupCompare - Diff = parentGroups, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // The parentGroups entry is added only when there is something to report.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("parentGroups", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for parentGroups(com.seldelor.comparison.topology.sys.ServiceGroupCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Starts a fresh comparison with an empty reference map; nested calls must use the four-argument
   * form so the map is shared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares this group with o. When this pair is already in refMap, a bare result holding the two
   * objects is returned at once. Otherwise the superclass compares the shared attributes, and the
   * two group arrays are then compared. Child groups are always handled before parent groups, so
   * their entries go into results in that order.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // Interface names are worked out before the try block, so a null wrapped object on either side
    // throws out of this method instead of being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // A non-null entry for (this, o) means this pair was recorded earlier in the same comparison.
    // Returning early stops the back and forth between groups that list each other as parent and
    // child.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Both results are discarded; the calls are made only for their effect on the model objects
    // before the attributes are read.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass runs with the same flags and refMap, and its result is the object that the
    // array comparisons add to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    ServiceGroupCompare obj = null;
    try {
      // When o is not a ServiceGroupCompare, its object has no group arrays to compare, so only
      // the superclass results are returned.
      obj = (ServiceGroupCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }

    compareAttribute_childGroups(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_parentGroups(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Reports whether the group attributes of this type hold anything: true as soon as childGroups
   * or parentGroups is a non-empty array. The flags are accepted but not read here. The class-type
   * checks in the array matching use this answer to decide whether a more specific type adds real
   * data.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((ServiceGroup)getOriginalObject()));
    try
    {
      // Example: a group with two child groups returns true here without looking at parentGroups.
      // A group whose childGroups array is present but has length 0 falls through to the next
      // check.
      if (((ServiceGroup)getOriginalObject()).hasChildGroups())
      {
        logger.trace("childGroups=" + ((ServiceGroup)getOriginalObject()).getChildGroups());
        logger.trace("childGroups array length=" + (((ServiceGroup)getOriginalObject()).getChildGroups() == null ? null : ((ServiceGroup)getOriginalObject()).getChildGroups().length));
        if ((((ServiceGroup)getOriginalObject()).getChildGroups() != null) && (((ServiceGroup)getOriginalObject()).getChildGroups().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("childGroups is not null");
          return foundNotNullAttr;
        }
      }
      if (((ServiceGroup)getOriginalObject()).hasParentGroups())
      {
        logger.trace("parentGroups=" + ((ServiceGroup)getOriginalObject()).getParentGroups());
        logger.trace("parentGroups array length=" + (((ServiceGroup)getOriginalObject()).getParentGroups() == null ? null : ((ServiceGroup)getOriginalObject()).getParentGroups().length));
        // Both null and empty arrays count as unset, matching the way the array comparisons treat
        // missing and empty arrays alike.
        if ((((ServiceGroup)getOriginalObject()).getParentGroups() != null) && (((ServiceGroup)getOriginalObject()).getParentGroups().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("parentGroups is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }
}

/*
 * Compares a wrapped IIsWebVirtualDir model object with another one and records differences in an
 * ObjectCompareResults tree. compareObject first lets the superclass compare inherited attributes,
 * then runs five per-attribute comparisons in a fixed order: the IIsParameters array,
 * IIsParametersRaw, IIsPath, path and virtual. similarObject decides whether two objects count as
 * the same entity, and this is how array matching pairs up elements before comparing them in
 * depth. hasNotNullAttr reports whether any of this class's own attributes is set, which
 * class-type checks use when a left and right element have related but different model interfaces.
 * Identity for equals and hashCode is the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.web.iis;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every comparison reads the wrapped model through getOriginalObject and casts it to
 * IIsWebVirtualDir, so both this object and the argument must wrap that type or the cast fails
 * inside the surrounding try.
 */
public class
IIsWebVirtualDirCompare extends SDeployableComponentCompare
{
    /**
     * One logger shared by all instances; most steps below log at debug or trace, and caught
     * exceptions are logged at error instead of being rethrown.
     */
    private static Logger logger = LogFactory.getLogger(IIsWebVirtualDirCompare.class);
    /**
     * The model object being compared; it stays null after the no-argument constructor until
     * setOriginalObject is called, and every comparison method needs it set first.
     */
    private IIsWebVirtualDir originalObject = null;

    public IIsWebVirtualDirCompare(IIsWebVirtualDir obj)
    {
        originalObject = obj;
    }

    /**
     * Used when the compare class is created by name through reflection, as the array matching
     * does; setOriginalObject must follow.
     */
    public IIsWebVirtualDirCompare()
    {
    }

    /**
     * The cast throws ClassCastException if the model is not an IIsWebVirtualDir, so callers must
     * pick this compare class only for that type.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (IIsWebVirtualDir)mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }


    /**
     * Two compare objects are equal when their wrapped models share a guid, whatever the compare
     * class; a non-ICompare argument, a missing model or a null guid raises an exception that
     * turns into false.
     */
    public boolean equals(Object o)
    {

        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals uses, so equal objects hash alike; with no model or guid it
     * falls back to the identity hash.
     */
    public int hashCode()
    {

        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Yields the class name plus the guid, for example the class name followed by " of guid:42"
     * for guid 42; with no wrapped model it falls back to Object's form.
     */
    public String toString()
    {

        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }


    /**
     * Returns true as soon as one key attribute is present on both sides and equal, trying name,
     * then managedSystemName, then openId. For example, differing names but equal
     * managedSystemName values still count as similar. An attribute missing on either side, or one
     * whose read throws, does not count, and false comes back only when none of the three match.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null) {
            return false;
        }

        // This try only guards the log message, so a missing guid is logged and the check still
        // goes on.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid()
              + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The flag is reset before each attribute, so every attribute is judged on its own and no
        // result carries over.
        boolean notSimilar = false;

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IIsWebVirtualDir)getOriginalObject()).hasName()) {
                    left = ((IIsWebVirtualDir)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((IIsWebVirtualDir)obj.getOriginalObject()).hasName()) {
                    right = ((IIsWebVirtualDir)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Two present but unequal values and a one-sided or both-missing value are all
                // treated the same way: this attribute does not make the objects similar.
                if (left != null && right != null) {
                    if (!left.equals(right)) {

                        notSimilar = true;
                    }
                }
                else {
                    // one with value and the other is null, notSimilar
                    notSimilar = true;
                }
            }

            catch (Exception e) {
                // Any failure reading this attribute, such as a wrong cast, counts as not similar
                // for it, and the next attribute is still tried.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The first matching attribute ends the check early, so later attributes are never read.
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IIsWebVirtualDir)getOriginalObject()).hasManagedSystemName()) {
                    left = ((IIsWebVirtualDir)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((IIsWebVirtualDir)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((IIsWebVirtualDir)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {

                        notSimilar = true;
                    }
                }
                else {
                    // one with value and the other is null, notSimilar
                    notSimilar = true;
                }
            }

            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IIsWebVirtualDir)getOriginalObject()).hasOpenId()) {
                    left = ((IIsWebVirtualDir)getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((IIsWebVirtualDir)obj.getOriginalObject()).hasOpenId()) {
                    right = ((IIsWebVirtualDir)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {

                        notSimilar = true;
                    }
                }
                else {
                    // one with value and the other is null, notSimilar
                    notSimilar = true;
                }
            }

            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
        // Reached only when name, managedSystemName and openId have all failed to match.
        return false;
    }

    /**
     * Pairs IIsParameters elements from both sides and records three kinds of entries in one
     * ArrayCompareResults: right-only elements, left-only elements, and matched pairs whose
     * contents or class types differ. Example: left [A, B] and right [B, C], where the two Bs are
     * the same object and A and C are not similar. B pairs with B and is dropped with no entry, A
     * is reported as left-only and C as right-only. Nothing is added to results when there are no
     * differences.
     */
    void compareAttribute_IIsParameters(IIsWebVirtualDirCompare obj, ObjectCompareResults results
      , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Timing is only logged at the end as the elapsed milliseconds of the whole array
        // comparison.
        long starttime = System.currentTimeMillis();
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A side whose has-flag is false stays null, and null and zero-length arrays are treated
        // alike below.
        try {

            if ( ((IIsWebVirtualDir)getOriginalObject()).hasIIsParameters()) {
                leftArray = ((IIsWebVirtualDir)getOriginalObject()).getIIsParameters();
            }
            if ( ((IIsWebVirtualDir)obj.getOriginalObject()).hasIIsParameters()) {
                rightArray = ((IIsWebVirtualDir)obj.getOriginalObject()).getIIsParameters();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
              ICompare compareLeft = null;
              ICompare compareRight = null;
        // When both sides are null or empty, the method records nothing.
        if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)){

            // only when both are not null, goes for the individual object compare
            if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // right only
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Right side only: each element gets its own right-only entry, with null on
                    // the left.
                    compareRight = new IIsParameterCompare((IIsParameter)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare - Diff = IIsParameters, left missing");
                    ObjectCompareResults temp = new ObjectCompareResults(null, compareRight.getOriginalObject());
                   arrayCmp.addNestedResultsRight(temp);
                }
            }
            else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
                // left only
                for (int li = 0; li < leftArray.length; li++) {
                    // Left side only: each element gets a left-only entry, with null on the right.
                    compareLeft = new IIsParameterCompare((IIsParameter)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare - Diff = IIsParameters, right missing");
                    ObjectCompareResults temp = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                   arrayCmp.addNestedResultsLeft(temp);
                }
            }
            else {

            // Only reached when both arrays are non-empty, so reading both lengths here cannot
            // fail on null.
            logger.debug("IIsParameters(com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare)leftArray lengh=" + leftArray.length
              + "; rightArray length=" + rightArray.length);

            //loop through the left, once an similar object is found in the right, remove from both list.
            //shrink list to uncompared items
            List leftList = CompareUtil.array2List(leftArray);
            // The lists are working copies that shrink as matches are found; whatever is left in
            // rightList at the end is reported as right-only.
            List rightList = CompareUtil.array2List(rightArray);

              // Both loops run from the last index down, so removing the current item only shifts
              // positions that have already been visited.
              for (int li = leftList.size()-1; li >= 0; li--){

                  boolean matchFound = false;
                  Object left = leftList.get(li);
                  // The actual model interface decides which compare class handles each pair and
                  // which class-type case applies.
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                  for (int ri = rightList.size()-1; ri >= 0; ri--) {

                      Object right = rightList.get(ri);
                      // An identical element is removed from both lists with no entry at all, and
                      // the step to similarity checks is skipped.
                      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                          leftList.remove(left);
                          rightList.remove(right);
                          matchFound = true;
                          break;
                      }
                      logger.trace("(IIsParameters" + "same object NOT found.");
                      // same object not found, check similar
                      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                      // The returned map is read through its first key: that key is the
                      // class-relationship case and its value is the compare class name to use for
                      // both elements.
                      Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.iis.IIsParameter");
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = compareClassInfo.get(compareCase);
                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                      // Both elements are wrapped in the same compare class, so the comparison
                      // sees only the attributes of the type they share.
                      compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);

                      logger.debug("(IIsParameters" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                      // An element that is not similar is not a pairing candidate, so the inner
                      // loop goes on to the next right element.
                      if (!compareLeft.similarObject(compareRight)) {
                          // objects are not similiar, continue on to the next right
                          continue;
                      }
                      // the objects are similiar, report as diff
                       logger.debug("****** calling compareObject for attribute IIsParameters");
                      // The same refMap is passed down, so nested comparisons share one record of
                      // pairs already compared.
                      ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                      // Differences in attribute values are recorded as a match entry; when the
                      // values are equal, the class-type case below decides whether to record
                      // anything.
                      if (!subResults.isEmpty()) {
                          arrayCmp.addNestedResultsMatch(subResults);
                      }
                        else {
                          // the objects are the same attribute by attribute,
                          // still need to check for class type changes

                          boolean diff = false;
                          String leftCompareClassName = null;
                          String rightCompareClassName = null;

                          // Cases 2 to 4 record an "Object Class Type" difference only when the
                          // more specific side really holds a value in its own attributes.
                          // Otherwise a same-valued pair with a different declared type would show
                          // up as a change.
                          switch (compareCase) {
                              // Same class on both sides and equal values, so there is nothing to
                              // record.
                              case 1:
                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                  break;

                              // Left is the supertype: the right element is checked with the
                              // compare class for its own, more specific interface.
                              case 2:
                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);
                                  // If the right's own attributes hold any value, the types really
                                  // differ and the pair is recorded.
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                        leftActualClass.getName(), rightActualClass.getName()));
                                      arrayCmp.addNestedResultsMatch(subResults);
                                  }
                                  else {
                                      // walk up the right's interfaces towards the left class type
                                      Class sClass = rightActualClass;
                                      // No value at the most specific level, so the walk climbs
                                      // the right's super-interfaces one level at a time toward
                                      // the left's type. At each level it checks whether the
                                      // attributes of that level hold values.
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean keepChecking = true;
                                      while (keepChecking) {
                                          Class[] supers = sClass.getInterfaces();
                                          for (int i = 0; i < supers.length; i++) {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              // Reaching the left's own interface means no level
                                              // in between had values, which the log reports as an
                                              // unexpected case, and the walk stops.
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                              // reach root level without completing the loop, not expected
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  keepChecking = false;
                                                  break;
                                              }
                                              // The next round of the while loop reads the
                                              // interfaces of this super-interface, so each round
                                              // climbs one level.
                                              sClass = supers[i];
                                              // Only interfaces under the left's type are checked;
                                              // with compare class names taken from the interface
                                              // name, each check covers that level's attributes.
                                              if (rootCls.isAssignableFrom(sClass)) {
                                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              else if (i == supers.length-1) {
                                                  // reach the last one without completing the loop, not expected
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  // None of the direct super-interfaces leads toward
                                                  // the left's type, so the walk stops with a warning.
                                                  keepChecking = false;
                                              }
                                              // The first level found with values records the
                                              // class-type difference once and ends both loops.
                                              if (diff) {
                                                  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                    leftActualClass.getName(), rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(subResults);
                                                  keepChecking = false;
                                                  break;
                                              }
                                          }
                                      }

                                  }
                                  break;

                              // The mirror of case 2: right is the supertype, so the left
                              // element's own attributes and then its super-interfaces are checked
                              // against the right's type.
                              case 3:
                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                        leftActualClass.getName(), rightActualClass.getName()));
                                      arrayCmp.addNestedResultsMatch(subResults);
                                  }
                                  else {
                                      // walk up the left's interfaces towards the right class type
                                      Class sClass = leftActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      // The right's type is the root of this walk, and the left's
                                      // interfaces are climbed toward it.
                                      Class rootCls = Class.forName(rightActualClass.getName());
                                      boolean keepChecking = true;
                                      while (keepChecking) {
                                          Class[] supers = sClass.getInterfaces();
                                          for (int i = 0; i < supers.length; i++) {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if (supers[i].getName().equals(rootCls.getName())) {
                                              // reach root level without completing the loop, not expected
                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  keepChecking = false;
                                                  break;
                                              }
                                              sClass = supers[i];
                                              if (rootCls.isAssignableFrom(sClass)) {
                                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                              }
                                              else if (i == supers.length-1) {
                                                  // reach the last one without completing the loop, not expected
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  keepChecking = false;
                                              }
                                              if (diff) {
                                                  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                    leftActualClass.getName(), rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(subResults);
                                                  keepChecking = false;
                                                  break;
                                              }
                                          }
                                      }
                                  }
                                  break;

                              // Sibling types: the left's own compare class is checked first and
                              // the right's only if the left has no value. Either one having
                              // values records the class-type difference.
                              case 4:
                                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  if (diff) {
                                      subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                        leftActualClass.getName(), rightActualClass.getName()));
                                      arrayCmp.addNestedResultsMatch(subResults);
                                  }
                                  else {
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);
                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      if (diff) {
                                          // notify a difference
                                          subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                            leftActualClass.getName(), rightActualClass.getName()));
                                          arrayCmp.addNestedResultsMatch(subResults);
                                      }
                                      else {
                                          // Neither sibling holds any value of its own, so nothing
                                          // is recorded apart from the warning.
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                            + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                      }
                                  }
                                  break;

                              // Cases 5 and 6 only log a warning and add nothing to the results.
                              case 5:
                                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                  break;

                              case 6:
                                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                  break;

                              default:
                                  break;
                          }

                        }
                      // similar object found, break loop since no need to continue
                      logger.debug("(IIsParameters" + "similar object found.  shrinking list.");
                      logger.debug("removing left: " + left);
                      // After the first similar right element, with or without differences, both
                      // elements leave the working lists, so a right element is paired with at
                      // most one left element.
                      leftList.remove(left);
                      logger.debug("removing right: " + right);
                      rightList.remove(right);
                      matchFound = true;
                      break;
                  }
                  // A left element with no identical or similar right element is reported as
                  // left-only, just as in the one-sided branch above.
                  if (!matchFound) {
                      // no similar object on the right
                      compareLeft = new IIsParameterCompare((IIsParameter)left);
                      logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare - Diff = IIsParameters, right missing");
                      ObjectCompareResults temp = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                      arrayCmp.addNestedResultsLeft(temp);
                  }
              }
              logger.debug("(IIsParameters" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

            // Right elements still here matched no left element and are reported as right-only.
            for (int ri = rightList.size()-1; ri >= 0; ri--) {
                compareRight = new IIsParameterCompare((IIsParameter)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare - Diff = IIsParameters, left missing");
                ObjectCompareResults temp = new ObjectCompareResults(null, compareRight.getOriginalObject());
                 arrayCmp.addNestedResultsRight(temp);
            }
            }//end else neither null
        }
        }
        catch (Exception e) {
            // An exception stops the matching; entries gathered up to that point are still
            // attached below.
            logger.error(e.toString(), e);
        }
        // The array result is attached under "IIsParameters" only when it holds at least one
        // entry.
        if (!arrayCmp.isEmpty()){
                    results.addNestedResults("IIsParameters", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for IIsParameters(com.seldelor.comparison.topology.app.web.iis.IIsParameterCompare) exec time: " + (endtime - starttime));
    }



    /**
     * Compares the raw parameters value by value. Both absent: nothing. One absent: the other
     * value is recorded against null. Both present: an entry is recorded only when equals fails. A
     * has-flag that is true with a null value counts as absent.
     */
    void compareAttribute_IIsParametersRaw(IIsWebVirtualDirCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((IIsWebVirtualDir)getOriginalObject()).hasIIsParametersRaw()) {
                left = ((IIsWebVirtualDir)getOriginalObject()).getIIsParametersRaw();
                logger.debug("left=" + left);
            }
            if (((IIsWebVirtualDir)obj.getOriginalObject()).hasIIsParametersRaw()) {
                right = ((IIsWebVirtualDir)obj.getOriginalObject()).getIIsParametersRaw();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    results.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare - Diff = IIsParametersRaw");
                    results.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same presence and equality rules as for the raw parameters, recorded under "IIsPath".
     */
    void compareAttribute_IIsPath(IIsWebVirtualDirCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((IIsWebVirtualDir)getOriginalObject()).hasIIsPath()) {
                left = ((IIsWebVirtualDir)getOriginalObject()).getIIsPath();
                logger.debug("left=" + left);
            }
            if (((IIsWebVirtualDir)obj.getOriginalObject()).hasIIsPath()) {
                right = ((IIsWebVirtualDir)obj.getOriginalObject()).getIIsPath();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("IIsPath", new PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    results.addNestedResults("IIsPath", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare - Diff = IIsPath");
                    results.addNestedResults("IIsPath", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same presence and equality rules, recorded under "path".
     */
    void compareAttribute_path(IIsWebVirtualDirCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((IIsWebVirtualDir)getOriginalObject()).hasPath()) {
                left = ((IIsWebVirtualDir)getOriginalObject()).getPath();
                logger.debug("left=" + left);
            }
            if (((IIsWebVirtualDir)obj.getOriginalObject()).hasPath()) {
                right = ((IIsWebVirtualDir)obj.getOriginalObject()).getPath();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("path", new PrimitiveCompareResults(null, right));
                }
                else if (right == null){
                    results.addNestedResults("path", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare - Diff = path");
                    results.addNestedResults("path", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * virtual is a primitive, so presence comes only from hasVirtual, and values are boxed for the
     * result. For example, left has true and right lacks it, which records (true, null). Both
     * present with true and false records (true, false).
     */
    void compareAttribute_virtual(IIsWebVirtualDirCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = false, right = false;
            left = ((IIsWebVirtualDir)getOriginalObject()).hasVirtual();
            right = ((IIsWebVirtualDir)obj.getOriginalObject()).hasVirtual();

            // When neither side has the flag set, nothing is recorded, even though getVirtual
            // would still return a value.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults( "virtual", new PrimitiveCompareResults(null, Boolean.valueOf(((IIsWebVirtualDir)obj.getOriginalObject()).getVirtual())));
                }
                else if (left && !right){
                    results.addNestedResults( "virtual", new PrimitiveCompareResults(Boolean.valueOf(((IIsWebVirtualDir)getOriginalObject()).getVirtual()), null));
                }
                else if (((IIsWebVirtualDir)getOriginalObject()).getVirtual() != ((IIsWebVirtualDir)obj.getOriginalObject()).getVirtual()) {
                    // Reached only when both sides have the flag and the two values differ.
                    logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsWebVirtualDirCompare - Diff = virtual");
                    results.addNestedResults( "virtual", new PrimitiveCompareResults(Boolean.valueOf(((IIsWebVirtualDir)getOriginalObject()).getVirtual()), Boolean.valueOf(((IIsWebVirtualDir)obj.getOriginalObject()).getVirtual())));
                }
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }





    /**
     * Starts a top-level comparison with an empty pair map, so no earlier pairs are treated as
     * already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {

        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Records differences between this virtual directory and o: first the superclass's attribute
     * comparison, then the five attributes declared here. A pair already present in refMap returns
     * at once with a bare result naming both models, so shared references are not compared twice.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These lookups run before any try, so a missing model on either side throws out of this
        // method.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
              + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception ge){
            logger.error(ge.toString(), ge);
        }

        // A non-null entry for this pair in refMap means it was already compared in this run.
        if (refMap.get(this, o) != null) {

            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

                // The returned values are not used; both calls are made before any attribute is
                // read.
                thisOriginalObject.getAllAttributes();
                thatOriginalObject.getAllAttributes();

        // The inherited attributes are compared and recorded first; the results for this class's
        // attributes are added to the same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      	IIsWebVirtualDirCompare obj;
       	try {

            // If o is another compare type, only the superclass results come back, because the
            // attribute methods below need an IIsWebVirtualDirCompare.
            obj = (IIsWebVirtualDirCompare) o;

       	}
        catch (Exception ex) {
             return results;
		}

                // Each call adds at most one entry, under its own attribute name, to the shared
                // results.
                compareAttribute_IIsParameters(obj, results, includeDynamic, includeDeep, refMap);

                compareAttribute_IIsParametersRaw(obj, results, includeDynamic, includeDeep, refMap);

                compareAttribute_IIsPath(obj, results, includeDynamic, includeDeep, refMap);

                compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);

                compareAttribute_virtual(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }


    /**
     * Returns true at the first of this class's five attributes that holds a value, checked in the
     * order IIsParameters, IIsParametersRaw, IIsPath, path, virtual. The array needs at least one
     * element; for virtual, being present is enough, even when the value is false. Inherited
     * attributes are not checked here. The array-matching code calls this to decide whether a more
     * specific type adds any values.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (IIsWebVirtualDir)getOriginalObject());
        try {

            if ( ((IIsWebVirtualDir)getOriginalObject()).hasIIsParameters()) {
                logger.trace("IIsParameters=" + ((IIsWebVirtualDir)getOriginalObject()).getIIsParameters());
                logger.trace("IIsParameters array length=" + (((IIsWebVirtualDir)getOriginalObject()).getIIsParameters() == null ? null : ((IIsWebVirtualDir)getOriginalObject()).getIIsParameters().length));
                // A has-flag that is true with an empty array does not count, so a zero-length
                // parameter list does not make an object look more specific.
                if (((IIsWebVirtualDir)getOriginalObject()).getIIsParameters() != null && ((IIsWebVirtualDir)getOriginalObject()).getIIsParameters().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("IIsParameters is not null");
                    return foundNotNullAttr;
                }
            }
             if ( ((IIsWebVirtualDir)getOriginalObject()).hasIIsParametersRaw()) {
                logger.trace("IIsParametersRaw=" + ((IIsWebVirtualDir)getOriginalObject()).getIIsParametersRaw());
                 if (((IIsWebVirtualDir)getOriginalObject()).getIIsParametersRaw() != null) {
                     foundNotNullAttr = true;
                     logger.trace("IIsParametersRaw is not null");
                     return foundNotNullAttr;
                 }
            }
             if ( ((IIsWebVirtualDir)getOriginalObject()).hasIIsPath()) {
                logger.trace("IIsPath=" + ((IIsWebVirtualDir)getOriginalObject()).getIIsPath());
                 if (((IIsWebVirtualDir)getOriginalObject()).getIIsPath() != null) {
                     foundNotNullAttr = true;
                     logger.trace("IIsPath is not null");
                     return foundNotNullAttr;
                 }
            }
             if ( ((IIsWebVirtualDir)getOriginalObject()).hasPath()) {
                logger.trace("path=" + ((IIsWebVirtualDir)getOriginalObject()).getPath());
                 if (((IIsWebVirtualDir)getOriginalObject()).getPath() != null) {
                     foundNotNullAttr = true;
                     logger.trace("path is not null");
                     return foundNotNullAttr;
                 }
            }
             // A present virtual flag counts as a value whether it is true or false, because a
             // primitive cannot be null.
             if ( ((IIsWebVirtualDir)getOriginalObject()).hasVirtual()) {
                logger.trace("virtual=" + ((IIsWebVirtualDir)getOriginalObject()).getVirtual());
                    foundNotNullAttr = true;
                    logger.trace("virtual is not null");
                    return foundNotNullAttr;

            }
        }
        catch (Exception e) {
            // Any exception is logged and the method returns false, because every path that finds
            // a value has already returned true.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }// end of hasNotNullAttr
}

/*
 * Compares two i5 group profile model objects, adding a comparison of the group's own i5Users
 * array to the profile comparison done by the superclass. Each instance wraps one I5GroupProfile,
 * supplied by the constructor or by setOriginalObject, and the methods read it back through
 * getOriginalObject with a cast. compareObject first checks the reference map for a pair already
 * compared. It then takes the superclass results and appends the i5Users difference built by
 * compareAttribute_i5Users. That method pairs users using similarObject and compare objects
 * created by reflection, recording matched, left-only and right-only entries, while equals and
 * hashCode rest on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.sys.i5OS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile;
import com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An instance is the left side of a comparison, and the right side is always passed in as the
 * ICompare argument.
 */
public class I5GroupProfileCompare extends I5ProfileCompare
{

  private static Logger logger = LogFactory.getLogger(I5GroupProfileCompare.class);

  /**
   * The group profile being compared; it stays null until a constructor argument or
   * setOriginalObject supplies it.
   */
  private I5GroupProfile originalObject = null;

  public I5GroupProfileCompare(I5GroupProfile originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * Leaves originalObject null until setOriginalObject is called, which is the order the
   * reflective Class.newInstance creation in compareAttribute_i5Users follows.
   */
  public I5GroupProfileCompare()
  {
  }

  /**
   * The cast happens here, so a ModelObject that is not an I5GroupProfile fails with
   * ClassCastException at this point rather than later.
   */
  public void setOriginalObject(ModelObject mo)
  {
    originalObject = (I5GroupProfile) mo;
  }


  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Two compare objects are equal when their wrapped objects have equal guids, whatever the
   * concrete compare class. A null or non-ICompare argument, or a missing original object, raises
   * an exception that is turned into false.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Hashes the same guid that equals uses; if the original object or its guid is missing, it falls
   * back to Object's identity hash.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }

  /**
   * Produces the class name followed by " of guid:" and the guid; the debug lines in
   * compareAttribute_i5Users print compare objects this way.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }


  /**
   * Decides whether two group profiles are the same logical entity, so that array comparison can
   * pair them. The result is true when profileName is equal and the operating systems are similar,
   * or otherwise when managedSystemName alone is equal. A value absent on either side fails its
   * test. Example: equal names with different systems fail the first rule, but the pair still
   * counts as similar if both managed system names match.
   */
  public boolean similarObject(ICompare obj)
  {

    if (obj == null) return false;

    try
    {
      // This only logs; a missing original object is logged here, and the checks below then fail
      // through their own catch blocks.
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(),e);
    }


    // notSimilar collects failures within one rule, and each attribute block runs only while it is
    // still false, so the first failing attribute skips the rest of that rule.
    boolean notSimilar = false;
    logger.debug("attribute name: profileName");
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        if ((((I5GroupProfile) this.getOriginalObject()).hasProfileName()))
        {
          left = ((I5GroupProfile) this.getOriginalObject()).getProfileName();
          logger.debug("left=" + left);
        }
        if ((((I5GroupProfile) obj.getOriginalObject()).hasProfileName()))
        {
          right = ((I5GroupProfile) obj.getOriginalObject()).getProfileName();
          logger.debug("right=" + right);
        }
        // A value is needed on both sides, so if either side is missing the key cannot confirm a
        // match and the pair is treated as not similar.
        if ((left != null) && (right != null))
        {
          if (!(left.equals(right)))
          {
              notSimilar = true;
          }
        }
        else
        {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        // An exception while reading the key counts as a mismatch.
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: i5operatingSystem");
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        if ((((I5GroupProfile) this.getOriginalObject()).hasI5operatingSystem()))
        {
          left = ((I5GroupProfile) this.getOriginalObject()).getI5operatingSystem();
          logger.debug("left=" + left);
        }
        if ((((I5GroupProfile) obj.getOriginalObject()).hasI5operatingSystem()))
        {
          right = ((I5GroupProfile) obj.getOriginalObject()).getI5operatingSystem();
          logger.debug("right=" + right);
        }
        // The operating system is not compared with equals; it is handed to
        // I5OperatingSystemCompare.similarObject, so that class's similarity rules decide, and the
        // values are read again from the profiles.
        if ((left != null) && (right != null))
        {
          if (!(new I5OperatingSystemCompare(((I5GroupProfile) this.getOriginalObject()).getI5operatingSystem()).similarObject(new I5OperatingSystemCompare(((I5GroupProfile) obj.getOriginalObject()).getI5operatingSystem()))))
          {
              notSimilar = true;
          }
        }
        else
        {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // A matching profileName and operating system are enough. Otherwise the flag is reset so that
    // managedSystemName can be tried as a separate second rule.
    if (!notSimilar) return true;
    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar)
    {
      try
      {
        Object left = null;
        Object right = null;
        if ((((I5GroupProfile) this.getOriginalObject()).hasManagedSystemName()))
        {
          left = ((I5GroupProfile) this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if ((((I5GroupProfile) obj.getOriginalObject()).hasManagedSystemName()))
        {
          right = ((I5GroupProfile) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null))
        {
          if (!(left.equals(right)))
          {
              notSimilar = true;
          }
        }
        else
        {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(),e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Only the managedSystemName result matters at this point; if both rules fail, the result is
    // false.
    if (!notSimilar) return true;

    return false;
  }


  /**
   * Builds the difference between the i5Users arrays of this group and of obj, and attaches it to
   * results under "i5Users" only when something differs. A user on only one side becomes a
   * left-only or right-only entry, while similar users are paired and their nested compareObject
   * results are added as matches. refMap is passed down to those nested comparisons.
   */
  void compareAttribute_i5Users(I5GroupProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try
    {
      // A side whose attribute is absent keeps a null array; an exception while reading is logged,
      // and that side is then treated as empty.
      if (((I5GroupProfile) this.getOriginalObject()).hasI5Users())
      {
        leftArray = ((I5GroupProfile) this.getOriginalObject()).getI5Users();
      }
      if (((I5GroupProfile) obj.getOriginalObject()).hasI5Users())
      {
        rightArray = ((I5GroupProfile) obj.getOriginalObject()).getI5Users();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(),e);
    }

    try
    {
      // first do some null checking...
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Nothing is recorded when both sides are null or empty.
      if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)))
      {

        // Only the right side has users, so each one is reported as right-only; an empty left and
        // three right users give three right entries.
        if ((leftArray == null || leftArray.length == 0) &&
            (rightArray != null && rightArray.length != 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            compareRight = (ICompare) new I5UserProfileCompare((I5UserProfile) rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5GroupProfileCompare - Diff = i5Users, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }

        }
        else if ((rightArray == null || rightArray.length == 0) &&
                 (leftArray != null && leftArray.length != 0))
        {
          // The mirror case: each left user is reported as left-only.
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = (ICompare) new I5UserProfileCompare((I5UserProfile) leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5GroupProfileCompare - Diff = i5Users, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          logger.debug("i5Users(com.seldelor.comparison.topology.sys.i5OS.I5GroupProfileCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          // Lists are used so that matched elements can be removed as pairs are found.
          java.util.List leftList = CompareUtil.array2List(leftArray);
          java.util.List rightList = CompareUtil.array2List(rightArray);

          // Both loops run from the last index down, so removing matched elements does not shift
          // the positions still to be visited. Each left user consumes at most one right user.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left));
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);
              // A right user that is the same object is paired without any nested comparison and
              // adds nothing to the results.
              if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              // At the target... now compare the objects
              else
              {
                logger.trace("(i5Userssame object NOT found.");
                int compareCase = -1;
                String compareClassName = null;
                Class rightActualClass = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right));
                // getCompareClassInfo is given both interfaces and the I5UserProfile interface
                // name, and only the first key from its map is used as the case, with that key's
                // value as the compare class name. An empty map would make next() throw, which
                // ends the whole array comparison in the outer catch.
                Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                compareCase = ((Integer) iter.next()).intValue();
                compareClassName = (String) compareClassInfo.get(new Integer(compareCase));
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Compare objects are built by reflection with the no-argument constructor and
                // then given their model object, so the named class needs an accessible
                // no-argument constructor.
                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("(i5Users leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                // A dissimilar right user is skipped and the scan moves to the next lower index;
                // the left user stays unmatched unless a later right candidate is similar.
                if (!compareLeft.similarObject(compareRight))
                {
                  continue;
                }
                else
                {
                  logger.debug("****** calling compareObject for attribute i5Users");
                  // Similar users are compared in depth, and any non-empty result is recorded as a
                  // match with differences.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty())
                  {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    // An empty nested result can still hide a type difference when the two users
                    // have different interfaces, so compareCase decides whether extra subclass
                    // attributes make the pair differ. Going by the log text, 1 is the same type,
                    // 2 means the left is the supertype, 3 means the right is the supertype, 4 is
                    // siblings, 5 is null and 6 is unsupported.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    switch(compareCase)
                    {
                      case 1: {

                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                      }
                      case 2: {

                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The right object is wrapped again in the compare class for its own, more
                        // specific interface. If that class finds any non-null attribute, the pair
                        // is reported with an "Object Class Type" entry that holds both interface
                        // names.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                          // If not, the code climbs the superinterfaces of the right interface
                          // toward the left interface, checking each assignable interface with its
                          // own compare class. Each new level starts from the last interface
                          // examined in the previous one. The climb stops on reaching the left
                          // interface, when the last interface of a level is not assignable, or
                          // once a check finds non-null attributes.
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          Class rootCls = Class.forName(leftActualClass.getName());
                          boolean ctd = true;
                          while (ctd)
                          {
                            Class supers[] = sClass.getInterfaces();
                            for (int i=0; i<supers.length; i++)
                            {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName()))
                              {
                                // Reaching the left interface without finding extra attributes
                                // means equal values under different types; this is only logged
                                // and nothing is recorded.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              else
                              {
                                sClass = supers[i];

                                if (!rootCls.isAssignableFrom(sClass))
                                {
                                  if (i==(supers.length -1))
                                  {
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
                                if (diff)
                                {
                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;
                                  break;
                                }
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 3: {

                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // This mirrors case 2 with the roles swapped: the left object, whose
                        // interface is the more specific one, is checked for non-null attributes.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                          // Climbs the superinterfaces of the left interface toward the right
                          // interface, stopping under the same conditions as case 2.
                          Class sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          Class rootCls = Class.forName(rightActualClass.getName());
                          boolean ctd = true;
                          while (ctd)
                          {
                            Class supers[] = sClass.getInterfaces();
                            for (int i=0; i<supers.length; i++)
                            {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals(rootCls.getName()))
                              {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              else
                              {
                                sClass = supers[i];

                                if (!rootCls.isAssignableFrom(sClass))
                                {
                                  if (i==(supers.length -1))
                                  {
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
                                if (diff)
                                {
                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;
                                  break;
                                }
                              }
                            }
                          }
                        }
                        break;
                      }
                      case 4: {

                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // For sibling types the left object is checked first with its own compare
                        // class, and the right one only when the left has no non-null attributes,
                        // so at most one "Object Class Type" entry is added.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject) right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          }
                          else
                          {
                            // Neither side has extra attributes, so the pair is only logged and
                            // left out of the results.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          }
                        }
                        break;
                      }
                      case 5: {

                        // Cases 5 and 6 are only logged, and the pair is still consumed below
                        // without any recorded difference.
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                      }
                      case 6: {

                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                      }
                      default:
                        break;
                    }
                  }
                }

                // This is reached for every similar pair, whatever the case outcome, so both users
                // leave the lists and are never reported as one-sided.
                logger.debug("(i5Userssimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // No similar right user was found, so this left user is reported as left-only.
            if (!matchFound)
            {
              compareLeft = (ICompare) new I5UserProfileCompare((I5UserProfile)left);
              logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5GroupProfileCompare - Diff = i5Users, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
          logger.debug("(i5Users) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Right users never consumed by a left user are reported as right-only. For example,
          // left {A,B} and right {A,C} with A paired and B not similar to C leaves B as left-only
          // and C as right-only.
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            compareRight = (ICompare) new I5UserProfileCompare((I5UserProfile)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5GroupProfileCompare - Diff = i5Users, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure, including a reflection error, ends the array comparison, and entries recorded
      // before it are still attached below.
      logger.error(e.toString(),e);
    }
    // An empty ArrayCompareResults is not attached, so results have no i5Users key when the users
    // agree.
    if (!arrayCmp.isEmpty())
    {
      results.addNestedResults("i5Users", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for i5Users(com.seldelor.comparison.topology.sys.i5OS.I5UserProfileCompare) exec time: " + (endtime - starttime));
  }


  /**
   * Starts with a new reference map, so no pair counts as already compared at the top level.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * Returns early when refMap already holds the pair; otherwise it adds the i5Users difference to
   * the results of the superclass comparison.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
    String rightActualClassName = (com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
       + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(),e);
    }

    // refMap is keyed by the two compare objects. An entry means this pair was already reached
    // during this comparison, so a result built from just the two objects is returned instead of
    // comparing again.
    if (refMap.get(this,o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
    }

    // These calls are made only for their effect on the model objects, and the returned values are
    // discarded.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass comparison supplies the results object that the i5Users entry is added to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


    I5GroupProfileCompare obj = null;
    try
    {
      // If o is not an I5GroupProfileCompare, only the superclass results are returned and i5Users
      // is not compared.
      obj=(I5GroupProfileCompare) o;
    }
    catch(Exception ex)
    {
      return results;
    }

    compareAttribute_i5Users(obj,results,includeDynamic,includeDeep,refMap);

    return results;
  }



  /**
   * Reports whether this group profile has any i5Users, and no other attribute is examined here.
   * An absent, null or empty array gives false, and so does an exception, which is logged.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (I5GroupProfile) this.getOriginalObject());

    try
    {
      if (((I5GroupProfile) this.getOriginalObject()).hasI5Users())
      {
        logger.trace("i5Users=" + ((I5GroupProfile) this.getOriginalObject()).getI5Users());
        logger.trace("i5Users array length=" + (((I5GroupProfile) this.getOriginalObject()).getI5Users() == null ? null : ((I5GroupProfile) this.getOriginalObject()).getI5Users().length));
        // Null and length are both checked, so an array that is present but null or empty still
        // gives false.
        if ((((I5GroupProfile) this.getOriginalObject()).getI5Users() != null) &&
             (((I5GroupProfile) this.getOriginalObject()).getI5Users().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("i5Users is not null");
          return foundNotNullAttr;
        }
      }
      else
      {
        return foundNotNullAttr;
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(),e);
    }


    return foundNotNullAttr;
  }


}

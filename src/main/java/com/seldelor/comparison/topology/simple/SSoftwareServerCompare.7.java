package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SSoftwareServerCompare
  extends ICompare
{
  private static Logger logger = LogFactory.getLogger(SSoftwareServerCompare.class);

  /**
   * Compares the orgEntity reference of the two servers, recording a one-sided value as a nested
   * result with null on the missing side, or else delegating to a compare object chosen from the
   * relation between the two runtime types.
   */
  void compareAttribute_orgEntity(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ICompare compareLeft, compareRight;
    try
    {
        compareLeft = null;
        compareRight = null;
        Object left = null, right = null;

        if (((SSoftwareServer)this.getOriginalObject()).hasOrgEntity())
        {
            left = ((SSoftwareServer)this.getOriginalObject()).getOrgEntity();
            logger.debug("left=" + left);
        }
        if (((SSoftwareServer)obj.getOriginalObject()).hasOrgEntity())
        {
            right = ((SSoftwareServer)obj.getOriginalObject()).getOrgEntity();
            logger.debug("right=" + right);
        }
     
        // One-sided presence is reported directly, without building a compare object.
        if (left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
        } else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
        } else {
            // Reached when both sides are null or both are set; two nulls skip the compare, and
            // identical objects per CompareUtil.isSameObject record nothing.
            if ((left != null || right != null) && (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
                // get the correct class name to use
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                 "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter  = keys.iterator();
                // Only the first key of the map is read; the map is expected to carry exactly one
                // entry, pairing the relation case (1 to 6) with the compare class name, and an
                // empty map makes next() throw, which the catch below only logs.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String) compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Now we can create the compare class object
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                ((ICompare)compareRight).setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + ((ICompare)compareLeft).toString() + "; rightGuid=" + ((ICompare)compareRight).toString());
                // Compare the corresponding objects
                ObjectCompareResults r;
                logger.debug("****** calling compareObject for attribute "+ "orgEntity");
                r = ((ICompare)compareLeft).compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);
                // if no differences are found in the shared attributes, check whether the
                // subclass types of the two objects carry any values
                if (! r.isEmpty()) {
                    results.addNestedResults("orgEntity", r);
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue()) {
                        case 1 : // COMPARE_SAME_CLASS_TYPE
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break; // okay no diff found
                        case 2 : // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            ((ICompare)compareRight).setOriginalObject((ModelObject)right);
                            // loop through all of the attr and its nested attr
                            diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // Records the type mismatch inside the nested result, so
                                // "orgEntity" reports both the class names and the otherwise empty
                                // attribute comparison.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                // Walks up the right side's interface hierarchy one level at a
                                // time, looking for a level where the subtype carries a non-null
                                // attribute, until it reaches the left side's interface or runs
                                // out of assignable parents.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    // Each pass scans the current interface's parents and keeps
                                    // the last one it visits in sClass, so with several parents
                                    // the next pass climbs from the last one scanned.
                                    Class [] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i]; // grab the super class type and continue searching for root class relation
                                            // Parents that cannot be assigned to the root are
                                            // skipped; the search ends only when the last parent
                                            // in the list is also unassignable.
                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else { // check if the compare left-right are different at the subclass levels, and continue compare if no diff found
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                ((ICompare)compareRight).setOriginalObject((ModelObject)right);
                                                diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep); 
                                            }

                                            // diff keeps its value from the last assignable parent
                                            // checked, so an unassignable parent scanned after a
                                            // true result also stops the search here.
                                            if (diff) { // stop searching becuase there are some not-null attr in the subclass level
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of else clause for continuing to search for root class type
                                    } // end of for loop

                                } // end of while (ctd)
                            } // end of check subclass attr due to the subclass relns
                            break;

                        case 3 : // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                            // loop through all of the attr and its nested attr
                            diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                // Mirror of the left-is-supertype branch with the sides swapped;
                                // it climbs the left side's interfaces toward the right side's
                                // interface.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class [] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                                // loop through all of the attr and its nested attr
                                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep); 
                                            }

                                            if (diff) { // stop searching becuase there are some not-null attr in the subclass level
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of else clause for continuing to search for root class type
                                    } // end of for loop

                                } // end of while (ctd)
                            } // end of check subclass attr due to the subclass relns
                            break;
                        case 4 : // COMPARE_SIBLING_CLASS_TYPE
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                             // check each subclass for any attr has value not null
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                            // loop through all of the attr and its nested attr
                            diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                ((ICompare)compareRight).setOriginalObject((ModelObject)right);
                                // loop through all of the attr and its nested attr
                                diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep); 
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else { // objects with values only in sibling classes are not expected here
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                } // end of else diff found between two sibling subclass objects
                            } // end of check subclass attr due to the subclass relns
                            break;
                        // The null cases never reach this point, because one-sided nulls are
                        // handled above and two nulls are skipped by the isSameObject guard.
                        case 5 : // (COMPARE_LEFT_IS_NULL_ONLY | COMPARE_RIGHT_IS_NULL_ONLY | COMPARE_BOTH_ARE_NULL): not needed in this code
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6 : // COMPARE_NOT_SAME_CLASS_TYPE
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    } // switch
                } // end of details differences need to be at the subclass level
            }
        }
    }
    catch (Exception e)
    {
      // Any failure during reflection, casting or comparison is logged and swallowed, so a partial
      // result may already have been added for this attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares oslcChangeRegistrationTime by presence first and then by value; when neither side has
   * the value, nothing is recorded.
   */
  void compareAttribute_oslcChangeRegistrationTime(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
        boolean left = ((SSoftwareServer)this.getOriginalObject()).hasOslcChangeRegistrationTime();
        boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
        // Only capture results if one of them exists

        if (left || right)
        {
        // A value on one side only is recorded with null for the absent side; the value itself is
        // not compared.
        if (!left && right)
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SSoftwareServer)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        else if (left && !right)
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
        else if (((SSoftwareServer)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SSoftwareServer)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SSoftwareServer)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }

    }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-value rule as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
   */
  void compareAttribute_oslcRegistrationTime(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
        boolean left = ((SSoftwareServer)this.getOriginalObject()).hasOslcRegistrationTime();
        boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasOslcRegistrationTime();
        // Only capture results if one of them exists

        if (left || right)
        {
        if (!left && right)
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SSoftwareServer)obj.getOriginalObject()).getOslcRegistrationTime())));
        else if (left && !right)
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer)this.getOriginalObject()).getOslcRegistrationTime()), null));
        else if (((SSoftwareServer)this.getOriginalObject()).getOslcRegistrationTime() != ((SSoftwareServer)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((SSoftwareServer)obj.getOriginalObject()).getOslcRegistrationTime())));
        }

    }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

}
